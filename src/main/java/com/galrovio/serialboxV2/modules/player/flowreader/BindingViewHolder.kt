package com.galrovio.serialboxV2.modules.player.flowreader

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder around a data binding; bind sets the binding's variables and applies them at once.
 */
open class BindingViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {
    fun bind(block: T.() -> Unit) {
        binding.block()
        binding.executePendingBindings()
    }
}
