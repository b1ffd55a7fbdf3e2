/*
 * Holds a single bindable title string for a feed heading, set once from the constructor.
 */
package com.galrovio.serialboxV2.modules.home.feed;

import androidx.databinding.ObservableField;

import com.galrovio.serialboxV2.base.NavViewModel;

public class TitleViewModel extends NavViewModel {


    public final ObservableField<String> title = new ObservableField<>("");

    public TitleViewModel(String title) {
        this.title.set(title);
    }
}
