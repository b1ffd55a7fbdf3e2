/*
 * Measures a media item's duration by preparing it in a throwaway ExoPlayer that never plays, then
 * reporting duration once the player becomes ready. One probe runs at a time, because each
 * getDuration call tears down the previous player first. The destroy flag stops a torn-down probe
 * from firing its callback.
 */
package com.galrovio.serialboxV2.audio

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory

class MusicInfoService (private val context: Context) {
    private var mediaPlayer: ExoPlayer? = null
    private var destroy = false

    fun cleanUp() {
        try {
            destroy = true
            mediaPlayer?.stop()
            mediaPlayer?.release()
        } catch (e: Exception) {
        }
    }

    // Prepares the item without playing it and reports its duration once it is ready
    @SuppressLint("UnsafeOptInUsageError")
    fun getDuration(mediaItem: MediaItem, callback: (durationMs: Long) -> Unit) {
        cleanUp()
        // This is reset after cleanUp so the new probe's ready event is not suppressed.
        destroy = false
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(context))
            .build().apply {
                setMediaItem(mediaItem)
                playWhenReady = false
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_READY && !destroy) {
                            callback.invoke(duration)
                            // Releasing here sets destroy, so the callback fires at most once per
                            // probe.
                            cleanUp()
                        }
                    }
                })
                prepare()
                mediaPlayer = this
            }
    }
}
