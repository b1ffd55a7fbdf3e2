/*
 * Lower-level playback contract: playing a MediaInfo, pause, seek, volume, speed, position and
 * duration, with streams of playing state, audio state and notifications.
 */
package com.galrovio.serialboxV2.services.interfaces;

import com.galrovio.serialboxV2.audio.MediaInfo;
import com.galrovio.serialboxV2.audio.MusicService;
import com.galrovio.serialboxV2.model.AppNotification;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public interface IMusicService {

    /**
     * The flag decides whether closing also stops the background services.
     */
    void close(boolean stopBackgroundServices);

    void play();

    void seek(long position);

    long getDuration();

    /**
     * seekTo takes progress as a float, while the IAudioService seekTo takes an int.
     */
    void seekTo(float progress);

    boolean isActive();

    Observable<Boolean> subscribePlayingState();

    Observable<AppNotification> subscribeNotificationChanges();

    Observable<MusicService.AudioState> subscribeAudioState();

    /**
     * Playback errors are sent to a PublishSubject supplied by the caller, not returned from this
     * call.
     */
    void play(MediaInfo mediaInfo, PublishSubject<Exception> errorSubject);

    void pause();

    boolean playerHasError();

    float getVolume();

    void setVolume(float volume);

    int getCurrentPosition();

    void changePlaybackSpeed(float playbackSpeed);

    boolean isPlaying();
}
