package androidx.hilt.work;

import androidx.work.ListenableWorker;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.util.Map;

import javax.inject.Provider;

/**
 * Stand-in of androidx.hilt:hilt-work (not served): the HiltWorkerFactory over the map the
 * *Worker_HiltModule files fill, keyed by the worker's class name.
 */
@Module
public abstract class HiltWrapper_WorkerFactoryModule {
    @Multibinds
    abstract Map<String, WorkerAssistedFactory<? extends ListenableWorker>> workerFactoriesMap();

    @Provides
    static HiltWorkerFactory provideFactory(
            Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        return new HiltWorkerFactory(workerFactories);
    }
}
