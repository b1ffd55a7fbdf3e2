/*
 * Binds the now-playing bar to its view model and passes that model's state to the shared main
 * view model: the active flag becomes an Rx stream written into nowPlayingBarActive on the UI
 * scheduler, and openSeason events become openSeason calls.
 */
package com.galrovio.serialboxV2.modules.main

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels

import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.LayoutNowPlayingBarBinding
import com.galrovio.serialboxV2.modules.home.NowPlayingBarViewModel
import com.galrovio.serialboxV2.utils.rx.RxUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowPlayingBarFragment : Hilt_NowPlayingBarFragment(R.layout.layout_now_playing_bar, "") {
    private val viewModel: NowPlayingBarViewModel by viewModels()
    override fun onBindView(dataBinding: ViewDataBinding) {
        onBindView(dataBinding as LayoutNowPlayingBarBinding)
    }

    override fun setBaseViewModel() {
        setBaseViewModel(viewModel)
    }

    protected fun onBindView(dataBinding: LayoutNowPlayingBarBinding) {
        dataBinding.viewmodel = viewModel
        compositeDisposable.add(
            RxUtils.toObservable(viewModel.active).observeOn(viewModel.uiScheduler).subscribe { active: Boolean? -> mainViewModel.nowPlayingBarActive.value = active
            }
        )
        // Observed with the fragment as lifecycle owner, not the fragment's view.
        viewModel.openSeason.observe(this) { serialAndSeason -> mainViewModel.openSeason(serialAndSeason) }
        // Placed after both subscriptions, so both listeners are already attached when init runs.
        viewModel.init()
    }
}
