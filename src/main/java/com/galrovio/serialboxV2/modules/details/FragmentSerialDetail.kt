/*
 * Shows the details of a serial: it binds SerialDetailViewModel to the layout and its toolbar,
 * then loads the serial and season passed through navigation arguments. Clicks from the list
 * adapter are dispatched by action type, either to view-model calls, to navigation or to
 * scrolling. Share and purchase events coming back from the view model are observed, and purchases
 * are forwarded to mainViewModel. The observers are registered before load is called.
 */
package com.galrovio.serialboxV2.modules.details

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.SerialDetailsDirections
import com.galrovio.serialbox.databinding.FragmentSerialDetailBinding
import com.galrovio.serialboxV2.base.AndroidBaseViewModel
import com.galrovio.serialboxV2.base.DataBindingFragment
import com.galrovio.serialboxV2.extensions.share
import com.galrovio.serialboxV2.modules.details.data.DetailActionItem
import com.galrovio.serialboxV2.utils.OnItemClickListener
import com.galrovio.serialboxV2.utils.safeNavigate

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class FragmentSerialDetail : Hilt_FragmentSerialDetail<FragmentSerialDetailBinding>(
    R.layout.fragment_serial_detail,
    "Serial Details"
) {

    /**
     * Supplies the serial and season handed to viewModel.load at the end of binding.
     */
    private val args : FragmentSerialDetailArgs by navArgs()
    internal val viewModel: SerialDetailViewModel by viewModels()

    /**
     * Hands this fragment's view model to the base class through its overload.
     */
    override fun setBaseViewModel() {
        setBaseViewModel(viewModel)
    }

    override fun onBindView(dataBinding: FragmentSerialDetailBinding) {
        dataBinding.viewmodel = viewModel
        dataBinding.incToolbar.viewmodel = viewModel
        configureToolBar(dataBinding.incToolbar)
        dataBinding.incToolbar.btnBack.setOnClickListener { pop() }

        // launchWhenResumed starts the block only once the fragment reaches RESUMED and suspends
        // it while the fragment is below that state.
        lifecycleScope.launchWhenResumed {
            viewModel.loadCurrentSeason()
        }

        dataBinding.swipeRefreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                // The spinner is cleared only after refresh() returns inside the coroutine, so it
                // stays visible for as long as that call runs.
                dataBinding.swipeRefreshLayout.isRefreshing = true
                viewModel.refresh()
                dataBinding.swipeRefreshLayout.isRefreshing = false
            }
        }

        dataBinding.items.adapter =
            DetailAdapter(OnItemClickListener { item ->
                when (val action = item) {
                    is DetailActionItem.EpisodeOptionAction -> viewModel.showOptions(action.episodeInfo)
                    is DetailActionItem.BuyAction -> viewModel.buySeason()
                    is DetailActionItem.MoreLikeThisAction -> {
                        // Scrolls to the last row, for example position 9 when there are 10 items;
                        // if no adapter is set, nothing happens.
                        dataBinding.items.adapter?.apply {
                            dataBinding.items.smoothScrollToPosition(itemCount - 1)

                        }
                    }
                    is DetailActionItem.DetailAction -> {
                        // Opens details for another serial, passing a null season and false for
                        // the third argument.
                        findNavController().safeNavigate(SerialDetailsDirections.actionSerialDetails(action.serial, null, false))
                    }
                    is DetailActionItem.FollowAction -> viewModel.followAction()
                    is DetailActionItem.DownloadAllAction -> viewModel.downloadAllClicked()
                    is DetailActionItem.LockAction -> {
                        // For locked content, the lock sound plays first, and then mainViewModel
                        // shows a not-available message for that season.
                        viewModel.playLockSound()
                        mainViewModel.showContentNotAvailable(action.season)
                    }
                    is DetailActionItem.DownloadAction -> viewModel.downloadAction(action.episodeInfo)
                    is DetailActionItem.ShareAction -> viewModel.share()
                    is DetailActionItem.AudioAction -> viewModel.playAudio(action.episodeInfo)
                    is DetailActionItem.ReaderAction -> viewModel.openReader(action.episodeInfo)
                    is DetailActionItem.EvaluationAction -> {
                        viewModel.updateCustomerRating(
                            action.season,
                            action.rating
                        )
                        // Redraws only the row at index DetailViewType.Rating.ordinal, so this
                        // relies on the rating row sitting at that adapter position.
                        dataBinding.items.adapter?.notifyItemChanged(DetailViewType.Rating.ordinal)
                    }
                    is DetailActionItem.ChangeSortOrderAction -> viewModel.changeSortOrder()
                    is DetailActionItem.SeasonChangeAction -> viewModel.changeSeason(action.season)
                }
            }, this)

        observeShareContent()
        observeBuySubscriptionAction()
        viewModel.load(args.serial, args.season)
    }

    private fun observeBuySubscriptionAction() {
        // inAppPurchase emissions trigger a season purchase, and membership emissions trigger a
        // subscription purchase, both on mainViewModel.
        viewModel.inAppPurchase.observe(this) { mainViewModel.buySeason(it) }
        viewModel.membership.observe(this) { mainViewModel.purchaseSubscription(it) }
    }

    private fun observeShareContent() {
        // Each emitted value is passed to the share extension.
        viewModel.shareContent.observe(this) {
            share(it)
        }
    }
}
