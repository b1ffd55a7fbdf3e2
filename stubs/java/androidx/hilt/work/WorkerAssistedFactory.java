package androidx.hilt.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Stand-in of androidx.hilt:hilt-work (not served): builds one kind of worker from what WorkManager
 * hands over; everything else the worker needs comes from the component.
 */
public interface WorkerAssistedFactory<T extends ListenableWorker> {
    @NonNull
    T create(@NonNull Context appContext, @NonNull WorkerParameters parameters);
}
