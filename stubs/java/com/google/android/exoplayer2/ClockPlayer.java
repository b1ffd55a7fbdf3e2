// Stand-in of ExoPlayer's player (library not served). It plays nothing aloud: prepare() checks that the
// media can be read (file, asset or HTTP) and estimates its duration from the MP3 frame bitrate and size;
// position then runs with the clock at the playback speed, and the player ends at the duration. Load
// failures go through the LoadErrorHandlingPolicy before onPlayerError. Callbacks come on the main thread.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArrayList;

final class ClockPlayer implements ExoPlayer {
    private static final int[] MP3_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};
    private final Context context;
    private final MediaSourceFactory sourceFactory;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaItem mediaItem;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long duration = C.TIME_UNSET;
    private long basePosition;     // position when the clock last started or stopped
    private long baseTime;         // uptime at which basePosition was taken, while running
    private float volume = 1f;
    private PlaybackParameters parameters = PlaybackParameters.DEFAULT;
    private int loadErrors;
    private int generation;        // drops the answers of a probe made for an earlier item
    private final Runnable endCheck = this::checkEnded;

    ClockPlayer(Context context, MediaSourceFactory sourceFactory) {
        this.context = context;
        this.sourceFactory = sourceFactory;
    }

    @Override public void addListener(Listener l) { listeners.add(l); }
    @Override public void removeListener(Listener l) { listeners.remove(l); }

    /**
     * Wake mode is ignored; ExoPlayer holds a wake lock during playback, and for WAKE_MODE_NETWORK
     * a Wi-Fi lock as well.
     */
    @Override public void setWakeMode(int wakeMode) { }

    @Override
    public void setMediaItem(MediaItem item) {
        generation++;
        mediaItem = item;
        basePosition = 0;
        baseTime = SystemClock.uptimeMillis();
        duration = C.TIME_UNSET;
        loadErrors = 0;
        // A new item on a prepared ExoPlayer moves it to STATE_BUFFERING and loads without another
        // prepare(); here it drops to STATE_IDLE, so prepare() must be called again.
        if (state != STATE_IDLE) setState(STATE_IDLE);
    }

    @Override
    public void prepare() {
        if (mediaItem == null) return;
        setState(STATE_BUFFERING);
        probe(generation);
    }

    private void probe(int gen) {
        Uri uri = mediaItem.uri;
        new Thread(() -> {
            try {
                long ms = measure(uri);
                main.post(() -> { if (gen == generation) onPrepared(ms); });
            } catch (IOException e) {
                main.post(() -> { if (gen == generation) onLoadError(e, gen); });
            }
        }, "ClockPlayer-probe").start();
    }

    private void onPrepared(long ms) {
        duration = ms;
        loadErrors = 0;
        baseTime = SystemClock.uptimeMillis();
        setState(STATE_READY);
        schedule();
    }

    private void onLoadError(IOException e, int gen) {
        loadErrors++;
        LoadErrorHandlingPolicy policy = sourceFactory.getLoadErrorHandlingPolicy();
        if (loadErrors <= policy.getMinimumLoadableRetryCount(0)) {
            // ExoPlayer treats a retry delay of C.TIME_UNSET as a fatal error, but here Math.max
            // turns that value into an immediate retry.
            long delay = policy.getRetryDelayMsFor(new LoadErrorHandlingPolicy.LoadErrorInfo(e, loadErrors));
            if (gen != generation) return;
            main.postDelayed(() -> { if (gen == generation && state == STATE_BUFFERING) probe(gen); }, Math.max(0, delay));
            return;
        }
        // An HTTP status of 400 or more ends up here as ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
        // where ExoPlayer reports ERROR_CODE_IO_BAD_HTTP_STATUS.
        int code = e instanceof FileNotFoundException ? PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND : PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED;
        PlaybackException error = new PlaybackException(e.getMessage(), e, code);
        setState(STATE_IDLE);
        for (Listener l : listeners) l.onPlayerError(error);
        dispatchEvents(EVENT_PLAYER_ERROR);
    }

    /** Reads the media's size and first bytes; the duration follows from the MP3 bitrate. */
    private long measure(Uri uri) throws IOException {
        long size;
        byte[] head = new byte[4096];
        int n;
        String scheme = uri.getScheme() == null ? "file" : uri.getScheme();
        if (scheme.startsWith("http")) {
            HttpURLConnection c = (HttpURLConnection) new URL(uri.toString()).openConnection();
            c.setConnectTimeout(15000);
            c.setReadTimeout(15000);
            try {
                if (c.getResponseCode() >= 400) throw new IOException("HTTP " + c.getResponseCode() + " for " + uri);
                size = c.getContentLengthLong();
                try (InputStream in = c.getInputStream()) { n = readFully(in, head); }
            } finally {
                c.disconnect();
            }
        } else if (scheme.equals("asset")) {
            String path = uri.getPath().replaceFirst("^/", "");
            try (InputStream in = context.getAssets().open(path)) {
                n = readFully(in, head);
                size = n + in.available();
            }
        } else {
            File f = new File(uri.getPath());
            if (!f.exists()) throw new FileNotFoundException(f.getPath());
            size = f.length();
            try (InputStream in = new FileInputStream(f)) { n = readFully(in, head); }
        }
        int kbps = 0;
        for (int i = 0; i + 2 < n && kbps == 0; i++)
            if ((head[i] & 0xFF) == 0xFF && (head[i + 1] & 0xE0) == 0xE0) kbps = MP3_KBPS[(head[i + 2] >> 4) & 0x0F];
        if (size <= 0) return C.TIME_UNSET;
        return size * 8 / (kbps == 0 ? 128 : kbps);
    }

    private static int readFully(InputStream in, byte[] buf) throws IOException {
        int total = 0, r;
        while (total < buf.length && (r = in.read(buf, total, buf.length - total)) > 0) total += r;
        return total;
    }

    private boolean running() { return state == STATE_READY && playWhenReady; }

    @Override
    public long getCurrentPosition() {
        long pos = basePosition;
        if (running()) pos += (long) ((SystemClock.uptimeMillis() - baseTime) * parameters.speed);
        return duration != C.TIME_UNSET ? Math.min(pos, duration) : pos;
    }

    private void freeze() {
        basePosition = getCurrentPosition();
        baseTime = SystemClock.uptimeMillis();
    }

    private void schedule() {
        main.removeCallbacks(endCheck);
        if (running() && duration != C.TIME_UNSET)
            main.postDelayed(endCheck, Math.max(0, (long) ((duration - getCurrentPosition()) / parameters.speed)));
    }

    private void checkEnded() {
        if (running() && getCurrentPosition() >= duration) {
            freeze();
            setState(STATE_ENDED);
        } else schedule();
    }

    private void setState(int newState) {
        if (state == newState) return;
        boolean wasPlaying = isPlaying();
        freeze();
        state = newState;
        for (Listener l : listeners) l.onPlaybackStateChanged(newState);
        if (wasPlaying != isPlaying()) for (Listener l : listeners) l.onIsPlayingChanged(isPlaying());
        dispatchEvents(EVENT_PLAYBACK_STATE_CHANGED);
    }

    private void dispatchEvents(int... events) {
        Player.Events e = new Player.Events(events);
        for (Listener l : listeners) l.onEvents(this, e);
    }

    @Override public void play() { setPlayWhenReady(true); }
    @Override public void pause() { setPlayWhenReady(false); }

    @Override
    public void setPlayWhenReady(boolean value) {
        if (playWhenReady == value) return;
        boolean wasPlaying = isPlaying();
        freeze();
        playWhenReady = value;
        for (Listener l : listeners) l.onPlayWhenReadyChanged(value, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        if (wasPlaying != isPlaying()) for (Listener l : listeners) l.onIsPlayingChanged(isPlaying());
        dispatchEvents(EVENT_PLAY_WHEN_READY_CHANGED);
        schedule();
    }

    @Override public boolean getPlayWhenReady() { return playWhenReady; }
    @Override public int getPlaybackState() { return state; }
    @Override public boolean isPlaying() { return running(); }

    @Override
    public void seekTo(long positionMs) {
        PositionInfo old = new PositionInfo(getCurrentPosition());
        long target = Math.max(0, positionMs);
        if (duration != C.TIME_UNSET) target = Math.min(target, duration);
        basePosition = target;
        baseTime = SystemClock.uptimeMillis();
        for (Listener l : listeners) l.onPositionDiscontinuity(old, new PositionInfo(target), DISCONTINUITY_REASON_SEEK);
        dispatchEvents(EVENT_POSITION_DISCONTINUITY);
        // ExoPlayer passes through STATE_BUFFERING after a seek; this stub goes straight from
        // STATE_ENDED to STATE_READY and otherwise keeps its state.
        if (state == STATE_ENDED && (duration == C.TIME_UNSET || target < duration)) setState(STATE_READY);
        schedule();
    }

    @Override public long getDuration() { return duration; }

    @Override
    public void stop() {
        generation++;
        main.removeCallbacks(endCheck);
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
    }

    @Override public void setVolume(float v) { volume = Math.max(0f, Math.min(1f, v)); }
    @Override public float getVolume() { return volume; }

    @Override
    public void setPlaybackParameters(PlaybackParameters p) {
        // ExoPlayer also calls onPlaybackParametersChanged on its listeners; this stub notifies no
        // listener of a speed change.
        freeze();
        parameters = p;
        schedule();
    }

    @Override public PlaybackParameters getPlaybackParameters() { return parameters; }
    @Override public Timeline getCurrentTimeline() { return mediaItem == null ? Timeline.EMPTY : new Timeline(1); }
    @Override public boolean isPlayingAd() { return false; }
    @Override public boolean isCurrentMediaItemDynamic() { return false; }
    @Override public MediaItem getCurrentMediaItem() { return mediaItem; }
}
