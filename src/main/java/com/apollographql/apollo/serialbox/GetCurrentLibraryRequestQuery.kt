/*
 * Fetches the customer's library with a GraphQL query that takes no variables, and turns the JSON
 * reply into a tree of immutable Kotlin objects. The Query methods give the Apollo runtime three
 * things: the minified document, the operation id and the operation name. composeRequestBody
 * builds the request JSON from them. A reply goes from parse through SimpleOperationResponseParser
 * and responseFieldMapper into Data.invoke, which calls Serial.invoke, which calls Season.invoke
 * and then Episode.invoke, and so on down the tree. Each nested class keeps three things in step
 * by array index: a RESPONSE_FIELDS table, an invoke reader and a marshaller writer. All three
 * must also match the selection sets in QUERY_DOCUMENT.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.serialbox.type.CustomType
import com.apollographql.apollo.serialbox.type.CustomerRating
import com.apollographql.apollo.serialbox.type.LibraryStatus
import com.apollographql.apollo.serialbox.type.ProductOwnershipStatus
import com.apollographql.apollo.serialbox.type.PublishableState
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The customer's library: the serials with the seasons they follow, own, rent or reach through the
 * membership, each season with its library status, ownership and episodes (with the latest
 * progress).
 */
class GetCurrentLibraryRequestQuery : Query<GetCurrentLibraryRequestQuery.Data, GetCurrentLibraryRequestQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed id string kept in the companion. Nothing here recomputes it from
   * QUERY_DOCUMENT, so editing the document leaves this value unchanged. The request composer only
   * relies on it when automatic persisted queries are requested.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the text minified once, when the companion initialises. The composer includes it in
   * the request body whenever withQueryDocument is true, and the two fixed-argument overloads
   * below always set it to true.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The raw type and the wrapped type are both Data, so the value passes through unchanged. A null
   * stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Must agree with the operation name written in the header of QUERY_DOCUMENT,
   * "GetCurrentLibraryRequest", because both come from the same companion and describe the same
   * operation.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * The query declares no variables, so the shared empty instance is returned and the request body
   * has no variable values to carry.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The response parser calls this mapper with a reader positioned on the reply's data object. It
   * follows the same path as Data.Mapper(), so the two give identical results.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data.invoke(reader)
  }

  /**
   * The other three parse overloads all end here. The parser reads the JSON from the source and
   * builds Data through responseFieldMapper. A failed !! in any invoke below throws out of this
   * mapping step instead of producing partial data.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a fresh okio Buffer so they can be read as a BufferedSource, then
   * delegates with the caller's adapters.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT. Custom scalars such as ISO8601DATETIME, ID and JSON are
   * therefore decoded only by the library defaults, not by adapters the app registered.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Applies both defaults at once: the byte string is wrapped in a buffer and decoded with
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes the request shape: no persisted-query hash and the full query text, encoded with the
   * caller's adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same body as the overload above, but with the default adapters. With no variables, the
   * adapters have nothing to encode in this request.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * This is the only overload that lets the caller turn on automatic persisted queries. If
   * autoPersistQueries is true and withQueryDocument is false, the body carries no query text. The
   * server then has to recognise OPERATION_ID on its own.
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
   * getCurrentLibrary is nullable as a whole; a null entry inside it fails the parse.
   */
  data class Data(
    val getCurrentLibrary: List<Serial>?
  ) : Operation.Data {
    // Writes the list under RESPONSE_FIELDS[0]. A null list becomes a null field, because of
    // value?.forEach. Each serial is written through its own marshaller, so the written nesting
    // mirrors what invoke read.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], getCurrentLibrary) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    // Holds the field table and the reader factory. Both invoke and marshaller index into the same
    // table.
    companion object {
      /**
       * Has a single entry, flagged optional to match the nullable list property. The response
       * name and the field name are identical because the query uses no alias.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList("getCurrentLibrary", "getCurrentLibrary", null, true, null)
      )

      /**
       * Reads the root object through the reader's extension methods, using reader.run.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readList returns null for a null field. Each element is read as an object by
        // Serial.invoke. The ?. keeps the two cases apart: a reply of [] gives an empty list, and
        // null gives a null getCurrentLibrary.
        val getCurrentLibrary = readList<Serial>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<Serial> { reader ->
            Serial.invoke(reader)
          }
        }?.map { it!! }
        // Builds the root value from the single list just read.
        Data(
          getCurrentLibrary = getCurrentLibrary
        )
      }

      /**
       * Gives callers a standalone mapper. It follows the same path as the query's
       * responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }
    }
  }

  /**
   * One library entry. Six properties are required: title, createdAt, updatedAt, id, tags and
   * seasons. The rest are nullable. invoke always reads __typename from the reply, so the "Serial"
   * default only applies when an instance is built by hand.
   */
  data class Serial(
    val __typename: String = "Serial",
    val firstSeasonId: String?,
    val pilotEpisodeId: String?,
    val seasonCount: Int?,
    val state: PublishableState?,
    val simpleDescription: String?,
    val coverImage: CoverImage?,
    val title: String,
    val byline: String?,
    val dynamicLink: String?,
    val primaryColor: String?,
    val createdAt: Any,
    val updatedAt: Any,
    val id: String,
    val subscribeCta: String?,
    val tags: List<Tag>,
    val seasons: List<Season>
  ) {
    /**
     * Writes the 17 fields in table order, using the same indices invoke reads. A null optional
     * value becomes a null field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // This cast only works because entry 1 was built with forCustomType. If that entry were
      // switched to another factory, the cast would throw ClassCastException here and in invoke.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, firstSeasonId)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, pilotEpisodeId)
      writer.writeInt(RESPONSE_FIELDS[3], seasonCount)
      // Writes state back as its rawValue string, the same form in which invoke reads it. A null
      // state writes null.
      writer.writeString(RESPONSE_FIELDS[4], state?.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], simpleDescription)
      // If coverImage is null, writeObject receives a null marshaller and writes a null field.
      writer.writeObject(RESPONSE_FIELDS[6], coverImage?.marshaller())
      writer.writeString(RESPONSE_FIELDS[7], title)
      writer.writeString(RESPONSE_FIELDS[8], byline)
      writer.writeString(RESPONSE_FIELDS[9], dynamicLink)
      writer.writeString(RESPONSE_FIELDS[10], primaryColor)
      // createdAt is passed as Any. The adapter registered for ISO8601DATETIME must accept
      // whatever type it produced when the value was read.
      writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, createdAt)
      writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, updatedAt)
      writer.writeCustom(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[14], subscribeCta)
      // tags is non-null, so the ?. inside the lambda only guards the library's nullable parameter
      // type. An empty list writes an empty array.
      writer.writeList(RESPONSE_FIELDS[15], tags) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      // Each season's marshaller also writes its episodes, so this one call writes out the whole
      // season and episode subtree.
      writer.writeList(RESPONSE_FIELDS[16], seasons) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    /**
     * Shared by invoke and marshaller. RESPONSE_FIELDS is private, so indices are only meaningful
     * inside this class.
     */
    companion object {
      /**
       * Has 17 entries, indexed 0 to 16; for example, 15 is tags and 16 is seasons. The optional
       * flag on each entry mirrors the nullability of its Kotlin property. Inserting an entry
       * shifts every later index in both invoke and marshaller.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("firstSeasonId", "firstSeasonId", null, true, CustomType.ID, null),
        ResponseField.forCustomType("pilotEpisodeId", "pilotEpisodeId", null, true, CustomType.ID, null),
        ResponseField.forInt("seasonCount", "seasonCount", null, true, null),
        ResponseField.forEnum("state", "state", null, true, null),
        ResponseField.forString("simpleDescription", "simpleDescription", null, true, null),
        ResponseField.forObject("coverImage", "coverImage", null, true, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("byline", "byline", null, true, null),
        ResponseField.forString("dynamicLink", "dynamicLink", null, true, null),
        ResponseField.forString("primaryColor", "primaryColor", null, true, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, null),
        ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("subscribeCta", "subscribeCta", null, true, null),
        ResponseField.forList("tags", "tags", null, false, null),
        ResponseField.forList("seasons", "seasons", null, false, null)
      )

      /**
       * Reads each field by its table index. A required field that comes back null throws at its
       * !! and aborts this serial, which also aborts the enclosing Data parse.
       */
      operator fun invoke(reader: ResponseReader): Serial = reader.run {
        // __typename is required here. The value from the reply replaces the constructor default.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val firstSeasonId = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val pilotEpisodeId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val seasonCount = readInt(RESPONSE_FIELDS[3])
        // If the field is null, safeValueOf is skipped and state stays null. Otherwise the raw
        // string is handed to PublishableState.safeValueOf.
        val state = readString(RESPONSE_FIELDS[4])?.let { PublishableState.safeValueOf(it) }
        val simpleDescription = readString(RESPONSE_FIELDS[5])
        // coverImage is optional, so readObject can return null, and there is no !! after it.
        val coverImage = readObject<CoverImage>(RESPONSE_FIELDS[6]) { reader ->
          CoverImage.invoke(reader)
        }
        // title is required; a null title throws.
        val title = readString(RESPONSE_FIELDS[7])!!
        val byline = readString(RESPONSE_FIELDS[8])
        val dynamicLink = readString(RESPONSE_FIELDS[9])
        val primaryColor = readString(RESPONSE_FIELDS[10])
        // Read as Any because the adapter chosen for ISO8601DATETIME decides the runtime type. The
        // value is required.
        val createdAt = readCustomType<Any>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)!!
        val updatedAt = readCustomType<Any>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)!!
        // The ID custom type is read as a String and is required.
        val id = readCustomType<String>(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField)!!
        val subscribeCta = readString(RESPONSE_FIELDS[14])
        // The list itself is required because of the !! before map, unlike Data's list, which uses
        // ?. before map. A null tags field throws; an empty array gives an empty list.
        val tags = readList<Tag>(RESPONSE_FIELDS[15]) { reader ->
          reader.readObject<Tag> { reader ->
            Tag.invoke(reader)
          }
        }!!.map { it!! }
        // Same rule as tags: a null list throws, [] gives an empty list, and each element is
        // parsed by Season.invoke.
        val seasons = readList<Season>(RESPONSE_FIELDS[16]) { reader ->
          reader.readObject<Season> { reader ->
            Season.invoke(reader)
          }
        }!!.map { it!! }
        // Named arguments make the constructor call independent of the read order above.
        Serial(
          __typename = __typename,
          firstSeasonId = firstSeasonId,
          pilotEpisodeId = pilotEpisodeId,
          seasonCount = seasonCount,
          state = state,
          simpleDescription = simpleDescription,
          coverImage = coverImage,
          title = title,
          byline = byline,
          dynamicLink = dynamicLink,
          primaryColor = primaryColor,
          createdAt = createdAt,
          updatedAt = updatedAt,
          id = id,
          subscribeCta = subscribeCta,
          tags = tags,
          seasons = seasons
        )
      }

      /**
       * Gives a standalone mapper for a Serial object, following the same path as Serial.invoke.
       */
      fun Mapper(): ResponseFieldMapper<Serial> = ResponseFieldMapper.invoke { reader ->
        Serial.invoke(reader)
      }
    }
  }

  /**
   * The serial-level image, with six required fields and no primaryColor. This matches the
   * coverImage selection under getCurrentLibrary.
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
     * Writes the six fields in the order of the table.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
      writer.writeString(RESPONSE_FIELDS[2], cloudinaryPublicId)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeInt(RESPONSE_FIELDS[4], height)
      // aspectRatio is written back exactly as it was received. It is never derived from width and
      // height, so a reply of 1200, 800 and 1.4 round-trips as 1.4.
      writer.writeDouble(RESPONSE_FIELDS[5], aspectRatio)
    }

    companion object {
      /**
       * All six entries are required (optional false), matching the non-null properties.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
        ResponseField.forInt("width", "width", null, false, null),
        ResponseField.forInt("height", "height", null, false, null),
        ResponseField.forDouble("aspectRatio", "aspectRatio", null, false, null)
      )

      /**
       * Each read ends in !!, so any null image field throws and aborts the parse of the owning
       * serial.
       */
      operator fun invoke(reader: ResponseReader): CoverImage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        val cloudinaryPublicId = readString(RESPONSE_FIELDS[2])!!
        val width = readInt(RESPONSE_FIELDS[3])!!
        val height = readInt(RESPONSE_FIELDS[4])!!
        // Read independently of width and height; no consistency check is made.
        val aspectRatio = readDouble(RESPONSE_FIELDS[5])!!
        CoverImage(
          __typename = __typename,
          url = url,
          cloudinaryPublicId = cloudinaryPublicId,
          width = width,
          height = height,
          aspectRatio = aspectRatio
        )
      }

      /**
       * Gives a standalone mapper for this image shape.
       */
      fun Mapper(): ResponseFieldMapper<CoverImage> = ResponseFieldMapper.invoke { reader ->
        CoverImage.invoke(reader)
      }
    }
  }

  /**
   * A serial's tag. id, title and category are required; slug may be null.
   */
  data class Tag(
    val __typename: String = "Tag",
    val id: String,
    val title: String,
    val slug: String?,
    val category: Category
  ) {
    /**
     * Writes the tag's fields and then its nested category.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], slug)
      // category is non-null, so its marshaller is called directly without ?.
      writer.writeObject(RESPONSE_FIELDS[4], category.marshaller())
    }

    companion object {
      /**
       * Five entries. The category entry is a required object.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forObject("category", "category", null, false, null)
      )

      /**
       * Reads the tag's fields by index in table order.
       */
      operator fun invoke(reader: ResponseReader): Tag = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])!!
        val slug = readString(RESPONSE_FIELDS[3])
        // readObject returns null for a null category, and the !! then throws. That aborts the
        // tag, its serial and the whole list.
        val category = readObject<Category>(RESPONSE_FIELDS[4]) { reader ->
          Category.invoke(reader)
        }!!
        Tag(
          __typename = __typename,
          id = id,
          title = title,
          slug = slug,
          category = category
        )
      }

      /**
       * Gives a standalone mapper for Tag.
       */
      fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper.invoke { reader ->
        Tag.invoke(reader)
      }
    }
  }

  /**
   * A tag's category: id and title are required, slug is optional.
   */
  data class Category(
    val __typename: String = "TagCategory",
    val id: String,
    val title: String,
    val slug: String?
  ) {
    /**
     * Writes the four category fields in table order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], slug)
    }

    companion object {
      /**
       * Four entries; only slug is optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("slug", "slug", null, true, null)
      )

      /**
       * A null id or title throws; a null slug is kept as null.
       */
      operator fun invoke(reader: ResponseReader): Category = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])!!
        val slug = readString(RESPONSE_FIELDS[3])
        Category(
          __typename = __typename,
          id = id,
          title = title,
          slug = slug
        )
      }

      /**
       * Gives a standalone mapper for Category.
       */
      fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper.invoke { reader ->
        Category.invoke(reader)
      }
    }
  }

  /**
   * A library season: besides the fields serialDetails selects, its library status and how the
   * customer holds it (isFullSeasonOwned, productOwnershipStatus, accessExpiresAt for a rental).
   */
  data class Season(
    val __typename: String = "Season",
    val id: String,
    val productId: String,
    val title: String,
    val sku: String,
    val state: PublishableState?,
    val seasonNumber: Int,
    val episodeCount: Int?,
    val coverImage: CoverImage1?,
    val wideImage: WideImage?,
    val releaseDate: String?,
    val createdAt: Any,
    val updatedAt: Any,
    val customerRating: CustomerRating,
    val serialId: String,
    val description: String?,
    val isPreorderable: Boolean,
    val recommendedSeasonId: String?,
    val dynamicLink: String?,
    val isTerritorySaleable: Boolean,
    val isIncludedInSubscription: Boolean,
    val subscriptionStartAt: Any?,
    val subscriptionEndAt: Any?,
    val isTextAudioSyncEnabled: Boolean?,
    val episodesSubscribeCta: String?,
    val priceGuide: PriceGuide?,
    val libraryStatus: LibraryStatus,
    val isFullSeasonOwned: Boolean,
    val productOwnershipStatus: ProductOwnershipStatus?,
    val accessExpiresAt: Any?,
    val episodes: List<Episode>
  ) {
    /**
     * Writes all 31 season fields in table order. Required enums are written straight from
     * rawValue, while nullable enums use ?.rawValue.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, productId)
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeString(RESPONSE_FIELDS[4], sku)
      writer.writeString(RESPONSE_FIELDS[5], state?.rawValue)
      writer.writeInt(RESPONSE_FIELDS[6], seasonNumber)
      writer.writeInt(RESPONSE_FIELDS[7], episodeCount)
      writer.writeObject(RESPONSE_FIELDS[8], coverImage?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], wideImage?.marshaller())
      writer.writeString(RESPONSE_FIELDS[10], releaseDate)
      writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, createdAt)
      writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, updatedAt)
      // customerRating is non-null, so its rawValue is written without a null check.
      writer.writeString(RESPONSE_FIELDS[13], customerRating.rawValue)
      writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, serialId)
      writer.writeString(RESPONSE_FIELDS[15], description)
      writer.writeBoolean(RESPONSE_FIELDS[16], isPreorderable)
      // recommendedSeasonId is an optional ID; a null value writes a null field.
      writer.writeCustom(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, recommendedSeasonId)
      writer.writeString(RESPONSE_FIELDS[18], dynamicLink)
      writer.writeBoolean(RESPONSE_FIELDS[19], isTerritorySaleable)
      writer.writeBoolean(RESPONSE_FIELDS[20], isIncludedInSubscription)
      // subscriptionStartAt and subscriptionEndAt are nullable datetimes. Each non-null value goes
      // back through the ISO8601DATETIME adapter.
      writer.writeCustom(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField, subscriptionStartAt)
      writer.writeCustom(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField, subscriptionEndAt)
      writer.writeBoolean(RESPONSE_FIELDS[23], isTextAudioSyncEnabled)
      writer.writeString(RESPONSE_FIELDS[24], episodesSubscribeCta)
      // If priceGuide is null, writeObject receives a null marshaller and writes null.
      writer.writeObject(RESPONSE_FIELDS[25], priceGuide?.marshaller())
      // libraryStatus is required, so it is always written as a non-null string.
      writer.writeString(RESPONSE_FIELDS[26], libraryStatus.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[27], isFullSeasonOwned)
      // A null productOwnershipStatus writes a null field.
      writer.writeString(RESPONSE_FIELDS[28], productOwnershipStatus?.rawValue)
      // accessExpiresAt is optional and goes through the datetime adapter when it is present.
      writer.writeCustom(RESPONSE_FIELDS[29] as ResponseField.CustomTypeField, accessExpiresAt)
      // Each episode's marshaller also writes its nested serial, so the episode subtree is written
      // in full.
      writer.writeList(RESPONSE_FIELDS[30], episodes) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * Has 31 entries, indexed 0 to 30; for example, 26 is libraryStatus, 27 isFullSeasonOwned,
       * 28 productOwnershipStatus, 29 accessExpiresAt and 30 episodes. invoke and marshaller both
       * depend on these positions.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("productId", "productId", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("sku", "sku", null, false, null),
        ResponseField.forEnum("state", "state", null, true, null),
        ResponseField.forInt("seasonNumber", "seasonNumber", null, false, null),
        ResponseField.forInt("episodeCount", "episodeCount", null, true, null),
        ResponseField.forObject("coverImage", "coverImage", null, true, null),
        ResponseField.forObject("wideImage", "wideImage", null, true, null),
        ResponseField.forString("releaseDate", "releaseDate", null, true, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, null),
        ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, null),
        ResponseField.forEnum("customerRating", "customerRating", null, false, null),
        ResponseField.forCustomType("serialId", "serialId", null, false, CustomType.ID, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forBoolean("isPreorderable", "isPreorderable", null, false, null),
        ResponseField.forCustomType("recommendedSeasonId", "recommendedSeasonId", null, true, CustomType.ID, null),
        ResponseField.forString("dynamicLink", "dynamicLink", null, true, null),
        ResponseField.forBoolean("isTerritorySaleable", "isTerritorySaleable", null, false, null),
        ResponseField.forBoolean("isIncludedInSubscription", "isIncludedInSubscription", null, false, null),
        ResponseField.forCustomType("subscriptionStartAt", "subscriptionStartAt", null, true, CustomType.ISO8601DATETIME, null),
        ResponseField.forCustomType("subscriptionEndAt", "subscriptionEndAt", null, true, CustomType.ISO8601DATETIME, null),
        ResponseField.forBoolean("isTextAudioSyncEnabled", "isTextAudioSyncEnabled", null, true, null),
        ResponseField.forString("episodesSubscribeCta", "episodesSubscribeCta", null, true, null),
        ResponseField.forObject("priceGuide", "priceGuide", null, true, null),
        ResponseField.forEnum("libraryStatus", "libraryStatus", null, false, null),
        ResponseField.forBoolean("isFullSeasonOwned", "isFullSeasonOwned", null, false, null),
        ResponseField.forEnum("productOwnershipStatus", "productOwnershipStatus", null, true, null),
        ResponseField.forCustomType("accessExpiresAt", "accessExpiresAt", null, true, CustomType.ISO8601DATETIME, null),
        ResponseField.forList("episodes", "episodes", null, false, null)
      )

      /**
       * Reads the season by table index. A null in any required field throws and aborts the
       * enclosing serial.
       */
      operator fun invoke(reader: ResponseReader): Season = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val productId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[3])!!
        val sku = readString(RESPONSE_FIELDS[4])!!
        // A null state skips safeValueOf and stays null.
        val state = readString(RESPONSE_FIELDS[5])?.let { PublishableState.safeValueOf(it) }
        val seasonNumber = readInt(RESPONSE_FIELDS[6])!!
        val episodeCount = readInt(RESPONSE_FIELDS[7])
        // Uses CoverImage1, the image shape with primaryColor, to match the season coverImage
        // selection.
        val coverImage = readObject<CoverImage1>(RESPONSE_FIELDS[8]) { reader ->
          CoverImage1.invoke(reader)
        }
        // wideImage has the same fields as CoverImage1 but its own class, so values of the two
        // types cannot be assigned to each other.
        val wideImage = readObject<WideImage>(RESPONSE_FIELDS[9]) { reader ->
          WideImage.invoke(reader)
        }
        // releaseDate is read as a plain String without any adapter, unlike createdAt, which goes
        // through the ISO8601DATETIME adapter.
        val releaseDate = readString(RESPONSE_FIELDS[10])
        val createdAt = readCustomType<Any>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)!!
        val updatedAt = readCustomType<Any>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)!!
        // The !! runs before safeValueOf, so a null rating throws. Only a non-null string reaches
        // CustomerRating.safeValueOf.
        val customerRating = CustomerRating.safeValueOf(readString(RESPONSE_FIELDS[13])!!)
        val serialId = readCustomType<String>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)!!
        val description = readString(RESPONSE_FIELDS[15])
        val isPreorderable = readBoolean(RESPONSE_FIELDS[16])!!
        // recommendedSeasonId is optional; null passes through unchanged.
        val recommendedSeasonId = readCustomType<String>(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField)
        val dynamicLink = readString(RESPONSE_FIELDS[18])
        val isTerritorySaleable = readBoolean(RESPONSE_FIELDS[19])!!
        val isIncludedInSubscription = readBoolean(RESPONSE_FIELDS[20])!!
        // Both subscription bounds are nullable Any values. Their runtime type is decided by the
        // datetime adapter.
        val subscriptionStartAt = readCustomType<Any>(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField)
        val subscriptionEndAt = readCustomType<Any>(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField)
        val isTextAudioSyncEnabled = readBoolean(RESPONSE_FIELDS[23])
        val episodesSubscribeCta = readString(RESPONSE_FIELDS[24])
        // priceGuide is optional; readObject returns null when the field is null.
        val priceGuide = readObject<PriceGuide>(RESPONSE_FIELDS[25]) { reader ->
          PriceGuide.invoke(reader)
        }
        // Handled the same way as customerRating: a null libraryStatus throws before safeValueOf
        // is reached.
        val libraryStatus = LibraryStatus.safeValueOf(readString(RESPONSE_FIELDS[26])!!)
        // isFullSeasonOwned is required, so a null value throws instead of defaulting to false.
        val isFullSeasonOwned = readBoolean(RESPONSE_FIELDS[27])!!
        // Nullable enum: a null string gives a null productOwnershipStatus.
        val productOwnershipStatus = readString(RESPONSE_FIELDS[28])?.let { ProductOwnershipStatus.safeValueOf(it) }
        val accessExpiresAt = readCustomType<Any>(RESPONSE_FIELDS[29] as ResponseField.CustomTypeField)
        // The episodes list is required. Null throws, [] gives an empty list, and each element is
        // parsed by Episode.invoke.
        val episodes = readList<Episode>(RESPONSE_FIELDS[30]) { reader ->
          reader.readObject<Episode> { reader ->
            Episode.invoke(reader)
          }
        }!!.map { it!! }
        Season(
          __typename = __typename,
          id = id,
          productId = productId,
          title = title,
          sku = sku,
          state = state,
          seasonNumber = seasonNumber,
          episodeCount = episodeCount,
          coverImage = coverImage,
          wideImage = wideImage,
          releaseDate = releaseDate,
          createdAt = createdAt,
          updatedAt = updatedAt,
          customerRating = customerRating,
          serialId = serialId,
          description = description,
          isPreorderable = isPreorderable,
          recommendedSeasonId = recommendedSeasonId,
          dynamicLink = dynamicLink,
          isTerritorySaleable = isTerritorySaleable,
          isIncludedInSubscription = isIncludedInSubscription,
          subscriptionStartAt = subscriptionStartAt,
          subscriptionEndAt = subscriptionEndAt,
          isTextAudioSyncEnabled = isTextAudioSyncEnabled,
          episodesSubscribeCta = episodesSubscribeCta,
          priceGuide = priceGuide,
          libraryStatus = libraryStatus,
          isFullSeasonOwned = isFullSeasonOwned,
          productOwnershipStatus = productOwnershipStatus,
          accessExpiresAt = accessExpiresAt,
          episodes = episodes
        )
      }

      /**
       * Gives a standalone mapper for Season.
       */
      fun Mapper(): ResponseFieldMapper<Season> = ResponseFieldMapper.invoke { reader ->
        Season.invoke(reader)
      }
    }
  }

  /**
   * The season-level image: the same five required image fields as CoverImage plus an optional
   * primaryColor.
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
    /**
     * Writes seven fields; primaryColor may be null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
      writer.writeString(RESPONSE_FIELDS[2], cloudinaryPublicId)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeInt(RESPONSE_FIELDS[4], height)
      writer.writeDouble(RESPONSE_FIELDS[5], aspectRatio)
      // A null primaryColor writes a null field.
      writer.writeString(RESPONSE_FIELDS[6], primaryColor)
    }

    companion object {
      /**
       * Seven entries; only primaryColor is optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
        ResponseField.forInt("width", "width", null, false, null),
        ResponseField.forInt("height", "height", null, false, null),
        ResponseField.forDouble("aspectRatio", "aspectRatio", null, false, null),
        ResponseField.forString("primaryColor", "primaryColor", null, true, null)
      )

      /**
       * Each read ends in !!, except for primaryColor.
       */
      operator fun invoke(reader: ResponseReader): CoverImage1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        val cloudinaryPublicId = readString(RESPONSE_FIELDS[2])!!
        val width = readInt(RESPONSE_FIELDS[3])!!
        val height = readInt(RESPONSE_FIELDS[4])!!
        val aspectRatio = readDouble(RESPONSE_FIELDS[5])!!
        // primaryColor is read without !!, so null is kept.
        val primaryColor = readString(RESPONSE_FIELDS[6])
        CoverImage1(
          __typename = __typename,
          url = url,
          cloudinaryPublicId = cloudinaryPublicId,
          width = width,
          height = height,
          aspectRatio = aspectRatio,
          primaryColor = primaryColor
        )
      }

      /**
       * Gives a standalone mapper for CoverImage1.
       */
      fun Mapper(): ResponseFieldMapper<CoverImage1> = ResponseFieldMapper.invoke { reader ->
        CoverImage1.invoke(reader)
      }
    }
  }

  /**
   * Has the same fields and nullability as CoverImage1 and is read from the season's wideImage
   * selection.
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
     * Writes the seven fields in the same order as CoverImage1.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
      writer.writeString(RESPONSE_FIELDS[2], cloudinaryPublicId)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeInt(RESPONSE_FIELDS[4], height)
      writer.writeDouble(RESPONSE_FIELDS[5], aspectRatio)
      writer.writeString(RESPONSE_FIELDS[6], primaryColor)
    }

    companion object {
      /**
       * Its table is identical in content to CoverImage1's, but kept separately.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
        ResponseField.forInt("width", "width", null, false, null),
        ResponseField.forInt("height", "height", null, false, null),
        ResponseField.forDouble("aspectRatio", "aspectRatio", null, false, null),
        ResponseField.forString("primaryColor", "primaryColor", null, true, null)
      )

      /**
       * The same reading rules as CoverImage1: only primaryColor may be null.
       */
      operator fun invoke(reader: ResponseReader): WideImage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        val cloudinaryPublicId = readString(RESPONSE_FIELDS[2])!!
        val width = readInt(RESPONSE_FIELDS[3])!!
        val height = readInt(RESPONSE_FIELDS[4])!!
        val aspectRatio = readDouble(RESPONSE_FIELDS[5])!!
        val primaryColor = readString(RESPONSE_FIELDS[6])
        WideImage(
          __typename = __typename,
          url = url,
          cloudinaryPublicId = cloudinaryPublicId,
          width = width,
          height = height,
          aspectRatio = aspectRatio,
          primaryColor = primaryColor
        )
      }

      /**
       * Gives a standalone mapper for WideImage.
       */
      fun Mapper(): ResponseFieldMapper<WideImage> = ResponseFieldMapper.invoke { reader ->
        WideImage.invoke(reader)
      }
    }
  }

  /**
   * The season's price guide. prices uses the JSON custom type and is held as Any; all five fields
   * are required.
   */
  data class PriceGuide(
    val __typename: String = "PriceGuide",
    val prices: Any,
    val id: String,
    val iapPrefix: String,
    val isActive: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // prices goes back through the adapter registered for the JSON custom type.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, prices)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[3], iapPrefix)
      writer.writeBoolean(RESPONSE_FIELDS[4], isActive)
    }

    companion object {
      /**
       * Five entries, none optional. Entry 1 uses CustomType.JSON and entry 2 uses CustomType.ID.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("prices", "prices", null, false, CustomType.JSON, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("iapPrefix", "iapPrefix", null, false, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null)
      )

      /**
       * Any null among the five fields throws and aborts the owning season.
       */
      operator fun invoke(reader: ResponseReader): PriceGuide = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The runtime type of prices depends on the JSON adapter in use, which is why it is typed
        // Any.
        val prices = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val id = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val iapPrefix = readString(RESPONSE_FIELDS[3])!!
        val isActive = readBoolean(RESPONSE_FIELDS[4])!!
        PriceGuide(
          __typename = __typename,
          prices = prices,
          id = id,
          iapPrefix = iapPrefix,
          isActive = isActive
        )
      }

      /**
       * Gives a standalone mapper for PriceGuide.
       */
      fun Mapper(): ResponseFieldMapper<PriceGuide> = ResponseFieldMapper.invoke { reader ->
        PriceGuide.invoke(reader)
      }
    }
  }

  /**
   * One episode of a season. latestProgress is a required Double, and serial is the reduced
   * Serial1 shape, not the full Serial.
   */
  data class Episode(
    val __typename: String = "Episode",
    val id: String,
    val episodeNumber: Int,
    val byline: String?,
    val coverImage: CoverImage2?,
    val audio: String?,
    val audioSyncFile: String?,
    val readingShareText: String,
    val isFreePilot: Boolean,
    val itemPrice: Int?,
    val numberDisplay: String,
    val isPreview: Boolean,
    val productId: String,
    val releaseDate: String?,
    val createdAt: Any,
    val updatedAt: Any,
    val sku: String,
    val state: PublishableState?,
    val tagline: String?,
    val title: String,
    val textEpubFile: String?,
    val secondsToListen: Int?,
    val secondsToRead: Int?,
    val seasonId: String,
    val previouslyOn: String?,
    val latestProgress: Double,
    val dynamicLinkAudio: String?,
    val dynamicLinkText: String?,
    val audioBodyStartSeconds: String?,
    val audioBodyEndSeconds: String?,
    val wideReleaseDate: Any?,
    val wideReleaseAudio: String?,
    val serial: Serial1
  ) {
    /**
     * Writes all 33 episode fields in table order and ends with the nested serial.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], episodeNumber)
      writer.writeString(RESPONSE_FIELDS[3], byline)
      // coverImage uses CoverImage2, which has no primaryColor. A null value writes null.
      writer.writeObject(RESPONSE_FIELDS[4], coverImage?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], audio)
      writer.writeString(RESPONSE_FIELDS[6], audioSyncFile)
      writer.writeString(RESPONSE_FIELDS[7], readingShareText)
      writer.writeBoolean(RESPONSE_FIELDS[8], isFreePilot)
      // itemPrice is a nullable Int; null writes a null field.
      writer.writeInt(RESPONSE_FIELDS[9], itemPrice)
      writer.writeString(RESPONSE_FIELDS[10], numberDisplay)
      writer.writeBoolean(RESPONSE_FIELDS[11], isPreview)
      writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, productId)
      writer.writeString(RESPONSE_FIELDS[13], releaseDate)
      writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, createdAt)
      writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, updatedAt)
      writer.writeString(RESPONSE_FIELDS[16], sku)
      writer.writeString(RESPONSE_FIELDS[17], state?.rawValue)
      writer.writeString(RESPONSE_FIELDS[18], tagline)
      writer.writeString(RESPONSE_FIELDS[19], title)
      writer.writeString(RESPONSE_FIELDS[20], textEpubFile)
      writer.writeInt(RESPONSE_FIELDS[21], secondsToListen)
      writer.writeInt(RESPONSE_FIELDS[22], secondsToRead)
      writer.writeCustom(RESPONSE_FIELDS[23] as ResponseField.CustomTypeField, seasonId)
      writer.writeString(RESPONSE_FIELDS[24], previouslyOn)
      // latestProgress is written as a double exactly as it was read.
      writer.writeDouble(RESPONSE_FIELDS[25], latestProgress)
      writer.writeString(RESPONSE_FIELDS[26], dynamicLinkAudio)
      writer.writeString(RESPONSE_FIELDS[27], dynamicLinkText)
      writer.writeString(RESPONSE_FIELDS[28], audioBodyStartSeconds)
      writer.writeString(RESPONSE_FIELDS[29], audioBodyEndSeconds)
      // wideReleaseDate is an optional datetime and goes through the ISO8601DATETIME adapter.
      writer.writeCustom(RESPONSE_FIELDS[30] as ResponseField.CustomTypeField, wideReleaseDate)
      writer.writeString(RESPONSE_FIELDS[31], wideReleaseAudio)
      // serial is non-null, so its marshaller is called directly.
      writer.writeObject(RESPONSE_FIELDS[32], serial.marshaller())
    }

    companion object {
      /**
       * Has 33 entries, indexed 0 to 32; for example, 25 is latestProgress, 30 wideReleaseDate and
       * 32 serial. Both invoke and marshaller depend on these positions.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("episodeNumber", "episodeNumber", null, false, null),
        ResponseField.forString("byline", "byline", null, true, null),
        ResponseField.forObject("coverImage", "coverImage", null, true, null),
        ResponseField.forString("audio", "audio", null, true, null),
        ResponseField.forString("audioSyncFile", "audioSyncFile", null, true, null),
        ResponseField.forString("readingShareText", "readingShareText", null, false, null),
        ResponseField.forBoolean("isFreePilot", "isFreePilot", null, false, null),
        ResponseField.forInt("itemPrice", "itemPrice", null, true, null),
        ResponseField.forString("numberDisplay", "numberDisplay", null, false, null),
        ResponseField.forBoolean("isPreview", "isPreview", null, false, null),
        ResponseField.forCustomType("productId", "productId", null, false, CustomType.ID, null),
        ResponseField.forString("releaseDate", "releaseDate", null, true, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, null),
        ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, null),
        ResponseField.forString("sku", "sku", null, false, null),
        ResponseField.forEnum("state", "state", null, true, null),
        ResponseField.forString("tagline", "tagline", null, true, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("textEpubFile", "textEpubFile", null, true, null),
        ResponseField.forInt("secondsToListen", "secondsToListen", null, true, null),
        ResponseField.forInt("secondsToRead", "secondsToRead", null, true, null),
        ResponseField.forCustomType("seasonId", "seasonId", null, false, CustomType.ID, null),
        ResponseField.forString("previouslyOn", "previouslyOn", null, true, null),
        ResponseField.forDouble("latestProgress", "latestProgress", null, false, null),
        ResponseField.forString("dynamicLinkAudio", "dynamicLinkAudio", null, true, null),
        ResponseField.forString("dynamicLinkText", "dynamicLinkText", null, true, null),
        ResponseField.forString("audioBodyStartSeconds", "audioBodyStartSeconds", null, true, null),
        ResponseField.forString("audioBodyEndSeconds", "audioBodyEndSeconds", null, true, null),
        ResponseField.forCustomType("wideReleaseDate", "wideReleaseDate", null, true, CustomType.ISO8601DATETIME, null),
        ResponseField.forString("wideReleaseAudio", "wideReleaseAudio", null, true, null),
        ResponseField.forObject("serial", "serial", null, false, null)
      )

      /**
       * Reads the episode by table index. A null in any required field throws and aborts the
       * season, serial and whole list.
       */
      operator fun invoke(reader: ResponseReader): Episode = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val episodeNumber = readInt(RESPONSE_FIELDS[2])!!
        val byline = readString(RESPONSE_FIELDS[3])
        // An optional object; null leaves coverImage null.
        val coverImage = readObject<CoverImage2>(RESPONSE_FIELDS[4]) { reader ->
          CoverImage2.invoke(reader)
        }
        val audio = readString(RESPONSE_FIELDS[5])
        val audioSyncFile = readString(RESPONSE_FIELDS[6])
        val readingShareText = readString(RESPONSE_FIELDS[7])!!
        val isFreePilot = readBoolean(RESPONSE_FIELDS[8])!!
        // itemPrice is nullable, so a missing price stays null rather than becoming 0.
        val itemPrice = readInt(RESPONSE_FIELDS[9])
        val numberDisplay = readString(RESPONSE_FIELDS[10])!!
        val isPreview = readBoolean(RESPONSE_FIELDS[11])!!
        val productId = readCustomType<String>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)!!
        val releaseDate = readString(RESPONSE_FIELDS[13])
        val createdAt = readCustomType<Any>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)!!
        val updatedAt = readCustomType<Any>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)!!
        val sku = readString(RESPONSE_FIELDS[16])!!
        // A null state skips PublishableState.safeValueOf.
        val state = readString(RESPONSE_FIELDS[17])?.let { PublishableState.safeValueOf(it) }
        val tagline = readString(RESPONSE_FIELDS[18])
        val title = readString(RESPONSE_FIELDS[19])!!
        val textEpubFile = readString(RESPONSE_FIELDS[20])
        val secondsToListen = readInt(RESPONSE_FIELDS[21])
        val secondsToRead = readInt(RESPONSE_FIELDS[22])
        val seasonId = readCustomType<String>(RESPONSE_FIELDS[23] as ResponseField.CustomTypeField)!!
        val previouslyOn = readString(RESPONSE_FIELDS[24])
        // latestProgress is required: a null value throws instead of defaulting to 0.0.
        val latestProgress = readDouble(RESPONSE_FIELDS[25])!!
        val dynamicLinkAudio = readString(RESPONSE_FIELDS[26])
        val dynamicLinkText = readString(RESPONSE_FIELDS[27])
        // audioBodyStartSeconds and audioBodyEndSeconds are read as strings, not numbers. Any
        // numeric use has to convert them.
        val audioBodyStartSeconds = readString(RESPONSE_FIELDS[28])
        val audioBodyEndSeconds = readString(RESPONSE_FIELDS[29])
        // A nullable datetime whose runtime type is decided by the adapter.
        val wideReleaseDate = readCustomType<Any>(RESPONSE_FIELDS[30] as ResponseField.CustomTypeField)
        val wideReleaseAudio = readString(RESPONSE_FIELDS[31])
        // serial is required: readObject followed by !! throws if it is null.
        val serial = readObject<Serial1>(RESPONSE_FIELDS[32]) { reader ->
          Serial1.invoke(reader)
        }!!
        Episode(
          __typename = __typename,
          id = id,
          episodeNumber = episodeNumber,
          byline = byline,
          coverImage = coverImage,
          audio = audio,
          audioSyncFile = audioSyncFile,
          readingShareText = readingShareText,
          isFreePilot = isFreePilot,
          itemPrice = itemPrice,
          numberDisplay = numberDisplay,
          isPreview = isPreview,
          productId = productId,
          releaseDate = releaseDate,
          createdAt = createdAt,
          updatedAt = updatedAt,
          sku = sku,
          state = state,
          tagline = tagline,
          title = title,
          textEpubFile = textEpubFile,
          secondsToListen = secondsToListen,
          secondsToRead = secondsToRead,
          seasonId = seasonId,
          previouslyOn = previouslyOn,
          latestProgress = latestProgress,
          dynamicLinkAudio = dynamicLinkAudio,
          dynamicLinkText = dynamicLinkText,
          audioBodyStartSeconds = audioBodyStartSeconds,
          audioBodyEndSeconds = audioBodyEndSeconds,
          wideReleaseDate = wideReleaseDate,
          wideReleaseAudio = wideReleaseAudio,
          serial = serial
        )
      }

      /**
       * Gives a standalone mapper for Episode.
       */
      fun Mapper(): ResponseFieldMapper<Episode> = ResponseFieldMapper.invoke { reader ->
        Episode.invoke(reader)
      }
    }
  }

  /**
   * The episode-level image: the same six required fields as CoverImage, with no primaryColor, but
   * its own class.
   */
  data class CoverImage2(
    val __typename: String = "Image",
    val url: String,
    val cloudinaryPublicId: String,
    val width: Int,
    val height: Int,
    val aspectRatio: Double
  ) {
    /**
     * Writes the six image fields in table order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
      writer.writeString(RESPONSE_FIELDS[2], cloudinaryPublicId)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeInt(RESPONSE_FIELDS[4], height)
      writer.writeDouble(RESPONSE_FIELDS[5], aspectRatio)
    }

    companion object {
      /**
       * Six entries, none optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
        ResponseField.forInt("width", "width", null, false, null),
        ResponseField.forInt("height", "height", null, false, null),
        ResponseField.forDouble("aspectRatio", "aspectRatio", null, false, null)
      )

      /**
       * Every field is required; any null throws and aborts the episode.
       */
      operator fun invoke(reader: ResponseReader): CoverImage2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        val cloudinaryPublicId = readString(RESPONSE_FIELDS[2])!!
        val width = readInt(RESPONSE_FIELDS[3])!!
        val height = readInt(RESPONSE_FIELDS[4])!!
        val aspectRatio = readDouble(RESPONSE_FIELDS[5])!!
        CoverImage2(
          __typename = __typename,
          url = url,
          cloudinaryPublicId = cloudinaryPublicId,
          width = width,
          height = height,
          aspectRatio = aspectRatio
        )
      }

      /**
       * Gives a standalone mapper for CoverImage2.
       */
      fun Mapper(): ResponseFieldMapper<CoverImage2> = ResponseFieldMapper.invoke { reader ->
        CoverImage2.invoke(reader)
      }
    }
  }

  /**
   * The serial as seen from an episode: only id, title and an optional seasonCount.
   */
  data class Serial1(
    val __typename: String = "Serial",
    val id: String,
    val title: String,
    val seasonCount: Int?
  ) {
    /**
     * Writes the four fields in table order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeInt(RESPONSE_FIELDS[3], seasonCount)
    }

    companion object {
      /**
       * Four entries; only seasonCount is optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forInt("seasonCount", "seasonCount", null, true, null)
      )

      /**
       * A null id or title throws.
       */
      operator fun invoke(reader: ResponseReader): Serial1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])!!
        // seasonCount is nullable and kept as read.
        val seasonCount = readInt(RESPONSE_FIELDS[3])
        Serial1(
          __typename = __typename,
          id = id,
          title = title,
          seasonCount = seasonCount
        )
      }

      /**
       * Gives a standalone mapper for Serial1.
       */
      fun Mapper(): ResponseFieldMapper<Serial1> = ResponseFieldMapper.invoke { reader ->
        Serial1.invoke(reader)
      }
    }
  }
  /**
   * Constants shared by every instance of the query, initialised once.
   */
  companion object {
    /**
     * A fixed string that operationId() returns. It is only needed when persisted queries are
     * requested.
     */
    const val OPERATION_ID: String =
        "612482a16111784165668b874b1fddec7265a4921a679b3179b9b707e18b4c17"

    /**
     * Minified once, when the companion initialises. Adding a field means changing five places
     * together: this text, the data class property, its RESPONSE_FIELDS entry, the read in invoke
     * and the write in marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query GetCurrentLibraryRequest {\n" +
          "  getCurrentLibrary {\n" +
          "    __typename\n" +
          "    firstSeasonId\n" +
          "    pilotEpisodeId\n" +
          "    seasonCount\n" +
          "    state\n" +
          "    simpleDescription\n" +
          "    coverImage {\n" +
          "      __typename\n" +
          "      url\n" +
          "      cloudinaryPublicId\n" +
          "      width\n" +
          "      height\n" +
          "      aspectRatio\n" +
          "    }\n" +
          "    title\n" +
          "    byline\n" +
          "    dynamicLink\n" +
          "    primaryColor\n" +
          "    createdAt\n" +
          "    updatedAt\n" +
          "    id\n" +
          "    subscribeCta\n" +
          "    tags {\n" +
          "      __typename\n" +
          "      id\n" +
          "      title\n" +
          "      slug\n" +
          "      category {\n" +
          "        __typename\n" +
          "        id\n" +
          "        title\n" +
          "        slug\n" +
          "      }\n" +
          "    }\n" +
          "    seasons {\n" +
          "      __typename\n" +
          "      id\n" +
          "      productId\n" +
          "      title\n" +
          "      sku\n" +
          "      state\n" +
          "      seasonNumber\n" +
          "      episodeCount\n" +
          "      coverImage {\n" +
          "        __typename\n" +
          "        url\n" +
          "        cloudinaryPublicId\n" +
          "        width\n" +
          "        height\n" +
          "        aspectRatio\n" +
          "        primaryColor\n" +
          "      }\n" +
          "      wideImage {\n" +
          "        __typename\n" +
          "        url\n" +
          "        cloudinaryPublicId\n" +
          "        width\n" +
          "        height\n" +
          "        aspectRatio\n" +
          "        primaryColor\n" +
          "      }\n" +
          "      releaseDate\n" +
          "      createdAt\n" +
          "      updatedAt\n" +
          "      customerRating\n" +
          "      serialId\n" +
          "      description\n" +
          "      isPreorderable\n" +
          "      recommendedSeasonId\n" +
          "      dynamicLink\n" +
          "      isTerritorySaleable\n" +
          "      isIncludedInSubscription\n" +
          "      subscriptionStartAt\n" +
          "      subscriptionEndAt\n" +
          "      isTextAudioSyncEnabled\n" +
          "      episodesSubscribeCta\n" +
          "      priceGuide {\n" +
          "        __typename\n" +
          "        prices\n" +
          "        id\n" +
          "        iapPrefix\n" +
          "        isActive\n" +
          "      }\n" +
          "      libraryStatus\n" +
          "      isFullSeasonOwned\n" +
          "      productOwnershipStatus\n" +
          "      accessExpiresAt\n" +
          "      episodes {\n" +
          "        __typename\n" +
          "        id\n" +
          "        episodeNumber\n" +
          "        byline\n" +
          "        coverImage {\n" +
          "          __typename\n" +
          "          url\n" +
          "          cloudinaryPublicId\n" +
          "          width\n" +
          "          height\n" +
          "          aspectRatio\n" +
          "        }\n" +
          "        audio\n" +
          "        audioSyncFile\n" +
          "        readingShareText\n" +
          "        isFreePilot\n" +
          "        itemPrice\n" +
          "        numberDisplay\n" +
          "        isPreview\n" +
          "        productId\n" +
          "        releaseDate\n" +
          "        createdAt\n" +
          "        updatedAt\n" +
          "        sku\n" +
          "        state\n" +
          "        tagline\n" +
          "        title\n" +
          "        textEpubFile\n" +
          "        secondsToListen\n" +
          "        secondsToRead\n" +
          "        seasonId\n" +
          "        previouslyOn\n" +
          "        latestProgress\n" +
          "        dynamicLinkAudio\n" +
          "        dynamicLinkText\n" +
          "        audioBodyStartSeconds\n" +
          "        audioBodyEndSeconds\n" +
          "        wideReleaseDate\n" +
          "        wideReleaseAudio\n" +
          "        serial {\n" +
          "          __typename\n" +
          "          id\n" +
          "          title\n" +
          "          seasonCount\n" +
          "        }\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
          "}"
      )

    /**
     * A single shared object whose name() returns the operation name from the document header.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the name after "query" in QUERY_DOCUMENT.
      override fun name(): String = "GetCurrentLibraryRequest"
    }
  }
}
