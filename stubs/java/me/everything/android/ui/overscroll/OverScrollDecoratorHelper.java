// Stand-in of overscroll-decor's OverScrollDecoratorHelper (library not served): turns on the platform's
// over-scroll effect instead of the library's bounce.
package me.everything.android.ui.overscroll;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class OverScrollDecoratorHelper {
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    public static void setUpOverScroll(ScrollView view) { view.setOverScrollMode(View.OVER_SCROLL_ALWAYS); }

    public static void setUpOverScroll(RecyclerView view, int orientation) { view.setOverScrollMode(View.OVER_SCROLL_ALWAYS); }
}
