/*
 * Declares serial search by string, remote and local, each returning the matching serials as an
 * Observable list.
 */
package com.galrovio.serialboxV2.services.interfaces;

import com.galrovio.serialboxV2.model.Serial;

import io.reactivex.Observable;

import java.util.List;

public interface ISearchService {
    Observable<List<Serial>> remoteSearchSerials(String searchString);

    Observable<List<Serial>> localeSearchSerials(String searchString);
}
