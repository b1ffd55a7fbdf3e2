/*
 * Routes a tapped notification to the matching screen. init stores the intent, reports the open to
 * analytics, and either dispatches at once or, when the app was in the foreground, first asks the
 * user through a proceed/cancel dialog. process reads the push type and id extras and picks a
 * path. Episodes are resolved through a chained episode, season and serial lookup. Serial, season
 * and library types first reload the user library. The search, web and blog types open the main
 * activity, a web view or a browser directly. Most paths call finish afterwards, so this screen
 * only passes the user along.
 */
package com.galrovio.serialboxV2.modules.push

import android.content.Intent
import android.text.TextUtils

import androidx.core.util.Pair

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.base.ActivityBaseViewModel
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.modules.details.data.DetailRepository
import com.galrovio.serialboxV2.modules.dialogs.DialogModel
import com.galrovio.serialboxV2.modules.main.MainActivity
import com.galrovio.serialboxV2.modules.main.MainViewModel
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class PushViewModel @Inject constructor(
    dataProvider: DataProvider,
    services: IServices,
    @ForNetwork networkScheduler: Scheduler,
    @ForUI uiScheduler: Scheduler, resourceLoader: ResourceLoader, sharedPref: SharedPref, detailRepository: DetailRepository
) : ActivityBaseViewModel(
    services, dataProvider, networkScheduler, uiScheduler, resourceLoader,
    sharedPref, detailRepository
) {
    /**
     * Set only by init, so every later method relies on init having run first; reading it earlier
     * throws.
     */
    private lateinit var intent: Intent

    override fun closeOnContentOpen(): Boolean {
        return true
    }

    /**
     * Every fetch chain in this class ends here on failure; the throwable is not inspected, the
     * progress dialog is dismissed and the screen closes.
     */
    private fun error(throwable: Throwable) {
        hideProgressDialog()
        finish()
    }

    private fun fetchAndOpenEpisode(episodeId: String) {
        showProgressDialog()
        // The episode gives its seasonId, and the season gives its serialId, so the three fetches
        // must run in this order. The serial and episode are then paired for the content service.
        compositeDisposable.add(dataProvider.fetchEpisode(episodeId)
            .flatMap { episode ->
                dataProvider.fetchSeason(episode.seasonId)
                    .flatMap {
                        dataProvider.fetchSerial(it.serialId).flatMap { serial ->
                            Observable.just<Pair<Serial, Episode>>(Pair(serial, episode))
                        }
                    }
            }
            .subscribe({ serialEpisodePair ->
                hideProgressDialog()
                // An unpublished episode opens nothing and the screen simply closes; a published
                // one goes to the audio player or the reader.
                when (serialEpisodePair.second!!.isPublished) {
                    true -> {
                        val isAudio: Boolean =
                            if (intent.hasExtra("media_type"))
                                // Only the exact value "audio" selects the audio player; a missing
                                // extra or any other value falls back to the reader.
                                intent.getStringExtra("media_type")
                                    .equals("audio")
                            else false
                        when {
                            isAudio -> services.contentService()
                                .openAudio(
                                    serialEpisodePair.first, serialEpisodePair.second
                                )
                            else -> services.contentService()
                                .openReader(serialEpisodePair.first, serialEpisodePair.second)
                        }
                    }
                    false -> finish()
                }
            }, { throwable ->
                error(throwable)
            })
        )
    }

    /**
     * There is no showProgressDialog here because this is reached through showContent, which
     * already shows it.
     */
    private fun fetchAndOpenSeason(seasonId: String) {
        compositeDisposable.add(dataProvider.fetchSeason(seasonId)
            .flatMap { season ->
                dataProvider.fetchSerial(season.serialId).map { Pair(it, season) }
            }
            .subscribe({ serialSeasonPair ->
                hideProgressDialog()
                // A removed season is skipped without any message, but finish at the end runs in
                // either case.
                when (serialSeasonPair.second!!.isRemoved) {
                    false -> openSeason(serialSeasonPair)
                }
                finish()
            }, { throwable ->
                error(throwable)
            })
        )
    }

    /**
     * Only published serials are opened; finish runs whether or not anything was shown.
     */
    private fun fetchAndOpenSerial(serialId: String) {
        compositeDisposable.add(dataProvider.fetchSerial(serialId)
            .subscribeOn(networkScheduler)
            .subscribe({ serial ->
                when (serial.isPublished) {
                    true -> openSerial(serial)
                }
                finish()
            }, { throwable ->
                error(throwable)
            })
        )
    }

    private fun openBlog(blogUrl: String) {
        openWebView(blogUrl)
    }

    /**
     * Called only after the library reload in showContent. Episode and the remaining types are
     * only logged.
     */
    private fun openContent(pushType: PushManager.PushType, id: String) {
        when (pushType) {
            PushManager.PushType.Serial -> fetchAndOpenSerial(id)
            PushManager.PushType.Season -> fetchAndOpenSeason(id)
            PushManager.PushType.Library -> {
                showContent(MainViewModel.HomeTab.Library)
                finish()
            }
            else -> FirebaseCrashlytics.getInstance().log("Push VM openContent: $pushType")
        }
    }

    private fun process() {
        // The safe cast yields null when the extra is missing or of another type, which falls to
        // the logging branch.
        val pushType = intent.getSerializableExtra("KEY_NOT_TYPE") as? PushManager.PushType
        // Requires KEY_ID to be present as a String extra; otherwise this cast fails.
        val pushId = intent.getStringExtra("KEY_ID") as String

        // An empty id skips dispatch entirely, and no finish call is made on this path.
        when (!TextUtils.isEmpty(pushId)) {
            true -> {
                when (pushType) {
                    PushManager.PushType.Episode -> fetchAndOpenEpisode(pushId)
                    PushManager.PushType.Serial, PushManager.PushType.Library, PushManager.PushType.Season -> showContent(
                        pushType,
                        pushId
                    )
                    PushManager.PushType.AllSerials, PushManager.PushType.Search -> {
                        val query =
                            if (pushType == PushManager.PushType.AllSerials) "" else pushId
                        showContent(MainViewModel.HomeTab.Serials, query)
                        finish()
                    }
                    PushManager.PushType.InternalWebId -> {
                        openBlog(pushId)
                        finish()
                    }
                    PushManager.PushType.ExternalWebId -> {
                        openBrowser(pushId)
                        finish()
                    }
                    PushManager.PushType.Blog -> {
                        // Strip the app scheme before handing the link to the browser
                        val url = when {
                            pushId.startsWith("serialbox://") -> pushId.replace(
                                "serialbox://",
                                ""
                            )
                            else -> pushId
                        }
                        openBrowser(url)
                        finish()
                    }
                    else -> FirebaseCrashlytics.getInstance().log("Push VM process: $pushType")
                }
            }
        }
    }

    private fun showContent(pushType: PushManager.PushType, pushId: String) {
        showProgressDialog()
        // The user library is refreshed before opening content. Success and error both continue to
        // openContent, so a failed refresh does not block navigation. When loadUserLibrary returns
        // null, openContent is not reached.
        services.billingService().loadUserLibrary()
            ?.subscribeOn(networkScheduler)
            ?.let { observable ->
                compositeDisposable.add(
                    observable.subscribe({
                        hideProgressDialog()
                        openContent(pushType, pushId)
                    }, {
                        hideProgressDialog()
                        openContent(pushType, pushId)
                    })
                )
            }
    }

    private fun showContent(tab: MainViewModel.HomeTab, query: String = "") {
        start {
            val intent = Intent(it, MainActivity::class.java)
            // The tab is sent as its ordinal, so the receiving side depends on the declaration
            // order of HomeTab.
            intent.putExtra("tab", tab.ordinal)
            intent.putExtra("query", query)
            // If a MainActivity instance already exists in the task, the activities above it are
            // cleared instead of stacking a new copy on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent
        }
    }

    fun init(intent: Intent) {
        this.intent = intent
        // The flag defaults to false, so an intent without it is processed immediately with no
        // dialog.
        val isForeGround = intent.getBooleanExtra("foreground", false)
        services.analyticsService().notificationOpen(isForeGround, intent)
        when (isForeGround) {
            false -> process()
            true -> {
                val dialogModel = DialogModel(DialogModel.DialogType.POS_NEG)
                    .setOkButton(getString(R.string.proceed))
                    .setCancelBtn(getString(R.string.btn_cancel))
                    .setTitle(intent.getStringExtra("KEY_TITLE"))
                    .setMessage(intent.getStringExtra("KEY_MSG"))
                // A positive click continues with process, and a negative one closes the screen
                // without opening anything.
                compositeDisposable.add(dialogModel.btnClicked.subscribe(
                    { isPositiveClicked ->
                        when (isPositiveClicked) {
                            true -> process()
                            false -> finish()
                        }
                    }
                ))
                // The dialog is published only after the click subscription is registered, so the
                // click result has a listener when the dialog appears.
                showDialog.onNext(dialogModel)
            }
        }
    }
}
