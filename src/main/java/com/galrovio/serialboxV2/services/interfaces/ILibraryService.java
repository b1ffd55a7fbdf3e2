/*
 * Contract for the user's library of seasons: a live list, a refresh with a refreshing flag,
 * search, filter and sort, and archive state for each season.
 */
package com.galrovio.serialboxV2.services.interfaces;

import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.modules.library.LibraryEntity;
import com.galrovio.serialboxV2.utils.Constants;

import io.reactivex.Observable;

import java.util.List;

public interface ILibraryService {

    Observable<List<LibraryEntity>> subscribeLibrarySeasons();

    void refresh();

    Observable<Boolean> subscribeLibraryRefreshing();

    String getSubscribedSeasonTxt(Season season);

    /**
     * Works on the list passed in rather than the live list. applySort then sorts an
     * already-filtered list.
     */
    Observable<List<LibraryEntity>> searchFilterAndSort(List<LibraryEntity> seasons, String query, Constants.LibraryFilters filters, Constants.LibrarySort sort);

    Observable<List<LibraryEntity>> applySort(List<LibraryEntity> filteredSeasons, Constants.LibrarySort sort);

    void setSeasonArchived(Season season, boolean isArchived);

    boolean isSeasonArchived(Season season);
}
