/*
 * Base Android ViewModel that turns UI requests into events on RxJava subjects, which the screen
 * subscribes to for navigation, dialogs, alerts, the progress loader, web views and keyboard
 * state. Navigation helpers wrap a context-to-Intent lambda via Navigator and push the result on
 * the navigation subject, so the ViewModel never holds a Context. The subscribe methods forward a
 * child BaseViewModel's or NavViewModel's streams into this model's own subjects. Every
 * subscription goes into compositeDisposable, which onCleared disposes.
 */
package com.galrovio.serialboxV2.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonActivity
import com.galrovio.serialboxV2.modules.dialogs.DialogModel
import com.galrovio.serialboxV2.modules.login.LoginActivity
import com.galrovio.serialboxV2.modules.main.MainViewModel
import com.galrovio.serialboxV2.navigation.Navigation
import com.galrovio.serialboxV2.navigation.Navigator
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.SBAnalytics
import com.galrovio.serialboxV2.utils.preference.SharedPref

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Service calls run with subscribeOn(networkScheduler) and deliver with observeOn(uiScheduler), so
 * both schedulers are injected instead of fixed.
 */
abstract class AndroidBaseViewModel constructor(
        val services: IServices,
        val networkScheduler: Scheduler,
        val uiScheduler: Scheduler,
        val resourceLoader: ResourceLoader,
        val sharedPref: SharedPref
) : ViewModel() {
    /**
     * Taken from the runtime subclass, so log lines from buySeason name the concrete screen.
     */
    val TAG: String = javaClass.simpleName

    val barTitle = ObservableField("")

    val editVisible = ObservableField(false)

    /**
     * Starts true and is flipped by rightButtonAction on each press.
     */
    val isEditing = ObservableField(true)

    /**
     * Once onCleared disposes it, RxJava disposes anything added later immediately, so
     * subscriptions made after clearing never fire.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    //Navigation
    val navigation = PublishSubject.create<Navigation>()

    /**
     * These are PublishSubjects with no replay: an event emitted before the view subscribes is
     * lost.
     */
    val showDialog = PublishSubject.create<DialogModel>()

    val openWebView = PublishSubject.create<String>()

    val progressLoader = PublishSubject.create<Boolean>()
    /**
     * Getters read the subjects at access time, so alerts and keyboardState can be declared at the
     * end of the class without being null here.
     */
    val alertsInfo: Observable<String> get() = alerts
    val keyBoardState: Observable<Boolean> get() = keyboardState
    val loaderInfo: Observable<Boolean> get() = progressLoader
    val openWebViewData: Observable<String> get() = openWebView

    open fun resume() {}

    /**
     * Passes true as the default for the dark mode flag.
     */
    fun isDarkMode(): Boolean = sharedPref.getBoolean("PREFS_DARK_MODE", true)

    fun getString(textId: Int) = resourceLoader.getText(textId)

    fun openWebView(url: String) {
        openWebView.onNext(url)
    }

    fun openBrowser(url: String) {
        start({
            Intent(Intent.ACTION_VIEW).apply {
                var link = url
                if (!link.startsWith("http://") && !link.startsWith("https://"))
                    link = "http://$link"

                val uri = Uri.parse(link)
                resourceLoader.isChromeAppInstalled()
                data = uri
            }
        })
    }

    fun showDialog(dialogModel: DialogModel) {
        showDialog.onNext(dialogModel)
    }

    fun showSuccess(msg: String?) {
        // A null message emits nothing, so no empty alert appears.
        msg?.run {
            alerts.onNext(msg)
        }
    }

    /**
     * Throwables with a null message produce no alert.
     */
    fun showError(error: Throwable) {
        showError(error.message)
    }

    fun showError(error: String?) {
        error?.run {
            alerts.onNext(error)
        }
    }

    fun showError(textId: Int) {
        showError(getString(textId))
    }

    fun showErrorAndFinish(stringRes: Int) {
        showError(stringRes)
        // finish runs two seconds after the error is emitted; the timer sits in
        // compositeDisposable, so clearing the ViewModel first cancels the finish.
        compositeDisposable.add(Observable.timer(2, TimeUnit.SECONDS)
                .subscribe { finish() })
    }

    open fun startWithCleanStack(route: (context: Context) -> Intent?) {
        navigation.onNext(Navigator.cleanStackStart(route))
    }

    open fun start(route: (context: Context) -> Intent?) {
        navigation.onNext(Navigator.start(route))
    }

    open fun startForResult(route: (context: Context) -> Intent?, requestCode: Int) {
        navigation.onNext(Navigator.startForResult(route, requestCode))
    }

    fun buySeason(season: Season) {
        services.loggingService().logInfo(TAG, "starting purchase : ${season.title} + \":\" + ${season.id}: buy type : season")
        start({ context: Context ->
            Intent(context, BuySeasonActivity::class.java).apply {
                putExtra("season", season as Serializable)
            }
        })
    }

    /**
     * The login result returns through onActivityResult with requestCode MainViewModel.REQUEST_LOGIN.
     */
    fun login(purchaseLogin: Boolean = false, purchaseSubscription: Boolean = false) {
        startForResult({ context ->
            Intent(context, LoginActivity::class.java).apply {
                putExtra("purchase_login", purchaseLogin)
                putExtra("purchase_subs", purchaseSubscription)
            }
        }, requestCode = MainViewModel.REQUEST_LOGIN)
    }

    open fun manageList(view: View) {}

    fun rightButtonAction(view: View) {
        manageList(view)
        // Calls manageList with the old editing state still set, then inverts it; a null value
        // stays null.
        isEditing.set(isEditing.get()?.not())
    }

    open fun finish() {
        navigation.onNext(Navigator.end())
    }

    fun logout(clear: Boolean = false) {
        services.loggingService().logDebug("user signs out")
        services.analyticsService().sendEvent(SBAnalytics.AnalyticEvent.logout)
        showProgressDialog()
        // The environment value is read before clear and written back after, so it survives logout
        // while every other preference is wiped.
        val environmentIndex = sharedPref.getString("PREFS_ENVIRONMENT")
        sharedPref.clear()
        sharedPref.save("PREFS_ENVIRONMENT", environmentIndex)
        // Must follow the restore so the endpoints are rebuilt from the kept environment.
        resourceLoader.setUpEndPoints()
        // services.close(clear) and hiding the loader run when logout() emits a value or fails.
        val disposable = services.userService().logout()
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    // Success and error run the same steps, so the loader is hidden whether the
                    // server logout succeeds or fails.
                    services.close(clear)
                    hideProgressDialog()
                }, {
                    services.close(clear)
                    hideProgressDialog()
                })
        compositeDisposable.add(disposable)
    }

    open fun setResult(intent: Intent) {
        navigation.onNext(Navigator.setResult(intent))
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun showProgressDialog() {
        progressLoader.onNext(true)
    }

    open fun pause() {}

    /**
     * Disposing here stops forwarded child streams and pending timers from emitting into a cleared
     * model.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    protected open fun showOKDialog(msg: String) {
        val model = DialogModel(DialogModel.DialogType.POS)
                .setMessage(msg)
                .setOkButton(getString(R.string.dialog_ok))
        showDialog.onNext(model)
    }

    fun showOkDialog(text: String) {
        val model = DialogModel(DialogModel.DialogType.POS)
                .setMessage(text)
                .setOkButton(getString(R.string.dialog_ok))
        showDialog.onNext(model)
    }

    fun hideProgressDialog() {
        progressLoader.onNext(false)
    }

    open fun showOkFinishDialog(stringRes: Int) {
        val model = DialogModel(DialogModel.DialogType.POS)
                .setMessage(getString(stringRes))
                .setOkButton(getString(R.string.dialog_ok))
        // The click subscription is registered before the model is published, and any button
        // emission ends the screen.
        compositeDisposable.add(model.btnClicked
                .observeOn(uiScheduler)
                .subscribe { finish() })
        showDialog.onNext(model)
    }

    /**
     * Only builds the model; a caller must pass it to showDialog for it to appear.
     */
    open fun getListDialog(title: String, items: List<String>, selectedIndex: Int): DialogModel {
        return DialogModel(DialogModel.DialogType.LIST)
                .setTitle(title)
                .setItems(items)
                .setSelectedIndex(selectedIndex)
    }

    fun subscribeBaseViewModel(viewModel: BaseViewModel?) {
        viewModel?.run {
            // Inside run, unqualified names resolve to the child's members first, so
            // this@AndroidBaseViewModel is needed to forward into this model's own error, loader
            // and dialog outputs.
            compositeDisposable.add(showErrorAlert.subscribe {
                this@AndroidBaseViewModel.showError(it)
            })
            compositeDisposable.add(progressDialog
                    .observeOn(uiScheduler)
                    .subscribe {
                        if (it) {
                            this@AndroidBaseViewModel.showProgressDialog()
                        } else {
                            this@AndroidBaseViewModel.hideProgressDialog()
                        }
                    })
            compositeDisposable.add(
                    showDialog.observeOn(uiScheduler).subscribe {
                        this@AndroidBaseViewModel.showDialog.onNext(it)
                    }
            )

            compositeDisposable.add(
                    showWebView.observeOn(uiScheduler).subscribe { url ->
                        openWebView(url)
                    }
            )

            compositeDisposable.add(
                    keyBoardStateSubject.observeOn(uiScheduler).subscribe {
                        keyboardState.onNext(it)
                    }
            )

        }
    }

    /**
     * A NavViewModel is sent to subscribeViewModel, which already calls subscribeBaseViewModel, so
     * no item is subscribed twice.
     */
    fun subscribeBaseViewModels(items: List<BaseViewModel>) {
        items.forEach { baseViewModel ->
            if (baseViewModel is NavViewModel)
                subscribeViewModel(baseViewModel)
            else subscribeBaseViewModel(baseViewModel)
        }
    }

    fun subscribeViewModel(viewModel: NavViewModel?) {
        viewModel?.run {
            compositeDisposable.add(
                    navigation.subscribe {
                        this@AndroidBaseViewModel.navigation.onNext(it)
                    }
            )
        }
        // Also called with null, where both steps do nothing.
        subscribeBaseViewModel(viewModel)
    }

    fun subscribeViewModels(items: List<NavViewModel>) {
        items.forEach {
            subscribeViewModel(it)
        }
    }

    open fun showKeyBoard() {
        keyboardState.onNext(true)
    }

    open fun hideKeyBoard() {
        keyboardState.onNext(false)
    }

    open fun isListenDebugEnabled(): Boolean {
        // Values 0, 2 and -1 give true; 1 and any other value give false.
        return when(sharedPref.getInt("PREFS_SIMULATE_EPISODE_CONTENT")) {
            0 -> true
            1 -> false
            2 -> true
            -1 -> true
            else -> false
        }
    }

    open fun isReadDebugEnabled(): Boolean {
        // Values 1, 2 and -1 give true; 0 and any other value give false, so only 2 and -1 enable
        // both this and isListenDebugEnabled.
        return when(sharedPref.getInt("PREFS_SIMULATE_EPISODE_CONTENT")) {
            0 -> false
            1 -> true
            2 -> true
            -1 -> true
            else -> false
        }
    }

    /**
     * Fed by showSuccess, showError and forwarded child errors, and exposed read-only as
     * alertsInfo.
     */
    val alerts = PublishSubject.create<String>()

    /**
     * Fed by showKeyBoard, hideKeyBoard and forwarded child keyboard events, and exposed as
     * keyBoardState.
     */
    val keyboardState = PublishSubject.create<Boolean>()
}
