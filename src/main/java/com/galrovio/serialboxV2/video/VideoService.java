/*
 * Owns one ExoPlayer and the PlayerView that shows it, moves that view between an inline
 * FrameLayout host and a full-screen Dialog, and reports playback through RxJava subjects. The
 * constructor builds everything in a set order: the Swipe detector, then the player and its view,
 * then the playback listener, then the audio subscription, because each later step uses fields the
 * earlier ones set. Callers drive it through addVideoView, play, pause, toggleFullScreenMode and
 * reset. Control-bar taps, swipe-downs and playback end only emit on showFullScreenSubject, so a
 * subscriber must call toggleFullScreenMode to actually change mode. Resume positions are kept per
 * URL in timeMap, written by pause and read when the player becomes ready.
 */
package com.galrovio.serialboxV2.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.github.pwittchen.swipe.library.rx2.Swipe;
import com.github.pwittchen.swipe.library.rx2.SwipeEvent;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.R;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.galrovio.serialboxV2.services.interfaces.IAudioService;
import com.galrovio.serialboxV2.services.interfaces.IVideoService;
import com.galrovio.serialboxV2.utils.AppUtils;
import com.galrovio.serialboxV2.utils.WindowCallBack;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VideoService implements IVideoService {

    /**
     * Context used to build the player, its view and the swipe threshold.
     */
    private final Context appContext;
    /**
     * Audio service whose playing state pauses and mutes the video; turning video volume on pauses
     * it in turn.
     */
    private final IAudioService musicService;

    public enum VolumeState {
        ON, OFF
    }

    /**
     * Maps one to one onto the four ExoPlayer playback states handled by the player listener.
     */
    public enum PlayerState {
        Buffering, Ended, Idle, Ready
    }

    private ExoPlayer videoPlayer;

    private PlayerView videoSurfaceView;

    /**
     * Carries the current fullScreenEnabled value whenever close, fullscreen, swipe-down or
     * playback end asks for a mode change.
     */
    private final PublishSubject<Boolean> showFullScreenSubject = PublishSubject.create();

    /**
     * Relays non-null models given to playMedia to subscribers of subscribePlayerMediaSubject.
     */
    private final PublishSubject<IVideoModel> playerMediaSubject = PublishSubject.create();

    /**
     * Fed by the player listener and exposed as a Flowable.
     */
    private final PublishSubject<PlayerState> playerStateSubject = PublishSubject.create();

    private VideoPreviewTouchListener videoPreviewTouchListener;

    private ImageView fullScreenIcon;

    private ImageView volumeIcon;

    private ImageView closeIcon;

    private View seekBar;

    /**
     * Parent the view had before going full screen, so reset can put it back; removeVideoView
     * clears it.
     */
    private ViewGroup playerContainer;

    private Swipe swipe;

    /**
     * Non-null only while the full-screen dialog exists; showFullScreenDialog returns early when
     * it is set.
     */
    private Dialog playerDialog;

    /**
     * Saved playback position in milliseconds, keyed by media URL.
     */
    private final HashMap<String, Long> timeMap = new HashMap<>();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The live swipe-down subscription, also held in compositeDisposable so release clears it too.
     */
    private Disposable disposable;

    private boolean fullScreenEnabled = false;

    /**
     * Starts muted; play reapplies whatever state is current to each new media item.
     */
    private VolumeState volumeState = VolumeState.OFF;
    private String mediaUrl;

    @Inject
    public VideoService(Context applicationContext, IAudioService musicService) {
        appContext = applicationContext;
        this.musicService = musicService;
        initialize();
    }

    /**
     * ZOOM fills the inline frame by cropping; full screen switches to FIT and reset restores
     * ZOOM. The control lookups in initFullscreenButton need the view built first, so they run
     * last.
     */
    private void createPlayer() {
        videoSurfaceView = new PlayerView(appContext);
        videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        videoPlayer = new ExoPlayer.Builder(appContext)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(appContext)
                        .setLoadErrorHandlingPolicy(errorHandlingPolicy()))
                .build();
        videoSurfaceView.setUseController(true);
        videoSurfaceView.setPlayer(videoPlayer);
        videoPreviewTouchListener = new VideoPreviewTouchListener(videoSurfaceView);
        initFullscreenButton();
    }

    // Keeps retrying failed loads indefinitely, every 5 seconds.
    private DefaultLoadErrorHandlingPolicy errorHandlingPolicy() {
        return new DefaultLoadErrorHandlingPolicy() {
            @Override
            public int getMinimumLoadableRetryCount(int dataType) {
                return Integer.MAX_VALUE;
            }

            @Override
            public long getRetryDelayMsFor(LoadErrorInfo loadErrorInfo) {
                return 5000;
            }
        };
    }

    /**
     * Finds custom controls inside the ExoPlayer controller layout. The seek bar stays hidden
     * until full screen. Close and fullscreen taps do not change mode themselves; they publish the
     * current flag for subscribers.
     */
    private void initFullscreenButton() {
        PlayerControlView controlView = videoSurfaceView.findViewById(R.id.exo_controller);
        fullScreenIcon = controlView.findViewById(com.serialboxpublish.serialbox.R.id.exo_fullscreen_icon);
        volumeIcon = controlView.findViewById(com.serialboxpublish.serialbox.R.id.exo_volume_icon);
        closeIcon = controlView.findViewById(com.serialboxpublish.serialbox.R.id.close);
        seekBar = controlView.findViewById(com.serialboxpublish.serialbox.R.id.seek_bar);
        seekBar.setVisibility(View.GONE);
        closeIcon.setOnClickListener(v -> showFullScreenSubject.onNext(fullScreenEnabled));
        fullScreenIcon.setOnClickListener(v -> showFullScreenSubject.onNext(fullScreenEnabled));
        volumeIcon.setOnClickListener(v -> toggleVolume());
    }


    private void initSwipe() {
        // The second threshold is a quarter of the device height, e.g. 500 on a screen 2000 pixels
        // tall.
        swipe = new Swipe(20, AppUtils.getDeviceSize(appContext).y / 4);
    }

    private void initialize() {
        initSwipe();
        createPlayer();
        addPlayerStateListener();
        addAudioStateListener();
    }

    /**
     * onEvents runs for every event batch, so the same state can be emitted several times in a
     * row.
     */
    private void addPlayerStateListener() {
        videoPlayer.addListener(new Player.Listener() {
            @Override
            public void onEvents(@NonNull Player player, @NonNull Player.Events events) {
                switch (player.getPlaybackState()) {
                    case Player.STATE_IDLE:
                        playerStateSubject.onNext(PlayerState.Idle);
                        break;
                    case Player.STATE_BUFFERING:
                        playerStateSubject.onNext(PlayerState.Buffering);
                        break;
                    case Player.STATE_READY:
                        playerStateSubject.onNext(PlayerState.Ready);
                        // A ready player that is not set to play still goes through pause(), which
                        // stores its position.
                        if (!player.getPlayWhenReady()) pause();
                        videoSurfaceView.setVisibility(View.VISIBLE);
                        // Resume from the position saved for this URL when starting fresh
                        if(videoPlayer.getCurrentPosition()<=0  && !TextUtils.isEmpty(mediaUrl) && timeMap.containsKey(mediaUrl)){
                            videoPlayer.seekTo(timeMap.get(mediaUrl));
                        }
                        break;
                    case Player.STATE_ENDED:
                        // Finished media loses its saved position, so the next play starts from
                        // the beginning.
                        if(!TextUtils.isEmpty(mediaUrl)) timeMap.remove(mediaUrl);
                        playerStateSubject.onNext(PlayerState.Ended);
                        // A video that ends in full screen asks subscribers to leave full screen.
                        if (fullScreenEnabled) showFullScreenSubject.onNext(fullScreenEnabled);
                        break;
                }
            }
        });
    }

    private void addAudioStateListener() {
        // Whenever audio starts playing, the video pauses and is muted.
        compositeDisposable.add(musicService.subscribePlayingState().subscribe(isPlaying -> {
            if(isPlaying) {
                pause();
                setVolumeControl(VolumeState.OFF);
            }
        }));
    }

    /**
     * Shows the close icon and seek bar, unmutes, reparents the view into a full-screen Dialog
     * while remembering the old parent in playerContainer, and starts playback.
     */
    private void showFullScreenDialog(@NonNull Activity activity) {
        if (playerDialog != null) return;

        closeIcon.setVisibility(View.VISIBLE);
        seekBar.setVisibility(View.VISIBLE);
        setVolumeControl(VolumeState.ON);
        playerDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        observeSwipeDown();

        // The replaced window callback hands every touch by hand to the swipe detector, the player
        // view and the preview listener; the back key closes full screen.
        playerDialog.getWindow().setCallback(new WindowCallBack() {

            @Override
            public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
                if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
                    closeFullscreenDialog(activity);
                }
                return false;
            }

            @Override
            public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
                swipe.dispatchTouchEvent(event);
                videoSurfaceView.dispatchTouchEvent(event);
                videoPreviewTouchListener.onTouch(videoSurfaceView,event);
                return false;
            }
        });
        videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        // Read before removeView, because the parent is null once the view is detached.
        playerContainer = (ViewGroup) videoSurfaceView.getParent();
        ((ViewGroup) videoSurfaceView.getParent()).removeView(videoSurfaceView);
        playerDialog.addContentView(videoSurfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullScreenIcon.setImageResource(com.serialboxpublish.serialbox.R.drawable.ic_fullscreen_skrink);
        fullScreenEnabled = true;
        playerDialog.show();
        videoPlayer.setPlayWhenReady(true);
    }

    /**
     * Forces portrait even when no dialog is open; reset then restores the inline layout.
     */
    private void closeFullscreenDialog(@NonNull Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        if (playerDialog == null) return;

        reset();
    }

    /**
     * Disposes any earlier subscription first, so only one is live. A swipe down while the dialog
     * is open ends the subscription and publishes the flag.
     */
    private void observeSwipeDown() {
        closeSwipeDown();
        disposable = swipe.observe().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(swipeEvent -> {
            if (swipeEvent == SwipeEvent.SWIPED_DOWN && playerDialog != null) {
                closeSwipeDown();
                showFullScreenSubject.onNext(fullScreenEnabled);
            }
        });
        compositeDisposable.add(disposable);
    }

    private void closeSwipeDown() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        disposable = null;
    }

    /**
     * Volume is 0 or 1; turning it on also pauses the audio service.
     */
    private void setVolumeControl(VolumeState volumeState) {
        this.volumeState = volumeState;
        if (volumeState == VolumeState.OFF) {
            videoPlayer.setVolume(0);
            volumeIcon.setImageResource(com.serialboxpublish.serialbox.R.drawable.ic_volume_off_grey_24dp);
        } else if (volumeState == VolumeState.ON) {
            videoPlayer.setVolume(1);
            volumeIcon.setImageResource(com.serialboxpublish.serialbox.R.drawable.ic_volume_up_grey_24dp);
            musicService.pause();
        }
    }

    private void toggleVolume() {
        // After release the player is null, so a late tap does nothing.
        if (videoPlayer == null) return;

        if (volumeState == VolumeState.OFF) {
            setVolumeControl(VolumeState.ON);
        } else if (volumeState == VolumeState.ON) {
            setVolumeControl(VolumeState.OFF);
        }
    }

    @Override
    public void toggleFullScreenMode(Activity activity) {
        // The assignment flips fullScreenEnabled before the test, so false becomes true and opens
        // the dialog, and true becomes false and closes it.
        if (fullScreenEnabled = !fullScreenEnabled) {
            showFullScreenDialog(activity);
        } else {
            closeFullscreenDialog(activity);
        }
    }

    @Override
    public void configChanged(Activity activity, int orientation) {
        // Only while full screen is shown, locks the requested orientation to the sensor variant
        // matching the new one; other orientation values change nothing.
        if (playerDialog == null) return;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * Example: duration 60000 and position 57000 differ by 3000, under 5000, so the map is not
     * updated.
     */
    @Override
    public void pause() {
        // Remember the position unless playback is within 5 seconds of the end
        if(!TextUtils.isEmpty(mediaUrl) && Math.abs(videoPlayer.getDuration() - videoPlayer.getCurrentPosition()) >= 5000){
            timeMap.put(mediaUrl,videoPlayer.getCurrentPosition());
        }
        // playWhenReady is cleared whenever it is set, including while buffering.
        if (videoPlayer.getPlayWhenReady()) videoPlayer.setPlayWhenReady(false);
    }

    @Override
    public void addVideoView(FrameLayout frameLayout) {
        // Only moves the view when it sits under a different parent. Visibility and alpha are
        // restored because removeVideoView leaves the view invisible.
        if (videoSurfaceView.getParent() != frameLayout) {
            removeVideoView();
            frameLayout.addView(videoSurfaceView);
        }
        videoSurfaceView.requestFocus();
        videoSurfaceView.setVisibility(View.VISIBLE);
        videoSurfaceView.setAlpha(1);
    }

    @Override
    public boolean removeVideoView() {
        playerContainer = null;
        videoSurfaceView.setVisibility(View.INVISIBLE);
        ViewGroup parent = (ViewGroup) videoSurfaceView.getParent();
        if (null == parent) {
            return false;
        }
        int index = parent.indexOfChild(videoSurfaceView);
        if (index >= 0) {
            parent.removeViewAt(index);
            return true;
        }
        return false;
    }

    @Override
    public void reset() {
        closeSwipeDown();
        closeIcon.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
        setVolumeControl(VolumeState.OFF);
        videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        if (videoSurfaceView.getParent() != null)
            ((ViewGroup) videoSurfaceView.getParent()).removeView(videoSurfaceView);
        if (playerContainer != null) playerContainer.addView(videoSurfaceView);
        fullScreenEnabled = false;
        if (playerDialog != null) playerDialog.dismiss();
        fullScreenIcon.setImageResource(com.serialboxpublish.serialbox.R.drawable.ic_fullscreen_expand);
        playerDialog = null;
        pause();
        videoPreviewTouchListener.reset();
    }

    @Override
    public void play(String mediaUrl){
        // Empty URLs are ignored. mediaUrl is set before prepare so the ready handler can find a
        // saved position for it.
        if(TextUtils.isEmpty(mediaUrl))return;
        this.mediaUrl = mediaUrl;
        videoSurfaceView.setPlayer(videoPlayer);

        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(appContext, Util.getUserAgent(appContext, "SerialBox"));
        videoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(mediaUrl)));
        videoPlayer.prepare();

        videoPlayer.setPlayWhenReady(true);
        // Reapplies the current volume state, which pauses the audio service when volume is on.
        setVolumeControl(volumeState);
        videoSurfaceView.hideController();
    }

    @Override
    public void playMedia(IVideoModel videoModel) {
        if(videoModel != null) playerMediaSubject.onNext(videoModel);
    }

    @Override
    public void release() {
        compositeDisposable.clear();
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
    }

    @Override
    public PublishSubject<IVideoModel> subscribePlayerMediaSubject() {
        return playerMediaSubject;
    }

    @Override
    public PublishSubject<Boolean> subscribeShowFullScreenSubject() {
        return showFullScreenSubject;
    }

    @Override
    public final Flowable<PlayerState> subscribePlayerStateChanges() {
        // LATEST keeps only the newest state for a slow subscriber.
        return playerStateSubject.toFlowable(BackpressureStrategy.LATEST);
    }

}
