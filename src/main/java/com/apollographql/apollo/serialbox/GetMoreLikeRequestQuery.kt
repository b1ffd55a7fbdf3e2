/*
 * Defines a GraphQL query that asks for the Android feed of kind SERIAL_DETAILS for one serial id
 * and turns the JSON answer into nested immutable data classes. The outer class hands Apollo the
 * document text, the operation name, a fixed id and the single "query" variable, and every parse
 * overload ends in SimpleOperationResponseParser, which starts at Data's mapper. Data then reads
 * GetFeed, each Block, the BrowseSerialsBlock fragment and each Serial, and from there the
 * seasons, tags, episodes and images. Each nested type pairs a RESPONSE_FIELDS array with an
 * invoke reader and a marshaller writer that index it by position, so the array order, the reads
 * and the writes must stay aligned.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forBoolean
import com.apollographql.apollo.api.ResponseField.Companion.forCustomType
import com.apollographql.apollo.api.ResponseField.Companion.forDouble
import com.apollographql.apollo.api.ResponseField.Companion.forEnum
import com.apollographql.apollo.api.ResponseField.Companion.forFragment
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.serialbox.type.CustomType
import com.apollographql.apollo.serialbox.type.FeedBlockLayout
import com.apollographql.apollo.serialbox.type.FeedKind
import com.apollographql.apollo.serialbox.type.PublishableState

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The query value is the serial id sent as the ID-typed variable. As a data class, equals and
 * hashCode use only this constructor property, so two instances built with the same id compare
 * equal even though each holds its own variables object.
 */
data class GetMoreLikeRequestQuery(
  val query: String
) : Query<GetMoreLikeRequestQuery.Data, GetMoreLikeRequestQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "query" must match the "$query" variable in QUERY_DOCUMENT and the variableName in
    // Data's getFeed arguments. A new map is built on every call, so changes to the returned map
    // do not reach later calls.
    override fun valueMap(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      map["query"] = query
      return map
    }

    // Writes the variable into the request JSON as the ID custom scalar through the adapters given
    // to composeRequestBody. The this@ label reaches the outer class's property from inside the
    // anonymous object.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("query", CustomType.ID, this@GetMoreLikeRequestQuery.query)
    }
  }

  /**
   * Returns the minified text built once in the companion, not a fresh copy per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same anonymous Variables object on every call for the life of this instance.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Root mapper used by the response parser. It builds Data from the top-level reader, and Data's
   * invoke builds every nested object in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * All other parse overloads end here. The parser gets this operation, so it can use
   * responseFieldMapper and the field arguments to read the body with the given scalar adapters.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a new okio Buffer, which is a BufferedSource, and then delegates to the
   * overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT. Callers that need their own mapping for the ID or
   * ISO8601DATETIME scalars must use an overload that takes adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses DEFAULT adapters by way of the ByteString overload, which then wraps the bytes in a
   * Buffer.
   */
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full document text and turns automatic persisted queries off, the same defaults as
   * the no-argument overload but with the caller's adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same body as the overload above, but with ScalarTypeAdapters.DEFAULT, so ID variables are
   * encoded with the default handling.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passes both flags straight through unchanged, so the caller alone decides whether the document
   * text and the persisted-query data go into the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns the fixed constant from the companion, and nothing in this class computes or checks
   * it. Any change to QUERY_DOCUMENT therefore leaves it unchanged unless it is edited too.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the parsed Data as it is, because the query's data type and its wrapped type are both
   * Data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Common type for the fragment variants a Block can carry. In this file only
   * AsBrowseSerialsBlock implements it, through its marshaller.
   */
  interface BlockFeedBlock {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Image selected under Serial.coverImage. CoverImage2 has the same six fields but is a separate
   * class used for Episode.coverImage, so a change to one selection only needs its own class
   * edited.
   */
  data class CoverImage(
    val __typename: String = "Image",
    val url: String,
    val cloudinaryPublicId: String,
    val width: Int,
    val height: Int,
    val aspectRatio: Double
  ) {
    /**
     * Writes each value at the RESPONSE_FIELDS index that invoke reads it from. Index 3, for
     * example, is "width" in both places, so the two lists must be reordered together.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
      writer.writeString(RESPONSE_FIELDS[2], cloudinaryPublicId)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeInt(RESPONSE_FIELDS[4], height)
      writer.writeDouble(RESPONSE_FIELDS[5], aspectRatio)
    }

    companion object {
      /**
       * Each entry gives response name, field name, arguments, an optional flag and conditions.
       * All six have the flag set to false, so each must be present and non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("url", "url", null, false, null),
        forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
        forInt("width", "width", null, false, null),
        forInt("height", "height", null, false, null),
        forDouble("aspectRatio", "aspectRatio", null, false, null)
      )

      /**
       * Reads in array order and applies !! to every value. A response with a null or missing url,
       * for example, throws NullPointerException here, and no CoverImage is built.
       */
      operator fun invoke(reader: ResponseReader): CoverImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        val cloudinaryPublicId = reader.readString(RESPONSE_FIELDS[2])!!
        val width = reader.readInt(RESPONSE_FIELDS[3])!!
        val height = reader.readInt(RESPONSE_FIELDS[4])!!
        val aspectRatio = reader.readDouble(RESPONSE_FIELDS[5])!!
        return CoverImage(
          __typename = __typename,
          url = url,
          cloudinaryPublicId = cloudinaryPublicId,
          width = width,
          height = height,
          aspectRatio = aspectRatio
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object rather than a
       * direct call.
       */
      fun Mapper(): ResponseFieldMapper<CoverImage> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Image selected under FirstSeason.coverImage. It has the same fields as CoverImage plus the
   * optional primaryColor at index 6.
   */
  data class CoverImage1(
    val __typename: String = "Image",
    val url: String,
    val cloudinaryPublicId: String,
    val width: Int,
    val height: Int,
    val aspectRatio: Double,
    val primaryColor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
      writer.writeString(RESPONSE_FIELDS[2], cloudinaryPublicId)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeInt(RESPONSE_FIELDS[4], height)
      writer.writeDouble(RESPONSE_FIELDS[5], aspectRatio)
      // primaryColor may be null, and a null is passed on to the writer as the value for that
      // field.
      writer.writeString(RESPONSE_FIELDS[6], primaryColor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("url", "url", null, false, null),
        forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
        forInt("width", "width", null, false, null),
        forInt("height", "height", null, false, null),
        forDouble("aspectRatio", "aspectRatio", null, false, null),
        forString("primaryColor", "primaryColor", null, true, null)
      )

      /**
       * The first six fields throw if null. primaryColor is read without !!, so a JSON null or a
       * missing color becomes a null property.
       */
      operator fun invoke(reader: ResponseReader): CoverImage1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        val cloudinaryPublicId = reader.readString(RESPONSE_FIELDS[2])!!
        val width = reader.readInt(RESPONSE_FIELDS[3])!!
        val height = reader.readInt(RESPONSE_FIELDS[4])!!
        val aspectRatio = reader.readDouble(RESPONSE_FIELDS[5])!!
        // The only optional read in this class. Its array entry is the one built with the optional
        // flag set to true.
        val primaryColor = reader.readString(RESPONSE_FIELDS[6])
        return CoverImage1(
          __typename = __typename,
          url = url,
          cloudinaryPublicId = cloudinaryPublicId,
          width = width,
          height = height,
          aspectRatio = aspectRatio,
          primaryColor = primaryColor
        )
      }

      fun Mapper(): ResponseFieldMapper<CoverImage1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Image selected under FirstSeason.wideImage. Its fields and their order match CoverImage1
   * exactly, index by index.
   */
  data class WideImage(
    val __typename: String = "Image",
    val url: String,
    val cloudinaryPublicId: String,
    val width: Int,
    val height: Int,
    val aspectRatio: Double,
    val primaryColor: String?
  ) {
    /**
     * Same write order as CoverImage1, ending with the nullable primaryColor at index 6.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
      writer.writeString(RESPONSE_FIELDS[2], cloudinaryPublicId)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeInt(RESPONSE_FIELDS[4], height)
      writer.writeDouble(RESPONSE_FIELDS[5], aspectRatio)
      writer.writeString(RESPONSE_FIELDS[6], primaryColor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("url", "url", null, false, null),
        forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
        forInt("width", "width", null, false, null),
        forInt("height", "height", null, false, null),
        forDouble("aspectRatio", "aspectRatio", null, false, null),
        forString("primaryColor", "primaryColor", null, true, null)
      )

      /**
       * Throws if any of the first six values is null. A null primaryColor is kept as null.
       */
      operator fun invoke(reader: ResponseReader): WideImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        val cloudinaryPublicId = reader.readString(RESPONSE_FIELDS[2])!!
        val width = reader.readInt(RESPONSE_FIELDS[3])!!
        val height = reader.readInt(RESPONSE_FIELDS[4])!!
        val aspectRatio = reader.readDouble(RESPONSE_FIELDS[5])!!
        val primaryColor = reader.readString(RESPONSE_FIELDS[6])
        return WideImage(
          __typename = __typename,
          url = url,
          cloudinaryPublicId = cloudinaryPublicId,
          width = width,
          height = height,
          aspectRatio = aspectRatio,
          primaryColor = primaryColor
        )
      }

      fun Mapper(): ResponseFieldMapper<WideImage> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Image selected under Episode.coverImage. It has the same six required fields as CoverImage and
   * no primaryColor.
   */
  data class CoverImage2(
    val __typename: String = "Image",
    val url: String,
    val cloudinaryPublicId: String,
    val width: Int,
    val height: Int,
    val aspectRatio: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
      writer.writeString(RESPONSE_FIELDS[2], cloudinaryPublicId)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeInt(RESPONSE_FIELDS[4], height)
      writer.writeDouble(RESPONSE_FIELDS[5], aspectRatio)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("url", "url", null, false, null),
        forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
        forInt("width", "width", null, false, null),
        forInt("height", "height", null, false, null),
        forDouble("aspectRatio", "aspectRatio", null, false, null)
      )

      /**
       * Every read uses !!, so a null width or height, say, throws instead of defaulting to 0.
       */
      operator fun invoke(reader: ResponseReader): CoverImage2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        val cloudinaryPublicId = reader.readString(RESPONSE_FIELDS[2])!!
        val width = reader.readInt(RESPONSE_FIELDS[3])!!
        val height = reader.readInt(RESPONSE_FIELDS[4])!!
        val aspectRatio = reader.readDouble(RESPONSE_FIELDS[5])!!
        return CoverImage2(
          __typename = __typename,
          url = url,
          cloudinaryPublicId = cloudinaryPublicId,
          width = width,
          height = height,
          aspectRatio = aspectRatio
        )
      }

      fun Mapper(): ResponseFieldMapper<CoverImage2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One episode within FirstSeason.episodes. The 21 properties map one-to-one, in order, to the 21
   * RESPONSE_FIELDS entries, index 0 through 20.
   */
  data class Episode(
    val __typename: String = "Episode",
    val id: String,
    val seasonId: String,
    val audio: String?,
    val audioSyncFile: String?,
    val textEpubFile: String?,
    val isFreePilot: Boolean,
    val isPreview: Boolean,
    val itemPrice: Int?,
    val episodeNumber: Int,
    @Deprecated(message = "Favor using season or show art instead") val coverImage: CoverImage2?,
    val state: PublishableState?,
    val releaseDate: String?,
    val numberDisplay: String,
    val productId: String,
    val sku: String,
    val title: String,
    val audioBodyStartSeconds: String?,
    val audioBodyEndSeconds: String?,
    val wideReleaseDate: Any?,
    val wideReleaseAudio: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField, while the array is typed
      // as plain ResponseField. The entry at index 1 is built with forCustomType, so the cast
      // holds.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, seasonId)
      writer.writeString(RESPONSE_FIELDS[3], audio)
      writer.writeString(RESPONSE_FIELDS[4], audioSyncFile)
      writer.writeString(RESPONSE_FIELDS[5], textEpubFile)
      writer.writeBoolean(RESPONSE_FIELDS[6], isFreePilot)
      writer.writeBoolean(RESPONSE_FIELDS[7], isPreview)
      writer.writeInt(RESPONSE_FIELDS[8], itemPrice)
      writer.writeInt(RESPONSE_FIELDS[9], episodeNumber)
      // A null coverImage gives a null marshaller, so the field is written as null rather than
      // skipped.
      writer.writeObject(RESPONSE_FIELDS[10], coverImage?.marshaller())
      // Writes the enum back as its rawValue, the string that invoke passed to
      // PublishableState.safeValueOf when reading.
      writer.writeString(RESPONSE_FIELDS[11], state?.rawValue)
      writer.writeString(RESPONSE_FIELDS[12], releaseDate)
      writer.writeString(RESPONSE_FIELDS[13], numberDisplay)
      writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, productId)
      writer.writeString(RESPONSE_FIELDS[15], sku)
      writer.writeString(RESPONSE_FIELDS[16], title)
      writer.writeString(RESPONSE_FIELDS[17], audioBodyStartSeconds)
      writer.writeString(RESPONSE_FIELDS[18], audioBodyEndSeconds)
      // The value is typed Any? because the ISO8601DATETIME adapter in use decides the runtime
      // type, and it is written back through that same custom type.
      writer.writeCustom(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField, wideReleaseDate)
      writer.writeString(RESPONSE_FIELDS[20], wideReleaseAudio)
    }

    companion object {
      /**
       * Entries flagged true (audio, itemPrice, coverImage, state, releaseDate and the others) may
       * be null. Each of them is read without !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forCustomType("seasonId", "seasonId", null, false, CustomType.ID, null),
        forString("audio", "audio", null, true, null),
        forString("audioSyncFile", "audioSyncFile", null, true, null),
        forString("textEpubFile", "textEpubFile", null, true, null),
        forBoolean("isFreePilot", "isFreePilot", null, false, null),
        forBoolean("isPreview", "isPreview", null, false, null),
        forInt("itemPrice", "itemPrice", null, true, null),
        forInt("episodeNumber", "episodeNumber", null, false, null),
        forObject("coverImage", "coverImage", null, true, null),
        forEnum("state", "state", null, true, null),
        forString("releaseDate", "releaseDate", null, true, null),
        forString("numberDisplay", "numberDisplay", null, false, null),
        forCustomType("productId", "productId", null, false, CustomType.ID, null),
        forString("sku", "sku", null, false, null),
        forString("title", "title", null, false, null),
        forString("audioBodyStartSeconds", "audioBodyStartSeconds", null, true, null),
        forString("audioBodyEndSeconds", "audioBodyEndSeconds", null, true, null),
        forCustomType("wideReleaseDate", "wideReleaseDate", null, true, CustomType.ISO8601DATETIME, null),
        forString("wideReleaseAudio", "wideReleaseAudio", null, true, null)
      )

      /**
       * Builds one Episode from a reader placed on the episode object. It throws
       * NullPointerException on the first required field that comes back null, such as title or
       * sku.
       */
      operator fun invoke(reader: ResponseReader): Episode {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val seasonId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val audio = reader.readString(RESPONSE_FIELDS[3])
        val audioSyncFile = reader.readString(RESPONSE_FIELDS[4])
        val textEpubFile = reader.readString(RESPONSE_FIELDS[5])
        val isFreePilot = reader.readBoolean(RESPONSE_FIELDS[6])!!
        val isPreview = reader.readBoolean(RESPONSE_FIELDS[7])!!
        val itemPrice = reader.readInt(RESPONSE_FIELDS[8])
        val episodeNumber = reader.readInt(RESPONSE_FIELDS[9])!!
        // Reads the nested object with CoverImage2's invoke. When the JSON holds null, the lambda
        // does not run and coverImage stays null.
        val coverImage = reader.readObject<CoverImage2>(RESPONSE_FIELDS[10]) { reader ->
          CoverImage2(reader)
        }
        // A null state string gives a null state. Otherwise the string goes through
        // PublishableState.safeValueOf, the reverse of the rawValue written by the marshaller.
        val state = reader.readString(RESPONSE_FIELDS[11])?.let { PublishableState.safeValueOf(it) }
        val releaseDate = reader.readString(RESPONSE_FIELDS[12])
        val numberDisplay = reader.readString(RESPONSE_FIELDS[13])!!
        val productId = reader.readCustomType<String>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)!!
        val sku = reader.readString(RESPONSE_FIELDS[15])!!
        val title = reader.readString(RESPONSE_FIELDS[16])!!
        val audioBodyStartSeconds = reader.readString(RESPONSE_FIELDS[17])
        val audioBodyEndSeconds = reader.readString(RESPONSE_FIELDS[18])
        // Read as Any rather than String, because the ISO8601DATETIME adapter fixes the object
        // type. A missing date stays null.
        val wideReleaseDate = reader.readCustomType<Any>(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField)
        val wideReleaseAudio = reader.readString(RESPONSE_FIELDS[20])
        return Episode(
          __typename = __typename,
          id = id,
          seasonId = seasonId,
          audio = audio,
          audioSyncFile = audioSyncFile,
          textEpubFile = textEpubFile,
          isFreePilot = isFreePilot,
          isPreview = isPreview,
          itemPrice = itemPrice,
          episodeNumber = episodeNumber,
          coverImage = coverImage,
          state = state,
          releaseDate = releaseDate,
          numberDisplay = numberDisplay,
          productId = productId,
          sku = sku,
          title = title,
          audioBodyStartSeconds = audioBodyStartSeconds,
          audioBodyEndSeconds = audioBodyEndSeconds,
          wideReleaseDate = wideReleaseDate,
          wideReleaseAudio = wideReleaseAudio
        )
      }

      fun Mapper(): ResponseFieldMapper<Episode> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Season selected as Serial.firstSeason, with images, subscription window and an optional list
   * of episodes. It is kept apart from Season, which holds only the shorter selection used in
   * Serial.seasons.
   */
  data class FirstSeason(
    val __typename: String = "Season",
    val id: String,
    val serialId: String,
    val coverImage: CoverImage1?,
    val wideImage: WideImage?,
    val seasonNumber: Int,
    val isTerritorySaleable: Boolean,
    val state: PublishableState?,
    val isIncludedInSubscription: Boolean,
    val subscriptionStartAt: Any?,
    val subscriptionEndAt: Any?,
    val isTextAudioSyncEnabled: Boolean?,
    val episodes: List<Episode>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Both the id and serialId ID fields are required, and both are written through writeCustom.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, serialId)
      writer.writeObject(RESPONSE_FIELDS[3], coverImage?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], wideImage?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[5], seasonNumber)
      writer.writeBoolean(RESPONSE_FIELDS[6], isTerritorySaleable)
      writer.writeString(RESPONSE_FIELDS[7], state?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[8], isIncludedInSubscription)
      // The subscription start and end are nullable date-time custom values, passed to writeCustom
      // as they are.
      writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, subscriptionStartAt)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, subscriptionEndAt)
      writer.writeBoolean(RESPONSE_FIELDS[11], isTextAudioSyncEnabled)
      // A null episodes list skips the forEach. Otherwise each Episode writes itself through the
      // item writer in list order.
      writer.writeList(RESPONSE_FIELDS[12], episodes) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * Has 13 entries. The episodes entry at index 12 is an optional list, while seasonNumber,
       * isTerritorySaleable and isIncludedInSubscription must be non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forCustomType("serialId", "serialId", null, false, CustomType.ID, null),
        forObject("coverImage", "coverImage", null, true, null),
        forObject("wideImage", "wideImage", null, true, null),
        forInt("seasonNumber", "seasonNumber", null, false, null),
        forBoolean("isTerritorySaleable", "isTerritorySaleable", null, false, null),
        forEnum("state", "state", null, true, null),
        forBoolean("isIncludedInSubscription", "isIncludedInSubscription", null, false, null),
        forCustomType("subscriptionStartAt", "subscriptionStartAt", null, true, CustomType.ISO8601DATETIME, null),
        forCustomType("subscriptionEndAt", "subscriptionEndAt", null, true, CustomType.ISO8601DATETIME, null),
        forBoolean("isTextAudioSyncEnabled", "isTextAudioSyncEnabled", null, true, null),
        forList("episodes", "episodes", null, true, null)
      )

      /**
       * Reads the ids first, then both images through their own invoke functions, then the
       * scalars, and finally the episode list.
       */
      operator fun invoke(reader: ResponseReader): FirstSeason {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val serialId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val coverImage = reader.readObject<CoverImage1>(RESPONSE_FIELDS[3]) { reader ->
          CoverImage1(reader)
        }
        val wideImage = reader.readObject<WideImage>(RESPONSE_FIELDS[4]) { reader ->
          WideImage(reader)
        }
        val seasonNumber = reader.readInt(RESPONSE_FIELDS[5])!!
        val isTerritorySaleable = reader.readBoolean(RESPONSE_FIELDS[6])!!
        // A null state string stays null instead of being passed to safeValueOf.
        val state = reader.readString(RESPONSE_FIELDS[7])?.let { PublishableState.safeValueOf(it) }
        val isIncludedInSubscription = reader.readBoolean(RESPONSE_FIELDS[8])!!
        val subscriptionStartAt = reader.readCustomType<Any>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)
        val subscriptionEndAt = reader.readCustomType<Any>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)
        val isTextAudioSyncEnabled = reader.readBoolean(RESPONSE_FIELDS[11])
        // The list as a whole may be null. Each element, though, goes through it!!, so a list such
        // as [episode, null] throws on the second item.
        val episodes = reader.readList<Episode>(RESPONSE_FIELDS[12]) { reader ->
          reader.readObject<Episode> { reader ->
            Episode(reader)
          }
        }?.map { it!! }
        return FirstSeason(
          __typename = __typename,
          id = id,
          serialId = serialId,
          coverImage = coverImage,
          wideImage = wideImage,
          seasonNumber = seasonNumber,
          isTerritorySaleable = isTerritorySaleable,
          state = state,
          isIncludedInSubscription = isIncludedInSubscription,
          subscriptionStartAt = subscriptionStartAt,
          subscriptionEndAt = subscriptionEndAt,
          isTextAudioSyncEnabled = isTextAudioSyncEnabled,
          episodes = episodes
        )
      }

      fun Mapper(): ResponseFieldMapper<FirstSeason> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Short season summary used for each element of Serial.seasons: id, product id, title, sku and
   * optional state.
   */
  data class Season(
    val __typename: String = "Season",
    val id: String,
    val productId: String,
    val title: String,
    val sku: String,
    val state: PublishableState?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, productId)
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeString(RESPONSE_FIELDS[4], sku)
      writer.writeString(RESPONSE_FIELDS[5], state?.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forCustomType("productId", "productId", null, false, CustomType.ID, null),
        forString("title", "title", null, false, null),
        forString("sku", "sku", null, false, null),
        forEnum("state", "state", null, true, null)
      )

      /**
       * id, productId, title and sku must all be present. Only state may be null.
       */
      operator fun invoke(reader: ResponseReader): Season {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val productId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[3])!!
        val sku = reader.readString(RESPONSE_FIELDS[4])!!
        val state = reader.readString(RESPONSE_FIELDS[5])?.let { PublishableState.safeValueOf(it) }
        return Season(
          __typename = __typename,
          id = id,
          productId = productId,
          title = title,
          sku = sku,
          state = state
        )
      }

      fun Mapper(): ResponseFieldMapper<Season> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Tag category nested inside Tag.category, with a required title and an optional slug.
   */
  data class Category(
    val __typename: String = "TagCategory",
    val id: String,
    val title: String,
    val slug: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], slug)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forString("title", "title", null, false, null),
        forString("slug", "slug", null, true, null)
      )

      /**
       * The id goes through the ID custom type and must be present. A missing slug stays null.
       */
      operator fun invoke(reader: ResponseReader): Category {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val slug = reader.readString(RESPONSE_FIELDS[3])
        return Category(
          __typename = __typename,
          id = id,
          title = title,
          slug = slug
        )
      }

      fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Tag attached to a Serial. Its category is declared non-null, unlike most object fields in this
   * file.
   */
  data class Tag(
    val __typename: String = "Tag",
    val id: String,
    val title: String,
    val slug: String?,
    val category: Category
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], slug)
      // category is non-null, so its marshaller is called without a safe-call.
      writer.writeObject(RESPONSE_FIELDS[4], category.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forString("title", "title", null, false, null),
        forString("slug", "slug", null, true, null),
        forObject("category", "category", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Tag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val slug = reader.readString(RESPONSE_FIELDS[3])
        // readObject returns null for a JSON null, and the !! after it makes a missing category
        // throw NullPointerException.
        val category = reader.readObject<Category>(RESPONSE_FIELDS[4]) { reader ->
          Category(reader)
        }!!
        return Tag(
          __typename = __typename,
          id = id,
          title = title,
          slug = slug,
          category = category
        )
      }

      fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One serial inside a BrowseSerialsBlock. Only title, createdAt, updatedAt, id and tags are
   * required, and every other field may be null.
   */
  data class Serial(
    val __typename: String = "Serial",
    val firstSeasonId: String?,
    val pilotEpisodeId: String?,
    val seasonCount: Int?,
    val state: PublishableState?,
    val simpleDescription: String?,
    val title: String,
    val byline: String?,
    val createdAt: Any,
    val updatedAt: Any,
    val id: String,
    val subscribeCta: String?,
    val primaryColor: String?,
    val coverImage: CoverImage?,
    val firstSeason: FirstSeason?,
    val seasons: List<Season>?,
    val tags: List<Tag>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // firstSeasonId and pilotEpisodeId are optional ID values, written through writeCustom even
      // when they are null.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, firstSeasonId)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, pilotEpisodeId)
      writer.writeInt(RESPONSE_FIELDS[3], seasonCount)
      writer.writeString(RESPONSE_FIELDS[4], state?.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], simpleDescription)
      writer.writeString(RESPONSE_FIELDS[6], title)
      writer.writeString(RESPONSE_FIELDS[7], byline)
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, createdAt)
      writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, updatedAt)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[11], subscribeCta)
      writer.writeString(RESPONSE_FIELDS[12], primaryColor)
      writer.writeObject(RESPONSE_FIELDS[13], coverImage?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[14], firstSeason?.marshaller())
      // Writes seasons only when the list is non-null, each Season by its own marshaller.
      writer.writeList(RESPONSE_FIELDS[15], seasons) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      // tags is non-null in the class, but the lambda receives a nullable value, so the safe-call
      // is kept.
      writer.writeList(RESPONSE_FIELDS[16], tags) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * Has 17 entries. tags at index 16 is the only list flagged as non-null, while seasons at
       * index 15 may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("firstSeasonId", "firstSeasonId", null, true, CustomType.ID, null),
        forCustomType("pilotEpisodeId", "pilotEpisodeId", null, true, CustomType.ID, null),
        forInt("seasonCount", "seasonCount", null, true, null),
        forEnum("state", "state", null, true, null),
        forString("simpleDescription", "simpleDescription", null, true, null),
        forString("title", "title", null, false, null),
        forString("byline", "byline", null, true, null),
        forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, null),
        forCustomType("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forString("subscribeCta", "subscribeCta", null, true, null),
        forString("primaryColor", "primaryColor", null, true, null),
        forObject("coverImage", "coverImage", null, true, null),
        forObject("firstSeason", "firstSeason", null, true, null),
        forList("seasons", "seasons", null, true, null),
        forList("tags", "tags", null, false, null)
      )

      /**
       * Reads in array order. The nested coverImage and firstSeason use their own types' invoke
       * functions, and the two lists are read element by element.
       */
      operator fun invoke(reader: ResponseReader): Serial {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val firstSeasonId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val pilotEpisodeId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val seasonCount = reader.readInt(RESPONSE_FIELDS[3])
        val state = reader.readString(RESPONSE_FIELDS[4])?.let { PublishableState.safeValueOf(it) }
        val simpleDescription = reader.readString(RESPONSE_FIELDS[5])
        val title = reader.readString(RESPONSE_FIELDS[6])!!
        val byline = reader.readString(RESPONSE_FIELDS[7])
        // createdAt and updatedAt are required date-time values, so a null either one throws here.
        val createdAt = reader.readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)!!
        val updatedAt = reader.readCustomType<Any>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)!!
        val subscribeCta = reader.readString(RESPONSE_FIELDS[11])
        val primaryColor = reader.readString(RESPONSE_FIELDS[12])
        val coverImage = reader.readObject<CoverImage>(RESPONSE_FIELDS[13]) { reader ->
          CoverImage(reader)
        }
        val firstSeason = reader.readObject<FirstSeason>(RESPONSE_FIELDS[14]) { reader ->
          FirstSeason(reader)
        }
        // A null seasons list stays null. Inside a non-null list every element must be present.
        val seasons = reader.readList<Season>(RESPONSE_FIELDS[15]) { reader ->
          reader.readObject<Season> { reader ->
            Season(reader)
          }
        }?.map { it!! }
        // Both the list and each element must be non-null. A null tags list fails at the first !!,
        // and [tag, null] fails inside map.
        val tags = reader.readList<Tag>(RESPONSE_FIELDS[16]) { reader ->
          reader.readObject<Tag> { reader ->
            Tag(reader)
          }
        }!!.map { it!! }
        return Serial(
          __typename = __typename,
          firstSeasonId = firstSeasonId,
          pilotEpisodeId = pilotEpisodeId,
          seasonCount = seasonCount,
          state = state,
          simpleDescription = simpleDescription,
          title = title,
          byline = byline,
          createdAt = createdAt,
          updatedAt = updatedAt,
          id = id,
          subscribeCta = subscribeCta,
          primaryColor = primaryColor,
          coverImage = coverImage,
          firstSeason = firstSeason,
          seasons = seasons,
          tags = tags
        )
      }

      fun Mapper(): ResponseFieldMapper<Serial> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Fields read when a Block's __typename is BrowseSerialsBlock. It reads the same object as the
   * Block, so __typename, id and title are read again here.
   */
  data class AsBrowseSerialsBlock(
    val __typename: String = "BrowseSerialsBlock",
    val id: String,
    val title: String?,
    val layout: FeedBlockLayout,
    val serials: List<Serial>?
  ) : BlockFeedBlock {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      // layout is non-null, so its rawValue is written without a safe-call.
      writer.writeString(RESPONSE_FIELDS[3], layout.rawValue)
      writer.writeList(RESPONSE_FIELDS[4], serials) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forString("title", "title", null, true, null),
        forEnum("layout", "layout", null, false, null),
        forList("serials", "serials", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsBrowseSerialsBlock {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])
        // A null layout throws at the !!. Otherwise the string is turned into a FeedBlockLayout by
        // safeValueOf.
        val layout = reader.readString(RESPONSE_FIELDS[3])!!.let { FeedBlockLayout.safeValueOf(it) }
        // A null serials list stays null. Each element is built by Serial's invoke and must be
        // non-null.
        val serials = reader.readList<Serial>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Serial> { reader ->
            Serial(reader)
          }
        }?.map { it!! }
        return AsBrowseSerialsBlock(
          __typename = __typename,
          id = id,
          title = title,
          layout = layout,
          serials = serials
        )
      }

      fun Mapper(): ResponseFieldMapper<AsBrowseSerialsBlock> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One feed block with id and optional title. asBrowseSerialsBlock carries the extra fields only
   * for blocks that match the BrowseSerialsBlock type condition.
   */
  data class Block(
    val __typename: String = "FeedBlock",
    val id: String,
    val title: String?,
    val asBrowseSerialsBlock: AsBrowseSerialsBlock?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      // A null fragment passes a null marshaller to writeFragment, so only the three plain fields
      // above are written for non-matching blocks.
      writer.writeFragment(asBrowseSerialsBlock?.marshaller())
    }

    companion object {
      /**
       * The entry at index 3 is a fragment keyed on __typename, with one type condition for
       * BrowseSerialsBlock. invoke reads it at index 3 through readFragment.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forString("title", "title", null, true, null),
        forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("BrowseSerialsBlock"))))
      )

      operator fun invoke(reader: ResponseReader): Block {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])
        // Apollo's reader fills the fragment only when the block's __typename meets the type
        // condition. A block with __typename "BrowseSerialsBlock" gets a value, while a block of
        // another type gets null.
        val asBrowseSerialsBlock = reader.readFragment<AsBrowseSerialsBlock>(RESPONSE_FIELDS[3]) { reader ->
          AsBrowseSerialsBlock(reader)
        }
        return Block(
          __typename = __typename,
          id = id,
          title = title,
          asBrowseSerialsBlock = asBrowseSerialsBlock
        )
      }

      fun Mapper(): ResponseFieldMapper<Block> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The feed root returned by getFeed. It holds a required kind, an id and a required list of
   * blocks.
   */
  data class GetFeed(
    val __typename: String = "Feed",
    val kind: FeedKind,
    val id: String,
    val blocks: List<Block>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // kind is required, so its rawValue is written directly.
      writer.writeString(RESPONSE_FIELDS[1], kind.rawValue)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
      writer.writeList(RESPONSE_FIELDS[3], blocks) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forEnum("kind", "kind", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forList("blocks", "blocks", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): GetFeed {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null kind throws at the !!. Otherwise the string is mapped by FeedKind.safeValueOf.
        val kind = reader.readString(RESPONSE_FIELDS[1])!!.let { FeedKind.safeValueOf(it) }
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // The blocks list and every element in it must be non-null. An empty list is fine and
        // gives an empty blocks.
        val blocks = reader.readList<Block>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Block> { reader ->
            Block(reader)
          }
        }!!.map { it!! }
        return GetFeed(
          __typename = __typename,
          kind = kind,
          id = id,
          blocks = blocks
        )
      }

      fun Mapper(): ResponseFieldMapper<GetFeed> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Top-level result of the operation. getFeed is nullable, so a feed missing from the answer
   * gives Data(getFeed = null) rather than an error here.
   */
  data class Data(
    val getFeed: GetFeed?
  ) : Operation.Data {
    /**
     * Writes getFeed as an object, or null when it is absent, through the GetFeed marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getFeed?.marshaller())
    }

    companion object {
      /**
       * The arguments mirror the document's getFeed call: platform and kind are fixed strings, and
       * serialId refers to the variable named "query". That name must match the key put in
       * variables' valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forObject("getFeed", "getFeed", mapOf<String, Any?>(
          "platform" to "Android",
            "kind" to "SERIAL_DETAILS",
            "serialId" to mapOf<String, Any?>(
            "kind" to "Variable",
              "variableName" to "query"
          )
        ), true, null)
      )

      /**
       * Reads getFeed with GetFeed's invoke. When the field is null, the lambda does not run.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val getFeed = reader.readObject<GetFeed>(RESPONSE_FIELDS[0]) { reader ->
          GetFeed(reader)
        }
        return Data(
          getFeed = getFeed
        )
      }

      /**
       * Builds Data through invoke. It is equal in effect to the outer class's
       * responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Shared constants used by every instance: the fixed id, the minified document and the operation
   * name.
   */
  companion object {
    /**
     * A fixed string returned by operationId. Nothing here derives it from QUERY_DOCUMENT, so
     * editing the document does not update it.
     */
    const val OPERATION_ID: String =
        "a0e3cedde58f256e827c565e9c0c5791fe378add935f61adfba1b495150f8ec8"

    /**
     * Minified once, when the companion object is initialized. The text declares $query as ID! and
     * selects the same fields, in the same nesting, that the nested classes read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetMoreLikeRequest(\$query: ID!) {\n  getFeed(platform: \"Android\", kind: \"SERIAL_DETAILS\", serialId : \$query) {\n    __typename\n    kind\n    id\n    blocks {\n      __typename\n      id\n      title\n      ... on BrowseSerialsBlock {\n        layout\n        serials {\n          __typename\n          firstSeasonId\n          pilotEpisodeId\n          seasonCount\n          state\n          simpleDescription\n          title\n          byline\n          createdAt\n          updatedAt\n          id\n          subscribeCta\n          primaryColor\n          coverImage {\n            __typename\n            url\n            cloudinaryPublicId\n            width\n            height\n            aspectRatio\n          }\n          firstSeason {\n            __typename\n            id\n            serialId\n            coverImage {\n              __typename\n              url\n              cloudinaryPublicId\n              width\n              height\n              aspectRatio\n              primaryColor\n            }\n            wideImage {\n              __typename\n              url\n              cloudinaryPublicId\n              width\n              height\n              aspectRatio\n              primaryColor\n            }\n            seasonNumber\n            isTerritorySaleable\n            state\n            isIncludedInSubscription\n            subscriptionStartAt\n            subscriptionEndAt\n            isTextAudioSyncEnabled\n            episodes {\n              __typename\n              id\n              seasonId\n              audio\n              audioSyncFile\n              textEpubFile\n              isFreePilot\n              isPreview\n              itemPrice\n              episodeNumber\n              coverImage {\n                __typename\n                url\n                cloudinaryPublicId\n                width\n                height\n                aspectRatio\n              }\n              state\n              releaseDate\n              numberDisplay\n              productId\n              sku\n              title\n              audioBodyStartSeconds\n              audioBodyEndSeconds\n              wideReleaseDate\n              wideReleaseAudio\n            }\n          }\n          seasons {\n            __typename\n            id\n            productId\n            title\n            sku\n            state\n          }\n          tags {\n            __typename\n            id\n            title\n            slug\n            category {\n              __typename\n              id\n              title\n              slug\n            }\n          }\n        }\n      }\n    }\n  }\n}"
    )

    /**
     * The name returned here must match the operation name declared in QUERY_DOCUMENT,
     * "GetMoreLikeRequest".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetMoreLikeRequest"
    }
  }
}
