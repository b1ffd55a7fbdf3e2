/*
 * Backs one serial tile in a feed shelf or browse list. The constructor copies cover, tags, title
 * and byline from the serial. initialize then runs at most once until resume, resolving the
 * serial's play-shelf episode, its season from the database and its billing info to set the listen
 * flag. A click either opens audio for that episode or navigates to serial details, and it logs an
 * analytics event when the tile belongs to a feed block.
 */
package com.galrovio.serialboxV2.modules.home.feed;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.navigation.Navigation;

import com.galrovio.serialbox.SerialDetailsDirections;
import com.galrovio.serialboxV2.base.NavViewModel;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.HomeFeedModel;
import com.galrovio.serialboxV2.model.Media;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.services.interfaces.IReadService;
import com.galrovio.serialboxV2.utils.AppUtils;
import com.galrovio.serialboxV2.utils.SBAnalytics;

public class BrowseSerialItemViewModel extends NavViewModel {
	public final ObservableField<Media> imgLink = new ObservableField<>();
	public final ObservableBoolean first = new ObservableBoolean();
	public final ObservableBoolean last = new ObservableBoolean();
	public final ObservableField<String> tags = new ObservableField<>();
	public final ObservableBoolean listen = new ObservableBoolean(false);
	public final ObservableField<String> title = new ObservableField<>();
	public final ObservableField<String> subTitle = new ObservableField<>();
	public final ObservableFloat aspectRatio = new ObservableFloat(-1);
	/**
	 * When true, a click plays audio if it is available instead of opening details.
	 */
	private final ObservableBoolean playShelf = new ObservableBoolean();
	private final int position;
	private final int index;
	private final Serial serial;
	private final HomeFeedModel homeFeedModel;
	private Episode lastEpisode = null;
	private boolean initialized = false;

	public BrowseSerialItemViewModel(HomeFeedModel homeFeedModel, Serial serial, int position,
		int index, boolean isLast, boolean showPlayShelf) {
		super();
		playShelf.set(showPlayShelf);
		first.set(index == 0);
		last.set(isLast);
		this.serial = serial;
		this.index = index;
		this.position = position;
		this.homeFeedModel = homeFeedModel;
		imgLink.set(serial.getCoverImage());
		tags.set(serial.getTagInfo());
		title.set(serial.getTitle());
		subTitle.set(serial.getByline());
	}

	/**
	 * The initialized flag stops repeated binds from starting the lookup chain again.
	 */
	public void initialize() {
		if (initialized) {
			return;
		}
		initialized = true;
		mCompositeDisposable.add(
			services.readService()
				.getEpisodeForSerial(serial, IReadService.ContentEpisode.PlayShelf)
				.subscribeOn(networkScheduler)
				.observeOn(uiScheduler)
				.subscribe(episode -> {
					// lastEpisode is stored before the season and billing lookups finish, so it
					// can be non-null while listen is still false; itemClicked checks both.
					this.lastEpisode = episode;
					mCompositeDisposable.add(
						services.dbService().fetchSeason(episode.getSeasonId())
							.observeOn(uiScheduler)
							.subscribe(season -> {
								mCompositeDisposable.add(
									services.billingService().getEpisodeInfo(episode, season)
										.observeOn(uiScheduler)
										.subscribe(episodeInfo -> {
											// A season that is not saleable in the territory
											// always hides listen, whatever the audio
											// availability.
											if(!season.isTerritorySaleable()) {
												listen.set(false);
											} else {
												listen.set(episodeInfo.audioAvailable() && isListenDebugEnabled());
											}
										}, throwable -> services.loggingService().logInfo(TAG, "episode info lookup failed, " + throwable.getMessage())));
							}, throwable -> services.loggingService().logInfo(TAG, "season lookup failed, " + throwable.getMessage())));
				}, throwable -> services.loggingService().logInfo(TAG, "episode lookup failed, " + throwable.getMessage())));
	}

	public void itemClicked(View view) {
		AppUtils.hideKeyboard(view);
		if(!playShelf.get()) {
			loadDetails(view);
		} else {
			if (listen.get() && lastEpisode != null) {
				services.loggingService().logInfo(TAG, "playing audio, " + lastEpisode.getTitle());
				services.contentService().openAudio(serial, lastEpisode);
			} else {loadDetails(view);}
		}
		// homeFeedModel may be null, as loadDetails also allows, and then no analytics event is
		// logged.
		if (homeFeedModel != null) {
			services
				.analyticsService()
				.logFeedBlockClickEvent(SBAnalytics.AnalyticsFeedClick.serial, homeFeedModel.getId(),
					homeFeedModel.getTitle(), homeFeedModel.getBlockName(), position,
					index, serial, null, null);
		}
	}

	public void loadDetails(View view) {
		AppUtils.hideKeyboard(view);
		Navigation.createNavigateOnClickListener(SerialDetailsDirections
			.actionSerialDetails(serial, null, Boolean.valueOf(null == homeFeedModel))).onClick(view);
	}

	@Override
	public void resume() {
		// Clears the flag so that initialize passes its guard and reloads; a tile that was never
		// initialized is left as it is.
		if (initialized) {
			initialized = false;
			initialize();
		}
	}
}
