package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.type.CustomerRating
import com.apollographql.apollo.serialbox.type.PublishableState

// This file shows part of the class SerialDetailsQuery: the nested Season type, its
// fields, and its companion, which reads a season from a response and maps it.
// Members used here and declared in other parts:
//   private val QUERY_DOCUMENT: String
//   private val OPERATION_NAME: OperationName
//   class CoverImage1
//   class WideImage
//   class PriceGuide
//   class Episode
//   private val RESPONSE_FIELDS: Array<ResponseField>
class SerialDetailsQuery(private val id: String) : Query<SerialDetailsQuery.Data, SerialDetailsQuery.Data, Operation.Variables> {

  /**
   * [SerialDetailsQuery.Season] a season with its details and its list of episodes
   */
  data class Season(
    val __typename: String,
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
    companion object {
      /**
       * Builds a Season from one response object. Each index into RESPONSE_FIELDS must match the
       * field read at it, so reordering that array without changing these indices reads the wrong
       * field or fails a cast.
       */
      operator fun invoke(reader: ResponseReader): Season = reader.run {
        // Fields read with !! are non-null in Season. A null in the response for any of them
        // throws NullPointerException, and no Season is built.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The cast throws ClassCastException if the entry at this index is not a custom type
        // field. The same holds for every custom type read below.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val productId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[3])!!
        val sku = readString(RESPONSE_FIELDS[4])!!
        // Enum fields arrive as strings and are converted with safeValueOf only when the string is
        // non-null.
        val state = readString(RESPONSE_FIELDS[5])?.let { PublishableState.safeValueOf(it) }
        val seasonNumber = readInt(RESPONSE_FIELDS[6])!!
        val episodeCount = readInt(RESPONSE_FIELDS[7])
        // Nested objects are parsed by their own invoke on a child reader. The result may be null
        // because the field is nullable.
        val coverImage = readObject<CoverImage1>(RESPONSE_FIELDS[8]) { reader ->
          CoverImage1(reader)
        }
        val wideImage = readObject<WideImage>(RESPONSE_FIELDS[9]) { reader ->
          WideImage(reader)
        }
        val releaseDate = readString(RESPONSE_FIELDS[10])
        val createdAt = readCustomType<Any>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)!!
        val updatedAt = readCustomType<Any>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)!!
        // A missing rating string fails at the !! below because customerRating is non-null in
        // Season, unlike state above, which keeps null.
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
        val episodes = readList<Episode>(RESPONSE_FIELDS[26]) { reader ->
          reader.readObject<Episode> {
            Episode(it)
          }
        }?.map {
          // A null entry inside the episode list throws NullPointerException here, while a null
          // list itself stays null.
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
       * Wraps invoke so the parsing can be passed wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Season> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

}
