package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.serialbox.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SerialDetailsQuery(val id: String) : Query<Data, Data, Operation.Variables> {
  /**
   * Data is used as both the operation data and the wrapped type, so the value is returned
   * unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data
  /**
   * The GraphQL query document template
   */

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * A minimal implementation of GraphQL Operation Variables
   */

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables = object : Operation.Variables() {
    // A new map is built on each call, so changes by a caller never reach the query's id.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["id"] = id
      return result
    }

    // id is written as the ID custom type to match the `$id: ID!` declaration in the document, not
    // as a plain string.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("id", CustomType.ID, this@SerialDetailsQuery.id)
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Every other parse overload ends here, so response parsing behaves the same for bytes and
   * streams. IOException from reading the source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer, so the caller's ByteString is left as it was.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both this overload and the no-argument one always send the full document with automatic
   * persisted queries off. Only the three-argument form lets a caller change either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun operationId(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String =
        "e67543f7fc707f0209fd8df8cf78585628c099ec4ac4a0ddb3eb3cdd8f7bb8d3"

    /**
     * Minified once when the companion is initialised. The escaped \$ keeps Kotlin from treating
     * $id as string interpolation. Each selection set here must keep the field names the nested
     * RESPONSE_FIELDS arrays read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query serialDetails(\$id: ID!) {\n"
          + "  getSerial(id : \$id) {\n"
          + "    __typename\n"
          + "    firstSeasonId\n"
          + "    pilotEpisodeId\n"
          + "    seasonCount\n"
          + "    state\n"
          + "    simpleDescription\n"
          + "    coverImage {\n"
          + "      __typename\n"
          + "      url\n"
          + "      cloudinaryPublicId\n"
          + "      width\n"
          + "      height\n"
          + "      aspectRatio\n"
          + "    }\n"
          + "    title\n"
          + "    byline\n"
          + "    dynamicLink\n"
          + "    primaryColor\n"
          + "    createdAt\n"
          + "    updatedAt\n"
          + "    id\n"
          + "    subscribeCta\n"
          + "    tags {\n"
          + "      __typename\n"
          + "      id\n"
          + "      title\n"
          + "      slug\n"
          + "      category {\n"
          + "        __typename\n"
          + "        id\n"
          + "        title\n"
          + "        slug\n"
          + "      }\n"
          + "    }\n"
          + "    seasons {\n"
          + "      __typename\n"
          + "      id\n"
          + "      productId\n"
          + "      title\n"
          + "      sku\n"
          + "      state\n"
          + "      seasonNumber\n"
          + "      episodeCount\n"
          + "      coverImage {\n"
          + "        __typename\n"
          + "        url\n"
          + "        cloudinaryPublicId\n"
          + "        width\n"
          + "        height\n"
          + "        aspectRatio\n"
          + "        primaryColor\n"
          + "      }\n"
          + "      wideImage {\n"
          + "        __typename\n"
          + "        url\n"
          + "        cloudinaryPublicId\n"
          + "        width\n"
          + "        height\n"
          + "        aspectRatio\n"
          + "        primaryColor\n"
          + "      }\n"
          + "      releaseDate\n"
          + "      createdAt\n"
          + "      updatedAt\n"
          + "      customerRating\n"
          + "      serialId\n"
          + "      description\n"
          + "      isPreorderable\n"
          + "      recommendedSeasonId\n"
          + "      dynamicLink\n"
          + "      isTerritorySaleable\n"
          + "      isIncludedInSubscription\n"
          + "      subscriptionStartAt\n"
          + "      subscriptionEndAt\n"
          + "      isTextAudioSyncEnabled\n"
          + "      episodesSubscribeCta\n"
          + "      priceGuide {\n"
          + "        __typename\n"
          + "        prices\n"
          + "        id\n"
          + "        iapPrefix\n"
          + "        isActive\n"
          + "      }\n"
          + "      episodes {\n"
          + "        __typename\n"
          + "        id\n"
          + "        episodeNumber\n"
          + "        byline\n"
          + "        coverImage {\n"
          + "          __typename\n"
          + "          url\n"
          + "          cloudinaryPublicId\n"
          + "          width\n"
          + "          height\n"
          + "          aspectRatio\n"
          + "        }\n"
          + "        audio\n"
          + "        audioSyncFile\n"
          + "        readingShareText\n"
          + "        isFreePilot\n"
          + "        itemPrice\n"
          + "        numberDisplay\n"
          + "        isPreview\n"
          + "        productId\n"
          + "        releaseDate\n"
          + "        createdAt\n"
          + "        updatedAt\n"
          + "        sku\n"
          + "        state\n"
          + "        tagline\n"
          + "        title\n"
          + "        textEpubFile\n"
          + "        secondsToListen\n"
          + "        secondsToRead\n"
          + "        seasonId\n"
          + "        previouslyOn\n"
          + "        latestProgress\n"
          + "        dynamicLinkAudio\n"
          + "        dynamicLinkText\n"
          + "        audioBodyStartSeconds\n"
          + "        audioBodyEndSeconds\n"
          + "        wideReleaseDate\n"
          + "        wideReleaseAudio\n"
          + "        serial {\n"
          + "          __typename\n"
          + "          id\n"
          + "          title\n"
          + "          seasonCount\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}")

    /**
     * Must match the operation name declared in QUERY_DOCUMENT ("query serialDetails").
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "serialDetails"
    }
  }

  /**
   * The __typename default applies only when built in code. invoke always passes the value read
   * from the response.
   */
  @Suppress("NAME_SHADOWING")
  data class CoverImage(
    val __typename: String = "Image",
    val url: String,
    val cloudinaryPublicId: String,
    val width: Int,
    val height: Int,
    val aspectRatio: Double
  ) {
    /**
     * Writes in the same index order as RESPONSE_FIELDS. The marshaller and invoke both address
     * fields by index, so reordering the array means updating both.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
        ResponseField.forInt("width", "width", null, false, null),
        ResponseField.forInt("height", "height", null, false, null),
        ResponseField.forDouble("aspectRatio", "aspectRatio", null, false, null)
      )

      /**
       * Every field is non-nullable, so each read ends in !!. A null in the response throws a
       * NullPointerException instead of building a partial CoverImage.
       */
      operator fun invoke(reader: ResponseReader): CoverImage {
        val userTypename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        val cloudinaryPublicId = reader.readString(RESPONSE_FIELDS[2])!!
        val width = reader.readInt(RESPONSE_FIELDS[3])!!
        val height = reader.readInt(RESPONSE_FIELDS[4])!!
        val aspectRatio = reader.readDouble(RESPONSE_FIELDS[5])!!
        return CoverImage(
          __typename = userTypename,
          url = url,
          cloudinaryPublicId = cloudinaryPublicId,
          width = width,
          height = height,
          aspectRatio = aspectRatio
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper so a reader can build a CoverImage without calling
       * invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<CoverImage> = ResponseFieldMapper {
        SerialDetailsQuery.CoverImage.invoke(it)
      }
    }
  }

  /**
   * The __typename default applies only when built in code. invoke always passes the value read
   * from the response.
   */
  @Suppress("NAME_SHADOWING")
  data class Category(
    val __typename: String = "TagCategory",
    val id: String,
    val title: String,
    val slug: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField. Index 1 must
      // stay the forCustomType entry or this cast fails at runtime.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], slug)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("slug", "slug", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Category {
        val userTypename = reader.readString(RESPONSE_FIELDS[0])!!
        // Same cast as in the marshaller. The ID custom value is read back as a String.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        // slug is the only field declared nullable (true) in RESPONSE_FIELDS, so it is read
        // without !!. A missing slug becomes null.
        val slug = reader.readString(RESPONSE_FIELDS[3])
        return Category(
          __typename = userTypename,
          id = id,
          title = title,
          slug = slug
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper so a reader can build a Category without calling
       * invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper {
        SerialDetailsQuery.Category.invoke(it)
      }
    }
  }
}
