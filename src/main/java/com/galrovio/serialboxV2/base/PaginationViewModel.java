/*
 * Drives a paged list for a data-bound RecyclerView: subclasses fetch a page in loadMore and
 * report back through onLoadComplete, onLoadError or allItemsLoaded. Loaded rows go in
 * mainItemsList and a temporary progress row in progressList, and both are merged into itemList,
 * which the adapter binds through onItemBind. Setting refresh to true restarts from page 1, while
 * loadMoreListener asks for the page after the last completed one. Each loadMore call should end
 * in onLoadComplete or onLoadError, because only those clear the progress row and the refresh flag
 * that block further requests.
 */
package com.galrovio.serialboxV2.base;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.serialboxpublish.serialbox.R;
import com.galrovio.serialbox.BR;
import com.galrovio.serialboxV2.ui.components.CustomRecycleView;
import com.galrovio.serialboxV2.utils.ObservableSBList;
import com.galrovio.serialboxV2.utils.rx.RxUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public abstract class PaginationViewModel extends NavViewModel {

    /**
     * Merges the lists in insertion order, so the progress row always shows after the loaded rows.
     */
    public final MergeObservableList<BaseViewModel> itemList = new MergeObservableList<>();
    private final ObservableList<ProgressItemViewModel> progressList = new ObservableArrayList<>();
    public final ObservableSBList<BaseViewModel> mainItemsList = new ObservableSBList<>();
    /**
     * Last page that finished loading; it starts at 1 so the first scroll request asks for page 2.
     */
    private int pageIndex = 1;
    /**
     * Set by allItemsLoaded to stop scroll requests; only a new refresh clears it.
     */
    private boolean complete;
    public final ObservableBoolean refresh = new ObservableBoolean();
    /**
     * Incremented on every successful page-1 load, so observers see a new value even when the
     * content looks the same.
     */
    public final ObservableInt resetState = new ObservableInt();

    public PaginationViewModel() {
        itemList.insertList(mainItemsList);
        itemList.insertList(progressList);
        // Only a true value starts a reload; the false set by onLoadComplete or onLoadError is
        // ignored here.
        mCompositeDisposable.add(RxUtils.toObservable(refresh).subscribe(refresh -> {
            if (refresh) {
                complete = false;
                loadMore(1);
            }
        }));
    }

    public final OnItemBind<BaseViewModel> onItemBind = (itemBinding, position, item) -> {
        if (item instanceof ProgressItemViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_progress);
        } else {
            setItemBinding(itemBinding, position, item);
        }
    };

    public void allItemsLoaded() {
        complete = true;
    }

    public abstract void setItemBinding(ItemBinding itemBinding, int position, BaseViewModel item);

    public abstract void loadMore(int page);

    /**
     * The page index given here becomes the base for the next request, so a subclass must pass the
     * page it actually loaded.
     */
    public void onLoadComplete(int pageIndex) {
        this.pageIndex = pageIndex;
        progressList.clear();
        if (pageIndex == 1) {
            refresh.set(false);
            resetState.set(resetState.get() + 1);
        }
    }

    /**
     * pageIndex is left unchanged, so a failed page 4 after page 3 is requested again as page 4 on
     * the next scroll.
     */
    public void onLoadError(int pageIndex) {
        if (pageIndex == 1) {
            refresh.set(false);
        }
        progressList.clear();
    }

    public final CustomRecycleView.OnLoadMoreListener loadMoreListener = () -> {
        // The progress row or a running refresh marks a request in flight, so only one page loads
        // at a time. An empty list waits for refresh to load page 1. After page 3, the next
        // request is page 4.
        if (!complete && !refresh.get() && mainItemsList.size() > 0 && progressList.size() == 0) {
            progressList.add(new ProgressItemViewModel());
            loadMore(pageIndex + 1);
        }
    };

    @Override
    public void cleanup() {
        // Runs before the lists are cleared so every row, including any progress row, gets its own
        // cleanup.
        for (BaseViewModel item : itemList) {
            item.cleanup();
        }
        mainItemsList.clear();
        progressList.clear();
        itemList.removeAll();
        super.cleanup();
    }
}
