package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.serialbox.type.PublishableState

/**
 * The id is the only input to this query. Data is passed as both of the first two type arguments.
 */
class SerialDetailsQuery(public val id: String) : Query<SerialDetailsQuery.Data, SerialDetailsQuery.Data,
    Operation.Variables> {
  /**
   * Being a data class, equals and hashCode compare every property, so two Episodes with the same
   * id but a different latestProgress are not equal. Using the deprecated coverImage raises a
   * compiler warning.
   */
  public data class Episode(
    public val __typename: String,
    public val id: String,
    public val episodeNumber: Int,
    public val byline: String?,
    @Deprecated(message = "Favor using season or show art instead")
    public val coverImage: CoverImage2?,
    public val audio: String?,
    public val audioSyncFile: String?,
    public val readingShareText: String,
    public val isFreePilot: Boolean,
    public val itemPrice: Int?,
    public val numberDisplay: String,
    public val isPreview: Boolean,
    public val productId: String,
    public val releaseDate: String?,
    public val createdAt: Any,
    public val updatedAt: Any,
    public val sku: String,
    public val state: PublishableState?,
    public val tagline: String?,
    public val title: String,
    public val textEpubFile: String?,
    public val secondsToListen: Int?,
    public val secondsToRead: Int?,
    public val seasonId: String,
    public val previouslyOn: String?,
    public val latestProgress: Double,
    public val dynamicLinkAudio: String?,
    public val dynamicLinkText: String?,
    public val audioBodyStartSeconds: String?,
    public val audioBodyEndSeconds: String?,
    public val wideReleaseDate: Any?,
    public val wideReleaseAudio: String?,
    public val serial: Serial
  )
}
