/*
 * Supplies dependencies to Android activities through Dagger Hilt: an application-level component
 * holds two modules and nests an activity-retained component, which in turn nests a per-activity
 * component. The per-activity component builds view-model assisted factories by passing the
 * application component's providers into each factory's newInstance call, and hands each one out
 * through a SwitchingProvider that is created on first request and then cached. getProvideFactory
 * joins the activity, the application taken from the context module and a map of those providers
 * into the ViewModelProvider.Factory used to create view models. The inject methods fill the
 * shared base-activity fields (two schedulers, shared preferences and the push manager) on an
 * activity that already exists.
 */
package com.galrovio.serialboxV2.app;

import android.app.Activity;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModelProvider;
import com.galrovio.serialboxV2.base.BaseActivity_MembersInjector;
import com.galrovio.serialboxV2.di.NetworkModule;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideNetworkSchedulerFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideUiSchedulerFactory;
import com.galrovio.serialboxV2.epub.settings.SettingsViewModel_AssistedFactory;
import com.galrovio.serialboxV2.epub.settings.SettingsViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonActivity;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionInfoViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionInfoViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.details.SerialDetailViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.details.SerialDetailViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.home.NowPlayingBarViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.home.NowPlayingBarViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.home.SerialViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.home.SerialViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.library.SearchViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.library.SearchViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.player.AudioPlayerActivity;
import com.galrovio.serialboxV2.modules.push.PushViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.push.PushViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.splash.AppMaintainenceActivity;
import com.galrovio.serialboxV2.modules.splash.SplashViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.splash.SplashViewModel_AssistedFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import javax.inject.Provider;

/**
 * Root component for the application. Its nested classes are non-static, so they reach this
 * class's modules and provider getters through DaggerSerialBoxApp_HiltComponents_ApplicationC.this
 * instead of holding their own copies.
 */
public final class DaggerSerialBoxApp_HiltComponents_ApplicationC extends SerialBoxApp_HiltComponents.ApplicationC {
  /**
   * Read by getProvideFactory to obtain the Application instance. It is final, so every activity
   * component under this root sees the same module.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Source of both schedulers that the inject methods put into activities. Each injection calls
   * the module's provide methods on this instance, so any change to what the module returns
   * reaches every activity injected afterwards.
   */
  private final NetworkModule networkModule;

  /**
   * Activity-retained scope. ActivityCImpl sits inside it, so a per-activity component can exist
   * only within a retained instance, and through the enclosing chain it can reach the root
   * component's state.
   */
  private final class ActivityRetainedCImpl extends SerialBoxApp_HiltComponents.ActivityRetainedC {
    /**
     * Per-activity component. It keeps one cached provider per view-model factory and the Activity
     * it serves, and it builds everything else from the root component's providers each time it is
     * asked.
     */
    private final class ActivityCImpl extends SerialBoxApp_HiltComponents.ActivityC {
      /**
       * The nine volatile provider fields start null and are filled lazily by their matching
       * get…Provider method. Because they are volatile, a provider stored by one thread is seen
       * fully built by any thread that reads it later.
       */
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
       * The activity this component was built for. getProvideFactory passes it to the view-model
       * factory, so the factory is tied to this one activity and should not be shared with
       * another.
       */
      private final Activity activity;

      /**
       * Builds a new factory on every call: it passes providers, not values, so the factory's
       * dependencies are resolved only when a view model is made. The arguments follow the order
       * of the parameters that newInstance declares. If two of them share a type, the scheduler
       * pair for example, swapping them would still compile but would wire the wrong dependency.
       */
      private NowPlayingBarViewModel_AssistedFactory getNowPlayingBarViewModel_AssistedFactory() {
        return NowPlayingBarViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDataProviderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDataRepositoryProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getReadRepositoryProvider());
      }

      /**
       * Lazy cache pattern shared by all nine provider getters. The first call creates a
       * SwitchingProvider with this entry's id (14 here), stores it and returns it, and every
       * later call returns that same stored object.
       */
      private Provider<NowPlayingBarViewModel_AssistedFactory> getNowPlayingBarViewModel_AssistedFactoryProvider(
          ) {
        // The volatile field is copied into a local so the usual path, where the provider is
        // already cached, reads it only once.
        Object local = nowPlayingBarViewModel_AssistedFactoryProvider;
        // Null means no provider has been built yet for this activity component, and that is the
        // only case in which a new one is made.
        if (local == null) {
          local = new SwitchingProvider<>(14);
          nowPlayingBarViewModel_AssistedFactoryProvider = (Provider<NowPlayingBarViewModel_AssistedFactory>) local;
        }
        return (Provider<NowPlayingBarViewModel_AssistedFactory>) local;
      }

      /**
       * Builds the ViewModelProvider.Factory from three parts: this activity, the Application
       * taken from the root's context module, and the map of keys to the cached assisted-factory
       * providers. Each call builds a new factory object, but the map's providers are the cached
       * ones described above.
       */
      private ViewModelProvider.Factory getProvideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * The push view-model factory takes the detail repository provider and not the data or read
       * repositories. The argument list must keep matching newInstance's parameter order whenever
       * that signature changes.
       */
      private PushViewModel_AssistedFactory getPushViewModel_AssistedFactory() {
        return PushViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDataProviderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDetailRepositoryProvider());
      }

      /**
       * Same lazy caching as the other provider getters, using id 15. The id has to stay distinct
       * from the other entries' ids and stay in step with the SwitchingProvider that receives it.
       */
      private Provider<PushViewModel_AssistedFactory> getPushViewModel_AssistedFactoryProvider() {
        Object local = pushViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(15);
          pushViewModel_AssistedFactoryProvider = (Provider<PushViewModel_AssistedFactory>) local;
        }
        return (Provider<PushViewModel_AssistedFactory>) local;
      }

      /**
       * Search has the shortest dependency list of these factories: services, the two schedulers,
       * the resource loader and shared preferences, with no repositories and no push manager.
       */
      private SearchViewModel_AssistedFactory getSearchViewModel_AssistedFactory() {
        return SearchViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider());
      }

      /**
       * Caches its SwitchingProvider under id 16 on first call and returns the same instance on
       * every call after that.
       */
      private Provider<SearchViewModel_AssistedFactory> getSearchViewModel_AssistedFactoryProvider(
          ) {
        Object local = searchViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(16);
          searchViewModel_AssistedFactoryProvider = (Provider<SearchViewModel_AssistedFactory>) local;
        }
        return (Provider<SearchViewModel_AssistedFactory>) local;
      }

      /**
       * Takes three repository providers (data, detail and read) plus the audio launcher, and here
       * the scheduler providers come after the repositories. That order differs from the other
       * factories, so copying an argument list from a neighbouring method would break it.
       */
      private SerialDetailViewModel_AssistedFactory getSerialDetailViewModel_AssistedFactory() {
        return SerialDetailViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDataRepositoryProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDetailRepositoryProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getReadRepositoryProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getAudioLauncherProvider());
      }

      /**
       * Lazy provider for the serial-detail factory, id 17, cached in its volatile field after the
       * first call.
       */
      private Provider<SerialDetailViewModel_AssistedFactory> getSerialDetailViewModel_AssistedFactoryProvider(
          ) {
        Object local = serialDetailViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(17);
          serialDetailViewModel_AssistedFactoryProvider = (Provider<SerialDetailViewModel_AssistedFactory>) local;
        }
        return (Provider<SerialDetailViewModel_AssistedFactory>) local;
      }

      /**
       * The push manager provider comes first here, ahead of the data provider. Argument order
       * follows this factory's own newInstance signature, not a pattern shared with the other
       * factories.
       */
      private SerialViewModel_AssistedFactory getSerialViewModel_AssistedFactory() {
        return SerialViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getPushManagerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDataProviderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider());
      }

      /**
       * Lazy provider with id 18. Once stored, the same provider object is returned for as long as
       * this activity component lives.
       */
      private Provider<SerialViewModel_AssistedFactory> getSerialViewModel_AssistedFactoryProvider(
          ) {
        Object local = serialViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(18);
          serialViewModel_AssistedFactoryProvider = (Provider<SerialViewModel_AssistedFactory>) local;
        }
        return (Provider<SerialViewModel_AssistedFactory>) local;
      }

      /**
       * Same seven leading dependencies as the serial factory, with the detail repository provider
       * added as an eighth argument at the end.
       */
      private SettingsViewModel_AssistedFactory getSettingsViewModel_AssistedFactory() {
        return SettingsViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getPushManagerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDataProviderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDetailRepositoryProvider());
      }

      /**
       * Caches a SwitchingProvider for the settings factory under id 19 on its first request.
       */
      private Provider<SettingsViewModel_AssistedFactory> getSettingsViewModel_AssistedFactoryProvider(
          ) {
        Object local = settingsViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(19);
          settingsViewModel_AssistedFactoryProvider = (Provider<SettingsViewModel_AssistedFactory>) local;
        }
        return (Provider<SettingsViewModel_AssistedFactory>) local;
      }

      /**
       * Has the longest argument list here, nine providers, ending with the push manager, the
       * detail repository and the audio launcher. Every argument is a provider, so none of them is
       * resolved until the factory makes a view model.
       */
      private SplashViewModel_AssistedFactory getSplashViewModel_AssistedFactory() {
        return SplashViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDataProviderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getPushManagerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDetailRepositoryProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getAudioLauncherProvider());
      }

      /**
       * Lazy provider with id 20, built on the first call and then reused.
       */
      private Provider<SplashViewModel_AssistedFactory> getSplashViewModel_AssistedFactoryProvider(
          ) {
        Object local = splashViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(20);
          splashViewModel_AssistedFactoryProvider = (Provider<SplashViewModel_AssistedFactory>) local;
        }
        return (Provider<SplashViewModel_AssistedFactory>) local;
      }

      /**
       * Its dependency list and order match the subscription factory exactly, yet it remains a
       * separate factory type with its own cached provider.
       */
      private SubscriptionInfoViewModel_AssistedFactory getSubscriptionInfoViewModel_AssistedFactory(
          ) {
        return SubscriptionInfoViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getPushManagerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDataProviderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider());
      }

      /**
       * Caches its SwitchingProvider under id 21. The id must not collide with the id of the
       * similar subscription entry.
       */
      private Provider<SubscriptionInfoViewModel_AssistedFactory> getSubscriptionInfoViewModel_AssistedFactoryProvider(
          ) {
        Object local = subscriptionInfoViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(21);
          subscriptionInfoViewModel_AssistedFactoryProvider = (Provider<SubscriptionInfoViewModel_AssistedFactory>) local;
        }
        return (Provider<SubscriptionInfoViewModel_AssistedFactory>) local;
      }

      /**
       * Takes the same seven providers in the same order as the subscription-info factory just
       * above.
       */
      private SubscriptionViewModel_AssistedFactory getSubscriptionViewModel_AssistedFactory() {
        return SubscriptionViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getPushManagerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDataProviderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider());
      }

      /**
       * Lazy provider with id 22, the last of the nine entries that this activity component
       * caches.
       */
      private Provider<SubscriptionViewModel_AssistedFactory> getSubscriptionViewModel_AssistedFactoryProvider(
          ) {
        Object local = subscriptionViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(22);
          subscriptionViewModel_AssistedFactoryProvider = (Provider<SubscriptionViewModel_AssistedFactory>) local;
        }
        return (Provider<SubscriptionViewModel_AssistedFactory>) local;
      }

      /**
       * Fills the four base-activity fields on an activity that was already constructed, then
       * returns that same object, so a caller can chain on the result. The same four steps repeat
       * in each inject method.
       */
      private AppMaintainenceActivity injectAppMaintainenceActivity2(
          AppMaintainenceActivity instance) {
        // Both schedulers are taken straight from the network module at injection time, not
        // through a cached provider held by this component.
        BaseActivity_MembersInjector.injectNetworkScheduler(instance, NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.networkModule));
        BaseActivity_MembersInjector.injectUiScheduler(instance, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.networkModule));
        // Shared preferences and the push manager come from the root component's own provide
        // methods, so every activity gets them from the same source.
        BaseActivity_MembersInjector.injectSharedPref(instance, DaggerSerialBoxApp_HiltComponents_ApplicationC.this.provideSharedPref());
        BaseActivity_MembersInjector.injectPushManager(instance, DaggerSerialBoxApp_HiltComponents_ApplicationC.this.providePushManager());
        // Returns the argument itself; no copy or wrapper is made.
        return instance;
      }

      /**
       * Applies the same four base-activity field injections to the audio player activity and
       * returns the instance it was given.
       */
      private AudioPlayerActivity injectAudioPlayerActivity2(AudioPlayerActivity instance) {
        BaseActivity_MembersInjector.injectNetworkScheduler(instance, NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.networkModule));
        BaseActivity_MembersInjector.injectUiScheduler(instance, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.networkModule));
        BaseActivity_MembersInjector.injectSharedPref(instance, DaggerSerialBoxApp_HiltComponents_ApplicationC.this.provideSharedPref());
        BaseActivity_MembersInjector.injectPushManager(instance, DaggerSerialBoxApp_HiltComponents_ApplicationC.this.providePushManager());
        return instance;
      }

      /**
       * Applies the same four base-activity field injections to the season purchase activity. Any
       * new base-activity field must be injected in all three of these methods, or some activities
       * will be left without it.
       */
      private BuySeasonActivity injectBuySeasonActivity2(BuySeasonActivity instance) {
        BaseActivity_MembersInjector.injectNetworkScheduler(instance, NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.networkModule));
        BaseActivity_MembersInjector.injectUiScheduler(instance, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.networkModule));
        BaseActivity_MembersInjector.injectSharedPref(instance, DaggerSerialBoxApp_HiltComponents_ApplicationC.this.provideSharedPref());
        BaseActivity_MembersInjector.injectPushManager(instance, DaggerSerialBoxApp_HiltComponents_ApplicationC.this.providePushManager());
        return instance;
      }
    }
  }
}
