/*
 * Defines a search operation against a GraphQL feed: it carries one search string, sends it
 * alongside a fixed query document, and turns the JSON reply into a tree of immutable data
 * classes. On the request side, variables() exposes the single "query" value both as a map and
 * through a marshaller, and composeRequestBody() hands this operation to
 * OperationRequestBodyComposer. On the reply side, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper() to start at Data and descend
 * through GetFeed, Block, AsBrowseSerialsBlock, Serial and their nested types. Each nested type
 * pairs a private RESPONSE_FIELDS array with an invoke reader and a marshaller writer. Both of
 * these index that same array, so the three must always be changed together.
 */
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
import com.apollographql.apollo.serialbox.type.CustomerRating
import com.apollographql.apollo.serialbox.type.FeedBlockLayout
import com.apollographql.apollo.serialbox.type.FeedKind
import com.apollographql.apollo.serialbox.type.PublishableState
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Search content
 */
data class GetSearchRequestQuery(
  val query: String
) : Query<GetSearchRequestQuery.Data, GetSearchRequestQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant, which does not depend on the search text, so two
   * instances with different query strings report the same id.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified QUERY_DOCUMENT, built once in the companion. The search text is never
   * spliced into the document; it travels separately as the $query variable.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed type and the wrapped type here, so the parsed value is passed through
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Names the operation GetSearchRequest, the same name the query declares at the top of
   * QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call holding exactly one entry; for example, query = "drama" gives
    // {query=drama}. The getFeed argument in Data.RESPONSE_FIELDS refers to this entry through
    // variableName "query".
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("query", query)
    }

    // Writes the same single value under the same key as valueMap, so adding a variable means
    // updating both views together.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("query", query)
    }
  }

  /**
   * Returns the one object created for this instance; repeated calls do not rebuild it.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * This is where reading a reply begins: the parser supplies a reader positioned on the data
   * object, and Data.invoke walks down from getFeed.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data.invoke(reader)
  }

  /**
   * Every other parse overload ends here. The parser reads the JSON from source and builds Data
   * through this operation's mapper, while the given scalar adapters decide how ID and
   * ISO8601DATETIME values are decoded.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so that the BufferedSource overload above can consume
   * them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so any custom scalars are decoded by the default adapters
   * only.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Chains through three steps: parse(bytes) calls parse(bytes, DEFAULT), which calls
   * parse(Buffer, DEFAULT), which reaches SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Produces a body that includes the full query document, with automatic persisted queries
   * switched off, and encodes the variable with the caller's adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Behaves like the overload above but with ScalarTypeAdapters.DEFAULT. The flags false and true
   * are repeated here rather than delegated, so changing one overload's flags does not change the
   * other's.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * Passes both flags and the adapters unchanged to the composer, which alone decides what the
   * body contains for each combination.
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
   * Root of the reply. Because getFeed is nullable, a reply whose getFeed is null yields
   * Data(getFeed = null) instead of failing at this level.
   */
  data class Data(
    val getFeed: GetFeed?
  ) : Operation.Data {
    // Delegates to GetFeed's own marshaller, or writes null when getFeed is absent, under the
    // descriptor at index 0.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getFeed?.marshaller())
    }

    companion object {
      /**
       * The single descriptor carries the arguments of the getFeed call: two literal values plus a
       * variable reference resolved against the variables map. For instance, with query = "drama"
       * the field is read as getFeed(platform: Android, kind: SEARCH, query: drama).
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("getFeed", "getFeed", mapOf(
          "platform" to "Android",
          "kind" to "SEARCH",
          "query" to mapOf(
            "kind" to "Variable",
            "variableName" to "query"
          )
        ), true, null)
      )

      /**
       * Reads the one root field and hands the nested object to GetFeed.invoke; when the reply
       * holds null there, readObject returns null without calling the block.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val getFeed = readObject<GetFeed>(RESPONSE_FIELDS[0]) { reader ->
          GetFeed.invoke(reader)
        }
        Data(
          getFeed = getFeed
        )
      }

      /**
       * Returns a fresh mapper on each call that does the same work as invoke.
       * responseFieldMapper() builds its own equivalent lambda rather than calling this.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }
    }
  }

  /**
   * The feed returned by the search. All four descriptors are non-optional, and invoke applies !!
   * to each read, so a null or missing kind, id or blocks throws NullPointerException while the
   * reply is being read.
   */
  data class GetFeed(
    val __typename: String = "Feed",
    val kind: FeedKind,
    val id: String,
    val blocks: List<Block>
  ) {
    /**
     * Writes fields in the same index order as RESPONSE_FIELDS, with kind sent as its rawValue
     * string and id sent through the ID custom scalar.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], kind.rawValue)
      // The cast holds only because index 2 was built with forCustomType. Reordering
      // RESPONSE_FIELDS without updating these indices would throw ClassCastException or write
      // values under the wrong key.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
      // Writes each block as a list item through its own marshaller. The ?. guards only the
      // lambda's nullable parameter, since blocks itself is declared non-null.
      writer.writeList(RESPONSE_FIELDS[3], blocks) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * Each descriptor gives the response name, field name, arguments, whether the value may be
       * null, and conditions. All four entries here pass false for the optional flag.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("kind", "kind", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forList("blocks", "blocks", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): GetFeed = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The !! runs before conversion, so a null kind throws first. How an unrecognised raw
        // string is mapped is left to FeedKind.safeValueOf.
        val kind = FeedKind.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        val id = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // Reads every list item as an object through Block.invoke. The trailing !! rejects a null
        // list and map { it!! } rejects a null element, so a reply such as blocks: [null] fails
        // instead of producing a shorter list. An empty list stays empty.
        val blocks = readList<Block>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Block> { reader ->
            Block.invoke(reader)
          }
        }!!.map { it!! }
        GetFeed(
          __typename = __typename,
          kind = kind,
          id = id,
          blocks = blocks
        )
      }

      /**
       * Returns a separate mapper that calls the same invoke, for callers that need to read a
       * GetFeed on its own.
       */
      fun Mapper(): ResponseFieldMapper<GetFeed> = ResponseFieldMapper.invoke { reader ->
        GetFeed.invoke(reader)
      }
    }
  }

  /**
   * The part shared by every feed block. asBrowseSerialsBlock is filled only when the block's
   * __typename is BrowseSerialsBlock and stays null for other block types.
   */
  data class Block(
    val __typename: String = "FeedBlock",
    val id: String,
    val title: String?,
    val asBrowseSerialsBlock: AsBrowseSerialsBlock?
  ) {
    /**
     * Writes the three shared fields and then the fragment; writeFragment receives null when the
     * block is not a BrowseSerialsBlock.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      // The fragment's marshaller also writes __typename, id and title, which are keys this method
      // has just written for the same object.
      writer.writeFragment(asBrowseSerialsBlock?.marshaller())
    }

    companion object {
      /**
       * Index 3 is a fragment descriptor rather than a data field. It is keyed by __typename and
       * carries a type condition listing BrowseSerialsBlock, which the reader checks against the
       * block's type name.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("BrowseSerialsBlock"))
        ))
      )

      /**
       * Reads fields in index order. title may come back null because its descriptor allows null,
       * while __typename and id are forced with !!.
       */
      operator fun invoke(reader: ResponseReader): Block = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])
        // When the type condition matches, the reader calls AsBrowseSerialsBlock.invoke on the
        // same JSON object as this block. A block with any other __typename leaves
        // asBrowseSerialsBlock null.
        val asBrowseSerialsBlock = readFragment<AsBrowseSerialsBlock>(RESPONSE_FIELDS[3]) { reader ->
          AsBrowseSerialsBlock.invoke(reader)
        }
        Block(
          __typename = __typename,
          id = id,
          title = title,
          asBrowseSerialsBlock = asBrowseSerialsBlock
        )
      }

      /**
       * Returns a standalone mapper that calls the same invoke, for reading a single Block.
       */
      fun Mapper(): ResponseFieldMapper<Block> = ResponseFieldMapper.invoke { reader ->
        Block.invoke(reader)
      }
    }
  }

  /**
   * Common type for block fragments. AsBrowseSerialsBlock is the implementation declared here, and
   * the interface asks only for a marshaller.
   */
  interface BlockFeedBlock {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Fields of a block seen as a BrowseSerialsBlock. __typename, id and title repeat the parent
   * Block's values because both are read from one JSON object, while layout and serials exist only
   * here.
   */
  data class AsBrowseSerialsBlock(
    val __typename: String = "BrowseSerialsBlock",
    val id: String,
    val title: String?,
    val layout: FeedBlockLayout,
    val serials: List<Serial>?
  ) : BlockFeedBlock {
    /**
     * Writes five fields in index order, with id going through the ID custom scalar.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      // layout is non-null, so its raw enum string is written with no null check.
      writer.writeString(RESPONSE_FIELDS[3], layout.rawValue)
      // serials may be null; in that case the writer receives null rather than an empty list.
      writer.writeList(RESPONSE_FIELDS[4], serials) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * serials is the one list marked optional here, unlike GetFeed.blocks, although each element
       * inside it is still required.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forEnum("layout", "layout", null, false, null),
        ResponseField.forList("serials", "serials", null, true, null)
      )

      /**
       * Reads from the same JSON object as Block.invoke, so __typename, id and title come back
       * equal to the parent's values.
       */
      operator fun invoke(reader: ResponseReader): AsBrowseSerialsBlock = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])
        // layout is required: !! fails on null before FeedBlockLayout.safeValueOf sees the string.
        val layout = FeedBlockLayout.safeValueOf(readString(RESPONSE_FIELDS[3])!!)
        // ?.map lets a null serials list through as null, but a present list containing a null
        // entry throws at it!!. An empty list is kept as empty.
        val serials = readList<Serial>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Serial> { reader ->
            Serial.invoke(reader)
          }
        }?.map { it!! }
        AsBrowseSerialsBlock(
          __typename = __typename,
          id = id,
          title = title,
          layout = layout,
          serials = serials
        )
      }

      fun Mapper(): ResponseFieldMapper<AsBrowseSerialsBlock> = ResponseFieldMapper.invoke { reader ->
        AsBrowseSerialsBlock.invoke(reader)
      }
    }
  }

  /**
   * One serial in a browse block. Following RESPONSE_FIELDS, title, createdAt, updatedAt, id and
   * tags are required and everything else may be null. createdAt and updatedAt are typed Any
   * because the ScalarTypeAdapters in use decide what an ISO8601DATETIME value becomes.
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
    /**
     * Writes all seventeen fields in index order. Nullable scalars are written as null, and
     * nullable objects pass null in place of a marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, firstSeasonId)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, pilotEpisodeId)
      writer.writeInt(RESPONSE_FIELDS[3], seasonCount)
      // Because state is nullable, a missing state writes null rather than a raw enum value.
      writer.writeString(RESPONSE_FIELDS[4], state?.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], simpleDescription)
      writer.writeString(RESPONSE_FIELDS[6], title)
      writer.writeString(RESPONSE_FIELDS[7], byline)
      // The date-time values go back out through the custom-scalar path, using the same
      // ISO8601DATETIME descriptors that were used to read them.
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, createdAt)
      writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, updatedAt)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[11], subscribeCta)
      writer.writeString(RESPONSE_FIELDS[12], primaryColor)
      writer.writeObject(RESPONSE_FIELDS[13], coverImage?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[14], firstSeason?.marshaller())
      // seasons may be null, in which case nothing is iterated and null is written for the list.
      writer.writeList(RESPONSE_FIELDS[15], seasons) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      // tags is non-null, so every tag is written through its own marshaller, including its
      // required category.
      writer.writeList(RESPONSE_FIELDS[16], tags) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * Seventeen descriptors. Indices 1, 2, 8, 9 and 10 are the custom types, which is why
       * exactly those indices are cast to CustomTypeField in invoke and marshaller.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("firstSeasonId", "firstSeasonId", null, true, CustomType.ID, null),
        ResponseField.forCustomType("pilotEpisodeId", "pilotEpisodeId", null, true, CustomType.ID, null),
        ResponseField.forInt("seasonCount", "seasonCount", null, true, null),
        ResponseField.forEnum("state", "state", null, true, null),
        ResponseField.forString("simpleDescription", "simpleDescription", null, true, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("byline", "byline", null, true, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, null),
        ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("subscribeCta", "subscribeCta", null, true, null),
        ResponseField.forString("primaryColor", "primaryColor", null, true, null),
        ResponseField.forObject("coverImage", "coverImage", null, true, null),
        ResponseField.forObject("firstSeason", "firstSeason", null, true, null),
        ResponseField.forList("seasons", "seasons", null, true, null),
        ResponseField.forList("tags", "tags", null, false, null)
      )

      /**
       * Required fields use !! and throw on null; optional fields keep null as it comes.
       */
      operator fun invoke(reader: ResponseReader): Serial = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val firstSeasonId = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val pilotEpisodeId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val seasonCount = readInt(RESPONSE_FIELDS[3])
        // state stays null when absent, and only a present string goes through
        // PublishableState.safeValueOf. By contrast, required enums elsewhere are forced with !!
        // first.
        val state = readString(RESPONSE_FIELDS[4])?.let { PublishableState.safeValueOf(it) }
        val simpleDescription = readString(RESPONSE_FIELDS[5])
        val title = readString(RESPONSE_FIELDS[6])!!
        val byline = readString(RESPONSE_FIELDS[7])
        // readCustomType<Any> leaves the concrete type to the registered adapter, and the !! makes
        // a null createdAt, or updatedAt on the next line, fail the read.
        val createdAt = readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)!!
        val updatedAt = readCustomType<Any>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)!!
        val id = readCustomType<String>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)!!
        val subscribeCta = readString(RESPONSE_FIELDS[11])
        val primaryColor = readString(RESPONSE_FIELDS[12])
        val coverImage = readObject<CoverImage>(RESPONSE_FIELDS[13]) { reader ->
          CoverImage.invoke(reader)
        }
        // firstSeason is optional; a null value in the reply leaves it null without calling
        // FirstSeason.invoke.
        val firstSeason = readObject<FirstSeason>(RESPONSE_FIELDS[14]) { reader ->
          FirstSeason.invoke(reader)
        }
        // A null seasons list stays null, but any null entry inside a present list throws at it!!.
        val seasons = readList<Season>(RESPONSE_FIELDS[15]) { reader ->
          reader.readObject<Season> { reader ->
            Season.invoke(reader)
          }
        }?.map { it!! }
        // tags is required: a null list fails at !!, and so does any null element inside it.
        val tags = readList<Tag>(RESPONSE_FIELDS[16]) { reader ->
          reader.readObject<Tag> { reader ->
            Tag.invoke(reader)
          }
        }!!.map { it!! }
        Serial(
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

      fun Mapper(): ResponseFieldMapper<Serial> = ResponseFieldMapper.invoke { reader ->
        Serial.invoke(reader)
      }
    }
  }

  /**
   * Cover image selected on a serial. All six fields, aspectRatio included, are required, and
   * unlike CoverImage1 and WideImage it has no primaryColor.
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
     * Writes six fields in index order, sending width and height as ints and aspectRatio as a
     * double.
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
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
        ResponseField.forInt("width", "width", null, false, null),
        ResponseField.forInt("height", "height", null, false, null),
        ResponseField.forDouble("aspectRatio", "aspectRatio", null, false, null)
      )

      /**
       * Every read is forced with !!, so a reply with, say, width present but height null throws
       * while reading.
       */
      operator fun invoke(reader: ResponseReader): CoverImage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        val cloudinaryPublicId = readString(RESPONSE_FIELDS[2])!!
        val width = readInt(RESPONSE_FIELDS[3])!!
        val height = readInt(RESPONSE_FIELDS[4])!!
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

      fun Mapper(): ResponseFieldMapper<CoverImage> = ResponseFieldMapper.invoke { reader ->
        CoverImage.invoke(reader)
      }
    }
  }

  /**
   * Season embedded in a serial. Unlike Season, it carries images, availability flags,
   * subscription dates, a rating and an optional list of episodes.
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
    val customerRating: CustomerRating,
    val isTextAudioSyncEnabled: Boolean?,
    val episodes: List<Episode>?
  ) {
    /**
     * Writes fourteen fields in index order, passing null for whichever nested images are absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, serialId)
      writer.writeObject(RESPONSE_FIELDS[3], coverImage?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], wideImage?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[5], seasonNumber)
      writer.writeBoolean(RESPONSE_FIELDS[6], isTerritorySaleable)
      writer.writeString(RESPONSE_FIELDS[7], state?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[8], isIncludedInSubscription)
      writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, subscriptionStartAt)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, subscriptionEndAt)
      // customerRating is required, so its rawValue is written without a null check.
      writer.writeString(RESPONSE_FIELDS[11], customerRating.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[12], isTextAudioSyncEnabled)
      writer.writeList(RESPONSE_FIELDS[13], episodes) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * Indices 1, 2, 9 and 10 are the custom types (two IDs and two date-times), and these are
       * the ones cast in invoke and marshaller.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("serialId", "serialId", null, false, CustomType.ID, null),
        ResponseField.forObject("coverImage", "coverImage", null, true, null),
        ResponseField.forObject("wideImage", "wideImage", null, true, null),
        ResponseField.forInt("seasonNumber", "seasonNumber", null, false, null),
        ResponseField.forBoolean("isTerritorySaleable", "isTerritorySaleable", null, false, null),
        ResponseField.forEnum("state", "state", null, true, null),
        ResponseField.forBoolean("isIncludedInSubscription", "isIncludedInSubscription", null, false, null),
        ResponseField.forCustomType("subscriptionStartAt", "subscriptionStartAt", null, true, CustomType.ISO8601DATETIME, null),
        ResponseField.forCustomType("subscriptionEndAt", "subscriptionEndAt", null, true, CustomType.ISO8601DATETIME, null),
        ResponseField.forEnum("customerRating", "customerRating", null, false, null),
        ResponseField.forBoolean("isTextAudioSyncEnabled", "isTextAudioSyncEnabled", null, true, null),
        ResponseField.forList("episodes", "episodes", null, true, null)
      )

      /**
       * Reads fields in index order; seasonNumber, isTerritorySaleable and
       * isIncludedInSubscription are forced with !!.
       */
      operator fun invoke(reader: ResponseReader): FirstSeason = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val serialId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // Both nested images are optional, and readObject returns null for either one when the
        // reply has no value.
        val coverImage = readObject<CoverImage1>(RESPONSE_FIELDS[3]) { reader ->
          CoverImage1.invoke(reader)
        }
        val wideImage = readObject<WideImage>(RESPONSE_FIELDS[4]) { reader ->
          WideImage.invoke(reader)
        }
        val seasonNumber = readInt(RESPONSE_FIELDS[5])!!
        val isTerritorySaleable = readBoolean(RESPONSE_FIELDS[6])!!
        // state stays null when absent; only a present string is converted.
        val state = readString(RESPONSE_FIELDS[7])?.let { PublishableState.safeValueOf(it) }
        val isIncludedInSubscription = readBoolean(RESPONSE_FIELDS[8])!!
        // The subscription dates are optional and typed Any, so a value is either null or whatever
        // the date-time adapter produces.
        val subscriptionStartAt = readCustomType<Any>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)
        val subscriptionEndAt = readCustomType<Any>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)
        // customerRating applies !! before safeValueOf, so a null rating throws here, whereas
        // state above accepts null.
        val customerRating = CustomerRating.safeValueOf(readString(RESPONSE_FIELDS[11])!!)
        val isTextAudioSyncEnabled = readBoolean(RESPONSE_FIELDS[12])
        // Episodes may be absent as a whole, but a null element inside a present list throws at
        // it!!.
        val episodes = readList<Episode>(RESPONSE_FIELDS[13]) { reader ->
          reader.readObject<Episode> { reader ->
            Episode.invoke(reader)
          }
        }?.map { it!! }
        FirstSeason(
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
          customerRating = customerRating,
          isTextAudioSyncEnabled = isTextAudioSyncEnabled,
          episodes = episodes
        )
      }

      /**
       * Returns a standalone mapper that calls the same invoke, for reading a FirstSeason by
       * itself.
       */
      fun Mapper(): ResponseFieldMapper<FirstSeason> = ResponseFieldMapper.invoke { reader ->
        FirstSeason.invoke(reader)
      }
    }
  }

  /**
   * The lighter season entry taken from a serial's seasons list. id, productId, title and sku are
   * required, and state is optional.
   */
  data class Season(
    val __typename: String = "Season",
    val id: String,
    val productId: String,
    val title: String,
    val sku: String,
    val state: PublishableState?
  ) {
    /**
     * Writes six fields, sending id and productId through the ID custom scalar and state as its
     * raw value or null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, productId)
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeString(RESPONSE_FIELDS[4], sku)
      writer.writeString(RESPONSE_FIELDS[5], state?.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("productId", "productId", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("sku", "sku", null, false, null),
        ResponseField.forEnum("state", "state", null, true, null)
      )

      /**
       * Reads fields in index order, forcing every field except state with !!.
       */
      operator fun invoke(reader: ResponseReader): Season = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val productId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[3])!!
        val sku = readString(RESPONSE_FIELDS[4])!!
        val state = readString(RESPONSE_FIELDS[5])?.let { PublishableState.safeValueOf(it) }
        Season(
          __typename = __typename,
          id = id,
          productId = productId,
          title = title,
          sku = sku,
          state = state
        )
      }

      fun Mapper(): ResponseFieldMapper<Season> = ResponseFieldMapper.invoke { reader ->
        Season.invoke(reader)
      }
    }
  }

  /**
   * A tag attached to a serial. category is a required nested object, so a tag without a category
   * fails to read.
   */
  data class Tag(
    val __typename: String = "Tag",
    val id: String,
    val title: String,
    val slug: String?,
    val category: Category
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], slug)
      // Because category is non-null, its marshaller is passed directly without a null check.
      writer.writeObject(RESPONSE_FIELDS[4], category.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forObject("category", "category", null, false, null)
      )

      /**
       * Reads fields in index order; slug is the only value left nullable.
       */
      operator fun invoke(reader: ResponseReader): Tag = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])!!
        val slug = readString(RESPONSE_FIELDS[3])
        // The !! after readObject turns a null category into a NullPointerException.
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

      fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper.invoke { reader ->
        Tag.invoke(reader)
      }
    }
  }

  /**
   * Category of a tag, holding a required id and title and an optional slug.
   */
  data class Category(
    val __typename: String = "TagCategory",
    val id: String,
    val title: String,
    val slug: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], slug)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("slug", "slug", null, true, null)
      )

      /**
       * Reads four fields in index order, forcing __typename, id and title.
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

      fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper.invoke { reader ->
        Category.invoke(reader)
      }
    }
  }

  /**
   * An episode of a first season, with twenty-one fields. Apart from __typename, the required ones
   * are id, seasonId, isFreePilot, isPreview, episodeNumber, numberDisplay, productId, sku and
   * title. audioBodyStartSeconds and audioBodyEndSeconds are held as strings, and wideReleaseDate
   * is an optional date-time scalar.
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
    @Deprecated(message = "Favor using season or show art instead")
    val coverImage: CoverImage2?,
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
    /**
     * Writes all twenty-one fields in index order, passing null for any optional value that is
     * absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, seasonId)
      writer.writeString(RESPONSE_FIELDS[3], audio)
      writer.writeString(RESPONSE_FIELDS[4], audioSyncFile)
      writer.writeString(RESPONSE_FIELDS[5], textEpubFile)
      writer.writeBoolean(RESPONSE_FIELDS[6], isFreePilot)
      writer.writeBoolean(RESPONSE_FIELDS[7], isPreview)
      writer.writeInt(RESPONSE_FIELDS[8], itemPrice)
      writer.writeInt(RESPONSE_FIELDS[9], episodeNumber)
      // coverImage is marked deprecated but is still selected in QUERY_DOCUMENT and is read and
      // written like any other field. Removing it means editing the document, the array and both
      // index sequences.
      writer.writeObject(RESPONSE_FIELDS[10], coverImage?.marshaller())
      writer.writeString(RESPONSE_FIELDS[11], state?.rawValue)
      writer.writeString(RESPONSE_FIELDS[12], releaseDate)
      writer.writeString(RESPONSE_FIELDS[13], numberDisplay)
      writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, productId)
      writer.writeString(RESPONSE_FIELDS[15], sku)
      writer.writeString(RESPONSE_FIELDS[16], title)
      writer.writeString(RESPONSE_FIELDS[17], audioBodyStartSeconds)
      writer.writeString(RESPONSE_FIELDS[18], audioBodyEndSeconds)
      writer.writeCustom(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField, wideReleaseDate)
      writer.writeString(RESPONSE_FIELDS[20], wideReleaseAudio)
    }

    companion object {
      /**
       * Indices 1, 2, 14 and 19 are the custom types. Because productId sits at 14 and
       * wideReleaseDate at 19, inserting a field earlier in the array shifts every later index
       * used in invoke and marshaller.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("seasonId", "seasonId", null, false, CustomType.ID, null),
        ResponseField.forString("audio", "audio", null, true, null),
        ResponseField.forString("audioSyncFile", "audioSyncFile", null, true, null),
        ResponseField.forString("textEpubFile", "textEpubFile", null, true, null),
        ResponseField.forBoolean("isFreePilot", "isFreePilot", null, false, null),
        ResponseField.forBoolean("isPreview", "isPreview", null, false, null),
        ResponseField.forInt("itemPrice", "itemPrice", null, true, null),
        ResponseField.forInt("episodeNumber", "episodeNumber", null, false, null),
        ResponseField.forObject("coverImage", "coverImage", null, true, null),
        ResponseField.forEnum("state", "state", null, true, null),
        ResponseField.forString("releaseDate", "releaseDate", null, true, null),
        ResponseField.forString("numberDisplay", "numberDisplay", null, false, null),
        ResponseField.forCustomType("productId", "productId", null, false, CustomType.ID, null),
        ResponseField.forString("sku", "sku", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("audioBodyStartSeconds", "audioBodyStartSeconds", null, true, null),
        ResponseField.forString("audioBodyEndSeconds", "audioBodyEndSeconds", null, true, null),
        ResponseField.forCustomType("wideReleaseDate", "wideReleaseDate", null, true, CustomType.ISO8601DATETIME, null),
        ResponseField.forString("wideReleaseAudio", "wideReleaseAudio", null, true, null)
      )

      /**
       * Reads all twenty-one fields in index order, forcing the required ones with !!.
       */
      operator fun invoke(reader: ResponseReader): Episode = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val seasonId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val audio = readString(RESPONSE_FIELDS[3])
        val audioSyncFile = readString(RESPONSE_FIELDS[4])
        val textEpubFile = readString(RESPONSE_FIELDS[5])
        val isFreePilot = readBoolean(RESPONSE_FIELDS[6])!!
        val isPreview = readBoolean(RESPONSE_FIELDS[7])!!
        // itemPrice is an optional Int and keeps null, whereas episodeNumber on the next line must
        // be present.
        val itemPrice = readInt(RESPONSE_FIELDS[8])
        val episodeNumber = readInt(RESPONSE_FIELDS[9])!!
        val coverImage = readObject<CoverImage2>(RESPONSE_FIELDS[10]) { reader ->
          CoverImage2.invoke(reader)
        }
        // state stays null when absent; only a present string goes through
        // PublishableState.safeValueOf.
        val state = readString(RESPONSE_FIELDS[11])?.let { PublishableState.safeValueOf(it) }
        val releaseDate = readString(RESPONSE_FIELDS[12])
        val numberDisplay = readString(RESPONSE_FIELDS[13])!!
        // productId is a required ID scalar, so a null value throws here.
        val productId = readCustomType<String>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)!!
        val sku = readString(RESPONSE_FIELDS[15])!!
        val title = readString(RESPONSE_FIELDS[16])!!
        val audioBodyStartSeconds = readString(RESPONSE_FIELDS[17])
        val audioBodyEndSeconds = readString(RESPONSE_FIELDS[18])
        val wideReleaseDate = readCustomType<Any>(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField)
        val wideReleaseAudio = readString(RESPONSE_FIELDS[20])
        Episode(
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

      fun Mapper(): ResponseFieldMapper<Episode> = ResponseFieldMapper.invoke { reader ->
        Episode.invoke(reader)
      }
    }
  }

  /**
   * Image selected for a first season's coverImage. It has the same fields as CoverImage plus an
   * optional primaryColor.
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
       * Reads seven fields; only primaryColor is allowed to be null.
       */
      operator fun invoke(reader: ResponseReader): CoverImage1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        val cloudinaryPublicId = readString(RESPONSE_FIELDS[2])!!
        val width = readInt(RESPONSE_FIELDS[3])!!
        val height = readInt(RESPONSE_FIELDS[4])!!
        val aspectRatio = readDouble(RESPONSE_FIELDS[5])!!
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

      fun Mapper(): ResponseFieldMapper<CoverImage1> = ResponseFieldMapper.invoke { reader ->
        CoverImage1.invoke(reader)
      }
    }
  }

  /**
   * Same shape as CoverImage1 but a separate class for the wideImage selection. As data classes, a
   * WideImage and a CoverImage1 never compare equal even when every field matches.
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
       * Reads seven fields, forcing all of them with !! except primaryColor.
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

      fun Mapper(): ResponseFieldMapper<WideImage> = ResponseFieldMapper.invoke { reader ->
        WideImage.invoke(reader)
      }
    }
  }

  /**
   * An episode's cover image, with the same six required fields as CoverImage and no primaryColor.
   */
  data class CoverImage2(
    val __typename: String = "Image",
    val url: String,
    val cloudinaryPublicId: String,
    val width: Int,
    val height: Int,
    val aspectRatio: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
      writer.writeString(RESPONSE_FIELDS[2], cloudinaryPublicId)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeInt(RESPONSE_FIELDS[4], height)
      writer.writeDouble(RESPONSE_FIELDS[5], aspectRatio)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
        ResponseField.forInt("width", "width", null, false, null),
        ResponseField.forInt("height", "height", null, false, null),
        ResponseField.forDouble("aspectRatio", "aspectRatio", null, false, null)
      )

      /**
       * Reads six fields, and every one of them is forced with !!.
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

      fun Mapper(): ResponseFieldMapper<CoverImage2> = ResponseFieldMapper.invoke { reader ->
        CoverImage2.invoke(reader)
      }
    }
  }

  /**
   * Holds the constants shared by every instance of the query.
   */
  companion object {
    /**
     * A fixed id string returned by operationId(). It is a constant and is not computed from
     * QUERY_DOCUMENT at runtime.
     */
    const val OPERATION_ID: String =
        "8d15e29b94bc4232ff4cc469c50957e01def046663fd3b892b483c1bf36f9346"

    /**
     * Built once when the companion is initialised, with the minifier removing the layout
     * whitespace. Each ${'$'} escape places a literal dollar sign in the Kotlin string, so $query
     * reaches the server as a GraphQL variable rather than being interpolated by Kotlin.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query GetSearchRequest(${'$'}query: String!) {\n" +
          "  getFeed(platform: \"Android\", kind: \"SEARCH\", query : ${'$'}query) {\n" +
          "    __typename\n" +
          "    kind\n" +
          "    id\n" +
          "    blocks {\n" +
          "      __typename\n" +
          "      id\n" +
          "      title\n" +
          "      ... on BrowseSerialsBlock {\n" +
          "        layout\n" +
          "        serials {\n" +
          "          __typename\n" +
          "          firstSeasonId\n" +
          "          pilotEpisodeId\n" +
          "          seasonCount\n" +
          "          state\n" +
          "          simpleDescription\n" +
          "          title\n" +
          "          byline\n" +
          "          createdAt\n" +
          "          updatedAt\n" +
          "          id\n" +
          "          subscribeCta\n" +
          "          primaryColor\n" +
          "          coverImage {\n" +
          "            __typename\n" +
          "            url\n" +
          "            cloudinaryPublicId\n" +
          "            width\n" +
          "            height\n" +
          "            aspectRatio\n" +
          "          }\n" +
          "          firstSeason {\n" +
          "            __typename\n" +
          "            id\n" +
          "            serialId\n" +
          "            coverImage {\n" +
          "              __typename\n" +
          "              url\n" +
          "              cloudinaryPublicId\n" +
          "              width\n" +
          "              height\n" +
          "              aspectRatio\n" +
          "              primaryColor\n" +
          "            }\n" +
          "            wideImage {\n" +
          "              __typename\n" +
          "              url\n" +
          "              cloudinaryPublicId\n" +
          "              width\n" +
          "              height\n" +
          "              aspectRatio\n" +
          "              primaryColor\n" +
          "            }\n" +
          "            seasonNumber\n" +
          "            isTerritorySaleable\n" +
          "            state\n" +
          "            isIncludedInSubscription\n" +
          "            subscriptionStartAt\n" +
          "            subscriptionEndAt\n" +
          "            customerRating\n" +
          "            isTextAudioSyncEnabled\n" +
          "            episodes {\n" +
          "              __typename\n" +
          "              id\n" +
          "              seasonId\n" +
          "              audio\n" +
          "              audioSyncFile\n" +
          "              textEpubFile\n" +
          "              isFreePilot\n" +
          "              isPreview\n" +
          "              itemPrice\n" +
          "              episodeNumber\n" +
          "              coverImage {\n" +
          "                __typename\n" +
          "                url\n" +
          "                cloudinaryPublicId\n" +
          "                width\n" +
          "                height\n" +
          "                aspectRatio\n" +
          "              }\n" +
          "              state\n" +
          "              releaseDate\n" +
          "              numberDisplay\n" +
          "              productId\n" +
          "              sku\n" +
          "              title\n" +
          "              audioBodyStartSeconds\n" +
          "              audioBodyEndSeconds\n" +
          "              wideReleaseDate\n" +
          "              wideReleaseAudio\n" +
          "            }\n" +
          "          }\n" +
          "          seasons {\n" +
          "            __typename\n" +
          "            id\n" +
          "            productId\n" +
          "            title\n" +
          "            sku\n" +
          "            state\n" +
          "          }\n" +
          "          tags {\n" +
          "            __typename\n" +
          "            id\n" +
          "            title\n" +
          "            slug\n" +
          "            category {\n" +
          "              __typename\n" +
          "              id\n" +
          "              title\n" +
          "              slug\n" +
          "            }\n" +
          "          }\n" +
          "        }\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
          "}"
      )

    /**
     * A single shared OperationName object returned by name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Must stay equal to the operation name written in QUERY_DOCUMENT, GetSearchRequest.
      override fun name(): String = "GetSearchRequest"
    }
  }
}
