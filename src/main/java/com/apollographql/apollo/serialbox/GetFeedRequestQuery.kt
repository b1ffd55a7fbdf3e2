/*
 * Builds and decodes one GraphQL query that fetches a feed of blocks for a caller-chosen kind
 * string, with the platform argument fixed to Android. A request starts from the constructor's
 * kind, which variables() exposes as the single operation variable, and composeRequestBody turns
 * the operation and QUERY_DOCUMENT into a request body. A response flows the other way: parse
 * hands the JSON to SimpleOperationResponseParser with this operation, which uses
 * responseFieldMapper and so Data.invoke, and each nested companion invoke then reads its own
 * RESPONSE_FIELDS and builds the next data class down the tree. Every class also has a marshaller
 * that writes the same fields back by the same indices, so RESPONSE_FIELDS, invoke, marshaller and
 * the selection sets in QUERY_DOCUMENT must stay in step.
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
import com.apollographql.apollo.serialbox.type.AppSection
import com.apollographql.apollo.serialbox.type.CustomType
import com.apollographql.apollo.serialbox.type.CustomerRating
import com.apollographql.apollo.serialbox.type.DestinationKind
import com.apollographql.apollo.serialbox.type.FeedBlockLayout
import com.apollographql.apollo.serialbox.type.FeedKind
import com.apollographql.apollo.serialbox.type.PublishableState
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A feed of blocks: kind "HOME" for the home screen, "SERIALS" for all serials. The blocks a
 * screen shows are JumpBackInBlock (common fields only), ConsumeSeasonBlock, BrowseSearchQueriesBlock,
 * BrowseSerialsBlock and NavigateBlock; each type-specific part is read when __typename matches.
 */
data class GetFeedRequestQuery(
  val kind: String
) : Query<GetFeedRequestQuery.Data, GetFeedRequestQuery.Data, Operation.Variables> {
  /**
   * Returns the companion's fixed OPERATION_ID; it does not depend on kind, so every instance
   * reports the same id whichever feed it asks for.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Every instance returns the same minified text; the kind value travels separately as a variable
   * and is never spliced into the document.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type in the Query signature, so wrapping hands the parsed
   * value back as it came, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the shared OPERATION_NAME object rather than building a new one per call.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * The one variable, kind, is the feed asked for: "HOME" or "SERIALS".
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh one-entry map on each call, so a caller may change the result without
    // touching the query; for GetFeedRequestQuery("HOME") it yields {kind=HOME}.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      // The key must equal the variable name $kind in QUERY_DOCUMENT and the variableName in
      // Data's argument map; a different key would leave the query's required variable without a
      // value.
      put("kind", kind)
    }

    // Writes the same single value as valueMap, as a string, which is what the document's String!
    // declaration expects; valueMap and this marshaller must be changed together.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("kind", kind)
    }
  }

  /**
   * Hands out the one object built with this instance; because it is a body property and not a
   * constructor parameter, the data-class equals, hashCode and copy look at kind alone.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Gives the parser its entry point into the response tree; each call wraps Data.invoke anew, so
   * no reading state is kept between responses.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data.invoke(reader)
  }

  /**
   * Every parse overload ends here: SimpleOperationResponseParser reads the JSON from source and
   * decodes its data through responseFieldMapper into a Response, using the given adapters for
   * custom-type fields.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource and routed
   * through the overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom-type values such as createdAt or prices take
   * whatever form the default adapters produce; pass adapters explicitly when the app needs its
   * own.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Same defaulting for a ByteString input; the call chains through the ByteString overload and
   * then the BufferedSource one.
   */
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The body carries the full query text and no persisted-query flag; only the adapters vary, and
   * kind, the one variable, is a plain String.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same body as the overload above, with the default adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * The only overload that lets the caller ask for persisted queries or leave the query text out;
   * with withQueryDocument false the body omits QUERY_DOCUMENT entirely.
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
   * getFeed is nullable: a null feed gives a Data whose getFeed is null.
   */
  data class Data(
    val getFeed: GetFeed?
  ) : Operation.Data {
    // Writes getFeed under its only field; a null getFeed passes a null marshaller, so a written
    // Data matches the nullable field it was read from.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getFeed?.marshaller())
    }

    companion object {
      /**
       * The field carries two arguments: platform as the literal Android, and kind as a map that
       * marks it as a reference to the operation variable named kind rather than a literal value;
       * the true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("getFeed", "getFeed", mapOf(
          "platform" to "Android",
          "kind" to mapOf(
            "kind" to "Variable",
            "variableName" to "kind"
          )
        ), true, null)
      )

      /**
       * Entry point used by responseFieldMapper; it reads the root object through the reader the
       * parser created and does not check the result, so failures come from the nested invoke
       * calls.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The lambda's reader is scoped to the getFeed object, so GetFeed's own RESPONSE_FIELDS
        // are looked up inside it and not at the root of the data.
        val getFeed = readObject<GetFeed>(RESPONSE_FIELDS[0]) { reader ->
          GetFeed.invoke(reader)
        }
        Data(
          getFeed = getFeed
        )
      }

      /**
       * Wraps the same invoke for callers that need a ResponseFieldMapper of Data by itself rather
       * than the whole operation.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }
    }
  }

  /**
   * Root payload of the feed: its kind, its ID and its blocks in response order, all four marked
   * non-null in RESPONSE_FIELDS.
   */
  data class GetFeed(
    val __typename: String = "Feed",
    val kind: FeedKind,
    val id: String,
    val blocks: List<Block>
  ) {
    /**
     * Writes the four fields in RESPONSE_FIELDS order; each index here must name the same entry
     * that invoke reads from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum goes back out as its rawValue string, the counterpart of the FeedKind.safeValueOf
      // call in invoke.
      writer.writeString(RESPONSE_FIELDS[1], kind.rawValue)
      // The cast is needed because RESPONSE_FIELDS is typed as ResponseField; it holds only while
      // index 2 stays a forCustomType entry, and a reorder would throw ClassCastException here and
      // in invoke.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
      // Each block is written as a nested object through its own marshaller; the value?. guard
      // matches the writer's nullable list parameter, as blocks itself is non-null.
      writer.writeList(RESPONSE_FIELDS[3], blocks) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * Four required fields, the false flag on each meaning non-null; id uses the ID custom type,
       * so its decoding goes through the adapters passed to parse.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("kind", "kind", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forList("blocks", "blocks", null, false, null)
      )

      /**
       * Builds GetFeed from a reader scoped to the getFeed object; a null in any required field
       * stops the whole parse with a NullPointerException from !!.
       */
      operator fun invoke(reader: ResponseReader): GetFeed = reader.run {
        // Read even though the constructor has a default, so the stored __typename is whatever the
        // server sent, not the literal Feed.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The raw string is checked non-null before FeedKind.safeValueOf sees it; what safeValueOf
        // returns for an unrecognised name is decided by FeedKind.
        val kind = FeedKind.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        // The ID comes through the custom-type path rather than readString, so the
        // scalarTypeAdapters given to parse decide how it is decoded.
        val id = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // Two null checks: !! rejects a null list and map { it!! } rejects any null element, so
        // blocks [b1, null] throws instead of returning one block; an empty list gives an empty
        // feed.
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
       * Lets a GetFeed be read by itself from any reader positioned on a Feed object.
       */
      fun Mapper(): ResponseFieldMapper<GetFeed> = ResponseFieldMapper.invoke { reader ->
        GetFeed.invoke(reader)
      }
    }
  }

  /**
   * One feed block: the common __typename, id and title, plus four optional type-specific views
   * built from the same JSON object; each view is guarded by a different single-type condition, so
   * a block yields at most one of them.
   */
  data class Block(
    val __typename: String = "FeedBlock",
    val id: String,
    val title: String?,
    val asConsumeSeasonBlock: AsConsumeSeasonBlock?,
    val asBrowseSearchQueriesBlock: AsBrowseSearchQueriesBlock?,
    val asBrowseSerialsBlock: AsBrowseSerialsBlock?,
    val asNavigateBlock: AsNavigateBlock?
  ) {
    /**
     * Writes the common fields first, then each view's marshaller as a fragment; the views carry
     * their own __typename, id and title, so those names are written again with the values the
     * view holds.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      // Views are written in the same order as invoke reads them: ConsumeSeason,
      // BrowseSearchQueries, BrowseSerials, Navigate.
      writer.writeFragment(asConsumeSeasonBlock?.marshaller())
      writer.writeFragment(asBrowseSearchQueriesBlock?.marshaller())
      writer.writeFragment(asBrowseSerialsBlock?.marshaller())
      writer.writeFragment(asNavigateBlock?.marshaller())
    }

    companion object {
      /**
       * Indices 3 to 6 are fragment entries: each uses responseName __typename and one
       * typeCondition, and the reader compares the block's __typename with that condition to
       * decide whether the view is built.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("ConsumeSeasonBlock"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("BrowseSearchQueriesBlock"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("BrowseSerialsBlock"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("NavigateBlock"))
        ))
      )

      /**
       * Reads the common fields, then tries each of the four views in turn; e.g. a block with
       * __typename BrowseSerialsBlock yields asBrowseSerialsBlock set and the other three null,
       * while a type with no view here yields only the common fields.
       */
      operator fun invoke(reader: ResponseReader): Block = reader.run {
        // __typename is required; the fragment conditions below are decided by it.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // title is the only nullable common field; a null passes through unchanged.
        val title = readString(RESPONSE_FIELDS[2])
        // Each lambda gets a reader over the same block object, so the view reads __typename, id
        // and title again alongside its own fields.
        val asConsumeSeasonBlock = readFragment<AsConsumeSeasonBlock>(RESPONSE_FIELDS[3]) { reader ->
          AsConsumeSeasonBlock.invoke(reader)
        }
        val asBrowseSearchQueriesBlock = readFragment<AsBrowseSearchQueriesBlock>(RESPONSE_FIELDS[4]) { reader ->
          AsBrowseSearchQueriesBlock.invoke(reader)
        }
        val asBrowseSerialsBlock = readFragment<AsBrowseSerialsBlock>(RESPONSE_FIELDS[5]) { reader ->
          AsBrowseSerialsBlock.invoke(reader)
        }
        val asNavigateBlock = readFragment<AsNavigateBlock>(RESPONSE_FIELDS[6]) { reader ->
          AsNavigateBlock.invoke(reader)
        }
        Block(
          __typename = __typename,
          id = id,
          title = title,
          asConsumeSeasonBlock = asConsumeSeasonBlock,
          asBrowseSearchQueriesBlock = asBrowseSearchQueriesBlock,
          asBrowseSerialsBlock = asBrowseSerialsBlock,
          asNavigateBlock = asNavigateBlock
        )
      }

      /**
       * Wraps Block.invoke for callers that read a single block outside a feed list.
       */
      fun Mapper(): ResponseFieldMapper<Block> = ResponseFieldMapper.invoke { reader ->
        Block.invoke(reader)
      }
    }
  }

  /**
   * The shared marshaller contract of the type-conditioned parts of a block.
   */
  interface BlockFeedBlock {
    /**
     * Each view's marshaller writes its own copy of the common fields as well as its type-specific
     * ones.
     */
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * A season to read or listen to, with its serial and episodes.
   */
  data class AsConsumeSeasonBlock(
    val __typename: String = "ConsumeSeasonBlock",
    val id: String,
    val title: String?,
    val description: String?,
    val layout: FeedBlockLayout,
    val video: String?,
    val image: String?,
    val season: Season1
  ) : BlockFeedBlock {
    /**
     * Writes eight fields by index; season is required, so season.marshaller() is called directly
     * without a null guard.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], description)
      // layout goes out as rawValue, the counterpart of FeedBlockLayout.safeValueOf in invoke.
      writer.writeString(RESPONSE_FIELDS[4], layout.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], video)
      writer.writeString(RESPONSE_FIELDS[6], image)
      // The season subtree is written in full, down to each episode's serial.
      writer.writeObject(RESPONSE_FIELDS[7], season.marshaller())
    }

    companion object {
      /**
       * Eight entries; besides __typename and id only layout and season are non-null, while title,
       * description, video and image may be null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forEnum("layout", "layout", null, false, null),
        ResponseField.forString("video", "video", null, true, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forObject("season", "season", null, false, null)
      )

      /**
       * Reads a ConsumeSeasonBlock view; a null layout string or a null season object throws from
       * !!, which fails the whole response parse.
       */
      operator fun invoke(reader: ResponseReader): AsConsumeSeasonBlock = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])
        val description = readString(RESPONSE_FIELDS[3])
        // Required enum: a null string is rejected first, then the raw text goes to
        // FeedBlockLayout.safeValueOf.
        val layout = FeedBlockLayout.safeValueOf(readString(RESPONSE_FIELDS[4])!!)
        // video and image are plain strings and are stored as sent, with no checks here.
        val video = readString(RESPONSE_FIELDS[5])
        val image = readString(RESPONSE_FIELDS[6])
        // The largest subtree in the query: Season1 reads 28 fields, including a nested serial and
        // an episode list whose items each carry a serial again.
        val season = readObject<Season1>(RESPONSE_FIELDS[7]) { reader ->
          Season1.invoke(reader)
        }!!
        AsConsumeSeasonBlock(
          __typename = __typename,
          id = id,
          title = title,
          description = description,
          layout = layout,
          video = video,
          image = image,
          season = season
        )
      }

      /**
       * Wraps AsConsumeSeasonBlock.invoke for use with a reader already inside a matching block.
       */
      fun Mapper(): ResponseFieldMapper<AsConsumeSeasonBlock> = ResponseFieldMapper.invoke { reader ->
        AsConsumeSeasonBlock.invoke(reader)
      }
    }
  }

  /**
   * Search-suggestion block: a required layout and a required list of plain strings.
   */
  data class AsBrowseSearchQueriesBlock(
    val __typename: String = "BrowseSearchQueriesBlock",
    val id: String,
    val title: String?,
    val layout: FeedBlockLayout,
    val queries: List<String>
  ) : BlockFeedBlock {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], layout.rawValue)
      // Strings are written one by one with writeString, not as nested objects.
      writer.writeList(RESPONSE_FIELDS[4], queries) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeString(item)
        }
      }
    }

    companion object {
      /**
       * queries is a required list; the entry does not fix the element type, which comes from the
       * readString call in the lambda below.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forEnum("layout", "layout", null, false, null),
        ResponseField.forList("queries", "queries", null, false, null)
      )

      /**
       * Reads a BrowseSearchQueriesBlock view; __typename, id, layout and queries must all be
       * present.
       */
      operator fun invoke(reader: ResponseReader): AsBrowseSearchQueriesBlock = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])
        // Same required-enum pattern as the other blocks: null is rejected, then
        // FeedBlockLayout.safeValueOf maps the text.
        val layout = FeedBlockLayout.safeValueOf(readString(RESPONSE_FIELDS[3])!!)
        // Each element is read as a String; the list must be present and every item non-null, so
        // ["a", null] throws from it!!, while [] yields an empty list.
        val queries = readList<String>(RESPONSE_FIELDS[4]) { reader ->
          reader.readString()
        }!!.map { it!! }
        AsBrowseSearchQueriesBlock(
          __typename = __typename,
          id = id,
          title = title,
          layout = layout,
          queries = queries
        )
      }

      /**
       * Wraps AsBrowseSearchQueriesBlock.invoke for use with a reader positioned on such a block.
       */
      fun Mapper(): ResponseFieldMapper<AsBrowseSearchQueriesBlock> = ResponseFieldMapper.invoke { reader ->
        AsBrowseSearchQueriesBlock.invoke(reader)
      }
    }
  }

  /**
   * Serial browsing block; unlike queries in the search block, serials may be null as a whole,
   * though not item by item.
   */
  data class AsBrowseSerialsBlock(
    val __typename: String = "BrowseSerialsBlock",
    val id: String,
    val title: String?,
    val layout: FeedBlockLayout,
    val serials: List<Serial>?
  ) : BlockFeedBlock {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], layout.rawValue)
      // Each Serial is written with its own marshaller, which descends into its cover, first
      // season, seasons and tags.
      writer.writeList(RESPONSE_FIELDS[4], serials) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * The true flag on serials is the only nullability difference from the search block's list
       * entry.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forEnum("layout", "layout", null, false, null),
        ResponseField.forList("serials", "serials", null, true, null)
      )

      /**
       * Reads a BrowseSerialsBlock view; each listed serial is fully read, down to its tags'
       * categories.
       */
      operator fun invoke(reader: ResponseReader): AsBrowseSerialsBlock = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])
        val layout = FeedBlockLayout.safeValueOf(readString(RESPONSE_FIELDS[3])!!)
        // ?.map keeps a null list as null while it!! still rejects a null element: null gives
        // serials = null, and [s1, null] throws.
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

      /**
       * Wraps AsBrowseSerialsBlock.invoke for use with a reader positioned on such a block.
       */
      fun Mapper(): ResponseFieldMapper<AsBrowseSerialsBlock> = ResponseFieldMapper.invoke { reader ->
        AsBrowseSerialsBlock.invoke(reader)
      }
    }
  }

  /**
   * A call to action that leads to an app section or a URL.
   */
  data class AsNavigateBlock(
    val __typename: String = "NavigateBlock",
    val id: String,
    val title: String?,
    val description: String?,
    val ctaText: String?,
    val image: String?,
    val navigationInfo: NavigationInfo?
  ) : BlockFeedBlock {
    /**
     * Writes seven fields; navigationInfo is optional, so its marshaller call is null-safe.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], description)
      writer.writeString(RESPONSE_FIELDS[4], ctaText)
      writer.writeString(RESPONSE_FIELDS[5], image)
      writer.writeObject(RESPONSE_FIELDS[6], navigationInfo?.marshaller())
    }

    companion object {
      /**
       * Everything after __typename and id may be null, navigationInfo included.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("ctaText", "ctaText", null, true, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forObject("navigationInfo", "navigationInfo", null, true, null)
      )

      /**
       * Reads a NavigateBlock view; only a null __typename or id can make it throw.
       */
      operator fun invoke(reader: ResponseReader): AsNavigateBlock = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])
        val description = readString(RESPONSE_FIELDS[3])
        val ctaText = readString(RESPONSE_FIELDS[4])
        val image = readString(RESPONSE_FIELDS[5])
        // A null navigationInfo leaves the property null; when present it is read as a
        // NavigationInfo with its own four fields.
        val navigationInfo = readObject<NavigationInfo>(RESPONSE_FIELDS[6]) { reader ->
          NavigationInfo.invoke(reader)
        }
        AsNavigateBlock(
          __typename = __typename,
          id = id,
          title = title,
          description = description,
          ctaText = ctaText,
          image = image,
          navigationInfo = navigationInfo
        )
      }

      /**
       * Wraps AsNavigateBlock.invoke for use with a reader positioned on such a block.
       */
      fun Mapper(): ResponseFieldMapper<AsNavigateBlock> = ResponseFieldMapper.invoke { reader ->
        AsNavigateBlock.invoke(reader)
      }
    }
  }

  /**
   * Destination of a navigate block: two optional enums and an optional url, none of them checked
   * against each other here.
   */
  data class NavigationInfo(
    val __typename: String = "NavigationInfo",
    val appSection: AppSection?,
    val destinationKind: DestinationKind?,
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Nullable enums are written as rawValue or null, the reverse of the ?.let in invoke.
      writer.writeString(RESPONSE_FIELDS[1], appSection?.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], destinationKind?.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], url)
    }

    companion object {
      /**
       * Only __typename is required; appSection, destinationKind and url are all marked nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("appSection", "appSection", null, true, null),
        ResponseField.forEnum("destinationKind", "destinationKind", null, true, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reads the four fields; a missing __typename is the only case that throws.
       */
      operator fun invoke(reader: ResponseReader): NavigationInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // ?.let skips AppSection.safeValueOf when the string is null, so a null appSection stays
        // null instead of reaching the enum lookup.
        val appSection = readString(RESPONSE_FIELDS[1])?.let { AppSection.safeValueOf(it) }
        // Same null-skipping pattern for destinationKind.
        val destinationKind = readString(RESPONSE_FIELDS[2])?.let { DestinationKind.safeValueOf(it) }
        val url = readString(RESPONSE_FIELDS[3])
        NavigationInfo(
          __typename = __typename,
          appSection = appSection,
          destinationKind = destinationKind,
          url = url
        )
      }

      /**
       * Wraps NavigationInfo.invoke for use with a reader on a navigationInfo object.
       */
      fun Mapper(): ResponseFieldMapper<NavigationInfo> = ResponseFieldMapper.invoke { reader ->
        NavigationInfo.invoke(reader)
      }
    }
  }

  /**
   * A serial as listed by a browse block: 17 fields, with __typename, title, createdAt, updatedAt,
   * id and tags required and everything else nullable.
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
     * Writes all 17 fields by indices 0 to 16; nested objects and list items go through their own
     * marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // firstSeasonId and pilotEpisodeId are nullable ID custom values written through
      // writeCustom, possibly as null.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, firstSeasonId)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, pilotEpisodeId)
      writer.writeInt(RESPONSE_FIELDS[3], seasonCount)
      writer.writeString(RESPONSE_FIELDS[4], state?.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], simpleDescription)
      writer.writeString(RESPONSE_FIELDS[6], title)
      writer.writeString(RESPONSE_FIELDS[7], byline)
      // createdAt is typed Any because its Kotlin form is whatever the ISO8601DATETIME adapter
      // produced; writing sends it back through the same custom path.
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, createdAt)
      writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, updatedAt)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[11], subscribeCta)
      writer.writeString(RESPONSE_FIELDS[12], primaryColor)
      writer.writeObject(RESPONSE_FIELDS[13], coverImage?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[14], firstSeason?.marshaller())
      writer.writeList(RESPONSE_FIELDS[15], seasons) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      // tags is required, so the list is always written; each Tag then writes its required
      // category.
      writer.writeList(RESPONSE_FIELDS[16], tags) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * The list entries for seasons and tags differ only in the nullable flag: true for seasons,
       * false for tags.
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
       * Reads one Serial from a list-item reader; a missing required field throws and ends the
       * parse of the whole response.
       */
      operator fun invoke(reader: ResponseReader): Serial = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // No !! here: these ID fields may be absent and stay null.
        val firstSeasonId = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val pilotEpisodeId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val seasonCount = readInt(RESPONSE_FIELDS[3])
        // state is optional; a null string skips PublishableState.safeValueOf entirely.
        val state = readString(RESPONSE_FIELDS[4])?.let { PublishableState.safeValueOf(it) }
        val simpleDescription = readString(RESPONSE_FIELDS[5])
        val title = readString(RESPONSE_FIELDS[6])!!
        val byline = readString(RESPONSE_FIELDS[7])
        // createdAt and updatedAt are read as Any and then required with !!; their runtime class
        // depends on the adapters passed to parse.
        val createdAt = readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)!!
        val updatedAt = readCustomType<Any>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)!!
        val id = readCustomType<String>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)!!
        val subscribeCta = readString(RESPONSE_FIELDS[11])
        val primaryColor = readString(RESPONSE_FIELDS[12])
        // coverImage uses the six-field CoverImage, without primaryColor, matching the serials
        // selection in QUERY_DOCUMENT.
        val coverImage = readObject<CoverImage>(RESPONSE_FIELDS[13]) { reader ->
          CoverImage.invoke(reader)
        }
        // firstSeason uses the FirstSeason shape, which nests its own cover, wide image and
        // Episode list.
        val firstSeason = readObject<FirstSeason>(RESPONSE_FIELDS[14]) { reader ->
          FirstSeason.invoke(reader)
        }
        // seasons: a null list is allowed, null items are not; each item is the small six-field
        // Season.
        val seasons = readList<Season>(RESPONSE_FIELDS[15]) { reader ->
          reader.readObject<Season> { reader ->
            Season.invoke(reader)
          }
        }?.map { it!! }
        // tags: both the list and each item must be present; an empty list is accepted and yields
        // no tags.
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

      /**
       * Wraps Serial.invoke for use with a reader positioned on a serial object.
       */
      fun Mapper(): ResponseFieldMapper<Serial> = ResponseFieldMapper.invoke { reader ->
        Serial.invoke(reader)
      }
    }
  }

  /**
   * Image under a browse-block serial: six required fields and no primaryColor.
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
     * All values are non-null here, so every write passes a real value.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
      writer.writeString(RESPONSE_FIELDS[2], cloudinaryPublicId)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeInt(RESPONSE_FIELDS[4], height)
      // aspectRatio is written as stored; nothing here checks it against width and height.
      writer.writeDouble(RESPONSE_FIELDS[5], aspectRatio)
    }

    companion object {
      /**
       * Every entry is non-null; a response missing any of them fails the parse.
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
       * Copies the six values as sent; e.g. width 1200, height 600 and aspectRatio 2.0 are stored
       * exactly so, and nothing is derived from the others.
       */
      operator fun invoke(reader: ResponseReader): CoverImage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        val cloudinaryPublicId = readString(RESPONSE_FIELDS[2])!!
        // readInt yields Int?; !! turns a null width into a NullPointerException.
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

      /**
       * Wraps CoverImage.invoke for use with a reader on a serial's coverImage object.
       */
      fun Mapper(): ResponseFieldMapper<CoverImage> = ResponseFieldMapper.invoke { reader ->
        CoverImage.invoke(reader)
      }
    }
  }

  /**
   * Season summary under Serial.firstSeason: 14 fields, with cover and wide images both nullable
   * and an optional Episode list.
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
     * Writes the 14 fields by index; customerRating is required and written via rawValue without a
     * null guard, while state has one.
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
      // The subscription window bounds are optional date-time custom values, written back as read.
      writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, subscriptionStartAt)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, subscriptionEndAt)
      writer.writeString(RESPONSE_FIELDS[11], customerRating.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[12], isTextAudioSyncEnabled)
      // Items are the 21-field Episode class, not Episode1.
      writer.writeList(RESPONSE_FIELDS[13], episodes) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * The 14 entries follow the firstSeason selection order in QUERY_DOCUMENT; every index used
       * in invoke and marshaller points into this array.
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
       * Reads a first season; seven of its fields, __typename included, are required and checked
       * with !!.
       */
      operator fun invoke(reader: ResponseReader): FirstSeason = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val serialId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // coverImage and wideImage both use the seven-field image classes that include
        // primaryColor.
        val coverImage = readObject<CoverImage1>(RESPONSE_FIELDS[3]) { reader ->
          CoverImage1.invoke(reader)
        }
        val wideImage = readObject<WideImage>(RESPONSE_FIELDS[4]) { reader ->
          WideImage.invoke(reader)
        }
        val seasonNumber = readInt(RESPONSE_FIELDS[5])!!
        // isTerritorySaleable and isIncludedInSubscription are required Booleans; a null for
        // either throws.
        val isTerritorySaleable = readBoolean(RESPONSE_FIELDS[6])!!
        val state = readString(RESPONSE_FIELDS[7])?.let { PublishableState.safeValueOf(it) }
        val isIncludedInSubscription = readBoolean(RESPONSE_FIELDS[8])!!
        val subscriptionStartAt = readCustomType<Any>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)
        val subscriptionEndAt = readCustomType<Any>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)
        // customerRating is a required enum, so its raw string is checked with !! before
        // CustomerRating.safeValueOf.
        val customerRating = CustomerRating.safeValueOf(readString(RESPONSE_FIELDS[11])!!)
        // isTextAudioSyncEnabled is the only nullable Boolean in this class and is kept as
        // Boolean?.
        val isTextAudioSyncEnabled = readBoolean(RESPONSE_FIELDS[12])
        // A null episodes list stays null; a present list must contain no null items.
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
       * Wraps FirstSeason.invoke for use with a reader on a firstSeason object.
       */
      fun Mapper(): ResponseFieldMapper<FirstSeason> = ResponseFieldMapper.invoke { reader ->
        FirstSeason.invoke(reader)
      }
    }
  }

  /**
   * Minimal season entry in Serial.seasons: four required identity fields plus an optional state.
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
     * Six writes, indices 0 to 5, matching the six reads in invoke.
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
      /**
       * productId is an ID custom type while sku is a plain String, so only productId passes
       * through the adapters.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("productId", "productId", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("sku", "sku", null, false, null),
        ResponseField.forEnum("state", "state", null, true, null)
      )

      /**
       * Reads one season entry; only state may be null.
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

      /**
       * Wraps Season.invoke for use with a reader on a seasons list item.
       */
      fun Mapper(): ResponseFieldMapper<Season> = ResponseFieldMapper.invoke { reader ->
        Season.invoke(reader)
      }
    }
  }

  /**
   * Serial tag with a required Category object and an optional slug.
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
      // category is non-null, so its marshaller is called directly.
      writer.writeObject(RESPONSE_FIELDS[4], category.marshaller())
    }

    companion object {
      /**
       * category is a required object; slug is the only nullable entry.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forObject("category", "category", null, false, null)
      )

      /**
       * Reads one tag; its category is read through Category.invoke with a reader scoped to that
       * object.
       */
      operator fun invoke(reader: ResponseReader): Tag = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])!!
        val slug = readString(RESPONSE_FIELDS[3])
        // A null category object throws from !! after readObject returns.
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
       * Wraps Tag.invoke for use with a reader on a tags list item.
       */
      fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper.invoke { reader ->
        Tag.invoke(reader)
      }
    }
  }

  /**
   * Tag category: id and title required, slug optional; the same shape as Tag without a nested
   * object.
   */
  data class Category(
    val __typename: String = "TagCategory",
    val id: String,
    val title: String,
    val slug: String?
  ) {
    /**
     * Writes the four fields in array order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], slug)
    }

    companion object {
      /**
       * Only slug is nullable among the four entries.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("slug", "slug", null, true, null)
      )

      /**
       * Reads a category; a null title or id throws.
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
       * Wraps Category.invoke for use with a reader on a category object.
       */
      fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper.invoke { reader ->
        Category.invoke(reader)
      }
    }
  }

  /**
   * Episode as nested in FirstSeason.episodes: 21 fields, with no serial link and no createdAt or
   * updatedAt, unlike Episode1.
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
     * Writes 21 fields, indices 0 to 20; coverImage uses CoverImage2's marshaller when present.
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
      // itemPrice is an optional Int, written as null when absent; episodeNumber after it is
      // required.
      writer.writeInt(RESPONSE_FIELDS[8], itemPrice)
      writer.writeInt(RESPONSE_FIELDS[9], episodeNumber)
      writer.writeObject(RESPONSE_FIELDS[10], coverImage?.marshaller())
      writer.writeString(RESPONSE_FIELDS[11], state?.rawValue)
      // releaseDate is a plain String, not the ISO8601DATETIME custom type used for
      // wideReleaseDate at index 19.
      writer.writeString(RESPONSE_FIELDS[12], releaseDate)
      writer.writeString(RESPONSE_FIELDS[13], numberDisplay)
      writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, productId)
      writer.writeString(RESPONSE_FIELDS[15], sku)
      writer.writeString(RESPONSE_FIELDS[16], title)
      // audioBodyStartSeconds and audioBodyEndSeconds are strings here; any arithmetic on them
      // needs the caller to parse them first.
      writer.writeString(RESPONSE_FIELDS[17], audioBodyStartSeconds)
      writer.writeString(RESPONSE_FIELDS[18], audioBodyEndSeconds)
      writer.writeCustom(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField, wideReleaseDate)
      writer.writeString(RESPONSE_FIELDS[20], wideReleaseAudio)
    }

    companion object {
      /**
       * Required entries: __typename, id, seasonId, isFreePilot, isPreview, episodeNumber,
       * numberDisplay, productId, sku and title; the other 11 are nullable.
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
       * Reads one episode from a list-item reader; a null in any of the 10 required fields throws.
       */
      operator fun invoke(reader: ResponseReader): Episode = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val seasonId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val audio = readString(RESPONSE_FIELDS[3])
        val audioSyncFile = readString(RESPONSE_FIELDS[4])
        val textEpubFile = readString(RESPONSE_FIELDS[5])
        // isFreePilot and isPreview are required; a null for either throws.
        val isFreePilot = readBoolean(RESPONSE_FIELDS[6])!!
        val isPreview = readBoolean(RESPONSE_FIELDS[7])!!
        val itemPrice = readInt(RESPONSE_FIELDS[8])
        val episodeNumber = readInt(RESPONSE_FIELDS[9])!!
        // coverImage uses the six-field CoverImage2, matching the episodes' cover selection
        // without primaryColor.
        val coverImage = readObject<CoverImage2>(RESPONSE_FIELDS[10]) { reader ->
          CoverImage2.invoke(reader)
        }
        val state = readString(RESPONSE_FIELDS[11])?.let { PublishableState.safeValueOf(it) }
        val releaseDate = readString(RESPONSE_FIELDS[12])
        // numberDisplay is a required display string, separate from the numeric episodeNumber.
        val numberDisplay = readString(RESPONSE_FIELDS[13])!!
        val productId = readCustomType<String>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)!!
        val sku = readString(RESPONSE_FIELDS[15])!!
        val title = readString(RESPONSE_FIELDS[16])!!
        val audioBodyStartSeconds = readString(RESPONSE_FIELDS[17])
        val audioBodyEndSeconds = readString(RESPONSE_FIELDS[18])
        // wideReleaseDate may be null; when present its class depends on the ISO8601DATETIME
        // adapter.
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

      /**
       * Wraps Episode.invoke for use with a reader on an episodes list item.
       */
      fun Mapper(): ResponseFieldMapper<Episode> = ResponseFieldMapper.invoke { reader ->
        Episode.invoke(reader)
      }
    }
  }

  /**
   * Seven-field image with optional primaryColor, used by both FirstSeason.coverImage and
   * Season1.coverImage, whose selections list the same fields.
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
     * The same six writes as CoverImage plus primaryColor at index 6.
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
       * Field for field the same array as WideImage's; each class keeps its own copy.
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
       * Reads the six required values with !! and primaryColor without.
       */
      operator fun invoke(reader: ResponseReader): CoverImage1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        val cloudinaryPublicId = readString(RESPONSE_FIELDS[2])!!
        val width = readInt(RESPONSE_FIELDS[3])!!
        val height = readInt(RESPONSE_FIELDS[4])!!
        val aspectRatio = readDouble(RESPONSE_FIELDS[5])!!
        // primaryColor is the only field here allowed to be null.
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
       * Wraps CoverImage1.invoke for use with a reader on a season's coverImage object.
       */
      fun Mapper(): ResponseFieldMapper<CoverImage1> = ResponseFieldMapper.invoke { reader ->
        CoverImage1.invoke(reader)
      }
    }
  }

  /**
   * Wide image for FirstSeason and Season1; the same fields as CoverImage1, so a change to either
   * wideImage selection needs this class changed as well.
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
     * Writes the seven fields, primaryColor possibly null.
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
       * Six required entries and one nullable one, primaryColor.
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
       * A null in any of the six required values throws; e.g. a null height fails the parse even
       * when url and width are present.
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
       * Wraps WideImage.invoke for use with a reader on a wideImage object.
       */
      fun Mapper(): ResponseFieldMapper<WideImage> = ResponseFieldMapper.invoke { reader ->
        WideImage.invoke(reader)
      }
    }
  }

  /**
   * Six-field episode cover used by both Episode and Episode1; the same fields as CoverImage, but
   * a separate class.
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
     * Writes all six required fields by index.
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
       * All six entries are non-null.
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
       * Reads the six values, each checked with !!.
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
       * Wraps CoverImage2.invoke for use with a reader on an episode's coverImage object.
       */
      fun Mapper(): ResponseFieldMapper<CoverImage2> = ResponseFieldMapper.invoke { reader ->
        CoverImage2.invoke(reader)
      }
    }
  }

  /**
   * The season of a ConsumeSeasonBlock, selected as seasonDetails selects it, plus its serial.
   */
  data class Season1(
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
    val serial: Serial1,
    val episodes: List<Episode1>?
  ) {
    /**
     * Writes 28 fields, indices 0 to 27; serial is required and written directly, while
     * priceGuide, the two images and episodes may be null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, productId)
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeString(RESPONSE_FIELDS[4], sku)
      // state is optional and written as rawValue or null.
      writer.writeString(RESPONSE_FIELDS[5], state?.rawValue)
      writer.writeInt(RESPONSE_FIELDS[6], seasonNumber)
      // episodeCount is an optional Int and is not checked against the size of episodes.
      writer.writeInt(RESPONSE_FIELDS[7], episodeCount)
      writer.writeObject(RESPONSE_FIELDS[8], coverImage?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], wideImage?.marshaller())
      writer.writeString(RESPONSE_FIELDS[10], releaseDate)
      writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, createdAt)
      writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, updatedAt)
      // customerRating is required, so rawValue is taken without a null guard.
      writer.writeString(RESPONSE_FIELDS[13], customerRating.rawValue)
      writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, serialId)
      writer.writeString(RESPONSE_FIELDS[15], description)
      writer.writeBoolean(RESPONSE_FIELDS[16], isPreorderable)
      // recommendedSeasonId is a nullable ID custom value.
      writer.writeCustom(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, recommendedSeasonId)
      writer.writeString(RESPONSE_FIELDS[18], dynamicLink)
      writer.writeBoolean(RESPONSE_FIELDS[19], isTerritorySaleable)
      writer.writeBoolean(RESPONSE_FIELDS[20], isIncludedInSubscription)
      writer.writeCustom(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField, subscriptionStartAt)
      writer.writeCustom(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField, subscriptionEndAt)
      writer.writeBoolean(RESPONSE_FIELDS[23], isTextAudioSyncEnabled)
      writer.writeString(RESPONSE_FIELDS[24], episodesSubscribeCta)
      // priceGuide is optional; a null passes a null marshaller.
      writer.writeObject(RESPONSE_FIELDS[25], priceGuide?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[26], serial.marshaller())
      // Episodes here are Episode1 items, each carrying its own serial.
      writer.writeList(RESPONSE_FIELDS[27], episodes) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * 14 of the 28 entries are nullable: state, episodeCount, both images, releaseDate,
       * description, recommendedSeasonId, dynamicLink, both subscription bounds,
       * isTextAudioSyncEnabled, episodesSubscribeCta, priceGuide and episodes.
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
        ResponseField.forObject("serial", "serial", null, false, null),
        ResponseField.forList("episodes", "episodes", null, true, null)
      )

      /**
       * Reads a full season for a ConsumeSeasonBlock; a null in any of the 14 required fields, the
       * nested serial included, aborts the parse.
       */
      operator fun invoke(reader: ResponseReader): Season1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val productId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[3])!!
        val sku = readString(RESPONSE_FIELDS[4])!!
        val state = readString(RESPONSE_FIELDS[5])?.let { PublishableState.safeValueOf(it) }
        // seasonNumber is required, unlike episodeCount right after it.
        val seasonNumber = readInt(RESPONSE_FIELDS[6])!!
        val episodeCount = readInt(RESPONSE_FIELDS[7])
        val coverImage = readObject<CoverImage1>(RESPONSE_FIELDS[8]) { reader ->
          CoverImage1.invoke(reader)
        }
        val wideImage = readObject<WideImage>(RESPONSE_FIELDS[9]) { reader ->
          WideImage.invoke(reader)
        }
        val releaseDate = readString(RESPONSE_FIELDS[10])
        // createdAt and updatedAt are required date-time custom values, typed Any since the
        // adapter decides their class.
        val createdAt = readCustomType<Any>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)!!
        val updatedAt = readCustomType<Any>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)!!
        // customerRating must be present before CustomerRating.safeValueOf maps it.
        val customerRating = CustomerRating.safeValueOf(readString(RESPONSE_FIELDS[13])!!)
        val serialId = readCustomType<String>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)!!
        val description = readString(RESPONSE_FIELDS[15])
        // isPreorderable is required and read with !!.
        val isPreorderable = readBoolean(RESPONSE_FIELDS[16])!!
        val recommendedSeasonId = readCustomType<String>(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField)
        val dynamicLink = readString(RESPONSE_FIELDS[18])
        val isTerritorySaleable = readBoolean(RESPONSE_FIELDS[19])!!
        val isIncludedInSubscription = readBoolean(RESPONSE_FIELDS[20])!!
        val subscriptionStartAt = readCustomType<Any>(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField)
        val subscriptionEndAt = readCustomType<Any>(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField)
        val isTextAudioSyncEnabled = readBoolean(RESPONSE_FIELDS[23])
        val episodesSubscribeCta = readString(RESPONSE_FIELDS[24])
        // priceGuide may be null; when present, PriceGuide.invoke demands all five of its fields.
        val priceGuide = readObject<PriceGuide>(RESPONSE_FIELDS[25]) { reader ->
          PriceGuide.invoke(reader)
        }
        // serial is required: a null object throws after readObject; the shape is the six-field
        // Serial1.
        val serial = readObject<Serial1>(RESPONSE_FIELDS[26]) { reader ->
          Serial1.invoke(reader)
        }!!
        // A null episodes list is kept; a present list with a null item throws.
        val episodes = readList<Episode1>(RESPONSE_FIELDS[27]) { reader ->
          reader.readObject<Episode1> { reader ->
            Episode1.invoke(reader)
          }
        }?.map { it!! }
        Season1(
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
          serial = serial,
          episodes = episodes
        )
      }

      /**
       * Wraps Season1.invoke for use with a reader on a season object.
       */
      fun Mapper(): ResponseFieldMapper<Season1> = ResponseFieldMapper.invoke { reader ->
        Season1.invoke(reader)
      }
    }
  }

  /**
   * Pricing data for a season; prices is an untyped JSON custom value, and the other fields
   * identify and flag the guide.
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
      // prices is written back through the JSON custom path, so its value must be one the adapters
      // can encode.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, prices)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[3], iapPrefix)
      writer.writeBoolean(RESPONSE_FIELDS[4], isActive)
    }

    companion object {
      /**
       * All five entries are required; prices uses CustomType.JSON.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("prices", "prices", null, false, CustomType.JSON, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("iapPrefix", "iapPrefix", null, false, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null)
      )

      /**
       * Reads the five required values, each checked with !!.
       */
      operator fun invoke(reader: ResponseReader): PriceGuide = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // prices is Any: its structure is whatever the JSON adapter built, and nothing here
        // inspects it.
        val prices = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val id = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val iapPrefix = readString(RESPONSE_FIELDS[3])!!
        // isActive is required; a null throws.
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
       * Wraps PriceGuide.invoke for use with a reader on a priceGuide object.
       */
      fun Mapper(): ResponseFieldMapper<PriceGuide> = ResponseFieldMapper.invoke { reader ->
        PriceGuide.invoke(reader)
      }
    }
  }

  /**
   * Episode as nested in a ConsumeSeasonBlock season: 33 fields, every field of Episode plus 12
   * more, among them byline, reading and listening times, progress and a required serial.
   */
  data class Episode1(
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
     * Writes 33 fields, indices 0 to 32, ending with the required serial.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], episodeNumber)
      writer.writeString(RESPONSE_FIELDS[3], byline)
      writer.writeObject(RESPONSE_FIELDS[4], coverImage?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], audio)
      writer.writeString(RESPONSE_FIELDS[6], audioSyncFile)
      // readingShareText is required and written without a null guard.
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
      writer.writeString(RESPONSE_FIELDS[17], state?.rawValue)
      writer.writeString(RESPONSE_FIELDS[18], tagline)
      writer.writeString(RESPONSE_FIELDS[19], title)
      writer.writeString(RESPONSE_FIELDS[20], textEpubFile)
      // secondsToListen and secondsToRead are optional Ints.
      writer.writeInt(RESPONSE_FIELDS[21], secondsToListen)
      writer.writeInt(RESPONSE_FIELDS[22], secondsToRead)
      writer.writeCustom(RESPONSE_FIELDS[23] as ResponseField.CustomTypeField, seasonId)
      writer.writeString(RESPONSE_FIELDS[24], previouslyOn)
      // latestProgress is a required Double; nothing here bounds its range.
      writer.writeDouble(RESPONSE_FIELDS[25], latestProgress)
      writer.writeString(RESPONSE_FIELDS[26], dynamicLinkAudio)
      writer.writeString(RESPONSE_FIELDS[27], dynamicLinkText)
      writer.writeString(RESPONSE_FIELDS[28], audioBodyStartSeconds)
      writer.writeString(RESPONSE_FIELDS[29], audioBodyEndSeconds)
      writer.writeCustom(RESPONSE_FIELDS[30] as ResponseField.CustomTypeField, wideReleaseDate)
      writer.writeString(RESPONSE_FIELDS[31], wideReleaseAudio)
      // Each episode writes its own Serial1 copy, so a season with 10 episodes writes serial data
      // 11 times, counting the season's own.
      writer.writeObject(RESPONSE_FIELDS[32], serial.marshaller())
    }

    companion object {
      /**
       * Entries follow the episodes selection under ConsumeSeasonBlock; 18 of the 33 are nullable
       * and 15 required.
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
       * Reads one episode; the 15 required values, serial included, are all checked with !!.
       */
      operator fun invoke(reader: ResponseReader): Episode1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val episodeNumber = readInt(RESPONSE_FIELDS[2])!!
        val byline = readString(RESPONSE_FIELDS[3])
        val coverImage = readObject<CoverImage2>(RESPONSE_FIELDS[4]) { reader ->
          CoverImage2.invoke(reader)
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
        // createdAt and updatedAt are required here, though Episode does not read them at all.
        val createdAt = readCustomType<Any>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)!!
        val updatedAt = readCustomType<Any>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)!!
        val sku = readString(RESPONSE_FIELDS[16])!!
        val state = readString(RESPONSE_FIELDS[17])?.let { PublishableState.safeValueOf(it) }
        val tagline = readString(RESPONSE_FIELDS[18])
        val title = readString(RESPONSE_FIELDS[19])!!
        val textEpubFile = readString(RESPONSE_FIELDS[20])
        val secondsToListen = readInt(RESPONSE_FIELDS[21])
        val secondsToRead = readInt(RESPONSE_FIELDS[22])
        val seasonId = readCustomType<String>(RESPONSE_FIELDS[23] as ResponseField.CustomTypeField)!!
        val previouslyOn = readString(RESPONSE_FIELDS[24])
        // latestProgress is required; a null throws rather than defaulting to zero.
        val latestProgress = readDouble(RESPONSE_FIELDS[25])!!
        val dynamicLinkAudio = readString(RESPONSE_FIELDS[26])
        val dynamicLinkText = readString(RESPONSE_FIELDS[27])
        val audioBodyStartSeconds = readString(RESPONSE_FIELDS[28])
        val audioBodyEndSeconds = readString(RESPONSE_FIELDS[29])
        val wideReleaseDate = readCustomType<Any>(RESPONSE_FIELDS[30] as ResponseField.CustomTypeField)
        val wideReleaseAudio = readString(RESPONSE_FIELDS[31])
        // serial repeats the season's Serial1 shape for each episode; a null object throws.
        val serial = readObject<Serial1>(RESPONSE_FIELDS[32]) { reader ->
          Serial1.invoke(reader)
        }!!
        Episode1(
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
       * Wraps Episode1.invoke for use with a reader on an episodes list item.
       */
      fun Mapper(): ResponseFieldMapper<Episode1> = ResponseFieldMapper.invoke { reader ->
        Episode1.invoke(reader)
      }
    }
  }

  /**
   * Short serial summary used by Season1.serial and Episode1.serial; only __typename, id and title
   * are required.
   */
  data class Serial1(
    val __typename: String = "Serial",
    val id: String,
    val title: String,
    val seasonCount: Int?,
    val primaryColor: String?,
    val subscribeCta: String?
  ) {
    /**
     * Writes the six fields by index, seasonCount, primaryColor and subscribeCta possibly null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeInt(RESPONSE_FIELDS[3], seasonCount)
      writer.writeString(RESPONSE_FIELDS[4], primaryColor)
      writer.writeString(RESPONSE_FIELDS[5], subscribeCta)
    }

    companion object {
      /**
       * id and title are the only required entries besides __typename.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forInt("seasonCount", "seasonCount", null, true, null),
        ResponseField.forString("primaryColor", "primaryColor", null, true, null),
        ResponseField.forString("subscribeCta", "subscribeCta", null, true, null)
      )

      /**
       * Reads the summary; a null title or id throws.
       */
      operator fun invoke(reader: ResponseReader): Serial1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])!!
        val seasonCount = readInt(RESPONSE_FIELDS[3])
        val primaryColor = readString(RESPONSE_FIELDS[4])
        val subscribeCta = readString(RESPONSE_FIELDS[5])
        Serial1(
          __typename = __typename,
          id = id,
          title = title,
          seasonCount = seasonCount,
          primaryColor = primaryColor,
          subscribeCta = subscribeCta
        )
      }

      /**
       * Wraps Serial1.invoke for use with a reader on a serial object.
       */
      fun Mapper(): ResponseFieldMapper<Serial1> = ResponseFieldMapper.invoke { reader ->
        Serial1.invoke(reader)
      }
    }
  }
  /**
   * Holds the constants that every instance returns from operationId, queryDocument and name.
   */
  companion object {
    /**
     * A fixed string constant, shared by all instances through operationId().
     */
    const val OPERATION_ID: String =
        "b571360ab9a78af4e1f6f582bf929bb5b6bad215abfdeef5bb30b7cb694be06c"

    /**
     * Minified once when the companion loads; ${'$'} yields a literal dollar sign, since $kind
     * inside a Kotlin string would be read as a template. Each selection block here must list the
     * same fields as the matching RESPONSE_FIELDS array, e.g. the serials' coverImage stops at
     * aspectRatio for the six-field CoverImage, while the season's coverImage adds primaryColor
     * for CoverImage1.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query GetFeedRequest(${'$'}kind: String!) {\n" +
          "  getFeed(platform: \"Android\", kind : ${'$'}kind) {\n" +
          "    __typename\n" +
          "    kind\n" +
          "    id\n" +
          "    blocks {\n" +
          "      __typename\n" +
          "      id\n" +
          "      title\n" +
          "      ... on ConsumeSeasonBlock {\n" +
          "        description\n" +
          "        layout\n" +
          "        video\n" +
          "        image\n" +
          "        season {\n" +
          "          __typename\n" +
          "          id\n" +
          "          productId\n" +
          "          title\n" +
          "          sku\n" +
          "          state\n" +
          "          seasonNumber\n" +
          "          episodeCount\n" +
          "          coverImage {\n" +
          "            __typename\n" +
          "            url\n" +
          "            cloudinaryPublicId\n" +
          "            width\n" +
          "            height\n" +
          "            aspectRatio\n" +
          "            primaryColor\n" +
          "          }\n" +
          "          wideImage {\n" +
          "            __typename\n" +
          "            url\n" +
          "            cloudinaryPublicId\n" +
          "            width\n" +
          "            height\n" +
          "            aspectRatio\n" +
          "            primaryColor\n" +
          "          }\n" +
          "          releaseDate\n" +
          "          createdAt\n" +
          "          updatedAt\n" +
          "          customerRating\n" +
          "          serialId\n" +
          "          description\n" +
          "          isPreorderable\n" +
          "          recommendedSeasonId\n" +
          "          dynamicLink\n" +
          "          isTerritorySaleable\n" +
          "          isIncludedInSubscription\n" +
          "          subscriptionStartAt\n" +
          "          subscriptionEndAt\n" +
          "          isTextAudioSyncEnabled\n" +
          "          episodesSubscribeCta\n" +
          "          priceGuide {\n" +
          "            __typename\n" +
          "            prices\n" +
          "            id\n" +
          "            iapPrefix\n" +
          "            isActive\n" +
          "          }\n" +
          "          serial {\n" +
          "            __typename\n" +
          "            id\n" +
          "            title\n" +
          "            seasonCount\n" +
          "            primaryColor\n" +
          "            subscribeCta\n" +
          "          }\n" +
          "          episodes {\n" +
          "            __typename\n" +
          "            id\n" +
          "            episodeNumber\n" +
          "            byline\n" +
          "            coverImage {\n" +
          "              __typename\n" +
          "              url\n" +
          "              cloudinaryPublicId\n" +
          "              width\n" +
          "              height\n" +
          "              aspectRatio\n" +
          "            }\n" +
          "            audio\n" +
          "            audioSyncFile\n" +
          "            readingShareText\n" +
          "            isFreePilot\n" +
          "            itemPrice\n" +
          "            numberDisplay\n" +
          "            isPreview\n" +
          "            productId\n" +
          "            releaseDate\n" +
          "            createdAt\n" +
          "            updatedAt\n" +
          "            sku\n" +
          "            state\n" +
          "            tagline\n" +
          "            title\n" +
          "            textEpubFile\n" +
          "            secondsToListen\n" +
          "            secondsToRead\n" +
          "            seasonId\n" +
          "            previouslyOn\n" +
          "            latestProgress\n" +
          "            dynamicLinkAudio\n" +
          "            dynamicLinkText\n" +
          "            audioBodyStartSeconds\n" +
          "            audioBodyEndSeconds\n" +
          "            wideReleaseDate\n" +
          "            wideReleaseAudio\n" +
          "            serial {\n" +
          "              __typename\n" +
          "              id\n" +
          "              title\n" +
          "              seasonCount\n" +
          "              primaryColor\n" +
          "              subscribeCta\n" +
          "            }\n" +
          "          }\n" +
          "        }\n" +
          "      }\n" +
          "      ... on BrowseSearchQueriesBlock {\n" +
          "        layout\n" +
          "        queries\n" +
          "      }\n" +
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
          "      ... on NavigateBlock {\n" +
          "        description\n" +
          "        ctaText\n" +
          "        image\n" +
          "        navigationInfo {\n" +
          "          __typename\n" +
          "          appSection\n" +
          "          destinationKind\n" +
          "          url\n" +
          "        }\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
          "}"
      )

    /**
     * A single anonymous OperationName shared by every instance through name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // The same name as the query declared in QUERY_DOCUMENT.
      override fun name(): String = "GetFeedRequest"
    }
  }
}
