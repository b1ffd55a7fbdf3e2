/*
 * Starts the app process: onCreate publishes the instance in a static field, sets up date
 * handling, image loading, a default font and an RxJava error handler, then prepares endpoints and
 * services and schedules background workers. The class observes the process lifecycle, logging and
 * pausing video when the app goes to the background and refreshing login, user, configuration and
 * purchases when it returns. It also supplies WorkManager with Hilt's worker factory so workers
 * receive injected dependencies.
 */
package com.galrovio.serialboxV2.app;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.services.PreferenceService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.SBAnalytics;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.hilt.android.HiltAndroidApp;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

@HiltAndroidApp
public class SerialBoxApp extends Hilt_SerialBoxApp implements LifecycleObserver, androidx.work.Configuration.Provider {

    /**
     * Set in onCreate and never cleared. Code that runs before that sees null, so the static
     * helpers below fall back to 0 or false.
     */
    public static SerialBoxApp AppContext;

    public static int getDeviceWidth() {
        if (AppContext != null) {
            return AppContext.getResources().getDisplayMetrics().widthPixels;
        }
        return 0;
    }

    public static boolean isDebugAspectEnabled() {
        if (AppContext != null) {
            // Reads a boolean from the injected SharedPref, which holds a value only once onCreate
            // has run injection.
            return AppContext.sharedPref.getBoolean("PREFS_RANDOM_ASPECT_COVER_IMAGE");
        }
        return false;
    }

    @Inject
    PreferenceService preferenceService;
    @Inject
    ResourceLoader resourceLoader;
    @Inject
    IServices services;
    @Inject
    SharedPref sharedPref;
    @Inject
    HiltWorkerFactory workerFactory;

    @Override
    public void onCreate() {
        // Must come first: Hilt's base class injects the fields above during this call, and every
        // later step uses them.
        super.onCreate();
        AppContext = this;

        JodaTimeAndroid.init(this);

        Fresco.initialize(this);

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/FoundersGrotesk-Medium.otf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        initRxErrorHandlers();
        // Registering with ProcessLifecycleOwner makes the ON_START and ON_STOP methods below fire
        // for the app as a whole, not per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        resourceLoader.setUpEndPoints();

        services.initialize();

        services.reportService().significantEvent();

        services.readService().schedulerWorkers();
        services.downloadService().scheduleCleanUnusedFilesWorkers();

        services.analyticsService().appActivated();
        resourceLoader.updateTheme(services.configService().shouldForceDarkMode());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        services.analyticsService().logAnalyticEvent(SBAnalytics.AnalyticEvent.appInBackground);
        services.videoService().pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForeground() {
        // Hands the api service its read, library and user services on every return to the
        // foreground, before the token and user are refreshed.
        services.apiService().setServices(services.readService(), services.libraryService(),
                services.userService());

        services.loginService().refreshToken();
        services.userService().refresh();

        // Pending purchases are processed only for signed-in users, and anonymous users skip
        // billing.
        if (!services.userService().isAnonymousUser()) {
            services.billingService().processPendingPurchases();
        }

        services.configService().refresh();
        services.readService().schedulerOneTimeWorkers();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }

    private void initRxErrorHandlers() {
        // Replaces RxJava's default, which passes errors that no subscriber can take to the
        // thread's uncaught-exception handler. Here each such error is logged through the logging
        // service instead.
        RxJavaPlugins.setErrorHandler(e -> {
            services.loggingService().logException(e);

            if (e instanceof OnErrorNotImplementedException || e instanceof ProtocolViolationException) {
                // Only logged; the error is not rethrown.
            }
        });
    }
}
