/*
 * Exposes a dialog header's icon resource, title text and tint as observable fields that data
 * binding can read, with two setters that write the icon and the title.
 */
package com.galrovio.serialboxV2.modules.dialogs;

import android.graphics.Color;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galrovio.serialboxV2.base.BaseViewModel;

public class HeaderItemViewModel extends BaseViewModel {

    public final ObservableInt icon = new ObservableInt();

    public final ObservableField<String> title = new ObservableField<>();

    /**
     * Starts as white and keeps that value until something sets it.
     */
    public final ObservableInt tintColor = new ObservableInt(Color.WHITE);

    public final ObservableBoolean active = new ObservableBoolean();

    public void setHeaderIcon(@DrawableRes int iconResource) {
        icon.set(iconResource);
    }

    public void setHeaderTxt(String name) {
        title.set(name);
    }
}
