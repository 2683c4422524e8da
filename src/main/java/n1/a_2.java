package n1;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * Hilt's HiltWorkerFactory: the map is keyed by worker class name and gives that worker's assisted
 * factory; a name not in the map returns null so WorkManager's default factory makes the worker.
 */
public final class a_2 extends store.Store {
    private final Map<String, ? extends Provider<?>> workerFactories;

    public a_2(Map<String, ? extends Provider<?>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<?> provider = workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        return ((WorkerAssistedFactory) provider.get()).create(appContext, workerParameters);
    }

    /** Hilt's WorkerAssistedFactory. */
    public interface WorkerAssistedFactory {
        ListenableWorker create(Context context, WorkerParameters parameters);
    }
}
