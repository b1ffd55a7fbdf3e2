/*
 * Tells the list differ how detail rows relate. Rows count as the same item only when their
 * viewType matches. Content is compared per concrete class with data equality, and rows of
 * different classes never match.
 */
package com.galrovio.serialboxV2.modules.details

import androidx.recyclerview.widget.DiffUtil
import com.galrovio.serialboxV2.modules.details.items.ButtonItem
import com.galrovio.serialboxV2.modules.details.items.DescriptionItem
import com.galrovio.serialboxV2.modules.details.items.EpisodeHeader
import com.galrovio.serialboxV2.modules.details.items.EpisodeItem
import com.galrovio.serialboxV2.modules.details.items.HeaderImage
import com.galrovio.serialboxV2.modules.details.items.HeaderTitles
import com.galrovio.serialboxV2.modules.details.items.MoreLikeThis
import com.galrovio.serialboxV2.modules.details.items.SeasonItem
import com.galrovio.serialboxV2.modules.details.items.SeasonPicker
import com.galrovio.serialboxV2.modules.details.items.SerialItem
import com.galrovio.serialboxV2.modules.details.items.SocialButton

class DetailDiffCallBack : DiffUtil.ItemCallback<DetailListItem>() {
    /**
     * Identity uses only the view type, so for example two Episode rows at different places are
     * treated as the same item, and areContentsTheSame then decides whether it changed.
     */
    override fun areItemsTheSame(
        oldItem: DetailListItem,
        newItem: DetailListItem
    ): Boolean = oldItem.viewType == newItem.viewType

    /**
     * SocialButton always returns false, so such rows are rebound on every list update even when
     * nothing changed; any class pairing not listed also returns false.
     */
    override fun areContentsTheSame(
        oldItem: DetailListItem,
        newItem: DetailListItem
    ): Boolean = when {
        (oldItem is ButtonItem && newItem is ButtonItem) -> oldItem == newItem

        (oldItem is DescriptionItem && newItem is DescriptionItem) -> oldItem == newItem

        (oldItem is EpisodeHeader && newItem is EpisodeHeader) -> oldItem == newItem

        (oldItem is EpisodeItem && newItem is EpisodeItem) -> oldItem == newItem

        (oldItem is HeaderImage && newItem is HeaderImage) -> oldItem == newItem

        (oldItem is HeaderTitles && newItem is HeaderTitles) -> oldItem == newItem

        (oldItem is SeasonItem && newItem is SeasonItem) -> oldItem == newItem

        (oldItem is SeasonPicker && newItem is SeasonPicker) -> oldItem == newItem

        (oldItem is SocialButton && newItem is SocialButton) -> false

        (oldItem is MoreLikeThis && newItem is MoreLikeThis) -> oldItem == newItem

        (oldItem is SerialItem && newItem is SerialItem) -> oldItem == newItem

        else -> false
    }
}
