/*
 * Owns a single media session that handles media buttons and transport controls, and binds it to
 * the current player through a MediaSessionConnector. setPlayer builds a fresh connector for each
 * new player after detaching the old one, so one player drives the session at a time. Passing null
 * only detaches. setToken hands the session token to a notification manager so its controls target
 * this same session.
 */
package com.galrovio.serialboxV2.audio

import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager

class MediaButtonProvider(appContext:Context) {

    private var mediaSessionConnector: MediaSessionConnector? = null
    private val mMediaSessionCompat:MediaSessionCompat

    /**
     * The session is created and activated once, so the token given out by setToken stays the same
     * across player changes.
     */
    init {
        mMediaSessionCompat = MediaSessionCompat(appContext, "SerialBox")
        mMediaSessionCompat.setFlags(
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                    or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
        )
        mMediaSessionCompat.isActive = true
    }

    /**
     * Installs a callback that logs each transport command and media button intent, then falls
     * through to the default handling.
     */
    private fun init(){
        mMediaSessionCompat.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPlay() {
                Log.d("MediaButtonProvider", "On play!...")
                super.onPlay()
            }
            override fun onPause() {
                Log.d("MediaButtonProvider", "On pause!...")
                super.onPause()
            }
            override fun onStop() {
                Log.d("MediaButtonProvider", "On Stop!...")
                super.onStop()
            }
            override fun onFastForward() {
                Log.d("MediaButtonProvider", "On fast forward!...")
                super.onFastForward()
            }
            override fun onRewind() {
                Log.d("MediaButtonProvider", "On Rewind!...")
                super.onRewind()
            }
            override fun onSkipToPrevious() {
                Log.d("MediaButtonProvider", "On skip to previous!...")
                super.onSkipToPrevious()
            }
            override fun onSkipToNext() {
                Log.d("MediaButtonProvider", "On skit to next!...")
                super.onSkipToNext()
            }

            override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
                Log.d("MediaButtonProvider", "MediaButtonEvent: $mediaButtonEvent")
                return super.onMediaButtonEvent(mediaButtonEvent)
            }
        })
    }

    fun setPlayer(player:Player?, provider: MediaSessionConnector.MediaMetadataProvider?) {

        if (player != null) {

            init()
            // The old connector lets go of its player and metadata provider before a new connector
            // takes over the session.
            mediaSessionConnector?.setPlayer(null)
            mediaSessionConnector?.setMediaMetadataProvider(null)
            mediaSessionConnector = MediaSessionConnector(mMediaSessionCompat)
            mediaSessionConnector?.setPlayer(player)
            mediaSessionConnector?.setMediaMetadataProvider(provider)

        } else {

            // With null, the existing connector is kept but emptied, and a later non-null call
            // builds a new one.
            mediaSessionConnector?.setPlayer(null)
            mediaSessionConnector?.setMediaMetadataProvider(null)
        }
    }

    fun setToken(manager:PlayerNotificationManager){
        manager.setMediaSessionToken(mMediaSessionCompat.sessionToken)
    }
}
