package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.type.CustomType
import com.apollographql.apollo.serialbox.type.CustomerRating
import com.apollographql.apollo.serialbox.type.PublishableState

/**
 * Query keyed by a single id; Data serves as both the response data and the wrapped data type.
 */
data class SerialDetailsQuery(
        val id: String
) : Query<SerialDetailsQuery.Data, SerialDetailsQuery.Data, Operation.Variables> {
    /**
     * Nullable properties match fields the response may omit; non-null properties are required,
     * and parsing fails when one is missing.
     */
    data class Episode(
            val __typename: String = "Episode",
            val id: String,
            val episodeNumber: Int,
            val serialName: String?,
            val coverImage: CoverImage2?,
            val seasonName: String?,
            val releaseDate: String?,
            val title: String,
            val isPreorderable: Boolean,
            val seasonEpisodeNum: Int?,
            val sku: String,
            val isEligibleForFree: Boolean,
            val productId: String,
            val description: String?,
            val createdAt: Any,
            val updatedAt: Any,
            val termsToRead: String,
            val state: PublishableState?,
            val dynamicLink: String?,
            val episodeType: String,
            val readsSubscribeCta: String?,
            val wordCount: Int?,
            val audioDuration: Int?,
            val serialId: String,
            val textUrl: String?,
            val listingRank: Double,
            val audioUrl: String?,
            val previewText: String?,
            val shareUrl: String?,
            val authorName: String?,
            val publishedAt: Any?,
            val narratorName: String?,
            val serial: Serial
    ) {
        /**
         * Parsing throws NullPointerException from !! when a required field such as title or
         * serial comes back null. A null state stays null, and any other value goes through
         * PublishableState.safeValueOf.
         */
        companion object {
            // Reads the fields in RESPONSE_FIELDS order; required ones must be present.
            operator fun invoke(reader: ResponseReader): Episode = Episode(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    episodeNumber = reader.readInt(RESPONSE_FIELDS[2])!!,
                    serialName = reader.readString(RESPONSE_FIELDS[3]),
                    coverImage = reader.readObject(RESPONSE_FIELDS[4]) { reader ->
                        CoverImage2.invoke(reader)
                    },
                    seasonName = reader.readString(RESPONSE_FIELDS[5]),
                    releaseDate = reader.readString(RESPONSE_FIELDS[6]),
                    title = reader.readString(RESPONSE_FIELDS[7])!!,
                    isPreorderable = reader.readBoolean(RESPONSE_FIELDS[8])!!,
                    seasonEpisodeNum = reader.readInt(RESPONSE_FIELDS[9]),
                    sku = reader.readString(RESPONSE_FIELDS[10])!!,
                    isEligibleForFree = reader.readBoolean(RESPONSE_FIELDS[11])!!,
                    productId = reader.readCustomType<String>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)!!,
                    description = reader.readString(RESPONSE_FIELDS[13]),
                    createdAt = reader.readCustomType<Any>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)!!,
                    updatedAt = reader.readCustomType<Any>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)!!,
                    termsToRead = reader.readString(RESPONSE_FIELDS[16])!!,
                    state = reader.readString(RESPONSE_FIELDS[17])?.let { PublishableState.safeValueOf(it) },
                    dynamicLink = reader.readString(RESPONSE_FIELDS[18]),
                    episodeType = reader.readString(RESPONSE_FIELDS[19])!!,
                    readsSubscribeCta = reader.readString(RESPONSE_FIELDS[20]),
                    wordCount = reader.readInt(RESPONSE_FIELDS[21]),
                    audioDuration = reader.readInt(RESPONSE_FIELDS[22]),
                    serialId = reader.readCustomType<String>(RESPONSE_FIELDS[23] as ResponseField.CustomTypeField)!!,
                    textUrl = reader.readString(RESPONSE_FIELDS[24]),
                    listingRank = reader.readDouble(RESPONSE_FIELDS[25])!!,
                    audioUrl = reader.readString(RESPONSE_FIELDS[26]),
                    previewText = reader.readString(RESPONSE_FIELDS[27]),
                    shareUrl = reader.readString(RESPONSE_FIELDS[28]),
                    authorName = reader.readString(RESPONSE_FIELDS[29]),
                    publishedAt = reader.readCustomType<Any>(RESPONSE_FIELDS[30] as ResponseField.CustomTypeField),
                    narratorName = reader.readString(RESPONSE_FIELDS[31]),
                    serial = reader.readObject(RESPONSE_FIELDS[32]) { reader ->
                        Serial.invoke(reader)
                    }!!
            )

            /**
             * Adapts invoke to the ResponseFieldMapper interface so code expecting a mapper can
             * parse an Episode.
             */
            fun Mapper(): ResponseFieldMapper<Episode> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }
    }

    /**
     * episodes may be null as a whole and may also contain null entries; marshaller keeps both
     * cases.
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
            val episodes: List<Episode?>?
    ) {
        /**
         * Writes every property in RESPONSE_FIELDS order. Nested objects go through their own
         * marshaller, and a null object is passed to the writer as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast only holds because entry 1 was built with forCustomType. The same holds for
            // entries 2, 11, 12, 14, 17, 21 and 22. Building any of these with another factory
            // makes the cast throw ClassCastException at write time.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, productId)
            writer.writeString(RESPONSE_FIELDS[3], title)
            writer.writeString(RESPONSE_FIELDS[4], sku)
            // Enums are written as their raw string. A null state writes null, which entry 5
            // allows because it is marked optional.
            writer.writeString(RESPONSE_FIELDS[5], state?.rawValue)
            writer.writeInt(RESPONSE_FIELDS[6], seasonNumber)
            writer.writeInt(RESPONSE_FIELDS[7], episodeCount)
            writer.writeObject(RESPONSE_FIELDS[8], coverImage?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[9], wideImage?.marshaller())
            writer.writeString(RESPONSE_FIELDS[10], releaseDate)
            // createdAt is typed Any, so the value is handed to the writer as is under the
            // ISO8601DATETIME custom type.
            writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, createdAt)
            writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, updatedAt)
            // customerRating is non-null and entry 13 is not optional, so no safe call is needed.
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
            // A null episodes list skips the lambda body, so no items are written. A null entry
            // inside the list is still passed to writeObject as null rather than being dropped.
            writer.writeList(RESPONSE_FIELDS[26], episodes) { value, listItemWriter -> value?.forEach { item ->
                listItemWriter.writeObject(item?.marshaller()
                ) }
            }
        }

        companion object {
            /**
             * The array index is the contract with marshaller: entry N must describe the property
             * written with RESPONSE_FIELDS[N], so inserting an entry shifts every later index. The
             * fourth argument is the optional flag and tracks Kotlin nullability. For example,
             * entry 7 (episodeCount) is true and the property is Int?, while entry 6
             * (seasonNumber) is false and the property is Int. Ids use CustomType.ID and
             * timestamps use CustomType.ISO8601DATETIME.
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
        }
    }

}
