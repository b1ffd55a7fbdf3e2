/*
 * After each onScrolled call, passes the visible range and item count, read from the given
 * LinearLayoutManager, to subclasses.
 */
package com.galrovio.serialboxV2.ui.components;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports, after each scroll, the first and last visible positions and the number of items.
 */
public abstract class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;

    public RecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onItemLoaded(int firstItemIndex, int lastItemIndex, int count);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // With nothing visible, such as an empty list, both positions are RecyclerView.NO_POSITION
        // (-1).
        onItemLoaded(layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition(), layoutManager.getItemCount());
    }
}
