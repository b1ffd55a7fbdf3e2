/*
 * Backs the main reader settings screen with font and theme lists, scroll mode, brightness and
 * text size. The constructor builds one font item per entry in font_styles and one theme item per
 * entry in theme_styles. All font items share fontSelectedSubject and all theme items share
 * themeSelectedSubject. It records the position of the selected item in fontIndex and themeIndex.
 * Subscriptions on scrollMode and progress save each change, forward it through sendEpubSettings
 * and, for scroll, log it to analytics. The text size methods step the stored size within min and
 * max constants, then relabel and send it. advancedSetting only emits on advancedSettingsSubject
 * for whatever observes it.
 */
package com.galrovio.serialboxV2.epub.settings;

import android.graphics.Color;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.serialboxpublish.serialbox.BR;
import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.base.NavViewModel;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.Constants.Prefs.EpubSettings;
import com.galrovio.serialboxV2.utils.SBAnalytics;
import com.galrovio.serialboxV2.utils.rx.RxUtils;

import io.reactivex.subjects.PublishSubject;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class EpubSettingsViewModel extends NavViewModel {
    public final ObservableBoolean scrollMode = new ObservableBoolean();
    public final ObservableInt progress = new ObservableInt(0);
    /**
     * Emits true each time advancedSetting is called. Nothing in this class subscribes to it.
     */
    public final PublishSubject<Boolean> advancedSettingsSubject = PublishSubject.create();
    public final ObservableField<String> textSize = new ObservableField<>();
    public final ObservableList<FontSettingItemViewModel> itemList = new ObservableArrayList<>();
    /**
     * Every font row uses the same layout bound through BR.viewmodel, whatever its position or
     * item.
     */
    public final OnItemBind<FontSettingItemViewModel> onItemBind =
            (itemBinding, position, item) -> itemBinding.set(BR.viewmodel, R.layout.epub_font_setting_item);

    public final ObservableList<ThemeSettingsItemViewModel> itemListBg = new ObservableArrayList<>();
    /**
     * Every theme row uses the item_settimg_bg layout in the same way.
     */
    public final OnItemBind<ThemeSettingsItemViewModel> onItemBindBg =
            (itemBinding, position, item) -> itemBinding.set(BR.viewmodel, R.layout.item_settimg_bg);

    /**
     * Position of the selected font in itemList, or 0 when no item reports itself selected.
     */
    public final ObservableInt fontIndex = new ObservableInt();
    public final ObservableInt themeIndex = new ObservableInt();

    /**
     * Passed to every font item, so one item's click reaches all of them.
     */
    private final PublishSubject<FontSettingItemViewModel> fontSelectedSubject = PublishSubject.create();
    private final PublishSubject<ThemeSettingsItemViewModel> themeSelectedSubject = PublishSubject.create();


    public EpubSettingsViewModel() {
        // clear lists
        itemList.clear();
        itemListBg.clear();
        // get values from array
        String[] fonts = resourceLoader.getStringArray(R.array.font_styles);

        // If several items report selected, the last one wins. With fonts A, B, C and B selected,
        // fontIndex becomes 1.
        int fontTemp = 0, positionFont = 0;
        for (String font : fonts) {
            FontSettingItemViewModel fontSettingItemViewModel = new FontSettingItemViewModel(font, fontSelectedSubject);
            itemList.add(fontSettingItemViewModel);
            if (fontSettingItemViewModel.selected.get())
                fontTemp = positionFont;
            positionFont++;
        }
        fontIndex.set(fontTemp);

        String[] themes = resourceLoader.getStringArray(R.array.theme_styles);
        // The three arrays after theme_styles are read at the same position as each theme. Each
        // must have at least as many entries as themes, or indexing throws. Color.parseColor
        // throws on a color string it cannot parse.
        String[] themesKeys = resourceLoader.getStringArray(R.array.theme_key_styles);
        String[] colorsBg = resourceLoader.getStringArray(R.array.theme_background_colors);
        String[] colorsTex = resourceLoader.getStringArray(R.array.theme_text_colors);

        int temp = 0, positionTheme = 0;
        for (String theme : themes) {
            ThemeSettingsItemViewModel themeSettingsItemViewModel = new ThemeSettingsItemViewModel(theme,
                    Color.parseColor(colorsBg[positionTheme]),
                    Color.parseColor(colorsTex[positionTheme]),
                    themesKeys[positionTheme],
                    themeSelectedSubject);
            itemListBg.add(themeSettingsItemViewModel);
            if (themeSettingsItemViewModel.selected.get())
                temp = positionTheme;
            positionTheme++;
        }
        subscribe(itemList);
        subscribe(itemListBg);
        themeIndex.set(temp);

        // Scroll mode.
        scrollMode.set(sharedPref.getString("--USER__scroll",
                Constants.Prefs.EpubSettings.EPubSettings.ScrollOff.getValue()).
                equals(Constants.Prefs.EpubSettings.EPubSettings.ScrollOn.getValue()));
        // Brightness
        progress.set(sharedPref.getInt("--USER__brightness", EpubSettings.EPUB_DEFAULT_BRIGHTNESS));

        // Each change saves ScrollOn or ScrollOff and sends that stored value. It also sends a
        // plain "true" or "false" under "scrollMode", logs the page or scroll style, and sets the
        // global readerStyle property.
        mCompositeDisposable.add(RxUtils.toObservable(scrollMode)
                .subscribe(scroll -> {
                    sharedPref.save("--USER__scroll", scroll
                            ? Constants.Prefs.EpubSettings.EPubSettings.ScrollOn.getValue()
                            : Constants.Prefs.EpubSettings.EPubSettings.ScrollOff.getValue());
                    sendEpubSettings("--USER__scroll", sharedPref.getString(
                            "--USER__scroll", Constants.Prefs.EpubSettings.EPubSettings.ScrollOff.getValue()));
                    sendEpubSettings("scrollMode", String.valueOf(scroll));
                    services.analyticsService().logReaderSetting(
                            SBAnalytics.AnalyticsReaderSetting.style,
                            (scroll ?
                                    SBAnalytics.AnalyticsReaderStyle.scroll :
                                    SBAnalytics.AnalyticsReaderStyle.page).getName());
                    services.analyticsService().registerGlobalProperty(
                            SBAnalytics.SegmentSuperProps.readerStyle.getName(),
                            scroll ? "scroll" : "page");
                }));
        // Brightness is saved as an int and sent as its decimal string.
        mCompositeDisposable.add(RxUtils.toObservable(progress)
                .subscribe(bright -> {
                    sharedPref.save("--USER__brightness", bright.intValue());
                    sendEpubSettings("--USER__brightness", String.valueOf(bright));
                }));

        updateFontSizeText(false);
    }

    /**
     * The cast binds to the stored float before subtracting 75, so a stored 100.0 shows "25%". The
     * sent value keeps the full float, as "100.0%".
     */
    private void updateFontSizeText(boolean send) {
        textSize.set(String.format(resourceLoader.getText(R.string.text_size),
                (int) sharedPref.getFloat("--USER__fontSize", EpubSettings.EPUB_DEFAULT_FONT_SIZE) - 75 + "%"));

        if (send) {
            sendEpubSettings("--USER__fontSize", sharedPref.getFloat("--USER__fontSize", EpubSettings.EPUB_DEFAULT_FONT_SIZE) + "%");
        }
    }

    public void advancedSetting() {
        advancedSettingsSubject.onNext(true);
    }

    /**
     * Uses EPUB_DEFAULT_FONT_SIZE when nothing is stored. A step past the maximum is dropped with
     * no save, send or analytics.
     */
    public void increaseTextSize() {
        float newFontSize = sharedPref.getFloat("--USER__fontSize", EpubSettings.EPUB_DEFAULT_FONT_SIZE) + EpubSettings.EPUB_FONT_SIZE_INCREMENTS;
        if (newFontSize <= EpubSettings.EPUB_MAX_FONT_SIZE) {
            sharedPref.save("--USER__fontSize", newFontSize);
            updateFontSizeText(true);
            services.analyticsService().logReaderSetting(SBAnalytics.AnalyticsReaderSetting.size, SBAnalytics.AnalyticsReaderSize.large.getName());
            services.analyticsService().registerGlobalProperty(SBAnalytics.SegmentSuperProps.readerFontSize.getName(), String.valueOf(newFontSize));

        }
    }

    /**
     * This is the mirror of increaseTextSize. A step below the minimum is dropped, and each
     * accepted step is logged as "small" with the new size.
     */
    public void decreaseTextSize() {
        float newFontSize = sharedPref.getFloat("--USER__fontSize", EpubSettings.EPUB_DEFAULT_FONT_SIZE) - EpubSettings.EPUB_FONT_SIZE_INCREMENTS;
        if (newFontSize >= EpubSettings.EPUB_MIN_FONT_SIZE) {
            sharedPref.save("--USER__fontSize", newFontSize);
            updateFontSizeText(true);
            services.analyticsService().logReaderSetting(SBAnalytics.AnalyticsReaderSetting.size, SBAnalytics.AnalyticsReaderSize.small.getName());
            services.analyticsService().registerGlobalProperty(SBAnalytics.SegmentSuperProps.readerFontSize.getName(), String.valueOf(newFontSize));
        }
    }
}
