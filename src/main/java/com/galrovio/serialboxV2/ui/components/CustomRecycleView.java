/*
 * RecyclerView that swaps in an optional empty view when its adapter has no items, and forwards
 * paging and visible-range events to listeners. setAdapter moves an AdapterDataObserver from the
 * old adapter to the new one, and that observer re-runs checkIfEmpty on change, insert and remove.
 * setLoadMoreListener and setItemLoadedListener cast the current layout manager to
 * LinearLayoutManager. A LinearLayoutManager or a subclass must therefore be set before either is
 * called.
 */
package com.galrovio.serialboxV2.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecycleView extends RecyclerView {
    private View emptyView;
    private boolean hideOnEmpty;
    private EndlessRecyclerViewScrollListener mScrollListener;
    private OnLoadMoreListener loadMoreListener;
    private RecyclerViewScrollListener recyclerViewScrollListener = null;


    public CustomRecycleView(Context context) {
        super(context);
    }

    public CustomRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds the paging listener only once. Removing it before adding keeps repeated calls from
     * registering it twice.
     */
    private void init() {
        if (mScrollListener == null) {
            mScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) getLayoutManager()) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // More items are requested only when the adapter already has some. The
                    // callback is posted 100 ms later so the listener runs outside the scroll
                    // callback.
                    if(getAdapter() == null){
                        return;
                    }
                    if (getAdapter().getItemCount() > 0 && loadMoreListener != null) {

                        postDelayed(() -> loadMoreListener.onLoadMore(),100);
                    }

                }
            };
        }

        removeOnScrollListener(mScrollListener);
        addOnScrollListener(mScrollListener);
    }


    /**
     * Only change, insert and remove notifications are handled; range-changed and move
     * notifications leave visibility as it is.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    /**
     * Acts only when there is both an empty view and an adapter, or when hideOnEmpty is set. A
     * missing adapter counts as empty, so with hideOnEmpty and no adapter the list is hidden.
     * Within this branch the list's visibility is the opposite of the empty view's. Example: empty
     * view set and an adapter with 0 items gives empty view VISIBLE and list GONE.
     */
    void checkIfEmpty() {
        boolean emptyViewVisible = false;
        if ((emptyView != null && getAdapter() != null) || hideOnEmpty) {
            emptyViewVisible = getAdapter() == null || getAdapter().getItemCount() == 0;
            if (emptyView != null)
                emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }

    }

    /**
     * Restarts paging from the first page and does nothing until setLoadMoreListener has created
     * the listener. Call it after replacing the data, so that a smaller item count can trigger
     * loading again.
     */
    public void resetState() {
        if (mScrollListener != null) {
            mScrollListener.resetState();
        }
    }


    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is unregistered from the old adapter first so that adapter no longer
        // toggles this view's visibility. Emptiness is then re-evaluated for the new adapter, or
        // for none.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        init();
    }
    /**
     * Only stores the flag; visibility updates at the next checkIfEmpty, such as on setAdapter or
     * setEmptyView.
     */
    public void setHideOnEmpty(boolean hideOnEmpty) {
        this.hideOnEmpty = hideOnEmpty;
    }

    /**
     * Does nothing for a null listener or while no layout manager is set. The scroll listener is
     * created once and keeps the first listener passed, so later calls only re-register that same
     * instance.
     */
    public void setItemLoadedListener(final OnItemsLoadedListener listener){
        if(listener != null && getLayoutManager() != null){
            if(recyclerViewScrollListener == null)
                recyclerViewScrollListener = new RecyclerViewScrollListener((LinearLayoutManager) getLayoutManager()) {
                    @Override
                    public void onItemLoaded(int firstItemIndex, int lastItemIndex, int count) {
                        listener.onItemLoaded(firstItemIndex,lastItemIndex,count);
                    }
                };
            removeOnScrollListener(recyclerViewScrollListener);
            addOnScrollListener(recyclerViewScrollListener);
        }
    }

    public interface OnLoadMoreListener
    {
        public  void onLoadMore(  );
    }
    /**
     * Receives the first and last item index and the count exactly as the scroll listener reports
     * them.
     */
    public interface OnItemsLoadedListener
    {
        public  void onItemLoaded(int firstItemIndex, int lastItemIndex, int count);
    }
}
