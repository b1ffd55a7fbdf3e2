/*
 * Holds the observable state that a bottom sheet binds to, and turns its button clicks into Action
 * events. The two mode methods only change modeSelected and leave the sheet open. Every other
 * button goes through send, which pushes an Action to actionSubject and then closes the sheet.
 */
package com.galrovio.serialboxV2.modules.player;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galrovio.serialboxV2.modules.dialogs.BottomSheetViewModel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The player's "more" bottom sheet. modeSelected and flowReaderEnabled are the player's own fields
 * (0 flow reader, 1 cover art); the other actions go to the player through subscribeActions and
 * close the sheet.
 */
public class AudioMoreViewModel extends BottomSheetViewModel {
    /**
     * Each constant comes from one button method below, for example membershipClicked() sends
     * Membership.
     */
    public enum Action {Buy, Membership, Share, SwitchToReading, ViewDetails}

    private final ObservableInt modeSelected = new ObservableInt(0);
    private final ObservableBoolean flowReaderEnabled = new ObservableBoolean(false);
    private final ObservableBoolean hideBuyButton = new ObservableBoolean(false);
    private final ObservableBoolean member = new ObservableBoolean(false);
    private final ObservableBoolean purchased = new ObservableBoolean(false);
    private final ObservableField<String> membershipPrice = new ObservableField<>("");
    private final ObservableField<String> price = new ObservableField<>("");
    /**
     * A PublishSubject keeps no history, so an action sent before anyone subscribes is lost.
     */
    private final PublishSubject<Action> actionSubject = PublishSubject.create();

    public ObservableInt getModeSelected() {
        return modeSelected;
    }

    public ObservableBoolean getFlowReaderEnabled() {
        return flowReaderEnabled;
    }

    public ObservableBoolean getHideBuyButton() {
        return hideBuyButton;
    }

    public ObservableBoolean getMember() {
        return member;
    }

    public ObservableBoolean getPurchased() {
        return purchased;
    }

    public ObservableField<String> getMembershipPrice() {
        return membershipPrice;
    }

    public ObservableField<String> getPrice() {
        return price;
    }

    /**
     * Emits the action first and then closes the sheet.
     */
    private void send(Action action) {
        actionSubject.onNext(action);
        close();
    }

    public void buy() {
        send(Action.Buy);
    }

    /**
     * Unlike the other buttons, the mode setters emit nothing; views see the change through
     * modeSelected.
     */
    public void coverArtSelected() {
        modeSelected.set(1);
    }

    public void flowReaderSelected() {
        modeSelected.set(0);
    }

    public void membershipClicked() {
        send(Action.Membership);
    }

    public void share() {
        send(Action.Share);
    }

    public void switchToReading() {
        send(Action.SwitchToReading);
    }

    public void viewDetails() {
        send(Action.ViewDetails);
    }

    /**
     * Package-private and typed as Observable, so outside callers can listen but cannot push
     * actions.
     */
    Observable<Action> subscribeActions() {
        return actionSubject;
    }
}
