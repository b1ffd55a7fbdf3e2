/*
 * Contract for a playable list item; playVideo reads getMediaUrl from a container's tag.
 */
package com.galrovio.serialboxV2.video;

public interface IVideoModel {
    String getMediaUrl();
    void onPlayerEnd();
}
