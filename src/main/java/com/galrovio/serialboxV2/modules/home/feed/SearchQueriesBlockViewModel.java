/*
 * Shows a block of suggested search queries as tappable tags. The constructor reads the query
 * strings from a file named by the block's entity id and wraps each one in a tag item. Every tag
 * is bound with one shared click listener. That listener pushes the tapped tag's title into a
 * PublishSubject, which callers observe through getSearchClickItem. The title is set even when the
 * query list can't be read.
 */
package com.galrovio.serialboxV2.modules.home.feed;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.serialboxpublish.serialbox.BR;
import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.model.HomeFeedModel;
import com.galrovio.serialboxV2.modules.library.ItemTagViewModel;
import com.galrovio.serialboxV2.utils.OnItemClickListener;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SearchQueriesBlockViewModel extends FeedBlockItemViewModel {

    public final ObservableList<ItemTagViewModel> items = new ObservableArrayList<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean showTitle = new ObservableBoolean();
    public OnItemBind<ItemTagViewModel> onItemBind = (itemBinding, pos, item) -> {
        itemBinding.set(BR.viewmodel, R.layout.item_library_tag);
        itemBinding.bindExtra(BR.listener, this.itemClickListener);
    };
    /**
     * A PublishSubject only delivers queries to subscribers that are already attached, so taps
     * made before anyone subscribes are lost.
     */
    private final PublishSubject<String> searchQuery = PublishSubject.create();
    private final OnItemClickListener itemClickListener = item -> {
        ItemTagViewModel tag = (ItemTagViewModel) item;
        // Taps on a null tag or a tag with no title emit nothing.
        if (tag != null) {
            String query = tag.getTitle().get();
            if (query != null) {
                searchQuery.onNext(query);
            }
        }

    };

    public SearchQueriesBlockViewModel(HomeFeedModel homeFeedModel, int index, boolean showTitle) {
        super(index, homeFeedModel);
        this.showTitle.set(showTitle);
        initialize();
    }

    private void initialize() {


        if (!TextUtils.isEmpty(homeFeedModel.getEntityId())) {
            try {
                List<String> queries = fileUtils.readList(homeFeedModel.getEntityId(), String[].class);

                int i = 0;
                for (String query :
                        queries) {
                    // The position argument takes i before the increment, and the last flag
                    // compares that same value. With three queries, the tags get positions 0, 1
                    // and 2, and only the third is marked last.
                    items.add(new ItemTagViewModel(query, false, i, i++ == queries.size() - 1));
                }
            } catch (Exception ignored) {

            }
        }

        title.set(homeFeedModel.getTitle());

    }

    public Observable<String> getSearchClickItem() {
        return searchQuery;
    }

    @Override
    public void itemViewed() {
        services.analyticsService().logFeedBlockViewed(homeFeedModel.getId(), homeFeedModel.getTitle(), homeFeedModel.getBlockName(), getIndex(), null, null, null);

    }

    @Override
    public void itemClicked() {

    }
}
