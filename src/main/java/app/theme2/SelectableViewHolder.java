package app.theme2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.diary.lookup.AdDataSource;
import app.flow2.FlowStoreHolder;
import app.flow2.Database;

import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive;

/**
 * The Drive worker's assisted factory: WorkManager hands in the context and parameters, the
 * singleton component the status source the Mine screen observes.
 */
public final class SelectableViewHolder implements n1.a_2.WorkerAssistedFactory {
    public final SingletonProvider provider;

    public SelectableViewHolder(SingletonProvider provider) {
        this.provider = provider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters parameters) {
        AppSingletonComponent app = provider.singletonComponent;
        AdDataSource statusSource = new AdDataSource((Database) app.diaryImageRepositoryProvider.get(), (FlowStoreHolder) app.flowStoreProvider.get());
        return new WorkerManagerForGoogleDrive(context, parameters, statusSource);
    }
}
