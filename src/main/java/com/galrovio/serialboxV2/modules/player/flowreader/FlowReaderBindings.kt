/*
 * Binding adapter for readerItems: submits non-null lists to the RecyclerView's adapter, which
 * must already be a FlowReaderAdapter.
 */
package com.galrovio.serialboxV2.modules.player.flowreader

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("readerItems")
fun setReaderItems(listView: RecyclerView, items: List<Item>?) {
    items?.let {
        (listView.adapter as FlowReaderAdapter).submitList(it)
    }
}
