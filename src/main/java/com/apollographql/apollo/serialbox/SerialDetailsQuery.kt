/*
 * Describes the serialDetails GraphQL query, which fetches one serial by its id along with its
 * tags, its seasons and each season's episodes, and turns the reply into a tree of immutable data
 * classes. A SerialDetailsQuery built from an id supplies three things: the minified document, a
 * variables object carrying that id, and composeRequestBody, which serializes them. The parse
 * overloads hand a reply to the library parser, which starts at responseFieldMapper and descends
 * through Data, GetSerial, Tag and Category, Season, and then Episode and Serial. Every nested
 * class keeps a private RESPONSE_FIELDS array whose indices its companion invoke and its
 * marshaller share, so the same descriptors drive both reading and writing back. Fields marked
 * non-optional are read with !! and throw when null, while optional ones become nullable
 * properties.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.serialbox.type.CustomType
import com.apollographql.apollo.serialbox.type.CustomerRating
import com.apollographql.apollo.serialbox.type.PublishableState
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds only the serial id. Variables and the companion values live outside the primary
 * constructor, so the data-class equals, hashCode and copy depend on id alone, and two queries for
 * the same id compare equal. Both the first and second type arguments of Query are Data, which is
 * why wrapData can pass its input straight through.
 */
data class SerialDetailsQuery(val id: String) : Query<SerialDetailsQuery.Data, SerialDetailsQuery.Data, Operation.Variables> {
  /**
   * Returns the parsed data unchanged, null included, so no wrapping type sits between Data and
   * the caller.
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

  /**
   * Returns the shared OPERATION_NAME object, so every instance reports serialDetails whatever its
   * id.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * The annotation marks the backing field transient for JVM serialization, so only id is kept.
   * The anonymous object reads id from the enclosing query whenever it is asked, and id is a val,
   * so the values it gives always match this instance.
   */
  @Transient
  private val variables = object : Operation.Variables() {
    // Builds a fresh map on each call holding the single key id. That key must match the $id
    // variable declared in QUERY_DOCUMENT and the variableName in the getSerial argument
    // descriptor of Data. For id "42" the result is {id=42}.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["id"] = id
      return result
    }

    // Writes id through writeCustom with CustomType.ID rather than as a plain string, so whatever
    // adapter is registered for the ID scalar formats it in the request body.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("id", CustomType.ID, this@SerialDetailsQuery.id)
    }
  }

  /**
   * Entry point for parsing: the library calls this mapper with a reader on the data object, and
   * Data(it), which resolves to the companion invoke of Data, reads getSerial and everything
   * beneath it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Delegates to the library parser and passes this operation along, so the Data tree is built
   * through responseFieldMapper. Read failures are declared as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a fresh okio Buffer, which is a BufferedSource, and reuses the
   * source overload so both input forms parse identically.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT. Use the two-argument overloads when custom adapters
   * are registered for ID, JSON or ISO8601DATETIME, because otherwise those scalars are decoded
   * only by whatever the default set provides.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses the same default as the source variant, reached through the ByteString-to-Buffer path
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes a body that carries the full query text and does not ask for automatic persisted
   * queries. The given adapters format the custom-typed id variable.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same as the previous overload but fixed to ScalarTypeAdapters.DEFAULT, so a custom ID adapter
   * registered elsewhere is not applied here.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * Lets the caller choose both flags. With withQueryDocument false, the query text is left out of
   * the composed body.
   */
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

  /**
   * Returns the fixed OPERATION_ID string, which does not depend on id, so every instance reports
   * the same value.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Values shared by all instances. QUERY_DOCUMENT is minified once, when the companion is first
   * initialized, not on each queryDocument call.
   */
  companion object {
    /**
     * Returned as is by operationId. Nothing in this file computes or checks it against
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "e67543f7fc707f0209fd8df8cf78585628c099ec4ac4a0ddb3eb3cdd8f7bb8d3"

    /**
     * The text is written with newlines and indentation and then passed through
     * QueryDocumentMinifier.minify, which compacts the whitespace before queryDocument returns it.
     * The backslash before the dollar sign keeps $id literal instead of starting a Kotlin string
     * template. Every field selected here needs a matching ResponseField, property, read and write
     * in the class for that selection. Each nested selection asks for __typename, which every
     * class except Data reads at index 0.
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
     * Anonymous OperationName that reports serialDetails, the same name that follows the query
     * keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "serialDetails"
    }
  }

  /**
   * Image selection under getSerial.coverImage, without primaryColor. GetSerial.invoke builds it
   * and GetSerial.marshaller writes it back. The Image default for __typename applies only when
   * the class is constructed by hand, because parsing always passes the value read from the reply.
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
     * Writes the six properties back in RESPONSE_FIELDS order. It returns a marshaller instead of
     * writing immediately, so the caller decides when it runs and into which writer.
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
       * Every entry here is non-optional (its fourth argument is false), which is why invoke
       * applies !! to each read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
        ResponseField.forInt("width", "width", null, false, null),
        ResponseField.forInt("height", "height", null, false, null),
        ResponseField.forDouble("aspectRatio", "aspectRatio", null, false, null)
      )

      /**
       * Reads each field by its descriptor, and !! throws a NullPointerException if any value is
       * null, so a CoverImage is either complete or not built at all.
       */
      operator fun invoke(reader: ResponseReader): CoverImage {
        // The __typename from the reply replaces the Image default, so the name sent by the server
        // is the one kept.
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
       * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object rather than a
       * function.
       */
      fun Mapper(): ResponseFieldMapper<CoverImage> = ResponseFieldMapper {
        SerialDetailsQuery.CoverImage.invoke(it)
      }
    }
  }

  /**
   * Category nested inside a Tag. Its id is a custom ID scalar, and slug is its only optional
   * field.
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
      // The cast is needed because writeCustom takes a CustomTypeField. It holds because index 1
      // is built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      // slug may be null, and writeString is given the null as is.
      writer.writeString(RESPONSE_FIELDS[3], slug)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("slug", "slug", null, true, null)
      )

      /**
       * Reads slug without !! because its descriptor is optional, while the other three fields are
       * required.
       */
      operator fun invoke(reader: ResponseReader): Category {
        val userTypename = reader.readString(RESPONSE_FIELDS[0])!!
        // readCustomType converts the value through the adapter for CustomType.ID, and the String
        // type argument expects that adapter to yield a String.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val slug = reader.readString(RESPONSE_FIELDS[3])
        return Category(
          __typename = userTypename,
          id = id,
          title = title,
          slug = slug
        )
      }

      /**
       * Same mapper pattern as CoverImage.Mapper, delegating to this companion's invoke.
       */
      fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper {
        SerialDetailsQuery.Category.invoke(it)
      }
    }
  }

  /**
   * Tag from getSerial.tags. Unlike Category, it nests a required Category object, which is
   * written and read through the marshaller and invoke of Category.
   */
  data class Tag(
    val __typename: String = "Tag",
    val id: String,
    val title: String,
    val slug: String?,
    val category: Category
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Tag.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Tag.id)
        writer.writeString(RESPONSE_FIELDS[2], this@Tag.title)
        writer.writeString(RESPONSE_FIELDS[3], this@Tag.slug)
        // Nests the category's marshaller, so the category appears as a child object under the
        // category key.
        writer.writeObject(RESPONSE_FIELDS[4], this@Tag.category.marshaller())
      }
    }

    companion object {
      /**
       * Index 4 is an object descriptor, so the category's own fields come from the array in
       * Category, not from this one.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false,
          CustomType.ID, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("slug", "slug", null, true, null),
          ResponseField.forObject("category", "category", null, false, null))

      /**
       * Named arguments are evaluated in written order, so the five fields are read top to bottom.
       * A null category object throws through the trailing !! because the property is non-null.
       */
      operator fun invoke(reader: ResponseReader): Tag {
        return Tag(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            title = reader.readString(RESPONSE_FIELDS[2])!!,
            slug = reader.readString(RESPONSE_FIELDS[3]),
            category = reader.readObject<Category>(RESPONSE_FIELDS[4]) { reader -> Category.invoke(reader) }!!
        )
      }

      /**
       * ResponseFieldMapper.invoke is the same factory as the lambda form used in CoverImage, and
       * the inner invoke(it) resolves to this companion's invoke(reader).
       */
      fun Mapper(): ResponseFieldMapper<Tag> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

  /**
   * Image selection for a season's coverImage. It differs from CoverImage only by the optional
   * primaryColor at index 6.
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
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CoverImage1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@CoverImage1.url)
        writer.writeString(RESPONSE_FIELDS[2], this@CoverImage1.cloudinaryPublicId)
        writer.writeInt(RESPONSE_FIELDS[3], this@CoverImage1.width)
        writer.writeInt(RESPONSE_FIELDS[4], this@CoverImage1.height)
        writer.writeDouble(RESPONSE_FIELDS[5], this@CoverImage1.aspectRatio)
        // primaryColor may be null and is then written as null.
        writer.writeString(RESPONSE_FIELDS[6], this@CoverImage1.primaryColor)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("url", "url", null, false, null),
          ResponseField.forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
          ResponseField.forInt("width", "width", null, false, null), ResponseField.forInt("height", "height", null, false,
          null), ResponseField.forDouble("aspectRatio", "aspectRatio", null, false, null),
          ResponseField.forString("primaryColor", "primaryColor", null, true, null))

      /**
       * Only primaryColor is read without !!, matching the single optional descriptor.
       */
      operator fun invoke(reader: ResponseReader): CoverImage1 {
        return CoverImage1(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            url = reader.readString(RESPONSE_FIELDS[1])!!,
            cloudinaryPublicId = reader.readString(RESPONSE_FIELDS[2])!!,
            width = reader.readInt(RESPONSE_FIELDS[3])!!,
            height = reader.readInt(RESPONSE_FIELDS[4])!!,
            aspectRatio = reader.readDouble(RESPONSE_FIELDS[5])!!,
            primaryColor = reader.readString(RESPONSE_FIELDS[6])
        )
      }

      /**
       * Same factory pattern as Tag.Mapper, resolving to this companion's invoke.
       */
      fun Mapper(): ResponseFieldMapper<CoverImage1> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

  /**
   * Price data under a season's priceGuide. prices is the JSON custom scalar, kept as Any because
   * its Kotlin form depends on the adapter registered for CustomType.JSON.
   */
  data class PriceGuide(
    val __typename: String = "PriceGuide",
    val prices: Any,
    val id: String,
    val iapPrefix: String,
    val isActive: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Hands prices back to the JSON adapter through writeCustom, so marshalling writes whatever
      // object invoke produced.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, prices)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[3], iapPrefix)
      writer.writeBoolean(RESPONSE_FIELDS[4], isActive)
    }

    companion object {
      /**
       * Two custom-type descriptors sit here, prices and id, and all five fields are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("prices", "prices", null, false, CustomType.JSON as ScalarType,
            null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null),
        ResponseField.forString("iapPrefix", "iapPrefix", null, false, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null)
      )

      /**
       * reader.run makes the reader the receiver so the read calls need no prefix, and its last
       * expression, the PriceGuide, is the result.
       */
      operator fun invoke(reader: ResponseReader): PriceGuide = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val prices = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // id is read as Any and then cast, so an ID adapter that yields anything other than a
        // String throws ClassCastException here.
        val id = readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!! as String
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
       * Wraps invoke in a mapper, in the same way as the other Mapper functions.
       */
      fun Mapper(): ResponseFieldMapper<PriceGuide> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Image selection for an episode's coverImage. It has the same fields as CoverImage but is its
   * own type for the episode-level selection.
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
     * Writes the six fields in the same order as RESPONSE_FIELDS, and invoke reads them back in
     * that order.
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
       * Uses the same read-everything-required pattern as CoverImage.invoke, with the reader as
       * receiver through run.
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
       * Wraps invoke in a mapper for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<CoverImage2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The season's wideImage. Field for field it has the same shape as CoverImage1, including the
   * optional primaryColor.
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
     * Writes primaryColor last, at index 6, and passes null through when it is absent.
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
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
        ResponseField.forInt("width", "width", null, false, null),
        ResponseField.forInt("height", "height", null, false, null),
        ResponseField.forDouble("aspectRatio", "aspectRatio", null, false, null),
        ResponseField.forString("primaryColor", "primaryColor", null, true, null)
      )

      /**
       * A null primaryColor stays null, while any other missing field throws through !!.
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
       * Wraps invoke in a mapper, in the same way as the other image classes.
       */
      fun Mapper(): ResponseFieldMapper<WideImage> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One episode in a season's episodes list. It nests an optional CoverImage2 and a required
   * Serial. createdAt, updatedAt and wideReleaseDate are Any because their form comes from the
   * ISO8601DATETIME adapter, while releaseDate stays a plain string.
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
      val serial: Serial
  ) {
    /**
     * Writes the 33 fields in index order. Adding or moving a field means changing this list,
     * RESPONSE_FIELDS and invoke together, because all three address fields by position.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeInt(RESPONSE_FIELDS[2], episodeNumber)
        writer.writeString(RESPONSE_FIELDS[3], byline)
        // A null coverImage passes a null marshaller, and the field is then written as null.
        writer.writeObject(RESPONSE_FIELDS[4], coverImage?.marshaller())
        writer.writeString(RESPONSE_FIELDS[5], audio)
        writer.writeString(RESPONSE_FIELDS[6], audioSyncFile)
        writer.writeString(RESPONSE_FIELDS[7], readingShareText)
        writer.writeBoolean(RESPONSE_FIELDS[8], isFreePilot)
        writer.writeInt(RESPONSE_FIELDS[9], itemPrice)
        writer.writeString(RESPONSE_FIELDS[10], numberDisplay)
        writer.writeBoolean(RESPONSE_FIELDS[11], isPreview)
        writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, productId)
        writer.writeString(RESPONSE_FIELDS[13], releaseDate)
        writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, createdAt)
        writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, updatedAt)
        writer.writeString(RESPONSE_FIELDS[16], sku)
        // The enum is written as its rawValue string, and a null state writes null. invoke
        // reverses this through PublishableState.safeValueOf.
        writer.writeString(RESPONSE_FIELDS[17], state?.rawValue)
        writer.writeString(RESPONSE_FIELDS[18], tagline)
        writer.writeString(RESPONSE_FIELDS[19], title)
        writer.writeString(RESPONSE_FIELDS[20], textEpubFile)
        writer.writeInt(RESPONSE_FIELDS[21], secondsToListen)
        writer.writeInt(RESPONSE_FIELDS[22], secondsToRead)
        writer.writeCustom(RESPONSE_FIELDS[23] as ResponseField.CustomTypeField, seasonId)
        writer.writeString(RESPONSE_FIELDS[24], previouslyOn)
        writer.writeDouble(RESPONSE_FIELDS[25], latestProgress)
        writer.writeString(RESPONSE_FIELDS[26], dynamicLinkAudio)
        writer.writeString(RESPONSE_FIELDS[27], dynamicLinkText)
        writer.writeString(RESPONSE_FIELDS[28], audioBodyStartSeconds)
        writer.writeString(RESPONSE_FIELDS[29], audioBodyEndSeconds)
        // wideReleaseDate is optional, so a null value passes straight through writeCustom, and
        // other values go through the adapter for ISO8601DATETIME.
        writer.writeCustom(RESPONSE_FIELDS[30] as ResponseField.CustomTypeField, wideReleaseDate)
        writer.writeString(RESPONSE_FIELDS[31], wideReleaseAudio)
        // serial is non-null, so its marshaller is nested here for every episode.
        writer.writeObject(RESPONSE_FIELDS[32], serial.marshaller())
      }
    }

    companion object {
      /**
       * The optional descriptors (fourth argument true) line up with the nullable properties.
       * state has an enum descriptor but is read as a string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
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
          ResponseField.forCustomType("wideReleaseDate", "wideReleaseDate", null, true, CustomType.ISO8601DATETIME,
              null),
          ResponseField.forString("wideReleaseAudio", "wideReleaseAudio", null, true, null),
          ResponseField.forObject("serial", "serial", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Episode = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val episodeNumber = readInt(RESPONSE_FIELDS[2])!!
        val byline = readString(RESPONSE_FIELDS[3])
        // CoverImage2(reader) resolves to the companion invoke operator. readObject yields null
        // for a null coverImage, so there is no !! here, unlike serial below.
        val coverImage = readObject<CoverImage2>(RESPONSE_FIELDS[4]) { reader ->
          CoverImage2(reader)
        }
        val audio = readString(RESPONSE_FIELDS[5])
        val audioSyncFile = readString(RESPONSE_FIELDS[6])
        val readingShareText = readString(RESPONSE_FIELDS[7])!!
        val isFreePilot = readBoolean(RESPONSE_FIELDS[8])!!
        val itemPrice = readInt(RESPONSE_FIELDS[9])
        val numberDisplay = readString(RESPONSE_FIELDS[10])!!
        val isPreview = readBoolean(RESPONSE_FIELDS[11])!!
        val productId = readCustomType<String>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)!!
        val releaseDate = readString(RESPONSE_FIELDS[13])
        val createdAt = readCustomType<Any>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)!!
        val updatedAt = readCustomType<Any>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)!!
        val sku = readString(RESPONSE_FIELDS[16])!!
        // A null state skips the conversion and stays null, and non-null strings go through
        // PublishableState.safeValueOf.
        val state = readString(RESPONSE_FIELDS[17])?.let { PublishableState.safeValueOf(it) }
        val tagline = readString(RESPONSE_FIELDS[18])
        val title = readString(RESPONSE_FIELDS[19])!!
        val textEpubFile = readString(RESPONSE_FIELDS[20])
        val secondsToListen = readInt(RESPONSE_FIELDS[21])
        val secondsToRead = readInt(RESPONSE_FIELDS[22])
        val seasonId = readCustomType<String>(RESPONSE_FIELDS[23] as ResponseField.CustomTypeField)!!
        val previouslyOn = readString(RESPONSE_FIELDS[24])
        val latestProgress = readDouble(RESPONSE_FIELDS[25])!!
        val dynamicLinkAudio = readString(RESPONSE_FIELDS[26])
        val dynamicLinkText = readString(RESPONSE_FIELDS[27])
        val audioBodyStartSeconds = readString(RESPONSE_FIELDS[28])
        val audioBodyEndSeconds = readString(RESPONSE_FIELDS[29])
        // Optional timestamp: reading it without !! keeps a missing value null.
        val wideReleaseDate = readCustomType<Any>(RESPONSE_FIELDS[30] as ResponseField.CustomTypeField)
        val wideReleaseAudio = readString(RESPONSE_FIELDS[31])
        // The serial selection is required, so a null object throws here, after all the earlier
        // fields have been read.
        val serial = readObject<Serial>(RESPONSE_FIELDS[32]) { reader ->
          Serial(reader)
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
    }
  }

  /**
   * Back-reference from an episode to its serial, with id, title and an optional seasonCount. It
   * is the smallest selection in the query.
   */
  data class Serial(
      val __typename: String = "Serial",
      val id: String,
      val title: String,
      val seasonCount: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], title)
        // seasonCount may be null, and writeInt accepts the nullable Int as is.
        writer.writeInt(RESPONSE_FIELDS[3], seasonCount)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forInt("seasonCount", "seasonCount", null, true, null)
      )
      /**
       * Reads the three required fields with !! and leaves seasonCount nullable.
       */
      operator fun invoke(reader: ResponseReader): Serial = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])!!
        val seasonCount = readInt(RESPONSE_FIELDS[3])
        Serial(
            __typename = __typename,
            id = id,
            title = title,
            seasonCount = seasonCount
        )
      }

      /**
       * Serial(reader) resolves to the companion invoke operator because no constructor of Serial
       * takes a ResponseReader.
       */
      fun Mapper(): ResponseFieldMapper<Serial> {
        return ResponseFieldMapper.invoke { reader ->
          Serial(reader)
        }
      }
    }
  }

  /**
   * [SerialDetailsQuery.Season] a season with its details and its list of episodes
   */
  data class Season(
    val __typename: String = "Season",
    /**
     * [Season.id] id of the season
     */
    val id: String,
    /**
     * [Season.productId] Id of the product
     */
    val productId: String,
    /**
     * [Season.title] Title of the season
     */
    val title: String,
    /**
     * [Season.sku] Sku of the season
     */
    val sku: String,
    /**
     * [Season.state] State of the season
     */
    val state: PublishableState?,
    /**
     * [Season.seasonNumber] Number or Index of the season
     */
    val seasonNumber: Int,
    /**
     * [Season.episodeCount] Number of episodes present in the season
     */
    val episodeCount: Int?,
    /**
     * [Season.coverImage] Cover image
     */
    val coverImage: CoverImage1?,
    /**
     * [Season.wideImage] Wide cover image
     */
    val wideImage: WideImage?,
    /**
     * [Season.releaseDate] Release date of the season
     */
    val releaseDate: String?,
    /**
     * [Season.createdAt] When the season was created
     */
    val createdAt: Any,
    /**
     * [Season.updatedAt] When the season was last updated
     */
    val updatedAt: Any,
    /**
     * [Season.customerRating] Rating of the season
     */
    val customerRating: CustomerRating,
    /**
     * [Season.serialId] Id of the serial
     */
    val serialId: String,
    /**
     * [Season.description] Description
     */
    val description: String?,
    /**
     * [Season.isPreorderable] if the season is preorderable or not
     */
    val isPreorderable: Boolean,
    /**
     * [Season.recommendedSeasonId] Id of the recommended season
     */
    val recommendedSeasonId: String?,
    /**
     * [Season.dynamicLink] Dynamic link
     */
    val dynamicLink: String?,
    /**
     * [Season.isTerritorySaleable] if the season is saleable in the territory or not
     */
    val isTerritorySaleable: Boolean,
    /**
     * [Season.isIncludedInSubscription] If the season is included in subscription
     */
    val isIncludedInSubscription: Boolean,
    /**
     * [Season.subscriptionStartAt] Subscription Start Date
     */
    val subscriptionStartAt: Any?,
    /**
     * [Season.subscriptionEndAt] Subscription End Date
     */
    val subscriptionEndAt: Any?,
    /**
     * [Season.isTextAudioSyncEnabled] if text-audio sync is enabled
     */
    val isTextAudioSyncEnabled: Boolean?,
    /**
     * [Season.episodesSubscribeCta] Subscribe cta for the episodes
     */
    val episodesSubscribeCta: String?,
    /**
     * [Season.priceGuide] Price Guide of the season
     */
    val priceGuide: PriceGuide?,
    /**
     * [Season.episodes] Episodes list of the season
     */
    val episodes: List<Episode>?
  ) {
    /**
     * Writes all 27 season fields in index order. Each nested image, the price guide and every
     * episode go through the marshaller of its own class.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, productId)
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeString(RESPONSE_FIELDS[4], sku)
      // Enums are written as rawValue strings. customerRating at index 13 is non-null, so unlike
      // state it never writes null.
      writer.writeString(RESPONSE_FIELDS[5], state?.rawValue)
      writer.writeInt(RESPONSE_FIELDS[6], seasonNumber)
      writer.writeInt(RESPONSE_FIELDS[7], episodeCount)
      writer.writeObject(RESPONSE_FIELDS[8], coverImage?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], wideImage?.marshaller())
      writer.writeString(RESPONSE_FIELDS[10], releaseDate)
      writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, createdAt)
      writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, updatedAt)
      writer.writeString(RESPONSE_FIELDS[13], customerRating.rawValue)
      writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, serialId)
      writer.writeString(RESPONSE_FIELDS[15], description)
      writer.writeBoolean(RESPONSE_FIELDS[16], isPreorderable)
      writer.writeCustom(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, recommendedSeasonId)
      writer.writeString(RESPONSE_FIELDS[18], dynamicLink)
      writer.writeBoolean(RESPONSE_FIELDS[19], isTerritorySaleable)
      writer.writeBoolean(RESPONSE_FIELDS[20], isIncludedInSubscription)
      writer.writeCustom(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField, subscriptionStartAt)
      writer.writeCustom(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField, subscriptionEndAt)
      writer.writeBoolean(RESPONSE_FIELDS[23], isTextAudioSyncEnabled)
      writer.writeString(RESPONSE_FIELDS[24], episodesSubscribeCta)
      writer.writeObject(RESPONSE_FIELDS[25], priceGuide?.marshaller())
      // A null episodes list skips the loop. Otherwise each episode's marshaller is written as one
      // list item, in list order.
      writer.writeList(RESPONSE_FIELDS[26], episodes) { value, listItemWriter -> value?.forEach { item ->
        listItemWriter.writeObject(item?.marshaller()
        ) }
      }
    }

    companion object {
      /**
       * customerRating is the only required enum in this array, while recommendedSeasonId,
       * subscriptionStartAt and subscriptionEndAt are optional custom types.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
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
        ResponseField.forList("episodes", "episodes", null, true, null)
      )

      /**
       * Reads the fields in index order and builds nested objects as it meets them. Any required
       * field that is null throws, and no Season is produced.
       */
      operator fun invoke(reader: ResponseReader): Season = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val productId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[3])!!
        val sku = readString(RESPONSE_FIELDS[4])!!
        val state = readString(RESPONSE_FIELDS[5])?.let { PublishableState.safeValueOf(it) }
        val seasonNumber = readInt(RESPONSE_FIELDS[6])!!
        val episodeCount = readInt(RESPONSE_FIELDS[7])
        // CoverImage1(reader) and WideImage(reader) resolve to the companion invoke operators, and
        // a null object in the reply stays null.
        val coverImage = readObject<CoverImage1>(RESPONSE_FIELDS[8]) { reader ->
          CoverImage1(reader)
        }
        val wideImage = readObject<WideImage>(RESPONSE_FIELDS[9]) { reader ->
          WideImage(reader)
        }
        val releaseDate = readString(RESPONSE_FIELDS[10])
        val createdAt = readCustomType<Any>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)!!
        val updatedAt = readCustomType<Any>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)!!
        // The ?.let skips conversion for a null string, and the trailing !! then makes a null
        // result throw, because customerRating is non-null.
        val customerRating = readString(RESPONSE_FIELDS[13])?.let {
          CustomerRating.safeValueOf(it) }!!
        val serialId = readCustomType<String>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)!!
        val description = readString(RESPONSE_FIELDS[15])
        val isPreorderable = readBoolean(RESPONSE_FIELDS[16])!!
        val recommendedSeasonId = readCustomType<String>(RESPONSE_FIELDS[17] as
            ResponseField.CustomTypeField)
        val dynamicLink = readString(RESPONSE_FIELDS[18])
        val isTerritorySaleable = readBoolean(RESPONSE_FIELDS[19])!!
        val isIncludedInSubscription = readBoolean(RESPONSE_FIELDS[20])!!
        val subscriptionStartAt = readCustomType<Any>(RESPONSE_FIELDS[21] as
            ResponseField.CustomTypeField)
        val subscriptionEndAt = readCustomType<Any>(RESPONSE_FIELDS[22] as
            ResponseField.CustomTypeField)
        val isTextAudioSyncEnabled = readBoolean(RESPONSE_FIELDS[23])
        val episodesSubscribeCta = readString(RESPONSE_FIELDS[24])
        val priceGuide = readObject<PriceGuide>(RESPONSE_FIELDS[25]) { reader ->
          PriceGuide(reader)
        }
        // readList gives each element its own reader, and readObject builds one Episode per
        // element, while a missing list stays null.
        val episodes = readList<Episode>(RESPONSE_FIELDS[26]) { reader ->
          reader.readObject<Episode> {
            Episode(it)
          }
        }?.map {
          // A null element inside a present list throws here, so episodes holds only non-null
          // items. For a reply with two episodes, the result is a list of two Episode objects in
          // reply order.
          it!!
        }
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
          episodes = episodes
        )
      }

      /**
       * Wraps invoke in a mapper for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Season> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * The serial returned by getSerial, with its scalar fields, an optional cover image, a required
   * tags list and an optional seasons list. createdAt and updatedAt are Any because their form
   * comes from the ISO8601DATETIME adapter.
   */
  data class GetSerial(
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
    val seasons: List<Season>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // firstSeasonId and pilotEpisodeId are optional ID scalars, and null values pass to
        // writeCustom as null.
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, firstSeasonId)
        it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, pilotEpisodeId)
        it.writeInt(RESPONSE_FIELDS[3], seasonCount)
        it.writeString(RESPONSE_FIELDS[4], state?.rawValue)
        it.writeString(RESPONSE_FIELDS[5], simpleDescription)
        it.writeObject(RESPONSE_FIELDS[6], coverImage?.marshaller())
        it.writeString(RESPONSE_FIELDS[7], title)
        it.writeString(RESPONSE_FIELDS[8], byline)
        it.writeString(RESPONSE_FIELDS[9], dynamicLink)
        it.writeString(RESPONSE_FIELDS[10], primaryColor)
        it.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, createdAt)
        it.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, updatedAt)
        it.writeCustom(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField, id)
        it.writeString(RESPONSE_FIELDS[14], subscribeCta)
        // tags is non-null, so the value?. guard never skips here, and each tag is written as one
        // list item through Tag.marshaller.
        it.writeList(RESPONSE_FIELDS[15], tags) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
        // seasons may be null, in which case the loop is skipped.
        it.writeList(RESPONSE_FIELDS[16], seasons) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * tags is the only required list here, while seasons is optional, matching its nullable
       * property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("firstSeasonId", "firstSeasonId", null, true,
              CustomType.ID, null),
          ResponseField.forCustomType("pilotEpisodeId", "pilotEpisodeId", null, true,
              CustomType.ID, null),
          ResponseField.forInt("seasonCount", "seasonCount", null, true, null),
          ResponseField.forEnum("state", "state", null, true, null),
          ResponseField.forString("simpleDescription", "simpleDescription", null, true, null),
          ResponseField.forObject("coverImage", "coverImage", null, true, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("byline", "byline", null, true, null),
          ResponseField.forString("dynamicLink", "dynamicLink", null, true, null),
          ResponseField.forString("primaryColor", "primaryColor", null, true, null),
          ResponseField.forCustomType("createdAt", "createdAt", null, false,
              CustomType.ISO8601DATETIME, null),
          ResponseField.forCustomType("updatedAt", "updatedAt", null, false,
              CustomType.ISO8601DATETIME, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("subscribeCta", "subscribeCta", null, true, null),
          ResponseField.forList("tags", "tags", null, false, null),
          ResponseField.forList("seasons", "seasons", null, true, null)
      )

      /**
       * Builds GetSerial from named arguments, which Kotlin evaluates in written order, so the
       * fields are read top to bottom. Both lists use readList and then readObject for each item.
       * For tags, !! applies to the list and to each element, so a null list or a null tag throws.
       * For seasons, a null list stays null, but null elements still throw.
       */
      operator fun invoke(reader: ResponseReader): GetSerial = GetSerial(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          firstSeasonId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField),
          pilotEpisodeId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
              ResponseField.CustomTypeField),
          seasonCount = reader.readInt(RESPONSE_FIELDS[3]),
          state = reader.readString(RESPONSE_FIELDS[4])?.let { PublishableState.safeValueOf(it) },
          simpleDescription = reader.readString(RESPONSE_FIELDS[5]),
          coverImage = reader.readObject<CoverImage>(RESPONSE_FIELDS[6]) { reader ->
              CoverImage(reader)
          },
          title = reader.readString(RESPONSE_FIELDS[7])!!,
          byline = reader.readString(RESPONSE_FIELDS[8]),
          dynamicLink = reader.readString(RESPONSE_FIELDS[9]),
          primaryColor = reader.readString(RESPONSE_FIELDS[10]),
          createdAt = reader.readCustomType<Any>(RESPONSE_FIELDS[11] as
              ResponseField.CustomTypeField)!!,
          updatedAt = reader.readCustomType<Any>(RESPONSE_FIELDS[12] as
              ResponseField.CustomTypeField)!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[13] as
              ResponseField.CustomTypeField)!!,
          subscribeCta = reader.readString(RESPONSE_FIELDS[14]),
          tags = reader.readList<Tag>(RESPONSE_FIELDS[15]) { reader ->
              reader.readObject<Tag> { reader ->
                Tag(reader)
              }
          }!!.map { it!! },
          seasons = reader.readList<Season>(RESPONSE_FIELDS[16]) { reader ->
              reader.readObject<Season> { reader ->
                Season(reader)
              }
          }?.map { it!! }
      )

      /**
       * Wraps invoke in a mapper, in the same way as Season.Mapper.
       */
      fun Mapper(): ResponseFieldMapper<GetSerial> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Root result object that parse returns. It implements Operation.Data so its marshaller can
   * write the whole tree back.
   */
  data class Data(
    val getSerial: GetSerial?
  ) : Operation.Data {
    /**
     * Writes getSerial through GetSerial.marshaller, or null when it is absent, reversing what
     * invoke read.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getSerial?.marshaller())}

    companion object {
      /**
       * The arguments map records that the id argument of getSerial is bound to the operation
       * variable named id, the same key valueMap supplies. The field is optional, so a null
       * getSerial is accepted.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("getSerial", "getSerial", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id")), true, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // GetSerial reads its own fields; a null getSerial (unknown id) stays null.
        val getSerial = readObject<GetSerial>(RESPONSE_FIELDS[0]) { reader ->
          GetSerial(reader)
        }
        // Wraps the single field. Data has no __typename, so index 0 here is getSerial.
        Data(
        getSerial = getSerial
        )
      }

      // Maps a response by delegating to invoke(reader) above.
      fun Mapper(): ResponseFieldMapper<Data> {
        // Creates a new mapper on every call, and responseFieldMapper at the top reaches the same
        // invoke through Data(it).
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }
}
