/*
 * View model for one serial entry in a list. On construction it loads the serial by id and fills
 * name and imageUrl for data binding. Delete and navigate requests are not handled here: each one
 * publishes this item on a subject passed in by the creator, which can identify the item through
 * mSerialId.
 */
package com.galrovio.serialboxV2.modules.more;

import android.util.Log;

import androidx.databinding.ObservableField;

import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.model.Serial;

import io.reactivex.subjects.PublishSubject;

public class SerialItemViewModel extends BaseViewModel {
  public final ObservableField<String> name = new ObservableField<>();
  public final ObservableField<String> imageUrl = new ObservableField<>();
  /**
   * Starts as false, and nothing in this class changes it.
   */
  public final ObservableField<Boolean> isEditing = new ObservableField<>(false);
  public final PublishSubject<SerialItemViewModel> deleteSubject;
  public final PublishSubject<SerialItemViewModel> navigateSubject;

  public final String mSerialId;

  public SerialItemViewModel(PublishSubject<SerialItemViewModel> deleteSubject, PublishSubject<SerialItemViewModel> navigateSubject,
                             String serialId) {
    super();
    this.deleteSubject = deleteSubject;
    this.navigateSubject = navigateSubject;
    this.mSerialId = serialId;
    // The fetch runs on networkScheduler and updates the fields on uiScheduler. Its subscription
    // joins mCompositeDisposable, so it is disposed whenever that composite is. On error the
    // fields keep their current values and only a log entry is written.
    mCompositeDisposable.add(dataProvider.fetchSerial(serialId)
        .subscribeOn(networkScheduler)
        .observeOn(uiScheduler)
        .subscribe((Serial serial) -> {
          name.set(serial.getTitle());
          imageUrl.set(serial.getCoverImage().getUrl());
        }, throwable -> Log.e("SerialItemViewModel", "Could not load serial " + serialId, throwable)));

  }

  public void delete() {
    deleteSubject.onNext(this);
  }

  public void navigateToEpisodes() {
    navigateSubject.onNext(this);
  }
}
