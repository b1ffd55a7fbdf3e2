/*
 * Pauses the music service when the app loses audio focus or the system broadcasts that audio is
 * becoming noisy (for example headphones unplugged), and resumes it when focus returns if it had
 * been playing. The only state shared by the focus listener and the noisy receiver is the restart
 * flag: the loss handler sets it and the gain handler reads and clears it. Callers request focus
 * before playback and abandon it afterwards, and register the noisy receiver for the time playback
 * should react to it.
 */
package com.galrovio.serialboxV2.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.galrovio.serialboxV2.services.interfaces.IServices;

public class AudioStateManager {
    private final String TAG = this.getClass().getSimpleName();
    private final IServices services;
    private final Context appContext;
    private final AudioManager mAudioManager;
    private final AudioFocusChangeListener mAudioFocusChangeListener;
    private final AudioBecomingNoisyReceiver mAudioBecomingNoisyReceiver;
    /**
     * True only after a loss that found music playing and before the next focus gain that resumes
     * it.
     */
    private boolean restart = false;

    public AudioStateManager(IServices services, Context context) {
        this.services = services;
        this.appContext = context;
        this.mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.mAudioFocusChangeListener = new AudioFocusChangeListener();
        this.mAudioBecomingNoisyReceiver = new AudioBecomingNoisyReceiver();
    }


    /**
     * Resumes only when the last loss paused playing music, then clears the flag; for example
     * playing, loss (pause, restart true), gain (play, restart false), and a second gain does
     * nothing.
     */
    private void dispatchAudioFocusGained() {
        services.loggingService().logInfo(TAG, "audio focus gained:" + restart);
        if (restart) {
            services.musicService().play();
            restart = false;
        }
    }

    /**
     * A later loss event overwrites restart with whatever isPlaying() reports at that time, so a
     * noisy broadcast arriving after a focus loss can change whether the next gain resumes.
     */
    private void dispatchAudioFocusLost() {
        services.loggingService().logInfo(TAG, "audio focus lost");
        // Remember whether playback should resume once focus comes back
        restart = services.musicService().isPlaying();
        if (restart) services.musicService().pause();
    }

    private class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Focus values not listed here, such as AUDIOFOCUS_NONE, match no case and change
            // nothing.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                    dispatchAudioFocusGained();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    dispatchAudioFocusLost();
                    break;
            }
        }
    }

    private class AudioBecomingNoisyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Treated exactly like a focus loss, so playing music is paused and resumes on the
            // next focus gain callback.
            dispatchAudioFocusLost();
        }
    }

    @SuppressWarnings("deprecation")
    public void requestAudioFocus() {
        // Android 8.0 and later need an AudioFocusRequest; older versions use the stream-based
        // call that takes the listener directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest.Builder audioFocusRequestBuilder =
                    new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
            // With this set, the system sends AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK to the listener
            // instead of ducking the volume, so that case reaches the loss handler and pauses
            // playback.
            audioFocusRequestBuilder.setWillPauseWhenDucked(true);
            audioFocusRequestBuilder.setAudioAttributes(
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build());
            audioFocusRequestBuilder.setOnAudioFocusChangeListener(mAudioFocusChangeListener);
            mAudioManager.requestAudioFocus(audioFocusRequestBuilder.build());
        } else {
            mAudioManager.requestAudioFocus(
                    mAudioFocusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * Passing the same listener object used in both request branches lets this single call release
     * focus whichever way it was requested.
     */
    public void abandonAudioFocus() {
        mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
    }

    public void registerNoiseReceiver() {
        // Unregisters first so that repeated calls leave just one registration of the receiver.
        unregisterNoiseReceiver();
        IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        appContext.registerReceiver(mAudioBecomingNoisyReceiver, intentFilter);
    }

    public void unregisterNoiseReceiver() {
        // unregisterReceiver throws when the receiver is not registered; swallowing that makes
        // calling this before any registration do nothing.
        try {
            appContext.unregisterReceiver(mAudioBecomingNoisyReceiver);
        } catch (Exception ignored) {
        }
    }
}
