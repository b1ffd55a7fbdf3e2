/*
 * Base for home feed blocks. It keeps the block's model and its fixed position in the feed, and
 * each block subclass must supply its own viewed and clicked handling.
 */
package com.galrovio.serialboxV2.modules.home.feed;

import com.galrovio.serialboxV2.base.NavViewModel;
import com.galrovio.serialboxV2.model.HomeFeedModel;

public abstract class FeedBlockItemViewModel extends NavViewModel {
    protected HomeFeedModel homeFeedModel;
    private final int index;

    public FeedBlockItemViewModel(int index, HomeFeedModel homeFeedModel) {
        this.index = index;
        this.homeFeedModel = homeFeedModel;

    }

    public int getIndex() {
        return index;
    }

    public abstract void itemViewed();

    public abstract void itemClicked();
}
