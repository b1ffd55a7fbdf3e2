/*
 * Wires view model factories into an activity-scoped Hilt component. The innermost activity
 * component keeps a lazily created SwitchingProvider for each view model assisted factory, builds
 * each one with its own integer id, and caches it in a volatile field on first request. Separate
 * builder methods create each assisted factory by calling its static newInstance with dependencies
 * taken from the enclosing application component through the qualified this reference. One method
 * gathers the cached providers into an immutable map keyed by view model class name. No call order
 * is required, because each cache fills itself on first use.
 */
package com.galrovio.serialboxV2.app;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.galrovio.serialboxV2.epub.EpubReaderViewModel_AssistedFactory;
import com.galrovio.serialboxV2.epub.EpubReaderViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.home.FeedViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.home.FeedViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.library.MyLibraryViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.library.MyLibraryViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.login.LoginViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.login.LoginViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.main.MainViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.main.MainViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.more.DownloadFilesViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.more.DownloadSerialViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.more.DownloadSerialViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.more.MoreViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.more.MoreViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.more.NotificationViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.more.NotificationViewModel_AssistedFactory_Factory;
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderViewModel_AssistedFactory;
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderViewModel_AssistedFactory_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component whose getters supply the shared dependencies that the nested activity
 * component passes into every assisted factory below.
 */
public final class DaggerSerialBoxApp_HiltComponents_ApplicationC extends SerialBoxApp_HiltComponents.ApplicationC {
  /**
   * Activity-retained component nested in the application component. Here it only encloses the
   * activity component, which lets inner code reach the application component's getters.
   */
  private final class ActivityRetainedCImpl extends SerialBoxApp_HiltComponents.ActivityRetainedC {
    /**
     * Non-static inner class, so each instance is tied to one application component and calls its
     * getters directly through DaggerSerialBoxApp_HiltComponents_ApplicationC.this.
     */
    private final class ActivityCImpl extends SerialBoxApp_HiltComponents.ActivityC {
      /**
       * Starts null and is set only by its getter below. The volatile modifier makes a provider
       * stored by one thread visible, fully constructed, to other threads.
       */
      private volatile Provider<DownloadFilesViewModel_AssistedFactory> downloadFilesViewModel_AssistedFactoryProvider;

      /**
       * Lazily filled cache for the download-serial factory provider, written only by its getter.
       */
      private volatile Provider<DownloadSerialViewModel_AssistedFactory> downloadSerialViewModel_AssistedFactoryProvider;

      /**
       * Lazily filled cache for the EPUB reader factory provider, written only by its getter.
       */
      private volatile Provider<EpubReaderViewModel_AssistedFactory> epubReaderViewModel_AssistedFactoryProvider;

      /**
       * Lazily filled cache for the feed factory provider, written only by its getter.
       */
      private volatile Provider<FeedViewModel_AssistedFactory> feedViewModel_AssistedFactoryProvider;

      /**
       * Lazily filled cache for the flow reader factory provider, written only by its getter.
       */
      private volatile Provider<FlowReaderViewModel_AssistedFactory> flowReaderViewModel_AssistedFactoryProvider;

      /**
       * Lazily filled cache for the login factory provider, written only by its getter.
       */
      private volatile Provider<LoginViewModel_AssistedFactory> loginViewModel_AssistedFactoryProvider;

      /**
       * Lazily filled cache for the main factory provider, written only by its getter.
       */
      private volatile Provider<MainViewModel_AssistedFactory> mainViewModel_AssistedFactoryProvider;

      /**
       * Lazily filled cache for the more-screen factory provider, written only by its getter.
       */
      private volatile Provider<MoreViewModel_AssistedFactory> moreViewModel_AssistedFactoryProvider;

      /**
       * Lazily filled cache for the library factory provider, written only by its getter.
       */
      private volatile Provider<MyLibraryViewModel_AssistedFactory> myLibraryViewModel_AssistedFactoryProvider;

      /**
       * Lazily filled cache for the notification factory provider, written only by its getter.
       */
      private volatile Provider<NotificationViewModel_AssistedFactory> notificationViewModel_AssistedFactoryProvider;

      /**
       * Returns the cached provider and creates it on the first call. Every later call returns
       * that same instance until another thread overwrites it.
       */
      private Provider<DownloadFilesViewModel_AssistedFactory> getDownloadFilesViewModel_AssistedFactoryProvider() {
        // Copies the volatile field into a local so the null check and the return both use one
        // read, even if another thread writes the field in between.
        Object localInstance = downloadFilesViewModel_AssistedFactoryProvider;
        if (localInstance == null) {
          // The ids in this component run from 4 to 13, one per factory, in alphabetical order of
          // view model name. Id 4 belongs to DownloadFilesViewModel.
          localInstance = new SwitchingProvider<DownloadFilesViewModel_AssistedFactory>(4);
          // No lock guards this write. Two first calls that race may each build a provider, and
          // each returns its own. Whichever write lands last stays cached.
          downloadFilesViewModel_AssistedFactoryProvider = (Provider<DownloadFilesViewModel_AssistedFactory>) localInstance;
        }
        // The cast back from Object cannot fail, because the local only ever holds this provider
        // type.
        return (Provider<DownloadFilesViewModel_AssistedFactory>) localInstance;
      }

      /**
       * Builds a new download-serial assisted factory on every call and caches nothing. The cached
       * provider above is what gives callers a single stable handle.
       */
      private DownloadSerialViewModel_AssistedFactory getDownloadSerialViewModel_AssistedFactory(
          ) {
        // Arguments are positional and must follow newInstance's parameter order: services,
        // network scheduler, UI scheduler, resource loader, shared preferences. These five appear
        // in every factory below, with extra dependencies for some view models.
        return DownloadSerialViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider());
      }

      /**
       * Same lazy caching pattern, with id 5 for the download-serial factory.
       */
      private Provider<DownloadSerialViewModel_AssistedFactory> getDownloadSerialViewModel_AssistedFactoryProvider(
          ) {
        Object localInstance = downloadSerialViewModel_AssistedFactoryProvider;
        if (localInstance == null) {
          // A fresh id-5 provider is made only when the field read above was still null.
          localInstance = new SwitchingProvider<DownloadSerialViewModel_AssistedFactory>(5);
          downloadSerialViewModel_AssistedFactoryProvider = (Provider<DownloadSerialViewModel_AssistedFactory>) localInstance;
        }
        return (Provider<DownloadSerialViewModel_AssistedFactory>) localInstance;
      }

      /**
       * Needs eight dependencies: an object mapper, a data provider and a detail repository on top
       * of the common five.
       */
      private EpubReaderViewModel_AssistedFactory getEpubReaderViewModel_AssistedFactory() {
        // Order is object mapper, data provider, the common five, then detail repository last,
        // which matches the factory's parameter list.
        return EpubReaderViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getObjectMapperProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDataProviderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDetailRepositoryProvider());
      }

      /**
       * Same lazy caching pattern, with id 6 for the EPUB reader factory.
       */
      private Provider<EpubReaderViewModel_AssistedFactory> getEpubReaderViewModel_AssistedFactoryProvider(
          ) {
        Object localInstance = epubReaderViewModel_AssistedFactoryProvider;
        if (localInstance == null) {
          // Created only on the first call, or when a racing first call has not yet stored its
          // provider.
          localInstance = new SwitchingProvider<EpubReaderViewModel_AssistedFactory>(6);
          epubReaderViewModel_AssistedFactoryProvider = (Provider<EpubReaderViewModel_AssistedFactory>) localInstance;
        }
        return (Provider<EpubReaderViewModel_AssistedFactory>) localInstance;
      }

      /**
       * Feed factory: a push manager and a data provider come before the common five, seven
       * arguments in all.
       */
      private FeedViewModel_AssistedFactory getFeedViewModel_AssistedFactory() {
        return FeedViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getPushManagerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDataProviderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider());
      }

      /**
       * Same lazy caching pattern, with id 7 for the feed factory.
       */
      private Provider<FeedViewModel_AssistedFactory> getFeedViewModel_AssistedFactoryProvider() {
        Object localInstance = feedViewModel_AssistedFactoryProvider;
        if (localInstance == null) {
          localInstance = new SwitchingProvider<FeedViewModel_AssistedFactory>(7);
          feedViewModel_AssistedFactoryProvider = (Provider<FeedViewModel_AssistedFactory>) localInstance;
        }
        return (Provider<FeedViewModel_AssistedFactory>) localInstance;
      }

      /**
       * Flow reader factory: a flow reader service, a data provider, the common five, then a
       * detail repository, eight arguments in all.
       */
      private FlowReaderViewModel_AssistedFactory getFlowReaderViewModel_AssistedFactory() {
        return FlowReaderViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getFlowReaderServiceProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDataProviderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDetailRepositoryProvider());
      }

      /**
       * Same lazy caching pattern, with id 8 for the flow reader factory.
       */
      private Provider<FlowReaderViewModel_AssistedFactory> getFlowReaderViewModel_AssistedFactoryProvider(
          ) {
        Object localInstance = flowReaderViewModel_AssistedFactoryProvider;
        if (localInstance == null) {
          localInstance = new SwitchingProvider<FlowReaderViewModel_AssistedFactory>(8);
          flowReaderViewModel_AssistedFactoryProvider = (Provider<FlowReaderViewModel_AssistedFactory>) localInstance;
        }
        return (Provider<FlowReaderViewModel_AssistedFactory>) localInstance;
      }

      /**
       * Login factory: a data provider, the common five, a detail repository and an audio
       * launcher, eight arguments in all.
       */
      private LoginViewModel_AssistedFactory getLoginViewModel_AssistedFactory() {
        return LoginViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDataProviderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDetailRepositoryProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getAudioLauncherProvider());
      }

      /**
       * Same lazy caching pattern, with id 9 for the login factory.
       */
      private Provider<LoginViewModel_AssistedFactory> getLoginViewModel_AssistedFactoryProvider(
          ) {
        Object localInstance = loginViewModel_AssistedFactoryProvider;
        if (localInstance == null) {
          localInstance = new SwitchingProvider<LoginViewModel_AssistedFactory>(9);
          loginViewModel_AssistedFactoryProvider = (Provider<LoginViewModel_AssistedFactory>) localInstance;
        }
        return (Provider<LoginViewModel_AssistedFactory>) localInstance;
      }

      /**
       * Widest dependency list here, nine arguments: a push manager, a data provider, the common
       * five, a detail repository and an audio launcher, in that order.
       */
      private MainViewModel_AssistedFactory getMainViewModel_AssistedFactory() {
        return MainViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getPushManagerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDataProviderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDetailRepositoryProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getAudioLauncherProvider());
      }

      /**
       * Same lazy caching pattern, with id 10 for the main factory.
       */
      private Provider<MainViewModel_AssistedFactory> getMainViewModel_AssistedFactoryProvider() {
        Object localInstance = mainViewModel_AssistedFactoryProvider;
        if (localInstance == null) {
          localInstance = new SwitchingProvider<MainViewModel_AssistedFactory>(10);
          mainViewModel_AssistedFactoryProvider = (Provider<MainViewModel_AssistedFactory>) localInstance;
        }
        return (Provider<MainViewModel_AssistedFactory>) localInstance;
      }

      // Maps each view model's class name to the provider of its assisted factory.
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        // The expected size of 23 matches the 23 put calls, so the builder never grows. Keys are
        // plain strings that must equal each view model's full class name. A misspelt key still
        // compiles but leaves that class without a factory, so the key AppMaintainenceViewModel
        // must match its class name exactly. Guava's build throws on duplicate keys. Each call
        // builds a new map, but the values are the cached providers, so repeated calls share them.
        // The raw Provider casts let each specifically typed provider go into the wildcard value
        // type.
        return ImmutableMap.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>builderWithExpectedSize(23).put("com.galrovio.serialboxV2.modules.splash.AppMaintainenceViewModel", ((Provider) getAppMaintainenceViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel", ((Provider) getAudioPlayerViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonViewModel", ((Provider) getBuySeasonViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.more.DebugViewModel", ((Provider) getDebugViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.more.DownloadFilesViewModel", ((Provider) getDownloadFilesViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.more.DownloadSerialViewModel", ((Provider) getDownloadSerialViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.epub.EpubReaderViewModel", ((Provider) getEpubReaderViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.home.FeedViewModel", ((Provider) getFeedViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderViewModel", ((Provider) getFlowReaderViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.login.LoginViewModel", ((Provider) getLoginViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.main.MainViewModel", ((Provider) getMainViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.more.MoreViewModel", ((Provider) getMoreViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.library.MyLibraryViewModel", ((Provider) getMyLibraryViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.more.NotificationViewModel", ((Provider) getNotificationViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.home.NowPlayingBarViewModel", ((Provider) getNowPlayingBarViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.push.PushViewModel", ((Provider) getPushViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.library.SearchViewModel", ((Provider) getSearchViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.details.SerialDetailViewModel", ((Provider) getSerialDetailViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.home.SerialViewModel", ((Provider) getSerialViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.epub.settings.SettingsViewModel", ((Provider) getSettingsViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.splash.SplashViewModel", ((Provider) getSplashViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionInfoViewModel", ((Provider) getSubscriptionInfoViewModel_AssistedFactoryProvider())).put("com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionViewModel", ((Provider) getSubscriptionViewModel_AssistedFactoryProvider())).build();
      }

      /**
       * More-screen factory: a data repository, then the common five, six arguments in all.
       */
      private MoreViewModel_AssistedFactory getMoreViewModel_AssistedFactory() {
        return MoreViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getDataRepositoryProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider());
      }

      /**
       * Same lazy caching pattern, with id 11 for the more-screen factory.
       */
      private Provider<MoreViewModel_AssistedFactory> getMoreViewModel_AssistedFactoryProvider() {
        Object localInstance = moreViewModel_AssistedFactoryProvider;
        if (localInstance == null) {
          localInstance = new SwitchingProvider<MoreViewModel_AssistedFactory>(11);
          moreViewModel_AssistedFactoryProvider = (Provider<MoreViewModel_AssistedFactory>) localInstance;
        }
        return (Provider<MoreViewModel_AssistedFactory>) localInstance;
      }

      /**
       * Library factory: takes only the common five dependencies, in the standard order.
       */
      private MyLibraryViewModel_AssistedFactory getMyLibraryViewModel_AssistedFactory() {
        return MyLibraryViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider());
      }

      /**
       * Same lazy caching pattern, with id 12 for the library factory.
       */
      private Provider<MyLibraryViewModel_AssistedFactory> getMyLibraryViewModel_AssistedFactoryProvider(
          ) {
        Object localInstance = myLibraryViewModel_AssistedFactoryProvider;
        if (localInstance == null) {
          localInstance = new SwitchingProvider<MyLibraryViewModel_AssistedFactory>(12);
          myLibraryViewModel_AssistedFactoryProvider = (Provider<MyLibraryViewModel_AssistedFactory>) localInstance;
        }
        return (Provider<MyLibraryViewModel_AssistedFactory>) localInstance;
      }

      /**
       * Notification factory: takes only the common five dependencies, in the standard order.
       */
      private NotificationViewModel_AssistedFactory getNotificationViewModel_AssistedFactory() {
        return NotificationViewModel_AssistedFactory_Factory.newInstance(DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getServicesProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForNetworkSchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getForUISchedulerProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getResourceLoaderProvider(), DaggerSerialBoxApp_HiltComponents_ApplicationC.this.getSharedPrefProvider());
      }

      /**
       * Same lazy caching pattern, with id 13, the highest id in this component.
       */
      private Provider<NotificationViewModel_AssistedFactory> getNotificationViewModel_AssistedFactoryProvider(
          ) {
        Object localInstance = notificationViewModel_AssistedFactoryProvider;
        if (localInstance == null) {
          // Once this provider is stored, later calls skip this branch and return the cached
          // instance.
          localInstance = new SwitchingProvider<NotificationViewModel_AssistedFactory>(13);
          notificationViewModel_AssistedFactoryProvider = (Provider<NotificationViewModel_AssistedFactory>) localInstance;
        }
        // The cast is safe because the local came either from the typed field or from the
        // constructor call just above.
        return (Provider<NotificationViewModel_AssistedFactory>) localInstance;
      }
    }
  }
}
