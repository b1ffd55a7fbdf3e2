/*
 * Contract for episode audio playback: starting an episode, play and pause, seeking and skipping,
 * speed, autoplay and sleep timer. It also provides streams of playing state, audio state,
 * notifications, sleep timer changes, music info and played episodes.
 */
package com.galrovio.serialboxV2.services.interfaces;

import com.galrovio.serialboxV2.audio.MusicService;
import com.galrovio.serialboxV2.model.AppNotification;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.MusicInfo;
import com.galrovio.serialboxV2.model.SleepTimerInfo;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface IAudioService {
    void start(Episode episode);

    void pause();

    /**
     * seek takes a position in milliseconds and seekTo a percentage. They are separate entry
     * points, not overloads.
     */
    void seek(long position);

    void seekTo(int progress);

    void play();

    boolean isPlaying();

    boolean isActive();

    boolean hasActiveContent();

    boolean isSleepTimerActive();

    /**
     * The sleep timer is chosen by an index, not by a duration.
     */
    void setAudioSleepTimer(int index);

    Observable<Boolean> subscribePlayingState();

    Observable<MusicService.AudioState> subscribeAudioState();

    Observable<AppNotification> subscribeNotificationChanges();

    void close();

    void changePlaybackSpeed(float playbackSpeed);

    /**
     * A single flag, isFlow, describes the kind of media being consumed.
     */
    void setMediaTypeConsumed(boolean isFlow);

    void logout();

    Flowable<SleepTimerInfo> subscribeSleepTimerChanges();

    void setAutoplay(boolean isAutoplay);

    /**
     * forward and rewind skip by seconds, while seek uses milliseconds.
     */
    void forward(int seconds);

    void rewind(int seconds);

    Flowable<MusicInfo> subscribeMusicInfo();

    Observable<Episode> subscribeEpisodePlayed();

    /**
     * Reports through a Single whether playback of the next episode after the given one went
     * ahead.
     */
    Single<Boolean> playNextEpisode(Episode episode);
}
