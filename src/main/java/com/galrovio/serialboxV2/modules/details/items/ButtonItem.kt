/*
 * List row for the details screen's action buttons: it carries an optional episode, an access flag
 * and label text, and turns taps into detail actions for the inherited listener when one is set.
 */
package com.galrovio.serialboxV2.modules.details.items

import android.content.res.Resources

import com.galrovio.serialboxV2.model.EpisodeInfo
import com.galrovio.serialboxV2.modules.details.DetailListItem
import com.galrovio.serialboxV2.modules.details.DetailViewType
import com.galrovio.serialboxV2.modules.details.data.DetailActionItem

data class ButtonItem(
    val episode: EpisodeInfo?,
    val fullAccess: Boolean,
    val buttonText: String
) : DetailListItem() {

    override val viewType: DetailViewType = DetailViewType.Buttons

    override fun onBind(resources: Resources) {
    }

    fun buyClicked() {
        listener?.onItemClick(DetailActionItem.BuyAction)
    }

    /**
     * Without an episode a play tap is dropped silently.
     */
    fun playClicked() {
        if (episode != null) {
            listener?.onItemClick(DetailActionItem.AudioAction(episode))
        }
    }

    /**
     * False whenever episode is null, matching the case in which playClicked sends nothing.
     */
    val audioAvailable: Boolean
        get() = episode != null && episode.audioAvailable()
}
