/*
 * Deletes audio and epub download files whose last modification is older than MAX_DIFF_TIME, then
 * reports success whatever the outcome of each deletion.
 */
package com.galrovio.serialboxV2.workers

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.galrovio.serialboxV2.services.ResourceLoader

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.Date

const val MAX_DIFF_TIME = 1209600000 // 14 days in ms

class CleanUnusedFilesWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val resourceLoader: ResourceLoader
) : RxWorker(appContext, workerParams) {

    override fun createWork(): Single<Result> {
        // A folder whose listing is null, because it is not a directory or cannot be read,
        // contributes no files.
        val files =
            (resourceLoader.audioFolder.listFiles() ?: emptyArray()) + (resourceLoader.epubDownloadFolder.listFiles()
                ?: emptyArray())
        if (files.isNotEmpty()) {
            val now = Date().time
            val disposable = CompositeDisposable()
            // With no scheduler the subscription runs on this thread, so every deletion finishes
            // before the result is returned. For example, a file last changed 15 days ago is
            // 1,296,000,000 ms old, above the limit, and is deleted.
            disposable.add(Observable.fromArray(*files).subscribe { file ->
                if (now - file.lastModified() > MAX_DIFF_TIME) {
                    file.delete()
                }
            })
        }
        return Single.just(Result.success())
    }
}
