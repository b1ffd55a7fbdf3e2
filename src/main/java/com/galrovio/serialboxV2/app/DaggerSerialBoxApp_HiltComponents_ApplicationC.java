/*
 * Builds and holds the app-wide object graph: each service is created on first request, kept in
 * its own volatile field and handed back to every later caller. Constructor arguments come from
 * calls to the sibling getters, so asking for one service pulls in its dependencies first. For
 * singletons, each field starts as its own MemoizedSentinel, that sentinel is also the field's
 * lock, and DoubleCheck.reentrantCheck guards the store. Provider-typed fields lazily hold a
 * SwitchingProvider tagged with a fixed integer, while the four modules given to the private
 * constructor back the bindings built by static factory methods.
 */
package com.galrovio.serialboxV2.app;

import com.apollographql.apollo.ApolloClient;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.audio.AudioLauncher;
import com.galrovio.serialboxV2.audio.AudioService;
import com.galrovio.serialboxV2.audio.AudioStateManager;
import com.galrovio.serialboxV2.audio.MusicService;
import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.data.ReadRepository;
import com.galrovio.serialboxV2.di.AppModule;
import com.galrovio.serialboxV2.di.GraphQlModule;
import com.galrovio.serialboxV2.di.GraphQlModule_ProvideApolloClientFactory;
import com.galrovio.serialboxV2.di.NetworkModule;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideAudioLauncherFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideAudioStateManagerFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideNetworkSchedulerFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideOkHttpCacheFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideUiSchedulerFactory;
import com.galrovio.serialboxV2.download.DownloadService;
import com.galrovio.serialboxV2.epub.ReaderService;
import com.galrovio.serialboxV2.modules.details.data.DetailRepository;
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderService;
import com.galrovio.serialboxV2.modules.push.PushManager;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.AnalyticsService;
import com.galrovio.serialboxV2.services.ApiService;
import com.galrovio.serialboxV2.services.AutoFillService;
import com.galrovio.serialboxV2.services.BillingService;
import com.galrovio.serialboxV2.services.ConfigService;
import com.galrovio.serialboxV2.services.ContentService;
import com.galrovio.serialboxV2.services.DbService;
import com.galrovio.serialboxV2.services.GooglePlayBillingService;
import com.galrovio.serialboxV2.services.LibraryService;
import com.galrovio.serialboxV2.services.LoggingService;
import com.galrovio.serialboxV2.services.LoginService;
import com.galrovio.serialboxV2.services.NotificationService;
import com.galrovio.serialboxV2.services.ReadService;
import com.galrovio.serialboxV2.services.ReportRatingService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.SearchService;
import com.galrovio.serialboxV2.services.Services;
import com.galrovio.serialboxV2.services.SubscriptionService;
import com.galrovio.serialboxV2.services.UserService;
import com.galrovio.serialboxV2.utils.preference.AppPreferences;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.video.VideoService;
import com.galrovio.serialboxV2.workers.CleanUnusedFilesWorker_AssistedFactory;
import com.galrovio.serialboxV2.workers.CleanUnusedFilesWorker_AssistedFactory_Factory;
import com.galrovio.serialboxV2.workers.SyncLibraryStatusWorker_AssistedFactory;
import com.galrovio.serialboxV2.workers.SyncProgressWorker_AssistedFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Raw and unchecked warnings are suppressed because the Provider getters store a SwitchingProvider
 * in an untyped local and cast it to the field's generic type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSerialBoxApp_HiltComponents_ApplicationC extends SerialBoxApp_HiltComponents.ApplicationC {
  // Each Provider field starts null and is filled with a SwitchingProvider on the first call to
  // its getter; after that the same object is returned. Callers get a handle they can resolve
  // later instead of an instance built right away.
  private volatile Provider<AnalyticsService> analyticsServiceProvider;

  private volatile Provider<ApiService> apiServiceProvider;

  private volatile Provider<AudioService> audioServiceProvider;

  private volatile Provider<AutoFillService> autoFillServiceProvider;

  private volatile Provider<BillingService> billingServiceProvider;

  private volatile Provider<CleanUnusedFilesWorker_AssistedFactory> cleanUnusedFilesWorker_AssistedFactoryProvider;

  private volatile Provider<ConfigService> configServiceProvider;

  private volatile Provider<ContentService> contentServiceProvider;

  private volatile Provider<DbService> dbServiceProvider;

  private volatile Provider<DownloadService> downloadServiceProvider;

  private volatile Provider<GooglePlayBillingService> googlePlayBillingServiceProvider;

  private volatile Provider<LibraryService> libraryServiceProvider;

  private volatile Provider<LoggingService> loggingServiceProvider;

  private volatile Provider<LoginService> loginServiceProvider;

  private volatile Provider<MusicService> musicServiceProvider;

  private volatile Provider<NotificationService> notificationServiceProvider;

  private volatile Provider<AudioLauncher> provideAudioLauncherProvider;

  private volatile Provider<DataRepository> provideDataRepositoryProvider;

  private volatile Provider<DetailRepository> provideDetailRepositoryProvider;

  private volatile Provider<FlowReaderService> provideFlowReaderServiceProvider;

  private volatile Provider<Scheduler> provideNetworkSchedulerProvider;

  private volatile Provider<ObjectMapper> provideObjectMapperProvider;

  private volatile Provider<ReadRepository> provideReadRepositoryProvider;

  private volatile Provider<Scheduler> provideUiSchedulerProvider;

  private volatile Provider<AppPreferences> providesAppPrefProvider;

  private volatile Provider<DataProvider> providesDataProvider;

  private volatile Provider<PushManager> providesPushManagerProvider;

  private volatile Provider<ResourceLoader> providesResourceLoaderProvider;

  private volatile Provider<SharedPref> providesSharedPrefProvider;

  private volatile Provider<ReadService> readServiceProvider;

  private volatile Provider<ReaderService> readerServiceProvider;

  private volatile Provider<ReportRatingService> reportRatingServiceProvider;

  private volatile Provider<SearchService> searchServiceProvider;

  private volatile Provider<Services> servicesProvider;

  private volatile Provider<SubscriptionService> subscriptionServiceProvider;

  private volatile Provider<SyncLibraryStatusWorker_AssistedFactory> syncLibraryStatusWorker_AssistedFactoryProvider;

  private volatile Provider<SyncProgressWorker_AssistedFactory> syncProgressWorker_AssistedFactoryProvider;

  private volatile Provider<UserService> userServiceProvider;

  private volatile Provider<VideoService> videoServiceProvider;

  // Each memoized field starts as its own new MemoizedSentinel and is replaced by the real object
  // once it is built. Because every field has a distinct sentinel, locking on it blocks only
  // callers of that one binding, not the whole component.
  private volatile Object loggingService = new MemoizedSentinel();

  private volatile Object context = new MemoizedSentinel();

  private volatile Object cache = new MemoizedSentinel();

  private volatile Object apolloClient = new MemoizedSentinel();

  private volatile Object serialBoxDatabase = new MemoizedSentinel();

  private volatile Object dbService = new MemoizedSentinel();

  private volatile Object graphqlBlockParser = new MemoizedSentinel();

  private volatile Object notificationService = new MemoizedSentinel();

  private volatile Object graphQlService = new MemoizedSentinel();

  private volatile Object apiService = new MemoizedSentinel();

  private volatile Object audioStateManager = new MemoizedSentinel();

  private volatile Object musicService = new MemoizedSentinel();

  private volatile Object configService = new MemoizedSentinel();

  private volatile Object firebaseService = new MemoizedSentinel();

  private volatile Object analyticsService = new MemoizedSentinel();

  private volatile Object loginService = new MemoizedSentinel();

  private volatile Object subscriptionService = new MemoizedSentinel();

  private volatile Object userService = new MemoizedSentinel();

  private volatile Object networkService = new MemoizedSentinel();

  private volatile Object flowReaderService = new MemoizedSentinel();

  private volatile Object downloadService = new MemoizedSentinel();

  private volatile Object googlePlayBillingService = new MemoizedSentinel();

  private volatile Object billingService = new MemoizedSentinel();

  private volatile Object readService = new MemoizedSentinel();

  private volatile Object audioService = new MemoizedSentinel();

  private volatile Object videoService = new MemoizedSentinel();

  private volatile Object reportRatingService = new MemoizedSentinel();

  private volatile Object autoFillService = new MemoizedSentinel();

  private volatile Object payWallService = new MemoizedSentinel();

  private volatile Object endOfEpisodeService = new MemoizedSentinel();

  private volatile Object readerService = new MemoizedSentinel();

  private volatile Object searchService = new MemoizedSentinel();

  private volatile Object libraryService = new MemoizedSentinel();

  private volatile Object contentService = new MemoizedSentinel();

  private volatile Object services = new MemoizedSentinel();

  private volatile Object preferenceService = new MemoizedSentinel();

  private volatile Object sharedPref = new MemoizedSentinel();

  private volatile Object appPreferences = new MemoizedSentinel();

  private volatile Object resourceLoader = new MemoizedSentinel();

  private volatile Object dataProvider = new MemoizedSentinel();

  private volatile Object pushManager = new MemoizedSentinel();

  private volatile Object fileUtils = new MemoizedSentinel();

  private volatile Object objectMapper = new MemoizedSentinel();

  private volatile Object feedDataSource = new MemoizedSentinel();

  private volatile Object dataRepository = new MemoizedSentinel();

  private volatile Object readRepository = new MemoizedSentinel();

  private volatile Object serialDetailDataSource = new MemoizedSentinel();

  private volatile Object detailRepository = new MemoizedSentinel();

  private volatile Object audioLauncher = new MemoizedSentinel();

  // The four modules are final and set once in the constructor; every static factory call below
  // receives one of them as its first argument.
  private final NetworkModule networkModule;

  private final ApplicationContextModule applicationContextModule;

  private final GraphQlModule graphQlModule;

  private final AppModule appModule;

  // Private, so instances come only through builder(); the modules are stored as given, and
  // nothing is built until a getter runs.
  private DaggerSerialBoxApp_HiltComponents_ApplicationC(AppModule appModule,
      ApplicationContextModule applicationContextModule, GraphQlModule graphQlModule,
      NetworkModule networkModule) {
    this.networkModule = networkModule;
    this.applicationContextModule = applicationContextModule;
    this.graphQlModule = graphQlModule;
    this.appModule = appModule;
  }

  // Entry point for creating the component: the Builder collects the modules that the private
  // constructor then stores.
  public static Builder builder() {
    return new Builder();
  }

  // Double-checked lazy singleton, and every getX method with a MemoizedSentinel field follows the
  // same steps. Example: two threads call this at once and both see the sentinel; one takes the
  // lock and builds the service, and the other then re-reads the field inside the lock, finds the
  // built object and returns it without building a second one.
  private AnalyticsService getAnalyticsService() {
    Object local = analyticsService;
    // Fast path: once the field holds the service, the read of the volatile field is enough and no
    // lock is taken.
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself, which is replaced after construction, so later
      // callers never contend on it.
      synchronized (local) {
        local = analyticsService;
        // The second check inside the lock stops a thread that waited on the lock from building a
        // duplicate.
        if (local instanceof MemoizedSentinel) {
          // Dependencies are resolved in argument order, so building the analytics service may
          // first build the config, Firebase and logging services. The network scheduler is
          // fetched from the module on every construction here rather than read from a memoized
          // field.
          local = new AnalyticsService(getContext(), provideAppPreferences(), provideSharedPref(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), provideDataProvider(), getConfigService(), getFirebaseService(), getLoggingService(), provideResourceLoader(), provideObjectMapper());
          // reentrantCheck returns the new instance if the field still holds the sentinel. If
          // building this service led back into this getter on the same thread, the inner call has
          // already stored a different instance, and reentrantCheck throws IllegalStateException
          // rather than keep two.
          analyticsService = DoubleCheck.reentrantCheck(analyticsService, local);
        }
      }
    }
    // The cast is safe because the field holds either the sentinel, which both checks rule out, or
    // the AnalyticsService just stored.
    return (AnalyticsService) local;
  }

  // Lazily creates the cached provider without locking, unlike the singleton getters; the tag 8 is
  // passed to the SwitchingProvider constructor.
  private Provider<AnalyticsService> getAnalyticsServiceProvider() {
    Object local = analyticsServiceProvider;
    if (local == null) {
      // Diamond inference takes the type from the cast on the next line.
      local = new SwitchingProvider<>(8);
      analyticsServiceProvider = (Provider<AnalyticsService>) local;
    }
    return (Provider<AnalyticsService>) local;
  }

  // Needs the GraphQL service and logging service first, so those are built before the ApiService
  // if they don't exist yet.
  private ApiService getApiService() {
    Object local = apiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = apiService;
        if (local instanceof MemoizedSentinel) {
          local = new ApiService(provideSharedPref(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), provideObjectMapper(), getLoggingService(), provideResourceLoader(), getGraphQlService());
          apiService = DoubleCheck.reentrantCheck(apiService, local);
        }
      }
    }
    return (ApiService) local;
  }

  // Provider handle for the API service, created once with tag 0 and reused afterwards.
  private Provider<ApiService> getApiServiceProvider() {
    Object local = apiServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(0);
      apiServiceProvider = (Provider<ApiService>) local;
    }
    return (Provider<ApiService>) local;
  }

  // The Apollo client comes from the GraphQL module's factory, combining the OkHttp client with
  // the shared ObjectMapper and resource loader. It is memoized so every caller shares one client.
  private ApolloClient getApolloClient() {
    Object local = apolloClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = apolloClient;
        if (local instanceof MemoizedSentinel) {
          local = GraphQlModule_ProvideApolloClientFactory.provideApolloClient(graphQlModule, getOkHttpClient(), provideObjectMapper(), provideResourceLoader());
          apolloClient = DoubleCheck.reentrantCheck(apolloClient, local);
        }
      }
    }
    return (ApolloClient) local;
  }

  // Handle for app preferences, tag 32; the field's name follows the provides-method name, not the
  // getter's.
  private Provider<AppPreferences> getAppPreferencesProvider() {
    Object local = providesAppPrefProvider;
    if (local == null) {
      local = new SwitchingProvider<>(32);
      providesAppPrefProvider = (Provider<AppPreferences>) local;
    }
    return (Provider<AppPreferences>) local;
  }

  // The context is taken straight from the application context module instead of through
  // getContext(), and shared prefs are added before the network module builds the launcher.
  private AudioLauncher getAudioLauncher() {
    Object local = audioLauncher;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = audioLauncher;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideAudioLauncherFactory.provideAudioLauncher(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideSharedPref());
          audioLauncher = DoubleCheck.reentrantCheck(audioLauncher, local);
        }
      }
    }
    return (AudioLauncher) local;
  }

  // Lazily held provider for the audio launcher, tag 38, created without a lock.
  private Provider<AudioLauncher> getAudioLauncherProvider() {
    Object local = provideAudioLauncherProvider;
    if (local == null) {
      local = new SwitchingProvider<>(38);
      provideAudioLauncherProvider = (Provider<AudioLauncher>) local;
    }
    return (Provider<AudioLauncher>) local;
  }

  // The widest constructor here: resolving it may build the music, database, download, read,
  // billing and flow-reader services in that order. Any of them that reaches back to
  // getAudioService during construction trips the reentrant check.
  private AudioService getAudioService() {
    Object local = audioService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = audioService;
        if (local instanceof MemoizedSentinel) {
          // Two schedulers are passed, network then UI, both fetched fresh from the network module
          // at this point.
          local = new AudioService(provideResourceLoader(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), provideSharedPref(), NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule), getMusicService(), getDbService(), getDownloadService(), getReadService(), getLoggingService(), getBillingService(), getFlowReaderService(), provideDataProvider());
          audioService = DoubleCheck.reentrantCheck(audioService, local);
        }
      }
    }
    return (AudioService) local;
  }

  // Provider for the audio service, tag 2; resolving it is deferred until the holder asks.
  private Provider<AudioService> getAudioServiceProvider() {
    Object local = audioServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(2);
      audioServiceProvider = (Provider<AudioService>) local;
    }
    return (Provider<AudioService>) local;
  }

  // Depends on the Services aggregate, so the first request here may build Services and everything
  // it needs before the state manager exists.
  private AudioStateManager getAudioStateManager() {
    Object local = audioStateManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = audioStateManager;
        if (local instanceof MemoizedSentinel) {
          // As with the audio launcher, the context comes directly from the application context
          // module's factory.
          local = NetworkModule_ProvideAudioStateManagerFactory.provideAudioStateManager(networkModule, getServices(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          audioStateManager = DoubleCheck.reentrantCheck(audioStateManager, local);
        }
      }
    }
    return (AudioStateManager) local;
  }

  // Needs only the context, so it is the cheapest singleton to resolve.
  private AutoFillService getAutoFillService() {
    Object local = autoFillService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = autoFillService;
        if (local instanceof MemoizedSentinel) {
          local = new AutoFillService(getContext());
          autoFillService = DoubleCheck.reentrantCheck(autoFillService, local);
        }
      }
    }
    return (AutoFillService) local;
  }

  // Provider for the autofill service, tag 15.
  private Provider<AutoFillService> getAutoFillServiceProvider() {
    Object local = autoFillServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(15);
      autoFillServiceProvider = (Provider<AutoFillService>) local;
    }
    return (Provider<AutoFillService>) local;
  }

  // Builds on the API, analytics, Google Play billing, config and user services, so the first
  // billing request can set off a long chain of construction.
  private BillingService getBillingService() {
    Object local = billingService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = billingService;
        if (local instanceof MemoizedSentinel) {
          // The database service is resolved first because it is the first argument; an exception
          // thrown by any argument leaves the field as the sentinel, so the next call tries again.
          local = new BillingService(getDbService(), provideSharedPref(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), getApiService(), getLoggingService(), getAnalyticsService(), getGooglePlayBillingService(), getConfigService(), getUserService());
          billingService = DoubleCheck.reentrantCheck(billingService, local);
        }
      }
    }
    return (BillingService) local;
  }

  // Provider for the billing service, tag 5.
  private Provider<BillingService> getBillingServiceProvider() {
    Object local = billingServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(5);
      billingServiceProvider = (Provider<BillingService>) local;
    }
    return (Provider<BillingService>) local;
  }

  // Single HTTP cache shared by the app, created from the context the first time it is needed.
  private Cache getCache() {
    Object local = cache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cache;
        if (local instanceof MemoizedSentinel) {
          // The network module decides location and size from the context; this getter only
          // ensures it runs once per component.
          local = NetworkModule_ProvideOkHttpCacheFactory.provideOkHttpCache(networkModule, getContext());
          cache = DoubleCheck.reentrantCheck(cache, local);
        }
      }
    }
    return (Cache) local;
  }

  // Not memoized: every call returns a fresh factory from newInstance.
  private CleanUnusedFilesWorker_AssistedFactory getCleanUnusedFilesWorker_AssistedFactory(
      ) {
    // A Provider of the resource loader is passed rather than the loader, so the loader is
    // resolved only when the factory uses it.
    return CleanUnusedFilesWorker_AssistedFactory_Factory.newInstance(getResourceLoaderProvider());
  }

  // Holds the provider for the cleanup worker's factory, tag 22. Each get through it may still
  // yield a new factory, since the method it wraps does not cache.
  private Provider<CleanUnusedFilesWorker_AssistedFactory> getCleanUnusedFilesWorker_AssistedFactoryProvider(
      ) {
    Object local = cleanUnusedFilesWorker_AssistedFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(22);
      cleanUnusedFilesWorker_AssistedFactoryProvider = (Provider<CleanUnusedFilesWorker_AssistedFactory>) local;
    }
    return (Provider<CleanUnusedFilesWorker_AssistedFactory>) local;
  }

  // Built from shared prefs and the network scheduler only, so it can be resolved early without
  // pulling in other services.
  private ConfigService getConfigService() {
    Object local = configService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = configService;
        if (local instanceof MemoizedSentinel) {
          local = new ConfigService(provideSharedPref(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule));
          configService = DoubleCheck.reentrantCheck(configService, local);
        }
      }
    }
    return (ConfigService) local;
  }

  // Provider for the config service, tag 4, created once and kept in the field.
  private Provider<ConfigService> getConfigServiceProvider() {
    Object local = configServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(4);
      configServiceProvider = (Provider<ConfigService>) local;
    }
    return (Provider<ConfigService>) local;
  }
}
