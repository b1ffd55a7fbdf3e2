/*
 * A RecyclerView ListAdapter that shows a list of mixed DetailListItem rows, each with its own
 * data-binding layout, and uses DetailDiffCallBack to work out the changes when a new list is
 * submitted. For each row, getItemViewType turns the item's viewType into an enum ordinal.
 * onCreateViewHolder maps that ordinal back to inflate the matching binding inside a typed holder.
 * onBindViewHolder then hands the item the shared click listener, stores it in the binding's
 * variable and calls item.bind with the app resources. Rows that hold their own RecyclerView get a
 * nested DetailAdapter with the same listener and owner, so one class draws both the outer and
 * inner lists.
 */
package com.galrovio.serialboxV2.modules.details

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galrovio.serialbox.databinding.ItemSerialDetailButtonsBinding
import com.galrovio.serialbox.databinding.ItemSerialDetailDescriptionBinding
import com.galrovio.serialbox.databinding.ItemSerialDetailEpisodeBinding
import com.galrovio.serialbox.databinding.ItemSerialDetailEpisodeHeaderBinding
import com.galrovio.serialbox.databinding.ItemSerialDetailEvaluationButtonsBinding
import com.galrovio.serialbox.databinding.ItemSerialDetailHeaderImageBinding
import com.galrovio.serialbox.databinding.ItemSerialDetailSeasonPickerBinding
import com.galrovio.serialbox.databinding.ItemSerialDetailSeasonsBinding
import com.galrovio.serialbox.databinding.ItemSerialDetailSocialButtonsBinding
import com.galrovio.serialbox.databinding.ItemSerialDetailTitlesBinding
import com.galrovio.serialbox.databinding.LayoutSerialDetailMoreLikeBinding
import com.galrovio.serialbox.databinding.LayoutSerialDetailsMoreLikeItemBinding
import com.galrovio.serialboxV2.modules.details.data.DetailActionItem
import com.galrovio.serialboxV2.modules.details.items.ButtonItem
import com.galrovio.serialboxV2.modules.details.items.DescriptionItem
import com.galrovio.serialboxV2.modules.details.items.EpisodeHeader
import com.galrovio.serialboxV2.modules.details.items.EpisodeItem
import com.galrovio.serialboxV2.modules.details.items.HeaderImage
import com.galrovio.serialboxV2.modules.details.items.HeaderTitles
import com.galrovio.serialboxV2.modules.details.items.MoreLikeThis
import com.galrovio.serialboxV2.modules.details.items.RatingButtons
import com.galrovio.serialboxV2.modules.details.items.SeasonItem
import com.galrovio.serialboxV2.modules.details.items.SeasonPicker
import com.galrovio.serialboxV2.modules.details.items.SerialItem
import com.galrovio.serialboxV2.modules.details.items.SocialButton
import com.galrovio.serialboxV2.modules.player.flowreader.BindingViewHolder
import com.galrovio.serialboxV2.modules.player.flowreader.layoutInflater
import com.galrovio.serialboxV2.utils.OnItemClickListener

/**
 * The listener is passed to every item at bind time and to every nested adapter. The owner is set
 * on only two of the bindings.
 */
class DetailAdapter constructor(
    private val listener: OnItemClickListener<DetailActionItem>,
    private val owner:LifecycleOwner
) :
    ListAdapter<DetailListItem, RecyclerView.ViewHolder>(DetailDiffCallBack()) {

    /**
     * The enum ordinal is the view type. For example, an item whose viewType is
     * DetailViewType.Episode reports Episode.ordinal, and onCreateViewHolder reads it back through
     * DetailViewType.values()[viewType]. Both sides use the same enum, so the numbers always match
     * within one build.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The listener is assigned on every bind, not once, because ListAdapter can hand over new
        // item objects with each submitted list. It is set before the binding variable and
        // item.bind, so anything they trigger already has it.
        item.listener = listener
        // Inside each bind block the binding is the receiver. That is why names such as header,
        // root or seasonItems refer to binding properties.
        when (holder) {
            is BannerViewHolder -> holder.bind {
                // Each cast relies on the rule that an item's viewType matches its class. An item
                // reporting HeaderImage that is not a HeaderImage fails here with a
                // ClassCastException.
                header = getItem(position) as HeaderImage
                item.bind(root.context.resources)
            }
            is HeaderTitleViewHolder -> holder.bind {
                headerTitles = getItem(position) as HeaderTitles
                item.bind(root.context.resources)
            }
            is ButtonsViewHolder -> holder.bind {
                button = getItem(position) as ButtonItem
                item.bind(root.context.resources)
            }
            is DescriptionViewHolder -> holder.bind {
                description = getItem(position) as DescriptionItem
                item.bind(root.context.resources)
            }
            is RatingButtonsViewHolder -> holder.bind {
                ratingButtons = getItem(position) as RatingButtons
                item.bind(root.context.resources)
            }
            is SocialButtonViewHolder -> holder.bind {
                socialButton = getItem(position) as SocialButton
                item.bind(root.context.resources)
            }
            is SeasonsViewHolder -> holder.bind {
                // A recycled holder keeps the nested adapter it got the first time. The null check
                // therefore creates only one inner DetailAdapter per inflated row, not one on each
                // bind.
                if(seasonItems.adapter == null)
                    seasonItems.adapter = DetailAdapter(listener,owner)
                seasonPicker = getItem(position) as SeasonPicker
                item.bind(root.context.resources)
            }
            is MoreLikeItemViewHolder -> holder.bind {
                if(serials.adapter == null)
                    // The inner list of this row is drawn by another DetailAdapter, so its items
                    // go through the same viewType mapping as the outer list.
                    serials.adapter = DetailAdapter(listener,owner)
                model = getItem(position) as MoreLikeThis
                item.bind(root.context.resources)
            }
            is EpisodeHeaderViewHolder -> holder.bind {
                episodeHeader = getItem(position) as EpisodeHeader
                item.bind(root.context.resources)
            }
            is EpisodeViewHolder -> holder.bind {
                model = getItem(position) as EpisodeItem
                // The click lambda reads model from the binding when the click happens, not when
                // the lambda is made. After the holder is recycled and rebound, a click goes to
                // the item now shown. The ?. skips the call if the variable is null.
                progressLy.btnDownload.setOnClickListener {
                    model?.downloadClicked()
                }
                // item.bind runs after the download click handler is set, so the handler is
                // already in place when the item's bind runs.
                item.bind(root.context.resources)
            }
            is SeasonItemViewHolder -> holder.bind {
                seasonItem = getItem(position) as SeasonItem
                item.bind(root.context.resources)
            }
            is SerialItemViewHolder -> holder.bind {
                viewmodel = getItem(position) as SerialItem
                item.bind(root.context.resources)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This when is used as an expression over the enum, so it must be exhaustive. Adding a
        // DetailViewType constant fails to compile until a branch for it is added here. Each
        // branch inflates with attachToRoot false, because RecyclerView attaches the item view
        // itself.
        return when (DetailViewType.values()[viewType]) {
            DetailViewType.HeaderImage -> BannerViewHolder(
                ItemSerialDetailHeaderImageBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            )
            DetailViewType.HeaderTitles -> HeaderTitleViewHolder(
                ItemSerialDetailTitlesBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            )
            DetailViewType.Buttons -> ButtonsViewHolder(
                ItemSerialDetailButtonsBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            )
            DetailViewType.Description -> DescriptionViewHolder(
                ItemSerialDetailDescriptionBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            )
            DetailViewType.Rating -> RatingButtonsViewHolder(
                ItemSerialDetailEvaluationButtonsBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            )
            DetailViewType.SocialTabs -> SocialButtonViewHolder(
                ItemSerialDetailSocialButtonsBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                ).apply { lifecycleOwner = owner }
            )
            DetailViewType.SeasonPicker -> SeasonsViewHolder(
                ItemSerialDetailSeasonsBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            )
            DetailViewType.EpisodeHeader -> EpisodeHeaderViewHolder(
                ItemSerialDetailEpisodeHeaderBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            )
            DetailViewType.Episode -> EpisodeViewHolder(
                ItemSerialDetailEpisodeBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                ).apply { lifecycleOwner = owner }
            )
            DetailViewType.SeasonItem -> SeasonItemViewHolder(
                ItemSerialDetailSeasonPickerBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            )
            // This branch wraps the row that holds the inner serials list. MoreLikeThisItem below
            // wraps each entry of that inner list.
            DetailViewType.MoreLikeThis -> MoreLikeItemViewHolder(
                LayoutSerialDetailMoreLikeBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false)
            )
            DetailViewType.MoreLikeThisItem -> SerialItemViewHolder(
                LayoutSerialDetailsMoreLikeItemBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Each holder class only fixes the binding type for one layout. The is checks in
     * onBindViewHolder use these distinct classes to choose the branch and binding variable, so
     * two view types must not share a holder class.
     */
    private class BannerViewHolder(binding: ItemSerialDetailHeaderImageBinding) :
        BindingViewHolder<ItemSerialDetailHeaderImageBinding>(binding)

    private class HeaderTitleViewHolder(binding: ItemSerialDetailTitlesBinding) :
        BindingViewHolder<ItemSerialDetailTitlesBinding>(binding)

    private class ButtonsViewHolder(binding: ItemSerialDetailButtonsBinding) :
        BindingViewHolder<ItemSerialDetailButtonsBinding>(binding)

    private class DescriptionViewHolder(binding: ItemSerialDetailDescriptionBinding) :
        BindingViewHolder<ItemSerialDetailDescriptionBinding>(binding)

    private class RatingButtonsViewHolder(binding: ItemSerialDetailEvaluationButtonsBinding) :
        BindingViewHolder<ItemSerialDetailEvaluationButtonsBinding>(binding)

    private class SocialButtonViewHolder(binding: ItemSerialDetailSocialButtonsBinding) :
        BindingViewHolder<ItemSerialDetailSocialButtonsBinding>(binding)

    private class SeasonsViewHolder(binding: ItemSerialDetailSeasonsBinding) :
        BindingViewHolder<ItemSerialDetailSeasonsBinding>(binding)

    private class EpisodeHeaderViewHolder(binding: ItemSerialDetailEpisodeHeaderBinding) :
        BindingViewHolder<ItemSerialDetailEpisodeHeaderBinding>(binding)

    private class EpisodeViewHolder(binding: ItemSerialDetailEpisodeBinding) :
        BindingViewHolder<ItemSerialDetailEpisodeBinding>(binding)

    private class SeasonItemViewHolder(binding: ItemSerialDetailSeasonPickerBinding) :
        BindingViewHolder<ItemSerialDetailSeasonPickerBinding>(binding)

    /**
     * This holder's binding has the serials RecyclerView, which onBindViewHolder gives a nested
     * adapter the first time it binds.
     */
    private class MoreLikeItemViewHolder(binding: LayoutSerialDetailMoreLikeBinding) :
        BindingViewHolder<LayoutSerialDetailMoreLikeBinding>(binding)

    /**
     * This holds one entry of a nested serials list, and its binding variable is named viewmodel.
     */
    private class SerialItemViewHolder(binding: LayoutSerialDetailsMoreLikeItemBinding) :
        BindingViewHolder<LayoutSerialDetailsMoreLikeItemBinding>(binding)
}
