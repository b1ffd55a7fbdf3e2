/*
 * Robolectric test of EpisodeItem's remaining-time label. A 30-minute episode is bound at two
 * listen percentages, and the test reads the label from getLeftTime after bind, which gets its
 * strings from the app resources.
 */
package com.galrovio.serialboxV2.modules.details;

import android.app.Application;

import com.galrovio.serialboxV2.download.DownloadService;
import com.galrovio.serialboxV2.download.DownloadState;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.EpisodeInfo;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.modules.details.items.EpisodeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Serial details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SerialDetailsTest {

    /** An episode row shows the time left until 98 %, then "Played", as the library counts it. */
    @Test
    public void episodeRowCountsFromNinetyEightPercentAsPlayed() {
        Episode episode = new Episode();
        // 1800 seconds is 30 minutes.
        episode.setSecondsToListen(1800);
        EpisodeInfo info = new EpisodeInfo(episode, true);
        // No download in progress.
        DownloadState none = new DownloadState(DownloadService.State.None, "", 0);

        // At 40 %, 60 % of 1800 s remains: 1080 s, shown as "18 min left".
        EpisodeItem item = new EpisodeItem(new Season(), info, 40, none);
        item.bind(RuntimeEnvironment.getApplication().getResources());
        assertEquals("18 min left", item.getLeftTime().getValue());

        // At 98 % the row reads "Played" rather than the remaining 36 s.
        item = new EpisodeItem(new Season(), info, 98, none);
        item.bind(RuntimeEnvironment.getApplication().getResources());
        assertEquals("Played", item.getLeftTime().getValue());
    }
}
