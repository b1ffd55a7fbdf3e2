/*
 * Adapts one SubscriptionItem for data binding as observable title, description and icon. Values
 * are read once at construction and do not track later changes to the item.
 */
package com.galrovio.serialboxV2.modules.buy.subscription

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galrovio.serialboxV2.base.BaseViewModel
import com.galrovio.serialboxV2.model.SubscriptionItem

class SubscriptionItemViewModel(subscriptionItem: SubscriptionItem): BaseViewModel() {

    /**
     * The field starts as "" and is overwritten in init before any binding can read it.
     */
    val title  = ObservableField<String>("")
    val desc  = ObservableField<String>("")
    val icon  = ObservableInt()

    init {
        title.set(subscriptionItem.title)
        desc.set(subscriptionItem.description)
        icon.set(subscriptionItem.icon)
    }

}
