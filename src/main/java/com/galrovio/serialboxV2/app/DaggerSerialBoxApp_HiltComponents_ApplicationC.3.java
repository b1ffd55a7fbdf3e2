/*
 * Builds the application's object graph on demand and keeps one instance of each memoized binding
 * for the component's lifetime. Each memoized getter reads its volatile field. Only while that
 * field still holds its MemoizedSentinel does the getter lock, re-read the field and construct the
 * object from other getters and static module factory methods. One request can therefore build a
 * chain of dependencies first: for example, asking for ReaderService can build ReadService and
 * PayWallService. Provider getters hand out lazily created SwitchingProvider objects for deferred
 * lookups, and the worker map ties three worker class names to their assisted-factory providers.
 */
package com.galrovio.serialboxV2.app;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.galrovio.serialboxV2.audio.MusicService;
import com.galrovio.serialboxV2.data.ReadRepository;
import com.galrovio.serialboxV2.db.SerialBoxDatabase;
import com.galrovio.serialboxV2.di.AppModule;
import com.galrovio.serialboxV2.di.AppModule_ProvidesSerialBoxDatabaseFactory;
import com.galrovio.serialboxV2.di.FlowReaderModule_ProvideNetworkServiceFactory;
import com.galrovio.serialboxV2.di.NetworkModule;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideHttpClientFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideNetworkSchedulerFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvidePayWallServiceFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvidePreferenceServiceFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideUiSchedulerFactory;
import com.galrovio.serialboxV2.epub.PayWallService;
import com.galrovio.serialboxV2.epub.ReaderService;
import com.galrovio.serialboxV2.modules.details.data.SerialDetailDataSource;
import com.galrovio.serialboxV2.modules.details.di.DetailModule_ProvideDetailDataSourceFactory;
import com.galrovio.serialboxV2.modules.push.PushManager;
import com.galrovio.serialboxV2.services.LoginService;
import com.galrovio.serialboxV2.services.NetworkService;
import com.galrovio.serialboxV2.services.NotificationService;
import com.galrovio.serialboxV2.services.PreferenceService;
import com.galrovio.serialboxV2.services.ReadService;
import com.galrovio.serialboxV2.services.ReportRatingService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.SearchService;
import com.galrovio.serialboxV2.services.Services;
import com.galrovio.serialboxV2.services.Services_Factory;
import com.galrovio.serialboxV2.services.SubscriptionService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.workers.SyncLibraryStatusWorker_AssistedFactory;
import com.galrovio.serialboxV2.workers.SyncLibraryStatusWorker_AssistedFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.Map;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

// Hilt application component: builds and caches the application's services, workers and providers.
public final class DaggerSerialBoxApp_HiltComponents_ApplicationC extends SerialBoxApp_HiltComponents.ApplicationC {
  /**
   * Module objects held for the component's lifetime and passed as the receiver to the static
   * factory methods. The context comes from applicationContextModule, the database from appModule,
   * and the schedulers, HTTP client, pay-wall and preference bindings from networkModule.
   */
  private final ApplicationContextModule applicationContextModule;

  private final AppModule appModule;

  private final NetworkModule networkModule;

  /**
   * Memoized slot that holds a fresh MemoizedSentinel until the first getSerialBoxDatabase call
   * replaces it with the database. Every slot below gets its own sentinel instance, and the
   * getters lock on that instance, so separate bindings use separate locks. The field is volatile,
   * so a thread that skips the lock after the object is stored still sees it fully constructed.
   */
  private volatile Object serialBoxDatabase = new MemoizedSentinel();

  private volatile Object notificationService = new MemoizedSentinel();

  private volatile Object musicService = new MemoizedSentinel();

  private volatile Object loginService = new MemoizedSentinel();

  private volatile Object subscriptionService = new MemoizedSentinel();

  private volatile Object networkService = new MemoizedSentinel();

  private volatile Object readService = new MemoizedSentinel();

  private volatile Object reportRatingService = new MemoizedSentinel();

  private volatile Object payWallService = new MemoizedSentinel();

  private volatile Object readerService = new MemoizedSentinel();

  private volatile Object searchService = new MemoizedSentinel();

  /**
   * Stores Services only after injectServices has run on it; see getServices.
   */
  private volatile Object services = new MemoizedSentinel();

  private volatile Object preferenceService = new MemoizedSentinel();

  private volatile Object serialDetailDataSource = new MemoizedSentinel();

  /**
   * Provider slots start null and are filled without any lock. Two threads may each create a
   * SwitchingProvider, and the later write is kept; both objects were made with the same integer
   * argument.
   */
  private volatile Provider<LoginService> loginServiceProvider;

  private volatile Provider<MusicService> musicServiceProvider;

  private volatile Provider<NotificationService> notificationServiceProvider;

  private volatile Provider<ObjectMapper> provideObjectMapperProvider;

  private volatile Provider<ReadRepository> provideReadRepositoryProvider;

  private volatile Provider<PushManager> providesPushManagerProvider;

  private volatile Provider<ResourceLoader> providesResourceLoaderProvider;

  private volatile Provider<SharedPref> providesSharedPrefProvider;

  private volatile Provider<ReadService> readServiceProvider;

  private volatile Provider<ReaderService> readerServiceProvider;

  private volatile Provider<ReportRatingService> reportRatingServiceProvider;

  private volatile Provider<SearchService> searchServiceProvider;

  private volatile Provider<Services> servicesProvider;

  private volatile Provider<SubscriptionService> subscriptionServiceProvider;

  /**
   * Builds a new map on each call, keyed by fully qualified worker class name. The raw Provider
   * casts let each concrete assisted-factory provider fit the wildcard value type. ImmutableMap.of
   * rejects duplicate keys, so any pair added here needs a name not already present.
   */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> getMapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.galrovio.serialboxV2.workers.CleanUnusedFilesWorker", ((Provider) getCleanUnusedFilesWorker_AssistedFactoryProvider()), "com.galrovio.serialboxV2.workers.SyncLibraryStatusWorker", ((Provider) getSyncLibraryStatusWorker_AssistedFactoryProvider()), "com.galrovio.serialboxV2.workers.SyncProgressWorker", ((Provider) getSyncProgressWorker_AssistedFactoryProvider()));
  }

  /**
   * Double-checked creation: the unlocked read lets callers skip the lock once the service exists.
   * The second read inside the lock catches another thread that finished construction while this
   * one waited, so only one LoginService is ever stored. Its preferences, Firebase and API
   * dependencies come from other getters and may be built first.
   */
  private LoginService getLoginService() {
    Object local = loginService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = loginService;
        if (local instanceof MemoizedSentinel) {
          local = new LoginService(provideSharedPref(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule), getFirebaseService(), getApiService());
          // DoubleCheck.reentrantCheck returns the new object unless construction re-entered this
          // getter on the same thread and already stored a different instance. In that case it
          // throws IllegalStateException instead of keeping two LoginService objects.
          loginService = DoubleCheck.reentrantCheck(loginService, local);
        }
      }
    }
    // local is either the instance another thread stored or the one just built, never the
    // sentinel, so the cast cannot fail.
    return (LoginService) local;
  }

  /**
   * Returns the stored provider once one exists, so callers get a Provider without building
   * LoginService yet. Each provider getter in this class passes a different integer to
   * SwitchingProvider: 3 here, 1 for music, 9 for notifications, and so on.
   */
  private Provider<LoginService> getLoginServiceProvider() {
    Provider<LoginService> local = loginServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(3);
      loginServiceProvider = local;
    }
    return local;
  }

  private Provider<MusicService> getMusicServiceProvider() {
    Provider<MusicService> local = musicServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(1);
      musicServiceProvider = local;
    }
    return local;
  }

  private Provider<NotificationService> getNotificationServiceProvider() {
    Provider<NotificationService> local = notificationServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(9);
      notificationServiceProvider = local;
    }
    return local;
  }

  private Provider<ObjectMapper> getObjectMapperProvider() {
    Provider<ObjectMapper> local = provideObjectMapperProvider;
    if (local == null) {
      local = new SwitchingProvider<>(35);
      provideObjectMapperProvider = local;
    }
    return local;
  }

  /**
   * Same lazy pattern as the other provider getters. No memoized PushManager slot is declared in
   * this class, so this field caches only the provider, not a PushManager.
   */
  private Provider<PushManager> getPushManagerProvider() {
    Provider<PushManager> local = providesPushManagerProvider;
    if (local == null) {
      local = new SwitchingProvider<>(36);
      providesPushManagerProvider = local;
    }
    return local;
  }

  private Provider<ReadRepository> getReadRepositoryProvider() {
    Provider<ReadRepository> local = provideReadRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(33);
      provideReadRepositoryProvider = local;
    }
    return local;
  }

  private Provider<ReadService> getReadServiceProvider() {
    Provider<ReadService> local = readServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(6);
      readServiceProvider = local;
    }
    return local;
  }

  private Provider<ReaderService> getReaderServiceProvider() {
    Provider<ReaderService> local = readerServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(16);
      readerServiceProvider = local;
    }
    return local;
  }

  private Provider<ReportRatingService> getReportRatingServiceProvider() {
    Provider<ReportRatingService> local = reportRatingServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(14);
      reportRatingServiceProvider = local;
    }
    return local;
  }

  private Provider<ResourceLoader> getResourceLoaderProvider() {
    Provider<ResourceLoader> local = providesResourceLoaderProvider;
    if (local == null) {
      local = new SwitchingProvider<>(23);
      providesResourceLoaderProvider = local;
    }
    return local;
  }

  private Provider<SearchService> getSearchServiceProvider() {
    Provider<SearchService> local = searchServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(18);
      searchServiceProvider = local;
    }
    return local;
  }

  private Provider<Services> getServicesProvider() {
    Provider<Services> local = servicesProvider;
    if (local == null) {
      local = new SwitchingProvider<>(25);
      servicesProvider = local;
    }
    return local;
  }

  private Provider<SharedPref> getSharedPrefProvider() {
    Provider<SharedPref> local = providesSharedPrefProvider;
    if (local == null) {
      local = new SwitchingProvider<>(30);
      providesSharedPrefProvider = local;
    }
    return local;
  }

  private Provider<SubscriptionService> getSubscriptionServiceProvider() {
    Provider<SubscriptionService> local = subscriptionServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(21);
      subscriptionServiceProvider = local;
    }
    return local;
  }

  /**
   * Creates a new assisted factory on every call. It receives the Services provider rather than a
   * Services instance, so calling this method does not itself build Services or run
   * injectServices.
   */
  private SyncLibraryStatusWorker_AssistedFactory getSyncLibraryStatusWorker_AssistedFactory() {
    return SyncLibraryStatusWorker_AssistedFactory_Factory.newInstance(getServicesProvider());
  }

  /**
   * PayWallService comes from the network module's provider method, which takes the application
   * context, network scheduler, data provider, resource loader, billing service and user service.
   * Any of these not yet built are created first, while this slot's lock is held.
   */
  private PayWallService getPayWallService() {
    Object local = payWallService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = payWallService;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvidePayWallServiceFactory.providePayWallService(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), provideDataProvider(), provideResourceLoader(), getBillingService(), getUserService());
          payWallService = DoubleCheck.reentrantCheck(payWallService, local);
        }
      }
    }
    return (PayWallService) local;
  }

  /**
   * Built from the ObjectMapper alone, through the reader module's static factory. Once stored,
   * every caller shares this one NetworkService.
   */
  private NetworkService getNetworkService() {
    Object local = networkService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = networkService;
        if (local instanceof MemoizedSentinel) {
          local = FlowReaderModule_ProvideNetworkServiceFactory.provideNetworkService(provideObjectMapper());
          networkService = DoubleCheck.reentrantCheck(networkService, local);
        }
      }
    }
    return (NetworkService) local;
  }

  /**
   * ReaderService has the widest dependency set in this class. Constructing it may first build
   * ReadService and PayWallService through their own memoized getters, and each of those takes its
   * own sentinel lock while this one is still held.
   */
  private ReaderService getReaderService() {
    Object local = readerService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = readerService;
        if (local instanceof MemoizedSentinel) {
          local = new ReaderService(getContext(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), getDownloadService(), getReadService(), provideSharedPref(), getAnalyticsService(), provideDataProvider(), provideResourceLoader(), provideObjectMapper(), getPayWallService(), getEndOfEpisodeService());
          readerService = DoubleCheck.reentrantCheck(readerService, local);
        }
      }
    }
    return (ReaderService) local;
  }

  /**
   * SearchService combines the database-backed service, the network scheduler and the API service;
   * the database and API services come from getters that may build them on first use.
   */
  private SearchService getSearchService() {
    Object local = searchService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = searchService;
        if (local instanceof MemoizedSentinel) {
          local = new SearchService(getDbService(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), getApiService());
          searchService = DoubleCheck.reentrantCheck(searchService, local);
        }
      }
    }
    return (SearchService) local;
  }

  /**
   * The database is created once from the context, ObjectMapper and logging service.
   * PreferenceService depends on it, so whichever of the two is requested first, the database is
   * built before the preference service and then shared.
   */
  private SerialBoxDatabase getSerialBoxDatabase() {
    Object local = serialBoxDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = serialBoxDatabase;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvidesSerialBoxDatabaseFactory.providesSerialBoxDatabase(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideObjectMapper(), getLoggingService());
          serialBoxDatabase = DoubleCheck.reentrantCheck(serialBoxDatabase, local);
        }
      }
    }
    return (SerialBoxDatabase) local;
  }

  /**
   * The preference service uses the shared database from getSerialBoxDatabase, so the first call
   * here can trigger database creation while this slot's lock is held.
   */
  private PreferenceService getPreferenceService() {
    Object local = preferenceService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = preferenceService;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvidePreferenceServiceFactory.providePreferenceService(networkModule, getSerialBoxDatabase(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), provideObjectMapper());
          preferenceService = DoubleCheck.reentrantCheck(preferenceService, local);
        }
      }
    }
    return (PreferenceService) local;
  }

  /**
   * Unlike the memoized getters, this method keeps no field, so every call runs provideHttpClient
   * again with the cache, interceptor, resource loader and shared preferences.
   */
  private OkHttpClient getOkHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(networkModule, getCache(), getInterceptor(), provideResourceLoader(), provideSharedPref());
  }

  /**
   * Built from the resource loader, context, shared preferences and logging service, with no
   * scheduler argument, unlike most other services here.
   */
  private SubscriptionService getSubscriptionService() {
    Object local = subscriptionService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = subscriptionService;
        if (local instanceof MemoizedSentinel) {
          local = new SubscriptionService(provideResourceLoader(), getContext(), provideSharedPref(), getLoggingService());
          subscriptionService = DoubleCheck.reentrantCheck(subscriptionService, local);
        }
      }
    }
    return (SubscriptionService) local;
  }

  /**
   * getReaderService also calls this getter, so ReadService may first be created from inside that
   * getter. Either path stores it in this one slot, and both readers end up with the same
   * instance.
   */
  private ReadService getReadService() {
    Object local = readService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = readService;
        if (local instanceof MemoizedSentinel) {
          local = new ReadService(getContext(), provideSharedPref(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), getApiService(), getDbService(), getBillingService());
          readService = DoubleCheck.reentrantCheck(readService, local);
        }
      }
    }
    return (ReadService) local;
  }

  /**
   * ReportRatingService reads from the database-backed and config services and runs on the network
   * scheduler. It is memoized like the others, so its state is shared by every caller.
   */
  private ReportRatingService getReportRatingService() {
    Object local = reportRatingService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = reportRatingService;
        if (local instanceof MemoizedSentinel) {
          local = new ReportRatingService(getDbService(), getConfigService(), getContext(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), provideSharedPref());
          reportRatingService = DoubleCheck.reentrantCheck(reportRatingService, local);
        }
      }
    }
    return (ReportRatingService) local;
  }

  /**
   * Obtained through the detail module's static provider method from the data repository, billing
   * service and download service. It is memoized here at application scope, so every caller shares
   * one data source.
   */
  private SerialDetailDataSource getSerialDetailDataSource() {
    Object local = serialDetailDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = serialDetailDataSource;
        if (local instanceof MemoizedSentinel) {
          local = DetailModule_ProvideDetailDataSourceFactory.provideDetailDataSource(provideDataRepository(), getBillingService(), getDownloadService());
          serialDetailDataSource = DoubleCheck.reentrantCheck(serialDetailDataSource, local);
        }
      }
    }
    return (SerialDetailDataSource) local;
  }

  /**
   * NotificationService needs only the context, shared preferences and resource loader, so
   * building it never pulls in the network or database services through this getter.
   */
  private NotificationService getNotificationService() {
    Object local = notificationService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = notificationService;
        if (local instanceof MemoizedSentinel) {
          local = new NotificationService(getContext(), provideSharedPref(), provideResourceLoader());
          notificationService = DoubleCheck.reentrantCheck(notificationService, local);
        }
      }
    }
    return (NotificationService) local;
  }

  /**
   * MusicService receives the UI scheduler rather than the network one, along with the logging
   * service and the audio state manager.
   */
  private MusicService getMusicService() {
    Object local = musicService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = musicService;
        if (local instanceof MemoizedSentinel) {
          local = new MusicService(getContext(), NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule), getLoggingService(), getAudioStateManager());
          musicService = DoubleCheck.reentrantCheck(musicService, local);
        }
      }
    }
    return (MusicService) local;
  }

  /**
   * Services is created empty by Services_Factory.newInstance, and injectServices fills its
   * members before the result reaches reentrantCheck and the field. Other threads, which read the
   * field, therefore only see a Services whose injection has already run.
   */
  private Services getServices() {
    Object local = services;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = services;
        if (local instanceof MemoizedSentinel) {
          local = injectServices(Services_Factory.newInstance());
          services = DoubleCheck.reentrantCheck(services, local);
        }
      }
    }
    return (Services) local;
  }
}
