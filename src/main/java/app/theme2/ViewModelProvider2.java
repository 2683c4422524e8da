/*
 * Builds each of the seven view models on demand. The index set by ActivityComponentImpl picks a
 * case in get, and that case assembles the view model's use cases, mappers and shared objects.
 * Shared objects such as the repository, remote config and preference utilities come from
 * AppSingletonComponent providers, while use cases and mappers are created anew, so every get
 * returns a view model with its own helpers. Indexes 0 to 6 give BaseViewModel, BillingViewModel,
 * CalenderViewModel, DiaryViewModel, GalleryViewModel, SettingViewModel and WriteDiaryViewModel,
 * and any other index throws an AssertionError.
 */
package app.theme2;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import com.torvavel.journal.core.base.BaseViewModel;
import com.torvavel.journal.core.billing.BillingClientWrapper;
import com.torvavel.journal.core.billing.BillingViewModel;
import com.torvavel.journal.core.utility.PreferenceUtils;
import com.torvavel.journal.ui.calender.CalenderViewModel;
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel;
import com.torvavel.journal.ui.gallery.GalleryViewModel;
import com.torvavel.journal.ui.home.DiaryViewModel;
import com.torvavel.journal.ui.setting.SettingViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import data.AdPreferences;
import mapper.DiaryEntityMapper;
import mapper.ImageMapper;
import mapper.RepeatDayMapper;
import app.flow2.Database;
import app.flow2.BillingStateHolder;
import app.flow2.FlowStoreHolder;
import app.diary.lookup.DiaryRepositoryProvider;
import app.diary.lookup.DiaryRepositoryUseCases;
import app.diary.lookup.InsertDiaryUseCase;
import app.diary.lookup.AdDataSource;
import app.diary.repository.RemoteConfigSnapshot;
import app.work.SwipeEndAction;
import mapper.DiaryWithImagesMapper;
import app.usecase.ProcessorListener;

public final class ViewModelProvider2 implements xc.b_2 {
    public final AppSingletonComponent singletonComponent;
    /**
     * ActivityComponentImpl passes its own singleton component as the first constructor argument,
     * so registry.singletonComponent and singletonComponent are the same object and the cases use
     * them interchangeably.
     */
    public final ActivityComponentImpl registry;
    public final int id;

    public ViewModelProvider2(AppSingletonComponent singletonComponent, ActivityComponentImpl registry, int id) {
        this.singletonComponent = singletonComponent;
        this.registry = registry;
        this.id = id;
    }

    @Override
    public final Object get() {
        AppSingletonComponent app = this.singletonComponent;
        ActivityComponentImpl viewModelInstance = this.registry;
        int index = this.id;
        switch (index) {
            case 0:
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(app.contextModule);
                h.a_2.t(context);
                // The trailing 0 sets this instance apart; case 6 builds the same class with 1, 2
                // and 3.
                DiaryRepositoryProvider diaryRepositoryWithAppDatabase = new DiaryRepositoryProvider((Database) viewModelInstance.singletonComponent.diaryImageRepositoryProvider.get(), 0);
                // AdDataSource combines the repository with the shared FlowStoreHolder from the
                // singleton component.
                AdDataSource addDataSource = new AdDataSource((Database) app.diaryImageRepositoryProvider.get(), (FlowStoreHolder) app.flowStoreProvider.get());
                // createFactory builds a new object per call, so this view model does not share it
                // with any other.
                AdPreferences adPreferences = ActivityComponentImpl.createFactory(viewModelInstance);
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) app.remoteConfigProvider.get();
                RemoteConfigSnapshot remoteConfigSnapshot = (RemoteConfigSnapshot) app.remoteConfigSnapshotProvider.get();
                PreferenceUtils preferenceUtils = (PreferenceUtils) app.preferenceUtilsProvider.get();
                return new BaseViewModel(context, diaryRepositoryWithAppDatabase, addDataSource, adPreferences, remoteConfig, remoteConfigSnapshot, preferenceUtils);
            case 1:
                Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(app.contextModule);
                h.a_2.t(context2);
                app.config.getClass();
                // A new BillingClientWrapper per BillingViewModel, separate from the one held
                // inside the shared BillingStateHolder that SingletonProvider case 11 builds.
                BillingClientWrapper billingClientWrapper = new BillingClientWrapper(context2);
                BillingStateHolder viewModelFactory = (BillingStateHolder) viewModelInstance.singletonComponent.billingProvider.get();
                return new BillingViewModel(billingClientWrapper, viewModelFactory);
            case 2:
                AdPreferences adPreferences2 = ActivityComponentImpl.createFactory(viewModelInstance);
                return new CalenderViewModel(adPreferences2);
            case 3:
                AdPreferences adPreferences3 = ActivityComponentImpl.createFactory(viewModelInstance);
                return new DiaryViewModel(adPreferences3);
            case 4:
                // Gallery pairs DiaryRepositoryUseCases with an ImageMapper and the flag 1, while
                // case 6 pairs it with a DiaryEntityMapper and 0.
                DiaryRepositoryUseCases diaryRepositoryWithAppDatabase2 = new DiaryRepositoryUseCases((Database) viewModelInstance.singletonComponent.diaryImageRepositoryProvider.get(), new ImageMapper(), 1);
                AdPreferences adPreferences4 = ActivityComponentImpl.createFactory(viewModelInstance);
                return new GalleryViewModel(diaryRepositoryWithAppDatabase2, adPreferences4);
            case 5:
                SwipeEndAction diaryRepositoryWithAppDatabase3 = new SwipeEndAction((Database) app.diaryImageRepositoryProvider.get(), new RepeatDayMapper());
                return new SettingViewModel(diaryRepositoryWithAppDatabase3);
            case 6:
                AdPreferences adPreferences5 = ActivityComponentImpl.createFactory(viewModelInstance);
                // The seven objects built in these lines all read the same repository provider, as
                // does the one from createFactory, but every one of them gets its own mapper
                // instances.
                DiaryRepositoryUseCases diaryRepositoryWithAppDatabase4 = new DiaryRepositoryUseCases((Database) viewModelInstance.singletonComponent.diaryImageRepositoryProvider.get(), new DiaryEntityMapper(), 0);
                InsertDiaryUseCase diaryRepositoryWithAppDatabaseInsertCase = new InsertDiaryUseCase((Database) viewModelInstance.singletonComponent.diaryImageRepositoryProvider.get(), new DiaryEntityMapper(), 1);
                InsertDiaryUseCase insertGalleryImages = new InsertDiaryUseCase((Database) viewModelInstance.singletonComponent.diaryImageRepositoryProvider.get(), new ImageMapper(), 0);
                ProcessorListener diaryRepositoryWithAppDatabaseDeleteCase_Factory = new ProcessorListener((Database) viewModelInstance.singletonComponent.diaryImageRepositoryProvider.get(), new DiaryEntityMapper(), new DiaryWithImagesMapper(new DiaryEntityMapper(), new ImageMapper()));
                DiaryRepositoryProvider deleteHeader = new DiaryRepositoryProvider((Database) viewModelInstance.singletonComponent.diaryImageRepositoryProvider.get(), 3);
                DiaryRepositoryProvider getDiaryForImages = new DiaryRepositoryProvider((Database) viewModelInstance.singletonComponent.diaryImageRepositoryProvider.get(), 2);
                DiaryRepositoryProvider getDiaryForPdf = new DiaryRepositoryProvider((Database) viewModelInstance.singletonComponent.diaryImageRepositoryProvider.get(), 1);
                RemoteConfigSnapshot remoteConfigSnapshot2 = (RemoteConfigSnapshot) app.remoteConfigSnapshotProvider.get();
                PreferenceUtils preferenceUtils2 = (PreferenceUtils) app.preferenceUtilsProvider.get();
                // The ten arguments are positional and must follow WriteDiaryViewModel's
                // constructor order; the three DiaryRepositoryProvider values differ only by their
                // trailing number, so swapping them would not be caught by the compiler.
                return new WriteDiaryViewModel(adPreferences5, diaryRepositoryWithAppDatabase4, diaryRepositoryWithAppDatabaseInsertCase, insertGalleryImages, diaryRepositoryWithAppDatabaseDeleteCase_Factory, deleteHeader, getDiaryForImages, getDiaryForPdf, remoteConfigSnapshot2, preferenceUtils2);
            default:
                // Reachable only if ActivityComponentImpl passes an index outside 0 to 6.
                throw new AssertionError(index);
        }
    }
}
