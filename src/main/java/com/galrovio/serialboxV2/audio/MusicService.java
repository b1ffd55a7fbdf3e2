/*
 * Wraps one ExoPlayer instance as the app's audio player, built once in the constructor along with
 * a notification channel, a media notification and a media-button provider. A caller starts a
 * track with play(MediaInfo, ...), which resets earlier playback, asks MusicInfoService for the
 * duration, then loads the item, attaches the notification and listener and starts playing. The
 * player listener and the load-error policy turn player events into AudioState values, a playing
 * flag and notification events, published on three BehaviorSubjects so late subscribers get the
 * latest value. Network failures and unspecified player errors reload the same track from a saved
 * percentage, driven by the error, retry and lastProgress fields.
 */
package com.galrovio.serialboxV2.audio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.model.AppNotification;
import com.galrovio.serialboxV2.services.BackgroundService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.services.interfaces.IMusicService;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;

@Singleton
public class MusicService implements IMusicService {
  /**
   * Minimum buffered audio in milliseconds passed to the load control; the maximum buffer set in
   * initialize is 50000 ms.
   */
  public static final int DEFAULT_MIN_BUFFER_MS = 30 * 1000;
  public static final int NOTIFICATION_ID = 123456;
  /**
   * Skip sizes in seconds; initialize multiplies them by 1000 for the player's seek increments.
   */
  public static final int FORWARD = 30;
  public static final int REWIND = 15;
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * Emits the player's playWhenReady value; the constructor seeds it with false so the first
   * subscriber sees a not-playing state.
   */
  private final BehaviorSubject<Boolean> playPauseSubject = BehaviorSubject.create();
  private final BehaviorSubject<AudioState> audioStateSubject = BehaviorSubject.create();
  private final ILoggingService loggingService;
  private final AudioStateManager audioStateManager;
  private final MusicInfoService musicInfoService;
  private final Context appContext;
  private final Scheduler uiScheduler;
  private final String TAG = getClass().getSimpleName();
  /**
   * Carries posted, cancelled and empty AppNotification events to subscribeNotificationChanges.
   */
  private final BehaviorSubject<AppNotification> notificationSubject = BehaviorSubject.create();
  /**
   * Set when a load fails for audio that is not downloaded, or after a reported player error; the
   * next STATE_READY reseeks to lastProgress and clears it.
   */
  private boolean error = false;
  /**
   * True while the single automatic reload after an unspecified player error is in flight; cleared
   * on STATE_READY and by close.
   */
  private boolean retry = false;
  /**
   * Last known position as a percentage from 0 to 100 of the duration, not milliseconds; a retry
   * uses it as the start point.
   */
  private int lastProgress = 0;
  /**
   * Gates the cancelled event: playAgain clears it so a reload does not report the notification as
   * dismissed, and a successful service start sets it again.
   */
  private boolean stopBackgroundServices = true;
  private final PlayerNotificationManager.NotificationListener notificationListener =
      new PlayerNotificationManager.NotificationListener() {

        @Override
        public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
          if (!stopBackgroundServices) {
            return;
          }
          AppNotification appNotification = new AppNotification();
          appNotification.setCanceled(true);
          notificationSubject.onNext(appNotification);
        }

        @Override
        public void onNotificationPosted(int notificationId,
                                         Notification notification, boolean ongoing) {
          // Forwards each posted notification with its id and ongoing flag to notification
          // subscribers.
          AppNotification appNotification = new AppNotification();
          appNotification.setOngoing(ongoing);
          appNotification.setNotification(notification);
          appNotification.setNotificationId(notificationId);
          notificationSubject.onNext(appNotification);
        }
      };
  /**
   * Duration in ms reported by MusicInfoService for the current item; when positive it overrides
   * the player's own value in getDuration.
   */
  private long duration = 0;
  /**
   * Becomes true on the first STATE_READY after a load, when the start position is applied; until
   * then isPlaying reports false.
   */
  private boolean started;
  private Player.Listener eventListener = null;
  private ExoPlayer mediaPlayer = null;
  private PublishSubject<Exception> errorListener = null;
  /**
   * Track being played; play compares its id to skip reloading, and clean and playAgain clear it
   * to force a fresh load.
   */
  private MediaInfo lastMediaInfo = null;
  private PlayerNotificationManager playerNotificationManager;
  private DescriptionProvider.DefaultMediaMetadataProvider descriptionProvider;
  private MediaButtonProvider mediaButtonProvider;

  /**
   * Builds the player eagerly, so mediaPlayer is already set when any public method runs.
   */
  @Inject
  public MusicService(Context appContext, @ForUI Scheduler uiScheduler,
                      ILoggingService loggingService, AudioStateManager audioStateManager) {
    this.appContext = appContext;
    this.uiScheduler = uiScheduler;
    this.loggingService = loggingService;
    this.audioStateManager = audioStateManager;
    this.musicInfoService = new MusicInfoService(appContext);
    playPauseSubject.onNext(false);
    initialize();
  }

  /**
   * Resets all per-track state and stops the player without releasing it, so the same instance is
   * reused for the next item. It also drops pending reloads held in compositeDisposable, detaches
   * the listener and publishes Closed.
   */
  private void clean() {
    setError(false);
    duration = 0;
    lastProgress = 0;
    this.started = false;
    compositeDisposable.clear();
    lastMediaInfo = null;
    releaseAudioFocus();
    audioStateManager.unregisterNoiseReceiver();
    try {
      if (mediaPlayer != null) {
        mediaPlayer.stop();
        if (eventListener != null) {
          mediaPlayer.removeListener(eventListener);
        }
      }
    } catch (Exception ignored) {
    }

    // Sits outside the try block and relies on initialize having created mediaButtonProvider.
    mediaButtonProvider.setPlayer(null, null);
    setState(AudioState.Closed);
  }

  private void createAudioChannel() {
    NotificationManager notificationManager = (NotificationManager)
        appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    // Notification channels only exist from API 26. Failures while adjusting vibration are
    // ignored. The vibration is set before the channel is first registered, because a later
    // registration of the same id keeps the registered vibration.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      try {
        NotificationChannel notificationChannel = new NotificationChannel("serial-box-audio-channel",
            appContext.getString(R.string.audio_channel_name), NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setVibrationPattern(new long[]{0});
        notificationChannel.enableVibration(true);
        notificationManager.createNotificationChannel(notificationChannel);
      } catch (Exception ignored) {
      }
    }
    // Called even when the block above succeeded, with the same channel id and importance.
    NotificationUtil.createNotificationChannel(appContext,
        "serial-box-audio-channel", R.string.audio_channel_name,
        R.string.audio_channel_name, NotificationManager.IMPORTANCE_LOW);
  }

  // Loads are retried without limit; downloaded audio is replayed, otherwise the player is flagged as failing.
  private DefaultLoadErrorHandlingPolicy errorHandlingPolicy() {
    return new DefaultLoadErrorHandlingPolicy() {
      @Override
      public int getMinimumLoadableRetryCount(int dataType) {
        return Integer.MAX_VALUE;
      }

      @Override
      public long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        loggingService.logInfo(TAG, "error in playing the audio due to bad network, looping again");
        setState(AudioState.SlowBuffering);
        if (lastMediaInfo == null || !lastMediaInfo.isAudioDownloaded()) {
          setError(true);
          return 5 * 1000;
        }
        playAgain(lastMediaInfo);
        return super.getRetryDelayMsFor(loadErrorInfo);
      }
    };
  }

  private void gainAudioFocus() {
    audioStateManager.requestAudioFocus();
  }

  /**
   * Returns the position as an integer percentage: 45000 ms of 180000 ms gives 25. A zero duration
   * yields 0 rather than dividing by zero.
   */
  private int getProgress() {
    long duration = getDuration();
    if (duration == 0) {
      return 0;
    }

    long currentPosition = getCurrentPosition();
    return (int) (currentPosition * 100 / duration);
  }

  /**
   * Runs once from the constructor. The channel is created first, since the notification manager
   * is built on its id; the providers, the notification and the player follow.
   */
  private void initialize() {

    createAudioChannel();

    mediaButtonProvider = new MediaButtonProvider(appContext);
    this.descriptionProvider = new DescriptionProvider.DefaultMediaMetadataProvider(appContext);
    PlayerNotificationManager.Builder builder = new PlayerNotificationManager.Builder(
        appContext,
        NOTIFICATION_ID,
        "serial-box-audio-channel");
    builder.setMediaDescriptionAdapter(this.descriptionProvider);
    builder.setNotificationListener(notificationListener);
    builder.setSmallIconResourceId(R.drawable.ic_notification);
    playerNotificationManager = builder.build();
    // Stop, previous and next buttons are hidden from the media notification.
    playerNotificationManager.setUseStopAction(false);
    playerNotificationManager.setUsePreviousAction(false);
    playerNotificationManager.setUseNextAction(false);
    playerNotificationManager.setDefaults(Notification.DEFAULT_LIGHTS);
    final DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
    loadControlBuilder.setBufferDurationsMs(DEFAULT_MIN_BUFFER_MS, 50000,
        DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,
        DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
    DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
    defaultExtractorsFactory.setMp3ExtractorFlags(4);
    // The media source factory carries the custom retry policy. The seek increments are REWIND and
    // FORWARD in milliseconds, 15000 and 30000.
    mediaPlayer = new ExoPlayer.Builder(appContext)
        .setMediaSourceFactory(new DefaultMediaSourceFactory(appContext,
            defaultExtractorsFactory).setLoadErrorHandlingPolicy(errorHandlingPolicy())).
        setLoadControl(loadControlBuilder.build())
        .setSeekBackIncrementMs(REWIND * 1000)
        .setSeekForwardIncrementMs(FORWARD * 1000)
        .build();
    mediaPlayer.setWakeMode(C.WAKE_MODE_NETWORK);
  }

  /**
   * Reloads a track. It clears lastMediaInfo and started so play does not treat the track as
   * already loaded, then posts the work on the UI scheduler. The task is held in
   * compositeDisposable so clean can dispose it while it is still pending. Failures are only
   * logged.
   */
  private void playAgain(MediaInfo mediaInfo) {
    compositeDisposable.add(Completable.fromAction(() -> {
      loggingService.logInfo(TAG, "playing again from cache file : " + mediaInfo.getTitle());
      lastMediaInfo = null;
      started = false;
      stopBackgroundServices = false;
      play(mediaInfo, errorListener);
      loggingService.logDebug("playing cached file success");
    }).subscribeOn(uiScheduler).subscribe(() -> {
    }, throwable -> loggingService.logError(throwable, "error_audio")));
  }

  /**
   * Loads the item and wires the notification and media buttons to the player. registerListener
   * runs before play so the first STATE_READY seeks to startProgress, which is a percentage.
   */
  private void playContent(MediaInfo mediaInfo, MediaItem mediaItem, int startProgress, long duration) {
    this.duration = duration;
    loggingService.logInfo(TAG, "found the duration for media : " + duration);
    mediaPlayer.setMediaItem(mediaItem);
    mediaPlayer.prepare();
    descriptionProvider.play(mediaInfo);
    mediaButtonProvider.setPlayer(mediaPlayer, descriptionProvider);
    mediaButtonProvider.setToken(playerNotificationManager);
    playerNotificationManager.setPlayer(mediaPlayer);
    registerListener(startProgress);
    audioStateManager.registerNoiseReceiver();
    mediaPlayer.play();
  }

  /**
   * Replaces any previous listener, so exactly one listener, built for the current start position,
   * is attached.
   */
  private void registerListener(final int startProgress) {
    loggingService.logInfo(TAG, "starting with the progress : " + startProgress);
    if (eventListener != null) {
      mediaPlayer.removeListener(eventListener);
    }
    eventListener = new Player.Listener() {

      @Override
      public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        playPauseSubject.onNext(playWhenReady);
        if (playWhenReady) {
          setState(AudioState.Ready);
          startBackgroundService();
          audioStateManager.registerNoiseReceiver();
          gainAudioFocus();
        }
      }

      @Override
      public void onPlaybackStateChanged(int playbackState) {
        switch (playbackState) {
          case Player.STATE_BUFFERING:
            setState(AudioState.Buffering);
            break;
          case Player.STATE_READY:

            // After an error, reseeks to the percentage saved in lastProgress before clearing the
            // error flags, unless playback has already resumed.
            if (error && !isPlaying()) {
              seekTo(lastProgress);
            }
            retry = false;
            error = false;
            setState(AudioState.Ready);

            // Later ready states, for example after buffering or seeking, stop here; only the
            // first one per load applies startProgress.
            if (started) {
              return;
            }

            started = true;
            seekTo(startProgress);
            break;
          case Player.STATE_ENDED:
            setState(AudioState.Finished);
            // Stops at the end, so playWhenReady turns false and onPlayWhenReadyChanged publishes
            // not playing.
            mediaPlayer.setPlayWhenReady(false);
            break;
        }
      }

      @Override
      public void onPlayerError(PlaybackException exception) {
        // Errors are ignored when no track is loaded.
        if (lastMediaInfo != null) {

          loggingService.logInfo(TAG,
              "error in playing:" + lastMediaInfo.getTitle() + ":" + exception.getMessage());

          // The first unspecified error reloads the track once from the current percentage. Any
          // later error, or one with another code, goes to errorListener and ends in the Error
          // state.
          if (!retry && exception.errorCode == PlaybackException.ERROR_CODE_UNSPECIFIED) {
            retry = true;
            lastProgress = getProgress();
            playAgain(lastMediaInfo);
            return;
          }

          if (errorListener != null) {
            errorListener.onNext(exception);
          }

          loggingService.logError(exception, "audio error");
          setState(AudioState.Error);
          playPauseSubject.onNext(false);
          setError(true);
        }
      }

      @Override
      public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Published for any discontinuity reason, not only user seeks.
        setState(AudioState.SeekComplete);
      }
    };
    mediaPlayer.addListener(eventListener);
  }

  private void releaseAudioFocus() {
    audioStateManager.abandonAudioFocus();
  }

  private void setError(boolean error) {
    this.error = error;
  }

  private void setState(AudioState audioState) {
    audioStateSubject.onNext(audioState);
  }

  /**
   * Emits an empty notification event first, then starts BackgroundService; stopBackgroundServices
   * becomes true only if startService does not throw.
   */
  private void startBackgroundService() {
    loggingService.logInfo(TAG, "starting the background service");
    AppNotification notification = new AppNotification();
    notification.setEmpty(true);
    notificationSubject.onNext(notification);
    try {
      Intent intent = new Intent(appContext, BackgroundService.class);
      appContext.startService(intent);
      stopBackgroundServices = true;
    } catch (Exception ignored) {
    }
  }

  @Override
  public void changePlaybackSpeed(float speed) {

    if (mediaPlayer != null) {
      mediaPlayer.setPlaybackParameters(new PlaybackParameters(speed));
    }
  }

  @Override
  public void close(boolean stopBackgroundServices) {
    // Decides whether the notification cancel caused by detaching the player below publishes a
    // cancelled event.
    this.stopBackgroundServices = stopBackgroundServices;
    retry = false;
    try {
      clean();

      if (playerNotificationManager != null) {
        playerNotificationManager.setPlayer(null);
      }
    } catch (Exception ignored) {
    }
  }

  @Override
  public int getCurrentPosition() {
    if (mediaPlayer == null) {
      return 0;
    }

    return (int) mediaPlayer.getCurrentPosition();
  }

  @Override
  public long getDuration() {

    if (mediaPlayer == null) {
      return 0;
    }

    // The MusicInfoService value wins when positive; otherwise the player's own duration is
    // returned.
    if (duration > 0) {
      return duration;
    }

    return mediaPlayer.getDuration();
  }

  @Override
  public float getVolume() {

    if (mediaPlayer == null) {
      return 0;
    }

    return mediaPlayer.getVolume();
  }

  @Override
  public boolean isActive() {
    return mediaPlayer != null;
  }

  @Override
  public boolean isPlaying() {
    // Reports false until the first STATE_READY of the current load. Before then, pause has no
    // effect and play always sets playWhenReady.
    if (mediaPlayer == null || !started) {
      return false;
    }

    return mediaPlayer.isPlaying();
  }

  @Override
  public void pause() {
    if (mediaPlayer != null && isPlaying()) {
      mediaPlayer.setPlayWhenReady(false);
    }
  }

  @Override
  public void play() {

    if (mediaPlayer != null && !isPlaying()) {
      mediaPlayer.setPlayWhenReady(true);
    }
  }

  @Override
  public void play(MediaInfo mediaInfo, PublishSubject<Exception> errorListener) {
    this.errorListener = errorListener;
    // A request for the same id only resumes playback; the new errorListener is still stored
    // above.
    if (lastMediaInfo != null && lastMediaInfo.getId().equals(mediaInfo.getId())) {
      play();
      return;
    }

    int currentProgress = mediaInfo.getCurrentProgress();
    // During a retry the saved percentage replaces the track's own progress. It is read before
    // clean, because clean resets lastProgress to 0.
    if(retry && lastProgress > 0) {
      loggingService.logInfo(TAG, "retrying the request with last progress:" + lastProgress + ":, initial pos:" + currentProgress);
      currentProgress = lastProgress;
    }

    clean();

    lastMediaInfo = mediaInfo;

    loggingService.logDebug("playing the audio, source : " + mediaInfo.getAudioUrl() +
        ": start position : " + currentProgress);

    MediaItem mediaItem = MediaItem.fromUri(mediaInfo.getAudioUrl());
    int finalCurrentProgress = currentProgress;
    // The item is loaded only after MusicInfoService reports the duration through this callback.
    musicInfoService.getDuration(mediaItem,
        (mediaDuration) -> {
          playContent(mediaInfo,  mediaItem, finalCurrentProgress, mediaDuration);
          return Unit.INSTANCE;
        });
  }

  @Override
  public boolean playerHasError() {
    return error;
  }

  /**
   * Stores the target as a percentage for error recovery: seeking to 50000 ms of 200000 ms sets
   * lastProgress to 25. A zero duration, or a target equal to the current position, makes it a
   * no-op.
   */
  @Override
  public void seek(long position) {
    synchronized (this) {
      long duration = getDuration();
      if (duration == 0 || getCurrentPosition() == position) {
        return;
      }

      lastProgress = (int) ((position * 100) / duration);

      loggingService.logInfo(TAG, "seek to position :" + position);

      mediaPlayer.seekTo(position);
    }
  }

  /**
   * Takes a percentage: 25 of 200000 ms seeks to 50000 ms. The call to seek takes the same lock
   * again, which Java allows because monitors are reentrant.
   */
  @Override
  public void seekTo(float progress) {
    synchronized (this) {
      long duration = getDuration();
      if (duration == 0) {
        return;
      }

      loggingService.logInfo(TAG, "seeking to :" + progress);
      seek((int) ((duration * progress) / 100));
    }
  }

  @Override
  public void setVolume(float volume) {
    if (mediaPlayer != null) {
      mediaPlayer.setVolume(volume);
    }
  }

  @Override
  public Observable<AudioState> subscribeAudioState() {
    // Only this stream switches to the UI scheduler; the notification and playing streams deliver
    // on the thread that emitted.
    return audioStateSubject.observeOn(uiScheduler);
  }

  @Override
  public Observable<AppNotification> subscribeNotificationChanges() {
    return notificationSubject;
  }

  @Override
  public Observable<Boolean> subscribePlayingState() {
    return playPauseSubject;
  }

  /**
   * Playback states published to subscribers; value holds the display text for each state.
   */
  public enum AudioState {

    Starting("Started"),
    Buffering("Buffering..."),
    SeekComplete("Seek Complete"),
    SlowBuffering("Slow Connection, Buffering..."),
    Error("Error, please start again"),
    Ready("Ready"),
    Closed("Closed"),
    Finished("Finished");

    String value;

    AudioState(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
  }
}
