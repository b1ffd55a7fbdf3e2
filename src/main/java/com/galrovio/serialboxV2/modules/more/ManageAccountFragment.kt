/*
 * Shows the manage-account screen by binding three fragment-scoped view models into its layout and
 * toolbar, and leaves the screen when account deletion signals it should go back.
 */
package com.galrovio.serialboxV2.modules.more

import androidx.fragment.app.viewModels
import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.ViewManageAccountBinding
import com.galrovio.serialboxV2.base.DataBindingFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageAccountFragment : Hilt_ManageAccountFragment<ViewManageAccountBinding>(
        R.layout.view_manage_account,
        "Manage Account") {

    private val viewModel : MoreViewModel by viewModels()
    private val notificationsViewModel : NotificationViewModel by viewModels()
    private val deleteAccountViewModel : DeleteAccountViewModel by viewModels()

    /**
     * The same model also drives the included toolbar.
     */
    override fun setBaseViewModel() = setBaseViewModel(viewModel)
    override fun onBindView(dataBinding: ViewManageAccountBinding) {
        dataBinding.viewmodel = viewModel
        dataBinding.notificationsViewModel = notificationsViewModel
        dataBinding.deleteAccountViewModel = deleteAccountViewModel
        dataBinding.incToolbar
                .viewmodel = viewModel
        configureToolBar(dataBinding.incToolbar)

        subscribeActions(deleteAccountViewModel)
        // Observing with viewLifecycleOwner stops updates after the view is destroyed; only a true
        // value pops the screen.
        deleteAccountViewModel.shouldBack.observe(viewLifecycleOwner){
            if(it) pop()
        }
    }
}
