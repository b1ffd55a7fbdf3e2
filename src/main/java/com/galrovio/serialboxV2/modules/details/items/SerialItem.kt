/*
 * Detail-list row for one serial, optionally with episode info. It exposes tag and cover values
 * and offers two click actions: audio playback when audio exists, and loading the serial's
 * details.
 */
package com.galrovio.serialboxV2.modules.details.items

import android.content.res.Resources

import com.galrovio.serialboxV2.model.EpisodeInfo
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.modules.details.DetailListItem
import com.galrovio.serialboxV2.modules.details.DetailViewType
import com.galrovio.serialboxV2.modules.details.data.DetailActionItem

/**
 * Because aspectRatio is a var in the constructor, it takes part in equals and hashCode, so
 * changing it changes how the row compares.
 */
data class SerialItem(
    val serial: Serial,
    val episodeInfo: EpisodeInfo?,
    val first: Boolean,
    val last: Boolean,
    var aspectRatio: Float
) : DetailListItem() {

    override fun onBind(resources: Resources) {
    }

    override val viewType: DetailViewType
        get() = DetailViewType.MoreLikeThisItem

    fun getTags(): String = serial.tagInfo

    fun getImgLink() = serial.coverImage

    fun itemClicked() {
        // The repeated null check lets the compiler smart-cast episodeInfo to non-null, which the
        // getListen call alone does not do.
        if (getListen() && episodeInfo != null) {
            listener?.onItemClick(DetailActionItem.AudioAction(episodeInfo))
        }
    }

    /**
     * Short-circuits, so audioAvailable is never called on a null episodeInfo.
     */
    fun getListen() = episodeInfo != null && episodeInfo.audioAvailable()

    fun loadDetails() {
        listener?.onItemClick(DetailActionItem.DetailAction(serial))
    }
}
