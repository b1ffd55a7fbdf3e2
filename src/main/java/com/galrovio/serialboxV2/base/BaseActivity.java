/*
 * Gives screens a shared base that inflates a data-binding layout, connects a view model's streams
 * to UI actions, and forwards lifecycle events to that view model. onCreate inflates the layout
 * and lets the subclass set baseViewModel. It then subscribes to the view model's navigation,
 * dialog, web view, progress, message, keyboard and error streams before handing the binding to
 * the subclass. The active flag is true between onResume and onPause; it gates only the dialog and
 * error streams, while the other streams deliver even when the screen is paused. All subscriptions
 * share one CompositeDisposable, which is disposed in onDestroy.
 */
package com.galrovio.serialboxV2.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.graphql.RetryFunction;
import com.galrovio.serialboxV2.modules.dialogs.Dialogs;
import com.galrovio.serialboxV2.modules.push.PushManager;
import com.galrovio.serialboxV2.utils.AppUtils;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;
import com.thefinestartist.finestwebview.FinestWebView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

/**
 * Base for screens driven by an AndroidBaseViewModel. The layout is inflated as binding B and
 * handed to onBindContentView(B). Subclasses assign baseViewModel in setBaseViewModel(); if it
 * stays null, no view-model subscriptions are made and the lifecycle forwarding below is skipped.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Uses the runtime subclass's simple name, so each screen logs under its own class name.
     */
    protected final String TAG = getClass().getSimpleName();
    private final int layoutId;
    /**
     * Sent as the screen name in an analytics event on every resume.
     */
    private final String screenName;

    protected final Dialogs dialogs = new Dialogs();
    /**
     * These injected fields are null until the injector runs; uiScheduler must be set before
     * onCreate subscribes, because observeOn rejects a null scheduler.
     */
    @Inject
    protected PushManager pushManager;
    protected AndroidBaseViewModel baseViewModel;
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * The filters read this flag on the emitting thread before observeOn, so events arriving while
     * paused are dropped, not queued for later.
     */
    private boolean active;
    @ForUI
    @Inject
    protected Scheduler uiScheduler;
    @ForNetwork
    @Inject
    protected Scheduler networkScheduler;
    @Inject
    protected SharedPref sharedPref;

    public BaseActivity(int layoutId, String screenName) {
        this.layoutId = layoutId;
        this.screenName = screenName;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view inflated for
        // this activity, including the data-binding layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the view model only if a subclass assigned one; otherwise only the
        // superclass handles them.
        if (baseViewModel != null) baseViewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B binding = DataBindingUtil.setContentView(this, layoutId);
        // With a lifecycle owner set, LiveData bound in the layout updates only while this
        // activity is started.
        binding.setLifecycleOwner(this);
        // Must run before subscribeActions, which returns at once when baseViewModel is still
        // null.
        setBaseViewModel();
        subscribeActions();
        getWindow().setStatusBarColor(ContextCompat.getColor(this, com.example.base_ui.R.color.status_bar_color));
        // Last, so navigation and dialogs the view model emits while binding are not lost (its
        // subjects do not replay).
        onBindContentView(binding);
    }

    @Override
    public void onDestroy() {
        // The progress dialog is hidden first, because disposing cuts off the loader stream that
        // would otherwise hide it.
        dialogs.hideProgressDialog();
        // Ends every subscription from subscribeActions, so no callback reaches this destroyed
        // activity.
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        active = false;
        if (baseViewModel != null) baseViewModel.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        active = true;
        if (baseViewModel != null) {
            baseViewModel.resume();
            // Queued analytics events are flushed before this resume is recorded as a screen view.
            baseViewModel.getServices().analyticsService().flushEvents();
            baseViewModel.getServices().analyticsService().sendScreenEvent(this, screenName);
        }
    }

    private void subscribeActions() {
        if (baseViewModel == null) return;
        subscribeNavigationActions();
        subscribeDialogActions();
        subscribeWebViewActions();
        subscribeProgressActions();
        subscribeMsgInfo();
        subscribeKeyBoardState();
        subscribeAuthErrorChanges();
        subscribeApiServiceErrorAlerts();
        subscribeDownloadErrorChanges();
    }

    private void subscribeApiServiceErrorAlerts() {
        // Dialog requests from the API service share the view-model dialog path and read dark mode
        // when the dialog is shown.
        mCompositeDisposable.add(baseViewModel.getServices().apiService().dialogSubject
                .filter(model -> active)
                .observeOn(uiScheduler)
                .subscribe(model -> dialogs.show(BaseActivity.this, model, baseViewModel.isDarkMode())));
    }

    private void subscribeAuthErrorChanges() {
        // An auth failure from RetryFunction becomes a retrying error message through the view
        // model, and only while the screen is active.
        mCompositeDisposable.add(RetryFunction.subscribeAuthFailed()
                .filter(o -> active)
                .observeOn(uiScheduler)
                .subscribe(o -> baseViewModel.showError(getString(R.string.request_failed_retrying))));
    }

    private void subscribeDialogActions() {
        // Errors go to RxJavaPlugins.onError directly, so a failing dialog stream reports its raw
        // error instead of a missing-handler wrapper.
        mCompositeDisposable.add(baseViewModel.getShowDialog()
                .filter(model -> active)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> dialogs.show(BaseActivity.this, model, baseViewModel.isDarkMode()),
                        RxJavaPlugins::onError));
    }

    private void subscribeDownloadErrorChanges() {
        // Any download error, whatever its content, maps to the same generic download error
        // string.
        mCompositeDisposable.add(baseViewModel.getServices().downloadService().subscribeDownloadErrorChanges()
                .filter(error -> active)
                .observeOn(uiScheduler)
                .subscribe(error -> baseViewModel.showError(R.string.download_error)));
    }

    private void subscribeKeyBoardState() {
        mCompositeDisposable.add(baseViewModel.getKeyBoardState()
                .observeOn(uiScheduler)
                .subscribe(aBoolean -> {
                    // Only false hides the keyboard, using the content root view; true is ignored,
                    // so showing the keyboard is left to the views.
                    if (!aBoolean) AppUtils.hideKeyboard(findViewById(android.R.id.content).getRootView());
                }));
    }

    private void subscribeMsgInfo() {
        mCompositeDisposable.add(baseViewModel.getAlertsInfo()
                .observeOn(uiScheduler)
                .subscribe(message -> dialogs.showErrorMsg(BaseActivity.this, message)));
    }

    private void subscribeNavigationActions() {
        // Each navigation object runs itself against this activity; this stream is not gated by
        // active, so navigation emitted while paused still happens.
        mCompositeDisposable.add(baseViewModel.getNavigation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        navigation -> navigation.from(this),
                        RxJavaPlugins::onError));
    }

    private void subscribeProgressActions() {
        mCompositeDisposable.add(baseViewModel.getLoaderInfo()
                .observeOn(uiScheduler)
                .subscribe(aBoolean -> {
                            // true shows the progress dialog and false hides it; repeated values
                            // are passed straight to Dialogs.
                            if (aBoolean) dialogs.showProgressDialog(BaseActivity.this);
                            else dialogs.hideProgressDialog();
                        }
                )
        );
    }

    private void subscribeWebViewActions() {
        // Each emitted URL opens a new web view screen with the app's colours and
        // slide-up/slide-down transitions.
        mCompositeDisposable.add(baseViewModel.getOpenWebViewData()
                .observeOn(uiScheduler)
                .subscribe(url -> new FinestWebView.Builder(this)
                        .statusBarColorRes(com.example.base_ui.R.color.serial_box_purple)
                        .toolbarColorRes(com.example.base_ui.R.color.serial_box_purple)
                        .titleColorRes(com.example.base_ui.R.color.white)
                        .urlColorRes(com.example.base_ui.R.color.white)
                        .dividerColorRes(com.example.base_ui.R.color.white)
                        .menuTextColorRes(com.example.base_ui.R.color.black)
                        .iconDefaultColorRes(com.example.base_ui.R.color.white)
                        .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                        .show(url)));
    }

    /**
     * Called last in onCreate, after all view-model subscriptions are in place.
     */
    protected abstract void onBindContentView(B binding);

    /**
     * Expected to assign baseViewModel; leaving it null turns off every subscription and lifecycle
     * forwarding.
     */
    public abstract void setBaseViewModel();

    /**
     * Lets the content draw under a transparent status bar.
     */
    protected void makeStatusBarTransparent() {
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN keeps insets steady while content extends behind
        // the status bar; the colour set in onCreate is overwritten.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * If countShown is true and a view model exists, the report service is told the dialog was
     * shown; if the review request fails, nothing is shown or counted.
     */
    protected void showAppRatingDialog(boolean countShown) {
        ReviewManager manager = ReviewManagerFactory.create(this);
        com.google.android.play.core.tasks.Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(request1 -> {
            if (request1.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = request1.getResult();
                if (countShown && baseViewModel != null)
                    baseViewModel.getServices().reportService().ratingDialogShown();
                // The flow can only launch with the ReviewInfo obtained from this request.
                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task -> {
                    // Nothing to do once the review flow has finished.
                });
            }
        });
    }
}
