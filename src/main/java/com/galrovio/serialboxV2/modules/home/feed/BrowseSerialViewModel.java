/*
 * Turns a feed block's list of serial ids into a row of serial cards. The constructor reads the
 * block's layout and title, then loads the id list from a file named by the block's entity id and
 * fetches the matching serials. Vertical blocks fetch them synchronously; the other layouts fetch
 * on the network scheduler and deliver on the UI scheduler. Each serial becomes an item view
 * model, and every item gets the tallest cover aspect ratio. The finished items fill itemList, and
 * dataLoaded is raised. onItemBind picks each card's layout from the same layout value.
 */
package com.galrovio.serialboxV2.modules.home.feed;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.serialboxpublish.serialbox.BR;
import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.base.NavViewModel;
import com.galrovio.serialboxV2.model.HomeFeedModel;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.ui.components.CustomRecycleView;
import com.galrovio.serialboxV2.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BrowseSerialViewModel extends FeedBlockItemViewModel {

    public final ObservableList<BrowseSerialItemViewModel> itemList = new ObservableArrayList<>();
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Logs a scroll event for the whole block; the positions and total size passed in are not
     * used.
     */
    public final CustomRecycleView.OnItemsLoadedListener itemsLoadedListener = (firstPos, lastPos, totalSize) -> services.analyticsService().logFeedBlockScrolled(homeFeedModel.getId(), homeFeedModel.getTitle(), homeFeedModel.getBlockName(), getIndex(), null, null, null);
    public final ObservableBoolean dataLoaded = new ObservableBoolean();
    public final ObservableBoolean playShelf = new ObservableBoolean();
    /**
     * PlayShelf and Vertical items are initialized when bound and get their own layouts; any other
     * layout, Normal included, uses the gallery card without calling initialize.
     */
    public final OnItemBind<BrowseSerialItemViewModel> onItemBind = (itemBinding, pos, item) -> {
        if (this.browseSerialLayout == Constants.BrowseSerialLayout.PlayShelf) {
            item.initialize();
            itemBinding.set(BR.viewmodel, R.layout.view_home_shelf_item);
        } else if (this.browseSerialLayout == Constants.BrowseSerialLayout.Vertical) {
            item.initialize();
            itemBinding.set(BR.viewmodel, R.layout.view_search_item);
        } else {
            itemBinding.set(BR.viewmodel, R.layout.view_home_gallery_item);
        }
    };
    /**
     * Stays false when the entity id is empty, the id list is empty, or reading throws before the
     * flag is set.
     */
    private boolean dataPresent;
    private Constants.BrowseSerialLayout browseSerialLayout;

    public BrowseSerialViewModel(HomeFeedModel model, int index) {
        super(index, model);
        browseSerialLayout = model.getViewLayout();
        title.set(model.getTitle());
        init();
    }

    private void init() {


        // With no entity id, the block keeps an empty itemList and dataLoaded stays false.
        if (!TextUtils.isEmpty(homeFeedModel.getEntityId())) {
            try {
                List<String> serialboxUids = fileUtils.readList(homeFeedModel.getEntityId(), String[].class);
                int serialSize = serialboxUids.size();

                if (serialSize == 0) {
                    dataPresent = false;
                } else {
                    // playShelf and dataPresent are set as soon as ids exist, before any serial
                    // has loaded.
                    playShelf.set(browseSerialLayout == Constants.BrowseSerialLayout.PlayShelf);
                    dataPresent = true;
                    // A vertical block is flattened into the feed as it is built (off the main
                    // thread, FeedViewModel.buildFeedItems), so its serials are read at once.
                    Observable<List<Serial>> loadSerials = isVertical()
                            ? Observable.just(services.dbService().fetchSerialsSync(serialboxUids))
                            : services.dbService().fetchSerials(serialboxUids).subscribeOn(networkScheduler).observeOn(uiScheduler);
                    mCompositeDisposable.add(loadSerials
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    List<Serial> serials = (List<Serial>) o;
                                    int cardPos = 0;
                                    List<BrowseSerialItemViewModel> items = new ArrayList<>();
                                    float maxAspectRatio = -1;
                                    for (Serial serial :
                                            serials) {
                                        // Java evaluates arguments left to right, so the position
                                        // gets cardPos before the increment, and the last flag
                                        // compares the incremented value. With three serials,
                                        // positions 0, 1 and 2 are used, and only the third sees 3
                                        // == size and is marked last.
                                        BrowseSerialItemViewModel item = new BrowseSerialItemViewModel(homeFeedModel, serial, getIndex(), cardPos, ++cardPos == serials.size(), browseSerialLayout != Constants.BrowseSerialLayout.Normal);
                                        items.add(item);
                                        // -1 marks "no ratio yet", so the first cover seeds the
                                        // maximum. With ratios 0.66, 0.75 and 0.7, every card gets
                                        // 0.75, so the cards in the row share one height.
                                        if (maxAspectRatio == -1) {
                                            maxAspectRatio = serial.getCoverImage().getImageAspectRatio();
                                        } else if (maxAspectRatio < serial.getCoverImage().getImageAspectRatio()) {
                                            maxAspectRatio = serial.getCoverImage().getImageAspectRatio();
                                        }


                                    }
                                    for (BrowseSerialItemViewModel item : items) {
                                        item.aspectRatio.set(maxAspectRatio);
                                    }

                                    // Items are added in one batch after the ratio is known, so
                                    // bound cards never show a ratio that later changes.
                                    itemList.addAll(items);
                                    subscribe(itemList);
                                    dataLoaded.set(true);


                                }
                            }, throwable -> services.loggingService().logError(new Exception(throwable), "browseserials"))
                    );
                }
            } catch (Exception e) {
                // An error in reading the id list or building the fetch is logged under the same
                // tag as a fetch error. The block is then left without items.
                services.loggingService().logError(e, "browseserials");
            }
        }
    }

    @Override
    public void cleanup() {
        // Each child item is cleaned up before the base class cleanup runs.
        for (NavViewModel item : itemList) {
            item.cleanup();
        }
        super.cleanup();
    }

    public boolean isDataPresent() {
        return dataPresent;
    }

    public boolean isVertical() {
        return browseSerialLayout == Constants.BrowseSerialLayout.Vertical;
    }

    @Override
    public void itemViewed() {
        services.analyticsService().logFeedBlockViewed(homeFeedModel.getId(), homeFeedModel.getTitle(), homeFeedModel.getBlockName(), getIndex(), null, null, null);
    }

    @Override
    public void itemClicked() {

    }
}
