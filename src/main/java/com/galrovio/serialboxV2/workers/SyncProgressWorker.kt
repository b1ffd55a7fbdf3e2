/*
 * WorkManager job that reads stored episode progress from the database service, sends it through
 * the API service, and deletes the same rows only after the server reports success. A false reply,
 * an API stream that ends with no item, or any error in the chain gives Result.retry, so the rows
 * stay stored until a later run sends them.
 */
package com.galrovio.serialboxV2.workers

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.galrovio.serialboxV2.services.interfaces.IServices

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Single

/**
 * Uploads the episode progress stored while offline; the rows are deleted once the server has them.
 */
class SyncProgressWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val services: IServices
) : RxWorker(appContext, workerParams) {

    override fun createWork(): Single<Result> {
        return services.dbService().fetchEpisodeProgress().flatMap { progresses ->
            if (progresses.isEmpty()) {
                // Nothing stored counts as success.
                Single.just(Result.success())
            } else {
                services.apiService().syncProgress(progresses)
                    .map { success ->
                        if (success) {
                            services.dbService().deleteProgress(progresses)
                            Result.success()
                        } else Result.retry()
                    }
                    .single(Result.retry())
            }
        }.onErrorReturn { Result.retry() }
    }
}
