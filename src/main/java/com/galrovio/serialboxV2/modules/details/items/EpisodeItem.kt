/*
 * Models one episode row, deriving lock, release and availability flags from the episode and its
 * season and exposing display text and download state as LiveData. onBind must run first, because
 * it loads the played and left labels that the remaining-time text uses. After that,
 * progressChanged and downloadStateChanged post updates, and the tap handlers forward actions to
 * the listener, ignoring most of them while the row is greyed out.
 */
package com.galrovio.serialboxV2.modules.details.items

import android.content.res.Resources
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.download.DownloadState
import com.galrovio.serialboxV2.model.EpisodeInfo
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.modules.details.DetailListItem
import com.galrovio.serialboxV2.modules.details.DetailViewType
import com.galrovio.serialboxV2.modules.details.data.DetailActionItem
import com.galrovio.serialboxV2.utils.AppUtils
import com.galrovio.serialboxV2.utils.DateUtils

import org.joda.time.DateTime

private const val DATE_FORMAT = "MMMM dd, yyyy"

data class EpisodeItem(
    val season: Season,
    val episodeInfo: EpisodeInfo,
    var progress: Int = 0,
    private val state: DownloadState
) : DetailListItem() {

    override val viewType: DetailViewType = DetailViewType.Episode

    /**
     * Empty until onBind fills them, so remaining time computed earlier carries no played or left
     * label.
     */
    private var played: String = ""
    private var left: String = ""

    /**
     * These start as empty strings; onBind sets them with value, which LiveData allows only on the
     * main thread, while progressChanged uses postValue.
     */
    val releaseDateTime = MutableLiveData("")
    val leftTime = MutableLiveData("")
    val downloadState =
        MutableLiveData(state)

    override fun onBind(resources: Resources) {
        played = resources.getString(R.string.played)
        left = resources.getString(R.string.left)
        releaseDateTime.value = releaseDateWithTime
        leftTime.value = calcLeftTime
    }

    fun progressChanged(progress: Int) {
        this.progress = progress
        releaseDateTime.postValue(releaseDateWithTime)
        leftTime.postValue(calcLeftTime)
    }

    /**
     * Only the LiveData changes; the constructor's state, which the data-class equals and copy
     * use, keeps its initial value.
     */
    fun downloadStateChanged(state: DownloadState) {
        downloadState.postValue(state)
    }

    fun audioClicked() {
        if (greyOut) {
            return
        }
        listener?.onItemClick(DetailActionItem.AudioAction(episodeInfo))
    }

    fun moreClicked() {
        if (greyOut) {
            return
        }
        listener?.onItemClick(DetailActionItem.EpisodeOptionAction(episodeInfo))
    }

    fun readerAction() {
        if (greyOut) {
            return
        }
        listener?.onItemClick(DetailActionItem.ReaderAction(episodeInfo))
    }

    /**
     * Not gated by greyOut, so locked rows still report which season was tapped.
     */
    fun lockClicked() {
        listener?.onItemClick(DetailActionItem.LockAction(season))
    }


    fun downloadClicked() {
        if (downloadAvailable) {
            listener?.onItemClick(DetailActionItem.DownloadAction(episodeInfo))
        }
    }

    /**
     * Since locked implies audio is unavailable, this always equals audioAvailable.
     */
    val downloadAvailable: Boolean
        get() = !locked && audioAvailable

    /**
     * Locked means released but without audio; an unreleased episode is not locked, yet it is
     * still greyed out through notReleased.
     */
    val locked: Boolean
        get() = !episodeInfo.audioAvailable() && episodeInfo.episode.isReleased

    val audioAvailable: Boolean
        get() = episodeInfo.audioAvailable()

    val readerAvailable: Boolean
        get() = episodeInfo.episode.isEpubAvailable

    val title: String
        get() = episodeInfo.episode.episodeTxt

    val description: String
        get() = episodeInfo.episode.tagline

    val notReleased: Boolean
        get() = !episodeInfo.episode.isReleased

    val newEpisode: Boolean
        get() = episodeInfo.episode.isNew && episodeInfo.isFullAccess

    val greyOut: Boolean
        get() = this.locked || this.notReleased

    private val releaseDateWithTime: String
        get() {
            val episode = episodeInfo.episode

            // While the season's subscription availability window is current, prefer the "wide" release date
            val releaseDate = if (season.subscriptionAvailabilityWindow() === Season.SubscriptionAvailabilityWindow.current && episode.wideReleaseDate != null) {
                episode.wideReleaseDate
            } else episode.releasedDate

            var date: String? = ""
            if (releaseDate != null) {
                date = DateUtils.format(DateTime(releaseDate), DATE_FORMAT)
            }

            // The result always ends with the separator: a formatted date X becomes "X · ", and a
            // missing date leaves just " · ".
            date = if (TextUtils.isEmpty(date)) " · " else "$date · "

            return date
        }

    private val calcLeftTime: String
        get() {
            // Minutes are rounded first, then scaled by the unplayed share with integer division:
            // 1530 seconds rounds to 26 minutes, and at progress 40 this gives 26 * 60 / 100 = 15.
            var leftTimeText: String? = AppUtils.formatTimeInMins(
                (Math.round(episodeInfo.episode.secondsToListen.toDouble() / 60) * (100 - this.progress) / 100).toInt()

            )
            // From 98 on the episode counts as played, as in the library. Progress 0, or any
            // value outside 1..100, shows the bare time.
            leftTimeText = if (progress in 1 until 98) {
                "$leftTimeText $left"
            } else if (this.progress in 98..100) {
                played
            } else {
                leftTimeText
            }
            // A null or empty formatter result yields an empty string.
            return if (TextUtils.isEmpty(leftTimeText)) "" else leftTimeText!!
        }
}
