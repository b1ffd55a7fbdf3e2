// Stand-in of ExoPlayer's Player interface (library not served): the members the app calls.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;
    int PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM = 5;
    int DISCONTINUITY_REASON_SEEK = 1;

    int EVENT_PLAYBACK_STATE_CHANGED = 4;
    int EVENT_PLAY_WHEN_READY_CHANGED = 5;
    int EVENT_IS_PLAYING_CHANGED = 7;
    int EVENT_POSITION_DISCONTINUITY = 11;
    int EVENT_PLAYER_ERROR = 10;

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) { }
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) { }
        default void onIsPlayingChanged(boolean isPlaying) { }
        default void onPlayerError(PlaybackException error) { }
        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) { }
        default void onEvents(Player player, Events events) { }
    }

    /**
     * This PositionInfo holds only the position, unlike ExoPlayer's, which also names the media
     * item, window, period, content position and ad indices.
     */
    final class PositionInfo {
        public final long positionMs;

        public PositionInfo(long positionMs) { this.positionMs = positionMs; }
    }

    final class Events {
        private final int[] events;

        public Events(int... events) { this.events = events; }

        public boolean contains(int event) {
            for (int e : events) if (e == event) return true;
            return false;
        }
    }

    void addListener(Listener listener);
    void removeListener(Listener listener);
    void setMediaItem(MediaItem mediaItem);
    void prepare();
    void play();
    void pause();
    void stop();
    void release();
    void seekTo(long positionMs);
    void setPlayWhenReady(boolean playWhenReady);
    boolean getPlayWhenReady();
    int getPlaybackState();
    boolean isPlaying();
    long getCurrentPosition();
    long getDuration();
    void setVolume(float volume);
    float getVolume();
    void setPlaybackParameters(PlaybackParameters parameters);
    PlaybackParameters getPlaybackParameters();
    Timeline getCurrentTimeline();
    boolean isPlayingAd();
    boolean isCurrentMediaItemDynamic();
    MediaItem getCurrentMediaItem();
}
