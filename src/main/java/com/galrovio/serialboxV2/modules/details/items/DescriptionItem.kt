/*
 * Holds the details screen's description text and byline as a list row; both may be null, and
 * binding does no work with the resources it is given.
 */
package com.galrovio.serialboxV2.modules.details.items

import android.content.res.Resources

import com.galrovio.serialboxV2.modules.details.DetailListItem
import com.galrovio.serialboxV2.modules.details.DetailViewType

data class DescriptionItem(
    val simpleDesc: String?,
    val byline: String?
) : DetailListItem() {

    override val viewType: DetailViewType = DetailViewType.Description

    override fun onBind(resources: Resources) {
    }

}
