/*
 * Holds one selectable option row: its label, whether it is currently selected, and its fixed
 * position in the list.
 */
package com.galrovio.serialboxV2.modules.dialogs;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.galrovio.serialboxV2.base.BaseViewModel;

public class OptionItemViewModel extends BaseViewModel {

    public final ObservableField<String> text;
    public final ObservableBoolean selected = new ObservableBoolean();
    /**
     * Fixed at construction, unlike the label and the selection, which observers may see change.
     */
    public final int index;

    public OptionItemViewModel(String text, boolean selected,
                               int index) {

        this.text = new ObservableField<>("");

        this.selected.set(selected);
        this.text.set(text);
        this.index = index;
    }
}
