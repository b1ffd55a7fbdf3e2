/*
 * show() packs the recap string into the fragment's arguments under TEXT and shows the sheet
 * tagged with the class name. onCreateView reads the string back into a padded TextView inside a
 * ScrollView, so long recaps scroll.
 */
package com.galrovio.serialboxV2.epub.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * "Previously on" sheet with the episode's recap text. Closing it also finishes the hosting
 * activity, which is started only to show it (SettingsActivity with an episode id).
 */
public class PreviouslyOnBottomSheet extends BottomSheetDialogFragment {
    private static final String TEXT = "text";

    public static void show(FragmentActivity activity, String text) {
        PreviouslyOnBottomSheet sheet = new PreviouslyOnBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putString(TEXT, text);
        sheet.setArguments(arguments);
        sheet.show(activity.getSupportFragmentManager(), PreviouslyOnBottomSheet.class.getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, com.serialboxpublish.serialbox.R.style.SettingsBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Converts 16 dp to pixels: a density of 2.0 gives 32 px on every side. The cast
        // truncates, so a density of 1.33 gives 21.28, which becomes 21.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView text = new TextView(requireContext());
        text.setPadding(padding, padding, padding, padding);
        // Arguments survive recreation, so the text comes back after rotation without any saved
        // state. A null string leaves the view empty.
        text.setText(requireArguments().getString(TEXT));
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(text);
        return scrollView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Skips finishing during a configuration change, when the dialog is dismissed only to be
        // recreated. The null check covers a fragment that is no longer attached to an activity.
        if (getActivity() != null && !getActivity().isChangingConfigurations()) getActivity().finish();
    }
}
