/*
 * Wires the app's Hilt dependency graph at application scope with Dagger. The application
 * component resolves each application-level binding through a SwitchingProvider that maps an
 * integer id to one accessor. A nested service component fills the fields of two service classes
 * from the application component's accessors. An activity-retained component hands out
 * activity-component builders. Each activity component caches providers in volatile fields and
 * builds view-model assisted factories from provider getters. Both builders need their Service or
 * Activity set before build() is called.
 */
package com.galrovio.serialboxV2.app;

import android.app.Activity;
import android.app.Service;
import com.galrovio.serialboxV2.di.NetworkModule;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideNetworkSchedulerFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideUiSchedulerFactory;
import com.galrovio.serialboxV2.epub.EpubReaderViewModel_AssistedFactory;
import com.galrovio.serialboxV2.epub.settings.SettingsViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionInfoViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.details.SerialDetailViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.home.FeedViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.home.NowPlayingBarViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.home.SerialViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.library.MyLibraryViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.library.SearchViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.login.LoginViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.main.MainViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.more.DebugViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.more.DebugViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.more.DownloadFilesViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.more.DownloadFilesViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.more.DownloadSerialViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.more.MoreViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.more.NotificationViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.push.PushViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.splash.AppMaintainenceViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.splash.AppMaintainenceViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.splash.SplashViewModel_AssistedFactory;
import com.galrovio.serialboxV2.services.BackgroundService;
import com.galrovio.serialboxV2.services.BackgroundService_MembersInjector;
import com.galrovio.serialboxV2.services.FirebaseMsgService;
import com.galrovio.serialboxV2.services.FirebaseMsgService_MembersInjector;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Concrete application component; its inner classes call back into this instance, through the
 * qualified this, for every shared binding.
 */
public final class DaggerSerialBoxApp_HiltComponents_ApplicationC extends SerialBoxApp_HiltComponents.ApplicationC {
  /**
   * Module instance handed to the NetworkModule static factories for the network and UI scheduler
   * bindings, both in the SwitchingProvider and in background-service injection.
   */
  private final NetworkModule networkModule;

  /**
   * One provider class serves many bindings, each instance fixed to one id. It is a non-static
   * inner class so that get() can reach the enclosing component's accessors without a reference
   * being passed in.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Selects the binding in get(); the switch handles ids 0 through 38 and nothing else.
     */
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    // Resolves the application-level binding selected by id.
    @Override
    public T get() {
      // Each get() call re-runs the matching accessor, so any caching comes from that accessor,
      // not from this provider. For example, new SwitchingProvider<>(5).get() calls
      // getBillingService(). The cast to T is unchecked, so a provider built with the wrong id for
      // its declared type fails with ClassCastException only where the caller uses the result.
      switch (id) {
        case 0:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getApiService();
        case 1:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getMusicService();
        case 2:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getAudioService();
        case 3:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getLoginService();
        case 4:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getConfigService();
        case 5:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getBillingService();
        case 6:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getReadService();
        case 7:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDbService();
        case 8:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getAnalyticsService();
        case 9:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getNotificationService();
        case 10:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getLoggingService();
        case 11:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDownloadService();
        case 12:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getGooglePlayBillingService();
        case 13:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getVideoService();
        case 14:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getReportRatingService();
        case 15:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getAutoFillService();
        case 16:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getReaderService();
        case 17:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getUserService();
        case 18:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSearchService();
        case 19:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getLibraryService();
        case 20:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getContentService();
        case 21:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSubscriptionService();
        case 22:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getCleanUnusedFilesWorker_AssistedFactory();
        case 23:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.provideResourceLoader();
        case 24:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSyncLibraryStatusWorker_AssistedFactory();
        case 25:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServices();
        case 26:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSyncProgressWorker_AssistedFactory();
        case 27:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.provideDataProvider();
        case 28:
          // Ids 28 and 29 skip the component's own accessors and call the NetworkModule static
          // factories directly, passing the component's module instance.
          return (T) NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.networkModule);
        case 29:
          return (T) NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.networkModule);
        case 30:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.provideSharedPref();
        case 31:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDetailRepository();
        case 32:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.provideAppPreferences();
        case 33:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.provideReadRepository();
        case 34:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.provideDataRepository();
        case 35:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.provideObjectMapper();
        case 36:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.providePushManager();
        case 37:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getFlowReaderService();
        case 38:
          return (T) DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getAudioLauncher();
        // Reached only if a SwitchingProvider was built with an id outside 0–38; the
        // AssertionError carries that id so the bad value is visible.
        default:
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Service-scoped component; it takes no bindings of its own and pulls everything it injects from
   * the enclosing application component.
   */
  private final class ServiceCImpl extends SerialBoxApp_HiltComponents.ServiceC {
    /**
     * The Service argument is accepted to match the builder but is not stored.
     */
    private ServiceCImpl(Service service) {
    }

    /**
     * Sets the two injected members of a BackgroundService, the UI scheduler and then the services
     * object, and returns the same instance it received.
     */
    private BackgroundService injectBackgroundService2(BackgroundService service) {
      // Asks NetworkModule's factory afresh for the UI scheduler rather than going through a
      // SwitchingProvider, using the component's module instance.
      BackgroundService_MembersInjector.injectUiScheduler(service, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.networkModule));
      BackgroundService_MembersInjector.injectServices(service, DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServices());
      return service;
    }

    /**
     * Sets the push manager and shared preferences on a FirebaseMsgService and returns the same
     * instance, with both values taken from application-level accessors.
     */
    private FirebaseMsgService injectFirebaseMsgService2(FirebaseMsgService service) {
      FirebaseMsgService_MembersInjector.injectPushManager(service, DaggerSerialBoxApp_HiltComponents_ApplicationC.this.providePushManager());
      FirebaseMsgService_MembersInjector.injectSharedPref(service, DaggerSerialBoxApp_HiltComponents_ApplicationC.this.provideSharedPref());
      return service;
    }

    /**
     * Entry points Hilt calls when each service is created; they delegate to the private helpers
     * above and ignore the returned instance.
     */
    @Override
    public void injectBackgroundService(BackgroundService service) {
      injectBackgroundService2(service);
    }

    @Override
    public void injectFirebaseMsgService(FirebaseMsgService service) {
      injectFirebaseMsgService2(service);
    }
  }

  /**
   * Collects the Service before building the service component. Calling build() without first
   * calling service(...) fails the checkBuilderRequirement check, which throws.
   */
  private final class ServiceCBuilder implements SerialBoxApp_HiltComponents.ServiceC.Builder {
    /**
     * Stays null until service(...) is called; build() checks it.
     */
    private Service service;

    @Override
    public SerialBoxApp_HiltComponents.ServiceC build() {
      // Enforces the required call order: service(...) must have run before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // checkNotNull rejects a null argument here, so the error points at the setter call rather
      // than at build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Activity-retained component; the only member it exposes here is a factory for per-activity
   * components.
   */
  private final class ActivityRetainedCImpl extends SerialBoxApp_HiltComponents.ActivityRetainedC {

    /**
     * Builder that must receive a non-null Activity through activity(...) before build() will
     * succeed.
     */
    private final class ActivityCBuilder implements SerialBoxApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // Null is rejected at the setter, the same way as in ServiceCBuilder.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public SerialBoxApp_HiltComponents.ActivityC build() {
        // Throws if activity(...) was never called; otherwise it makes a new ActivityCImpl for
        // that activity.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Returns a new builder on every call, so each activity gets its own ActivityCImpl with its
     * own provider cache.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Per-activity component. It keeps the activity and lazily creates one provider per view-model
     * factory type, storing each in a volatile field so that a provider written by one thread is
     * seen by others.
     */
    private final class ActivityCImpl extends SerialBoxApp_HiltComponents.ActivityC {
      /**
       * Stored at construction; no member shown here reads it.
       */
      private final Activity activity;

      /**
       * Each volatile provider field starts null and is filled the first time its matching
       * get...Provider method runs.
       */
      private volatile Provider<AppMaintainenceViewModel_AssistedFactory> appMaintainenceViewModel_AssistedFactoryProvider;

      private volatile Provider<AudioPlayerViewModel_AssistedFactory> audioPlayerViewModel_AssistedFactoryProvider;

      private volatile Provider<BuySeasonViewModel_AssistedFactory> buySeasonViewModel_AssistedFactoryProvider;

      private volatile Provider<DebugViewModel_AssistedFactory> debugViewModel_AssistedFactoryProvider;

      private volatile Provider<DownloadFilesViewModel_AssistedFactory> downloadFilesViewModel_AssistedFactoryProvider;

      private volatile Provider<DownloadSerialViewModel_AssistedFactory> downloadSerialViewModel_AssistedFactoryProvider;

      private volatile Provider<EpubReaderViewModel_AssistedFactory> epubReaderViewModel_AssistedFactoryProvider;

      private volatile Provider<FeedViewModel_AssistedFactory> feedViewModel_AssistedFactoryProvider;

      private volatile Provider<FlowReaderViewModel_AssistedFactory> flowReaderViewModel_AssistedFactoryProvider;

      private volatile Provider<LoginViewModel_AssistedFactory> loginViewModel_AssistedFactoryProvider;

      private volatile Provider<MainViewModel_AssistedFactory> mainViewModel_AssistedFactoryProvider;

      private volatile Provider<MoreViewModel_AssistedFactory> moreViewModel_AssistedFactoryProvider;

      private volatile Provider<MyLibraryViewModel_AssistedFactory> myLibraryViewModel_AssistedFactoryProvider;

      private volatile Provider<NotificationViewModel_AssistedFactory> notificationViewModel_AssistedFactoryProvider;

      private volatile Provider<NowPlayingBarViewModel_AssistedFactory> nowPlayingBarViewModel_AssistedFactoryProvider;

      private volatile Provider<PushViewModel_AssistedFactory> pushViewModel_AssistedFactoryProvider;

      private volatile Provider<SearchViewModel_AssistedFactory> searchViewModel_AssistedFactoryProvider;

      private volatile Provider<SerialDetailViewModel_AssistedFactory> serialDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<SerialViewModel_AssistedFactory> serialViewModel_AssistedFactoryProvider;

      private volatile Provider<SettingsViewModel_AssistedFactory> settingsViewModel_AssistedFactoryProvider;

      private volatile Provider<SplashViewModel_AssistedFactory> splashViewModel_AssistedFactoryProvider;

      private volatile Provider<SubscriptionInfoViewModel_AssistedFactory> subscriptionInfoViewModel_AssistedFactoryProvider;

      private volatile Provider<SubscriptionViewModel_AssistedFactory> subscriptionViewModel_AssistedFactoryProvider;

      /**
       * Only stores the activity; the providers are created on demand, not here.
       */
      private ActivityCImpl(Activity activity) {
        this.activity = activity;
      }

      /**
       * Builds a new factory on each call. It passes Provider objects rather than resolved values,
       * so each dependency is resolved only when the factory calls get() on it.
       */
      private AppMaintainenceViewModel_AssistedFactory getAppMaintainenceViewModel_AssistedFactory() {
        // Argument order must match the parameter order of newInstance. Here it is data provider,
        // services, network scheduler, UI scheduler, resource loader, shared prefs and detail
        // repository.
        return AppMaintainenceViewModel_AssistedFactory_Factory.newInstance(getDataProviderProvider(), getServicesProvider(), getForNetworkSchedulerProvider(), getForUISchedulerProvider(), getResourceLoaderProvider(), getSharedPrefProvider(), getDetailRepositoryProvider());
      }

      private AudioPlayerViewModel_AssistedFactory getAudioPlayerViewModel_AssistedFactory() {
        return AudioPlayerViewModel_AssistedFactory_Factory.newInstance(getDataProviderProvider(), getServicesProvider(), getForNetworkSchedulerProvider(), getForUISchedulerProvider(), getResourceLoaderProvider(), getSharedPrefProvider(), getDetailRepositoryProvider());
      }

      private BuySeasonViewModel_AssistedFactory getBuySeasonViewModel_AssistedFactory() {
        // Unlike the two factories above, this one takes the services provider first and the data
        // provider second, which must match
        // BuySeasonViewModel_AssistedFactory_Factory.newInstance.
        return BuySeasonViewModel_AssistedFactory_Factory.newInstance(getServicesProvider(), getDataProviderProvider(), getForNetworkSchedulerProvider(), getForUISchedulerProvider(), getResourceLoaderProvider(), getSharedPrefProvider(), getDetailRepositoryProvider());
      }

      private DebugViewModel_AssistedFactory getDebugViewModel_AssistedFactory() {
        // Takes eight providers. It adds app preferences and the read and data repositories, and
        // has no data provider or detail repository.
        return DebugViewModel_AssistedFactory_Factory.newInstance(getAppPreferencesProvider(), getServicesProvider(), getForNetworkSchedulerProvider(), getForUISchedulerProvider(), getResourceLoaderProvider(), getReadRepositoryProvider(), getDataRepositoryProvider(), getSharedPrefProvider());
      }

      private DownloadFilesViewModel_AssistedFactory getDownloadFilesViewModel_AssistedFactory() {
        // Takes only five providers: services, both schedulers, resource loader and shared
        // preferences.
        return DownloadFilesViewModel_AssistedFactory_Factory.newInstance(getServicesProvider(), getForNetworkSchedulerProvider(), getForUISchedulerProvider(), getResourceLoaderProvider(), getSharedPrefProvider());
      }

      /**
       * Lazy provider getter. The volatile field is read once into a local so that the null check
       * and the return use the same value. On the first call it creates SwitchingProvider<>(0) and
       * stores it, and later calls return that same object. Its get() resolves through the outer
       * switch with id 0.
       */
      private Provider<AppMaintainenceViewModel_AssistedFactory> getAppMaintainenceViewModel_AssistedFactoryProvider(
          ) {
        Object local = appMaintainenceViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          appMaintainenceViewModel_AssistedFactoryProvider = (Provider<AppMaintainenceViewModel_AssistedFactory>) local;
        }
        return (Provider<AppMaintainenceViewModel_AssistedFactory>) local;
      }

      /**
       * Same lazy pattern as above, caching a SwitchingProvider with id 1 in
       * audioPlayerViewModel_AssistedFactoryProvider.
       */
      private Provider<AudioPlayerViewModel_AssistedFactory> getAudioPlayerViewModel_AssistedFactoryProvider(
          ) {
        Object local = audioPlayerViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          audioPlayerViewModel_AssistedFactoryProvider = (Provider<AudioPlayerViewModel_AssistedFactory>) local;
        }
        return (Provider<AudioPlayerViewModel_AssistedFactory>) local;
      }

      /**
       * Same lazy pattern, caching a SwitchingProvider with id 2 for the buy-season factory
       * provider.
       */
      private Provider<BuySeasonViewModel_AssistedFactory> getBuySeasonViewModel_AssistedFactoryProvider(
          ) {
        Object local = buySeasonViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          buySeasonViewModel_AssistedFactoryProvider = (Provider<BuySeasonViewModel_AssistedFactory>) local;
        }
        return (Provider<BuySeasonViewModel_AssistedFactory>) local;
      }

      /**
       * Same lazy pattern, caching a SwitchingProvider with id 3 for the debug factory provider.
       */
      private Provider<DebugViewModel_AssistedFactory> getDebugViewModel_AssistedFactoryProvider() {
        Object local = debugViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          debugViewModel_AssistedFactoryProvider = (Provider<DebugViewModel_AssistedFactory>) local;
        }
        return (Provider<DebugViewModel_AssistedFactory>) local;
      }
    }
  }
}
