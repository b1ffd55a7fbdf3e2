/*
 * Supplies ExoPlayer's notification with the title, description, cover image and tap action of the
 * item most recently passed to play(). The cover is loaded asynchronously with Glide and cached in
 * bitmap, while prevMediaInfo records which item that bitmap belongs to. The nested
 * DefaultMediaMetadataProvider reuses the same state to build MediaSession metadata. play() must
 * be called before the notification or session is refreshed, because until then the text getters
 * return empty strings and no cover is loaded.
 */
package com.galrovio.serialboxV2.audio;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.galrovio.serialboxV2.modules.splash.SplashActivity;

public class DescriptionProvider implements PlayerNotificationManager.MediaDescriptionAdapter {
    private final Context context;
    private MediaInfo mediaInfo;
    /**
     * Set only when a cover load finishes for the item that is still current, so it always names
     * the owner of bitmap.
     */
    private MediaInfo prevMediaInfo;
    private Bitmap bitmap;

    public DescriptionProvider(Context context) {
        this.context = context;
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        final Intent notificationIntent = new Intent(context, SplashActivity.class);
        // Request code 2 with FLAG_UPDATE_CURRENT reuses one PendingIntent that opens
        // SplashActivity; FLAG_IMMUTABLE is required when targeting Android 12 or later.
        return PendingIntent.getActivity(context, 2, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public String getCurrentContentText(Player player) {
        return mediaInfo != null ? mediaInfo.getDesc() : "";
    }

    @Override
    public String getCurrentContentTitle(Player player) {
        return mediaInfo != null ? mediaInfo.getTitle() : "";
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        // Compares references rather than equals, so a new MediaInfo object with identical fields
        // still triggers a reload; the cached bitmap is returned only for the same object once its
        // load has finished.
        if (mediaInfo != prevMediaInfo || bitmap == null) {
            if (mediaInfo != null && !TextUtils.isEmpty(mediaInfo.getCoverUrl())) {
                // Captures the item being loaded so a late result can be recognised; for example
                // play(A) starts A's load, play(B) follows, and when A's bitmap arrives requested
                // is A, not B, so it is discarded.
                final MediaInfo requested = mediaInfo;
                Glide.with(context)
                        .asBitmap()
                        .load(mediaInfo.getCoverUrl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (requested != mediaInfo)
                                    return;
                                bitmap = resource;
                                prevMediaInfo = requested;
                                // getMetadata passes a null callback; then the bitmap is only
                                // cached and is picked up by the next getMetadata call.
                                if (callback != null)
                                    callback.onBitmap(resource);
                            }
                        });
            }
            // Null means no icon for now, both while a load is pending and when the item has no
            // cover URL.
            return null;
        } else {
            return bitmap;
        }
    }

    @Override
    public String getCurrentSubText(Player player) {
        return "";
    }

    /**
     * Only records the item; neither the notification nor the cover load is refreshed until the
     * player calls the getters again.
     */
    public void play(MediaInfo info) {
        this.mediaInfo = info;
    }

    public static final class DefaultMediaMetadataProvider extends DescriptionProvider implements MediaSessionConnector.MediaMetadataProvider {

        /**
         * A single shared instance, returned whenever the player's timeline is empty.
         */
        private static final MediaMetadataCompat METADATA_EMPTY = new MediaMetadataCompat.Builder().build();

        public DefaultMediaMetadataProvider(Context context) {
            super(context);
        }

        @Override
        public MediaMetadataCompat getMetadata(Player player) {
            if (player.getCurrentTimeline().isEmpty()) {
                return METADATA_EMPTY;
            }
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            if (player.isPlayingAd()) {
                builder.putLong(MediaMetadataCompat.METADATA_KEY_ADVERTISEMENT, 1);
            }
            // Reports -1 for dynamic items or an unknown duration; for example C.TIME_UNSET gives
            // -1, while a known 120000 ms is kept as is.
            long duration = player.isCurrentMediaItemDynamic() || player.getDuration() == C.TIME_UNSET ? -1 : player.getDuration();
            builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration);
            builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, getCurrentContentTitle(player));
            // The item's description is stored under the artist key, matching the notification's
            // content text.
            builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, getCurrentContentText(player));
            // Right after the item changes this returns null and starts a load, so the icon
            // appears in a later metadata build.
            Bitmap largeIcon = getCurrentLargeIcon(player, null);
            if (largeIcon != null) {
                builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, largeIcon);
            }
            return builder.build();
        }
    }
}
