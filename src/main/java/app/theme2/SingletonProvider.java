/*
 * A single provider class stands in for every application-wide object. The index fixed at
 * construction picks a case in get, which builds that object from the singleton component's
 * modules and its other providers. Cases obtain their dependencies through AppSingletonComponent
 * providers instead of building them, so case 1 reads the databases through the providers of cases
 * 2 and 3, and cases 5 and 10 read case 6's remote config. AppSingletonComponent creates one
 * instance for each index from 0 to 11, and any other index throws an AssertionError carrying that
 * index.
 */
package app.theme2;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.util3.a0_2;

import com.torvavel.journal.R;
import com.torvavel.journal.core.ads.AdmobRewardAdLoader;
import com.torvavel.journal.core.billing.BillingClientWrapper;
import com.torvavel.journal.core.utility.PreferenceUtils;
import com.torvavel.journal.data.source.local.AppDatabase;
import com.torvavel.journal.data.source.local.AppDatabaseGoogleDrive;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.diary.query.DiaryDataSource;
import app.diary.repository.DiaryImageRepository;
import app.diary.repository.RemoteConfigSnapshot;
import app.flow2.FlowStoreHolder;
import app.flow2.BillingStateHolder;
import app.config.Config2;
import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdManager;
import app.preferences.AdPreferences;
import app.module.AppModule;

public final class SingletonProvider implements xc.b_2 {
    public final AppSingletonComponent singletonComponent;
    /**
     * Selects the case in get; valid values run from 0 to 11.
     */
    public final int id;

    public SingletonProvider(AppSingletonComponent singletonComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        AppSingletonComponent app = this.singletonComponent;
        int index = this.id;
        switch (index) {
            case 0:
                // The provider passes itself to the view holder; this result is what the
                // workerProvider registered in HiltApplicationBase yields.
                return new SelectableViewHolder(this);
            case 1:
                // Builds the diary repository over two data sources, passed in this order: the
                // main database's DAO and the Drive database's DAO.
                AppModule appModule = app.appModule;
                AppDatabase appDatabase = (AppDatabase) app.appDatabaseProvider.get();
                AdPreferences adPreferences = app.adPreferences;
                // These getClass calls on module objects have no effect except to throw a
                // NullPointerException if the module is null.
                adPreferences.getClass();
                na.k_2.r(appDatabase, "appDatabase");
                DiaryDataSource diaryDataSourceSqlite = appDatabase.getDiaryDao();
                h.a_2.t(diaryDataSourceSqlite);
                AppDatabaseGoogleDrive appDriveDatabase = (AppDatabaseGoogleDrive) app.drivedatabaseProvider.get();
                adPreferences.getClass();
                na.k_2.r(appDriveDatabase, "appDatabase");
                DiaryDataSource diaryDataSourceDrive = appDriveDatabase.getDiaryDao();
                h.a_2.t(diaryDataSourceDrive);
                appModule.getClass();
                return new DiaryImageRepository(diaryDataSourceSqlite, diaryDataSourceDrive);
            case 2:
                AdPreferences adPreferences2 = app.adPreferences;
                Application application = na.k_2.O(ApplicationContextModule_ProvideContextFactory.provideContext(app.contextModule));
                h.a_2.t(application);
                adPreferences2.getClass();
                // The file name decides where the main diary data lives; a different name would
                // open an empty database instead of the existing one.
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(application, AppDatabase.class, "diary_database.db");
                // The four migrations come from fields b to e and must each be an a0_2, or the
                // cast fails. If a version step is left uncovered, Room fails to open this
                // database, because it has no destructive fallback.
                builder.addMigrations((a0_2) adPreferences2.b);
                builder.addMigrations((a0_2) adPreferences2.c);
                builder.addMigrations((a0_2) adPreferences2.d);
                builder.addMigrations((a0_2) adPreferences2.e);
                // Permits DAO calls on the main thread, which Room otherwise rejects with an
                // exception.
                builder.allowMainThreadQueries();
                return builder.build();
            case 3:
                AdPreferences adPreferences3 = app.adPreferences;
                Application application2 = na.k_2.O(ApplicationContextModule_ProvideContextFactory.provideContext(app.contextModule));
                h.a_2.t(application2);
                adPreferences3.getClass();
                RoomDatabase.Builder<AppDatabaseGoogleDrive> builder2 = Room.databaseBuilder(application2, AppDatabaseGoogleDrive.class, "diary_database_drive.db");
                // Unlike the main database, a missing migration here makes Room drop and recreate
                // the Drive copy's tables, losing their contents.
                builder2.fallbackToDestructiveMigration();
                return builder2.build();
            case 4:
                app.appModule.getClass();
                return new FlowStoreHolder();
            case 5:
                Config2 appConfig = app.config;
                Application application3 = na.k_2.O(ApplicationContextModule_ProvideContextFactory.provideContext(app.contextModule));
                h.a_2.t(application3);
                // Goes through case 6's provider, so building the app-open ad manager also reaches
                // the remote config setup in case 6.
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) app.remoteConfigProvider.get();
                appConfig.getClass();
                na.k_2.r(firebaseRemoteConfig, "firebaseRemoteConfig");
                return new AppOpenAdManager(application3, firebaseRemoteConfig);
            case 6:
                app.config.getClass();
                // Sets three static Config2 keys as a side effect of providing remote config; code
                // that reads them before this case runs sees their earlier values.
                Config2.firstString = "release_app_ads_setting";
                Config2.thirdString = "release_app_update_flexible";
                Config2.secondString = "backgrounds_premium_release";
                FirebaseRemoteConfig remoteConfigInstance = FirebaseRemoteConfig.getInstance();
                na.k_2.q(remoteConfigInstance, "getInstance(...)");
                // Limits fetches to one per 3600 seconds, which is one hour; within that window
                // Firebase serves values it already has. Defaults come from the
                // remote_config_defaults XML resource.
                FirebaseRemoteConfigSettings builder3 = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build();
                na.k_2.q(builder3, "build(...)");
                // Neither async task is awaited, so the instance may be returned before its
                // settings and defaults take effect.
                remoteConfigInstance.setConfigSettingsAsync(builder3);
                remoteConfigInstance.setDefaultsAsync(R.xml.remote_config_defaults);
                return remoteConfigInstance;
            case 7:
                Config2 appConfig2 = app.config;
                Application application4 = na.k_2.O(ApplicationContextModule_ProvideContextFactory.provideContext(app.contextModule));
                h.a_2.t(application4);
                // The interstitial ad manager gets PreferenceUtils through case 8's provider.
                PreferenceUtils preferenceUtils = (PreferenceUtils) app.preferenceUtilsProvider.get();
                appConfig2.getClass();
                na.k_2.r(preferenceUtils, "preferenceUtils");
                return new InterstitialAdManager(application4, preferenceUtils);
            case 8:
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(app.contextModule);
                h.a_2.t(context);
                return new PreferenceUtils(context);
            case 9:
                Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(app.contextModule);
                h.a_2.t(context2);
                return new AdmobRewardAdLoader(context2);
            case 10:
                FirebaseRemoteConfig firebaseRemoteConfig2 = (FirebaseRemoteConfig) app.remoteConfigProvider.get();
                return new RemoteConfigSnapshot(firebaseRemoteConfig2);
            case 11:
                AppModule appModule2 = app.appModule;
                Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(app.contextModule);
                h.a_2.t(context3);
                app.config.getClass();
                // This wrapper is built only for the shared BillingStateHolder; ViewModelProvider2
                // case 1 builds a separate one for each BillingViewModel.
                BillingClientWrapper billingClientWrapper = new BillingClientWrapper(context3);
                appModule2.getClass();
                return new BillingStateHolder(billingClientWrapper);
            default:
                // Reached only when an index outside 0 to 11 was given to the constructor.
                throw new AssertionError(index);
        }
    }
}
