/*
 * Backs the advanced reader settings screen by keeping UI-bound values for text alignment, page
 * margin, line height, word spacing, letter spacing and column count in step with stored
 * preferences under "--USER__" keys. The constructor runs init, which loads each stored value into
 * its field without sending anything, and subscribes to the alignment flag so every toggle is
 * saved and forwarded through sendEpubSettings. Each increase or decrease method reads the stored
 * float, moves it by one step, and saves it only while it stays inside its min and max constants.
 * It then calls the matching update method, which rewrites the label and sends the new value.
 * pageCountEnable starts false and is set only by refresh, so column choices are ignored until
 * refresh has run with scrolling off.
 */
package com.galrovio.serialboxV2.epub.settings;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.base.NavViewModel;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.Constants.Prefs.EpubSettings;
import com.galrovio.serialboxV2.utils.rx.RxUtils;

public class EpubAdvancedSettingsViewModel extends NavViewModel {
    /**
     * True when the stored text alignment equals the justify value; init's subscription turns each
     * toggle back into a saved value.
     */
    public final ObservableBoolean justifiedAlignment = new ObservableBoolean();
    public final ObservableField<String> pageMargin = new ObservableField<>("");
    public final ObservableField<String> lineHeight = new ObservableField<>("");
    public final ObservableField<String> wordSpacing = new ObservableField<>("");
    public final ObservableField<String> letterSpacing = new ObservableField<>("");
    /**
     * The -1 start value is replaced in init by the stored column count, or by 0 when none can be
     * parsed; 0 means auto in selectPagination.
     */
    public final ObservableInt columnPagination = new ObservableInt(-1);
    public final ObservableBoolean onTablet = new ObservableBoolean();
    /**
     * Set only in refresh. While false, selectPagination returns before changing anything.
     */
    public final ObservableBoolean pageCountEnable = new ObservableBoolean();

    public EpubAdvancedSettingsViewModel() {
        init();
    }

    private void init() {
        onTablet.set(resourceLoader.isTablet());

        // Justified.
        justifiedAlignment.set(sharedPref.getString("--USER__textAlign").equals(
                Constants.Prefs.EpubSettings.EPubSettings.TextAlignJustify.getValue()));
        // Each emitted flag is saved as justify or start, and the value sent is read back from
        // prefs, so the reader receives exactly what was stored.
        mCompositeDisposable.add(RxUtils.toObservable(justifiedAlignment)
                .subscribe(justified -> {
                    sharedPref.save("--USER__textAlign",
                            justified ? Constants.Prefs.EpubSettings.EPubSettings.TextAlignJustify.getValue()
                                    : Constants.Prefs.EpubSettings.EPubSettings.TextAlignStart.getValue());
                    sendEpubSettings("--USER__textAlign",
                            sharedPref.getString("--USER__textAlign"));
                }));

        // Columns.
        int savedPagination = 0;
        // A stored "2" becomes 2. "auto", or any value parseInt cannot read, throws, and the empty
        // catch leaves 0, which is the same id selectPagination uses for auto.
        try {
            savedPagination = Integer.parseInt(sharedPref.getString("--USER__colCount"));
        } catch (Exception ignore) {}
        columnPagination.set(savedPagination);

        // Load from SPF.
        updateMarginText(false);
        // init passes false to these update methods, so loading stored values only fills the
        // labels and sends nothing.
        updateLineHeightText(false);
        updateWordSpacingText(false);
        updateLetterSpacingText(false);
    }

    /**
     * Formats the stored margin into the page_margin string. With send true it also forwards the
     * margin, with no unit appended, unlike word and letter spacing.
     */
    private void updateMarginText(boolean send) {
        pageMargin.set(String.format(resourceLoader.getText(R.string.page_margin),
                sharedPref.get("--USER__pageMargins")));
        if (send) {
            sendEpubSettings("--USER__pageMargins", sharedPref.get("--USER__pageMargins"));
        }
    }

    /**
     * Same pattern for line height. The value is sent without a unit, and the label shows the raw
     * stored number.
     */
    private void updateLineHeightText(boolean send) {
        if (send) {
            sendEpubSettings("--USER__lineHeight", sharedPref.get("--USER__lineHeight"));
        }
        lineHeight.set(String.format(resourceLoader.getText(R.string.line_height),
                sharedPref.get("--USER__lineHeight")));
    }

    /**
     * Word spacing is sent with "rem" appended, while the label shows only the bare stored number.
     */
    private void updateWordSpacingText(boolean send) {
        if (send) {
            sendEpubSettings("--USER__wordSpacing",
                    sharedPref.get("--USER__wordSpacing") + "rem");
        }
        wordSpacing.set(String.format(resourceLoader.getText(R.string.word_spacing),
                sharedPref.get("--USER__wordSpacing")));
    }

    /**
     * Letter spacing is sent with "em" appended, while the label shows only the bare stored
     * number.
     */
    private void updateLetterSpacingText(boolean send) {
        if (send) {
            sendEpubSettings("--USER__letterSpacing",
                    sharedPref.get("--USER__letterSpacing") + "em");
        }
        letterSpacing.set(String.format(resourceLoader.getText(R.string.letter_spacing),
                sharedPref.get("--USER__letterSpacing")));
    }

    /**
     * If adding one step would pass EPUB_MAX_PAGE_MARGIN, nothing is saved or sent, so the stored
     * value stays at the last accepted step.
     */
    public void increaseMargin() {
        float newMargin = sharedPref.getFloat("--USER__pageMargins") + EpubSettings.EPUB_PAGE_MARGIN_INCREMENTS;
        if (newMargin <= EpubSettings.EPUB_MAX_PAGE_MARGIN) {
            sharedPref.save("--USER__pageMargins", newMargin);
            updateMarginText(true);
        }
    }

    /**
     * This is the mirror of increaseMargin. A result below EPUB_MIN_PAGE_MARGIN is dropped without
     * saving or sending.
     */
    public void decreaseMargin() {
        float newMargin = sharedPref.getFloat("--USER__pageMargins") - EpubSettings.EPUB_PAGE_MARGIN_INCREMENTS;
        if (newMargin >= EpubSettings.EPUB_MIN_PAGE_MARGIN) {
            sharedPref.save("--USER__pageMargins", newMargin);
            updateMarginText(true);
        }
    }

    /**
     * Clamped at EPUB_MAX_LINE_HEIGHT. A rejected step leaves the label and stored value
     * unchanged.
     */
    public void increaseLineHeight() {
        float newLineHeight = sharedPref.getFloat("--USER__lineHeight") + EpubSettings.EPUB_LINE_HEIGHT_INCREMENTS;
        if (newLineHeight <= EpubSettings.EPUB_MAX_LINE_HEIGHT) {
            sharedPref.save("--USER__lineHeight", newLineHeight);
            updateLineHeightText(true);
        }
    }

    /**
     * Clamped at EPUB_MIN_LINE_HEIGHT in the same way.
     */
    public void decreaseLineHeight() {
        float newLineHeight = sharedPref.getFloat("--USER__lineHeight") - EpubSettings.EPUB_LINE_HEIGHT_INCREMENTS;
        if (newLineHeight >= EpubSettings.EPUB_MIN_LINE_HEIGHT) {
            sharedPref.save("--USER__lineHeight", newLineHeight);
            updateLineHeightText(true);
        }
    }

    /**
     * Clamped at EPUB_MAX_WORD_SPACING. The saved float gets its "rem" unit only when sent.
     */
    public void increaseWordSpacing() {
        float newWordSpacing = sharedPref.getFloat("--USER__wordSpacing") + EpubSettings.EPUB_WORD_SPACING_INCREMENTS;
        if (newWordSpacing <= EpubSettings.EPUB_MAX_WORD_SPACING) {
            sharedPref.save("--USER__wordSpacing", newWordSpacing);
            updateWordSpacingText(true);
        }
    }

    /**
     * Clamped at EPUB_MIN_WORD_SPACING.
     */
    public void decreaseWordSpacing() {
        float newWordSpacing = sharedPref.getFloat("--USER__wordSpacing") - EpubSettings.EPUB_WORD_SPACING_INCREMENTS;
        if (newWordSpacing >= EpubSettings.EPUB_MIN_WORD_SPACING) {
            sharedPref.save("--USER__wordSpacing", newWordSpacing);
            updateWordSpacingText(true);
        }
    }

    /**
     * Clamped at EPUB_MAX_LETTER_SPACING. The saved float gets its "em" unit only when sent.
     */
    public void increaseLetterSpacing() {
        float newLetterSpacing = sharedPref.getFloat("--USER__letterSpacing") + EpubSettings.EPUB_LETTER_SPACING_INCREMENTS;
        if (newLetterSpacing <= EpubSettings.EPUB_MAX_LETTER_SPACING) {
            sharedPref.save("--USER__letterSpacing", newLetterSpacing);
            updateLetterSpacingText(true);
        }
    }

    /**
     * Clamped at EPUB_MIN_LETTER_SPACING.
     */
    public void decreaseLetterSpacing() {
        float newLetterSpacing = sharedPref.getFloat("--USER__letterSpacing") - EpubSettings.EPUB_LETTER_SPACING_INCREMENTS;
        if (newLetterSpacing >= EpubSettings.EPUB_MIN_LETTER_SPACING) {
            sharedPref.save("--USER__letterSpacing", newLetterSpacing);
            updateLetterSpacingText(true);
        }
    }

    /**
     * With no saved scroll value, scrolling counts as off here, as in the main settings, which
     * keeps column pagination enabled.
     */
    @Override
    public void refresh() {
        // The parent refresh runs first, and then pageCountEnable is recomputed from the current
        // scroll preference.
        super.refresh();
        // Column pagination is only available when scrolling is off.
        pageCountEnable.set(sharedPref.getString("--USER__scroll",
                Constants.Prefs.EpubSettings.EPubSettings.ScrollOff.getValue())
                .equals(Constants.Prefs.EpubSettings.EPubSettings.ScrollOff.getValue()));
    }

    /**
     * Id 0 is stored as "auto" and any other id as its decimal string. This is the reverse of the
     * parsing in init.
     */
    public void selectPagination(int id) {
        if (!pageCountEnable.get()) return;

        columnPagination.set(id);
        if (id == 0) {
            // Auto.
            sharedPref.save("--USER__colCount", "auto");
        } else {
            sharedPref.save("--USER__colCount", String.valueOf(id));
        }
        // The value sent is read back from prefs, so id 0 sends "auto" and id 2 sends "2".
        sendEpubSettings("--USER__colCount",
                sharedPref.getString("--USER__colCount"));
    }
}
