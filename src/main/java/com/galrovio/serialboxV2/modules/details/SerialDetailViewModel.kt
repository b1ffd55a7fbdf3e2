/*
 * Builds the row list for one serial's detail screen and keeps it current: header, titles, play or
 * buy button, description, rating, social button, season picker, episode rows and related serials.
 * It also turns taps into purchase, playback, download, follow and rating actions. load starts a
 * detail listener, and each of its emissions calls loadCurrentSeason or loadItems.
 * loadCurrentSeason resolves the season, computes fullAccess, starts a build and listens to
 * download state. loadItems runs buildItems in a job that first waits for the previous one. Each
 * build fills detailItems and publishes a copy. episodeMap keeps episode rows by id, so download
 * and progress updates change a row without a rebuild.
 */
package com.galrovio.serialboxV2.modules.details

import android.util.Log
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.serialbox.type.CustomerRating
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.audio.AudioLauncher
import com.galrovio.serialboxV2.base.AndroidBaseViewModel
import com.galrovio.serialboxV2.data.DataRepository
import com.galrovio.serialboxV2.data.ReadRepository
import com.galrovio.serialboxV2.download.DownloadService
import com.galrovio.serialboxV2.extensions.SingleLiveData
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.EpisodeInfo
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.model.User
import com.galrovio.serialboxV2.modules.details.data.DetailRepository
import com.galrovio.serialboxV2.modules.details.items.ButtonItem
import com.galrovio.serialboxV2.modules.details.items.DescriptionItem
import com.galrovio.serialboxV2.modules.details.items.EpisodeHeader
import com.galrovio.serialboxV2.modules.details.items.EpisodeItem
import com.galrovio.serialboxV2.modules.details.items.HeaderImage
import com.galrovio.serialboxV2.modules.details.items.HeaderTitles
import com.galrovio.serialboxV2.modules.details.items.MoreLikeThis
import com.galrovio.serialboxV2.modules.details.items.RatingButtons
import com.galrovio.serialboxV2.modules.details.items.SeasonItem
import com.galrovio.serialboxV2.modules.details.items.SeasonPicker
import com.galrovio.serialboxV2.modules.details.items.SerialItem
import com.galrovio.serialboxV2.modules.details.items.SocialButton
import com.galrovio.serialboxV2.modules.dialogs.DialogModel
import com.galrovio.serialboxV2.modules.player.flowreader.asMutable
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.AppUtils
import com.galrovio.serialboxV2.utils.Constants
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SerialDetailViewModel @Inject constructor(
    services: IServices,
    internal val dataRepository: DataRepository,
    internal val detailRepository: DetailRepository,
    private val readRepository: ReadRepository,
    @ForNetwork networkScheduler: Scheduler,
    @ForUI uiScheduler: Scheduler,
    resourceLoader: ResourceLoader,
    sharedPref: SharedPref,
    private val audioLauncher: AudioLauncher
) : AndroidBaseViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref) {
    /**
     * Written only by refreshItems, always with a new ArrayList copy of detailItems, so clearing
     * detailItems for the next build never changes a list that observers already hold.
     */
    val items: LiveData<List<DetailListItem>> = MutableLiveData()
    /**
     * Set true by changeSeason, changeSortOrder and each loadItems job, and set false only when a
     * loadItems job finishes its whole build.
     */
    val loader: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives the season from buySeason when its subscription window is current; inAppPurchase
     * receives it in every other window.
     */
    val membership: LiveData<Season> = SingleLiveData()
    val inAppPurchase: LiveData<Season> = SingleLiveData()
    /**
     * Carries either the serial share text from share or an episode's audio dynamic link from the
     * options dialog.
     */
    val shareContent: LiveData<String> = SingleLiveData()

    /**
     * Must be set by load before any other method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var currentSerial: Serial
    private var currentUser: User? = null
    /**
     * May stay null when initialiseSeason finds no season; every season-dependent row builder then
     * skips its row.
     */
    internal var currentSeason: Season? = null

    /**
     * Reset to false at the start of each loadCurrentSeason and recomputed only after the season
     * is resolved, so a build that runs in between shows the locked state.
     */
    internal var fullAccess = false
    /**
     * Working list for the row being built; buildItems clears and refills it and refreshItems
     * publishes it.
     */
    private val detailItems = mutableListOf<DetailListItem>()
    /**
     * One instance reused by every build, so the follow state, download state and play-time text
     * set on it survive rebuilds, and download-all updates reach the row already on screen.
     */
    internal val socialButton = SocialButton()
    /**
     * Cache of related serials; filled on the first build that loads them and reused until refresh
     * clears it.
     */
    private val moreLikeItems = mutableListOf<SerialItem>()
    /**
     * Toggled by changeSortOrder; it only changes the order in which episode rows are added.
     */
    private var episodeSortOrder: SortOrder = SortOrder.OldestFirst

    /**
     * A concurrent map, because it is filled on the IO dispatcher in loadEpisodeItems and read
     * from the main thread by downloadAction and handleEpisodeProgress. A row with an existing id
     * replaces the old one; only changeSeason empties the map.
     */
    private val episodeMap: MutableMap<String, EpisodeItem> = ConcurrentHashMap()

    /**
     * The latest build job; loadItems cancels it and makes the next build wait for it.
     */
    private var jobItems: Job? = null
    /**
     * Collector of the current season's download-all state; replaced on every
     * subscribeDownloadAllChanges call.
     */
    private var jobDownload: Job? = null

    /**
     * The pass that re-reads each episode row's download state; a new pass cancels the previous
     * one.
     */
    private var jobDownloadStatus: Job? = null

    /**
     * Recreated for the current season on each build, but only added to the rows for signed-in
     * users.
     */
    private var ratingButtons: RatingButtons? = null
    //------------------------------------------------------------------------------
    //                                  Dispose
    //------------------------------------------------------------------------------

    private val localCompositeDisposable = CompositeDisposable()
    /**
     * Holds the current-user subscription; subscribeUserChanges clears it first, so repeated load
     * calls keep a single subscription.
     */
    private val userDisposable = CompositeDisposable()
    /**
     * Holds the episode-in-progress subscription; loadCurrentSeason clears it before adding a new
     * one.
     */
    private val progressDisposable = CompositeDisposable()

    override fun onCleared() {
        // userDisposable, progressDisposable and localCompositeDisposable are owned here; the base
        // class's onCleared is left to handle compositeDisposable.
        userDisposable.dispose()
        progressDisposable.dispose()
        localCompositeDisposable.dispose()
        super.onCleared()
    }

    //------------------------------------------------------------------------------
    //                                  Init
    //------------------------------------------------------------------------------

    init {
        // Subscribed at construction, before load, so the disk-space dialog is shown for the whole
        // life of the view model; the subscription is kept in compositeDisposable.
        subscribeMaxSpaceReachedEvent()
    }

    //------------------------------------------------------------------------------
    //                                  Buttons
    //------------------------------------------------------------------------------

    fun buySeason() {
        // Does nothing without a current season. Only the current subscription window routes to
        // membership; every other window routes to inAppPurchase.
        currentSeason?.let {
            if (it.subscriptionAvailabilityWindow() == Season.SubscriptionAvailabilityWindow.current) {
                membership.asMutable().value = it
            } else {
                inAppPurchase.asMutable().value = it
            }
        }
    }

    /**
     * The season is replaced at once, and then a full season load runs with the loader shown until
     * the resulting build ends.
     */
    fun changeSeason(season: Season) {
        currentSeason = season
        viewModelScope.launch {
            loader.value = true
            // Clearing the map stops rows of the previous season from receiving download and
            // progress updates.
            episodeMap.clear()
            loadCurrentSeason()
        }
    }

    /**
     * Only the serial and the episode are passed on; the access flag held by episodeInfo is not.
     */
    fun playAudio(episodeInfo: EpisodeInfo) {
        services.contentService().openAudio(
            currentSerial,
            episodeInfo.episode
        )
    }

    fun openReader(episodeInfo: EpisodeInfo) {
        services.contentService().openReader(
            currentSerial,
            episodeInfo.episode
        )
    }

    /**
     * Flips between the two orders and reloads the season, so loadEpisodeItems lays out the
     * episode rows again in the new order.
     */
    fun changeSortOrder() {
        episodeSortOrder = if (episodeSortOrder == SortOrder.OldestFirst) {
            SortOrder.LatestFirst
        } else {
            SortOrder.OldestFirst
        }
        viewModelScope.launch {
            loader.value = true
            loadCurrentSeason()
        }
    }

    /**
     * Dispatches on the episode's current download state. Downloaded asks for confirmation, then
     * deletes and rebuilds. None starts a download only when the episode has task info other than
     * TaskInfo.None. Started pauses and Paused resumes, both with the download sound. Any other
     * state is only logged to Crashlytics.
     */
    fun downloadAction(episodeInfo: EpisodeInfo) {
        when (val state = services.downloadService().getDownloadState(episodeInfo)) {
            DownloadService.State.Downloaded -> {
                deleteContentConfirmation(episodeInfo.episode.title) {
                    services.downloadService().delete(episodeInfo.episode)
                    loadItems()
                }
            }
            DownloadService.State.None -> {
                val taskInfo = episodeInfo.taskInfo
                if (taskInfo != DownloadService.TaskInfo.None) {
                    services.downloadService().download(episodeInfo, taskInfo)
                }
            }
            DownloadService.State.Started -> {
                audioLauncher.play(AudioLauncher.Sound.DOWNLOAD)
                services.downloadService().pause(episodeInfo.episode)
            }
            DownloadService.State.Paused -> {
                audioLauncher.play(AudioLauncher.Sound.DOWNLOAD)
                services.downloadService().resume(episodeInfo.episode)
            }
            else -> {
                FirebaseCrashlytics.getInstance()
                    .log("SerialDetail VM: downloadAction -> state: $state")
            }
        }
        // The row is updated in place with the service's state right after the action. For
        // Downloaded this read happens before the user answers the dialog, so it still reflects
        // the files being present.
        services.downloadService().getState(episodeInfo)?.let {
            episodeMap[episodeInfo.episode.id]?.downloadStateChanged(it)
        }
    }

    /**
     * Does nothing without a current season. If the season button shows Downloaded, this asks to
     * delete the season's content and returns. Otherwise it runs the season download between
     * progress dialogs, then rebuilds the rows.
     */
    fun downloadAllClicked() {
        viewModelScope.launch {
            val season = currentSeason ?: return@launch
            // When the button has no state yet, the check is skipped and the download path runs.
            socialButton.downloadState.value?.let { downloadState ->
                if (downloadState.state == DownloadService.State.Downloaded) {
                    deleteContentConfirmation(currentSerial.title) {
                        viewModelScope.launch {
                            // The download-all stream posts the season's new state to the social button.
                            detailRepository.deleteContent(season)
                            updateDownloadState()
                        }
                    }
                    return@launch
                }
            }
            audioLauncher.play(AudioLauncher.Sound.DOWNLOAD)
            showProgressDialog()

            //Download action
            socialButton.updateDownloadState(detailRepository.downloadAction(season)?.toDownloadState())
            hideProgressDialog()
            loadItems()
        }
    }

    /**
     * Anonymous users are sent to login, and the follow state is left untouched.
     */
    fun followAction() {
        if (services.userService().isAnonymousUser()) {
            login()
        } else {
            audioLauncher.play(AudioLauncher.Sound.FOLLOW)
            viewModelScope.launch {
                val season = currentSeason ?: return@launch
                showProgressDialog()
                // The follow state is read from the season, so it is toggled relative to the
                // season's library status; initialiseSeason then re-reads the season to pick up
                // the new status, and the rows are rebuilt on that copy.
                val isFollowed = (season.libraryStatus == Constants.LibraryStatus.FOLLOWED.value())

                detailRepository.updateSerialFollowStatus(currentSerial, !isFollowed)
                services.libraryService().refresh()
                initialiseSeason()
                loadItems()
                // Sets the button to the toggled value after the rebuild; the rebuild has already
                // set it once from the re-read season's status.
                socialButton.updateFollowStatus(!isFollowed)
                hideProgressDialog()
            }
        }
    }

    fun playLockSound() {
        audioLauncher.play(AudioLauncher.Sound.LOCK)
    }

    //------------------------------------------------------------------------------
    //region DeleteDownload
    //------------------------------------------------------------------------------
    private fun deleteContentConfirmation(title: String, confirmed: () -> Unit) {
        // The confirm and cancel labels reuse the sign-out confirmation strings.
        val model = DialogModel(DialogModel.DialogType.POS_NEG)
            .setTitle(title)
            .setMessage(getString(R.string.remove_download_files))
            .setOkButton(getString(R.string.settings_sign_out_confirm_positive))
            .setCancelBtn(getString(R.string.settings_sign_out_confirm_negative))
        // The click subscription is kept in compositeDisposable, and confirmed runs only when the
        // result is true.
        this.compositeDisposable.add(model.btnClicked.subscribe { result ->
            if (result) {
                confirmed()
            }
        })
        // The dialog is pushed only after its click listener is attached.
        showDialog.onNext(model)
    }

    //endregion
    //------------------------------------------------------------------------------
    //                                    Setup
    //------------------------------------------------------------------------------

    fun load(serial: Serial, season: Season?) {
        // Rows are not built here. The first emission of loadDetails calls loadCurrentSeason or
        // loadItems, which build them.
        currentSerial = serial
        currentSeason = season
        subscribeDetailChanges()
        subscribeUserChanges()
    }

    /**
     * Order matters: clear the old progress listener, reset access, resolve the season, listen to
     * progress, and then, on IO, compute access, start a build, listen to download-all state and
     * refresh each row's download state.
     */
    suspend fun loadCurrentSeason() {
        // Drops the episode-progress subscription from the previous load before a new one is added
        // below.
        progressDisposable.clear()
        fullAccess = false
        initialiseSeason()
        subscribeEpisodeProgressChanges()
        withContext(Dispatchers.IO) {
            val season = currentSeason
            if (season != null) {
                // Without a season, fullAccess stays false, which was set above.
                fullAccess = season.fullAccess(services.userService())
            }
            // loadItems only launches its job and returns; the rows are built later in that job.
            loadItems()
            subscribeDownloadAllChanges()
            updateDownloadState()
        }
    }

    /**
     * Picks the season in this order. It keeps the current one; otherwise it uses the last season
     * read for this serial; otherwise it uses the first published season. It then re-reads the
     * choice by id. If all lookups fail, currentSeason stays null.
     */
    private suspend fun initialiseSeason() {
        withContext(Dispatchers.IO) {
            if (currentSeason == null) {
                // A null id or a season that cannot be found falls through to the published-season
                // lookup below.
                services.readService().getLastSeasonIdforSerial(currentSerial.id)?.let {
                    currentSeason = dataRepository.getSeason(it)
                }
            }

            if (currentSeason == null) {
                val publishedSeasons = dataRepository.getAllSeasons(currentSerial.id)
                    .filter { it.isPublished }
                if (publishedSeasons.isNotEmpty()) {
                    currentSeason = publishedSeasons.first()
                }
            }

            // Reload the chosen season, keeping the known one if it can't be found
            val season = currentSeason ?: return@withContext
            this@SerialDetailViewModel.currentSeason = dataRepository.getSeason(season.id) ?: season
        }
    }

    suspend fun refresh() {
        withContext(Dispatchers.IO) {
            // Fetches the serial again, then clears the related-serials cache so the next build
            // loads it anew, then reloads the season.
            detailRepository.fetchSerial(currentSerial)
            moreLikeItems.clear()
            loadCurrentSeason()
        }
    }

    fun share() {
        // The format string receives the title and the serial's dynamic link, with an empty link
        // when it is null.
        shareContent.asMutable().value = getString(R.string.serial_detail_share).format(
            currentSerial.title,
            currentSerial.dynamicLink ?: ""
        )
    }

    //------------------------------------------------------------------------------
    //                                  Load All
    //------------------------------------------------------------------------------

    fun loadItems() {
        jobItems?.let {
            it.cancel()
            // cancel() puts the job into its cancelling state, where isActive is already false, so
            // this loop ends at once; the new build joins the old one below before it starts.
            while (true) {
                if (it.isActive) {
                    Log.d(TAG, "Waiting for jobItems be finally cancelled")
                } else {
                    break
                }
            }
        }
        // The new job waits, under NonCancellable, for the previous build to stop fully. This
        // keeps two builds from ever filling detailItems at the same time, and the wait completes
        // even if the new job is itself cancelled meanwhile.
        val previousJob = jobItems
        jobItems = viewModelScope.launch {
            withContext(NonCancellable) { previousJob?.join() }
            loader.value = true
            buildItems()
            // A cancelled build never reaches this line; the build that replaced it clears the
            // loader.
            loader.value = false
        }
    }

    /**
     * The row order is fixed here. Rows are published once after the episodes and again if related
     * serials are added, so the episodes appear without waiting for that load.
     */
    private suspend fun buildItems() {
        detailItems.clear()
        addImageHeader()
        addNameAndTags()
        addPlaySubscribeButtons()
        addDescriptionByline()
        addRatingButtons()
        addShareMoreLikeThis()
        addSeasonPickerItem()
        loadEpisodeItems()
        refreshItems()
        addMoreLikeThisSection()
    }

    //------------------------------------------------------------------------------
    //                                  Details
    //------------------------------------------------------------------------------

    private fun addImageHeader() {
        // The season cover is used first and the serial cover only when the season or its cover is
        // null.
        val coverImage = currentSeason?.coverImage ?: currentSerial.coverImage
        detailItems.add(HeaderImage(coverImage))
    }

    private suspend fun addNameAndTags() {
        val isOriginal = withContext(Dispatchers.IO) {
            return@withContext currentSerial.isOriginal
        }
        detailItems.add(
            HeaderTitles(
                title = currentSerial.title,
                subTitle = currentSerial.allTags,
                original = isOriginal
            )
        )
    }

    /**
     * No button row is added without a season. When there is no episode to continue, the button
     * gets no episode. Access is the fullAccess value at build time.
     */
    private suspend fun addPlaySubscribeButtons() {
        withContext(Dispatchers.IO) {

            currentSeason?.let { season ->
                val episode = readRepository.continueEpisodeForSeason(season)
                val episodeInfo =
                    episode?.let { ep -> EpisodeInfo(ep, fullAccess) }
                val buyPrice = detailRepository.getBuyPrice(season)
                detailItems.add(
                    ButtonItem(
                        episode = episodeInfo,
                        fullAccess = fullAccess,
                        buttonText = buyPrice
                    )
                )
            }
        }
    }

    private fun addDescriptionByline() {
        detailItems.add(
            DescriptionItem(
                simpleDesc = currentSerial.longDescription,
                byline = currentSerial.byline
            )
        )
    }

    /**
     * Anonymous users always see "not followed". Otherwise the season's libraryStatus must equal
     * the FOLLOWED value; a null season counts as not followed.
     */
    private fun addShareMoreLikeThis() {
        val isFollowed =  if(services.userService().isAnonymousUser()){
            false
        }else {
            val libraryStatus = Constants.LibraryStatus.FOLLOWED.value()
            currentSeason?.libraryStatus == libraryStatus
        }
        socialButton.updateFollowStatus(isFollowed)

         // The same socialButton instance is added on every build.
         detailItems.add(socialButton)
    }

    /**
     * The picker is shown only with more than one published season. Example: published [A, B, C]
     * with current B gives selectedPos 1 and B selected. If the current season is not published,
     * selectedPos stays 0 and no item is selected.
     */
    private suspend fun addSeasonPickerItem() {
        val seasons = dataRepository.getAllSeasons(currentSerial.id)
            .filter { it.isPublished }
        if (seasons.size > 1) {
            currentSeason?.let { currentSeason ->
                var selectedPosition = 0
                seasons.forEachIndexed { index, season ->
                    if (season.id == currentSeason.id) {
                        selectedPosition = index
                    }
                }
                detailItems.add(
                    SeasonPicker(
                        seasons = seasons.map { season ->
                            SeasonItem(
                                season = season,
                                selected = season.id == currentSeason.id
                            )
                        },
                        selectedPos = selectedPosition
                    )
                )
            }
        }
    }

    /**
     * A cached list is reused as is. A fresh list is stored and shown only if it is not empty; an
     * empty result adds no row and leaves the cache unchanged.
     */
    private suspend fun addMoreLikeThisSection() {
        val list = if (moreLikeItems.isNotEmpty()) {
            moreLikeItems.toList()
        } else {
            detailRepository.loadMoreLikeItems(currentSerial.id)
        }
        if (list.isNotEmpty()) {
            // When the list came from the cache it is a toList copy, so clearing the cache here
            // does not empty it.
            moreLikeItems.clear()
            moreLikeItems.addAll(list)
            detailItems.add(MoreLikeThis(list))
            refreshItems()
        }
    }

    private fun refreshItems() {
        items.asMutable().value = ArrayList(detailItems)
    }


    /**
     * The rating row is built for every season but added only for signed-in users, with the
     * season's customerRating preselected.
     */
    private fun addRatingButtons(){
        currentSeason?.let {
            ratingButtons = RatingButtons(it)
            if(!services.userService().isAnonymousUser()){
                ratingButtons?.let {rating ->
                    rating.updateEvaluationSelected(it.customerRating)
                    detailItems.add(rating)
                }
            }
        }
    }

    //------------------------------------------------------------------------------
    //                               Load Episodes
    //------------------------------------------------------------------------------

    private suspend fun loadEpisodeItems() {
        // Builds one row per episode from its progress and download state. An episode whose
        // download state is null gets no row and adds nothing to the play time.
        withContext(Dispatchers.IO) {
            currentSeason?.let { season ->
                var playTime = 0
                val items = detailRepository.getEpisodes(season)
                val itemMap = linkedMapOf<String, EpisodeItem>()
                val episodeItems = mutableListOf<EpisodeItem>()
                items.forEach { episodeInfo ->
                    // UI State
                    val episode = episodeInfo.episode
                    val progress = readRepository.episodeProgress(episode)
                    services.downloadService().getState(episodeInfo)?.let {
                        val item = EpisodeItem(season, episodeInfo, progress, it)
                        if (item.audioAvailable) {
                            // Only rows with audio count toward play time.
                            playTime += episode.secondsToListen
                        }
                        itemMap[episode.id] = item
                        episodeItems.add(item)
                    }
                }
                // Merged, not replaced, so rows kept from earlier builds with other ids stay in
                // the map until changeSeason clears it.
                this@SerialDetailViewModel.episodeMap.putAll(itemMap)
                if (episodeItems.isNotEmpty()) {

                    // Seconds are cut down to whole minutes. Example: 600 + 900 + 1250 = 2750 s,
                    // and 2750 / 60 = 45.
                    socialButton.text = AppUtils.formatTimeInMins(playTime / 60)
                    // The subscribe CTA appears only in the current subscription window and only
                    // without full access.
                    val cta = if (season.subscriptionAvailabilityWindow() == Season.SubscriptionAvailabilityWindow.current) {
                        if (fullAccess) null else season.episodesSubscribeCta
                    } else null
                    detailItems.add(
                        EpisodeHeader(
                            sortOrder = episodeSortOrder,
                            subscribeCta = cta,
                            episodesAvailable = true
                        )
                    )
                    if (episodeSortOrder == SortOrder.OldestFirst) {
                        detailItems.addAll(episodeItems)
                    } else {
                        // reversed returns a new list, so episodeMap and the stored order are
                        // untouched.
                        detailItems.addAll(episodeItems.reversed())
                    }
                } else {
                    // With no episode rows, the header carries the no-episodes message, and the
                    // social button keeps its previous play-time text.
                    detailItems.add(
                        EpisodeHeader(
                            sortOrder = episodeSortOrder,
                            subscribeCta = getString(R.string.no_episodes_available),
                            episodesAvailable = false
                        )
                    )
                }
            }
        }
    }


    /**
     * The episode counts as current only when both the season id and the episode id match what is
     * playing. In the callback, true runs downloadAction; false plays a fresh EpisodeInfo built
     * with the current fullAccess and with gatePassGracefully set.
     */
    fun showOptions(episodeInfo: EpisodeInfo) {
        viewModelScope.launch {
            val downloadState = services.downloadService().getDownloadState(episodeInfo)
            var isCurrent = false
            services.contentService().currentPlaying()?.let {
                isCurrent = (currentSeason?.id == it.season.id) && (episodeInfo.episode.id == it.episode.id)
            }
            EpisodeOptionsDialog(
                episodeInfo = episodeInfo,
                downloadState = downloadState,
                isCurrent = isCurrent
            ).showDialog { releaseDownload ->

                viewModelScope.launch {
                    if (releaseDownload) {
                        downloadAction(episodeInfo)
                    } else {
                        val epInfo = EpisodeInfo(episodeInfo.episode, fullAccess)
                        epInfo.gatePassGracefully = true
                        playAudio(epInfo)
                    }
                }
            }
        }
    }

    /**
     * The episode's options: the played toggle and share (as showOptionsMenu had them), then
     * manage download, which answers true, and play, which answers false and is left out for the
     * episode playing now.
     */
    private inner class EpisodeOptionsDialog(
        private val episodeInfo: EpisodeInfo,
        private val downloadState: DownloadService.State,
        private val isCurrent: Boolean
    ) {
        /**
         * The labels are added in a fixed order. A click is matched by its label text, not its
         * position, so the labels must stay distinct. Example: with progress 0 the first entry is
         * "mark as played", and picking it saves progress 1f.
         */
        suspend fun showDialog(selected: (Boolean) -> Unit) {
            val selectedEpisode = episodeInfo.episode
            val progress = readRepository.episodeProgress(selectedEpisode)
            val listItems = mutableListOf<String>().apply {
                add(if (progress > 0) getString(R.string.mark_as_unplayed) else getString(R.string.mark_as_played))

                if (!episodeInfo.episode.dynamicLinkAudio.isNullOrBlank()) {
                    add(getString(R.string.share_episode))
                }
                if (downloadState != DownloadService.State.Not_Available) {
                    add(getString(R.string.manage_download))
                }
                if (!isCurrent) {
                    add(getString(R.string.play))
                }
            }

            val dialog = getListDialog(episodeInfo.episode.title, listItems, -1)

            // The click handler runs on uiScheduler, and its subscription is kept in
            // compositeDisposable.
            compositeDisposable.add(dialog.itemClicked.observeOn(uiScheduler).subscribe { position ->
                when (listItems[position]) {
                    getString(R.string.share_episode) -> shareContent.asMutable().value = episodeInfo.episode.dynamicLinkAudio
                    getString(R.string.manage_download) -> selected(true)
                    getString(R.string.play) -> selected(false)
                    // Position 0 is always the played toggle.
                    else -> viewModelScope.launch(Dispatchers.IO) {
                        // Saves on IO, then rebuilds the rows so the new progress is shown.
                        services.readService().saveProgress(
                            episodeInfo.episode.id,
                            if (progress > 0) 0f else 1f,
                            false
                        )
                        loadItems()
                    }
                }
            })

            showDialog.onNext(dialog)
        }
    }

    //------------------------------------------------------------------------------
    //                            Downloads
    //------------------------------------------------------------------------------

    internal fun updateDownloadState() {
        // Iterates a toList snapshot, so rows added to the map while this runs do not affect the
        // loop. Rows whose state is null are left unchanged.
        jobDownloadStatus?.cancel()
        jobDownloadStatus = viewModelScope.launch(Dispatchers.IO) {
            episodeMap.values.toList().forEach { episodeItem ->
                services.downloadService()
                    .getState(episodeItem.episodeInfo)
                    ?.let { downloadState ->
                        episodeItem.downloadStateChanged(downloadState)
                    }
            }
        }
    }

    //------------------------------------------------------------------------------
    //                          Data & Changes
    //------------------------------------------------------------------------------

    /**
     * Listens for all serial and season changes related to this UI.
     */
    private fun subscribeDetailChanges() {
        // collectLatest cancels the handling of an emission when a newer one arrives.
        viewModelScope.launch {
            // Each emission is the serial's seasons: the stored ones, then the fetched ones.
            detailRepository.loadDetails(currentSerial.id).collectLatest { changes ->
                if (changes.all { it.serialId == currentSerial.id }) {
                    // The serial is re-read, and the old object is kept when it cannot be found.
                    currentSerial = dataRepository.getSerial(currentSerial.id) ?: currentSerial
                    val currentSeasonId = currentSeason?.id
                    // If the current season is in the emission, the whole season reloads and
                    // handling stops; otherwise only the rows are rebuilt. A null current season
                    // never matches.
                    changes.forEach { season ->
                        if (currentSeasonId == season.id) {
                            loadCurrentSeason()
                            return@collectLatest
                        }
                    }
                    loadItems()
                }
            }
        }
    }

    /**
     * Listens for all download changes related to current season and loads contents in the background.
     * Notices these changes in the season state button [SocialButton].
     */
    internal suspend fun subscribeDownloadAllChanges() {
        // Replaces the previous collector. The season is captured when the job starts, and null
        // states are ignored.
        jobDownload?.cancel()
        jobDownload = viewModelScope.launch {
            currentSeason?.let { season ->
                detailRepository.downloadState(season).collectLatest { downloadAllState ->
                    if (downloadAllState != null) {
                        // Applying all updates: each shown episode reads its state again
                        updateDownloadState()
                        // Updating Download Season
                        socialButton.updateDownloadState(downloadAllState.toDownloadState())
                    }
                }
            }
        }
    }

    /**
     * Listens for remote user changes and take appropriate useful actions on that.
     */
    private fun subscribeUserChanges() {
        // If subscribeCurrentUserChanges gives null, no subscription is made.
        userDisposable.clear()
        services.userService().subscribeCurrentUserChanges().observeOn(uiScheduler)
            ?.let { userChanges: Flowable<User?> ->
                userDisposable.add(userChanges.subscribe { user: User? -> handleUser(user) })
            }
    }

    /**
     * The first value is only recorded, and a null first value is recorded again by the next
     * emission. After that, a user with a different authId (a null user included) replaces it and
     * reloads the season. Example: id 1, then id 1 does nothing; id 1, then id 2 reloads.
     */
    internal fun handleUser(user: User?) {
        if (currentUser == null) {
            currentUser = user
        } else if (currentUser != null && currentUser?.authId != user?.authId) {
            currentUser = user
            viewModelScope.launch {
                loadCurrentSeason()
            }
        }
    }

    private fun subscribeEpisodeProgressChanges() {
        // Debounce waits until two seconds pass without a new in-progress event before handling
        // the latest one.
        services.readService().episodeInProgress()?.let { episodeInProgress ->
            episodeInProgress
                .debounce(2, TimeUnit.SECONDS)
                ?.observeOn(uiScheduler)
                ?.let { debounced ->
                    progressDisposable.add(debounced.subscribe { episodePair -> handleEpisodeInProgress(episodePair) })
                }
        }
    }

    /**
     * Only one episode's progress is followed at a time, because the previous progress listener is
     * cleared first.
     */
    internal fun handleEpisodeInProgress(episodePair: Pair<*, *>) {
        localCompositeDisposable.clear()

        // The pair's second element must be an Episode; the cast throws ClassCastException
        // otherwise.
        val episode = episodePair.second as Episode
        services.readService().progress(episode.id)?.let { progressChanges ->
            progressChanges.distinctUntilChanged()
                ?.observeOn(uiScheduler)
                ?.let {
                    localCompositeDisposable.add(it.subscribe { progress ->
                        handleEpisodeProgress(episode, progress)
                    })
                }
        }
    }

    internal fun handleEpisodeProgress(episode: Episode, progress: Int) {
        // Progress for an episode with no row in episodeMap is ignored.
        episodeMap[episode.id]?.progressChanged(progress)
    }

    /**
     * Shows a dialog once the download service reports that the disk space limit is reached.
     */
    private fun subscribeMaxSpaceReachedEvent() {
        compositeDisposable.add(services.downloadService().subscribeMaxDiskSpaceReached()
            .subscribe { isMaxSpace -> handleMaxSpaceReached(isMaxSpace) })
    }

    internal fun handleMaxSpaceReached(isMaxSpace: Boolean) {
        // A false value shows nothing.
        if (isMaxSpace) {
            showOkDialog(getString(R.string.setting_disk_space_reached))
        }
    }

    /**
     * The API call and the local update run side by side. The API result is not observed, and the
     * season is updated, stored and the rows rebuilt without waiting for it.
     */
    fun updateCustomerRating(season: Season, rating: CustomerRating){
        compositeDisposable.add(
            services.apiService().updateCustomerRating(season,rating).subscribe()
        )
        viewModelScope.launch {
            season.updateCustomerRatingLocal(rating)
            dataRepository.insertOrReplace(season)
            loadItems()
        }
    }
}
