// Stand-in of PRDownloader's DownloadRequestBuilder (library not served).
package com.downloader;

/**
 * Only setTag is offered; PRDownloader's builder also sets headers, timeouts and priority.
 */
public class DownloadRequestBuilder {
    private final String url, dirPath, fileName;
    private Object tag;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequestBuilder setTag(Object tag) { this.tag = tag; return this; }

    public DownloadRequest build() { return new DownloadRequest(url, dirPath, fileName, tag); }
}
