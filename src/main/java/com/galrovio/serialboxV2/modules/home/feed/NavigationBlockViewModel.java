/*
 * Shows a call-to-action block whose text, image and destination are read from a file named by the
 * block's entity id. The read runs as a Completable on the UI scheduler, and any failure is
 * dropped silently. Until the read succeeds, navigationBlock stays null, so a click does nothing.
 * On a click, the stored destination kind chooses between switching the bottom tab, opening the
 * external browser and opening the in-app browser.
 */
package com.galrovio.serialboxV2.modules.home.feed;

import androidx.databinding.ObservableField;

import com.apollographql.apollo.serialbox.type.AppSection;
import com.apollographql.apollo.serialbox.type.DestinationKind;
import com.galrovio.serialboxV2.model.HomeFeedModel;
import com.galrovio.serialboxV2.model.NavigationBlock;

import io.reactivex.Completable;

public class NavigationBlockViewModel extends FeedBlockItemViewModel {

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> desc = new ObservableField<>("");
    public final ObservableField<String> btnText = new ObservableField<>("");
    public final ObservableField<String> image = new ObservableField<>("");
    private NavigationBlock navigationBlock = null;


    public NavigationBlockViewModel(HomeFeedModel homeFeedModel, int index) {
        super(index, homeFeedModel);
        initialize();
    }

    private void initialize() {
        // If the read throws, or returns null so that the setters throw, the fields stay empty.
        // The empty error handler hides this.
        mCompositeDisposable.add(Completable.fromAction(() -> {
            navigationBlock = fileUtils.readObject(homeFeedModel.getEntityId(), NavigationBlock.class);
            title.set(homeFeedModel.getTitle());
            desc.set(navigationBlock.getDescription());
            image.set(navigationBlock.getImage());
            btnText.set(navigationBlock.getCtaText());
        }).subscribeOn(uiScheduler).subscribe(() -> {

        }, throwable -> {
        }));
    }


    @Override
    public void itemViewed() {
        services.analyticsService().logFeedBlockViewed(homeFeedModel.getId(), homeFeedModel.getTitle(), homeFeedModel.getBlockName(), getIndex(), null, null, null);
    }

    @Override
    public void itemClicked() {
        if (navigationBlock != null) {

            DestinationKind destinationKind = DestinationKind.Companion.safeValueOf(navigationBlock.getDestinationKind());
            // An unrecognized destination kind falls through to the default branch and opens the
            // in-app browser with the block's URL.
            switch (destinationKind) {
                case APP_SECTION:
                    if (navigationBlock.getAppSection() != null) {
                        AppSection appSection = AppSection.Companion.safeValueOf(navigationBlock.getAppSection());
                        // The tab is chosen by the AppSection enum ordinal, so the bottom tab
                        // order must match the enum's declaration order.
                        services.contentService().selectBottomTab(appSection.ordinal());
                    }
                    break;
                case URL:
                    openBrowser(navigationBlock.getUrl());
                    break;
                default:
                    openInAppBrowser(navigationBlock.getUrl());
            }
        }
    }
}
