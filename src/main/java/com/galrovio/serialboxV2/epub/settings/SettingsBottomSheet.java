/*
 * Shows the reader settings as a bottom sheet bound to a SettingsViewModel that show() hands in.
 * onCreateView binds the layout, subscribes to the view model's close signal and sizes the sheet
 * by orientation once the dialog appears. Every way out (the close signal, a dismissal or a
 * missing view model) also finishes the host activity.
 */
package com.galrovio.serialboxV2.epub.settings;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.roughike.bottombar.R;
import com.galrovio.serialbox.databinding.LayoutEpubSettingsBinding;
import com.galrovio.serialboxV2.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public class SettingsBottomSheet extends BottomSheetDialogFragment {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SettingsViewModel settingsViewModel = null;

    /**
     * Ends the host activity as well as the sheet, so leaving settings also leaves the screen that
     * opened it.
     */
    private void close() {
        dismiss();
        getActivity().finish();
    }

    public static void show(FragmentActivity activity, SettingsViewModel settingsViewModel){
        SettingsBottomSheet settingsBottomSheet = new SettingsBottomSheet();
        // The view model sits in a plain field rather than in fragment arguments, so a fragment
        // rebuilt by the framework starts with it null.
        settingsBottomSheet.settingsViewModel = settingsViewModel;
        settingsBottomSheet.show(activity.getSupportFragmentManager(), SettingsBottomSheet.class.getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before the dialog is built, so that the theme applies to it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, com.serialboxpublish.serialbox.R.style.SettingsBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final LayoutEpubSettingsBinding binding = DataBindingUtil.inflate(inflater, com.serialboxpublish.serialbox.R.layout.layout_epub_settings, null, false);
        // Null when the framework recreated the fragment without show(); the sheet then closes
        // itself and the activity at once.
        if (settingsViewModel != null) {
            binding.setViewmodel(settingsViewModel);
            compositeDisposable.add(
                    settingsViewModel.getCloseSubject()
                    .observeOn(settingsViewModel.getUiScheduler())
                    .subscribe(o -> close())
            );
            getDialog().setOnShowListener((dialog -> {
                boolean isLandscape = getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(((BottomSheetDialog)dialog).findViewById(R.id.design_bottom_sheet));
                bottomSheetBehavior.setFitToContents(true);
                // With collapsing skipped, dragging down from expanded hides the sheet instead of
                // stopping at the peek height.
                bottomSheetBehavior.setSkipCollapsed(true);
                if (isLandscape) bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                else {
                    // Portrait peeks at 65% of the device height: a height of 2000 px gives a peek
                    // of 1300 px.
                    bottomSheetBehavior.setPeekHeight((int) (AppUtils.getDeviceSize(getActivity()).y * 0.65f));
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                // Any later dismissal, such as a swipe down, also runs close() and finishes the
                // activity.
                getDialog().setOnDismissListener((o -> close()));
            }));
        }
        else close();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // clear() drops the close subscription along with the view but keeps the container usable
        // for a later view.
        compositeDisposable.clear();
        super.onDestroyView();
    }

}
