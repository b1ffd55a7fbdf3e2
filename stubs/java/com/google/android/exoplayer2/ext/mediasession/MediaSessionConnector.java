// Stand-in of ExoPlayer's MediaSessionConnector (library not served): keeps the media session's playback
// state and metadata in step with the player.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.Player;

public final class MediaSessionConnector {
    public interface MediaMetadataProvider {
        MediaMetadataCompat getMetadata(Player player);
    }

    private final MediaSessionCompat session;
    private Player player;
    private MediaMetadataProvider metadataProvider;
    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onEvents(Player p, Player.Events events) { invalidate(); }
    };

    public MediaSessionConnector(MediaSessionCompat session) { this.session = session; }

    public void setPlayer(Player p) {
        if (player != null) player.removeListener(listener);
        player = p;
        if (p != null) p.addListener(listener);
        invalidate();
    }

    public void setMediaMetadataProvider(MediaMetadataProvider provider) {
        metadataProvider = provider;
        invalidate();
    }

    private void invalidate() {
        int state = PlaybackStateCompat.STATE_NONE;
        long position = 0;
        float speed = 0f;
        if (player != null) {
            position = player.getCurrentPosition();
            switch (player.getPlaybackState()) {
                // Buffering maps to STATE_BUFFERING even when play-when-ready is off, unlike the
                // library, which reports STATE_PAUSED then.
                case Player.STATE_BUFFERING: state = PlaybackStateCompat.STATE_BUFFERING; break;
                case Player.STATE_READY: state = player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED; break;
                case Player.STATE_ENDED: state = PlaybackStateCompat.STATE_STOPPED; break;
                default: break;
            }
            speed = player.isPlaying() ? player.getPlaybackParameters().speed : 0f;
        }
        // Actions are fixed to play/pause and seek, unlike the library, which derives them from
        // the player.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SEEK_TO)
                .setState(state, position, speed).build());
        if (player != null && metadataProvider != null) session.setMetadata(metadataProvider.getMetadata(player));
    }
}
