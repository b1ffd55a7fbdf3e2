/*
 * Declares reader setup and the content shown around an episode. It covers settings whose changes
 * arrive as property-value pairs, a launch Intent that may throw, analytics, and paywall and
 * end-of-episode HTML and JavaScript as Observable strings.
 */
package com.galrovio.serialboxV2.services.interfaces;

import android.content.Intent;
import android.util.Pair;

import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Serial;

import io.reactivex.Observable;

public  interface IReaderService {
    void initSettings();

    void settingsChanged(String prop, String value);

    Observable<Pair<String,String>> subscribeSettingsChanges();

    Intent createIntent(Serial serial, Episode episode) throws Exception;

    void clear();



    void logAnalytics(Serial serial, Episode episode, boolean isAudio);

    Observable<String> getPayWallJs();
    Observable<String> getPayWallHtml(Serial serial, Episode episode);

    Observable<String> getEOEHtml(Episode episode);
    Observable<String> getEOEJs();
}
