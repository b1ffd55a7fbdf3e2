package com.galrovio.serialboxV2.modules.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.galrovio.serialboxV2.app.SerialBoxAppTest.settle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.StatFs;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.apollographql.apollo.serialbox.EpisodeDetailsQuery;

import com.galrovio.serialbox.databinding.ActivityAudioPlayerBinding;
import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.graphql.GraphQlService;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.EpisodeProgress;
import com.galrovio.serialboxV2.model.Purchase;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderViewModel;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import dagger.hilt.EntryPoints;

/** Listen: an episode opened the app's way plays in the audio player against the backend replacement; speed, sleep timer, flow reader and progress sync. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ListenTest.DeviceStorage.class)
public class ListenTest extends BackendTest {

    /** A device with storage (4 GB, half free), so downloads are not "out of space": Robolectric's StatFs reports none
     *  unless stats are registered, and it drops them before each test's app (whose download service measures it) starts. */
    @Implements(StatFs.class)
    public static class DeviceStorage extends ShadowStatFs {
        @Implementation
        protected long getBlockCountLong() {
            return 1 << 20;
        }

        @Implementation
        protected long getAvailableBlocksLong() {
            return 1 << 19;
        }
    }

    private IServices services;

    @Before
    public void takeServices() {
        services = EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class).provideServices();
    }

    /** Opens the free pilot the way the details screen's play button does and returns the player screen's binding. */
    private ActivityAudioPlayerBinding openPilot() throws Exception {
        // a resumed screen (here the player itself) takes the open requests
        AudioPlayerActivity host = Robolectric.buildActivity(AudioPlayerActivity.class).setup().get();

        // what the details screen has stored before its play button is pressed
        Serial serial = services.apiService().fetchSerial("ser-orbit").blockingFirst();
        Season season = services.apiService().fetchSeason("sea-orbit-1").blockingFirst();
        Episode episode = services.apiService().fetchEpisode("ep-orbit-1-1").blockingFirst();
        services.dbService().saveSerial(serial, true).blockingFirst();
        services.dbService().saveSeason(season, true, false).blockingFirst();

        // the play button's call: the resumed screen validates the episode, starts playback and the player screen
        services.contentService().openAudio(serial, episode);
        settle(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        assertEquals(AudioPlayerActivity.class.getName(), intent.getComponent().getClassName());

        AudioPlayerActivity activity = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup().get();
        ActivityAudioPlayerBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        settle(() -> services.audioService().isPlaying());
        return binding;
    }

    @Test
    public void openedEpisodeShowsItsTitleAndPlaysPausesAndForwards() throws Exception {
        ActivityAudioPlayerBinding binding = openPilot();
        assertEquals("Distress", binding.title.getText().toString());
        assertTrue("not playing", services.audioService().isPlaying());
        // the button offers what it will do
        settle(() -> "Pause".contentEquals(binding.btnPlayPause.getContentDescription()));
        assertEquals("Pause", binding.btnPlayPause.getContentDescription().toString());

        binding.btnPlayPause.performClick();
        settle(() -> !services.audioService().isPlaying());
        assertFalse("still playing", services.audioService().isPlaying());
        settle(() -> "Play".contentEquals(binding.btnPlayPause.getContentDescription()));
        assertEquals("Play", binding.btnPlayPause.getContentDescription().toString());
        long paused = services.musicService().getCurrentPosition();

        binding.btnForward.performClick();
        settle(() -> services.musicService().getCurrentPosition() > paused);
        assertTrue("forward did not move", services.musicService().getCurrentPosition() > paused);

        binding.btnPlayPause.performClick();
        settle(() -> services.audioService().isPlaying());
        assertTrue("did not resume", services.audioService().isPlaying());
    }

    /** Played to its end with autoplay off, the episode stops: the button offers play again. */
    @Test
    public void episodePlayedToItsEndOffersPlay() throws Exception {
        EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class)
                .provideSharedPref().save("PREFS_AUDIO_AUTOPLAY", false);
        ActivityAudioPlayerBinding binding = openPilot();
        binding.getViewmodel().getProgress().set(100); // the seekbar to its end
        settle(() -> "Play".contentEquals(binding.btnPlayPause.getContentDescription()));
        assertEquals("Play", binding.btnPlayPause.getContentDescription().toString());
    }

    @Test
    public void speedSheetChangesTheRateAndASleepTimerStopsPlayback() throws Exception {
        ActivityAudioPlayerBinding binding = openPilot();
        binding.btnSpeed.performClick();
        clickSheetOption(5); // header, 0.5, 0.75, 1.0, 1.25, 1.5
        settle(() -> "1.5X".equals(binding.btnSpeed.getText().toString()));
        assertEquals("1.5X", binding.btnSpeed.getText().toString());
        long before = services.musicService().getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(6000, services.musicService().getCurrentPosition() - before);

        // the timer runs on Rx's computation clock: a test clock stands in for five minutes of waiting
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            binding.btnTimer.performClick();
            clickSheetOption(1); // 5 minutes
            clock.advanceTimeBy(299, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("stopped early", services.audioService().isPlaying());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            settle(() -> !services.audioService().isPlaying());
            assertFalse("the timer did not stop playback", services.audioService().isPlaying());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void flowReaderShowsTheFragmentAtTheCurrentTimeAndATapSeeksToIt() throws Exception {
        // the synced text is for owners: the season's purchase as the library records it
        Purchase owned = new Purchase();
        owned.setId("sea-orbit-1");
        owned.setBuySeasonId("sea-orbit-1");
        owned.setSerialId("ser-orbit");
        owned.setBuyType(Constants.BuyType.Season.ordinal());
        services.dbService().savePurchase(owned).blockingFirst();
        ActivityAudioPlayerBinding binding = openPilot();
        binding.btnPlayPause.performClick(); // paused, so the clock the test idles does not move playback on
        FlowReaderViewModel reader = binding.audioContent.getFlowReaderViewModel();
        settle(() -> reader.getReaderItems().getValue() != null && reader.getReaderItems().getValue().size() == 3);
        assertTrue("no synced text", binding.getViewmodel().getFlowReaderEnabled().get());

        // the seekbar to the middle: 30 s of the 60 s pilot is in the second of the three fragments (14.854 s to 38.6 s)
        binding.getViewmodel().getProgress().set(50);
        RecyclerView list = binding.audioContent.reader;
        settle(() -> reader.getCurrentPosition().getValue() != null && reader.getCurrentPosition().getValue().getPosition() == 1
                && layOut(list).findViewHolderForAdapterPosition(1) != null);
        TextView shown = (TextView) ((ViewGroup) list.findViewHolderForAdapterPosition(1).itemView).getChildAt(0);
        assertEquals("Captain Ines Varga listened to it twice before she decided it was worth the fuel.", shown.getText().toString());
        settle(() -> shown.getAlpha() > 0f);
        assertTrue("the current fragment is not shown", shown.getAlpha() > 0f);

        shown.performClick();
        settle(() -> services.musicService().getCurrentPosition() < 30000);
        assertEquals("not at the tapped fragment's start", 14854, services.musicService().getCurrentPosition(), 2);
    }

    @Test
    public void progressReachesTheBackendOrWaitsInRoomForTheSyncWorker() throws Exception {
        Episode episode = services.apiService().fetchEpisode("ep-orbit-1-1").blockingFirst();
        // what the player does every ten seconds of playback
        services.readService().saveAudioProgress(episode, 40, true, GraphQlService.ProgressType.Audio);
        settle(() -> services.readService().isEpisodeProgressSynced(episode.getId()));
        assertEquals(0.4, backendProgress(services, episode.getId()), 1e-6);

        int port = URI.create(BackendServer.graphqlUrl()).getPort();
        BackendServer.stop();
        services.readService().saveAudioProgress(episode, 70, true, GraphQlService.ProgressType.Audio);
        settle(() -> !services.dbService().fetchEpisodeProgress().blockingGet().isEmpty());
        List<EpisodeProgress> stored = services.dbService().fetchEpisodeProgress().blockingGet();
        assertEquals(1, stored.size());
        assertEquals(0.7f, stored.get(0).getProgress(), 1e-6f);

        // the backend is back (fresh state, same address); the app schedules the sync when it comes to the foreground
        BackendServer.start(port);
        // and the device is online (Robolectric's starts with no validated network), as the worker's constraint asks
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), validated);
        // WorkManager keeps its instance and constraint trackers in statics, which outlive the app of an earlier test
        Trackers.setInstance(null);
        Configuration work = ((Configuration.Provider) RuntimeEnvironment.getApplication()).getWorkManagerConfiguration();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), work, new WorkManagerTaskExecutor(work.getTaskExecutor())));
        services.readService().schedulerOneTimeWorkers();
        settle(() -> services.dbService().fetchEpisodeProgress().blockingGet().isEmpty());
        assertTrue("not synced", services.dbService().fetchEpisodeProgress().blockingGet().isEmpty());
        assertEquals(0.7, backendProgress(services, episode.getId()), 1e-6);
    }

    /** The episode's latestProgress as the backend answers it to this app's session. */
    public static double backendProgress(IServices services, String episodeId) throws Exception {
        Field graphQl = services.apiService().getClass().getDeclaredField("graphQlService");
        graphQl.setAccessible(true);
        Field client = GraphQlService.class.getDeclaredField("apolloClient");
        client.setAccessible(true);
        CompletableFuture<Double> answer = new CompletableFuture<>();
        ((ApolloClient) client.get(graphQl.get(services.apiService()))).query(new EpisodeDetailsQuery(episodeId))
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                .enqueue(new ApolloCall.Callback<EpisodeDetailsQuery.Data>() {
                    @Override
                    public void onResponse(Response<EpisodeDetailsQuery.Data> response) {
                        answer.complete(response.getData().getGetEpisode().getLatestProgress());
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        answer.completeExceptionally(e);
                    }
                });
        return answer.get(10, TimeUnit.SECONDS);
    }

    /** The motion layout above it leaves the list unmeasured under Robolectric: a phone-sized pass lays its rows out. */
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps the row at position of the bottom sheet shown last (its list: header, then the options). */
    private static void clickSheetOption(int position) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
