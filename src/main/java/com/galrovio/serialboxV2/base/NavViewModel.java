package com.galrovio.serialboxV2.base;

import android.content.Intent;
import android.net.Uri;

import com.galrovio.serialboxV2.navigation.Navigation;
import com.galrovio.serialboxV2.navigation.Navigator;
import com.galrovio.serialboxV2.navigation.Route;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * A child view model that can also navigate. Its owner forwards navigation to the screen
 * (AndroidBaseViewModel.subscribeViewModel, or subscribe(List) for nested items).
 */
public abstract class NavViewModel extends BaseViewModel {

    public final PublishSubject<Navigation> navigation = PublishSubject.create();

    public void start(Route route) {
        navigation.onNext(Navigator.start(route));
    }

    public void finish() {
        navigation.onNext(Navigator.end());
    }

    /**
     * Opens the link in the device browser; a link without a scheme gets http://.
     */
    public void openBrowser(String url) {
        String link = url;
        if (!link.startsWith("http://") && !link.startsWith("https://"))
            link = "http://" + link;
        Uri uri = Uri.parse(link);
        start(context -> new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Opens the link in the app's web view.
     */
    public void openInAppBrowser(String url) {
        showWebView.onNext(url);
    }

    /**
     * Forwards the items' navigation and dialog, error, progress, web view and keyboard events
     * into this model's subjects, so whoever subscribes to this model also gets the items'.
     */
    public void subscribe(List<? extends NavViewModel> items) {
        for (NavViewModel item : items) {
            mCompositeDisposable.add(item.navigation.subscribe(navigation::onNext));
            mCompositeDisposable.add(item.showDialog.subscribe(showDialog::onNext));
            mCompositeDisposable.add(item.showErrorAlert.subscribe(showErrorAlert::onNext));
            mCompositeDisposable.add(item.progressDialog.subscribe(progressDialog::onNext));
            mCompositeDisposable.add(item.showWebView.subscribe(showWebView::onNext));
            mCompositeDisposable.add(item.keyBoardStateSubject.subscribe(keyBoardStateSubject::onNext));
        }
    }
}
