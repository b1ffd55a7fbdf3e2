/*
 * Builds the application-wide object graph for the app and hands out single shared instances of
 * preferences, repositories, services and helpers. Most bindings are built lazily on first
 * request: a field starts as a MemoizedSentinel, and the first caller constructs the object under
 * a lock and stores it. Other callers then read the stored object without locking. Getters call
 * one another to satisfy constructor arguments; for example, provideReadRepository pulls in
 * provideDataRepository and provideSharedPref. SerialBoxApp and the Services hub are filled by
 * field injection, with each service wrapped in a Dagger Lazy so it is created only when first
 * used.
 */
package com.galrovio.serialboxV2.app;

import android.app.Service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.data.ReadRepository;
import com.galrovio.serialboxV2.di.AppModule;
import com.galrovio.serialboxV2.di.AppModule_ProvideDataRepositoryFactory;
import com.galrovio.serialboxV2.di.AppModule_ProvideReadRepositoryFactory;
import com.galrovio.serialboxV2.di.AppModule_ProvidesAppPrefFactory;
import com.galrovio.serialboxV2.di.AppModule_ProvidesDataProviderFactory;
import com.galrovio.serialboxV2.di.AppModule_ProvidesFileUtilsFactory;
import com.galrovio.serialboxV2.di.AppModule_ProvidesPushManagerFactory;
import com.galrovio.serialboxV2.di.AppModule_ProvidesResourceLoaderFactory;
import com.galrovio.serialboxV2.di.AppModule_ProvidesSharedPrefFactory;
import com.galrovio.serialboxV2.di.NetworkModule;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideNetworkSchedulerFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideObjectMapperFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideUiSchedulerFactory;
import com.galrovio.serialboxV2.modules.push.PushManager;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.receiver.AlarmReceiver;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.Services;
import com.galrovio.serialboxV2.services.Services_MembersInjector;
import com.galrovio.serialboxV2.services.UserService;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.FileUtils;
import com.galrovio.serialboxV2.utils.preference.AppPreferences;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.video.VideoService;
import com.galrovio.serialboxV2.workers.SyncLibraryStatusWorker_AssistedFactory;
import com.galrovio.serialboxV2.workers.SyncProgressWorker_AssistedFactory;
import com.galrovio.serialboxV2.workers.SyncProgressWorker_AssistedFactory_Factory;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Root component that owns every application-scoped instance; activity-retained and service
 * components are created from it through the builder methods at the bottom.
 */
public final class DaggerSerialBoxApp_HiltComponents_ApplicationC extends SerialBoxApp_HiltComponents.ApplicationC {
  /**
   * Module instances handed to the static module factory methods; each provide call goes through
   * the matching module, with these as the receiver.
   */
  private final NetworkModule networkModule;

  private final ApplicationContextModule applicationContextModule;

  private final AppModule appModule;

  /**
   * Provider fields start null and are filled on the first call of their getter, without locking,
   * by a SwitchingProvider selected by an integer key.
   */
  private volatile Provider<SyncLibraryStatusWorker_AssistedFactory> syncLibraryStatusWorker_AssistedFactoryProvider;

  private volatile Provider<SyncProgressWorker_AssistedFactory> syncProgressWorker_AssistedFactoryProvider;

  private volatile Provider<UserService> userServiceProvider;

  private volatile Provider<VideoService> videoServiceProvider;

  /**
   * Each memoized field holds its own MemoizedSentinel, so each binding locks on a different
   * object and building one does not block callers of another.
   */
  private volatile Object userService = new MemoizedSentinel();

  private volatile Object videoService = new MemoizedSentinel();

  private volatile Object sharedPref = new MemoizedSentinel();

  private volatile Object appPreferences = new MemoizedSentinel();

  private volatile Object resourceLoader = new MemoizedSentinel();

  private volatile Object dataProvider = new MemoizedSentinel();

  private volatile Object pushManager = new MemoizedSentinel();

  private volatile Object fileUtils = new MemoizedSentinel();

  private volatile Object objectMapper = new MemoizedSentinel();

  private volatile Object dataRepository = new MemoizedSentinel();

  private volatile Object readRepository = new MemoizedSentinel();

  /**
   * Returns the cached provider, creating it with key 24 on the first call; later calls return the
   * same object.
   */
  private Provider<SyncLibraryStatusWorker_AssistedFactory> getSyncLibraryStatusWorker_AssistedFactoryProvider() {
    Object localInstance = syncLibraryStatusWorker_AssistedFactoryProvider;
    if (localInstance == null) {
      localInstance = new SwitchingProvider<>(24);
      syncLibraryStatusWorker_AssistedFactoryProvider = (Provider<SyncLibraryStatusWorker_AssistedFactory>) localInstance;
    }
    return (Provider<SyncLibraryStatusWorker_AssistedFactory>) localInstance;
  }

  /**
   * Builds a fresh factory on every call, with no caching, passing the services provider through a
   * raw Provider cast.
   */
  private SyncProgressWorker_AssistedFactory getSyncProgressWorker_AssistedFactory() {
    return SyncProgressWorker_AssistedFactory_Factory.newInstance((Provider) getServicesProvider());
  }

  /**
   * Same lazy pattern as the provider getters above, keyed 26.
   */
  private Provider<SyncProgressWorker_AssistedFactory> getSyncProgressWorker_AssistedFactoryProvider(
      ) {
    Object localInstance = syncProgressWorker_AssistedFactoryProvider;
    if (localInstance == null) {
      localInstance = new SwitchingProvider<>(26);
      syncProgressWorker_AssistedFactoryProvider = (Provider<SyncProgressWorker_AssistedFactory>) localInstance;
    }
    return (Provider<SyncProgressWorker_AssistedFactory>) localInstance;
  }

  /**
   * Double-checked creation: a fast unlocked read, then a second read under the sentinel's lock,
   * so at most one UserService is stored even when threads race. The constructor arguments come
   * from other getters, which may take their own locks while this one is held.
   */
  private UserService getUserService() {
    Object localInstance = userService;
    if (localInstance instanceof MemoizedSentinel) {
      // Locking on the sentinel read a moment earlier; after a store, later callers see the real
      // instance and never reach this block.
      synchronized (localInstance) {
        localInstance = userService;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new UserService(getLoginService(), getLoggingService(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), provideSharedPref(), provideObjectMapper(), getAnalyticsService(), provideResourceLoader(), getSubscriptionService());
          // Dagger's reentrantCheck returns the new instance if the field still holds the
          // sentinel, and throws if building the dependencies re-entered this getter and already
          // stored a different object.
          userService = DoubleCheck.reentrantCheck(userService, localInstance);
        }
      }
    }
    return (UserService) localInstance;
  }

  /**
   * Provider view of the UserService binding, keyed 17, used to feed the Lazy in injectServices.
   */
  private Provider<UserService> getUserServiceProvider() {
    Object localInstance = userServiceProvider;
    if (localInstance == null) {
      localInstance = new SwitchingProvider<>(17);
      userServiceProvider = (Provider<UserService>) localInstance;
    }
    return (Provider<UserService>) localInstance;
  }

  /**
   * Same double-checked pattern; the VideoService gets the application context and the audio
   * service built by their own getters.
   */
  private VideoService getVideoService() {
    Object localInstance = videoService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = videoService;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new VideoService(getContext(), getAudioService());
          videoService = DoubleCheck.reentrantCheck(videoService, localInstance);
        }
      }
    }
    return (VideoService) localInstance;
  }

  /**
   * Provider for VideoService, keyed 13, created once and reused.
   */
  private Provider<VideoService> getVideoServiceProvider() {
    Object localInstance = videoServiceProvider;
    if (localInstance == null) {
      localInstance = new SwitchingProvider<>(13);
      videoServiceProvider = (Provider<VideoService>) localInstance;
    }
    return (Provider<VideoService>) localInstance;
  }

  /**
   * Fills SerialBoxApp's injected members in a fixed order. provideResourceLoader already calls
   * provideSharedPref, so by the next line the shared preferences exist and the same instance is
   * injected.
   */
  private SerialBoxApp injectSerialBoxApp2(SerialBoxApp instance) {
    SerialBoxApp_MembersInjector.injectServices(instance, getServices());
    SerialBoxApp_MembersInjector.injectPreferenceService(instance, getPreferenceService());
    // Returns the memoized loader, so the app and every other consumer share one instance.
    SerialBoxApp_MembersInjector.injectResourceLoader(instance, provideResourceLoader());
    SerialBoxApp_MembersInjector.injectSharedPref(instance, provideSharedPref());
    // Supplies the worker factory the app uses to create its background workers.
    SerialBoxApp_MembersInjector.injectWorkerFactory(instance, getHiltWorkerFactory());
    return instance;
  }

  /**
   * Each service is injected as DoubleCheck.lazy over its provider. Nothing is built here; the
   * first get() on a Lazy creates the service and caches it, and later get() calls return that
   * same object.
   */
  private Services injectServices(Services instance) {
    // Wrapping the provider rather than the instance also defers each service's own dependency
    // chain until first use.
    Services_MembersInjector.injectApiService(instance, DoubleCheck.lazy(getApiServiceProvider()));
    Services_MembersInjector.injectMusicService(instance, DoubleCheck.lazy(getMusicServiceProvider()));
    Services_MembersInjector.injectAudioService(instance, DoubleCheck.lazy(getAudioServiceProvider()));
    Services_MembersInjector.injectLoginService(instance, DoubleCheck.lazy(getLoginServiceProvider()));
    Services_MembersInjector.injectConfigService(instance, DoubleCheck.lazy(getConfigServiceProvider()));
    Services_MembersInjector.injectBillingService(instance, DoubleCheck.lazy(getBillingServiceProvider()));
    Services_MembersInjector.injectReadService(instance, DoubleCheck.lazy(getReadServiceProvider()));
    Services_MembersInjector.injectDbService(instance, DoubleCheck.lazy(getDbServiceProvider()));
    Services_MembersInjector.injectAnalyticsService(instance, DoubleCheck.lazy(getAnalyticsServiceProvider()));
    Services_MembersInjector.injectNotificationService(instance, DoubleCheck.lazy(getNotificationServiceProvider()));
    Services_MembersInjector.injectLoggingService(instance, DoubleCheck.lazy(getLoggingServiceProvider()));
    Services_MembersInjector.injectDownloadService(instance, DoubleCheck.lazy(getDownloadServiceProvider()));
    Services_MembersInjector.injectGooglePlayBillingService(instance, DoubleCheck.lazy(getGooglePlayBillingServiceProvider()));
    Services_MembersInjector.injectVideoService(instance, DoubleCheck.lazy(getVideoServiceProvider()));
    Services_MembersInjector.injectReportService(instance, DoubleCheck.lazy(getReportRatingServiceProvider()));
    Services_MembersInjector.injectAutoFillService(instance, DoubleCheck.lazy(getAutoFillServiceProvider()));
    Services_MembersInjector.injectReaderService(instance, DoubleCheck.lazy(getReaderServiceProvider()));
    Services_MembersInjector.injectUserService(instance, DoubleCheck.lazy(getUserServiceProvider()));
    Services_MembersInjector.injectSearchService(instance, DoubleCheck.lazy(getSearchServiceProvider()));
    Services_MembersInjector.injectLibraryService(instance, DoubleCheck.lazy(getLibraryServiceProvider()));
    Services_MembersInjector.injectContentService(instance, DoubleCheck.lazy(getContentServiceProvider()));
    Services_MembersInjector.injectSubscriptionService(instance, DoubleCheck.lazy(getSubscriptionServiceProvider()));
    return instance;
  }

  /**
   * AlarmReceiver has no members injected here, so this call leaves the receiver unchanged.
   */
  @Override
  public void injectAlarmReceiver(AlarmReceiver receiver) {
  }

  @Override
  public void injectSerialBoxApp(SerialBoxApp app) {
    injectSerialBoxApp2(app);
  }

  /**
   * Memoized preferences built from the application context; the first call pays the construction
   * cost under the lock.
   */
  @Override
  public AppPreferences provideAppPreferences() {
    Object localInstance = appPreferences;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = appPreferences;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = AppModule_ProvidesAppPrefFactory.providesAppPref(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          appPreferences = DoubleCheck.reentrantCheck(appPreferences, localInstance);
        }
      }
    }
    return (AppPreferences) localInstance;
  }

  /**
   * Building the data provider first resolves the Services hub, shared preferences and the network
   * scheduler, so the first call may create several other singletons.
   */
  @Override
  public DataProvider provideDataProvider() {
    Object localInstance = dataProvider;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = dataProvider;
        if (localInstance instanceof MemoizedSentinel) {
          // The scheduler is requested from the module on each build; this component keeps no copy
          // of it.
          localInstance = AppModule_ProvidesDataProviderFactory.providesDataProvider(appModule, getServices(), provideSharedPref(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule));
          dataProvider = DoubleCheck.reentrantCheck(dataProvider, localInstance);
        }
      }
    }
    return (DataProvider) localInstance;
  }

  /**
   * Memoized repository whose only input is the feed data source.
   */
  @Override
  public DataRepository provideDataRepository() {
    Object localInstance = dataRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = dataRepository;
        if (localInstance instanceof MemoizedSentinel) {
          // When reached from provideReadRepository, this lock is taken while the read-repository
          // lock is already held; locks nest in dependency order.
          localInstance = AppModule_ProvideDataRepositoryFactory.provideDataRepository(appModule, getFeedDataSource());
          dataRepository = DoubleCheck.reentrantCheck(dataRepository, localInstance);
        }
      }
    }
    return (DataRepository) localInstance;
  }

  /**
   * Shares the single ObjectMapper from provideObjectMapper with the file helper, so both use the
   * same serialization settings.
   */
  @Override
  public FileUtils provideFileUtils() {
    Object localInstance = fileUtils;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = fileUtils;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = AppModule_ProvidesFileUtilsFactory.providesFileUtils(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideObjectMapper());
          fileUtils = DoubleCheck.reentrantCheck(fileUtils, localInstance);
        }
      }
    }
    return (FileUtils) localInstance;
  }

  /**
   * Not memoized here; every call delegates to the network module, so whether the same scheduler
   * comes back depends on that module.
   */
  @Override
  public Scheduler provideNetworkScheduler() {
    return NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule);
  }

  /**
   * One ObjectMapper for the whole graph, also handed to UserService and FileUtils.
   */
  @Override
  public ObjectMapper provideObjectMapper() {
    Object localInstance = objectMapper;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = objectMapper;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = NetworkModule_ProvideObjectMapperFactory.provideObjectMapper(networkModule);
          objectMapper = DoubleCheck.reentrantCheck(objectMapper, localInstance);
        }
      }
    }
    return (ObjectMapper) localInstance;
  }

  /**
   * The push manager receives the application context plus both schedulers, the network one and
   * the UI one, taken from the network module at build time.
   */
  @Override
  public PushManager providePushManager() {
    Object localInstance = pushManager;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = pushManager;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = AppModule_ProvidesPushManagerFactory.providesPushManager(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule));
          pushManager = DoubleCheck.reentrantCheck(pushManager, localInstance);
        }
      }
    }
    return (PushManager) localInstance;
  }

  /**
   * On the first call this builds, in order, the data repository, then the database, then the
   * shared preferences, and stores the result. Any of these that already exist are reused, not
   * rebuilt.
   */
  @Override
  public ReadRepository provideReadRepository() {
    Object localInstance = readRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = readRepository;
        if (localInstance instanceof MemoizedSentinel) {
          // Example: with nothing built yet, this one call creates the data repository and the
          // shared preferences. Both are cached, so a later provideSharedPref returns the same
          // object.
          localInstance = AppModule_ProvideReadRepositoryFactory.provideReadRepository(appModule, provideDataRepository(), getSerialBoxDatabase(), provideSharedPref());
          readRepository = DoubleCheck.reentrantCheck(readRepository, localInstance);
        }
      }
    }
    return (ReadRepository) localInstance;
  }

  /**
   * Depends on shared preferences, so the first call here also creates the SharedPref singleton if
   * it is missing.
   */
  @Override
  public ResourceLoader provideResourceLoader() {
    Object localInstance = resourceLoader;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = resourceLoader;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = AppModule_ProvidesResourceLoaderFactory.providesResourceLoader(appModule, provideSharedPref(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          resourceLoader = DoubleCheck.reentrantCheck(resourceLoader, localInstance);
        }
      }
    }
    return (ResourceLoader) localInstance;
  }

  /**
   * Exposes the Services hub through its IServices interface.
   */
  @Override
  public IServices provideServices() {
    return getServices();
  }

  /**
   * The SharedPref is created from the preference service; both the app injection and several
   * other bindings depend on this single instance.
   */
  @Override
  public SharedPref provideSharedPref() {
    Object localInstance = sharedPref;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = sharedPref;
        if (localInstance instanceof MemoizedSentinel) {
          // getPreferenceService runs inside this lock, so it must not call back into
          // provideSharedPref, or reentrantCheck will throw.
          localInstance = AppModule_ProvidesSharedPrefFactory.providesSharedPref(appModule, getPreferenceService());
          sharedPref = DoubleCheck.reentrantCheck(sharedPref, localInstance);
        }
      }
    }
    return (SharedPref) localInstance;
  }

  /**
   * Like the network scheduler, this delegates to the module on each call and caches nothing.
   */
  @Override
  public Scheduler provideUiScheduler() {
    return NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule);
  }

  /**
   * Returns a new builder on each call; the builder takes no inputs.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Each call gives an independent builder, so every Android Service gets its own component.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Collects the Android Service a service-scoped component is built for; service(...) must be
   * called before build().
   */
  private final class ServiceCBuilder implements SerialBoxApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public SerialBoxApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called, so a component is never
      // created without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // checkNotNull rejects null at once with a NullPointerException, so build() never sees a
      // cleared value.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Builder with no inputs for the activity-retained component.
   */
  private final class ActivityRetainedCBuilder implements SerialBoxApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public SerialBoxApp_HiltComponents.ActivityRetainedC build() {
      // Every build() makes a separate ActivityRetainedCImpl; nothing in this builder caches the
      // component.
      return new ActivityRetainedCImpl();
    }
  }
}
