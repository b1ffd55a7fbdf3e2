/*
 * Detail-list row holding a title, a subtitle and a boolean flag. As a data class, two rows with
 * equal values compare equal, and binding does nothing.
 */
package com.galrovio.serialboxV2.modules.details.items

import android.content.res.Resources

import com.galrovio.serialboxV2.modules.details.DetailListItem
import com.galrovio.serialboxV2.modules.details.DetailViewType

data class HeaderTitles(val title: String, val subTitle: String, val original: Boolean)
    : DetailListItem() {
    override fun onBind(resources: Resources) {
    }

    override val viewType: DetailViewType
        get() = DetailViewType.HeaderTitles
}
