/*
 * Backs a bottom sheet for choosing audio playback speed. The list is a header followed by one
 * option per entry in the speed string array, and the option whose parsed value equals the saved
 * PREFS_SPEED preference starts out selected. Tapping an option moves the selection, saves the new
 * speed, passes it to the audio service and publishes a label such as "2X" or "1.5X". The label
 * goes out on a BehaviorSubject, so each new subscriber first receives the latest label. The same
 * string array is read when the list is built and when a tap is handled, which keeps option
 * indexes aligned with array positions.
 */
package com.galrovio.serialboxV2.modules.player;

import androidx.databinding.ObservableArrayList;

import com.serialboxpublish.serialbox.BR;
import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.modules.dialogs.BottomSheetViewModel;
import com.galrovio.serialboxV2.modules.dialogs.HeaderItemViewModel;
import com.galrovio.serialboxV2.modules.dialogs.OptionItemViewModel;
import com.galrovio.serialboxV2.utils.OnItemClickListener;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class AudioSpeedViewModel extends BottomSheetViewModel {
    public final ObservableArrayList<BaseViewModel> items = new ObservableArrayList<>();
    private final HeaderItemViewModel headerViewModel = new HeaderItemViewModel();
    private final BehaviorSubject<String> changeSpeedSubject = BehaviorSubject.create();
    /**
     * Stays null when no option's value equals the saved speed, for example when the saved value
     * is not in the array.
     */
    private OptionItemViewModel lastSelectedOption;

    /**
     * Keeps at most one option selected by clearing the previous choice before marking the tapped
     * one.
     */
    private final OnItemClickListener<OptionItemViewModel> onItemClickListener = viewModel -> {
        if (lastSelectedOption != null) {
            lastSelectedOption.selected.set(false);
        }
        viewModel.selected.set(true);
        lastSelectedOption = viewModel;

        // index counts options only, starting at zero and excluding the header, so it is a direct
        // position in the speed string array.
        onItemSelected(viewModel.index);
    };

    public final OnItemBind<BaseViewModel> onItemBind = (itemBinding, position, item) -> {
        if (item instanceof HeaderItemViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.bottom_sheet_header_item);
        } else {
            itemBinding.set(BR.viewmodel, R.layout.bottom_sheet_list_item);
            itemBinding.bindExtra(BR.listener, onItemClickListener);
        }
    };

    public AudioSpeedViewModel() {
        initialize();
    }

    private void initialize() {
        headerViewModel.setHeaderIcon(R.drawable.ic_speeddial);
        headerViewModel.setHeaderTxt(getString(R.string.audio_speed_title));
        // The list must be filled before the first event is sent.
        loadItems();

        //Trigger the speed change event..
        sendSpeedChangeEvent();
    }

    private void loadItems() {
        items.add(headerViewModel);

        String[] speedOpts = resourceLoader.getStringArray(R.array.audio_speed_options);
        float savedSpeed = sharedPref.getFloat("PREFS_SPEED", 1.0F);

        int i = 0;
        for (String speedOption : speedOpts) {
            // Exact float comparison: "1.5" parses to the same float that was saved for 1.5, and
            // the default of 1.0 matches a "1" or "1.0" entry.
            boolean isSelected = (Float.parseFloat(speedOption.trim()) == savedSpeed);
            OptionItemViewModel itemViewModel = new OptionItemViewModel(speedOption, isSelected, i);
            items.add(itemViewModel);
            i++;

            if (isSelected) {
                lastSelectedOption = itemViewModel;
            }
        }
    }

    private void onItemSelected(int position) {
        String[] speedOpts = resourceLoader.getStringArray(R.array.audio_speed_options);
        // Re-reads the array so a tap at position 2 parses the third speed string, the same entry
        // loadItems numbered 2.
        float selectedSpeed = Float.parseFloat(speedOpts[position].trim());

        //Save speed selected by the user..
        sharedPref.save("PREFS_SPEED", selectedSpeed);
        services.audioService().changePlaybackSpeed(selectedSpeed);
        sendSpeedChangeEvent();
    }

    private void sendSpeedChangeEvent() {
        float savedSpeed = sharedPref.getFloat("PREFS_SPEED", 1.0F);
        // Worked cases: a saved 2.0 casts to 2, the values are equal, and the label is "2X" rather
        // than "2.0X"; a saved 1.25 casts to 1, the values differ, and the label is "1.25X".
        int wholeSpeed = (int) savedSpeed;

        if (wholeSpeed == savedSpeed) {
            changeSpeedSubject.onNext(wholeSpeed + "X");
        } else {
            changeSpeedSubject.onNext(savedSpeed + "X");
        }
    }

    /**
     * Subscribers immediately receive the latest label, including the one emitted during
     * construction.
     */
    Observable<String> subscribeSpeedChanges() {
        return changeSpeedSubject;
    }
}
