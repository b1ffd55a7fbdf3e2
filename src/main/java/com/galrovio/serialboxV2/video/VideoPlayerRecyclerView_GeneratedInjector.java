/*
 * Entry point through which the component injects a VideoPlayerRecyclerView's fields.
 */
package com.galrovio.serialboxV2.video;

public interface VideoPlayerRecyclerView_GeneratedInjector {
  void injectVideoPlayerRecyclerView(VideoPlayerRecyclerView videoPlayerRecyclerView);
}
