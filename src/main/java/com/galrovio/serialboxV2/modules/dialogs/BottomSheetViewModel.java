package com.galrovio.serialboxV2.modules.dialogs;

import com.galrovio.serialboxV2.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public abstract class BottomSheetViewModel extends BaseViewModel {
    private boolean active = false;
    /**
     * PublishSubject keeps no history, so a subscriber added after close() never sees that event.
     */
    private final PublishSubject<Boolean> closeActionSubject = PublishSubject.create();

    /**
     * Emits a close event for the bottom sheet.
     */
    public void close() {
        // Only emits the event. The active flag stays as it was until hide() runs.
        closeActionSubject.onNext(true);
    }

    /**
     * Hide the dialog.
     */
    public void hide() {
        this.active = false;
    }

    /**
     * Returns `true` while the bottom sheet is shown, `false` otherwise.
     */
    protected boolean isActive() {
        return this.active;
    }

    public void show() {
        this.active = true;
    }

    /**
     * Observe the close action of this {@code BottomSheetViewModel}
     * @return an Observable that emits a "true" event when the sheet should close.
     */
    public Observable<Boolean> subscribeCloseAction() {
        return this.closeActionSubject;
    }
}
