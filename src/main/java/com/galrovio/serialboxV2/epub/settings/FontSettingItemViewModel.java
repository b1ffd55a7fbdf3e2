/*
 * Represents one row in the font list. Its first comma-separated part, trimmed, is the title, and
 * the full string is kept in font. The row counts as selected when that first part matches the
 * stored font family, ignoring case. Every row shares one subject: a click saves and sends the
 * title as the family, sends the font override, logs analytics and emits. Each row then re-checks
 * its selected flag on uiScheduler.
 */
package com.galrovio.serialboxV2.epub.settings;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.galrovio.serialboxV2.base.NavViewModel;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.SBAnalytics;

import io.reactivex.subjects.PublishSubject;

public class FontSettingItemViewModel extends NavViewModel {
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableBoolean selected = new ObservableBoolean();
    public final ObservableField<String> font = new ObservableField<>("");
    private final PublishSubject<FontSettingItemViewModel> fontSelectedSubject;

    public FontSettingItemViewModel(String font, PublishSubject<FontSettingItemViewModel> fontSelectedSubject) {
        this.fontSelectedSubject = fontSelectedSubject;
        // For "A, B" the title is "A". The check against the stored family uses the untrimmed
        // first part.
        String[] text = font.split(",");
        title.set(text[0].trim());
        this.font.set(font);

        selected.set(text[0].equalsIgnoreCase(sharedPref.getString("--USER__fontFamily")));
        mCompositeDisposable.add(
                fontSelectedSubject.observeOn(uiScheduler)
                        .subscribe(selectedFontItem -> {
                            selected.set(text[0].equalsIgnoreCase(sharedPref.getString("--USER__fontFamily")));
                        })
        );
    }

    public void onItemClick() {
        sharedPref.save("--USER__fontFamily", title.get());
        sendEpubSettings("--USER__fontFamily", title.get());
        sendEpubSettings("--USER__fontOverride", Constants.Prefs.EpubSettings.EPubSettings.FontOn.getValue());

        services.analyticsService().logReaderSetting(SBAnalytics.AnalyticsReaderSetting.font, title.get());
        services.analyticsService().registerGlobalProperty(SBAnalytics.SegmentSuperProps.readerFont.getName(), title.get());
        // Emitted after saving, so every row's re-check reads the newly stored family.
        fontSelectedSubject.onNext(this);
    }
}
