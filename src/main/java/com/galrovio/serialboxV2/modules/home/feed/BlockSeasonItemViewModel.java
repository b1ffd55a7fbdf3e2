/*
 * Backs a home-feed block that promotes one season, loading its data in a chain. The constructor
 * fills title and description from the block, and init fetches the season named by the block's
 * entity id. The season callback sets the image and fetches the serial; the serial callback looks
 * up the season's hero-slider episode and its billing info to decide whether read and listen are
 * offered. Navigation needs both season and serial loaded, while read and listen need the episode,
 * and the block's video URL reaches the video service through IVideoModel.
 */
package com.galrovio.serialboxV2.modules.home.feed;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.navigation.Navigation;

import com.galrovio.serialbox.SerialDetailsDirections;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.HomeFeedModel;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.services.interfaces.IReadService;
import com.galrovio.serialboxV2.utils.SBAnalytics;
import com.galrovio.serialboxV2.video.IVideoModel;

public class BlockSeasonItemViewModel extends FeedBlockItemViewModel
	implements IVideoModel {

	public final ObservableField<String> image = new ObservableField<>();
	public final ObservableField<String> title = new ObservableField<>("");
	public final ObservableField<String> desc = new ObservableField<>("");
	public final ObservableBoolean readAvailable = new ObservableBoolean();
	public final ObservableBoolean listenAvailable = new ObservableBoolean();

	public final ObservableField<String> videoUrl = new ObservableField<>("");
	public final ObservableBoolean playVisible = new ObservableBoolean();

	private Season mSeason;
	private Serial mSerial;
	private Episode mEpisode;

	public BlockSeasonItemViewModel(HomeFeedModel block, int index) {
		super(index, block);
		// init reads homeFeedModel, so it must be assigned before init runs.
		homeFeedModel = block;

		//prefill some meta info
		title.set(TextUtils.isEmpty(block.getTitle()) ? "" : block.getTitle());
		desc.set(TextUtils.isEmpty(block.getDescription()) ? "" : block.getDescription());

		init();
	}

	private void init() {
		if (!TextUtils.isEmpty(homeFeedModel.getEntityId())) {
			mCompositeDisposable
				.add(dataProvider
					.fetchSeason(homeFeedModel.getEntityId())
					.subscribe(season -> {
						mSeason = season;

						// A block image overrides the season's wide image; the season's image is
						// used only when the block has none.
						if(TextUtils.isEmpty(homeFeedModel.getImage())) {
							image.set(mSeason.getWideImageLink());
						} else {
							image.set(homeFeedModel.getImage());
						}
						loadSerialDetails();
					}, throwable -> services.loggingService().logInfo(TAG,
						"season fetch error, " + throwable.getMessage())));
		}

		if(!TextUtils.isEmpty(homeFeedModel.getVideo())) {
			videoUrl.set(homeFeedModel.getVideo());
			// The play button shows only when autoplay is off. The preference defaults to true, so
			// by default the button stays hidden until onPlayerEnd.
			playVisible.set(!sharedPref.getBoolean("PREFS_VIDEO_AUTOPLAY", true));
		}
	}

	private void loadNextEpisode() {
		mCompositeDisposable.add(
			services.readService()
				.getEpisodeForSeason(mSeason, IReadService.ContentEpisode.HeroSlider)
				.subscribeOn(networkScheduler)
				.observeOn(uiScheduler)
				.subscribe(episode -> {
					// mEpisode is set only once billing info arrives for a published episode, so
					// read and listen do nothing, and analytics receive a null episode, until
					// then.
					if(episode.isPublished()) {
						mCompositeDisposable.add(
							services.billingService().getEpisodeInfo(episode, mSeason)
								.observeOn(uiScheduler)
								.subscribe(episodeInfo -> {
									mEpisode = episode;
									readAvailable.set(isReadDebugEnabled() && episodeInfo.epubAvailable());
									listenAvailable.set(episodeInfo.audioAvailable() && isListenDebugEnabled());
								})
						);
					} else {
						readAvailable.set(false);
						listenAvailable.set(false);
					}
				})
		);
	}

	private void loadSerialDetails() {
		// Guards resume, which can run before the season fetch has completed.
		if (mSeason == null) {
			return;
		}
		mCompositeDisposable.add(dataProvider
			.fetchSerial(mSeason.getSerialId())
			.subscribeOn(networkScheduler)
			.observeOn(uiScheduler)
			.subscribe(serial -> {
				mSerial = serial;
				loadNextEpisode();
			}, throwable -> services.loggingService().logInfo(TAG,
				"serial fetch error, " + throwable.getMessage())));
	}

	@Override
	public String getMediaUrl() {
		return videoUrl.get();
	}

	public boolean isVideo() {
		// Calling equals on the literal makes a null layout yield false.
		return "VIDEO_WIDE".equals(homeFeedModel.getLayout());
	}

	@Override
	public void itemClicked() {
	}

	public void itemClicked(View v) {
		// Does nothing until both season and serial have loaded. The analytics call passes -1 in
		// the slot where BrowseSerialItemViewModel passes its item index.
		if (null != mSeason && null != mSerial) {
			Navigation.createNavigateOnClickListener(SerialDetailsDirections
				.actionSerialDetails(mSerial, mSeason, Boolean.valueOf(false))).onClick(v);
			services
				.analyticsService()
				.logFeedBlockClickEvent(SBAnalytics.AnalyticsFeedClick.season, homeFeedModel.getId(),
					homeFeedModel.getTitle(), homeFeedModel.getBlockName(),
					getIndex(), -1, mSerial, mSeason, mEpisode);
		}
	}

	@Override
	public void itemViewed() {
		services.analyticsService().logFeedBlockViewed(homeFeedModel.getId(),
			homeFeedModel.getTitle(), homeFeedModel.getBlockName(), getIndex(),
			mSerial, mSeason, mEpisode);
	}

	public void listen() {
		if (mEpisode != null) {
			services.loggingService().logInfo(TAG, "playing audio, " + mEpisode.getTitle());
			services.contentService().openAudio(mSerial, mEpisode);
			services.analyticsService().logFeedBlockClickEvent(SBAnalytics.AnalyticsFeedClick.listen,
				homeFeedModel.getId(), homeFeedModel.getTitle(),
				homeFeedModel.getBlockName(), getIndex(), -1, mSerial, mSeason, mEpisode);
		}
	}

	@Override
	public void onPlayerEnd() {
		playVisible.set(true);
	}

	public void play() {
		services.videoService().playMedia(this);
	}

	public void read() {
		if (null != mEpisode) {
			services.loggingService().logInfo(TAG, "text reader, " + mEpisode.getTitle());
			services.contentService().openReader(mSerial, mEpisode);
			services.analyticsService().logFeedBlockClickEvent(SBAnalytics.AnalyticsFeedClick.read,
				homeFeedModel.getId(), homeFeedModel.getTitle(),
				homeFeedModel.getBlockName(), getIndex(), -1, mSerial, mSeason, mEpisode);
		}
	}

	@Override
	public void resume() {
		// Re-runs the serial and episode lookups from the cached season, refreshing read and
		// listen availability; the season itself is not fetched again.
		loadSerialDetails();
	}
}
