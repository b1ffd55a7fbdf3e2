/*
 * Builds a Services object and fills each of its twenty-two service slots with a deferred handle
 * instead of a ready service. The constructor only stores the providers it is given, and nothing
 * is resolved until get() runs. get() first calls newInstance() for a bare object, then passes
 * each provider, wrapped by DoubleCheck.lazy, to the matching static setter in
 * Services_MembersInjector, and returns the object. Because every slot holds a Lazy, building
 * Services creates none of the services themselves; each one is fetched from its provider the
 * first time code on Services calls get() on that slot.
 */
package com.galrovio.serialboxV2.services;

import com.galrovio.serialboxV2.services.interfaces.IAnalyticsService;
import com.galrovio.serialboxV2.services.interfaces.IApiService;
import com.galrovio.serialboxV2.services.interfaces.IAudioService;
import com.galrovio.serialboxV2.services.interfaces.IAutoFillService;
import com.galrovio.serialboxV2.services.interfaces.IBillingService;
import com.galrovio.serialboxV2.services.interfaces.IConfigService;
import com.galrovio.serialboxV2.services.interfaces.IContentService;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.services.interfaces.IDownloadService;
import com.galrovio.serialboxV2.services.interfaces.IGooglePlayBillingService;
import com.galrovio.serialboxV2.services.interfaces.ILibraryService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.services.interfaces.ILoginService;
import com.galrovio.serialboxV2.services.interfaces.IMusicService;
import com.galrovio.serialboxV2.services.interfaces.INotificationService;
import com.galrovio.serialboxV2.services.interfaces.IReadService;
import com.galrovio.serialboxV2.services.interfaces.IReaderService;
import com.galrovio.serialboxV2.services.interfaces.IReportRatingService;
import com.galrovio.serialboxV2.services.interfaces.ISearchService;
import com.galrovio.serialboxV2.services.interfaces.ISubscriptionService;
import com.galrovio.serialboxV2.services.interfaces.IUserService;
import com.galrovio.serialboxV2.services.interfaces.IVideoService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can stand wherever a Provider<Services> is expected; each
 * call to get() returns a new Services object rather than a shared one.
 */
public final class Services_Factory implements Factory<Services> {
  /**
   * Kept as a plain Provider; the memoizing wrapper is made fresh inside each get() call, so the
   * factory itself holds no resolved service.
   */
  private final Provider<IApiService> apiServiceProvider;

  private final Provider<IMusicService> musicServiceProvider;

  private final Provider<IAudioService> audioServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IConfigService> configServiceProvider;

  private final Provider<IBillingService> billingServiceProvider;

  private final Provider<IReadService> readServiceProvider;

  private final Provider<IDbService> dbServiceProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<INotificationService> notificationServiceProvider;

  private final Provider<ILoggingService> loggingServiceProvider;

  private final Provider<IDownloadService> downloadServiceProvider;

  private final Provider<IGooglePlayBillingService> googlePlayBillingServiceProvider;

  private final Provider<IVideoService> videoServiceProvider;

  /**
   * The name says report but the type is IReportRatingService; the same name is used by the
   * matching setter, injectReportService, and by the field it fills on Services.
   */
  private final Provider<IReportRatingService> reportServiceProvider;

  private final Provider<IAutoFillService> autoFillServiceProvider;

  private final Provider<IReaderService> readerServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ISearchService> searchServiceProvider;

  private final Provider<ILibraryService> libraryServiceProvider;

  private final Provider<IContentService> contentServiceProvider;

  private final Provider<ISubscriptionService> subscriptionServiceProvider;

  /**
   * Stores the providers and calls none of them, so building the factory has no effect on any
   * service. Every parameter type differs, so passing arguments in the wrong order fails to
   * compile rather than wiring one service into another's slot.
   */
  public Services_Factory(
      Provider<IApiService> apiServiceProvider,
      Provider<IMusicService> musicServiceProvider,
      Provider<IAudioService> audioServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<IBillingService> billingServiceProvider,
      Provider<IReadService> readServiceProvider,
      Provider<IDbService> dbServiceProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<ILoggingService> loggingServiceProvider,
      Provider<IDownloadService> downloadServiceProvider,
      Provider<IGooglePlayBillingService> googlePlayBillingServiceProvider,
      Provider<IVideoService> videoServiceProvider,
      Provider<IReportRatingService> reportServiceProvider,
      Provider<IAutoFillService> autoFillServiceProvider,
      Provider<IReaderService> readerServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ISearchService> searchServiceProvider,
      Provider<ILibraryService> libraryServiceProvider,
      Provider<IContentService> contentServiceProvider,
      Provider<ISubscriptionService> subscriptionServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.musicServiceProvider = musicServiceProvider;
    this.audioServiceProvider = audioServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.readServiceProvider = readServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.googlePlayBillingServiceProvider = googlePlayBillingServiceProvider;
    this.videoServiceProvider = videoServiceProvider;
    this.reportServiceProvider = reportServiceProvider;
    this.autoFillServiceProvider = autoFillServiceProvider;
    this.readerServiceProvider = readerServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.libraryServiceProvider = libraryServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
  }

  @Override
  public Services get() {
    // The object is created before any slot is set, so code in the Services constructor runs
    // before these services are available and cannot use them.
    Services instance = newInstance();
    // DoubleCheck.lazy yields a Lazy that calls the provider on its first get() and returns that
    // same value on every later get(), with locking so concurrent first calls still reach the
    // provider once. For example, two calls to apiService.get() on one Services object reach
    // apiServiceProvider once; a second Services object from another get() holds its own Lazy and
    // asks the provider again.
    Services_MembersInjector.injectApiService(instance, DoubleCheck.lazy(apiServiceProvider));
    Services_MembersInjector.injectMusicService(instance, DoubleCheck.lazy(musicServiceProvider));
    Services_MembersInjector.injectAudioService(instance, DoubleCheck.lazy(audioServiceProvider));
    Services_MembersInjector.injectLoginService(instance, DoubleCheck.lazy(loginServiceProvider));
    Services_MembersInjector.injectConfigService(instance, DoubleCheck.lazy(configServiceProvider));
    Services_MembersInjector.injectBillingService(instance, DoubleCheck.lazy(billingServiceProvider));
    Services_MembersInjector.injectReadService(instance, DoubleCheck.lazy(readServiceProvider));
    Services_MembersInjector.injectDbService(instance, DoubleCheck.lazy(dbServiceProvider));
    Services_MembersInjector.injectAnalyticsService(instance, DoubleCheck.lazy(analyticsServiceProvider));
    Services_MembersInjector.injectNotificationService(instance, DoubleCheck.lazy(notificationServiceProvider));
    Services_MembersInjector.injectLoggingService(instance, DoubleCheck.lazy(loggingServiceProvider));
    Services_MembersInjector.injectDownloadService(instance, DoubleCheck.lazy(downloadServiceProvider));
    Services_MembersInjector.injectGooglePlayBillingService(instance, DoubleCheck.lazy(googlePlayBillingServiceProvider));
    Services_MembersInjector.injectVideoService(instance, DoubleCheck.lazy(videoServiceProvider));
    Services_MembersInjector.injectReportService(instance, DoubleCheck.lazy(reportServiceProvider));
    Services_MembersInjector.injectAutoFillService(instance, DoubleCheck.lazy(autoFillServiceProvider));
    Services_MembersInjector.injectReaderService(instance, DoubleCheck.lazy(readerServiceProvider));
    Services_MembersInjector.injectUserService(instance, DoubleCheck.lazy(userServiceProvider));
    Services_MembersInjector.injectSearchService(instance, DoubleCheck.lazy(searchServiceProvider));
    Services_MembersInjector.injectLibraryService(instance, DoubleCheck.lazy(libraryServiceProvider));
    Services_MembersInjector.injectContentService(instance, DoubleCheck.lazy(contentServiceProvider));
    // The setters run in a fixed order, but each only stores a handle, so the order has no effect.
    // No service is created here, and a service that fails to build shows that failure at its
    // first use, not in this method.
    Services_MembersInjector.injectSubscriptionService(instance, DoubleCheck.lazy(subscriptionServiceProvider));
    // Returned fully wired; the factory keeps no reference to it, so sharing one Services across
    // callers depends on whatever holds this factory.
    return instance;
  }

  /**
   * Does nothing but call the constructor with the same twenty-two providers in the same order, so
   * callers can build the factory without naming the constructor.
   */
  public static Services_Factory create(
      Provider<IApiService> apiServiceProvider,
      Provider<IMusicService> musicServiceProvider,
      Provider<IAudioService> audioServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<IBillingService> billingServiceProvider,
      Provider<IReadService> readServiceProvider,
      Provider<IDbService> dbServiceProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<ILoggingService> loggingServiceProvider,
      Provider<IDownloadService> downloadServiceProvider,
      Provider<IGooglePlayBillingService> googlePlayBillingServiceProvider,
      Provider<IVideoService> videoServiceProvider,
      Provider<IReportRatingService> reportServiceProvider,
      Provider<IAutoFillService> autoFillServiceProvider,
      Provider<IReaderService> readerServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ISearchService> searchServiceProvider,
      Provider<ILibraryService> libraryServiceProvider,
      Provider<IContentService> contentServiceProvider,
      Provider<ISubscriptionService> subscriptionServiceProvider) {
    return new Services_Factory(apiServiceProvider, musicServiceProvider, audioServiceProvider, loginServiceProvider, configServiceProvider, billingServiceProvider, readServiceProvider, dbServiceProvider, analyticsServiceProvider, notificationServiceProvider, loggingServiceProvider, downloadServiceProvider, googlePlayBillingServiceProvider, videoServiceProvider, reportServiceProvider, autoFillServiceProvider, readerServiceProvider, userServiceProvider, searchServiceProvider, libraryServiceProvider, contentServiceProvider, subscriptionServiceProvider);
  }

  /**
   * Returns a bare Services with none of its service slots set; a caller using it directly must
   * still run the setters in Services_MembersInjector, as get() does, before the slots can be
   * used.
   */
  public static Services newInstance() {
    return new Services();
  }
}
