/*
 * Immutable pair of a playback position and a total duration.
 */
package com.galrovio.serialboxV2.model;

public class MusicInfo {

  public final long duration;
  public final long position;

  public MusicInfo(long position, long duration){
    this.position = position;
    this.duration = duration;
  }
}
