/*
 * Shows Item values in a RecyclerView using three layouts: a top row, ordinary reader rows and an
 * end-of-episode row. ListAdapter diffs each submitted list with FlowReaderDiffCallback.
 * onCreateViewHolder inflates a binding for the view type. onBindViewHolder gives the item the
 * shared listener, sets it on the binding and calls its bind. getItemViewType and
 * onCreateViewHolder must agree on the numbers 0, 1 and 2.
 */
package com.galrovio.serialboxV2.modules.player.flowreader

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galrovio.serialbox.databinding.ItemFlowReaderBinding
import com.galrovio.serialbox.databinding.ItemFlowReaderEndEpisodeBinding
import com.galrovio.serialbox.databinding.ItemTopFlowReaderBinding
import com.galrovio.serialboxV2.utils.OnItemClickListener

// diff callback allows faster processing of lists with incremental differences
class FlowReaderAdapter(
    private val listener: OnItemClickListener<FlowReaderAction>
) : ListAdapter<Item, RecyclerView.ViewHolder>(FlowReaderDiffCallback()) {

    /**
     * EndOfEpisode is tested first, so it wins even at position 0; for [reader, reader, end] the
     * types are 0, 1, 2.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            getItem(position) is Item.EndOfEpisode -> 2
            position == 0 -> 0
            else -> 1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Every item gets the adapter's listener on each bind, so actions it raises reach the same
        // listener.
        item.listener = listener

        when (holder) {
            is TopViewHolder -> {
                // Types 0 and 1 go only to items that are not EndOfEpisode, so these casts assume
                // every such item is a FlowReaderItem.
                holder.bind {
                    this.item = item as Item.FlowReaderItem
                }
            }
            is ViewHolder -> {
                holder.bind {
                    this.item = item as Item.FlowReaderItem
                }
            }
            is EndOfEpisodeViewHolder -> {
                holder.bind {
                    viewmodel = item as Item.EndOfEpisode
                }
            }
        }

        item.bind()
    }

    /**
     * Any viewType other than 0 or 2 falls through to the ordinary reader layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                // attachToParent is false because RecyclerView adds the row itself.
                val binding = ItemTopFlowReaderBinding.inflate(parent.layoutInflater, parent, false)
                TopViewHolder(binding)
            }
            2 -> {
                val binding = ItemFlowReaderEndEpisodeBinding.inflate(parent.layoutInflater, parent, false)
                EndOfEpisodeViewHolder(binding)
            }
            else -> {
                val binding = ItemFlowReaderBinding.inflate(parent.layoutInflater, parent, false)
                ViewHolder(binding)
            }
        }

    class ViewHolder(binding: ItemFlowReaderBinding) : BindingViewHolder<ItemFlowReaderBinding>(binding)

    class TopViewHolder(binding: ItemTopFlowReaderBinding) : BindingViewHolder<ItemTopFlowReaderBinding>(binding)

    class EndOfEpisodeViewHolder(binding: ItemFlowReaderEndEpisodeBinding) : BindingViewHolder<ItemFlowReaderEndEpisodeBinding>(binding)

    /**
     * Rows match by id, and matched rows are redrawn only when equals reports a change.
     */
    class FlowReaderDiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(
            oldItem: Item,
            newItem: Item
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: Item,
            newItem: Item
        ): Boolean = oldItem == newItem

    }
}
