/*
 * Sets the twenty-two service slots on a Services object that already exists, each to a Lazy over
 * the matching provider. It is used in two ways: an instance built through create() holds the
 * providers and fills every slot in injectMembers(), while the static inject methods each set one
 * slot from a Lazy the caller supplies, which is how Services_Factory.get() uses them. Each setter
 * assigns a field on Services directly, so those fields must stay reachable from this package, and
 * renaming or removing one means changing its setter here too. Nothing here calls a provider; each
 * service is made on first use of its slot.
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

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector: the Services object is created elsewhere and passed in to
 * have its fields filled; unlike Services_Factory, this class never creates the object.
 */
public final class Services_MembersInjector implements MembersInjector<Services> {
  /**
   * Providers are stored unwrapped; injectMembers wraps them anew on each call, so two objects
   * filled by one injector get separate Lazy handles over the same provider.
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

  private final Provider<IReportRatingService> reportServiceProvider;

  private final Provider<IAutoFillService> autoFillServiceProvider;

  private final Provider<IReaderService> readerServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ISearchService> searchServiceProvider;

  private final Provider<ILibraryService> libraryServiceProvider;

  private final Provider<IContentService> contentServiceProvider;

  /**
   * The last of twenty-two providers; this field list, the constructor, create() and injectMembers
   * must all gain or lose a service together.
   */
  private final Provider<ISubscriptionService> subscriptionServiceProvider;

  /**
   * Only stores the providers; each parameter has its own type, so a misordered argument is a
   * compile error rather than a wrong wiring.
   */
  public Services_MembersInjector(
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

  /**
   * Declared to return the MembersInjector interface rather than this class, so callers depend
   * only on injectMembers(); otherwise it just forwards its arguments to the constructor.
   */
  public static MembersInjector<Services> create(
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
    return new Services_MembersInjector(apiServiceProvider, musicServiceProvider, audioServiceProvider, loginServiceProvider, configServiceProvider, billingServiceProvider, readServiceProvider, dbServiceProvider, analyticsServiceProvider, notificationServiceProvider, loggingServiceProvider, downloadServiceProvider, googlePlayBillingServiceProvider, videoServiceProvider, reportServiceProvider, autoFillServiceProvider, readerServiceProvider, userServiceProvider, searchServiceProvider, libraryServiceProvider, contentServiceProvider, subscriptionServiceProvider);
  }

  /**
   * Fills every slot on the given object. Calling it again on the same object replaces each slot
   * with a new Lazy, so the next get() on a slot asks the provider again instead of reusing the
   * value the old Lazy held.
   */
  @Override
  public void injectMembers(Services instance) {
    // DoubleCheck.lazy gives a handle that calls apiServiceProvider on its first get() and returns
    // that result on each later get(), with locking so concurrent first calls still reach the
    // provider once.
    injectApiService(instance, DoubleCheck.lazy(apiServiceProvider));
    injectMusicService(instance, DoubleCheck.lazy(musicServiceProvider));
    injectAudioService(instance, DoubleCheck.lazy(audioServiceProvider));
    injectLoginService(instance, DoubleCheck.lazy(loginServiceProvider));
    injectConfigService(instance, DoubleCheck.lazy(configServiceProvider));
    injectBillingService(instance, DoubleCheck.lazy(billingServiceProvider));
    injectReadService(instance, DoubleCheck.lazy(readServiceProvider));
    injectDbService(instance, DoubleCheck.lazy(dbServiceProvider));
    injectAnalyticsService(instance, DoubleCheck.lazy(analyticsServiceProvider));
    injectNotificationService(instance, DoubleCheck.lazy(notificationServiceProvider));
    injectLoggingService(instance, DoubleCheck.lazy(loggingServiceProvider));
    injectDownloadService(instance, DoubleCheck.lazy(downloadServiceProvider));
    injectGooglePlayBillingService(instance, DoubleCheck.lazy(googlePlayBillingServiceProvider));
    injectVideoService(instance, DoubleCheck.lazy(videoServiceProvider));
    injectReportService(instance, DoubleCheck.lazy(reportServiceProvider));
    injectAutoFillService(instance, DoubleCheck.lazy(autoFillServiceProvider));
    injectReaderService(instance, DoubleCheck.lazy(readerServiceProvider));
    injectUserService(instance, DoubleCheck.lazy(userServiceProvider));
    injectSearchService(instance, DoubleCheck.lazy(searchServiceProvider));
    injectLibraryService(instance, DoubleCheck.lazy(libraryServiceProvider));
    injectContentService(instance, DoubleCheck.lazy(contentServiceProvider));
    // The same step for the last slot; as with the others, no service is built here, and a failure
    // to build one appears only when its slot is first read.
    injectSubscriptionService(instance, DoubleCheck.lazy(subscriptionServiceProvider));
  }

  /**
   * Public and static so Services_Factory can set a slot without an injector instance; it stores
   * the given Lazy as it is and overwrites whatever the slot held before.
   */
  public static void injectApiService(Services instance, Lazy<IApiService> apiService) {
    // Writes straight to the field, so Services must keep apiService visible within this package
    // and typed as Lazy<IApiService>.
    instance.apiService = apiService;
  }

  public static void injectMusicService(Services instance, Lazy<IMusicService> musicService) {
    instance.musicService = musicService;
  }

  public static void injectAudioService(Services instance, Lazy<IAudioService> audioService) {
    instance.audioService = audioService;
  }

  public static void injectLoginService(Services instance, Lazy<ILoginService> loginService) {
    instance.loginService = loginService;
  }

  public static void injectConfigService(Services instance, Lazy<IConfigService> configService) {
    instance.configService = configService;
  }

  public static void injectBillingService(Services instance, Lazy<IBillingService> billingService) {
    instance.billingService = billingService;
  }

  public static void injectReadService(Services instance, Lazy<IReadService> readService) {
    instance.readService = readService;
  }

  public static void injectDbService(Services instance, Lazy<IDbService> dbService) {
    instance.dbService = dbService;
  }

  /**
   * Like every setter here, it takes a Lazy rather than the service, so the caller decides when,
   * and whether, the service is created.
   */
  public static void injectAnalyticsService(Services instance,
      Lazy<IAnalyticsService> analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectNotificationService(Services instance,
      Lazy<INotificationService> notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectLoggingService(Services instance, Lazy<ILoggingService> loggingService) {
    instance.loggingService = loggingService;
  }

  public static void injectDownloadService(Services instance,
      Lazy<IDownloadService> downloadService) {
    instance.downloadService = downloadService;
  }

  /**
   * The setter, its parameter and the field on Services all use the googlePlayBilling name, and
   * the field name must stay the same as the one written here.
   */
  public static void injectGooglePlayBillingService(Services instance,
      Lazy<IGooglePlayBillingService> googlePlayBillingService) {
    instance.googlePlayBillingService = googlePlayBillingService;
  }

  public static void injectVideoService(Services instance, Lazy<IVideoService> videoService) {
    instance.videoService = videoService;
  }

  /**
   * The parameter and field are named reportService but carry an IReportRatingService; the name
   * written here must match the field on Services, not the interface.
   */
  public static void injectReportService(Services instance,
      Lazy<IReportRatingService> reportService) {
    instance.reportService = reportService;
  }

  public static void injectAutoFillService(Services instance,
      Lazy<IAutoFillService> autoFillService) {
    instance.autoFillService = autoFillService;
  }

  public static void injectReaderService(Services instance, Lazy<IReaderService> readerService) {
    instance.readerService = readerService;
  }

  public static void injectUserService(Services instance, Lazy<IUserService> userService) {
    instance.userService = userService;
  }

  public static void injectSearchService(Services instance, Lazy<ISearchService> searchService) {
    instance.searchService = searchService;
  }

  /**
   * Any Lazy is accepted, not only one from DoubleCheck; a Lazy that called its source on every
   * get() would make each use of this slot fetch a fresh value.
   */
  public static void injectLibraryService(Services instance, Lazy<ILibraryService> libraryService) {
    instance.libraryService = libraryService;
  }

  public static void injectContentService(Services instance, Lazy<IContentService> contentService) {
    instance.contentService = contentService;
  }

  /**
   * The last setter. A new service slot on Services needs a field, a constructor parameter, a
   * create() parameter, an injectMembers step and a setter like this one added here, plus the
   * matching steps in Services_Factory.
   */
  public static void injectSubscriptionService(Services instance,
      Lazy<ISubscriptionService> subscriptionService) {
    instance.subscriptionService = subscriptionService;
  }
}
