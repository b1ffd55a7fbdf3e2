/*
 * Declares the single method through which the audio player activity receives its injected
 * dependencies.
 */
package com.galrovio.serialboxV2.modules.player;

public interface AudioPlayerActivity_GeneratedInjector {
  void injectAudioPlayerActivity(AudioPlayerActivity audioPlayerActivity);
}
