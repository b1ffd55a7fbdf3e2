/*
 * Turns one LibraryEntity into bindable fields for a library season row: title, cover,
 * release-date line, ownership or rental status, archive flag and a resume line with progress.
 * setUp fills these from services on creation and again on each resume, clearing earlier
 * subscriptions first. A tap either navigates to serial details or pushes this view model into
 * itemClickedSubject. The overflow menu chains a list dialog into a yes/no dialog that toggles
 * archiving, rewrites the entity's filters and pushes this view model into removeItemSubject.
 */
package com.galrovio.serialboxV2.modules.library

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.navigation.Navigation

import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.SerialDetailsDirections
import com.galrovio.serialboxV2.base.NavViewModel
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.Media
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.modules.dialogs.DialogModel
import com.galrovio.serialboxV2.utils.Constants

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import java.util.Arrays
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The two subjects come from the caller, and this item only emits itself into them.
 */
class LibrarySeasonItemViewModel(
    private val libraryEntity: LibraryEntity,
    private val removeItemSubject: PublishSubject<LibrarySeasonItemViewModel?>,
    private val itemClickedSubject: PublishSubject<LibrarySeasonItemViewModel?>
) : NavViewModel() {
    val title: ObservableField<String?> = ObservableField("")
    val desc: ObservableField<String?> = ObservableField("")
    val listen: ObservableBoolean = ObservableBoolean()
    val progress: ObservableInt = ObservableInt()
    val image: ObservableField<Media?> = ObservableField()
    val date: ObservableField<String?> = ObservableField("")
    val preOrdered: ObservableBoolean = ObservableBoolean()
    val seasonInfo: ObservableField<String?> = ObservableField("")
    val seasonRented: ObservableBoolean = ObservableBoolean()
    val activeMembership: ObservableBoolean = ObservableBoolean()
    val seasonArchived: ObservableBoolean = ObservableBoolean()
    val close: ObservableBoolean = ObservableBoolean(true)
    val serial: Serial = libraryEntity.serial
    private val season: Season = libraryEntity.season
    /**
     * Set only when setContinueEpisode receives a non-null episode; episodeClicked checks it to
     * choose between emitting and navigating.
     */
    var episode: Episode? = null

    init {
        setUp()
        // When the season has no next-release text, the line falls back to the season_released
        // template filled with the released date.
        if (TextUtils.isEmpty(season.getNextReleaseEpisodeDateTxt())) {
            val template = getString(R.string.season_released)
            date.set(java.lang.String.format(template, season.getReleasedDateTxt()))
        } else {
            date.set(getString(R.string.next_episode) + ": " + season.getNextReleaseEpisodeDateTxt())
        }
    }

    private fun setContinueEpisode(episode: Episode?) {
        if (episode == null) {
            progress.set(0)
            listen.set(false)
            // Without a continue episode the row shows only the season label, so season 2 gives
            // S2, with zero progress.
            desc.set("S" + season.getSeasonNumber())
        } else {
            this.episode = episode
            // Preview episodes use a template with only the season number; other episodes also get
            // the episode number text.
            var template: String? =
                if (episode.isPreview()) java.lang.String.format(
                    getString(R.string.jump_back_in_preview_title), season.getSeasonNumber()
                ) else java.lang.String.format(
                    getString(R.string.jump_back_in_title), season.getSeasonNumber(), episode.episodeNumberTxt
                )
            // Listening time is used when positive, reading time otherwise, and the math below
            // treats it as seconds.
            val time =
                if (episode.getSecondsToListen() > 0) episode.getSecondsToListen() else episode.getSecondsToRead()
            val readProgress: Int = services.readService().getReadProgress(episode.id)
            // Progress of 98 or more gets no time-left suffix.
            if (time > 0 && readProgress < 98) {
                // Integer math: 1800 seconds at 40 percent read gives 60 * 1800 / 100 / 60 = 18
                // minutes, while anything that rounds down to 0 adds no suffix.
                val timeLeft: Int = (100 - readProgress) * time / 100 / 60
                if (timeLeft > 0) {
                    val left = getString(R.string.library_time_left)
                    val leftText: String = java.lang.String.format(left, timeLeft)
                    template = "$template $leftText"
                }
            }
            desc.set(template)
            progress.set(readProgress)
            // The listen control needs both available audio and the isListenDebugEnabled flag.
            listen.set(episode.audioAvailable() && isListenDebugEnabled)
        }
    }

    private fun setUp() {
        // setUp runs from init and from resume, so clearing here drops the previous 30-second
        // rental timer and any dialog subscriptions before new ones are added.
        mCompositeDisposable.clear()
        val serial: Serial = this.serial
        title.set(serial.title)
        // The season's own cover is preferred, with the serial's cover used when the season has
        // none.
        val coverImage: Media? = season.getCoverImage()
        if (coverImage == null) {
            image.set(serial.coverImage)
        } else {
            image.set(coverImage)
        }

        // pre-ordered season
        val purchased: Boolean = services.dbService().seasonPurchased(season)
        val subscribed: Boolean = services.dbService().seasonSubscribed(season)
        // A purchased season that is not yet released counts as pre-ordered.
        preOrdered.set(purchased && !season.isReleased())
        seasonRented.set(false)
        activeMembership.set(false)
        // Status precedence: a subscribed season in the current window with an active membership
        // comes first, then rental expiry for unpurchased seasons, then the owned or pre-ordered
        // label.
        if (subscribed && season.subscriptionAvailabilityWindow() === Season.SubscriptionAvailabilityWindow.current
            && services.userService().hasActiveMembership()
        ) {
            updateSubscriptionView()
            activeMembership.set(true)
        } else if (!purchased) {
            val accessExpireAt = season.getAccessExpiresAt()
            // An unpurchased season with no expiry leaves seasonInfo as it was and seasonRented
            // false.
            if (accessExpireAt != null) {
                val timeTxt: String? = resourceLoader.getSeasonExpireTxt(accessExpireAt)
                val timerTxt = timeTxt!!.uppercase(Locale.getDefault())
                seasonInfo.set(timerTxt)
                seasonRented.set(true)
                // refresh the remaining rental time every 30 seconds
                mCompositeDisposable.add(
                    Observable.interval(30, TimeUnit.SECONDS)
                        .observeOn(uiScheduler)
                        .subscribe(Consumer { tick: Long? ->
                            val timeTxt: String? =
                                resourceLoader.getSeasonExpireTxt(accessExpireAt)
                            val timerTxt = timeTxt!!.uppercase(Locale.getDefault())
                            seasonInfo.set(timerTxt)
                        })
                )
            }
        } else {
            // Reached only for purchased seasons, so an unreleased purchase reads pre_ordered and
            // a released one season_owned.
            seasonInfo.set(getString(if (preOrdered.get()) R.string.pre_ordered else R.string.season_owned))
        }

        // archived season
        seasonArchived.set(services.libraryService().isSeasonArchived(season))

        // episode to continue
        setContinueEpisode(libraryEntity.episode)
    }

    private fun updateSubscriptionView() {
        seasonInfo.set("")
    }

    fun dotClicked() {
        // Archive state is read fresh from libraryService here, while showConfirmDialog uses the
        // cached seasonArchived field.
        val isArchived: Boolean = services.libraryService().isSeasonArchived(season)
        val title: String = resourceLoader.getText(
            if (isArchived) R.string.unarchive_season else R.string.archive_season
        )
        val iconRes =
            if (isArchived) R.drawable.ic_unarchive else R.drawable.ic_archive
        val item = String.format(title, season.getSeasonNumber())
        // A one-entry menu titled with the serial name, where choosing the entry opens the
        // confirmation and its position is ignored.
        val dialog = getListDialog(serial.title, Arrays.asList(item), Arrays.asList(iconRes), -1)
        mCompositeDisposable.add(
            dialog.itemClicked
                .observeOn(uiScheduler)
                .subscribe(Consumer { position: Int? -> showConfirmDialog() })
        )
        showDialog.onNext(dialog)
    }

    fun episodeClicked(view: View) {
        close.set(true)

        // With no continue episode the tap opens serial details just like itemClicked; otherwise
        // the owner receives this item through itemClickedSubject.
        if (episode == null) {
            itemClicked(view)
        } else {
            itemClickedSubject.onNext(this)
        }
    }


    fun itemClicked(view: View) {
        close.set(true)
        val directions: SerialDetailsDirections.ActionSerialDetails =
            SerialDetailsDirections.actionSerialDetails(serial, season, false)
        // The click listener is built and fired at once on the tapped view, navigating to details
        // for this serial and season.
        Navigation.createNavigateOnClickListener(directions).onClick(view)
    }

    override fun resume() {
        super.resume()
        // Rebuilding on resume shows purchase, archive or progress changes when the screen
        // returns.
        setUp()
    }

    fun showConfirmDialog() {
        close.set(true)
        val text: String = getString(
            if (seasonArchived.get()) R.string.unarchive_text else R.string.archive_text
        )
        val message = String.format(text, season.getSeasonNumber())
        val dialog: DialogModel = getYesNoDialog(message)
        mCompositeDisposable.add(
            dialog.btnClicked
                .observeOn(uiScheduler)
                .subscribe(Consumer { yes: Boolean? ->
                    if (yes!!) {
                        // Only a yes answer acts, flipping the current archive state and storing
                        // it through libraryService.
                        val archived: Boolean = !seasonArchived.get()
                        services.libraryService().setSeasonArchived(season, archived)
                        seasonArchived.set(archived)

                        if (archived) {
                            libraryEntity.filters.clear()
                            libraryEntity.filters.add(Constants.LibraryFilters.Archived)
                        } else {
                            libraryEntity.filters.clear()
                            libraryEntity.filters.add(Constants.LibraryFilters.None)
                        }
                        // Emitted after the store and filters are updated, so a subscriber sees
                        // the new archive state.
                        removeItemSubject.onNext(this)
                    }
                })
        )
        showDialog.onNext(dialog)
    }
}
