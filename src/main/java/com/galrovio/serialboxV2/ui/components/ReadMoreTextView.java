package com.galrovio.serialboxV2.ui.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows the first trim lines of a long text, ending in an ellipsis; a tap shows
 * the whole text, another tap folds it again.
 */
public class ReadMoreTextView extends AppCompatTextView {
    private static final int DEFAULT_TRIM_LINES = 3;
    private int trimLines = DEFAULT_TRIM_LINES;
    private boolean expanded;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            expanded = !expanded;
            apply();
        });
        apply();
    }

    public void setReadMoreText(String text) {
        expanded = false;
        setText(text);
        apply();
    }

    public void setTrimLines(int lines) {
        trimLines = lines > 0 ? lines : DEFAULT_TRIM_LINES;
        apply();
    }

    private void apply() {
        setMaxLines(expanded ? Integer.MAX_VALUE : trimLines);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
