/*
 * Adapts a SubscriptionModel's membership headline, call-to-action text and description for data
 * binding. Each field is filled once in init from the model passed to the constructor.
 */
package com.galrovio.serialboxV2.modules.buy.subscription

import androidx.databinding.ObservableField
import com.galrovio.serialboxV2.base.BaseViewModel
import com.galrovio.serialboxV2.model.SubscriptionModel

class SubscriptionTopItemViewModel(subscriptionModel: SubscriptionModel): BaseViewModel() {

    val title  = ObservableField<String>("")
    val ctaTitle  = ObservableField<String>("")
    val desc  = ObservableField<String>("")

    init {
        // The model's membership fields map to title, ctaTitle and desc, in that order.
        title.set(subscriptionModel.membershipRevenueTitle)
        ctaTitle.set(subscriptionModel.membershipCTA)
        desc.set(subscriptionModel.membershipDesc)
    }

}
