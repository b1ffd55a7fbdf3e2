/*
 * Plays one inline video at a time inside a scrolling list, using a single player owned by
 * IVideoService. A play request comes either from the scroll listener when scrolling stops with
 * autoplay on, or from the service's media subject for a specific item. playVideo then finds the
 * matching item view, moves the player away from the previous item and starts the new URL. Player
 * state events swap the preview image, play icon and spinner, and attach the video view once
 * Ready. The current item's views, playPosition and isVideoViewAdded are shared by these
 * callbacks, and the subscriptions deliver on the UI scheduler.
 */
package com.galrovio.serialboxV2.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.services.interfaces.IVideoService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@AndroidEntryPoint
public class VideoPlayerRecyclerView extends Hilt_VideoPlayerRecyclerView {
    private final String TAG = VideoPlayerRecyclerView.class.getSimpleName();

    @Inject IVideoService videoService;
    @ForNetwork @Inject Scheduler networkScheduler;
    @ForUI @Inject Scheduler uiScheduler;
    @Inject Context context;
    @Inject SharedPref sharedPref;

    /**
     * Holds the two service subscriptions; onAttachedToWindow uses its size to tell whether they
     * were cleared.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private View imgPreview;
    private View progressBar;
    private View playPauseIcon;
    private boolean isVideoViewAdded;
    private View itemContainer;
    private FrameLayout mediaContainer;
    /**
     * Adapter position of the item holding the player, or -1 when none; playVideo does nothing
     * when asked for this same position.
     */
    private int playPosition = -1;

    public VideoPlayerRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public VideoPlayerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoPlayerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void addChildStateListener() {
        addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When the item holding the player is detached, the player is paused and the item
                // shows its preview again before the view is reused.
                if (itemContainer != null && itemContainer.equals(view))
                    resetVideoView();
            }
        });
    }

    private void addPlayerStateListener() {
        compositeDisposable.add(
                videoService.subscribePlayerStateChanges()
                        .observeOn(uiScheduler)
                        .subscribe(state -> {
                            // Buffering shows the spinner, Ready hides the overlays and attaches
                            // the video view, and Ended restores the preview; other states are
                            // ignored.
                            switch (state) {
                                case Buffering -> {
                                    if (progressBar != null)
                                        progressBar.setVisibility(VISIBLE);

                                    if (playPauseIcon != null)
                                        playPauseIcon.setVisibility(GONE);

                                }
                                case Ready -> {
                                    if (progressBar != null)
                                        progressBar.setVisibility(GONE);

                                    if (playPauseIcon != null)
                                        playPauseIcon.setVisibility(GONE);

                                    if (imgPreview != null)
                                        imgPreview.setVisibility(GONE);

                                    // The flag stops repeated Ready events from attaching the view
                                    // twice.
                                    if (!isVideoViewAdded)
                                        addVideoView();
                                }
                                case Ended ->  resetVideoView();
                            }
                        })
        );
    }

    private void addScrollListener() {
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == SCROLL_STATE_IDLE) {
                    if (imgPreview != null) imgPreview.setVisibility(VISIBLE);
                    // Autoplay defaults to true when the preference is unset; when it is on, the
                    // icon stays hidden and playVideo(null) picks an item, and when it is off, the
                    // icon shows and nothing plays.
                    if (playPauseIcon != null) playPauseIcon.setVisibility(sharedPref.getBoolean("PREFS_VIDEO_AUTOPLAY", true) ? GONE : VISIBLE);
                    if (!sharedPref.getBoolean("PREFS_VIDEO_AUTOPLAY", true)) return;
                    playVideo(null);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void addVideoView() {
        // mediaContainer is null until playVideo first finds a target, so an earlier Ready is
        // ignored; imgPreview and playPauseIcon are assigned together with it.
        if (mediaContainer == null) return;
        videoService.addVideoView(mediaContainer);
        isVideoViewAdded = true;
        imgPreview.setVisibility(GONE);
        playPauseIcon.setVisibility(GONE);
    }

    private void init() {
        addScrollListener();
        addChildStateListener();
        addPlayerStateListener();
        subscribePlayEvents();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init leaves a size of 2, so the first attach adds nothing; after a detach clears it to
        // 0, the next attach subscribes both again.
        if (compositeDisposable.size() == 0) {
            addPlayerStateListener();
            subscribePlayEvents();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the subscriptions are dropped; the scroll and child listeners stay registered on
        // this view.
        compositeDisposable.clear();
        super.onDetachedFromWindow();
    }

    private void removeVideoView() {
        videoService.pause();
        // The flag stays true when the service reports that nothing was removed.
        if(videoService.removeVideoView()) isVideoViewAdded = false;

    }

    private void resetVideoView() {
        if (isVideoViewAdded) {
            // Resetting to -1 lets a later playVideo target the same item, which the equality
            // check would otherwise skip.
            playPosition = -1;
            removeVideoView();
            progressBar.setVisibility(GONE);
            imgPreview.setVisibility(VISIBLE);
            playPauseIcon.setVisibility(VISIBLE);
        }
    }

    private void subscribePlayEvents() {
        compositeDisposable.add(
                videoService.subscribePlayerMediaSubject()
                        .observeOn(uiScheduler)
                        .subscribe(videoModel -> playVideo(videoModel))
        );
    }

    public void playVideo(IVideoModel item) {
        // These casts require a LinearLayoutManager; with no item given, only completely visible
        // items are candidates, so a half-visible item never autoplays.
        int startPosition = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        int endPosition = ((LinearLayoutManager) getLayoutManager()).findLastCompletelyVisibleItemPosition();

        // A specific item may only be partially visible, so widen the search range
        if (item != null) {
            startPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
            endPosition = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        }

        View targetView = null, media = null;
        int targetPosition = -1;
        // Picks the first position in range whose view has a media_container and, when an item is
        // given, whose tag is that exact object (a reference comparison, not equals).
        for (int i = startPosition; i <= endPosition; i++) {
            View itemView = getLayoutManager().findViewByPosition(i);
            if (itemView == null) continue;
            View m = itemView.findViewById(R.id.media_container);
            if (m == null) continue;
            if (item != null && m.getTag() != item) continue;
            media = m;
            targetPosition = i;
            targetView = itemView;
            break;
        }

        // If playPosition is 3 and the target is 3, the method returns here; a miss while nothing
        // plays (-1 == -1) also returns here.
        if (targetPosition == this.playPosition) return;

        this.playPosition = targetPosition;
        // The previous item loses the player before the new target is checked, so a miss still
        // stops playback.
        removeVideoView();

        if (targetView == null || media == null || !(media instanceof FrameLayout)) {
            playPosition = -1;
            return;
        }
        itemContainer = targetView;
        mediaContainer = (FrameLayout) media;
        imgPreview = itemContainer.findViewById(R.id.image);
        // The icon is looked up under imgPreview rather than the whole item, so it has to sit
        // inside the preview view.
        playPauseIcon = imgPreview.findViewById(R.id.playPause);
        progressBar = itemContainer.findViewById(R.id.progress_bar);
        // The container's tag must be this item's IVideoModel, or the cast fails.
        IVideoModel mediaObject = (IVideoModel) mediaContainer.getTag();
        // This only starts playback; the video view is attached later, when the Ready state
        // arrives.
        videoService.play(mediaObject.getMediaUrl());
    }

    public void releasePlayer() {
        videoService.release();
        // The size drops to 0, so a later onAttachedToWindow would subscribe again.
        compositeDisposable.clear();
        itemContainer = null;
    }
}
