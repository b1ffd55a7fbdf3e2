/*
 * Backs a debug options screen whose fields are data-binding observables or LiveData mirrored from
 * SharedPref keys. init() loads every field at construction and runs again after any action that
 * writes keys other than the one it is showing. Most actions build a DialogModel, subscribe to its
 * btnClicked or itemClicked stream, push the dialog through showDialog, then store the emitted
 * choice and update the bound field. Other actions read user, database or RevenueCat data and show
 * it as text, or generate test notifications. All subscriptions go into the inherited
 * compositeDisposable, and changing the environment clears every preference before logging out and
 * restarting through the splash screen.
 */
package com.galrovio.serialboxV2.modules.more

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.revenuecat.purchases.PurchaserInfo
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.base.AndroidBaseViewModel
import com.galrovio.serialboxV2.data.DataRepository
import com.galrovio.serialboxV2.data.ReadRepository
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.modules.dialogs.DialogModel
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.Constants
import com.galrovio.serialboxV2.utils.preference.AppPreferences
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import java.util.Arrays
import java.util.HashMap
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Injected through the constructor, with the network and UI schedulers told apart by qualifiers.
 * Members used below such as sharedPref, services, uiScheduler, networkScheduler, resourceLoader,
 * compositeDisposable, showDialog and barTitle are not declared in this class, so they come from
 * AndroidBaseViewModel.
 */
class DebugViewModel @Inject
constructor(val appPreferences: AppPreferences,
                     services: IServices,
                     @ForNetwork networkScheduler: Scheduler,
                     @ForUI uiScheduler: Scheduler,
                     resourceLoader: ResourceLoader,
                     private val readRepository: ReadRepository,
                     val dataRepository: DataRepository,
                     sharedPref: SharedPref) :
    AndroidBaseViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref) {

    // Name of the stored environment, shown on screen. It is empty only until init() runs.
    val currentEndPoint = ObservableField("")
    val subscriber = ObservableBoolean()
    val showPurchaseAlerts = ObservableBoolean()
    val logPurchaseToServer = ObservableBoolean()
    // Kept as text for binding. It holds the stored int in decimal, or "0" when the key is absent.
    val packCount = ObservableField("")
    val countryCode = ObservableField("")
    // Set by showFcmToken so the view can copy the token. It stays null until then.
    val copyToClipBoard = MutableLiveData<String>()
    val shouldUsePriceGuides = ObservableBoolean()
    val shouldUseGraphQlFeed = ObservableBoolean()
    val shouldUseGraphQl = ObservableBoolean()
    val showPreviewEpisodes = ObservableBoolean()
    val showRetryRequests = ObservableBoolean()
    val multiVideoFeedOn = ObservableBoolean()
    val anonymousDebugger = ObservableBoolean()
    val localSearchEnabled = ObservableBoolean()
    val networkSearchEnabled = ObservableBoolean()
    val randomAspectEnabled = ObservableBoolean()
    // Shown value, which is the inverse of the PREFS_TERRITORY_RESTRICTED key.
    val showTerritoryRestrictedItems = ObservableBoolean()
    val bookBurnersStatus = ObservableBoolean()
    // Label taken from the simulate_episode_content_availability array at the stored index, or
    // empty when no index applies.
    val simulateEpisodeContentOption = ObservableField("")
    // Receives the Serial fetched after the expire-content flow, for the view to open.
    val openSerialData = MutableLiveData<Serial>()

    // Runs in this order: the title is set, init() copies every preference into the bound fields,
    // and initialize() starts listening for notification messages.
    init {
        barTitle.set(getString(R.string.debug_options))
        init()
        initialize()
    }

    // Reads every key each time it runs, so calling it after a write keeps the bound fields equal
    // to storage. Keys read without an explicit default use SharedPref's own default.
    private fun init() {
        currentEndPoint.set(sharedPref.getString("PREFS_ENVIRONMENT"))

        subscriber.set(sharedPref.getBoolean("PREFS_USER_SUBSCRIBER"))
        showPurchaseAlerts.set(sharedPref.getBoolean("PREFS_LOG_PURCHASE_ALERTS"))
        // An absent key reads as true here, so server logging starts on until a dialog writes
        // false.
        logPurchaseToServer.set(sharedPref.getBoolean("PREFS_LOG_PURCHASE_TO_SERVER", true))
        packCount.set(sharedPref.getInt("PREFS_PACK_COUNT", 0).toString())
        shouldUsePriceGuides.set(sharedPref.getBoolean("shouldUsePriceGuides", true))
        shouldUseGraphQl.set(sharedPref.getBoolean("shouldUseGraphQL", true))
        shouldUseGraphQlFeed.set(sharedPref.getBoolean("shouldUseGraphQlFeed", true))
        showPreviewEpisodes.set(sharedPref.getBoolean("showPreviewEpisodes", false))
        showRetryRequests.set(sharedPref.getBoolean("PREFS_SHOW_RETRY_MSGS", false))
        multiVideoFeedOn.set(sharedPref.getBoolean("PREFS_MULTI_VIDEOS_IN_FEED"))
        anonymousDebugger.set(sharedPref.getBoolean("PREFS_DEBUGGER_ON"))
        // When no override is stored, the config service's value is shown. Once
        // clickLocalSearchEnabled writes the key, the stored value wins over config.
        localSearchEnabled.set(sharedPref.getBoolean("PREFS_SHOULD_PERFORM_LOCAL_SEARCH", services.configService().shouldPerformLocalSearch()))
        networkSearchEnabled.set(sharedPref.getBoolean("PREFS_SHOULD_PERFORM_NETWORK_SEARCH", services.configService().shouldPerformNetworkSearch()))
        randomAspectEnabled.set(sharedPref.getBoolean("PREFS_RANDOM_ASPECT_COVER_IMAGE", false))
        // An absent key reads as true, which is inverted to false, so restricted items start
        // hidden.
        showTerritoryRestrictedItems.set(!sharedPref.getBoolean("PREFS_TERRITORY_RESTRICTED", true))
        countryCode.set(sharedPref.getString("PREFS_COUNTRY_CODE"))
        // Only a non-negative index is looked up in the array, so index 1 selects the array's
        // second label. A negative value gives an empty label.
        val defaultSimulatedContentIndex = sharedPref.getInt("PREFS_SIMULATE_EPISODE_CONTENT")
        if (defaultSimulatedContentIndex >= 0) {
            val simulateEpisodeContentAvailabilityOptions = resourceLoader.getStringArray(R.array.simulate_episode_content_availability)
            simulateEpisodeContentOption.set(simulateEpisodeContentAvailabilityOptions[defaultSimulatedContentIndex])
        } else {
            simulateEpisodeContentOption.set("")
        }

        bookBurnersStatus.set(sharedPref.getBoolean("PREFS_BOOKBURNER_STATUS"))
    }

    private fun initialize() {
        // Each message from the notification service is shown as an OK dialog on the UI scheduler.
        // If messageSubject() returns null, the safe calls skip the subscription entirely.
        services.notificationService().messageSubject()
            ?.observeOn(uiScheduler)
            ?.subscribe { message -> showOKDialog(message) }
            ?.let { compositeDisposable.add(it) }
    }

    // Shown after an environment change. OK logs the user out, closes services, logs out of
    // notifications and then quits through the splash screen, started on a clean stack.
    private fun showConfirmation() {
        val dialogModel = DialogModel(DialogModel.DialogType.POS)
            .setTitle(getString(R.string.environment_change_success))
            .setOkButton(getString(R.string.dialog_ok))

        // The emitted value is ignored, so any button in this single-button dialog starts the
        // logout sequence.
        dialogModel.btnClicked.subscribe {
            services.loginService().logout()
            services.close(true)
            // Errors from the notification logout are turned into false, so exit() still runs
            // after a failed logout.
            services.notificationService().logout()
                ?.observeOn(uiScheduler)
                ?.onErrorReturnItem(false)
                ?.subscribe { exit() }
                ?.let { compositeDisposable.add(it) }
        }.let { compositeDisposable.add(it) }
        showDialog.onNext(dialogModel)
    }

    // Leaves through QuitToSplashIntent on a clean back stack.
    internal fun exit() {
        startWithCleanStack(QuitToSplashIntent)
    }

    /**
     * Add an orphan black season to the current user's library
     */
    private fun addOrphanBlackExpireContent() : Observable<Boolean> {
        // The work is deferred until subscription. It fetches seasons for a Serial that carries
        // only a fixed id, takes the first season, and clears that season's purchases. It then
        // gives the season a 30-second access expiry, adds it to the library as a SeasonRental,
        // and saves it. The emitter gets true and completes only after the save emits, and any
        // fetch error is passed on to the subscriber.
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            val orphanBlackSerial = Serial()
            orphanBlackSerial.id = "09a3a8fe-3ca6-4137-a8bd-604d4c2b8b42"

            // Both subscribing and observing on networkScheduler keep the database writes in the
            // callback off the UI thread.
            services.apiService().fetchSeasons(orphanBlackSerial)?.subscribeOn(networkScheduler)?.observeOn(networkScheduler)
                ?.subscribe({ seasonsList: List<Season> ->
                        //remove added purchases/rentals
                        val season = seasonsList[0]
                        services.dbService().deletePurchasesForSeason(season.id)
                        //set the access expires to 30 seconds from now
                        season.setAccessExpiresAt(DateTime.now().plusSeconds(30).toDate())
                        services.billingService().addSeasonToLibrary(season, Constants.BuyType.SeasonRental)
                        services.dbService().saveSeason(season, true)
                            ?.observeOn(networkScheduler)
                            ?.subscribe {
                                // Emitting here rather than after addSeasonToLibrary means the
                                // caller's success handler runs only once the season is saved.
                                emitter.onNext(true)
                                //complete the observer to trigger the listener's onComplete method.
                                emitter.onComplete()
                            }
                }) { throwable: Throwable ->
                    emitter.onError(throwable)
                    emitter.onComplete()
                }
        }
    }

    // Flips the flag and writes the new value right away, with no dialog.
    fun anonymousDebuggerClicked() {
        anonymousDebugger.set(!anonymousDebugger.get())
        sharedPref.save("PREFS_DEBUGGER_ON", anonymousDebugger.get())
    }

    // Whichever button is pressed, its Boolean is written to PREFS_BOOKBURNER_STATUS before the
    // coroutine applies it to the seasons.
    fun changeBookBurnerStatus() {
        val dialogModel = DialogModel(DialogModel.DialogType.POS_NEG)
            .setTitle(getString(R.string.debug_pulled_season_msg))
            .setOkButton(getString(R.string.state_pulled).toUpperCase())
            .setCancelBtn(getString(R.string.state_published).toUpperCase())

        // The button result is stored as-is, mirrored to bookBurnersStatus and applied to the listed
        // seasons. This runs in a viewModelScope coroutine, so the update runs on the main dispatcher.
        dialogModel.btnClicked.subscribe {
            sharedPref.save("PREFS_BOOKBURNER_STATUS", it)
            viewModelScope.launch {
                bookBurnersStatus.set(it)
                applyBookBurnerStatus(it)
            }
        }.let { compositeDisposable.add(it) }
        showDialog.onNext(dialogModel)
    }

    // Shows the environments from the string array as a list with no preselected row (-1).
    // Choosing a row changes storage only through the branches below.
    fun changeEnvironment() {
        val environments: Array<String> = resourceLoader.getStringArray(R.array.environments)
        val list: List<String> = Arrays.asList(*environments)

        getListDialog(getString(R.string.change_end_point), list, -1)
            .apply {
                compositeDisposable.add(this.itemClicked.observeOn(uiScheduler).subscribe { position ->
                    // the last entry asks for a PR number
                    if (position == environments.size - 1) {
                        val dialogModel = DialogModel(DialogModel.DialogType.INPUT)
                        dialogModel.setTitle(getString(R.string.pr_number))
                        dialogModel.setCancelBtn(getString(R.string.btn_cancel))
                        // Cancelling the input emits false, so nothing is cleared and the
                        // environment stays as it was.
                        compositeDisposable.add(dialogModel.btnClicked.subscribe { confirmed ->
                            if (confirmed) {
                                // clear() must come before the saves, or it would wipe the new PR
                                // number and environment. It also resets every debug toggle, and
                                // the init() call below makes the screen show those defaults.
                                sharedPref.clear()
                                sharedPref.save("PREFS_PR_NUMBER", dialogModel.message)
                                sharedPref.save("PREFS_ENVIRONMENT", environments[position])
                                init()
                                showConfirmation()
                            }
                        })
                        // Inside apply, this refers to the list dialog, so the labelled this is
                        // needed to reach the view model's showDialog.
                        this@DebugViewModel.showDialog.onNext(dialogModel)
                    } else {
                        sharedPref.clear()
                        sharedPref.save("PREFS_ENVIRONMENT", environments[position])
                        init()
                        showConfirmation()
                    }
                })
                // Pushed only after the itemClicked subscription is in place.
                this@DebugViewModel.showDialog.onNext(this)
            }
    }

    // Flips the override and writes it, so from then on the stored value replaces the config
    // service default that init() would otherwise use.
    fun clickLocalSearchEnabled() {
        localSearchEnabled.set(!localSearchEnabled.get())
        sharedPref.save("PREFS_SHOULD_PERFORM_LOCAL_SEARCH", localSearchEnabled.get())
    }

    fun clickNetworkSearchEnabled() {
        networkSearchEnabled.set(!networkSearchEnabled.get())
        sharedPref.save("PREFS_SHOULD_PERFORM_NETWORK_SEARCH", networkSearchEnabled.get())
    }

    /**
     * Simulate's purchases with expiry dates
     */
    fun contentExpireClicked() {
        // Anonymous users only get a sign-in prompt, and no database or network work starts.
        if (services.userService().isAnonymousUser()) {
            showOKDialog(getString(R.string.sign_in_first))
            return
        }
        // The progress dialog is hidden in both the success and the error handler.
        showProgressDialog()
        compositeDisposable.add(addOrphanBlackExpireContent()
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                hideProgressDialog()
                val dialogModel = DialogModel(DialogModel.DialogType.POS_NEG)
                    .setTitle(getString(R.string.expire_content_success_msg))
                    .setOkButton(getString(R.string.expire_content_ok_msg))
                    .setCancelBtn(getString(R.string.expire_content_cancel_msg))

                // Choosing the true button loads the serial with the same fixed id from the local
                // database and posts it to openSerialData for the view.
                compositeDisposable.add(dialogModel.btnClicked.subscribe {
                    if (it) {
                        services.dbService()
                            .fetchSerial("09a3a8fe-3ca6-4137-a8bd-604d4c2b8b42")
                            .subscribeOn(networkScheduler)
                            .observeOn(uiScheduler)
                            .subscribe { serial -> openSerialData.value = serial }
                            ?.let { compositeDisposable.add(it) }
                    }
                })
                showDialog.onNext(dialogModel)
            }, {
                hideProgressDialog()
                // Every failure in the expire flow, including a failed season fetch, is reported
                // with the auth_error string.
                showError(R.string.auth_error)
            })
        )
    }

    // Each test notification carries a single attribute key that selects its target, with a title
    // taken from a string resource. This one uses all_serials.
    fun createBrowseAllNotification() {
        val attributes = HashMap<String, String>()
        attributes["all_serials"] = "browse"

        services.notificationService().generateTestNotification(getString(R.string.notification_browse_all_serials), attributes)
    }

    fun createExternalWebNotification() {
        val attributes = HashMap<String, String>()
        // The external_web_id key carries a fixed web address as its value.
        attributes["external_web_id"] = "https://www.publisher.example"

        services.notificationService().generateTestNotification(getString(R.string.notification_external_content), attributes)
    }

    fun createInternalWebNotification() {
        val attributes = HashMap<String, String>()
        // Same form as the external case, but the key is internal_web_id.
        attributes["internal_web_id"] = "https://www.publisher.example"

        services.notificationService().generateTestNotification(getString(R.string.notification_internal_content), attributes)
    }

    fun createLibraryAllNotification() {
        val attributes = HashMap<String, String>()
        attributes["library"] = "library"

        services.notificationService().generateTestNotification(getString(R.string.notification_browse_library), attributes)
    }

    fun createSearchNotification() {
        val attributes = HashMap<String, String>()
        // The search key carries a fixed query term.
        attributes["search"] = "fantasy"

        services.notificationService().generateTestNotification(getString(R.string.notification_browse_search), attributes)
    }

    /**
     * Toggles random aspect ratio data for cover images.
     */
    fun generateRandomAspectData() {
        // Flips and stores the flag. The explanatory dialog appears only when the flag has just
        // been turned on.
        randomAspectEnabled.set(!randomAspectEnabled.get())
        sharedPref.save("PREFS_RANDOM_ASPECT_COVER_IMAGE", randomAspectEnabled.get())
        if (!randomAspectEnabled.get()) return

        showOKDialog(getString(R.string.random_aspect_msg))
    }

    // The emitted Boolean is stored as is, so this dialog sets the flag from the button pressed
    // rather than toggling it. The same pattern applies to the other yes/no dialogs below.
    fun logPurchaseAlerts() {
        val dialogModel = DialogModel(DialogModel.DialogType.POS_NEG)
            .setTitle(getString(R.string.purchase_logging_alerts_msg))
            .setOkButton(getString(R.string.settings_sign_out_confirm_positive))
            .setCancelBtn(getString(R.string.settings_sign_out_confirm_negative))

        compositeDisposable.add(dialogModel.btnClicked.subscribe {
            sharedPref.save("PREFS_LOG_PURCHASE_ALERTS", it)
            showPurchaseAlerts.set(it)
        })
        showDialog.onNext(dialogModel)
    }

    /**
     * Toggles multiple videos in the feed.
     */
    fun multipleVideosFeed() {
        val dialogModel = DialogModel(DialogModel.DialogType.POS_NEG)
            .setTitle(getString(R.string.multiVideoFeedMsg))
            .setOkButton(getString(R.string.settings_sign_out_confirm_positive))
            .setCancelBtn(getString(R.string.settings_sign_out_confirm_negative))

        compositeDisposable.add(dialogModel.btnClicked.subscribe {
            sharedPref.save("PREFS_MULTI_VIDEOS_IN_FEED", it)
            multiVideoFeedOn.set(it)
        })
        showDialog.onNext(dialogModel)
    }

    // The stored key spells GraphQL with capital letters, and this spelling must match the key
    // read in init().
    fun onShouldUseGraphQl() {
        val dialogModel = DialogModel(DialogModel.DialogType.POS_NEG)
            .setTitle(getString(R.string.shouldUseGraphQl_msg))
            .setOkButton(getString(R.string.settings_sign_out_confirm_positive))
            .setCancelBtn(getString(R.string.settings_sign_out_confirm_negative))

        compositeDisposable.add(dialogModel.btnClicked.subscribe {
            shouldUseGraphQl.set(it)
            sharedPref.save("shouldUseGraphQL", shouldUseGraphQl.get())
        })
        showDialog.onNext(dialogModel)
    }

    fun onShouldUseGraphQlFeedClicked() {
        val dialogModel = DialogModel(DialogModel.DialogType.POS_NEG)
            .setTitle(getString(R.string.shouldUseGraphQlfeed_msg))
            .setOkButton(getString(R.string.settings_sign_out_confirm_positive))
            .setCancelBtn(getString(R.string.settings_sign_out_confirm_negative))

        compositeDisposable.add(dialogModel.btnClicked.subscribe {
            shouldUseGraphQlFeed.set(it)
            sharedPref.save("shouldUseGraphQlFeed", shouldUseGraphQlFeed.get())
        })
        showDialog.onNext(dialogModel)
    }

    fun onShouldUsePriceGuidesClicked() {
        val dialogModel = DialogModel(DialogModel.DialogType.POS_NEG)
            .setTitle(getString(R.string.shouldUsePriceGuides_msg))
            .setOkButton(getString(R.string.settings_sign_out_confirm_positive))
            .setCancelBtn(getString(R.string.settings_sign_out_confirm_negative))

        compositeDisposable.add(dialogModel.btnClicked.subscribe {
            shouldUsePriceGuides.set(it)
            sharedPref.save("shouldUsePriceGuides", shouldUsePriceGuides.get())
        })
        showDialog.onNext(dialogModel)
    }

    fun purchaseLogToServer() {
        val dialogModel = DialogModel(DialogModel.DialogType.POS_NEG)
            .setTitle(getString(R.string.purchase_logging_server_alerts_msg))
            .setOkButton(getString(R.string.settings_sign_out_confirm_positive))
            .setCancelBtn(getString(R.string.settings_sign_out_confirm_negative))

        compositeDisposable.add(dialogModel.btnClicked.subscribe {
            sharedPref.save("PREFS_LOG_PURCHASE_TO_SERVER", it)
            logPurchaseToServer.set(it)
        })
        showDialog.onNext(dialogModel)
    }

    // Parses the typed text as an int. Text that is null or not a number throws and is ignored,
    // and negative numbers are not stored. For example, typing "12" stores 12 and shows "12",
    // while "-3" keeps the previous count. init() runs for every emission, so the field always
    // shows what is stored.
    fun seasonPurchasedEpisodeCount() {
        val dialogModel = DialogModel(DialogModel.DialogType.INPUT)
        dialogModel.setTitle(getString(R.string.debug_season_purchased))

        compositeDisposable.add(dialogModel.btnClicked.subscribe {
            try {
                val packCount = dialogModel.message!!.toInt()
                if (packCount >= 0) {
                    sharedPref.save("PREFS_PACK_COUNT", packCount)
                }
            } catch (ignored: Exception) {
            }

            init()
        })
        showDialog.onNext(dialogModel)
    }

    // Turning retry messages on also writes a new random UUID under PREFS_ID_TOKEN, replacing
    // whatever was stored there.
    fun setShowRetryRequestsClicked() {
        val dialogModel = DialogModel(DialogModel.DialogType.POS_NEG)
            .setTitle(getString(R.string.showRetryRequestsMsg))
            .setOkButton(getString(R.string.settings_sign_out_confirm_positive))
            .setCancelBtn(getString(R.string.settings_sign_out_confirm_negative))

        compositeDisposable.add(dialogModel.btnClicked.subscribe {
            showRetryRequests.set(it)
            sharedPref.save("PREFS_SHOW_RETRY_MSGS", it)
            if (it) {
                sharedPref.save("PREFS_ID_TOKEN", UUID.randomUUID().toString())
            }
        })
        showDialog.onNext(dialogModel)
    }

    // Shows the stored PREFS_BACKGROUND_REFRESH int as the dialog message.
    fun showBackgroundRefreshCount() {
        val backgroundRefreshCount = sharedPref.getInt("PREFS_BACKGROUND_REFRESH")
        val dialogModel = DialogModel(DialogModel.DialogType.POS)
            .setTitle(getString(R.string.background_refresh_count))
            .setMessage(backgroundRefreshCount.toString())
            .setOkButton(getString(R.string.dialog_ok))

        showDialog.onNext(dialogModel)
    }

    // Commas become line breaks, so "a,b" is shown on two lines. A null result shows no dialog,
    // while an empty string shows an empty one.
    fun showCurrentUserDetails() {
        var details = services.userService().getUserDetails()
        if (!TextUtils.isEmpty(details)) {
            details = details!!.replace(",", "\n")
        }
        details?.let { showOKDialog(it) }
    }

    // The token is put into the formatted message and also posted to copyToClipBoard, even when
    // the stored token is empty.
    fun showFcmToken() {
        val token = sharedPref.getString("PREFS_FIREBASE_REG_ID")
        val message = String.format(getString(R.string.firebase_token_msg), token)
        val dialogModel = DialogModel(DialogModel.DialogType.POS)
            .setTitle(getString(R.string.firebase_token_title))
            .setMessage(message)
            .setOkButton(getString(R.string.dialog_ok))
        showDialog.onNext(dialogModel)
        copyToClipBoard.value = token
    }

    /**
     * Show the user's membership data and RevenueCat subscription data.
     */
    fun showMembershipInfo() {
        val stringBuilder = StringBuilder()
        val isSignedIn = !services.userService().isAnonymousUser()
        stringBuilder.append("isSignedIn : $isSignedIn\n")
        val isSubscriber = services.userService().hasActiveMembership()
        stringBuilder.append("isSubscriber : $isSubscriber\n")
        services.userService().getCurrentUser()
            ?.let {
                val subscriptionExpiresAt = it.subscriptionExpiresAt
                stringBuilder.append("Expiration Date : $subscriptionExpiresAt\n")
                val store = it.store
                stringBuilder.append("Purchase Store : $store\n")
            }
        stringBuilder.append("\n\n")
        stringBuilder.append("****************************\n")
        stringBuilder.append("RevenueCat data\n")
        stringBuilder.append("****************************\n\n")

        services.subscriptionService().getPurchaseInfo { info: PurchaserInfo? ->
            //Show user infomration from revenueCat
            info?.let {
                // Only the first active entitlement, in the map's iteration order, is printed.
                it.entitlements.all
                    .filter { map -> map.value.isActive }
                    .values.firstOrNull()
                //Show data for 1st item only
                    ?.let { entitlement ->
                    stringBuilder.append("isSandbox : ${entitlement.isSandbox}\n")
                    stringBuilder.append("willRenew : ${entitlement.willRenew}\n")
                    stringBuilder.append("productId : ${entitlement.productIdentifier}\n")
                    stringBuilder.append("expirationDate : ${entitlement.expirationDate}\n")
                    stringBuilder.append("latestPurchaseDate : ${entitlement.latestPurchaseDate}\n")
                    stringBuilder.append("unsubscribeDetectedDate : ${entitlement.unsubscribeDetectedAt}\n")
                    stringBuilder.append("billingIssueDetectedDate : ${entitlement.billingIssueDetectedAt}\n")
                }
            }
            DialogModel(DialogModel.DialogType.POS).apply {
                this.setTitle(getString(R.string.membership_data))
                this.setMessage(stringBuilder.toString())
                this@DebugViewModel.showDialog.onNext(this)
            }
        }
    }

    // Writes the emitted Boolean under the same key that init() reads for showPreviewEpisodes.
    fun showPreviewEpisodes() {
        val dialogModel = DialogModel(DialogModel.DialogType.POS_NEG)
            .setTitle(getString(R.string.showPreviewEpisodesMsg))
            .setOkButton(getString(R.string.settings_sign_out_confirm_positive))
            .setCancelBtn(getString(R.string.settings_sign_out_confirm_negative))

        compositeDisposable.add(dialogModel.btnClicked.subscribe {
            showPreviewEpisodes.set(it)
            sharedPref.save("showPreviewEpisodes", showPreviewEpisodes.get())
        })
        showDialog.onNext(dialogModel)
    }

    // Shows the stored PREFS_SEGMENT_KEY value as the dialog message.
    fun showSegmentKey() {
        val segmentKey = sharedPref.getString("PREFS_SEGMENT_KEY")
        val dialogModel = DialogModel(DialogModel.DialogType.POS)
            .setTitle(getString(R.string.debug_segment_key))
            .setMessage(segmentKey)
            .setOkButton(getString(R.string.dialog_ok))

        showDialog.onNext(dialogModel)
    }

    /**
     * Show a dialog with all possible options. Selecting the last option clears the stored choice.
     */
    fun showSimulateEpisodeContentOptions() {
        val stringArray = resourceLoader.getStringArray(R.array.simulate_episode_content_availability)

        // The stored index marks the preselected row in the list dialog.
        val selectedIndex = sharedPref.getInt("PREFS_SIMULATE_EPISODE_CONTENT")
        val list: List<String> = Arrays.asList(*stringArray)


        getListDialog(getString(R.string.debug_simulate_episode_content), list, selectedIndex).apply {
            setMessage(getString(R.string.debug_simulate_episode_content_msg))

            compositeDisposable.add(this.itemClicked.observeOn(uiScheduler).subscribe {
                // With four labels, for example, choosing index 3 removes the key and indices 0 to
                // 2 store that index. init() then refreshes the shown label.
                if (it == stringArray.size - 1) {
                    sharedPref.remove("PREFS_SIMULATE_EPISODE_CONTENT")
                } else {
                    sharedPref.save("PREFS_SIMULATE_EPISODE_CONTENT", it)
                }
                init()
            })
            this@DebugViewModel.showDialog.onNext(this)
        }
    }

    /**
     * Show the count of unsynced episode progress entries.
     */
    fun showUnSyncedEpisodeProgress() {
        // Runs in viewModelScope, so the count is fetched and the dialog is shown on the main
        // dispatcher. The count is then formatted into the string resource.
        viewModelScope.launch {
            services.dbService().getUnSyncEpisodeProgressCount().apply {
                showOKDialog(String.format(getString(R.string.unsync_episode_progress_count), this))
            }
        }
    }

    /**
     * Show all unsynced seasons with their library status.
     */
    fun showUnSyncedSeasons() {
        // Builds one "title : libraryStatus" line for each unsynced season. An empty list shows a
        // not-found message instead.
        services.dbService().fetchUnSyncSeasons()
            .observeOn(uiScheduler)
            .subscribe { unsyncedSeasons ->
                if (unsyncedSeasons.isEmpty()) {
                    showOKDialog(getString(R.string.unsync_seasons_not_found))
                    return@subscribe
                }
                val notes = StringBuilder()
                for (season in unsyncedSeasons) {
                    notes.append(season.title).append(" : ").append(season.libraryStatus).append("\n")
                }
                showOKDialog(notes.toString())
            }
            .let { compositeDisposable.add(it) }
    }

    /**
     * Toggles showing items that are restricted in the user's region; the stored
     * preference is the inverse of the shown value.
     */
    fun territoryRestrictedItems() {
        // For example, when the shown value goes from false to true, false is stored.
        showTerritoryRestrictedItems.set(!showTerritoryRestrictedItems.get())
        sharedPref.save("PREFS_TERRITORY_RESTRICTED", !showTerritoryRestrictedItems.get())
    }

    fun triggerMissingContentNotification() {
        val attributes = HashMap<String, String>()
        // Each call uses a fresh random episode id.
        attributes["episode_id"] = UUID.randomUUID().toString()
        services.notificationService().generateTestNotification(getString(R.string.trigger_missing_content), attributes)
    }

    // The cancel button is labelled Clear and removes the stored code. OK with non-empty text
    // stores it with leading and trailing characters at or below a space trimmed. OK with empty
    // text keeps the old value, and init() then refreshes countryCode.
    fun userCountryCode() {
        val dialogModel = DialogModel(DialogModel.DialogType.INPUT)
        dialogModel.setTitle(getString(R.string.country_code))
        dialogModel.setCancelBtn(getString(R.string.clear))
        dialogModel.setMessage(sharedPref.getString("PREFS_COUNTRY_CODE"))

        compositeDisposable.add(dialogModel.btnClicked.subscribe {
            if (!it) {
                sharedPref.remove("PREFS_COUNTRY_CODE")
            } else {
                val countryCode: String? = dialogModel.message
                if (!TextUtils.isEmpty(countryCode)) {
                    sharedPref.save("PREFS_COUNTRY_CODE", countryCode!!.trim { it <= ' ' })
                }
            }
            init()
        })
        showDialog.onNext(dialogModel)
    }

    fun userSubscriber() {
        val dialogModel = DialogModel(DialogModel.DialogType.POS_NEG)
            .setTitle(getString(R.string.user_subscriber_alert))
            .setOkButton(getString(R.string.settings_sign_out_confirm_positive))
            .setCancelBtn(getString(R.string.settings_sign_out_confirm_negative))

        // Either button stores its Boolean, then the app restarts through SplashRedirectIntent on
        // a clean back stack.
        compositeDisposable.add(dialogModel.btnClicked.subscribe {
            sharedPref.save("PREFS_USER_SUBSCRIBER", it)
            startWithCleanStack(SplashRedirectIntent)
        })
        showDialog.onNext(dialogModel)
    }
}
