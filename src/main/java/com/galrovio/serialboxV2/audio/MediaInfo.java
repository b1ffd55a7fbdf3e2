/*
 * Read-only view of a playable item: text, URLs, access, download state and progress.
 */
package com.galrovio.serialboxV2.audio;

public interface MediaInfo {

    boolean fullAccess();

    String getId();
    String getAudioUrl();
    String getCoverUrl();
    String getTitle();
    String getDesc();
    boolean isAudioDownloaded();

    int getCurrentProgress();

}
