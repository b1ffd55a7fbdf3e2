// Stand-in of ExoPlayer's PlayerControlView (library not served): inflates the app's own
// exo_player_control_view layout, as the library lets apps override it; play/pause drive the player.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerControlView extends FrameLayout {
    private Player player;

    public PlayerControlView(Context context) { this(context, null); }

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layout = getResources().getIdentifier("exo_player_control_view", "layout", context.getPackageName());
        if (layout != 0) LayoutInflater.from(context).inflate(layout, this, true);
        bind("exo_play", v -> { if (player != null) player.play(); });
        bind("exo_pause", v -> { if (player != null) player.pause(); });
    }

    private void bind(String idName, OnClickListener l) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View v = id == 0 ? null : findViewById(id);
        if (v != null) v.setOnClickListener(l);
    }

    public void setPlayer(Player player) { this.player = player; }

    public Player getPlayer() { return player; }

    /**
     * Stays shown until hide is called, unlike the library view, which hides itself after its show
     * timeout.
     */
    public void show() { setVisibility(VISIBLE); }

    public void hide() { setVisibility(GONE); }
}
