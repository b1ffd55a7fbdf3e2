/*
 * Detail-list row bundling the season rows with a selected position. As a data class, a changed
 * selectedPos makes it unequal to the previous row.
 */
package com.galrovio.serialboxV2.modules.details.items

import android.content.res.Resources

import com.galrovio.serialboxV2.modules.details.DetailListItem
import com.galrovio.serialboxV2.modules.details.DetailViewType

data class SeasonPicker(val seasons: List<SeasonItem>, val selectedPos: Int)  : DetailListItem() {
    override fun onBind(resources: Resources) {
    }

    override val viewType: DetailViewType
        get() = DetailViewType.SeasonPicker
}
