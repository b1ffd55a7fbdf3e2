/*
 * Backs the sleep-timer bottom sheet. The list is a header followed by one option per timer
 * string, all starting unselected. A tap on an unselected option marks it and sends its zero-based
 * index to setAudioSleepTimer. The audio service's sleep-timer stream then sets the header icon,
 * text and active flag, confirms the selection, and publishes the active flag to subscribers only
 * when it changes. For timed timers, a one-second interval refreshes a countdown in the header:
 * show() restarts it, hide() stops it and cleanup() disposes it for good.
 */
package com.galrovio.serialboxV2.modules.player;

import androidx.databinding.ObservableArrayList;

import com.serialboxpublish.serialbox.BR;
import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.model.SleepTimer;
import com.galrovio.serialboxV2.model.SleepTimerInfo;
import com.galrovio.serialboxV2.modules.dialogs.BottomSheetViewModel;
import com.galrovio.serialboxV2.modules.dialogs.HeaderItemViewModel;
import com.galrovio.serialboxV2.modules.dialogs.OptionItemViewModel;
import com.galrovio.serialboxV2.utils.AppUtils;
import com.galrovio.serialboxV2.utils.OnItemClickListener;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.joda.time.DateTime;

public class AudioTimerViewModel extends BottomSheetViewModel {
    public final ObservableArrayList<BaseViewModel> items = new ObservableArrayList<>();
    private final HeaderItemViewModel headerViewModel = new HeaderItemViewModel();
    private final BehaviorSubject<Boolean> timerStateSubject = BehaviorSubject.create();
    /**
     * Holds only the countdown interval, kept apart from mCompositeDisposable so it can be cleared
     * on hide and on each new timer state without ending the timer-state subscription.
     */
    private final CompositeDisposable localDisposable = new CompositeDisposable();
    private OptionItemViewModel lastSelectedOption;
    /**
     * Null until the service emits its first state; until then updateTimerView and
     * registerExpiryTimer do nothing.
     */
    private SleepTimerInfo sleepTimerInfo = null;

    private final OnItemClickListener<OptionItemViewModel> onItemClickListener = viewModel -> {
        // A tap on the already selected option returns early, so the same timer is not sent to the
        // service again.
        if (viewModel.selected.get()) return;

        changeLastItemState(viewModel);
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

    /**
     * Shared by taps and service updates so that only one option ever shows as selected.
     */
    private void changeLastItemState(OptionItemViewModel model) {
        if (lastSelectedOption != null) {
            lastSelectedOption.selected.set(false);
        }
        model.selected.set(true);
        lastSelectedOption = model;
    }

    public AudioTimerViewModel() {
        initialize();
    }

    private void initialize() {
        headerViewModel.setHeaderIcon(R.drawable.ic_audio_timer);
        headerViewModel.setHeaderTxt(getString(R.string.sleep_timer));
        loadItems();
        subscribeTimerInfoStates();
    }

    private void loadItems() {
        items.add(headerViewModel);

        String[] timerOpts = resourceLoader.getStringArray(R.array.audio_timer_options);
        int i = 0;
        for (String timerOption : timerOpts) {
            boolean isSelected = false;
            OptionItemViewModel itemViewModel = new OptionItemViewModel(timerOption, isSelected, i);
            items.add(itemViewModel);
            i++;
        }
    }

    //Position start with zero index..
    private void onItemSelected(int position) {
        // Position counts options only, with the header excluded, so the first timer string is 0.
        services.audioService().setAudioSleepTimer(position);
    }

    private void registerExpiryTimer() {
        // Clearing first means repeated show calls or state changes never leave two intervals
        // running.
        localDisposable.clear();

        if (sleepTimerInfo != null && (sleepTimerInfo.getSleepTimer() == SleepTimer.Other)) {
            // Timed sleep timers show a countdown in the header, refreshed every second
            updateTimerView();
            // Ticks arrive on networkScheduler and switch to uiScheduler before the header text is
            // changed.
            localDisposable.add(Observable.interval(1L, TimeUnit.SECONDS, networkScheduler)
                    .observeOn(uiScheduler)
                    .subscribe(interval -> updateTimerView()));
        }
    }

    private void updateTimerView() {
        if (sleepTimerInfo != null && sleepTimerInfo.getSleepTimer() == SleepTimer.Other) {
            // After expiry the condition fails, so the header keeps the last countdown text it
            // showed.
            if (DateTime.now().getMillis() < sleepTimerInfo.getExpiryTime()) {
                long millisLeft = sleepTimerInfo.getExpiryTime() - DateTime.now().getMillis();
                // The remaining time is cast to int before formatting; for example, 90000 ms left
                // passes 90000 to AppUtils.formatTime.
                String updatedHeaderTxt = getString(R.string.sleep_timer) + " - " + AppUtils.formatTime((int) millisLeft);
                headerViewModel.setHeaderTxt(updatedHeaderTxt);
            }
        }
    }

    private void subscribeTimerInfoStates() {
        mCompositeDisposable.add(services.audioService().subscribeSleepTimerChanges()
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe(timerInfo -> {
                    sleepTimerInfo = timerInfo;
                    // Every state except TurnOffTimer counts as active.
                    boolean active = timerInfo.getSleepTimer() != SleepTimer.TurnOffTimer;
                    headerViewModel.active.set(active);
                    // Stops any running countdown before the switch; only the Other case starts a
                    // new one through registerExpiryTimer.
                    localDisposable.clear();
                    timerStateSubject.onNext(active);

                    switch (timerInfo.getSleepTimer()) {
                        case EndOfEpisode:
                            headerViewModel.setHeaderIcon(R.drawable.ic_audio_timer_active);
                            headerViewModel.setHeaderTxt(getString(R.string.sleep_timer) + " - " + getString(R.string.end_of_episode));
                            // EndOfEpisode selects the second-to-last item and TurnOffTimer the
                            // last, so the timer string array must end with those two options in
                            // that order.
                            changeLastItemState((OptionItemViewModel) items.get(items.size() - 2));
                            break;
                        case TurnOffTimer:
                            headerViewModel.setHeaderIcon(R.drawable.ic_audio_timer);
                            headerViewModel.setHeaderTxt(getString(R.string.sleep_timer));
                            changeLastItemState((OptionItemViewModel) items.get(items.size() - 1));
                            break;
                        case Other:
                            // Adding 1 skips the header at position 0, so a service index of 0
                            // selects items[1], the first option.
                            changeLastItemState((OptionItemViewModel) items.get(timerInfo.getIndex() + 1));
                            registerExpiryTimer();
                            headerViewModel.setHeaderIcon(R.drawable.ic_audio_timer_active);
                            break;
                        default:
                            break;
                    }
                }));
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // Dispose, unlike clear, also disposes anything added later, so this runs only when the
        // view model is finished with.
        localDisposable.dispose();
    }

    @Override
    public void hide() {
        super.hide();
        // Stops the countdown while the sheet is hidden; show() restarts it.
        localDisposable.clear(); //Clean the timer..
    }

    public void setTintColor(int color) {
        headerViewModel.tintColor.set(color);
    }

    Observable<Boolean> subscribeTimerState() {
        // distinctUntilChanged keeps repeated emissions of one state, such as successive timed
        // timers, from notifying subscribers again.
        return timerStateSubject.distinctUntilChanged();
    }

    @Override
    public void show() {
        super.show();
        // Restarts the countdown that hide() cleared, if the current timer is a timed one.
        registerExpiryTimer();
    }
}
