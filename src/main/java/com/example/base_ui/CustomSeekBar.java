package com.example.base_ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The base_ui module's name for the app's seek bar (the reader's layouts use this one).
 */
public class CustomSeekBar extends com.galrovio.serialboxV2.ui.components.CustomSeekBar {
    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
