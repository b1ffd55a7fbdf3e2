/*
 * A closed set of actions on a serial's details: subtypes that need data carry it as data-class
 * fields, and those needing none are singleton objects, so a when over DetailActionItem can be
 * exhaustive.
 */
package com.galrovio.serialboxV2.modules.details.data

import com.apollographql.apollo.serialbox.type.CustomerRating
import com.galrovio.serialboxV2.model.EpisodeInfo
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial

sealed class DetailActionItem {
    data class SeasonChangeAction(val season: Season) : DetailActionItem()
    data class DetailAction(val serial: Serial) : DetailActionItem()
    data class AudioAction(val episodeInfo: EpisodeInfo) : DetailActionItem()
    data class ReaderAction(val episodeInfo: EpisodeInfo) : DetailActionItem()
    data class EpisodeOptionAction(val episodeInfo: EpisodeInfo) : DetailActionItem()
    data class DownloadAction(val episodeInfo: EpisodeInfo) : DetailActionItem()
    /**
     * Payload-free actions are objects, so one shared instance serves every dispatch and equality
     * is identity.
     */
    object ChangeSortOrderAction : DetailActionItem()
    object BuyAction : DetailActionItem()
    data class LockAction(val season: Season) : DetailActionItem()
    object MoreLikeThisAction : DetailActionItem()
    object ShareAction : DetailActionItem()
    object FollowAction : DetailActionItem()
    object DownloadAllAction : DetailActionItem()
    /**
     * The only action with two fields: it pairs a season with a CustomerRating.
     */
    data class EvaluationAction(
        val season: Season,
        val rating: CustomerRating
    ) : DetailActionItem()
}
