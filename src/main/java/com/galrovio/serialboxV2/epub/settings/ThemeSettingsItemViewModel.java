/*
 * A selectable colour theme in the reader settings list that marks itself selected when the stored
 * appearance value contains its key. Items sharing one PublishSubject form a group. A click saves
 * this theme, sends it to the reader and emits on the subject, and each item in the group then
 * rechecks its selection.
 */
package com.galrovio.serialboxV2.epub.settings;

import androidx.annotation.ColorInt;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galrovio.serialboxV2.base.NavViewModel;
import com.galrovio.serialboxV2.utils.SBAnalytics;

import io.reactivex.subjects.PublishSubject;

public class ThemeSettingsItemViewModel extends NavViewModel {
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableInt bgColor = new ObservableInt(-1);
    public final ObservableInt textColor = new ObservableInt(-1);
    public final ObservableBoolean selected = new ObservableBoolean(false);

    private final String key;
    private final PublishSubject<ThemeSettingsItemViewModel> selectedSubject;

    public ThemeSettingsItemViewModel(String title, @ColorInt int bgColor, @ColorInt int textColor, String key, PublishSubject<ThemeSettingsItemViewModel> selectedSubject) {
        this.title.set(title);
        this.bgColor.set(bgColor);
        this.textColor.set(textColor);
        this.key = key;
        this.selectedSubject = selectedSubject;
        // Reacts to a click on any item in the group by rechecking this item's selected flag on
        // the UI scheduler.
        mCompositeDisposable.add(
                this.selectedSubject
                        .observeOn(uiScheduler)
                        .subscribe(item -> {
                            // contains() is a substring test: a stored value of "readium-dark-on"
                            // marks as selected any item whose key appears within it, including
                            // "dark".
                            selected.set(sharedPref.getString("--USER__appearance").contains(key));
                        })
        );
        // Sets the starting state from storage, since the subject reports only later clicks.
        selected.set(sharedPref.getString("--USER__appearance").contains(key));
    }

    public void onItemClick () {
        sharedPref.save("background", bgColor.get());
        // Wrapping the key as "readium-<key>-on" makes the stored value contain the key, so this
        // item reads as selected afterwards.
        sharedPref.save("--USER__appearance", "readium-"+key+"-on");

        sendEpubSettings("background", sharedPref.get("background"));
        sendEpubSettings("--USER__appearance", sharedPref.getString("--USER__appearance"));
        services.analyticsService().logReaderSetting(SBAnalytics.AnalyticsReaderSetting.color, key);
        services.analyticsService().registerGlobalProperty(SBAnalytics.SegmentSuperProps.readerColor.getName(), key);

        // Emitted last, after storage is written, so items in the group read the new value when
        // they recheck.
        selectedSubject.onNext(this);
    }
}
