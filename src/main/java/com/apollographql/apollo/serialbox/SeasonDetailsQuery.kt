/*
 * Defines a GraphQL query that fetches one season by its ID, together with the typed model classes
 * its JSON response is read into and written back out of. A caller builds SeasonDetailsQuery with
 * an id. The Apollo runtime takes the minified QUERY_DOCUMENT, the variables and the request body
 * from it, and on reply hands a ResponseReader to responseFieldMapper. That mapper calls
 * Data.invoke, which calls GetSeason.invoke, and from there Episode, Serial and the image and
 * price classes' invoke in turn. Each model class keeps a private RESPONSE_FIELDS array whose
 * index order is shared by its invoke reader and its marshaller writer, and the marshallers walk
 * the same tree in the opposite direction.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.serialbox.type.CustomType
import com.apollographql.apollo.serialbox.type.CustomerRating
import com.apollographql.apollo.serialbox.type.PublishableState
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The only constructor input is id, so as a data class two queries with the same id are equal and
 * have the same hash; the variables object is not a constructor parameter and takes no part in
 * equals.
 */
data class SeasonDetailsQuery(val id: String) :
    Query<SeasonDetailsQuery.Data, SeasonDetailsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables(){
        // Returns a fresh map on each call with the single key "id". That is the name the query
        // document declares as $id and the variable name that Data's getSeason argument refers to,
        // so the three spellings must stay identical.
        override fun valueMap(): Map<String, Any?> = mutableMapOf(
            "id" to this@SeasonDetailsQuery.id
        )

        // Writes the same id through the ID custom scalar, so the ScalarTypeAdapters given to
        // composeRequestBody decide how it is encoded; valueMap, by contrast, exposes the raw
        // String.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeCustom("id", CustomType.ID, this@SeasonDetailsQuery.id)
            }
        }
    }

    /**
     * QUERY_DOCUMENT is minified once when the companion initializes, so every call returns the
     * same string instance without minifying again.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Hands out the single variables object built at construction; callers never get a per-call
     * copy.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Parsing entry point used by the runtime: it gives the reader for the response's data object,
     * and Data.invoke builds the whole object tree from it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }

    /**
     * This is the only parse overload that does the work; the other three all end here, passing
     * either the caller's adapters or ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer, which is a BufferedSource, so the byte-string form
     * reuses the source-based parse above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Defaults the scalar adapters; custom scalars such as ISO8601DATETIME and JSON are then
     * decoded with whatever DEFAULT supplies for them.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Chains twice: parse(byteString) calls parse(byteString, DEFAULT), which wraps the bytes in a
     * Buffer and calls parse(source, DEFAULT), which reaches SimpleOperationResponseParser.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, going by the parameter names
     * of the three-argument overload below, so the body carries the full query text; the
     * no-argument overload uses the same flags with default adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller pick both flags; for example compose(this, true, false, adapters) asks the
     * composer for a persisted-query body without the query text, in which case OPERATION_ID is
     * what identifies the operation.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the fixed OPERATION_ID literal. It is not computed from QUERY_DOCUMENT at run time,
     * so editing the document text leaves this value unchanged.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Data and the wrapped data type are the same here, so the parsed Data is returned as is,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the response tree. getSeason is nullable because its RESPONSE_FIELDS entry is
     * flagged optional (the true argument), so a null getSeason in the reply gives a Data with
     * null rather than a failure.
     */
    data class Data(val getSeason: GetSeason?) : Operation.Data {
        /**
         * Builds a new anonymous marshaller on each call; it captures this Data, so it writes
         * whatever getSeason held when marshal runs.
         */
        override fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // The safe call passes null instead of a nested marshaller when getSeason is null,
                // so GetSeason's marshaller only runs for a present season.
                writer.writeObject(RESPONSE_FIELDS[0], this@Data.getSeason?.marshaller())
            }
        }

        companion object {
            /**
             * The arguments map marks getSeason's id argument as a reference to the operation
             * variable named "id" rather than a literal, so its value is taken from the variables'
             * valueMap when the field is resolved.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("getSeason", "getSeason", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // readObject hands the nested object's reader to GetSeason.invoke; a null field in
                // the reply leaves getSeason null, which the nullable type accepts.
                val getSeason: GetSeason? = reader.readObject<GetSeason>(RESPONSE_FIELDS[0]) { reader ->
                    GetSeason.invoke(reader)
                }
                return Data(getSeason)
            }

            /**
             * Gives the same mapping as responseFieldMapper() on the type itself, without needing
             * a query instance.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }
            }
        }
    }

    /**
     * Season model. __typename defaults to "Season" only for instances built by hand; invoke
     * always passes the value read from the response. Nullable properties line up with entries
     * flagged optional in RESPONSE_FIELDS, while non-null ones are enforced with !! in invoke.
     * createdAt, updatedAt and the subscription dates are typed Any because their runtime class is
     * whatever the active ScalarTypeAdapters produce for ISO8601DATETIME.
     */
    data class GetSeason(
        val __typename: String = "Season",
        val id: String,
        val productId: String,
        val title: String,
        val sku: String,
        val state: PublishableState?,
        val seasonNumber: Int,
        val episodeCount: Int?,
        val coverImage: CoverImage?,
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
        val episodes: List<Episode>?
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS index order. Each index must name the same field here
         * as in invoke, and every index cast to CustomTypeField must point at a forCustomType
         * entry or the cast throws ClassCastException.
         */
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@GetSeason.__typename)
                // id, productId, serialId and recommendedSeasonId are ID custom scalars, so they
                // go through writeCustom and the ID adapter even though their Kotlin type is
                // String.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@GetSeason.id)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@GetSeason.productId)
                writer.writeString(RESPONSE_FIELDS[3], this@GetSeason.title)
                writer.writeString(RESPONSE_FIELDS[4], this@GetSeason.sku)
                // Enums are written as their rawValue string; a null state passes null through the
                // safe call.
                writer.writeString(RESPONSE_FIELDS[5], this@GetSeason.state?.rawValue)
                writer.writeInt(RESPONSE_FIELDS[6], this@GetSeason.seasonNumber)
                writer.writeInt(RESPONSE_FIELDS[7], this@GetSeason.episodeCount)
                writer.writeObject(RESPONSE_FIELDS[8], this@GetSeason.coverImage?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[9], this@GetSeason.wideImage?.marshaller())
                writer.writeString(RESPONSE_FIELDS[10], this@GetSeason.releaseDate)
                // The date fields go through writeCustom so the ISO8601DATETIME adapter turns the
                // stored Any back into its wire form.
                writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, this@GetSeason.createdAt)
                writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, this@GetSeason.updatedAt)
                // customerRating is non-null, so there is no safe call and its rawValue is always
                // written.
                writer.writeString(RESPONSE_FIELDS[13], this@GetSeason.customerRating.rawValue)
                writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, this@GetSeason.serialId)
                writer.writeString(RESPONSE_FIELDS[15], this@GetSeason.description)
                writer.writeBoolean(RESPONSE_FIELDS[16], this@GetSeason.isPreorderable)
                writer.writeCustom(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, this@GetSeason.recommendedSeasonId)
                writer.writeString(RESPONSE_FIELDS[18], this@GetSeason.dynamicLink)
                writer.writeBoolean(RESPONSE_FIELDS[19], this@GetSeason.isTerritorySaleable)
                writer.writeBoolean(RESPONSE_FIELDS[20], this@GetSeason.isIncludedInSubscription)
                writer.writeCustom(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField, this@GetSeason.subscriptionStartAt)
                writer.writeCustom(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField, this@GetSeason.subscriptionEndAt)
                writer.writeBoolean(RESPONSE_FIELDS[23], this@GetSeason.isTextAudioSyncEnabled)
                writer.writeString(RESPONSE_FIELDS[24], this@GetSeason.episodesSubscribeCta)
                // priceGuide and the two images use the same null-or-marshaller pattern, so each
                // nested writer runs only when its object is present.
                writer.writeObject(RESPONSE_FIELDS[25], this@GetSeason.priceGuide?.marshaller())
                // The list lambda receives episodes back as value; when episodes is null the safe
                // call skips the loop. Each episode is written through its own marshaller, in list
                // order.
                writer.writeList(RESPONSE_FIELDS[26], this@GetSeason.episodes) { value, listItemWriter ->
                    value?.forEach { episode ->
                        listItemWriter.writeObject(episode.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * Index order here is the contract shared by invoke and marshaller: 27 entries, from 0
             * = __typename to 26 = episodes. The fourth argument flags nullable fields; for
             * example state at 5 is true, so invoke reads it without !!, while seasonNumber at 6
             * is false and invoke forces it with !!.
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
             * Reads every field in index order and builds the season. Each !! turns a missing or
             * null required value into a NullPointerException that ends the whole parse, so a
             * reply with null for, say, title yields no season at all rather than a partial one.
             */
            operator fun invoke(reader: ResponseReader): GetSeason {
                // The typename is stored as read; nothing here checks that it equals "Season".
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val id: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val productId: String = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                val title: String = reader.readString(RESPONSE_FIELDS[3])!!
                val sku: String = reader.readString(RESPONSE_FIELDS[4])!!
                // state is optional: a null raw value stays null and skips safeValueOf, while any
                // present string is handed to PublishableState.safeValueOf.
                val state: PublishableState? = reader.readString(RESPONSE_FIELDS[5])?.let {
                    PublishableState.safeValueOf(it)
                }
                val seasonNumber: Int = reader.readInt(RESPONSE_FIELDS[6])!!
                // episodeCount is read without !!, so a null count stays null and is not replaced
                // by the size of episodes.
                val episodeCount: Int? = reader.readInt(RESPONSE_FIELDS[7])
                val coverImage: CoverImage? = reader.readObject<CoverImage>(RESPONSE_FIELDS[8]) { reader ->
                    CoverImage.invoke(reader)
                }
                val wideImage: WideImage? = reader.readObject<WideImage>(RESPONSE_FIELDS[9]) { reader ->
                    WideImage.invoke(reader)
                }
                val releaseDate: String? = reader.readString(RESPONSE_FIELDS[10])
                // readCustomType<Any> returns what the ISO8601DATETIME adapter produced for
                // createdAt; the !! only requires that it be non-null, not of any particular
                // class.
                val createdAt: Any = reader.readCustomType<Any>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)!!
                val updatedAt: Any = reader.readCustomType<Any>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)!!
                // Unlike state, customerRating is required: a null raw string throws at !! before
                // CustomerRating.safeValueOf is ever called.
                val customerRating: CustomerRating = CustomerRating.safeValueOf(reader.readString(RESPONSE_FIELDS[13])!!)
                val serialId: String = reader.readCustomType<String>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)!!
                val description: String? = reader.readString(RESPONSE_FIELDS[15])
                val isPreorderable: Boolean = reader.readBoolean(RESPONSE_FIELDS[16])!!
                // The type argument is inferred from the declared String? type, and no !! follows,
                // so a null recommendedSeasonId is kept as null.
                val recommendedSeasonId: String? = reader.readCustomType(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField)
                val dynamicLink: String? = reader.readString(RESPONSE_FIELDS[18])
                val isTerritorySaleable: Boolean = reader.readBoolean(RESPONSE_FIELDS[19])!!
                val isIncludedInSubscription: Boolean = reader.readBoolean(RESPONSE_FIELDS[20])!!
                // Both subscription dates are optional custom scalars; when present, their class
                // again depends on the ISO8601DATETIME adapter.
                val subscriptionStartAt: Any? = reader.readCustomType(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField)
                val subscriptionEndAt: Any? = reader.readCustomType(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField)
                val isTextAudioSyncEnabled: Boolean? = reader.readBoolean(RESPONSE_FIELDS[23])
                val episodesSubscribeCta: String? = reader.readString(RESPONSE_FIELDS[24])
                // An absent price guide leaves priceGuide null; when present, all five of its
                // fields are required by PriceGuide.invoke.
                val priceGuide: PriceGuide? = reader.readObject<PriceGuide>(RESPONSE_FIELDS[25]) { reader ->
                    PriceGuide.invoke(reader)
                }
                // Every item of the episodes list is required to be present
                val episodes: List<Episode>? = reader.readList<Episode>(RESPONSE_FIELDS[26]) { listItemReader ->
                    listItemReader.readObject<Episode> { reader ->
                        Episode.invoke(reader)
                    }
                }?.map { it!! }

                // Arguments are positional and follow the constructor order, which here matches
                // RESPONSE_FIELDS order; swapping two values of the same type, such as title and
                // sku, would still compile.
                return GetSeason(__typename, id, productId, title, sku, state, seasonNumber, episodeCount, coverImage, wideImage, releaseDate, createdAt, updatedAt, customerRating, serialId, description, isPreorderable, recommendedSeasonId, dynamicLink, isTerritorySaleable, isIncludedInSubscription, subscriptionStartAt, subscriptionEndAt, isTextAudioSyncEnabled, episodesSubscribeCta, priceGuide, episodes)
            }

            /**
             * Same pattern as Data.Mapper: a mapper that reads a GetSeason straight from a reader.
             */
            fun Mapper(): ResponseFieldMapper<GetSeason> {
                return ResponseFieldMapper.invoke { reader -> GetSeason.invoke(reader) }
            }
        }
    }

    /**
     * Episode model. coverImage is typed CoverImage1 because the query's episode-level coverImage
     * selection omits primaryColor, unlike the season-level image types. The deprecation is kept
     * on the property so Kotlin callers get a warning when they read it. serial is non-null, and
     * invoke forces it with !!.
     */
    data class Episode(
        val __typename: String = "Episode",
        val id: String,
        val episodeNumber: Int,
        val byline: String?,
        @Deprecated(message = "Favor using season or show art instead")
        val coverImage: CoverImage1?,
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
        val previouslyOn: String?,
        val sku: String,
        val state: PublishableState?,
        val tagline: String?,
        val title: String,
        val textEpubFile: String?,
        val secondsToListen: Int?,
        val secondsToRead: Int?,
        val seasonId: String,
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
         * Writes all 33 fields in RESPONSE_FIELDS order; the rules on index agreement and
         * CustomTypeField casts are the same as for GetSeason.
         */
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@Episode.__typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Episode.id)
                writer.writeInt(RESPONSE_FIELDS[2], this@Episode.episodeNumber)
                writer.writeString(RESPONSE_FIELDS[3], this@Episode.byline)
                // The deprecated coverImage is still written whenever it is set, so writing an
                // episode back out keeps it.
                writer.writeObject(RESPONSE_FIELDS[4], this@Episode.coverImage?.marshaller())
                writer.writeString(RESPONSE_FIELDS[5], this@Episode.audio)
                writer.writeString(RESPONSE_FIELDS[6], this@Episode.audioSyncFile)
                writer.writeString(RESPONSE_FIELDS[7], this@Episode.readingShareText)
                writer.writeBoolean(RESPONSE_FIELDS[8], this@Episode.isFreePilot)
                writer.writeInt(RESPONSE_FIELDS[9], this@Episode.itemPrice)
                writer.writeString(RESPONSE_FIELDS[10], this@Episode.numberDisplay)
                writer.writeBoolean(RESPONSE_FIELDS[11], this@Episode.isPreview)
                // productId, seasonId and id go through the ID adapter via writeCustom, even
                // though they are held as String.
                writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, this@Episode.productId)
                writer.writeString(RESPONSE_FIELDS[13], this@Episode.releaseDate)
                writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, this@Episode.createdAt)
                writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, this@Episode.updatedAt)
                writer.writeString(RESPONSE_FIELDS[16], this@Episode.previouslyOn)
                writer.writeString(RESPONSE_FIELDS[17], this@Episode.sku)
                writer.writeString(RESPONSE_FIELDS[18], this@Episode.state?.rawValue)
                writer.writeString(RESPONSE_FIELDS[19], this@Episode.tagline)
                writer.writeString(RESPONSE_FIELDS[20], this@Episode.title)
                writer.writeString(RESPONSE_FIELDS[21], this@Episode.textEpubFile)
                writer.writeInt(RESPONSE_FIELDS[22], this@Episode.secondsToListen)
                writer.writeInt(RESPONSE_FIELDS[23], this@Episode.secondsToRead)
                writer.writeCustom(RESPONSE_FIELDS[24] as ResponseField.CustomTypeField, this@Episode.seasonId)
                // latestProgress is non-null, so a value is always written, using writeDouble to
                // match its forDouble entry.
                writer.writeDouble(RESPONSE_FIELDS[25], this@Episode.latestProgress)
                writer.writeString(RESPONSE_FIELDS[26], this@Episode.dynamicLinkAudio)
                writer.writeString(RESPONSE_FIELDS[27], this@Episode.dynamicLinkText)
                writer.writeString(RESPONSE_FIELDS[28], this@Episode.audioBodyStartSeconds)
                writer.writeString(RESPONSE_FIELDS[29], this@Episode.audioBodyEndSeconds)
                // wideReleaseDate may be null; writeCustom takes it as is, with no safe call
                // needed.
                writer.writeCustom(RESPONSE_FIELDS[30] as ResponseField.CustomTypeField, this@Episode.wideReleaseDate)
                writer.writeString(RESPONSE_FIELDS[31], this@Episode.wideReleaseAudio)
                // serial is required, so its marshaller is called directly with no safe call.
                writer.writeObject(RESPONSE_FIELDS[32], this@Episode.serial.marshaller())
            }
        }

        companion object {
            /**
             * 33 entries, 0 = __typename to 32 = serial; coverImage at 4 is an optional object,
             * serial at 32 a required one.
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
                ResponseField.forString("previouslyOn", "previouslyOn", null, true, null),
                ResponseField.forString("sku", "sku", null, false, null),
                ResponseField.forEnum("state", "state", null, true, null),
                ResponseField.forString("tagline", "tagline", null, true, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("textEpubFile", "textEpubFile", null, true, null),
                ResponseField.forInt("secondsToListen", "secondsToListen", null, true, null),
                ResponseField.forInt("secondsToRead", "secondsToRead", null, true, null),
                ResponseField.forCustomType("seasonId", "seasonId", null, false, CustomType.ID, null),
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
             * Same reading pattern as GetSeason.invoke. This runs once per list item, fed by the
             * listItemReader in GetSeason.invoke, so a required field missing from any one episode
             * aborts the whole season.
             */
            operator fun invoke(reader: ResponseReader): Episode {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val id: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val episodeNumber: Int = reader.readInt(RESPONSE_FIELDS[2])!!
                val byline: String? = reader.readString(RESPONSE_FIELDS[3])
                // The deprecated cover image is still read; a missing one leaves coverImage null.
                val coverImage: CoverImage1? = reader.readObject<CoverImage1>(RESPONSE_FIELDS[4]) { reader ->
                    CoverImage1.invoke(reader)
                }
                val audio: String? = reader.readString(RESPONSE_FIELDS[5])
                val audioSyncFile: String? = reader.readString(RESPONSE_FIELDS[6])
                val readingShareText: String = reader.readString(RESPONSE_FIELDS[7])!!
                val isFreePilot: Boolean = reader.readBoolean(RESPONSE_FIELDS[8])!!
                val itemPrice: Int? = reader.readInt(RESPONSE_FIELDS[9])
                val numberDisplay: String = reader.readString(RESPONSE_FIELDS[10])!!
                val isPreview: Boolean = reader.readBoolean(RESPONSE_FIELDS[11])!!
                val productId: String = reader.readCustomType<String>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)!!
                val releaseDate: String? = reader.readString(RESPONSE_FIELDS[13])
                val createdAt: Any = reader.readCustomType<Any>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)!!
                val updatedAt: Any = reader.readCustomType<Any>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)!!
                val previouslyOn: String? = reader.readString(RESPONSE_FIELDS[16])
                val sku: String = reader.readString(RESPONSE_FIELDS[17])!!
                val state: PublishableState? = reader.readString(RESPONSE_FIELDS[18])?.let {
                    PublishableState.safeValueOf(it)
                }
                val tagline: String? = reader.readString(RESPONSE_FIELDS[19])
                val title: String = reader.readString(RESPONSE_FIELDS[20])!!
                val textEpubFile: String? = reader.readString(RESPONSE_FIELDS[21])
                val secondsToListen: Int? = reader.readInt(RESPONSE_FIELDS[22])
                val secondsToRead: Int? = reader.readInt(RESPONSE_FIELDS[23])
                val seasonId: String = reader.readCustomType<String>(RESPONSE_FIELDS[24] as ResponseField.CustomTypeField)!!
                // latestProgress is required and read as a Double; a null value throws at !!.
                val latestProgress: Double = reader.readDouble(RESPONSE_FIELDS[25])!!
                val dynamicLinkAudio: String? = reader.readString(RESPONSE_FIELDS[26])
                val dynamicLinkText: String? = reader.readString(RESPONSE_FIELDS[27])
                // The two audioBody fields are read as strings, matching their forString entries
                // at 28 and 29, not as numbers.
                val audioBodyStartSeconds: String? = reader.readString(RESPONSE_FIELDS[28])
                val audioBodyEndSeconds: String? = reader.readString(RESPONSE_FIELDS[29])
                val wideReleaseDate: Any? = reader.readCustomType(RESPONSE_FIELDS[30] as ResponseField.CustomTypeField)
                val wideReleaseAudio: String? = reader.readString(RESPONSE_FIELDS[31])
                // serial is required: readObject gives null for a missing object, and the trailing
                // !! then throws.
                val serial: Serial = reader.readObject<Serial>(RESPONSE_FIELDS[32]) { reader ->
                    Serial.invoke(reader)
                }!!

                // Positional arguments in constructor order, which matches RESPONSE_FIELDS here;
                // reordering either one means changing both.
                return Episode(__typename, id, episodeNumber, byline, coverImage, audio, audioSyncFile, readingShareText, isFreePilot, itemPrice, numberDisplay, isPreview, productId, releaseDate, createdAt, updatedAt, previouslyOn, sku, state, tagline, title, textEpubFile, secondsToListen, secondsToRead, seasonId, latestProgress, dynamicLinkAudio, dynamicLinkText, audioBodyStartSeconds, audioBodyEndSeconds, wideReleaseDate, wideReleaseAudio, serial)
            }

            fun Mapper(): ResponseFieldMapper<Episode> {
                return ResponseFieldMapper.invoke { reader -> Episode.invoke(reader) }
            }
        }
    }

    /**
     * Serial nested in each episode. __typename, id and title are required; seasonCount,
     * primaryColor and subscribeCta may be null.
     */
    data class Serial(
        val __typename: String = "Serial",
        val id: String,
        val title: String,
        val seasonCount: Int?,
        val primaryColor: String?,
        val subscribeCta: String?
    ) {
        /**
         * Writes the six fields in index order; id goes through the ID adapter.
         */
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@Serial.__typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Serial.id)
                writer.writeString(RESPONSE_FIELDS[2], this@Serial.title)
                writer.writeInt(RESPONSE_FIELDS[3], this@Serial.seasonCount)
                writer.writeString(RESPONSE_FIELDS[4], this@Serial.primaryColor)
                writer.writeString(RESPONSE_FIELDS[5], this@Serial.subscribeCta)
            }
        }

        companion object {
            /**
             * Six entries, 0 = __typename to 5 = subscribeCta; only the first three are flagged
             * non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forInt("seasonCount", "seasonCount", null, true, null),
                ResponseField.forString("primaryColor", "primaryColor", null, true, null),
                ResponseField.forString("subscribeCta", "subscribeCta", null, true, null)
            )

            /**
             * Forces the three required fields with !! and reads the three optional ones as is.
             */
            operator fun invoke(reader: ResponseReader): Serial {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val id: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val title: String = reader.readString(RESPONSE_FIELDS[2])!!
                val seasonCount: Int? = reader.readInt(RESPONSE_FIELDS[3])
                val primaryColor: String? = reader.readString(RESPONSE_FIELDS[4])
                val subscribeCta: String? = reader.readString(RESPONSE_FIELDS[5])

                return Serial(__typename, id, title, seasonCount, primaryColor, subscribeCta)
            }

            fun Mapper(): ResponseFieldMapper<Serial> {
                return ResponseFieldMapper.invoke { reader -> Serial.invoke(reader) }
            }
        }
    }

    /**
     * Image model used only for episode covers. All six fields are required, and there is no
     * primaryColor, matching the episode-level selection. width, height and aspectRatio are stored
     * as they come; nothing here relates aspectRatio to width and height.
     */
    data class CoverImage1(
        val __typename: String = "Image",
        val url: String,
        val cloudinaryPublicId: String,
        val width: Int,
        val height: Int,
        val aspectRatio: Double
    ) {
        /**
         * Writes the six fields in the order of its RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@CoverImage1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@CoverImage1.url)
                writer.writeString(RESPONSE_FIELDS[2], this@CoverImage1.cloudinaryPublicId)
                writer.writeInt(RESPONSE_FIELDS[3], this@CoverImage1.width)
                writer.writeInt(RESPONSE_FIELDS[4], this@CoverImage1.height)
                writer.writeDouble(RESPONSE_FIELDS[5], this@CoverImage1.aspectRatio)
            }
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
             * Every field is required, so any missing or null value throws at its !! and fails the
             * enclosing episode.
             */
            operator fun invoke(reader: ResponseReader): CoverImage1 {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val url: String = reader.readString(RESPONSE_FIELDS[1])!!
                val cloudinaryPublicId: String = reader.readString(RESPONSE_FIELDS[2])!!
                val width: Int = reader.readInt(RESPONSE_FIELDS[3])!!
                val height: Int = reader.readInt(RESPONSE_FIELDS[4])!!
                val aspectRatio: Double = reader.readDouble(RESPONSE_FIELDS[5])!!

                return CoverImage1(__typename, url, cloudinaryPublicId, width, height, aspectRatio)
            }

            fun Mapper(): ResponseFieldMapper<CoverImage1> {
                return ResponseFieldMapper.invoke { reader -> CoverImage1.invoke(reader) }
            }
        }
    }

    /**
     * Price guide model. prices is held as Any because it is a JSON custom scalar; its shape
     * depends on the JSON adapter in use.
     */
    data class PriceGuide(
        val __typename: String = "PriceGuide",
        val prices: Any,
        val id: String,
        val iapPrefix: String,
        val isActive: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@PriceGuide.__typename)
                // prices goes back out through writeCustom so the JSON adapter can encode whatever
                // object it produced on read.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@PriceGuide.prices)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@PriceGuide.id)
                writer.writeString(RESPONSE_FIELDS[3], this@PriceGuide.iapPrefix)
                writer.writeBoolean(RESPONSE_FIELDS[4], this@PriceGuide.isActive)
            }
        }

        companion object {
            /**
             * Five entries, all flagged non-null, so each one read in invoke is forced with !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("prices", "prices", null, false, CustomType.JSON, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("iapPrefix", "iapPrefix", null, false, null),
                ResponseField.forBoolean("isActive", "isActive", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): PriceGuide {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // readCustomType<Any> with the JSON scalar returns the adapter's decoded value; !!
                // only rejects null.
                val prices: Any = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val id: String = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                val iapPrefix: String = reader.readString(RESPONSE_FIELDS[3])!!
                val isActive: Boolean = reader.readBoolean(RESPONSE_FIELDS[4])!!

                return PriceGuide(__typename, prices, id, iapPrefix, isActive)
            }

            fun Mapper(): ResponseFieldMapper<PriceGuide> {
                return ResponseFieldMapper.invoke { reader -> PriceGuide.invoke(reader) }
            }
        }
    }

    /**
     * Season-level wide image. It has the same fields as CoverImage, but the two are separate
     * types, so a WideImage cannot be passed where a CoverImage is expected without copying each
     * field.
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
         * Writes the seven fields in index order; primaryColor may be null.
         */
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@WideImage.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@WideImage.url)
                writer.writeString(RESPONSE_FIELDS[2], this@WideImage.cloudinaryPublicId)
                writer.writeInt(RESPONSE_FIELDS[3], this@WideImage.width)
                writer.writeInt(RESPONSE_FIELDS[4], this@WideImage.height)
                writer.writeDouble(RESPONSE_FIELDS[5], this@WideImage.aspectRatio)
                writer.writeString(RESPONSE_FIELDS[6], this@WideImage.primaryColor)
            }
        }

        companion object {
            /**
             * Seven entries; only primaryColor at 6 is optional.
             */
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
             * Forces the six required fields with !! and reads primaryColor without it.
             */
            operator fun invoke(reader: ResponseReader): WideImage {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val url: String = reader.readString(RESPONSE_FIELDS[1])!!
                val cloudinaryPublicId: String = reader.readString(RESPONSE_FIELDS[2])!!
                val width: Int = reader.readInt(RESPONSE_FIELDS[3])!!
                val height: Int = reader.readInt(RESPONSE_FIELDS[4])!!
                val aspectRatio: Double = reader.readDouble(RESPONSE_FIELDS[5])!!
                val primaryColor: String? = reader.readString(RESPONSE_FIELDS[6])

                return WideImage(__typename, url, cloudinaryPublicId, width, height, aspectRatio, primaryColor)
            }

            fun Mapper(): ResponseFieldMapper<WideImage> {
                return ResponseFieldMapper.invoke { reader -> WideImage.invoke(reader) }
            }
        }
    }

    /**
     * Season-level cover image. It is the same shape as WideImage and adds the nullable
     * primaryColor that the episode-level CoverImage1 lacks.
     */
    data class CoverImage(
        val __typename: String = "Image",
        val url: String,
        val cloudinaryPublicId: String,
        val width: Int,
        val height: Int,
        val aspectRatio: Double,
        val primaryColor: String?
    ) {
        /**
         * Writes the seven fields in index order; primaryColor may be null.
         */
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@CoverImage.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@CoverImage.url)
                writer.writeString(RESPONSE_FIELDS[2], this@CoverImage.cloudinaryPublicId)
                writer.writeInt(RESPONSE_FIELDS[3], this@CoverImage.width)
                writer.writeInt(RESPONSE_FIELDS[4], this@CoverImage.height)
                writer.writeDouble(RESPONSE_FIELDS[5], this@CoverImage.aspectRatio)
                writer.writeString(RESPONSE_FIELDS[6], this@CoverImage.primaryColor)
            }
        }

        companion object {
            /**
             * Seven entries; only primaryColor at 6 is optional.
             */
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
             * Forces the six required fields with !! and reads primaryColor without it.
             */
            operator fun invoke(reader: ResponseReader): CoverImage {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val url: String = reader.readString(RESPONSE_FIELDS[1])!!
                val cloudinaryPublicId: String = reader.readString(RESPONSE_FIELDS[2])!!
                val width: Int = reader.readInt(RESPONSE_FIELDS[3])!!
                val height: Int = reader.readInt(RESPONSE_FIELDS[4])!!
                val aspectRatio: Double = reader.readDouble(RESPONSE_FIELDS[5])!!
                val primaryColor: String? = reader.readString(RESPONSE_FIELDS[6])

                return CoverImage(__typename, url, cloudinaryPublicId, width, height, aspectRatio, primaryColor)
            }

            fun Mapper(): ResponseFieldMapper<CoverImage> {
                return ResponseFieldMapper.invoke { reader -> CoverImage.invoke(reader) }
            }
        }
    }

    /**
     * Constants shared by every query instance: the operation ID, the minified document and the
     * operation name.
     */
    companion object {
        /**
         * A fixed literal returned by operationId(); it is kept as is and not computed from the
         * document text.
         */
        const val OPERATION_ID: String = "fa4f930b7786fb0daa77467ff73bc4f8c6a98ba2f94f5795142d21fc223f1fc5"

        /**
         * ${'$'} puts a literal dollar sign into the raw string, so the text reads query
         * seasonDetails($id: ID!). trimIndent runs first, then the minifier compacts the
         * whitespace. The selection set mirrors the model classes: each field listed needs an
         * entry in the matching RESPONSE_FIELDS, and the episode coverImage here has no
         * primaryColor, which is why it maps to CoverImage1.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query seasonDetails(${'$'}id: ID!) {
          getSeason(id : ${'$'}id) {
            __typename
            id
            productId
            title
            sku
            state
            seasonNumber
            episodeCount
            coverImage {
              __typename
              url
              cloudinaryPublicId
              width
              height
              aspectRatio
              primaryColor
            }
            wideImage {
              __typename
              url
              cloudinaryPublicId
              width
              height
              aspectRatio
              primaryColor
            }
            releaseDate
            createdAt
            updatedAt
            customerRating
            serialId
            description
            isPreorderable
            recommendedSeasonId
            dynamicLink
            isTerritorySaleable
            isIncludedInSubscription
            subscriptionStartAt
            subscriptionEndAt
            isTextAudioSyncEnabled
            episodesSubscribeCta
            priceGuide {
              __typename
              prices
              id
              iapPrefix
              isActive
            }
            episodes {
              __typename
              id
              episodeNumber
              byline
              coverImage {
                __typename
                url
                cloudinaryPublicId
                width
                height
                aspectRatio
              }
              audio
              audioSyncFile
              readingShareText
              isFreePilot
              itemPrice
              numberDisplay
              isPreview
              productId
              releaseDate
              createdAt
              updatedAt
              previouslyOn
              sku
              state
              tagline
              title
              textEpubFile
              secondsToListen
              secondsToRead
              seasonId
              latestProgress
              dynamicLinkAudio
              dynamicLinkText
              audioBodyStartSeconds
              audioBodyEndSeconds
              wideReleaseDate
              wideReleaseAudio
              serial {
                __typename
                id
                title
                seasonCount
                primaryColor
                subscribeCta
              }
            }
          }
        }
        """.trimIndent())

        /**
         * An anonymous OperationName that returns "seasonDetails", the same name used in the
         * header of QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object: OperationName {
            override fun name() = "seasonDetails"
        }
    }
}
