// Stand-in of PRDownloader's OnProgressListener (library not served).
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
