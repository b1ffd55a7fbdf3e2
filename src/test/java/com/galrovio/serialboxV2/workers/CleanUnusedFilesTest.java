/*
 * Checks the download clean-up by putting one file dated 15 days back and one fresh file in the
 * audio folder. It then asks the download service to schedule its clean-up workers and waits until
 * the old file disappears. Finally it checks that the fresh file survives and that the unique
 * periodic work is still queued.
 */
package com.galrovio.serialboxV2.workers;

import static com.galrovio.serialboxV2.app.SerialBoxAppTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.base.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import dagger.hilt.EntryPoints;

/**
 * Clean-up of downloads: the worker the download service schedules deletes files older than 14 days, and
 * its periodic run stays scheduled beside the one-off.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanUnusedFilesTest extends BackendTest {

    @Test
    public void cleanUpDeletesOldDownloadsAndKeepsRecentOnes() throws Exception {
        BaseViewModel.BaseViewModelEntryPoint app = EntryPoints.get(RuntimeEnvironment.getApplication(),
                BaseViewModel.BaseViewModelEntryPoint.class);
        File folder = app.provideResourceLoader().getAudioFolder();
        File old = new File(folder, "ep-old.mp3");
        File recent = new File(folder, "ep-recent.mp3");
        Files.write(old.toPath(), new byte[]{1});
        Files.write(recent.toPath(), new byte[]{2});
        // 15L × 24 × 60 × 60 × 1000 is 1,296,000,000 ms, which puts the file past a 14-day
        // cut-off. The long literal keeps the product in long arithmetic, which matters from 25
        // days on, where an int product would overflow. Asserting the boolean result stops the
        // test from passing when the timestamp could not be set.
        assertTrue(old.setLastModified(System.currentTimeMillis() - 15L * 24 * 60 * 60 * 1000));

        app.provideServices().downloadService().scheduleCleanUnusedFilesWorkers();
        settle(() -> !old.exists());

        assertFalse("the old file is kept", old.exists());
        assertTrue("the recent file is gone", recent.exists());
        // the one-off run leaves the periodic clean-up in place
        List<WorkInfo> periodic = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("clean_unused_files").get();
        // A periodic WorkInfo goes back to ENQUEUED between runs and never reaches SUCCEEDED. So
        // one ENQUEUED entry under "clean_unused_files" means the periodic work was neither
        // cancelled nor replaced when the one-off work ran.
        assertEquals(1, periodic.size());
        assertEquals(WorkInfo.State.ENQUEUED, periodic.get(0).getState());
    }
}
