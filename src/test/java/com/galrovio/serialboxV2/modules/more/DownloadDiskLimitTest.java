/*
 * Checks that the download service refuses work when storage is full. This test registers no
 * StatFs stats, so Robolectric reports zero bytes and the service reads as past its space limit.
 * The episode is fetched from the backend replacement through services taken from the app's Hilt
 * graph.
 */
package com.galrovio.serialboxV2.modules.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.download.DownloadService;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.EpisodeInfo;
import com.galrovio.serialboxV2.services.interfaces.IDownloadService;
import com.galrovio.serialboxV2.services.interfaces.IServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dagger.hilt.EntryPoints;

/** Downloads on a device whose storage is full (Robolectric's StatFs reports 0 bytes). */
@RunWith(RobolectricTestRunner.class)
public class DownloadDiskLimitTest extends BackendTest {

    /** Past the disk-space limit a download is refused and the episode does not read as downloaded. */
    @Test
    public void fullDiskRefusesTheDownloadAndTheEpisodeIsNotDownloaded() {
        IServices services = EntryPoints.get(RuntimeEnvironment.getApplication(),
                BaseViewModel.BaseViewModelEntryPoint.class).provideServices();
        IDownloadService downloads = services.downloadService();
        Episode episode = services.apiService().fetchEpisode("ep-orbit-1-1").blockingFirst();
        EpisodeInfo info = new EpisodeInfo(episode, false);

        // This precondition ties the refusal below to the space limit rather than to another
        // cause.
        assertTrue(downloads.isMaxSpaceReached());
        assertFalse(downloads.download(info, info.getTaskInfo()));
        // A refused download must leave no trace: the state stays None and no audio file exists.
        assertEquals(DownloadService.State.None, downloads.getDownloadState(info));
        assertFalse(downloads.audioFile(info).exists());
    }
}
