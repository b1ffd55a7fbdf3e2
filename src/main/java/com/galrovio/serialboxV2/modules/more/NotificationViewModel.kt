/*
 * Mirrors the app's push notification setting into toggleNotifications and reacts when the user
 * flips it. Switching off shows a confirm dialog offering the system settings, and switching on
 * opens those settings directly. initialize re-reads the setting and rebuilds the toggle
 * subscription on every resume, so the switch reflects any change made in system settings.
 * localDisposable holds only that toggle subscription, so it can be dropped and rebuilt without
 * touching compositeDisposable.
 */
package com.galrovio.serialboxV2.modules.more

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.databinding.ObservableBoolean
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.base.AndroidBaseViewModel
import com.galrovio.serialboxV2.modules.dialogs.DialogModel
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import com.galrovio.serialboxV2.utils.rx.RxUtils
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NotificationViewModel @Inject constructor(
    services: IServices,
    @ForNetwork networkScheduler: Scheduler,
    @ForUI uiScheduler: Scheduler,
    resourceLoader: ResourceLoader,
    sharedPref: SharedPref
) :
    AndroidBaseViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref) {

    val enablePushNotifications = ObservableBoolean(true)
    /**
     * The switch the user flips; enablePushNotifications keeps the value read at the last
     * initialize.
     */
    val toggleNotifications = ObservableBoolean(true)
    private val localDisposable = CompositeDisposable()

    init {
        barTitle.set(getString(R.string.notifications))
    }

    private fun initialize() {
        // Clearing first stops repeated resumes from stacking subscriptions, each of which would
        // react to the toggle again.
        localDisposable.clear()
        toggleNotifications.set(resourceLoader.isPushNotificationEnabled)
        enablePushNotifications.set(toggleNotifications.get())

        localDisposable.add(RxUtils.toObservable(toggleNotifications).subscribe {
            if (!it) {
                val messageModel = DialogModel(DialogModel.DialogType.POS_NEG)
                    .setTitle(getString(R.string.general_push_notifications_title))
                    .setMessage(getString(R.string.general_push_notifications_message))
                    .setOkButton(getString(R.string.settings_sign_out_confirm_positive))
                    .setCancelBtn(getString(R.string.settings_sign_out_confirm_negative))

                // Kept in compositeDisposable so the dialog's subscription survives
                // localDisposable.clear() in the cancel branch.
                compositeDisposable.add(messageModel.btnClicked.subscribe { click ->
                    if (click) {
                        openSettings()
                    } else {
                        // The toggle subscription is dropped before restoring the switch to true
                        // (here it is false, so !it is true); otherwise that set would open
                        // settings. initialize then resubscribes.
                        localDisposable.clear()
                        toggleNotifications.set(!it)
                        initialize()
                    }
                })

                showDialog.onNext(messageModel)
            } else {
                openSettings()
            }
        })
    }

    private fun openSettings() {
        // Opens the system notification settings for this app
        start {
            // On Android 8.0 and later this opens the settings page of the app's notification
            // channel; older versions get the app details page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).also { intent ->
                    intent.putExtra(
                        Settings.EXTRA_APP_PACKAGE,
                        resourceLoader.getPackageName()
                    )
                    intent.putExtra(
                        Settings.EXTRA_CHANNEL_ID,
                        "serial-box-channel"
                    )
                }
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also { intent ->
                    intent.data = Uri.parse("package:${resourceLoader.getPackageName()}")
                }
            }
        }
    }

    fun enableNotifications() {
        // With the subscription active, a change to true leads to openSettings.
        toggleNotifications.set(true)
    }

    override fun resume() {
        super.resume()
        // Re-reading here picks up a setting the user changed in system settings before returning.
        initialize()
    }
}
