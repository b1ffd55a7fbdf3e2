/*
 * Screen model shown after an in-app order: the cover media is set once from the constructor,
 * confirmation stays null until orderConfirmed fills it from a string resource, and continueBtn
 * calls the base class finish.
 */
package com.galrovio.serialboxV2.modules.buy.inapp;

import androidx.databinding.ObservableField;

import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.base.NavViewModel;
import com.galrovio.serialboxV2.model.Media;

public class OrderConfirmViewModel extends NavViewModel {

    public final ObservableField<Media> imageUrl = new ObservableField<>();
    public final ObservableField<String> confirmation = new ObservableField<>();

    public OrderConfirmViewModel(final Media img) {
        imageUrl.set(img);
    }

    public void continueBtn() {
        finish();
    }

    public void orderConfirmed() {
        confirmation.set(getString(R.string.order_confirmed));
    }
}
