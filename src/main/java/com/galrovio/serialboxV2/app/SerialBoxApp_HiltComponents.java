/*
 * Declares the Dagger component tree that Hilt uses for this app. SingletonC is the root, and each
 * Android lifetime gets its own subcomponent: activity-retained, activity, fragment, view,
 * view-with-fragment, service and view model. A parent lists a small builder module whose
 * `subcomponents` attribute names its child, and the module's `@Binds` method exposes the child's
 * `Builder` under Hilt's generic builder type. That gives this chain: SingletonC to
 * ActivityRetainedC and ServiceC; ActivityRetainedC to ActivityC and ViewModelC; ActivityC to
 * FragmentC and ViewC; FragmentC to ViewWithFragmentC. The injector interfaces a component extends
 * decide which classes it can inject, and its scope annotation makes scoped bindings live once per
 * component instance.
 */
package com.galrovio.serialboxV2.app;

import androidx.hilt.lifecycle.ViewModelFactoryModules;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.di.AppModule;
import com.galrovio.serialboxV2.di.FlowReaderModule;
import com.galrovio.serialboxV2.di.GraphQlModule;
import com.galrovio.serialboxV2.di.NetworkModule;
import com.galrovio.serialboxV2.di.ServicesModule;
import com.galrovio.serialboxV2.epub.EpubReaderActivity_GeneratedInjector;
import com.galrovio.serialboxV2.epub.EpubReaderViewModel_HiltModules;
import com.galrovio.serialboxV2.epub.settings.SettingsActivity_GeneratedInjector;
import com.galrovio.serialboxV2.epub.settings.SettingsViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonActivity_GeneratedInjector;
import com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionActivity_GeneratedInjector;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionFragment_GeneratedInjector;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionInfoViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.details.FragmentSerialDetail_GeneratedInjector;
import com.galrovio.serialboxV2.modules.details.SerialDetailViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.details.di.HiltWrapper_DetailModule;
import com.galrovio.serialboxV2.modules.home.FeedViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.home.NowPlayingBarViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.home.SerialViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.library.MyLibraryViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.library.SearchViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.login.LoginActivity_GeneratedInjector;
import com.galrovio.serialboxV2.modules.login.LoginViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.main.FeedFragment_GeneratedInjector;
import com.galrovio.serialboxV2.modules.main.LibraryFragment_GeneratedInjector;
import com.galrovio.serialboxV2.modules.main.MainActivity_GeneratedInjector;
import com.galrovio.serialboxV2.modules.main.MainViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.main.MoreFragment_GeneratedInjector;
import com.galrovio.serialboxV2.modules.main.NowPlayingBarFragment_GeneratedInjector;
import com.galrovio.serialboxV2.modules.main.SerialsFragment_GeneratedInjector;
import com.galrovio.serialboxV2.modules.more.DebugFragment_GeneratedInjector;
import com.galrovio.serialboxV2.modules.more.DebugViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.more.DeleteAccountViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.more.DownloadFilesFragment_GeneratedInjector;
import com.galrovio.serialboxV2.modules.more.DownloadFilesViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.more.DownloadSerialFragment_GeneratedInjector;
import com.galrovio.serialboxV2.modules.more.DownloadSerialViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.more.ManageAccountFragment_GeneratedInjector;
import com.galrovio.serialboxV2.modules.more.MoreViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.more.NotificationViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.more.NotificationsFragment_GeneratedInjector;
import com.galrovio.serialboxV2.modules.more.SettingsFragment_GeneratedInjector;
import com.galrovio.serialboxV2.modules.player.AudioPlayerActivity_GeneratedInjector;
import com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.push.PushActivity_GeneratedInjector;
import com.galrovio.serialboxV2.modules.push.PushViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.splash.AppMaintainenceActivity_GeneratedInjector;
import com.galrovio.serialboxV2.modules.splash.AppMaintainenceViewModel_HiltModules;
import com.galrovio.serialboxV2.modules.splash.SplashActivity_GeneratedInjector;
import com.galrovio.serialboxV2.modules.splash.SplashViewModel_HiltModules;
import com.galrovio.serialboxV2.receiver.AlarmReceiver_GeneratedInjector;
import com.galrovio.serialboxV2.services.BackgroundService_GeneratedInjector;
import com.galrovio.serialboxV2.services.FirebaseMsgService_GeneratedInjector;
import com.galrovio.serialboxV2.video.VideoPlayerRecyclerView_GeneratedInjector;
import com.galrovio.serialboxV2.workers.CleanUnusedFilesWorker_HiltModule;
import com.galrovio.serialboxV2.workers.SyncLibraryStatusWorker_HiltModule;
import com.galrovio.serialboxV2.workers.SyncProgressWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class SerialBoxApp_HiltComponents {
  /**
   * The private constructor blocks instantiation, so the outer class acts only as a namespace for
   * the nested component and module types.
   */
  private SerialBoxApp_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          CleanUnusedFilesWorker_HiltModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          AppModule.class,
          FlowReaderModule.class,
          GraphQlModule.class,
          HiltWrapper_DetailModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          ServicesModule.class,
          ServiceCBuilderModule.class,
          ActivityRetainedCBuilderModule.class,
          SyncLibraryStatusWorker_HiltModule.class,
          SyncProgressWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements SerialBoxApp_GeneratedInjector,
      BaseViewModel.BaseViewModelEntryPoint,
      AlarmReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Naming ActivityRetainedC in `subcomponents` makes it a child of whichever component installs
   * this module, here SingletonC. The child can then resolve every singleton binding.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete builder under `ActivityRetainedComponentBuilder`. Code that only knows
     * Hilt's interface, such as the builder entry point on SingletonC, then gets this
     * subcomponent. Without this binding that entry point would have nothing to return.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Component that lives across an activity's configuration changes and is the parent of both
   * ActivityC and ViewModelC. Each KeyModule here has a matching BindsModule in ViewModelC. Both
   * lists name the same 24 view models in the same order, so a new view model needs an entry in
   * each. The lifecycle module provides the retained lifecycle that the entry point below hands
   * out.
   */
  @Subcomponent(
      modules = {
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyLibraryViewModel_HiltModules.KeyModule.class,
          SerialViewModel_HiltModules.KeyModule.class,
          FeedViewModel_HiltModules.KeyModule.class,
          PushViewModel_HiltModules.KeyModule.class,
          AudioPlayerViewModel_HiltModules.KeyModule.class,
          NowPlayingBarViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          BuySeasonViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          SubscriptionInfoViewModel_HiltModules.KeyModule.class,
          AppMaintainenceViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          FlowReaderViewModel_HiltModules.KeyModule.class,
          SerialDetailViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          DebugViewModel_HiltModules.KeyModule.class,
          DownloadFilesViewModel_HiltModules.KeyModule.class,
          DownloadSerialViewModel_HiltModules.KeyModule.class,
          EpubReaderViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds no methods: the whole build contract comes from `ActivityRetainedComponentBuilder`,
    // which Dagger implements for this subcomponent.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, not in an activity-level component. Services therefore get a child of
   * the root and can reach singleton bindings but nothing activity-scoped.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets `ServiceComponentManager`, through the root's `ServiceComponentBuilderEntryPoint`,
     * obtain this builder by its generic type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements BackgroundService_GeneratedInjector,
      FirebaseMsgService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Has no extra methods; Dagger implements the inherited `ServiceComponentBuilder` contract.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC sees the retained-scope and singleton
   * bindings above it.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes the activity builder by its generic type for `ActivityComponentManager`, which
     * reaches it through the entry point on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binding this builder lets the Hilt view model factory create one ViewModelC per view model
     * instance.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * One instance per activity object, covering the ten activities whose injectors it extends. It
   * installs the view and fragment builder modules, which makes ViewC and FragmentC its children.
   * The default view model factory modules and entry points give activities the Hilt factory,
   * which in turn reads the view model keys from ActivityRetainedC. The two component-manager
   * entry points let fragments and views ask the activity for their builders.
   */
  @Subcomponent(
      modules = {
          ViewModelFactoryModules.ActivityModule.class,
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements EpubReaderActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      BuySeasonActivity_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      AudioPlayerActivity_GeneratedInjector,
      PushActivity_GeneratedInjector,
      AppMaintainenceActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // No methods beyond the inherited `ActivityComponentBuilder` contract.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so each fragment component resolves bindings through its host
   * activity's component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Returned to `FragmentComponentManager` via the `FragmentComponentBuilderEntryPoint` that
     * ActivityC extends.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * One instance per fragment object, covering the thirteen fragments whose injectors it extends.
   * It installs the builder for ViewWithFragmentC and the fragment-level view model factory
   * module. Fragment view models are therefore resolved through the fragment's own factory entry
   * point.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements SubscriptionFragment_GeneratedInjector,
      FragmentSerialDetail_GeneratedInjector,
      FeedFragment_GeneratedInjector,
      LibraryFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      NowPlayingBarFragment_GeneratedInjector,
      SerialsFragment_GeneratedInjector,
      DebugFragment_GeneratedInjector,
      DownloadFilesFragment_GeneratedInjector,
      DownloadSerialFragment_GeneratedInjector,
      ManageAccountFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // No methods beyond the inherited `FragmentComponentBuilder` contract.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so ViewC serves views whose component is built from the activity, with
   * no fragment in between.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Handed to `ViewComponentManager` through the `ViewComponentBuilderEntryPoint` on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Per-view component, used here to inject `VideoPlayerRecyclerView`. It has no modules, so it
   * draws on ActivityC and its ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements VideoPlayerRecyclerView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * No methods beyond the inherited `ViewComponentBuilder` contract.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, so views built under it can also reach fragment-scoped bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Handed to `ViewComponentManager` through the `ViewWithFragmentComponentBuilderEntryPoint` on
     * FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * No methods beyond the inherited `ViewWithFragmentComponentBuilder` contract.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyLibraryViewModel_HiltModules.BindsModule.class,
          SerialViewModel_HiltModules.BindsModule.class,
          FeedViewModel_HiltModules.BindsModule.class,
          PushViewModel_HiltModules.BindsModule.class,
          AudioPlayerViewModel_HiltModules.BindsModule.class,
          NowPlayingBarViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          BuySeasonViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          SubscriptionInfoViewModel_HiltModules.BindsModule.class,
          AppMaintainenceViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          FlowReaderViewModel_HiltModules.BindsModule.class,
          SerialDetailViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          DebugViewModel_HiltModules.BindsModule.class,
          DownloadFilesViewModel_HiltModules.BindsModule.class,
          DownloadSerialViewModel_HiltModules.BindsModule.class,
          EpubReaderViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // No methods beyond the inherited `ViewModelComponentBuilder` contract.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
