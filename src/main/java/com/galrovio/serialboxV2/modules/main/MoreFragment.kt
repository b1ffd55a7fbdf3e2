/*
 * Binds the More tab layout to its MoreViewModel and turns each sign action from that view model
 * into a login(false) call on the shared main view model.
 */
package com.galrovio.serialboxV2.modules.main

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels

import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.ViewTabMoreBinding
import com.galrovio.serialboxV2.modules.more.MoreViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment(R.layout.view_tab_more, "More") {
    private val viewModel: MoreViewModel by viewModels()
    override fun onBindView(dataBinding: ViewDataBinding) {
        // Any binding other than ViewTabMoreBinding throws ClassCastException here.
        onBindView(dataBinding as ViewTabMoreBinding)
    }

    override fun setBaseViewModel() {
        setBaseViewModel(viewModel)
    }

    protected fun onBindView(dataBinding: ViewTabMoreBinding) {
        dataBinding.viewmodel = viewModel
        // The emitted Boolean is ignored, so every sign action logs in the same way.
        compositeDisposable.add(
            viewModel.signAction.observeOn(viewModel.uiScheduler).subscribe { aBoolean: Boolean? ->
                mainViewModel.login(
                    false
                )
            }
        )
    }
}
