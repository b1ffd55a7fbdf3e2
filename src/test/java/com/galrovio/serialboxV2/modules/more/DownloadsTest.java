package com.galrovio.serialboxV2.modules.more;

import static com.galrovio.serialboxV2.app.SerialBoxAppTest.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import androidx.lifecycle.ViewModelProvider;

import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.download.DownloadService;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.EpisodeInfo;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.modules.details.SerialDetailScreenTest;
import com.galrovio.serialboxV2.services.interfaces.IServices;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import dagger.hilt.EntryPoints;

/** Downloads: an episode downloaded from the backend replacement, listed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest extends BackendTest {

    @BeforeClass
    public static void registerStorage() {
        // a device with storage (Robolectric's StatFs reports none), so downloads are not "out of space"
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 1 << 19, 1 << 19);
    }

    private static BaseViewModel.BaseViewModelEntryPoint app() {
        return EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class);
    }

    @Test
    public void downloadedEpisodeIsListedAndDeleted() throws Exception {
        IServices services = app().provideServices();
        // what the details screen has stored before its download button is pressed
        Serial serial = services.apiService().fetchSerial("ser-orbit").blockingFirst();
        Season season = services.apiService().fetchSeason("sea-orbit-1").blockingFirst();
        Episode episode = services.apiService().fetchEpisode("ep-orbit-1-1").blockingFirst();
        services.dbService().saveSerial(serial, true).blockingFirst();
        services.dbService().saveSeason(season, true, false).blockingFirst();
        episode.setSerialId(serial.getId()); // as the season's episodes are stored with their serial
        services.dbService().saveEpisode(episode).blockingFirst();
        EpisodeInfo info = new EpisodeInfo(episode, false); // the free pilot, not owned

        // the details screen's download action on an episode in state None
        assertTrue(services.downloadService().download(info, info.getTaskInfo()));
        settle(() -> services.downloadService().getDownloadState(info) == DownloadService.State.Downloaded);
        assertEquals(DownloadService.State.Downloaded, services.downloadService().getDownloadState(info));
        File file = services.downloadService().audioFile(info);
        byte[] served;
        try (InputStream in = new URL(episode.getAudioUrl()).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));

        // Downloaded series lists the serial; its files list the episode
        SerialDetailScreenTest.Host host = Robolectric.buildActivity(SerialDetailScreenTest.Host.class).setup().get();
        ViewModelProvider models = new ViewModelProvider(host);
        DownloadSerialViewModel series = models.get(DownloadSerialViewModel.class);
        settle(() -> !series.getItemList().isEmpty());
        assertEquals("ser-orbit", series.getItemList().get(0).mSerialId);
        DownloadFilesViewModel files = models.get(DownloadFilesViewModel.class);
        files.initWithSerialId("ser-orbit");
        settle(() -> !files.getItemList().isEmpty());
        assertEquals(1, files.getItemList().size());
        assertEquals("ep-orbit-1-1", files.getItemList().get(0).mEpisode.getId());
        // a recreated view (rotation) binds the retained view model again: the list stays as it is
        long again = System.currentTimeMillis();
        files.initWithSerialId("ser-orbit");
        settle(() -> files.getItemList().size() > 1 || System.currentTimeMillis() - again > 2000);
        assertEquals(1, files.getItemList().size());

        // deleting the row removes the file
        files.getItemList().get(0).delete();
        assertFalse(file.exists());
        assertTrue(files.getItemList().isEmpty());
        assertEquals(DownloadService.State.None, services.downloadService().getDownloadState(info));
    }
}
