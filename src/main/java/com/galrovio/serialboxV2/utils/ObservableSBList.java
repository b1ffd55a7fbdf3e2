package com.galrovio.serialboxV2.utils;

import androidx.databinding.ObservableArrayList;

import java.util.Collection;

/**
 * An observable list whose whole content can be replaced in one step.
 */
public class ObservableSBList<T> extends ObservableArrayList<T> {
    public void resetAddAll(Collection<? extends T> items) {
        clear();
        addAll(items);
    }
}
