/*
 * Holds home-screen state: the selected tab, the search text, a rating-dialog flag and a flag for
 * staging builds. Tab choices from the content service and from callers all pass through one
 * subject that observers read via observeCurrentPageChanges. Push events are subscribed to two
 * seconds after construction. Each resume may open the rating dialog and runs the consent check.
 * That check waits for a non-anonymous user, runs the Facebook-account check and shows a consent
 * dialog when the customer's status is "required".
 */
package com.galrovio.serialboxV2.modules.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.audio.AudioLauncher
import com.galrovio.serialboxV2.base.ActivityBaseViewModel
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.modules.details.data.DetailRepository
import com.galrovio.serialboxV2.modules.dialogs.DialogModel
import com.galrovio.serialboxV2.modules.push.PushManager
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class MainViewModel @Inject constructor(
    val pushManager: PushManager,
    dataProvider: DataProvider,
    services: IServices,
    @ForNetwork networkScheduler: Scheduler,
    @ForUI uiScheduler: Scheduler,
    resourceLoader: ResourceLoader,
    sharedPref: SharedPref,
    detailRepository: DetailRepository,
    private val audioLauncher: AudioLauncher
) : ActivityBaseViewModel(
    services,
    dataProvider,
    networkScheduler,
    uiScheduler,
    resourceLoader,
    sharedPref,
    detailRepository
) {

    companion object {
        const val REQUEST_LOGIN = 101
    }

    /**
     * Set true only when fetchCustomer emits a customer, so an error or a pause before then lets
     * the next resume try again.
     */
    private var gdprChecked = false

    val nowPlayingBarActive = MutableLiveData<Boolean>()

    private val mutableRatingDialog = MutableLiveData<Boolean>()

    private val mutableSearchQuery = MutableLiveData<String>()
    val searchQuery: LiveData<String>
        get() = mutableSearchQuery

    /**
     * Holds only the consent-check subscriptions, which pause clears, separate from
     * compositeDisposable, which stays alive until the view model is cleared.
     */
    private val localDisposable = CompositeDisposable()

    val stagingBuild = MutableLiveData<Boolean>()

    /**
     * A PublishSubject replays nothing, so a new subscriber sees only tabs chosen after it
     * subscribes, not the current one.
     */
    private val currentTabSubject: PublishSubject<HomeTab> = PublishSubject.create()

    init {
        services.apiService().setCheckUserInitalizedObservable(services.userService().isUserInitiated())
        stagingBuild.value = !resourceLoader.isProdBuild()

        services.readerService().initSettings()

        // The emitted page is an index into HomeTab's declaration order, so page 2 selects
        // Library.
        services.contentService().subscribeBottomTabChange()?.observeOn(uiScheduler)?.let {
            compositeDisposable.add(it.subscribe { page -> setCurrentTab(HomeTab.values()[page]) })
        }

        // Push events are subscribed to only after a short delay
        compositeDisposable.add(
            Observable.timer(2, TimeUnit.SECONDS)
                .subscribe {
                    // This inner subscription is added inside the timer callback but to the same
                    // compositeDisposable, so disposing it stops both; each push event calls
                    // process on the UI scheduler.
                    compositeDisposable.add(pushManager.subscribePushEvents()
                        .observeOn(uiScheduler)
                        .subscribe { pushManager.process() })
                }
        )
    }

    private fun checkGdpr() {
        if (gdprChecked) return
        // Clearing first keeps repeated resumes from stacking several user-change listeners.
        localDisposable.clear()
        services.userService().subscribeCurrentUserChanges()
            ?.observeOn(uiScheduler)
            ?.let {
                localDisposable.add(it.subscribe { userEntity ->
                    if (!userEntity.isAnonymous()) {
                        // Stops listening after the first signed-in user so the customer fetch and
                        // dialogs happen once per check.
                        localDisposable.clear()
                        checkIfUserFacebookLoggedIn()
                        // A failed fetch reaches the empty error handler, so no dialog appears and
                        // gdprChecked stays false.
                        services.userService().fetchCustomer()?.let {
                            localDisposable.add(
                                it.subscribe({ user ->
                                    gdprChecked = true
                                    if (!user.emailMarketingConsentStatus.isNullOrEmpty()) {
                                        // Lower-casing lets "Required" or "REQUIRED" also trigger
                                        // the dialog.
                                        val state = user.emailMarketingConsentStatus.toLowerCase()
                                        if (state == "required") {
                                            DialogModel(DialogModel.DialogType.POS_NEG)
                                                .setTitle(getString(R.string.gdpr_title))
                                                .setMessage(getString(R.string.gdpr_message))
                                                .setOkButton(getString(R.string.gdpr_ok))
                                                .setCancelBtn(getString(R.string.gdpr_cancel))
                                                .let { dialog ->
                                                    compositeDisposable.add(
                                                        dialog.btnClicked.subscribe {
                                                            // The button result is passed straight through as
                                                            // the consent value.
                                                            services.userService().addUserConsent(it)
                                                        }
                                                    )
                                                    showDialog.onNext(dialog)
                                                }
                                        }
                                    }
                                }, { })
                            )
                        }
                    }
                })
            }
    }

    private fun checkIfUserFacebookLoggedIn() {
        services.userService().isFacebookUser()?.observeOn(uiScheduler)?.let {
            compositeDisposable.add(it.subscribe { isFbUser ->
                if (isFbUser) {
                    // The user is logged out before the dialog appears, whichever button they
                    // later press.
                    this.logout()
                    DialogModel(DialogModel.DialogType.POS_NEG)
                        .setTitle(services.configService().facebookRemovalTitle())
                        .setMessage(services.configService().facebookRemovalMessage())
                        .setOkButton(getString(R.string.link_facebook_account))
                        .setCancelBtn(getString(R.string.dialog_ok))
                        .let { dialog ->
                            compositeDisposable.add(
                                dialog.btnClicked.subscribe {
                                    // Only the positive (link account) button opens the browser,
                                    // and only when the config has a link URL.
                                    if (it) {
                                        services.configService().linkAccountUrl()?.let {
                                            openBrowser(it)
                                        }
                                    }
                                }
                            )
                            showDialog.onNext(dialog)
                        }
                }
            })
        }
    }

    fun openRatingDialog(reset: Boolean) {
        // The value is the reset argument, which observers of showRatingDialog receive.
        mutableRatingDialog.value = reset
    }

    enum class HomeTab { Feed, Serials, Library, More }

    fun playPageChangeSound() {
        audioLauncher.play(AudioLauncher.Sound.NEWPAGE)
    }

    fun purchaseSubscription(season: Season) {
        openSubscription(season)
    }

    fun queryTxt(query: String) {
        // postValue lets this be called off the main thread; if several queries are posted before
        // the main thread runs, observers may get only the last one.
        mutableSearchQuery.postValue(query)
    }

    /** Assigning a tab switches to it, as setCurrentTab does. */
    var currentTab: HomeTab = HomeTab.Feed
        /**
         * Without the JvmName the setter would compile to setCurrentTab(HomeTab) and clash with
         * the method below.
         */
        @JvmName("switchCurrentTab") set(value) {
            field = value
            setCurrentTab(value)
        }

    /**
     * This only emits the tab; it does not update currentTab, which changes only through its
     * setter.
     */
    fun setCurrentTab(page: HomeTab) {
        currentTabSubject.onNext(page)
    }

    fun showRatingDialog(): LiveData<Boolean> {
        return mutableRatingDialog
    }

    override fun pause() {
        // Video stops and consent subscriptions are dropped before the base class pauses.
        services.videoService().pause()
        localDisposable.clear()
        super.pause()
    }

    override fun resume() {
        super.resume()
        // Runs after super.resume, so the base class resumes before either dialog check starts.
        if (services.reportService().showRatingDialog())
            openRatingDialog(true)
        checkGdpr()
    }

    override fun onCleared() {
        // Disposed rather than cleared, so anything added to it later is disposed at once.
        localDisposable.dispose()
        super.onCleared()
    }

    fun observeCurrentPageChanges(): Observable<HomeTab> {
        return currentTabSubject
    }
}
