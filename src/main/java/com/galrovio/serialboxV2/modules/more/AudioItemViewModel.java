/*
 * Builds one list row's display name and handles its deletion. It looks up the episode's season,
 * then that season's serial, off the UI thread, and sets the combined name on the UI scheduler.
 * delete() removes the episode's download and emits this view model on the shared subject so its
 * owner can react.
 */
package com.galrovio.serialboxV2.modules.more;

import android.util.Log;
import android.util.Pair;

import androidx.databinding.ObservableField;

import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class AudioItemViewModel extends BaseViewModel {
    public final Episode mEpisode;
    public final ObservableField<String> name = new ObservableField<>();
    public final PublishSubject<AudioItemViewModel> deleteSubject;
    public final ObservableField<Boolean> isEditing = new ObservableField<>(false);

    public AudioItemViewModel(PublishSubject<AudioItemViewModel> deleteSubject, Episode episode) {
        super();
        this.deleteSubject = deleteSubject;
        this.mEpisode = episode;

        // The serial lookup needs the season's serial id, so it is chained inside flatMap; the
        // subscription goes into mCompositeDisposable instead of being dropped.
        mCompositeDisposable.add(
                dataProvider.fetchSeason(episode.getSeasonId())
                        .subscribeOn(networkScheduler)
                        .flatMap(season -> dataProvider.fetchSerial(season.getSerialId())
                                .subscribeOn(networkScheduler)
                                .flatMap(serial -> Observable.just(new Pair<Season, Serial>(season, serial))))
                        .observeOn(uiScheduler)
                        .subscribe(episodeSerialPair -> {

                            // For serial title T, season number 2 and episode display 5 this gives
                            // "T, ", then R.string.season formatted with 2, then " - 5".
                            name.set(episodeSerialPair.second.getTitle() + ", " +
                                    String.format(getString(R.string.season), episodeSerialPair.first.getSeasonNumber()) + " - " + mEpisode.getNumberDisplay());

                        }, throwable -> {
                            // errors are logged; the name simply stays unset
                            Log.e("AudioItemViewModel", "Failed to load season or serial for episode", throwable);
                        })
        );

    }

    /**
     * The download service is asked to delete before the subject emits.
     */
    public void delete() {
       services.downloadService().delete(mEpisode);
       deleteSubject.onNext(this);
    }

}
