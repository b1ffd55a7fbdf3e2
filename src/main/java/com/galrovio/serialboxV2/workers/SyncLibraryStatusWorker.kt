/*
 * Sends the library status of the seasons returned by fetchUnSyncSeasons to the API, then saves
 * them with the synced flag set. Each emitted list passes through the API call and the database
 * save and ends as a Boolean, which becomes success or retry, so WorkManager runs the job again
 * when the server reports failure.
 */
package com.galrovio.serialboxV2.workers

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.galrovio.serialboxV2.services.interfaces.IServices

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.Single

class SyncLibraryStatusWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val services: IServices
) : RxWorker(appContext, workerParams) {

    override fun createWork(): Single<Result> {
        return services.dbService().fetchUnSyncSeasons().toObservable()?.let { observableSeasons ->
            observableSeasons.flatMap { syncSeasonList ->
                if (syncSeasonList.isEmpty()) {
                    Observable.just(true)
                } else {
                    services.apiService().syncSeasonStatus(syncSeasonList)?.flatMap { success ->
                        if (success) {
                            // Each season is flagged before the save so the stored copy carries
                            // the synced status.
                            for (sync in syncSeasonList) sync.isLibraryStatusSynced = true
                            services.dbService()
                                    .saveSeasons(syncSeasonList, true)
                                    .map { true }
                        } else {
                            Observable.just(success)
                        }
                    }
                }
            }?.map { success ->
                if (success) {
                    Result.success()
                } else Result.retry()
            }?.single(Result.retry())
        } ?: Single.create {
            Result.failure()
        }
    }
}
