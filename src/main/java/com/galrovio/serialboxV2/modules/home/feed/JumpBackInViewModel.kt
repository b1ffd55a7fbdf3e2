/*
 * Backs a home-feed block that brings back the most recently read episode so the user can resume
 * reading or listening. On construction, and again on refresh or resume, a coroutine loads that
 * episode, its season and its serial and fills observable fields for data binding. It also starts
 * Rx subscriptions for episode availability and, when a preference is on, content expiry. The
 * coroutine is kept in job and the subscriptions in mCompositeDisposable, and both are cancelled
 * or cleared before each reload. The click, listen, read and analytics methods then act on the
 * episode, season and serial that the latest load stored.
 */
package com.galrovio.serialboxV2.modules.home.feed

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.navigation.Navigation
import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.SerialDetailsDirections
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.HomeFeedModel
import com.galrovio.serialboxV2.model.Media
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.utils.SBAnalytics
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class JumpBackInViewModel(homeFeedModel: HomeFeedModel, index: Int) :
    FeedBlockItemViewModel(index, homeFeedModel) {

    private var job: Job? = null

    val imgLink = ObservableField<Media>()
    val title = ObservableField("")
    val header = ObservableField("")
    val desc = ObservableField("")
    val listenAvailable = ObservableBoolean()
    val readAvailable = ObservableBoolean()
    var episode: Episode? = null
    val progress = ObservableInt()
    var season: Season? = null
    var serial: Serial? = null
    val visible = ObservableBoolean(true)

    init {
        header.set(homeFeedModel.title)
        initialize()
    }

    private fun initialize() {
        // Refresh and resume both call here, so the previous load and its subscriptions are
        // dropped before a new one starts.
        job?.cancel()
        mCompositeDisposable.clear()
        job = GlobalScope.launch {
            // The block stays hidden until the end of the load decides its visibility, so every
            // early return below leaves it hidden.
            visible.set(false)
            episode = readRepository.lastRead()
            val e = episode
            if (e == null) {
                visible.set(false)
                return@launch
            }
            season = dataRepository.getSeason(e.seasonId)

            val s = season
            if (s == null) {
                visible.set(false)
                return@launch
            }

            // a pulled season is only shown when it was purchased
            if (s.isPulled && !dataRepository.seasonPurchased(s)) {
                return@launch
            }
            // Preview episodes get a title from the season number alone. Other episodes use the
            // season number plus the trimmed episode number text; for example, season 2 with text
            // " 5 " formats with 2 and "5".
            if (e.isPreview) {
                title.set(
                    String.format(
                        getString(R.string.jump_back_in_preview_title),
                        s.seasonNumber.toString()
                    )
                )
            } else {
                val episodeNumberTxt = e.episodeNumberTxt.trim()
                title.set(
                    String.format(
                        getString(R.string.jump_back_in_title),
                        s.seasonNumber,
                        episodeNumberTxt
                    ))
            }

            serial = dataRepository.getSerial(s.serialId)

            // Availability arrives asynchronously on uiScheduler. Each button flag is true only
            // when the content exists and the matching debug check also passes.
            services.billingService().getEpisodeInfo(e, s)
                ?.observeOn(uiScheduler)
                ?.subscribe { info ->
                    readAvailable.set(isReadDebugEnabled() && info.epubAvailable())
                    listenAvailable.set(info.audioAvailable() && isListenDebugEnabled())
                }
                ?.let { mCompositeDisposable.add(it) }

            desc.set(e.tagline)
            imgLink.set(serial?.coverImage ?: null)

            // Stored progress is truncated to an Int for the binding.
            progress.set(readRepository.episodeProgress(e).toInt())

            // When the preference is on, the expiry result sets visibility later. Otherwise the
            // block is shown at once. expiryCheck is null only when the preference is on and
            // isContentExpired returns null, because the else branch yields Unit.
            val expiryCheck = if (sharedPref.getBoolean("PREFS_CONTENT_EXPIRE_CHECK")) {
                services.readService()
                    .isContentExpired(e)
                    ?.subscribeOn(networkScheduler)
                    ?.observeOn(uiScheduler)
                    ?.subscribe { expired ->
                        visible.set(!expired)
                    }
                    ?.let { mCompositeDisposable.add(it) }
            } else {
                visible.set(true)
            }
            // hide the block when the expiry check could not be started
            if (expiryCheck == null) {
                visible.set(false)
            }
        }

    }

    /**
     * Left empty; clicks go through the overload that takes a View, since navigation needs a view
     * to act on.
     */
    override fun itemClicked() {
    }

    fun itemClicked(view: View) {
        if (serial == null) {
            return
        }

        val directions = SerialDetailsDirections.actionSerialDetails(
            serial!!,
            null,
            false
        )
        // Builds a navigation click listener and fires it immediately with the given view, opening
        // the serial details screen.
        Navigation.createNavigateOnClickListener(directions).onClick(view)
    }

    /**
     * Skipped while hidden, so a block with no episode, a missing season or expired content is not
     * logged as viewed.
     */
    override fun itemViewed() {
        if (!visible.get())
            return

        services.analyticsService().logFeedBlockViewed(
            homeFeedModel.id,
            homeFeedModel.title,
            homeFeedModel.blockName,
            index,
            serial,
            season,
            episode
        )
    }

    /**
     * Acts only once episode, serial and season are all loaded. read, by contrast, needs only an
     * episode and passes serial even when it is null.
     */
    fun listen() {
        episode?.let { mEpisode ->
            serial?.let { mSerial ->
                if (season == null) {
                    return
                }

                services.loggingService().logInfo(
                    TAG,
                    StringBuilder().append("playing audio, ")
                        .append(mSerial.title).append(":").append(mEpisode.title)
                        .append(": progress : ").append(progress.get()).toString()
                )
                services.contentService().openAudio(serial, episode)
                services.analyticsService().logFeedBlockClickEvent(
                    SBAnalytics.AnalyticsFeedClick.listen,
                    homeFeedModel.id,
                    homeFeedModel.title,
                    homeFeedModel.blockName,
                    index,
                    -1,
                    serial,
                    season,
                    episode
                )
            }
        }
    }

    fun read() {
        episode?.let { mEpisode ->
            services.loggingService()
                .logInfo(TAG, StringBuilder().append("text reader, ").append(mEpisode.title).toString())
            services.contentService().openReader(serial, episode)
            services.analyticsService().logFeedBlockClickEvent(
                SBAnalytics.AnalyticsFeedClick.read,
                homeFeedModel.id,
                homeFeedModel.title,
                homeFeedModel.blockName,
                index,
                -1,
                serial,
                season,
                episode
            )
        }
    }

    /**
     * Reruns the full load, which resets visibility and replaces all bound fields.
     */
    override fun refresh() {
        initialize()
    }

    override fun resume() {
        initialize()
    }
}
