/*
 * Checks that a season archived locally without reaching the server is later sent by the sync
 * worker. The test writes that unsynced state through the database service and fakes a connected,
 * validated network so the worker's connectivity constraint can be met. It then schedules the read
 * service's one-time workers and polls the unique work "sync_seasons" until it finishes. At the
 * end it expects the work to have succeeded, no unsynced seasons to remain, and the season fetched
 * again to carry the archived status.
 */
package com.galrovio.serialboxV2.workers;

import static com.galrovio.serialboxV2.app.SerialBoxAppTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import dagger.hilt.EntryPoints;

/** Library status sync: a season archived while the server was not reached is sent by the worker. */
@RunWith(RobolectricTestRunner.class)
public class LibraryStatusSyncTest extends BackendTest {

    @Test
    public void workerSendsTheArchivedStatusAndMarksItSynced() throws Exception {
        IServices services = EntryPoints.get(RuntimeEnvironment.getApplication(),
                BaseViewModel.BaseViewModelEntryPoint.class).provideServices();
        // what archiving leaves in the database when its server call did not go through
        Season season = services.apiService().fetchSeason("sea-harbor-1").blockingFirst();
        season.setLibraryStatus(Constants.LibraryStatus.ARCHIVED.value());
        season.setLibraryStatusSynced(false);
        services.dbService().saveSeason(season, false, true).blockingFirst();
        // Exactly one unsynced season proves the setup reached the database; without this check,
        // the empty result asserted at the end could pass without the worker doing anything.
        assertEquals(1, services.dbService().fetchUnSyncSeasons().blockingGet().size());

        // The network is made available before the workers are scheduled, so the connectivity
        // constraint already holds when WorkManager first evaluates it.
        validatedNetwork();
        services.readService().schedulerOneTimeWorkers();
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so the wait also ends when the
        // worker fails, and the assertion below then reports which state it ended in. A Future
        // that throws counts as not finished yet, and polling continues.
        settle(() -> {
            try {
                List<WorkInfo> infos = work.getWorkInfosForUniqueWork("sync_seasons").get();
                return !infos.isEmpty() && infos.get(0).getState().isFinished();
            } catch (Exception e) {
                return false;
            }
        });

        WorkInfo info = work.getWorkInfosForUniqueWork("sync_seasons").get().get(0);
        // The message includes the run attempt count, so a failure shows whether the worker was
        // retried before ending in another state.
        assertEquals("runs: " + info.getRunAttemptCount(), WorkInfo.State.SUCCEEDED, info.getState());
        assertTrue(services.dbService().fetchUnSyncSeasons().blockingGet().isEmpty());
        assertEquals(Constants.LibraryStatus.ARCHIVED.value(),
                services.apiService().fetchSeason("sea-harbor-1").blockingFirst().getLibraryStatus());
    }

    /** A device on a connected, validated network, as WorkManager's CONNECTED constraint requires (Robolectric's is neither). */
    private static void validatedNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Makes the active network a connected, available Wi-Fi network. This must come first,
        // because cm.getActiveNetwork() on the next line returns that network and the capabilities
        // are attached to it.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Listeners registered earlier, such as one tracking the work's network constraint, are
        // called here with the new capabilities. This way they see the change without waiting to
        // query the connectivity state again.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        }
    }
}
