/*
 * Two pass-throughs: the same search string goes either to the API or to the local database. Each
 * resulting observable is subscribed on networkScheduler. Nothing is cached or merged here; the
 * caller combines the two lists.
 */
package com.galrovio.serialboxV2.services;

import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.services.interfaces.IApiService;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.services.interfaces.ISearchService;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

/**
 * Searches serials in the local database and on the server; the screen shows both result lists.
 */
public class SearchService implements ISearchService {
    private final IDbService dbService;
    private final Scheduler networkScheduler;
    private final IApiService apiService;

    public SearchService(IDbService dbService, Scheduler networkScheduler, IApiService apiService) {
        this.dbService = dbService;
        this.networkScheduler = networkScheduler;
        this.apiService = apiService;
    }

    @Override
    public Observable<List<Serial>> remoteSearchSerials(String searchString) {
        return apiService.searchSerials(searchString).subscribeOn(networkScheduler);
    }

    @Override
    public Observable<List<Serial>> localeSearchSerials(String searchString) {
        // The local search also uses the network scheduler, which keeps the database query off the
        // calling thread.
        return dbService.searchSerials(searchString).subscribeOn(networkScheduler);
    }
}
