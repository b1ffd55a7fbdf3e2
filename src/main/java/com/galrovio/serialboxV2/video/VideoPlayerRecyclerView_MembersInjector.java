/*
 * Fills the five injected fields of VideoPlayerRecyclerView from Dagger providers. The constructor
 * and create only store one Provider per dependency. injectMembers then calls get on each provider
 * in a fixed order and passes the value to the matching static setter. The setters write the
 * fields directly, which works because the fields are package-private and in the same package, and
 * each setter can also be called on its own.
 */
package com.galrovio.serialboxV2.video;

import android.content.Context;

import com.galrovio.serialboxV2.services.interfaces.IVideoService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class VideoPlayerRecyclerView_MembersInjector implements MembersInjector<VideoPlayerRecyclerView> {
  private final Provider<IVideoService> videoServiceProvider;

  /**
   * The two providers have the same Scheduler type; the ForNetwork and ForUI qualifiers on the
   * setters tell them apart.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public VideoPlayerRecyclerView_MembersInjector(Provider<IVideoService> videoServiceProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Context> contextProvider, Provider<SharedPref> sharedPrefProvider) {
    this.videoServiceProvider = videoServiceProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<VideoPlayerRecyclerView> create(
      Provider<IVideoService> videoServiceProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Context> contextProvider, Provider<SharedPref> sharedPrefProvider) {
    return new VideoPlayerRecyclerView_MembersInjector(videoServiceProvider, networkSchedulerProvider, uiSchedulerProvider, contextProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(VideoPlayerRecyclerView instance) {
    // Every call asks each provider again, so whether views share an instance depends on how each
    // binding is scoped.
    injectVideoService(instance, videoServiceProvider.get());
    injectNetworkScheduler(instance, networkSchedulerProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectContext(instance, contextProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectVideoService(VideoPlayerRecyclerView instance,
      IVideoService videoService) {
    instance.videoService = videoService;
  }

  /**
   * The qualifier mirrors the one on the field, tying this setter to the ForNetwork Scheduler
   * binding.
   */
  @ForNetwork
  public static void injectNetworkScheduler(VideoPlayerRecyclerView instance,
      Scheduler networkScheduler) {
    instance.networkScheduler = networkScheduler;
  }

  @ForUI
  public static void injectUiScheduler(VideoPlayerRecyclerView instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  public static void injectContext(VideoPlayerRecyclerView instance, Context context) {
    instance.context = context;
  }

  public static void injectSharedPref(VideoPlayerRecyclerView instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
