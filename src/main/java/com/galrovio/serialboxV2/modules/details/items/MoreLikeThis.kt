/*
 * Detail-list row that wraps a list of SerialItem rows and reports the MoreLikeThis view type. Its
 * onBind does nothing.
 */
package com.galrovio.serialboxV2.modules.details.items

import android.content.res.Resources

import com.galrovio.serialboxV2.modules.details.DetailListItem
import com.galrovio.serialboxV2.modules.details.DetailViewType

data class MoreLikeThis(val serials: List<SerialItem>) : DetailListItem() {

    override fun onBind(resources: Resources) {
    }

    override val viewType: DetailViewType
        get() = DetailViewType.MoreLikeThis
}
