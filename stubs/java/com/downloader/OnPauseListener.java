// Stand-in of PRDownloader's OnPauseListener (library not served).
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
