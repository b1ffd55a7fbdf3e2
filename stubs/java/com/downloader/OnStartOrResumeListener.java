// Stand-in of PRDownloader's OnStartOrResumeListener (library not served).
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
