// Stand-in of PRDownloader (library not served): HTTP downloads on a small thread pool, with pause, resume
// and cancel by id.
package com.downloader;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PRDownloader {
    private static final Map<Integer, DownloadRequest> REQUESTS = new HashMap<>();
    private static ExecutorService executor;
    private static int nextId = 1;

    private PRDownloader() { }

    /**
     * The context is ignored and no download state is kept in a database, so unlike PRDownloader
     * with its database enabled, nothing resumes after a process restart.
     */
    public static synchronized void initialize(Context context) {
        if (executor == null) executor = Executors.newFixedThreadPool(3);
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    static synchronized int enqueue(DownloadRequest request) {
        initialize(null);
        request.downloadId = nextId++;
        REQUESTS.put(request.downloadId, request);
        executor.execute(request::run);
        return request.downloadId;
    }

    static synchronized void finished(DownloadRequest request) {
        REQUESTS.remove(request.downloadId);
    }

    public static synchronized Status getStatus(int downloadId) {
        DownloadRequest r = REQUESTS.get(downloadId);
        return r == null ? Status.UNKNOWN : r.status;
    }

    public static synchronized void pause(int downloadId) {
        DownloadRequest r = REQUESTS.get(downloadId);
        if (r != null && (r.status == Status.RUNNING || r.status == Status.QUEUED)) r.status = Status.PAUSED;
    }

    public static synchronized void resume(int downloadId) {
        DownloadRequest r = REQUESTS.get(downloadId);
        if (r != null && r.status == Status.PAUSED) {
            r.status = Status.QUEUED;
            executor.execute(r::run);
        }
    }

    public static synchronized void cancel(int downloadId) {
        DownloadRequest r = REQUESTS.remove(downloadId);
        if (r != null) {
            boolean idle = r.status != Status.RUNNING;
            r.status = Status.CANCELLED;
            // Deletes the file under its final name, since downloads here write there directly.
            if (idle) new File(r.dirPath, r.fileName).delete();
        }
    }

    public static synchronized void cancelAll() {
        for (Integer id : REQUESTS.keySet().toArray(new Integer[0])) cancel(id);
    }
}
