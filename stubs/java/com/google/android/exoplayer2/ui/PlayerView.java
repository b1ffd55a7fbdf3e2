// Stand-in of ExoPlayer's PlayerView (library not served): a content frame plus the controller, found by
// the id exo_controller as in the library; no video is drawn.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private final AspectRatioFrameLayout contentFrame;
    private final PlayerControlView controller;
    private boolean useController = true;
    private Player player;

    public PlayerView(Context context) { this(context, null); }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built in code, not inflated, so an app's exo_player_view layout and attributes such as
        // resize_mode have no effect, unlike the library view.
        contentFrame = new AspectRatioFrameLayout(context);
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller = new PlayerControlView(context);
        controller.setId(getResources().getIdentifier("exo_controller", "id", context.getPackageName()));
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setResizeMode(int resizeMode) { contentFrame.setResizeMode(resizeMode); }

    public void setUseController(boolean use) {
        useController = use;
        controller.setVisibility(use ? VISIBLE : GONE);
    }

    public void setPlayer(Player player) {
        this.player = player;
        controller.setPlayer(player);
    }

    public Player getPlayer() { return player; }

    public void hideController() { controller.hide(); }

    public void showController() { if (useController) controller.show(); }
}
