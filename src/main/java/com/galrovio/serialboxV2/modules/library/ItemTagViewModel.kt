/*
 * Holds bindable state for one tag chip: its text, whether it is selected, and whether it sits
 * first (index zero) or last, all fixed once from the constructor arguments.
 */
package com.galrovio.serialboxV2.modules.library

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.galrovio.serialboxV2.base.NavViewModel

class ItemTagViewModel(
    tag: String,
    isSelected: Boolean,
    index: Int,
    lastItem: Boolean
) : NavViewModel() {
    val title: ObservableField<String?> = ObservableField("")
    val selected: ObservableBoolean = ObservableBoolean(false)
    val first: ObservableBoolean = ObservableBoolean()
    val last: ObservableBoolean = ObservableBoolean()

    init {
        first.set(index == 0)
        last.set(lastItem)
        selected.set(isSelected)
        title.set(tag)
    }
}
