/*
 * Turns a SearchView's text changes and data-binding observables into RxJava Flowables. Each
 * method builds its stream with Flowable.create: subscribing registers a listener or change
 * callback, each change pushes the current value to the emitter, and cancelling the subscription
 * removes that listener through setCancellable. Every stream uses the LATEST backpressure
 * strategy, so a slow consumer gets the newest value instead of a growing buffer. Only the boolean
 * variant can emit the current value at subscription; the others wait for the first change.
 */
package com.galrovio.serialboxV2.utils.rx;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class RxUtils {

    /**
     * A private constructor keeps the class a holder of static methods only.
     */
    private RxUtils() {
    }

    /**
     * Emits the query text on every change; submits are not emitted. The view holds a single query
     * listener, so subscribing replaces any listener already set, and cancelling clears it to
     * null.
     */
    public static Flowable<String> fromSearchView(final SearchView searchView) {
        return Flowable.create(e -> {
            // Add listener
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves submit handling to the SearchView's default
                    // behaviour.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    e.onNext(newText);
                    // Returning true tells the SearchView that the listener handled the change.
                    return true;
                }
            });

            // Destroy the listener when the consumer unsubs
            e.setCancellable(() -> searchView.setOnQueryTextListener(null));
        }, BackpressureStrategy.LATEST);
    }

    /**
     * With emitLast false, nothing is emitted until the value first changes after subscribing.
     */
    public static Flowable<Boolean> toObservable(final ObservableBoolean observableField) {
        return toObservable(observableField, false);
    }

    public static Flowable<Boolean> toObservable(final ObservableBoolean observableField, boolean emitLast) {
        return Flowable.create(e -> {

            // Add callback
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable dataBindingObservable, int i) {
                    // The identity check drops callbacks about any other observable, and the value
                    // is read again with get instead of being taken from the callback.
                    if (dataBindingObservable == observableField) {
                        e.onNext(observableField.get());
                    }
                }
            };
            observableField.addOnPropertyChangedCallback(callback);
            // The callback is registered before the current value is read, so a change made in
            // between still arrives as a later item.
            if (emitLast) {
                e.onNext(observableField.get());
            }

            // Destroy callback
            e.setCancellable(() -> observableField.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.LATEST);
    }

    /**
     * The field's new value is emitted on each change, with no initial item at subscription.
     */
    public static <T> Flowable<T> toObservable(final ObservableField<T> observableField) {
        return Flowable.create(e -> {

            // Add callback
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable dataBindingObservable, int i) {
                    if (dataBindingObservable == observableField) {
                        e.onNext(observableField.get());
                    }
                }
            };
            observableField.addOnPropertyChangedCallback(callback);

            // Destroy callback
            e.setCancellable(() -> observableField.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Same pattern as the generic field variant, with the int value boxed to Integer.
     */
    public static Flowable<Integer> toObservable(final ObservableInt observableField) {
        return Flowable.create(e -> {

            // Add callback
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable dataBindingObservable, int i) {
                    if (dataBindingObservable == observableField) {
                        e.onNext(observableField.get());
                    }
                }
            };
            observableField.addOnPropertyChangedCallback(callback);

            // Destroy callback
            e.setCancellable(() -> observableField.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Every kind of list change (full change, range change, insert, move or remove) leads to one
     * emission of the whole list; the range arguments are ignored.
     */
    public static <T> Flowable<List<T>> toObservable(final ObservableList<T> list) {
        return Flowable.create(e -> {

            // Add callback
            ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
                @Override
                public void onChanged(ObservableList observableList) {
                    onListChanged(observableList);
                }

                @Override
                public void onItemRangeChanged(ObservableList observableList, int i, int i2) {
                    onListChanged(observableList);
                }

                @Override
                public void onItemRangeInserted(ObservableList observableList, int i, int i2) {
                    onListChanged(observableList);
                }

                @Override
                public void onItemRangeMoved(ObservableList observableList, int i, int i2, int i3) {
                    onListChanged(observableList);
                }

                @Override
                public void onItemRangeRemoved(ObservableList observableList, int i, int i2) {
                    onListChanged(observableList);
                }

                // All five callbacks route here, so the identity check and the copy are done in
                // one place.
                private void onListChanged(ObservableList observableList) {
                    if (list == observableList) {
                        // A copy of the list is emitted, so later edits do not show through in
                        // an item already emitted.
                        e.onNext(new ArrayList<>(list));
                    }
                }
            };
            // No item is emitted when subscribing, so a subscriber sees the list only after its
            // first change.
            list.addOnListChangedCallback(callback);

            // Destroy callback
            e.setCancellable(() -> list.removeOnListChangedCallback(callback));
        }, BackpressureStrategy.LATEST);
    }

}
