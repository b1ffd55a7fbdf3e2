/*
 * List row heading the episode list, holding the current sort order and an optional subscribe
 * call-to-action; both tap handlers forward actions to the inherited listener only while episodes
 * are available.
 */
package com.galrovio.serialboxV2.modules.details.items

import android.content.res.Resources

import com.galrovio.serialboxV2.modules.details.DetailListItem
import com.galrovio.serialboxV2.modules.details.DetailViewType
import com.galrovio.serialboxV2.modules.details.SortOrder
import com.galrovio.serialboxV2.modules.details.data.DetailActionItem

data class EpisodeHeader(
    val sortOrder: SortOrder,
    val subscribeCta: String? = null,
    val episodesAvailable: Boolean
) : DetailListItem() {

    override val viewType: DetailViewType = DetailViewType.EpisodeHeader

    override fun onBind(resources: Resources) {
    }

    fun changeSortOrder() {
        if (episodesAvailable) {
            listener?.onItemClick(DetailActionItem.ChangeSortOrderAction)
        }
    }

    /**
     * Sends the same BuyAction as ButtonItem.buyClicked, but ignores taps when there are no
     * episodes.
     */
    fun goUnlimited() {
        if (episodesAvailable) {
            listener?.onItemClick(DetailActionItem.BuyAction)
        }
    }
}
