/*
 * Shows the notification settings screen, binding one NotificationViewModel to the
 * manage_notifications layout and its included toolbar.
 */
package com.galrovio.serialboxV2.modules.more

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels

import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.ManageNotificationsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment<ViewDataBinding>(R.layout.manage_notifications, "Notification Settings") {
    
    override fun setBaseViewModel() {
        setBaseViewModel(viewModel)
    }
    
    private val viewModel: NotificationViewModel by viewModels()
    override fun onBindView(binding: ViewDataBinding) {
        // The cast holds only while the layout given to the base is manage_notifications;
        // otherwise it throws ClassCastException.
        onBindView(binding as ManageNotificationsBinding)
    }
    
    protected fun onBindView(dataBinding: ManageNotificationsBinding) {
        dataBinding.viewmodel = viewModel
        // The included toolbar has its own binding, so it gets the view model separately.
        dataBinding.incToolbar.viewmodel = viewModel
        configureToolBar(dataBinding.incToolbar)
    }
}
