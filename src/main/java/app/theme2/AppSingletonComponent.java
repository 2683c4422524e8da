/*
 * Root, application-lifetime component of the dependency graph. The constructor turns each shared
 * object into a provider by pairing a SingletonProvider with an index that SingletonProvider.get
 * switches on. These objects are the two Room databases, the diary repository, remote config, the
 * ad managers, preference utilities, billing state and the Drive worker factory. Providers call
 * back into this component for their own dependencies, so one get can set off others; the
 * repository, for example, pulls both databases. The component also hands out the
 * activity-retained component builder and the ad objects that entry points ask for.
 */
package app.theme2;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.ads.AppOpenAdManager;
import di.AdEntryPoint;
import app.config.Config2;
import app.entry.SingletonEntryPoint;
import app.module.AppModule;
import app.preferences.AdPreferences;

public final class AppSingletonComponent implements AppOpenAdLoadCallback, AdEntryPoint, SingletonEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Always this instance; the anonymous builder in retainedComponentBuilder reads it to hand the
     * outer component to ViewModelFactoryHolder.
     */
    public final AppSingletonComponent self;
    public final AppModule appModule;
    /**
     * The app.preferences type, distinct from the data.AdPreferences the view models receive;
     * SingletonProvider case 2 casts its fields b to e to migrations for the main database.
     */
    public final AdPreferences adPreferences;
    public final ApplicationContextModule contextModule;
    public final Config2 config;
    /**
     * Each xc.b_2 field is set from a SingletonProvider whose index picks what
     * SingletonProvider.get builds. For example, appDatabaseProvider uses index 2, which opens
     * diary_database.db, and diaryImageRepositoryProvider uses index 1.
     */
    public final xc.b_2 appDatabaseProvider;
    public final xc.b_2 drivedatabaseProvider;
    public final xc.b_2 diaryImageRepositoryProvider;
    public final xc.b_2 flowStoreProvider;
    public final xc.b_2 workerProvider;
    public final xc.b_2 remoteConfigProvider;
    public final xc.b_2 appOpenAdManagerProvider;
    public final xc.b_2 preferenceUtilsProvider;
    public final xc.b_2 interstitialAdManagerProvider;
    public final xc.b_2 admobRewardAdLoader;
    public final xc.b_2 remoteConfigSnapshotProvider;
    public final xc.b_2 billingProvider;

    public AppSingletonComponent(Config2 config, ApplicationContextModule contextModule, AdPreferences adPreferences, AppModule appModule) {
        this.self = this;
        this.appModule = appModule;
        this.adPreferences = adPreferences;
        this.contextModule = contextModule;
        this.config = config;
        // The constructor never calls get, so assignment order need not follow dependency order;
        // the repository at index 1 reads the two database providers only when its own get runs.
        this.appDatabaseProvider = xc.a_2.a(new SingletonProvider(this, 2));
        this.drivedatabaseProvider = xc.a_2.a(new SingletonProvider(this, 3));
        this.diaryImageRepositoryProvider = xc.a_2.a(new SingletonProvider(this, 1));
        this.flowStoreProvider = xc.a_2.a(new SingletonProvider(this, 4));
        // Index 0 is the worker provider that HiltApplicationBase places in the application's
        // store map, keyed by the Google Drive worker class name.
        xc.b_2 workerProvider = new SingletonProvider(this, 0);
        Object obj = xc.c_2.c;
        // Wrap the worker provider unless it already caches its value.
        if (!(workerProvider instanceof xc.c_2) && !(workerProvider instanceof xc.a_2)) {
            xc.c_2 delegate = new xc.c_2();
            delegate.b = obj;
            delegate.a = workerProvider;
            workerProvider = delegate;
        }
        this.workerProvider = workerProvider;
        this.remoteConfigProvider = xc.a_2.a(new SingletonProvider(this, 6));
        this.appOpenAdManagerProvider = xc.a_2.a(new SingletonProvider(this, 5));
        this.preferenceUtilsProvider = xc.a_2.a(new SingletonProvider(this, 8));
        this.interstitialAdManagerProvider = xc.a_2.a(new SingletonProvider(this, 7));
        this.admobRewardAdLoader = xc.a_2.a(new SingletonProvider(this, 9));
        this.remoteConfigSnapshotProvider = xc.a_2.a(new SingletonProvider(this, 10));
        this.billingProvider = xc.a_2.a(new SingletonProvider(this, 11));
    }

    @Override
    public final AppOpenAdManager appOpenAdManager() {
        // Casts whatever index 5 built; if a field were paired with the wrong index, the mismatch
        // would show up here as a ClassCastException.
        return (AppOpenAdManager) this.appOpenAdManagerProvider.get();
    }

    @Override
    public final com.torvavel.journal.core.ads.AdmobRewardAdLoader admobRewardAdLoader() {
        return (com.torvavel.journal.core.ads.AdmobRewardAdLoader) this.admobRewardAdLoader.get();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // build returns a new ViewModelFactoryHolder on each call, and every one of them shares
        // this singleton component.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                return new ViewModelFactoryHolder(self);
            }
        };
    }

    /** Hilt's fragment getContext() fix stays on (no module switches it off). */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
