/*
 * Fetches one episode by id over GraphQL and turns the JSON response into typed Kotlin objects.
 * The id is exposed twice: once as a value map and once through a marshaller that writes it as the
 * ID custom scalar. Parsing goes through the Apollo response parser into responseFieldMapper, and
 * from there to Data(reader), which builds GetEpisode. GetEpisode in turn builds CoverImage and
 * Serial from nested readers. Each nested type keeps a RESPONSE_FIELDS array whose index order
 * must match both its reader constructor arguments and its marshaller writes, so adding or moving
 * a field means editing all three together.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.serialbox.type.CustomType
import com.apollographql.apollo.serialbox.type.PublishableState
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two queries with the same id are equal and hash alike; id is the only
 * constructor value, so it fully determines the variables sent.
 */
data class EpisodeDetailsQuery(
  val id: String
) : Query<EpisodeDetailsQuery.Data, EpisodeDetailsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each call returns a fresh map holding the single "id" entry; the getEpisode argument in
    // Data's RESPONSE_FIELDS refers to this key by the variable name "id".
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("id", this@EpisodeDetailsQuery.id)
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The id is written as the ID custom scalar rather than a plain string, so its encoding
        // comes from the ScalarTypeAdapters used when the request body is composed.
        writer.writeCustom("id", CustomType.ID, this@EpisodeDetailsQuery.id)
      }
    }
  }

  /**
   * Returns the minified document built once in the companion, not the indented source text.
   */
  override fun queryDocument() = QUERY_DOCUMENT

  override fun variables() = variables

  override fun name() = OPERATION_NAME

  /**
   * Entry point the parser uses to map the response root; Data(it) resolves to the companion's
   * invoke(reader), not to the data-class constructor.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * All parse overloads end here; the parser reads the JSON and hands a ResponseReader to
   * responseFieldMapper, so custom scalars such as ID and ISO8601DATETIME are decoded with the
   * given adapters.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters) =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into an okio Buffer so it can be fed to the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when no adapters are supplied.
   */
  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and turns automatic persisted queries off, using the caller's scalar
   * adapters for the id variable.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
      OperationRequestBodyComposer.compose(this, autoPersistQueries = false, withQueryDocument =
      true, scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Same body shape as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody() = OperationRequestBodyComposer.compose(this, autoPersistQueries
      = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether to use persisted queries and whether to include the document
   * text; the composer receives this query, so it can reach operationId() and variables() as
   * needed.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Fixed value from the companion, independent of the id variable.
   */
  override fun operationId() = OPERATION_ID

  /**
   * Both the data and wrapped-data type parameters are Data, so no conversion is needed and a null
   * stays null.
   */
  override fun wrapData(data: Data?) = data

  /**
   * Root of the response; getEpisode is nullable and its field is marked optional, so a null
   * episode in the JSON yields Data(getEpisode = null) rather than an error.
   */
  data class Data(
    val getEpisode: GetEpisode?
  ) : Operation.Data {
    /**
     * A null getEpisode passes a null marshaller, which writes the field as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.getEpisode?.marshaller())
    }

    companion object {
      /**
       * The argument map does not hold the id itself; it holds a Variable reference named "id"
       * that is resolved against valueMap() when the field is used.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
          responseName = "getEpisode", fieldName = "getEpisode", arguments =
          mapOf<String, Any>("id" to mapOf("kind" to "Variable", "variableName" to "id")), optional
          = true, conditions = null))

      /**
       * readObject runs the lambda on a nested reader for the episode object and returns null when
       * the field is null, so only a present episode builds GetEpisode.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject(RESPONSE_FIELDS[0])
          { reader -> GetEpisode(reader) }
          )

      /**
       * Gives the same result as invoke(reader), wrapped as a ResponseFieldMapper for code that
       * needs a mapper object.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  /**
   * Property order matches RESPONSE_FIELDS indices 0 to 32 one for one. Non-null properties
   * correspond to fields marked optional = false. createdAt, updatedAt and wideReleaseDate are
   * typed Any because they are read as ISO8601DATETIME custom scalars. The __typename default only
   * applies to direct construction; the reader always passes the value from the response.
   */
  data class GetEpisode(
    val __typename: String = "Episode",
    val id: String,
    val episodeNumber: Int,
    val byline: String?,
    @Deprecated(message = "Favor using season or show art instead") 
    val coverImage: CoverImage?,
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
    val serial: Serial
  ) {
    /**
     * Writes all 33 fields in index order, mirroring invoke(reader), so a marshalled episode can
     * be read back by the same field list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // The cast is required because writeCustom takes a CustomTypeField while the array is typed
      // as ResponseField; it holds only because index 1 was built with forCustomType, and the same
      // applies to indices 12, 14, 15, 23 and 30.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
      writer.writeInt(RESPONSE_FIELDS[2], this.episodeNumber)
      writer.writeString(RESPONSE_FIELDS[3], this.byline)
      writer.writeObject(RESPONSE_FIELDS[4], this.coverImage?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], this.audio)
      writer.writeString(RESPONSE_FIELDS[6], this.audioSyncFile)
      writer.writeString(RESPONSE_FIELDS[7], this.readingShareText)
      writer.writeBoolean(RESPONSE_FIELDS[8], this.isFreePilot)
      writer.writeInt(RESPONSE_FIELDS[9], this.itemPrice)
      writer.writeString(RESPONSE_FIELDS[10], this.numberDisplay)
      writer.writeBoolean(RESPONSE_FIELDS[11], this.isPreview)
      writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, this.productId)
      writer.writeString(RESPONSE_FIELDS[13], this.releaseDate)
      writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, this.createdAt)
      writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, this.updatedAt)
      writer.writeString(RESPONSE_FIELDS[16], this.sku)
      // The enum goes out as its rawValue string, matching the forEnum field at index 17 that is
      // read back as a string; a null state writes null.
      writer.writeString(RESPONSE_FIELDS[17], this.state?.rawValue)
      writer.writeString(RESPONSE_FIELDS[18], this.tagline)
      writer.writeString(RESPONSE_FIELDS[19], this.title)
      writer.writeString(RESPONSE_FIELDS[20], this.textEpubFile)
      writer.writeInt(RESPONSE_FIELDS[21], this.secondsToListen)
      writer.writeInt(RESPONSE_FIELDS[22], this.secondsToRead)
      writer.writeCustom(RESPONSE_FIELDS[23] as ResponseField.CustomTypeField, this.seasonId)
      writer.writeString(RESPONSE_FIELDS[24], this.previouslyOn)
      writer.writeDouble(RESPONSE_FIELDS[25], this.latestProgress)
      writer.writeString(RESPONSE_FIELDS[26], this.dynamicLinkAudio)
      writer.writeString(RESPONSE_FIELDS[27], this.dynamicLinkText)
      writer.writeString(RESPONSE_FIELDS[28], this.audioBodyStartSeconds)
      writer.writeString(RESPONSE_FIELDS[29], this.audioBodyEndSeconds)
      // The only optional custom-scalar field, so a null value is passed straight to writeCustom.
      writer.writeCustom(RESPONSE_FIELDS[30] as ResponseField.CustomTypeField, this.wideReleaseDate)
      writer.writeString(RESPONSE_FIELDS[31], this.wideReleaseAudio)
      // serial is non-null, so its marshaller is called directly with no null check.
      writer.writeObject(RESPONSE_FIELDS[32], this.serial.marshaller())
    }

    companion object {
      /**
       * 33 descriptors whose positions are the contract with invoke(reader) and marshaller(). For
       * example, index 17 is "state", read as a string and then converted to PublishableState.
       * Inserting an entry shifts every later index, so both functions must be updated too.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          responseName = "__typename", fieldName = "__typename", arguments = null, optional =
          false, conditions = null), ResponseField.forCustomType("id", "id", null, false,
          CustomType.ID, null), ResponseField.forInt(responseName = "episodeNumber",
          fieldName = "episodeNumber", arguments = null, optional = false, conditions =
          null), ResponseField.forString(responseName = "byline", fieldName = "byline",
          arguments = null, optional = true, conditions = null), 
          ResponseField.forObject(responseName = "coverImage", fieldName =
          "coverImage", arguments = null, optional = true, conditions = null), 
          ResponseField.forString(responseName = "audio", fieldName = "audio", arguments = null,
          optional = true, conditions = null), ResponseField.forString(responseName =
          "audioSyncFile", fieldName = "audioSyncFile", arguments = null, optional = true,
          conditions = null), ResponseField.forString(responseName = "readingShareText",
          fieldName = "readingShareText", arguments = null, optional = false, conditions =
          null), ResponseField.forBoolean(responseName = "isFreePilot", fieldName =
          "isFreePilot", arguments = null, optional = false, conditions = null),
          ResponseField.forInt(responseName = "itemPrice", fieldName = "itemPrice", arguments =
          null, optional = true, conditions = null), ResponseField.forString(responseName =
          "numberDisplay", fieldName = "numberDisplay", arguments = null, optional = false,
          conditions = null), ResponseField.forBoolean(responseName = "isPreview", fieldName
          = "isPreview", arguments = null, optional = false, conditions = null),
          ResponseField.forCustomType("productId", "productId", null, false, CustomType.ID,
          null), ResponseField.forString(responseName = "releaseDate", fieldName =
          "releaseDate", arguments = null, optional = true, conditions = null),
          ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME,
          null), ResponseField.forCustomType("updatedAt", "updatedAt", null, false,
          CustomType.ISO8601DATETIME, null), ResponseField.forString(responseName = "sku",
          fieldName = "sku", arguments = null, optional = false, conditions = null),
          ResponseField.forEnum(responseName = "state", fieldName = "state", arguments = null,
          optional = true, conditions = null), ResponseField.forString(responseName =
          "tagline", fieldName = "tagline", arguments = null, optional = true, conditions =
          null), ResponseField.forString(responseName = "title", fieldName = "title",
          arguments = null, optional = false, conditions = null), 
          ResponseField.forString(responseName = "textEpubFile", fieldName =
          "textEpubFile", arguments = null, optional = true, conditions = null),
          ResponseField.forInt(responseName = "secondsToListen", fieldName = "secondsToListen",
          arguments = null, optional = true, conditions = null), 
          ResponseField.forInt(responseName = "secondsToRead", fieldName = "secondsToRead",
          arguments = null, optional = true, conditions = null), 
          ResponseField.forCustomType("seasonId", "seasonId", null, false, CustomType.ID,
          null), ResponseField.forString(responseName = "previouslyOn", fieldName =
          "previouslyOn", arguments = null, optional = true, conditions = null),
          ResponseField.forDouble(responseName = "latestProgress", fieldName = "latestProgress",
          arguments = null, optional = false, conditions = null), 
          ResponseField.forString(responseName = "dynamicLinkAudio", fieldName =
          "dynamicLinkAudio", arguments = null, optional = true, conditions = null),
          ResponseField.forString(responseName = "dynamicLinkText", fieldName = "dynamicLinkText",
          arguments = null, optional = true, conditions = null), 
          ResponseField.forString(responseName = "audioBodyStartSeconds", fieldName =
          "audioBodyStartSeconds", arguments = null, optional = true, conditions = null),
          ResponseField.forString(responseName = "audioBodyEndSeconds", fieldName =
          "audioBodyEndSeconds", arguments = null, optional = true, conditions = null),
          ResponseField.forCustomType("wideReleaseDate", "wideReleaseDate", null, true,
          CustomType.ISO8601DATETIME, null), ResponseField.forString(responseName =
          "wideReleaseAudio", fieldName = "wideReleaseAudio", arguments = null, optional = true,
          conditions = null), ResponseField.forObject(responseName = "serial", fieldName =
          "serial", arguments = null, optional = false, conditions = null))

      /**
       * Reads fields positionally. Required values are forced with !!, so for example a null
       * "title" at index 19 makes readString return null and the constructor call throw a
       * NullPointerException instead of building a partial episode. For state, a non-null raw
       * string is passed to PublishableState.safeValueOf, while a null stays null without that
       * call.
       */
      operator fun invoke(reader: ResponseReader): GetEpisode = GetEpisode(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          reader.readInt(RESPONSE_FIELDS[2])!!, reader.readString(RESPONSE_FIELDS[3]),
          reader.readObject(RESPONSE_FIELDS[4]) { reader -> CoverImage(reader) },
          reader.readString(RESPONSE_FIELDS[5]), reader.readString(RESPONSE_FIELDS[6]),
          reader.readString(RESPONSE_FIELDS[7])!!, reader.readBoolean(RESPONSE_FIELDS[8])!!,
          reader.readInt(RESPONSE_FIELDS[9]), reader.readString(RESPONSE_FIELDS[10])!!,
          reader.readBoolean(RESPONSE_FIELDS[11])!!, reader.readCustomType<String>(RESPONSE_FIELDS[12]
          as ResponseField.CustomTypeField)!!, reader.readString(RESPONSE_FIELDS[13]),
          reader.readCustomType<Any>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)!!,
          reader.readCustomType<Any>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)!!,
          reader.readString(RESPONSE_FIELDS[16])!!,
              reader.readString(RESPONSE_FIELDS[17])?.let { PublishableState.safeValueOf(it) },
          reader.readString(RESPONSE_FIELDS[18]), reader.readString(RESPONSE_FIELDS[19])!!,
          reader.readString(RESPONSE_FIELDS[20]), reader.readInt(RESPONSE_FIELDS[21]),
          reader.readInt(RESPONSE_FIELDS[22]), reader.readCustomType<String>(RESPONSE_FIELDS[23] as
          ResponseField.CustomTypeField)!!, reader.readString(RESPONSE_FIELDS[24]),
          reader.readDouble(RESPONSE_FIELDS[25])!!, reader.readString(RESPONSE_FIELDS[26]),
          reader.readString(RESPONSE_FIELDS[27]), reader.readString(RESPONSE_FIELDS[28]),
          reader.readString(RESPONSE_FIELDS[29]), reader.readCustomType<Any>(RESPONSE_FIELDS[30] as
          ResponseField.CustomTypeField), reader.readString(RESPONSE_FIELDS[31]),
          reader.readObject(RESPONSE_FIELDS[32]) { reader -> Serial(reader) }!!
          )

      /**
       * Mapper form of invoke(reader), for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<GetEpisode> = ResponseFieldMapper { reader ->
        GetEpisode(reader)
      }
    }
  }

  /**
   * Nested series summary; the episode reader forces it with !!, so every parsed episode has one.
   */
  data class Serial(
    val __typename: String = "Serial",
    val id: String,
    val title: String
  ) {
    /**
     * Writes in the same index order that invoke(reader) reads, with id going through the ID
     * custom-scalar path.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.title)
    }

    companion object {
      /**
       * Three required fields, indexed 0 to 2 in the same order as the constructor properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          responseName = "__typename", fieldName = "__typename", arguments = null, optional =
          false, conditions = null), ResponseField.forCustomType("id", "id", null, false,
          CustomType.ID, null), ResponseField.forString(responseName = "title", fieldName =
          "title", arguments = null, optional = false, conditions = null))

      /**
       * Each value is forced with !!, so a null in any of the three fields throws while parsing.
       */
      operator fun invoke(reader: ResponseReader): Serial = Serial(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          reader.readString(RESPONSE_FIELDS[2])!!)

      /**
       * Mapper form of invoke(reader) for Serial.
       */
      fun Mapper(): ResponseFieldMapper<Serial> = ResponseFieldMapper { reader ->
        Serial(reader)
      }
    }
  }

  /**
   * Only reachable through the deprecated coverImage field; every property is required, so a cover
   * image is either complete or absent.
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
     * Writes fields 0 to 5 in the same order as the constructor properties.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.url)
      writer.writeString(RESPONSE_FIELDS[2], this.cloudinaryPublicId)
      writer.writeInt(RESPONSE_FIELDS[3], this.width)
      writer.writeInt(RESPONSE_FIELDS[4], this.height)
      writer.writeDouble(RESPONSE_FIELDS[5], this.aspectRatio)
    }

    companion object {
      /**
       * Six required descriptors whose order is shared by invoke(reader) and marshaller().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          responseName = "__typename", fieldName = "__typename", arguments = null, optional =
          false, conditions = null), ResponseField.forString(responseName = "url", fieldName
          = "url", arguments = null, optional = false, conditions = null),
          ResponseField.forString(responseName = "cloudinaryPublicId", fieldName =
          "cloudinaryPublicId", arguments = null, optional = false, conditions = null),
          ResponseField.forInt(responseName = "width", fieldName = "width", arguments = null,
          optional = false, conditions = null), ResponseField.forInt(responseName = "height",
          fieldName = "height", arguments = null, optional = false, conditions = null),
          ResponseField.forDouble(responseName = "aspectRatio", fieldName = "aspectRatio", arguments
          = null, optional = false, conditions = null))

      /**
       * A null in any image field throws NullPointerException through !!, even though coverImage
       * itself may be null.
       */
      operator fun invoke(reader: ResponseReader): CoverImage = CoverImage(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readInt(RESPONSE_FIELDS[3])!!, reader.readInt(RESPONSE_FIELDS[4])!!,
          reader.readDouble(RESPONSE_FIELDS[5])!!)

      /**
       * Mapper form of invoke(reader) for CoverImage.
       */
      fun Mapper(): ResponseFieldMapper<CoverImage> = ResponseFieldMapper { reader ->
        CoverImage(reader)
      }
    }
  }

  /**
   * Constants shared by every instance: the identifier, the document text and the operation name.
   */
  companion object {
    /**
     * Returned by operationId() as fixed text; editing QUERY_DOCUMENT does not change it.
     */
    const val OPERATION_ID: String =
        "acb01f1a154ca0ce09b5fbb5cbe9e17f3afd11c849d9fab968ee4b8db43bab72"

    /**
     * trimMargin strips each line up to the leading "|", ${'$'} yields a literal dollar sign
     * inside the raw string, and minify then compacts the whitespace. The selection order here
     * matches the RESPONSE_FIELDS order of each nested type.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query episodeDetails(${'$'}id: ID!) {
    |  getEpisode(id : ${'$'}id) {
    |    __typename
    |    id
    |    episodeNumber
    |    byline
    |    coverImage {
    |      __typename
    |      url
    |      cloudinaryPublicId
    |      width
    |      height
    |      aspectRatio
    |    }
    |    audio
    |    audioSyncFile
    |    readingShareText
    |    isFreePilot
    |    itemPrice
    |    numberDisplay
    |    isPreview
    |    productId
    |    releaseDate
    |    createdAt
    |    updatedAt
    |    sku
    |    state
    |    tagline
    |    title
    |    textEpubFile
    |    secondsToListen
    |    secondsToRead
    |    seasonId
    |    previouslyOn
    |    latestProgress
    |    dynamicLinkAudio
    |    dynamicLinkText
    |    audioBodyStartSeconds
    |    audioBodyEndSeconds
    |    wideReleaseDate
    |    wideReleaseAudio
    |    serial {
    |      __typename
    |      id
    |      title
    |    }
    |  }
    |}
    """.trimMargin())

    /**
     * The name "episodeDetails" matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "episodeDetails"
    }
  }
}
