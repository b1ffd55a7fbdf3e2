/*
 * Assembles the app's Hilt dependency graph: a Builder gathers modules and creates the root
 * ApplicationC, and nested classes form the activity-retained, activity, fragment, view and
 * view-with-fragment levels beneath it. Each nested component is a non-static inner class, so it
 * reaches its parents' state, chiefly the root's networkModule and applicationContextModule,
 * through the enclosing instances instead of holding copies. Control runs top-down: an
 * ActivityRetainedCBuilder yields the retained component, an ActivityCBuilder given an Activity
 * yields the activity component, and that component hands out fragment and view builders that each
 * need their Android object set before build(). Inject methods push schedulers, preferences and
 * services into activities, fragments and views through *_MembersInjector setters, while view
 * model factories come from a SwitchingProvider keyed by an integer id.
 */
package com.galrovio.serialboxV2.app;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModelProvider;
import com.google.common.collect.ImmutableSet;
import com.galrovio.serialboxV2.base.BaseActivity_MembersInjector;
import com.galrovio.serialboxV2.di.AppModule;
import com.galrovio.serialboxV2.di.FlowReaderModule;
import com.galrovio.serialboxV2.di.GraphQlModule;
import com.galrovio.serialboxV2.di.NetworkModule;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideNetworkSchedulerFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideUiSchedulerFactory;
import com.galrovio.serialboxV2.epub.EpubReaderActivity;
import com.galrovio.serialboxV2.epub.settings.SettingsActivity;
import com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonActivity;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionActivity;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionFragment;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionFragment_MembersInjector;
import com.galrovio.serialboxV2.modules.details.FragmentSerialDetail;
import com.galrovio.serialboxV2.modules.details.di.DetailModule;
import com.galrovio.serialboxV2.modules.login.LoginActivity;
import com.galrovio.serialboxV2.modules.main.FeedFragment;
import com.galrovio.serialboxV2.modules.main.LibraryFragment;
import com.galrovio.serialboxV2.modules.main.MainActivity;
import com.galrovio.serialboxV2.modules.main.MoreFragment;
import com.galrovio.serialboxV2.modules.main.NowPlayingBarFragment;
import com.galrovio.serialboxV2.modules.main.SerialsFragment;
import com.galrovio.serialboxV2.modules.more.DebugFragment;
import com.galrovio.serialboxV2.modules.more.DownloadFilesFragment;
import com.galrovio.serialboxV2.modules.more.DownloadSerialFragment;
import com.galrovio.serialboxV2.modules.more.NotificationsFragment;
import com.galrovio.serialboxV2.modules.more.SettingsFragment;
import com.galrovio.serialboxV2.modules.player.AudioPlayerActivity;
import com.galrovio.serialboxV2.modules.push.PushActivity;
import com.galrovio.serialboxV2.modules.splash.AppMaintainenceActivity;
import com.galrovio.serialboxV2.modules.splash.SplashActivity;
import com.galrovio.serialboxV2.video.VideoPlayerRecyclerView;
import com.galrovio.serialboxV2.video.VideoPlayerRecyclerView_MembersInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerSerialBoxApp_HiltComponents_ApplicationC extends SerialBoxApp_HiltComponents.ApplicationC {
  /**
   * Shared by every nested component below; each scheduler injection passes this module to the
   * NetworkModule provider factories rather than keeping a scheduler of its own.
   */
  private final NetworkModule networkModule;

  /**
   * Supplies the Application handed to each fragment's view model factory in
   * FragmentCImpl.getProvideFactory().
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Collects modules before the root component exists; of the four kept modules only
   * applicationContextModule must be supplied, the rest fall back to default instances in build().
   */
  public static final class Builder {
    /**
     * A null field here means the caller never supplied that module; build() relies on that to
     * decide whether to create a default.
     */
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private GraphQlModule graphQlModule;

    private NetworkModule networkModule;

    /**
     * Private, so instances can only be created from inside this class.
     */
    private Builder() {
    }

    /**
     * Rejects null immediately through checkNotNull, so a missing context module is caught here
     * or, if this is never called, in build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Only rejects null; the argument is not stored, so build() behaves the same whether or not
     * this is called.
     */
    @Deprecated
    public Builder detailModule(DetailModule detailModule) {
      Preconditions.checkNotNull(detailModule);
      return this;
    }

    public Builder graphQlModule(GraphQlModule graphQlModule) {
      this.graphQlModule = Preconditions.checkNotNull(graphQlModule);
      return this;
    }

    @Deprecated
    public Builder flowReaderModule(FlowReaderModule flowReaderModule) {
      Preconditions.checkNotNull(flowReaderModule);
      return this;
    }

    /**
     * Supplying a module here replaces the default NetworkModule that build() would otherwise
     * create, changing where every scheduler in the graph comes from.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Fills unset optional modules with defaults and enforces the one required module before
     * constructing the root.
     */
    public SerialBoxApp_HiltComponents.ApplicationC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws if applicationContextModule() was never called; unlike the other modules it has no
      // default because it needs an application context from outside.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (graphQlModule == null) {
        this.graphQlModule = new GraphQlModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Example: a builder given only applicationContextModule reaches here with three fresh
      // modules plus that one, passed in the order appModule, applicationContextModule,
      // graphQlModule, networkModule.
      return new DaggerSerialBoxApp_HiltComponents_ApplicationC(appModule, applicationContextModule, graphQlModule, networkModule);
    }
  }

  private final class ActivityRetainedCBuilder implements SerialBoxApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public SerialBoxApp_HiltComponents.ActivityRetainedC build() {
      // Takes no inputs, so every call yields a new, independent retained component.
      return new ActivityRetainedCImpl();
    }
  }

  private final class ActivityRetainedCImpl extends SerialBoxApp_HiltComponents.ActivityRetainedC {

    /**
     * Each builder must receive an Activity before build(); a null activity fails in activity()
     * and a never-set one fails in build().
     */
    private final class ActivityCBuilder implements SerialBoxApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public SerialBoxApp_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Every public inject method here forwards to a private injectX2 method, which returns the
     * instance it filled; the public wrapper discards that return value.
     */
    private final class ActivityCImpl extends SerialBoxApp_HiltComponents.ActivityC {

      /**
       * Nothing is set on an EpubReaderActivity by this component.
       */
      @Override
      public void injectEpubReaderActivity(EpubReaderActivity epubReaderActivity) {
      }

      @Override
      public void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity) {
        injectSubscriptionActivity2(subscriptionActivity);
      }

      @Override
      public void injectSettingsActivity(SettingsActivity settingsActivity) {
        injectSettingsActivity2(settingsActivity);
      }

      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {
        injectSplashActivity2(splashActivity);
      }

      @Override
      public void injectLoginActivity(LoginActivity loginActivity) {
        injectLoginActivity2(loginActivity);
      }

      @Override
      public void injectAudioPlayerActivity(AudioPlayerActivity audioPlayerActivity) {
        injectAudioPlayerActivity2(audioPlayerActivity);
      }

      @Override
      public void injectPushActivity(PushActivity pushActivity) {
        injectPushActivity2(pushActivity);
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
      }

      @Override
      public void injectBuySeasonActivity(BuySeasonActivity buySeasonActivity) {
        injectBuySeasonActivity2(buySeasonActivity);
      }

      @Override
      public void injectAppMaintainenceActivity(AppMaintainenceActivity appMaintainenceActivity) {
        injectAppMaintainenceActivity2(appMaintainenceActivity);
      }

      /**
       * A new FragmentCBuilder per call, each bound to this activity component, so fragments built
       * from it share its view model factories.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Wraps the single factory from getProvideFactory() in an immutable one-element set.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return ImmutableSet.of(getProvideFactory());
      }

      /**
       * Sets the four BaseActivity members in a fixed order: network scheduler, UI scheduler,
       * shared preferences, push manager; the other activity injectors below repeat the same four
       * steps.
       */
      private SubscriptionActivity injectSubscriptionActivity2(SubscriptionActivity instance) {
        // Each injection asks the NetworkModule provider afresh with the root's module, so whether
        // two activities share a scheduler depends on that module, not on this component.
        BaseActivity_MembersInjector.injectNetworkScheduler(instance, NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule));
        BaseActivity_MembersInjector.injectUiScheduler(instance, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule));
        BaseActivity_MembersInjector.injectSharedPref(instance, provideSharedPref());
        BaseActivity_MembersInjector.injectPushManager(instance, providePushManager());
        return instance;
      }

      private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
        BaseActivity_MembersInjector.injectNetworkScheduler(instance, NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule));
        BaseActivity_MembersInjector.injectUiScheduler(instance, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule));
        BaseActivity_MembersInjector.injectSharedPref(instance, provideSharedPref());
        BaseActivity_MembersInjector.injectPushManager(instance, providePushManager());
        return instance;
      }

      private SplashActivity injectSplashActivity2(SplashActivity instance) {
        BaseActivity_MembersInjector.injectNetworkScheduler(instance, NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule));
        BaseActivity_MembersInjector.injectUiScheduler(instance, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule));
        BaseActivity_MembersInjector.injectSharedPref(instance, provideSharedPref());
        BaseActivity_MembersInjector.injectPushManager(instance, providePushManager());
        return instance;
      }

      private LoginActivity injectLoginActivity2(LoginActivity instance) {
        BaseActivity_MembersInjector.injectNetworkScheduler(instance, NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule));
        BaseActivity_MembersInjector.injectUiScheduler(instance, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule));
        BaseActivity_MembersInjector.injectSharedPref(instance, provideSharedPref());
        BaseActivity_MembersInjector.injectPushManager(instance, providePushManager());
        return instance;
      }

      private PushActivity injectPushActivity2(PushActivity instance) {
        BaseActivity_MembersInjector.injectNetworkScheduler(instance, NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule));
        BaseActivity_MembersInjector.injectUiScheduler(instance, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule));
        BaseActivity_MembersInjector.injectSharedPref(instance, provideSharedPref());
        BaseActivity_MembersInjector.injectPushManager(instance, providePushManager());
        return instance;
      }

      /**
       * MainActivity receives only the BaseActivity members, the same set as the other activities
       * handled in this file.
       */
      private MainActivity injectMainActivity2(MainActivity instance) {
        BaseActivity_MembersInjector.injectNetworkScheduler(instance, NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule));
        BaseActivity_MembersInjector.injectUiScheduler(instance, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule));
        BaseActivity_MembersInjector.injectSharedPref(instance, provideSharedPref());
        BaseActivity_MembersInjector.injectPushManager(instance, providePushManager());
        return instance;
      }

      // Hands out the view model assisted factories by their index.
      private final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed at construction; it selects which factory getter get() calls, so the provider's
         * meaning never changes after creation.
         */
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        /**
         * The cast to T is unchecked: the caller must ask for the type the chosen getter returns,
         * or a ClassCastException appears where the result is used.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Cases are numbered in alphabetical order of the view model names; any id used to
          // construct a SwitchingProvider must match these numbers, so inserting a case shifts
          // every later index.
          switch (id) {
            case 0:
            return (T) ActivityCImpl.this.getAppMaintainenceViewModel_AssistedFactory();

            case 1:
            return (T) ActivityCImpl.this.getAudioPlayerViewModel_AssistedFactory();

            case 2:
            return (T) ActivityCImpl.this.getBuySeasonViewModel_AssistedFactory();

            case 3:
            return (T) ActivityCImpl.this.getDebugViewModel_AssistedFactory();

            case 4:
            return (T) ActivityCImpl.this.getDownloadFilesViewModel_AssistedFactory();

            case 5:
            return (T) ActivityCImpl.this.getDownloadSerialViewModel_AssistedFactory();

            case 6:
            return (T) ActivityCImpl.this.getEpubReaderViewModel_AssistedFactory();

            case 7:
            return (T) ActivityCImpl.this.getFeedViewModel_AssistedFactory();

            case 8:
            return (T) ActivityCImpl.this.getFlowReaderViewModel_AssistedFactory();

            // Example: a SwitchingProvider built with id 9 returns
            // getLoginViewModel_AssistedFactory() on every get().
            case 9:
            return (T) ActivityCImpl.this.getLoginViewModel_AssistedFactory();

            case 10:
            return (T) ActivityCImpl.this.getMainViewModel_AssistedFactory();

            case 11:
            return (T) ActivityCImpl.this.getMoreViewModel_AssistedFactory();

            case 12:
            return (T) ActivityCImpl.this.getMyLibraryViewModel_AssistedFactory();

            case 13:
            return (T) ActivityCImpl.this.getNotificationViewModel_AssistedFactory();

            case 14:
            return (T) ActivityCImpl.this.getNowPlayingBarViewModel_AssistedFactory();

            case 15:
            return (T) ActivityCImpl.this.getPushViewModel_AssistedFactory();

            case 16:
            return (T) ActivityCImpl.this.getSearchViewModel_AssistedFactory();

            case 17:
            return (T) ActivityCImpl.this.getSerialDetailViewModel_AssistedFactory();

            case 18:
            return (T) ActivityCImpl.this.getSerialViewModel_AssistedFactory();

            case 19:
            return (T) ActivityCImpl.this.getSettingsViewModel_AssistedFactory();

            case 20:
            return (T) ActivityCImpl.this.getSplashViewModel_AssistedFactory();

            case 21:
            return (T) ActivityCImpl.this.getSubscriptionInfoViewModel_AssistedFactory();

            case 22:
            return (T) ActivityCImpl.this.getSubscriptionViewModel_AssistedFactory();

            // Ids outside 0 to 22, such as 23 or -1, throw an AssertionError carrying the bad id.
            default: throw new AssertionError(id);
          }
        }
      }

      /**
       * Needs a View before build(); null is rejected in view() and a missing view in build().
       */
      private final class ViewCBuilder implements SerialBoxApp_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public SerialBoxApp_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Its inject method reaches the activity's providers and the root's networkModule through
       * the enclosing instances.
       */
      private final class ViewCImpl extends SerialBoxApp_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {

        }

        @Override
        public void injectVideoPlayerRecyclerView(
            VideoPlayerRecyclerView videoPlayerRecyclerView) {
          injectVideoPlayerRecyclerView2(videoPlayerRecyclerView);
        }

        /**
         * Fills five members in order: video service, network scheduler, UI scheduler, context,
         * shared preferences; unlike the activities it receives no push manager.
         */
        private VideoPlayerRecyclerView injectVideoPlayerRecyclerView2(
            VideoPlayerRecyclerView instance) {
          VideoPlayerRecyclerView_MembersInjector.injectVideoService(instance, getVideoService());
          VideoPlayerRecyclerView_MembersInjector.injectNetworkScheduler(instance, NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule));
          VideoPlayerRecyclerView_MembersInjector.injectUiScheduler(instance, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule));
          VideoPlayerRecyclerView_MembersInjector.injectContext(instance, getContext());
          // Draws on the same provideSharedPref() as the activities, so the view and its activity
          // get preferences from one source.
          VideoPlayerRecyclerView_MembersInjector.injectSharedPref(instance, provideSharedPref());
          return instance;
        }
      }

      /**
       * Requires a Fragment before build(); the fragment is then kept because the view model
       * factory is built from it.
       */
      private final class FragmentCBuilder implements SerialBoxApp_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public SerialBoxApp_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      private final class FragmentCImpl extends SerialBoxApp_HiltComponents.FragmentC {
        /**
         * Held for the life of this component so each getProvideFactory() call can scope the
         * factory to this fragment.
         */
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;
        }

        /**
         * The fragment injectors from here through NowPlayingBarFragment set no members; only
         * SubscriptionFragment is filled.
         */
        @Override
        public void injectFeedFragment(FeedFragment feedFragment) {
        }

        @Override
        public void injectLibraryFragment(LibraryFragment libraryFragment) {
        }

        @Override
        public void injectSerialsFragment(SerialsFragment serialsFragment) {
        }

        @Override
        public void injectMoreFragment(MoreFragment moreFragment) {
        }

        @Override
        public void injectFragmentSerialDetail(FragmentSerialDetail fragmentSerialDetail) {
        }

        @Override
        public void injectDownloadSerialFragment(DownloadSerialFragment downloadSerialFragment) {
        }

        @Override
        public void injectDownloadFilesFragment(DownloadFilesFragment downloadFilesFragment) {
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
        }

        @Override
        public void injectDebugFragment(DebugFragment debugFragment) {
        }

        @Override
        public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
        }

        @Override
        public void injectNowPlayingBarFragment(NowPlayingBarFragment nowPlayingBarFragment) {
        }

        /**
         * Fills SubscriptionFragment through its own members injector rather than a shared base
         * injector.
         */
        @Override
        public void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
          injectSubscriptionFragment2(subscriptionFragment);
        }

        /**
         * Like the activity version, returns one factory wrapped in an immutable set, here built
         * for this fragment.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return ImmutableSet.of(getProvideFactory());
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Sets only the UI scheduler and the services, in that order; no network scheduler or
         * preferences are injected.
         */
        private SubscriptionFragment injectSubscriptionFragment2(SubscriptionFragment instance) {
          SubscriptionFragment_MembersInjector.injectUiScheduler(instance, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule));
          SubscriptionFragment_MembersInjector.injectServices(instance, getServices());
          return instance;
        }

        /**
         * Calls provideFactory on every use, combining this fragment, the Application taken from
         * the root's context module, and the activity's map from keys to assisted factory
         * providers.
         */
        private ViewModelProvider.Factory getProvideFactory() {
          // The map comes from ActivityCImpl, so all fragments of one activity resolve view models
          // through the same set of assisted factories.
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * Needs a View before build(); the check matches the other builders, failing on a null
         * argument or a view that was never set.
         */
        private final class ViewWithFragmentCBuilder implements SerialBoxApp_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public SerialBoxApp_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Exposes no inject methods, so views built under a fragment receive no members from it.
         */
        private final class ViewWithFragmentCImpl extends SerialBoxApp_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {
          }
        }
      }
    }
  }
}
