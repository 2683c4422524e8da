package store;

import androidx.work.WorkerFactory;

/** WorkManager's WorkerFactory, as the application keeps it. */
public abstract class Store extends WorkerFactory {
}
