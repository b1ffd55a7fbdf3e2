// Stand-in of ExoPlayer's PlayerNotificationManager (library not served): while a player is set and
// active it posts a media notification with the adapter's title and text, and cancels it when the player
// goes idle or is removed, telling the listener each time.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.Player;

public class PlayerNotificationManager {
    public interface MediaDescriptionAdapter {
        CharSequence getCurrentContentTitle(Player player);

        PendingIntent createCurrentContentIntent(Player player);

        CharSequence getCurrentContentText(Player player);

        default CharSequence getCurrentSubText(Player player) { return null; }

        Bitmap getCurrentLargeIcon(Player player, BitmapCallback callback);
    }

    public interface NotificationListener {
        default void onNotificationCancelled(int notificationId, boolean dismissedByUser) { }

        default void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) { }
    }

    public final class BitmapCallback {
        /**
         * Any bitmap is taken here, null or from an earlier item, unlike the library, which only
         * applies a non-null bitmap for the notification it was asked for.
         */
        public void onBitmap(Bitmap bitmap) { largeIcon = bitmap; update(); }
    }

    public static class Builder {
        private final Context context;
        private final int notificationId;
        private final String channelId;
        private MediaDescriptionAdapter adapter;
        private NotificationListener listener;
        private int smallIcon;

        public Builder(Context context, int notificationId, String channelId) {
            this.context = context;
            this.notificationId = notificationId;
            this.channelId = channelId;
        }

        public Builder setMediaDescriptionAdapter(MediaDescriptionAdapter a) { adapter = a; return this; }
        public Builder setNotificationListener(NotificationListener l) { listener = l; return this; }
        public Builder setSmallIconResourceId(int id) { smallIcon = id; return this; }

        public PlayerNotificationManager build() { return new PlayerNotificationManager(this); }
    }

    private final Context context;
    private final int notificationId;
    private final String channelId;
    private final MediaDescriptionAdapter adapter;
    private final NotificationListener listener;
    private final int smallIcon;
    private final NotificationManager manager;
    private Player player;
    private MediaSessionCompat.Token token;
    private boolean useStop = true, usePrevious = true, useNext = true, posted;
    private int defaults;
    private Bitmap largeIcon;
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onEvents(Player p, Player.Events events) { update(); }
    };

    private PlayerNotificationManager(Builder b) {
        context = b.context;
        notificationId = b.notificationId;
        channelId = b.channelId;
        adapter = b.adapter;
        listener = b.listener;
        smallIcon = b.smallIcon;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * These three flags are only stored: no action buttons are added, unlike the library, which
     * adds previous, next, stop and play/pause actions by these settings.
     */
    public void setUseStopAction(boolean v) { useStop = v; }
    public void setUsePreviousAction(boolean v) { usePrevious = v; }
    public void setUseNextAction(boolean v) { useNext = v; }
    public void setDefaults(int d) { defaults = d; }
    /**
     * The token is kept but never put on the notification, unlike the library, which sets it on
     * the notification's media style to link system controls to the session.
     */
    public void setMediaSessionToken(MediaSessionCompat.Token t) { token = t; }

    public void setPlayer(Player p) {
        if (player == p) return;
        if (player != null) player.removeListener(playerListener);
        player = p;
        if (p != null) p.addListener(playerListener);
        update();
    }

    private void update() {
        boolean active = player != null && player.getPlaybackState() != Player.STATE_IDLE;
        if (!active) {
            if (posted) {
                manager.cancel(notificationId);
                posted = false;
                if (listener != null) listener.onNotificationCancelled(notificationId, false);
            }
            return;
        }
        NotificationCompat.Builder nb = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setDefaults(defaults)
                .setOnlyAlertOnce(true);
        if (adapter != null) {
            nb.setContentTitle(adapter.getCurrentContentTitle(player))
                    .setContentText(adapter.getCurrentContentText(player))
                    .setSubText(adapter.getCurrentSubText(player))
                    .setContentIntent(adapter.createCurrentContentIntent(player));
            Bitmap icon = adapter.getCurrentLargeIcon(player, new BitmapCallback());
            if (icon != null) largeIcon = icon;
            if (largeIcon != null) nb.setLargeIcon(largeIcon);
        }
        boolean ongoing = player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED;
        nb.setOngoing(ongoing);
        Notification n = nb.build();
        manager.notify(notificationId, n);
        posted = true;
        if (listener != null) listener.onNotificationPosted(notificationId, n, ongoing);
    }
}
