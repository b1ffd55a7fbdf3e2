/*
 * Declares control of a video player: playing media or a resource, pause, reset and release, and
 * attaching or removing its view in a FrameLayout. It also covers full-screen and orientation
 * changes tied to an Activity. Media requests, full-screen toggles and player states are exposed
 * as RxJava subjects and a Flowable.
 */
package com.galrovio.serialboxV2.services.interfaces;

import android.app.Activity;
import android.widget.FrameLayout;

import com.galrovio.serialboxV2.video.IVideoModel;
import com.galrovio.serialboxV2.video.VideoService;

import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;

public interface IVideoService {
    PublishSubject<IVideoModel> subscribePlayerMediaSubject();

    PublishSubject<Boolean> subscribeShowFullScreenSubject();

    void playMedia(IVideoModel video);

    void toggleFullScreenMode(Activity activity);

    void configChanged(Activity activity, int orientation);

    void addVideoView(FrameLayout frame);

    boolean removeVideoView();

    Flowable<VideoService.PlayerState> subscribePlayerStateChanges();

    void pause();

    void reset();

    void release();

    void play(String resource);
}
