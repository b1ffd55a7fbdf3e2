/*
 * Backs the More tab, exposing observable fields that a data-bound layout reads and writes, and
 * the click handlers it calls. The init block loads saved toggles and subscribes to each one so
 * every change is written back to SharedPref, while resume refreshes config-driven flags,
 * disk-space text and membership state. User changes arrive through the user service and set the
 * sign-in fields. A small gesture state machine is spread over versionClicked, touchListener and
 * registerLongPress, sharing counter, which resume resets to zero. All Rx subscriptions go into
 * compositeDisposable, presumably cleared by the base class.
 */
package com.galrovio.serialboxV2.modules.more

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.base.AndroidBaseViewModel
import com.galrovio.serialboxV2.data.DataRepository
import com.galrovio.serialboxV2.modules.dialogs.DialogModel
import com.galrovio.serialboxV2.modules.main.MoreFragmentDirections
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.FileUtils
import com.galrovio.serialboxV2.utils.SBAnalytics
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import com.galrovio.serialboxV2.utils.rx.RxUtils
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MoreViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    services: IServices,
    @ForNetwork networkScheduler: Scheduler,
    @ForUI uiScheduler: Scheduler,
    resourceLoader: ResourceLoader,
    sharedPref: SharedPref
) : AndroidBaseViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref) {

    /**
     * Stays empty while the current user is anonymous; otherwise it holds the user's email.
     */
    val userEmail = ObservableField("")
    val signInInfo = ObservableField("")
    val version = ObservableField<String>()
    val stagingBuild = ObservableBoolean()
    val userAnonymous = ObservableBoolean()
    val enableAutoPlayVideo = ObservableBoolean()
    val enableAutoPlayAudio = ObservableBoolean()
    val appSounds = ObservableBoolean()
    val enableDarkMode = ObservableBoolean()
    val forceDarkMode = ObservableBoolean()
    val redeemEnabled = ObservableBoolean()
    val manageAccountEnabled = ObservableBoolean()
    /**
     * Slider position in twentieths of the disk-space cap; loadDiskSpaceInfo turns it into a byte
     * count, and the default of 10 means half the cap.
     */
    val diskSpaceToUse = ObservableInt(0)
    val diskSpace = ObservableField("")
    val diskSpaceUsed = ObservableField("")
    val diskSpaceSet = ObservableField("")
    /**
     * Property initializers run in declaration order, so this is filled before the init block
     * runs.
     */
    private val APP_INFO = setAppInfo()
    val appInfo = ObservableField(APP_INFO)

    /**
     * Emits true when an anonymous user taps sign in, leaving the login flow to whoever observes
     * it.
     */
    val signAction = PublishSubject.create<Boolean>()

    /**
     * The pending three-second hold timer, or null when no hold is in progress.
     */
    private var timerDisposable: Disposable? = null
    private var diskSpaceDisposable: Disposable? = null
    /**
     * Taps on the version since the last resume; it only counts while the debugger flag is off.
     */
    private var counter = 0

    init {
        barTitle.set(getString(R.string.settings_title))
        // Subscribes to user changes so the email, sign-in label and membership flag follow the
        // current user.
        onLoginCompleted()
        version.set(resourceLoader.getAppVersion())
        setAppInfo()
        enableDarkMode.set(isDarkMode())
        // Each toggle is set from its saved value before its subscription is made, so the saved
        // value is in place before any change is written back.
        compositeDisposable.add(RxUtils.toObservable(enableDarkMode)
            .subscribe { dark ->
                sharedPref.save("PREFS_DARK_MODE", dark)
                // The preference is saved first, then the theme is refreshed; updateTheme receives
                // the config's force flag, not the toggled value.
                resourceLoader.updateTheme(services.configService().shouldForceDarkMode())
            })
        // Absent preferences default to true, so autoplay and sounds start enabled.
        enableAutoPlayVideo.set(sharedPref.getBoolean("PREFS_VIDEO_AUTOPLAY", true))
        enableAutoPlayAudio.set(sharedPref.getBoolean("PREFS_AUDIO_AUTOPLAY", true))
        appSounds.set(sharedPref.getBoolean("PREFS_SOUNDS_PLAY", true))
        compositeDisposable.add(RxUtils.toObservable(enableAutoPlayVideo)
            .subscribe {
                sharedPref.save("PREFS_VIDEO_AUTOPLAY", it)
            })
        compositeDisposable.add(RxUtils.toObservable(enableAutoPlayAudio)
            .subscribe {
                sharedPref.save("PREFS_AUDIO_AUTOPLAY", it)
            })
        compositeDisposable.add(RxUtils.toObservable(appSounds)
            .subscribe {
                sharedPref.save("PREFS_SOUNDS_PLAY", it)
            })
    }

    /**
     * Cancels any running hold timer; safe to call when none is pending.
     */
    private fun disposeLongPress() {
        timerDisposable?.dispose()
        timerDisposable = null
    }

    private fun loadDiskSpaceInfo() {
        // The cap is one fifth of total storage. With 100 GB total the cap is 20 GB, and the
        // default position 10 gives 10 × 20 / 20 = 10 GB allowed.
        val diskSpaceCap = FileUtils.totalMemory() / 5
        val space = sharedPref.getInt("PREFS_DISK_SPACE_TO_USE", 10)
        diskSpaceToUse.set(space)
        diskSpaceSet.set(
            String.format(getString(R.string.setting_disk_space_set), FileUtils.bytesToHuman(space * diskSpaceCap / 20), FileUtils
                .bytesToHuman(diskSpaceCap))
        )
        val diskFree = FileUtils.freeMemory()
        diskSpace.set(String.format(getString(R.string.setting_disk_space_free), FileUtils.bytesToHuman(diskFree)))
        diskSpaceUsed.set(
            String.format(
                getString(R.string.setting_disk_space_using),
                FileUtils.bytesToHuman(services.downloadService().diskSpaceUsed())
            )
        )
        // Called on every resume, so the previous slider subscription is taken out first;
        // CompositeDisposable.remove also disposes it, which stops writers from piling up.
        diskSpaceDisposable?.let { compositeDisposable.remove(it) }
        compositeDisposable.add(
            RxUtils.toObservable(diskSpaceToUse)
                .subscribe { spaceValue ->
                    sharedPref.save("PREFS_DISK_SPACE_TO_USE", spaceValue)
                    // The new limit is saved before the download service is told to recompute
                    // available space.
                    services.downloadService().updateSpaceAvailable()
                    diskSpaceSet.set(
                        String.format(
                            getString(R.string.setting_disk_space_set),
                            FileUtils.bytesToHuman(spaceValue * diskSpaceCap / 20),
                            FileUtils.bytesToHuman(diskSpaceCap)
                        )
                    )
                }.also { diskSpaceDisposable = it })
    }

    private fun onLoginCompleted() {

        // Results are moved to uiScheduler because they set fields the bound UI reads.
        compositeDisposable.add(services.userService().subscribeCurrentUserChanges()
            .observeOn(uiScheduler)
            .subscribe { user ->
                if (user.isAnonymous) {
                    userEmail.set("")
                    signInInfo.set(getString(R.string.signin_login))
                } else {
                    userEmail.set(user.email)
                    signInInfo.set(getString(R.string.settings_sign_out))

                }

                userAnonymous.set(user.isAnonymous)
                updateMembershipInfo()
            })
    }

    // After five taps on the version, holding it for three seconds unlocks the debugger.
    private fun registerLongPress() {
        disposeLongPress()
        // The timer only unlocks if counter is still exactly five when it fires; an ACTION_UP
        // before three seconds disposes it first.
        timerDisposable = Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(uiScheduler)
            .subscribe {
                // Unlocking sets the field for the current screen and saves the flag so resume
                // restores it later.
                if (counter == 5) {
                    stagingBuild.set(true)
                    sharedPref.save("PREFS_DEBUGGER_ON", true)
                    showOKDialog(getString(R.string.debugged_unlocked))
                }
            }
    }

    @SuppressLint("ClickableViewAccessibility")
    val touchListener = View.OnTouchListener { view, event ->
        view?.performClick()
        if (event.action == MotionEvent.ACTION_DOWN) {
            // A hold only arms after exactly five taps; a sixth tap moves counter to six and the
            // hold does nothing until resume resets it.
            if (counter == 5) {
                registerLongPress()
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            disposeLongPress()
        }
        false
    }

    private fun sendAnalyticsEvent() {
        services.analyticsService().logAnalyticEvent(SBAnalytics.AnalyticEvent.MoreTab)
    }

    private fun sendEmail() {
        start {
            // A bare mailto URI with ACTION_SENDTO lets only email apps take the intent.
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        }
    }

    private fun updateMembershipInfo() {
        val userService = services.userService()
        // The manage-account entry is enabled only for users with an active membership.
        manageAccountEnabled.set(userService.hasActiveMembership())
    }

    fun contactUs() {
        services.analyticsService().logMoreAnalyticEvent(SBAnalytics.AnalyticsMoreKey.contactUs)
        sendEmail()
        services.analyticsService().sendEvent(SBAnalytics.AnalyticEvent.contactError)
    }

    fun help() {
        services.analyticsService().logMoreAnalyticEvent(SBAnalytics.AnalyticsMoreKey.help)
        // A null help URL skips the web view, but both analytics calls still run.
        services.configService().getHelpUrl()?.let { help ->
            openWebView(help)
        }
        services.analyticsService().sendDateEvent(SBAnalytics.AnalyticEvent.help, DateTime.now())
    }

    fun howItWorks() {
        services.analyticsService().logMoreAnalyticEvent(SBAnalytics.AnalyticsMoreKey.HowitWorks)
        services.configService().howItWorks()?.let {
            openBrowser(it)
        }
    }

    fun manageAccount(view: View) {
        Navigation.createNavigateOnClickListener(MoreFragmentDirections.actionManageAccount())
            .onClick(view)
    }

    fun manageAccountClicked(view: View) {
        // An active membership bought through Google Play goes to the Play subscriptions page;
        // every other case goes to the in-app manage account screen.
        if (manageAccountEnabled.get() && services.userService().isPurchasedfromGoogle()) {
            start {
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
            }
        } else {
            manageAccount(view)
        }
    }

    fun manageDownloadSeries(view: View) {
        Navigation.createNavigateOnClickListener(MoreFragmentDirections.actionDownloadSeries()).onClick(view)
    }

    fun membershipClicked() {
        start {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
        }
    }

    fun merch() {
        services.analyticsService().logMoreAnalyticEvent(SBAnalytics.AnalyticsMoreKey.merch)
        services.configService().getMerchUrl()?.let { merchUrl ->
            openWebView(merchUrl)
        }
        services.analyticsService().sendDateEvent(SBAnalytics.AnalyticEvent.merch, DateTime.now())
    }

    fun openDebugger(view: View) {
        Navigation.createNavigateOnClickListener(SettingsFragmentDirections.actionDebug()).onClick(view)
    }

    fun privacyPolicy() {
        services.analyticsService().logMoreAnalyticEvent(SBAnalytics.AnalyticsMoreKey.privacy)
        services.configService().getPrivacyUrl()?.let { privacyUrl ->
            openWebView(privacyUrl)
        }
    }

    fun redeem() {
        openBrowser(services.configService().getRedeemUrl())
    }

    fun reportProblem() {
        services.analyticsService().logMoreAnalyticEvent(SBAnalytics.AnalyticsMoreKey.reportProblem)
        sendEmail()
    }

    fun restorePurchases() {
        services.analyticsService().logMoreAnalyticEvent(SBAnalytics.AnalyticsMoreKey.restorePurchases)
        // The progress dialog is hidden on both success and error; the error text passed to
        // showError may be null.
        showProgressDialog()
        val restore = services.billingService().restoreLibrary()

        // Work runs on networkScheduler and results come back on uiScheduler, because the handlers
        // touch dialogs.
        restore
            ?.subscribeOn(networkScheduler)
            ?.observeOn(uiScheduler)
            ?.subscribe({
                hideProgressDialog()
                showSuccess(getString(R.string.restore_success))
            }, { error ->
                hideProgressDialog()
                showError(error.message)
            })?.let {
                compositeDisposable.add(it)
            }

        services.analyticsService().sendDateEvent(SBAnalytics.AnalyticEvent.restorePurchases, DateTime.now())
    }

    override fun resume() {
        // Resetting here means a tap sequence started on an earlier visit cannot complete the
        // unlock.
        counter = 0
        val config = services.configService()
        // The debugger stays enabled for testers from config or once the saved flag is set; absent
        // flags read as their default.
        stagingBuild.set(config.isSBTester() || sharedPref.getBoolean("PREFS_DEBUGGER_ON"))
        forceDarkMode.set(config.shouldForceDarkMode())
        redeemEnabled.set(config.isRedeemEnabled())
        // Disk figures are reloaded on each resume because free space and download usage change
        // while the app runs.
        loadDiskSpaceInfo()
        sendAnalyticsEvent()
        updateMembershipInfo()
        super.resume()
    }

    fun reviewOurApp() {
        start({
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${resourceLoader.getPackageName()}"))
        })
        services.analyticsService().sendEvent(SBAnalytics.AnalyticEvent.rateApp)
    }

    fun setAppInfo(): String {
        // The two fixed strings never match, so type is always empty and the result is "Version
        // 4.2.21 (2012212277)".
        val type = if ("release" == "debug")
            " debug"
        else
            ""
        return "Version 4.2.21${type} (2012212277)"
    }

    fun settings(view: View) {
        services.analyticsService().logMoreAnalyticEvent(SBAnalytics.AnalyticsMoreKey.settings)
        Navigation.createNavigateOnClickListener(MoreFragmentDirections.actionSettings())
            .onClick(view)
    }

    fun signIn() {
        // Anonymous users start sign-in straight away; signed-in users are asked to confirm
        // sign-out first.
        if (userAnonymous.get()) {
            signAction.onNext(true)
        } else {
            val dialog = DialogModel(DialogModel.DialogType.POS_NEG)
                .setMessage(getString(R.string.settings_sign_out_confirm_message))
                .setOkButton(getString(R.string.settings_sign_out_confirm_positive))
                .setCancelBtn(getString(R.string.settings_sign_out_confirm_negative))
            // The dialog's click stream is subscribed before the dialog is emitted, so the button
            // press cannot be missed.
            compositeDisposable.add(dialog.btnClicked
                .subscribe {
                    if (it) {
                        // Only the positive button signs out; the repository is then cleared in a
                        // coroutine tied to viewModelScope.
                        logout()
                        viewModelScope.launch {
                            dataRepository.clearAll()
                        }
                    }
                })
            showDialog.onNext(dialog)
        }
    }

    fun tellYourFriends() {

        services.analyticsService().logMoreAnalyticEvent(SBAnalytics.AnalyticsMoreKey.tellYourFriends)
        start({
            // The share text comes from config, and the chooser wraps the send intent so the user
            // picks the target app.
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = getString(R.string.text_type_plain)
            shareIntent.putExtra(Intent.EXTRA_TEXT, services.configService().tellYourFriendShareLink())
            Intent.createChooser(shareIntent, getString(R.string.share_via))
        })
    }

    fun termsConditions() {
        services.analyticsService().logMoreAnalyticEvent(SBAnalytics.AnalyticsMoreKey.terms)
        services.configService().getTermsUrl()?.let { termsUrl ->
            openWebView(termsUrl)
        }
    }

    fun versionClicked() {
        // Once the debugger is enabled, further taps stop counting.
        if (!stagingBuild.get()) {
            counter++
        }
    }
}
