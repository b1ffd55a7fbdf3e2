/*
 * Plays short bundled sound effects, building a new ExoPlayer for each call. A sound is skipped if
 * the stored preference turns sounds off, the ringer is silent, or the previous sound is still
 * playing. The current player is held in audioPlayer and released when its playback ends or a new
 * sound replaces it.
 */
package com.galrovio.serialboxV2.audio

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.galrovio.serialboxV2.utils.preference.SharedPref

class AudioLauncher(private val context: Context, val sharedPref:SharedPref) {
    enum class Sound{
        DOWNLOAD,
        FOLLOW,
        LOCK,
        NEWPAGE,
        OPENING,
        SIGNIN
    }

    private var audioPlayer: ExoPlayer? = null
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private fun close(){
        this.audioPlayer?.release()
    }
    fun play(sound: Sound){
        // Sounds are on by default when the preference has never been stored.
        if(!sharedPref.getBoolean("PREFS_SOUNDS_PLAY", true)){ return }
        if(audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT){ return }
        // A sound already in progress wins, and the new request is dropped rather than queued.
        if(this.audioPlayer != null && this.audioPlayer?.isPlaying!!){ return }

        close()
        val player = ExoPlayer.Builder(context).build()
        // The asset path comes from the enum name, e.g. Sound.NEWPAGE loads sounds/newpage.mp3.
        val source = MediaItem.fromUri(Uri.parse("asset:///sounds/${sound.name.lowercase()}.mp3"))
        player.setMediaItem(source)
        player.addListener(object : Player.Listener{
            override fun onPlaybackStateChanged(playbackState: Int) {
                when(playbackState){
                    Player.STATE_ENDED -> {
                        close()
                    }
                }
            }
        })
        player.prepare()
        player.play()

        audioPlayer = player
    }
}
