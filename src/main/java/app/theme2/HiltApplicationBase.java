/*
 * Base application class. It owns the singleton component manager, and on the first onCreate it
 * registers the Google Drive worker factory in the app's store before the platform's own startup
 * runs.
 */
package app.theme2;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import inject.ComponentHolder;

import com.torvavel.journal.DiaryApplication;
import com.google.common.collect.ImmutableMap;

public abstract class HiltApplicationBase extends Application implements ComponentHolder {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new u2.k_2(this, 18));
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag stops a repeat onCreate from replacing the store. The cast below also means any
        // subclass that is not a DiaryApplication fails with a ClassCastException.
        if (!this.injected) {
            this.injected = true;
            AppOpenAdLoadCallback appComponent = (AppOpenAdLoadCallback) this.componentManager.generatedComponent();
            DiaryApplication application = (DiaryApplication) this;
            // Only the Drive worker is registered, and the map holds its provider rather than a
            // built value.
            ImmutableMap factoryMap = ImmutableMap.of("com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive", ((AppSingletonComponent) appComponent).workerProvider);
            application.store = new n1.a_2(factoryMap);
        }
        super.onCreate();
    }
}
