/*
 * Detail-list row for one season, with a selected flag that defaults to false. Tapping it reports
 * a season change through the inherited listener; nothing is sent when that listener is null.
 */
package com.galrovio.serialboxV2.modules.details.items

import android.content.res.Resources

import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.modules.details.DetailListItem
import com.galrovio.serialboxV2.modules.details.DetailViewType
import com.galrovio.serialboxV2.modules.details.data.DetailActionItem

data class SeasonItem(val season: Season, val selected: Boolean = false) : DetailListItem() {

    override fun onBind(resources: Resources) {

    }

    override val viewType: DetailViewType
        get() = DetailViewType.SeasonItem

    fun seasonChangeAction() {
        listener?.onItemClick(DetailActionItem.SeasonChangeAction(season))
    }

    /**
     * The label is just the season number as text, so season 3 becomes "3".
     */
    fun getName(): String {
        return season.seasonNumber.toString()
    }
}
