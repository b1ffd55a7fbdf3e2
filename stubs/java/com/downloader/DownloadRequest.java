// Stand-in of PRDownloader's DownloadRequest (library not served): one HTTP download into dirPath/fileName,
// resumed with a Range request after a pause; callbacks on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {
    final String url, dirPath, fileName;
    final Object tag;
    int downloadId;
    volatile Status status = Status.QUEUED;
    private OnStartOrResumeListener onStartOrResume;
    private OnPauseListener onPause;
    private OnCancelListener onCancel;
    private OnProgressListener onProgress;
    private OnDownloadListener onDownload;
    private final Handler main = new Handler(Looper.getMainLooper());

    DownloadRequest(String url, String dirPath, String fileName, Object tag) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.tag = tag;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener l) { onStartOrResume = l; return this; }
    public DownloadRequest setOnPauseListener(OnPauseListener l) { onPause = l; return this; }
    public DownloadRequest setOnCancelListener(OnCancelListener l) { onCancel = l; return this; }
    public DownloadRequest setOnProgressListener(OnProgressListener l) { onProgress = l; return this; }

    public int start(OnDownloadListener listener) {
        onDownload = listener;
        return PRDownloader.enqueue(this);
    }

    public Object getTag() { return tag; }

    void run() {
        if (status == Status.CANCELLED || status == Status.PAUSED) return;
        status = Status.RUNNING;
        post(() -> { if (onStartOrResume != null) onStartOrResume.onStartOrResume(); });
        // Unlike PRDownloader, which writes to a temporary file and renames it on completion, this
        // stub writes straight into dirPath/fileName, so a paused or failed download leaves a
        // partial file under the final name.
        File file = new File(dirPath, fileName);
        HttpURLConnection conn = null;
        try {
            new File(dirPath).mkdirs();
            long done = file.exists() ? file.length() : 0;
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            if (done > 0) conn.setRequestProperty("Range", "bytes=" + done + "-");
            int code = conn.getResponseCode();
            if (code >= 400) {
                String message = conn.getResponseMessage();
                fail(new Error(code, message == null ? "HTTP " + code : message, null));
                return;
            }
            boolean append = done > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) done = 0;
            long length = conn.getContentLengthLong();
            final long total = length < 0 ? -1 : done + length;
            byte[] buf = new byte[8192];
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (status != Status.RUNNING) break;
                    out.write(buf, 0, n);
                    done += n;
                    final long current = done;
                    if (total > 0) post(() -> { if (onProgress != null) onProgress.onProgress(new Progress(current, total)); });
                }
            }
            if (status == Status.PAUSED) {
                post(() -> { if (onPause != null) onPause.onPause(); });
            } else if (status == Status.CANCELLED) {
                file.delete();
                post(() -> { if (onCancel != null) onCancel.onCancel(); });
            } else {
                status = Status.COMPLETED;
                PRDownloader.finished(this);
                post(() -> onDownload.onDownloadComplete());
            }
        } catch (Exception e) {
            if (status == Status.CANCELLED) {
                file.delete();
                post(() -> { if (onCancel != null) onCancel.onCancel(); });
            } else fail(new Error(0, e.getMessage(), e));
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private void fail(Error error) {
        status = Status.FAILED;
        PRDownloader.finished(this);
        post(() -> onDownload.onError(error));
    }

    private void post(Runnable r) { main.post(r); }
}
