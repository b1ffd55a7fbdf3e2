/*
 * Detail-list row that carries a possibly null media for the header image. Binding does nothing,
 * and the row always reports the HeaderImage view type.
 */
package com.galrovio.serialboxV2.modules.details.items

import android.content.res.Resources

import com.galrovio.serialboxV2.model.Media
import com.galrovio.serialboxV2.modules.details.DetailListItem
import com.galrovio.serialboxV2.modules.details.DetailViewType

data class HeaderImage(val media: Media?) : DetailListItem() {

    override fun onBind(resources: Resources) {

    }

    override val viewType: DetailViewType
        get() = DetailViewType.HeaderImage
}
