/*
 * Supplies the seven view models the app's screens use, acting as the Hilt view model component.
 * The constructor builds one ViewModelProvider2 per view model and tags each with an index from 0
 * to 6; ViewModelProvider2.get switches on that index. getHiltViewModelMap exposes those providers
 * keyed by view model class name. createFactory is a shared helper that the providers call to
 * build the data-layer object that several view models take. The assisted map is empty.
 */
package app.theme2;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

import app.flow2.Database;
import mapper.ImageMapper;
import mapper.DiaryEntityMapper;
import data.AdPreferences;
import mapper.DiaryWithImagesMapper;

public final class ActivityComponentImpl extends ViewModelComponentBase {
    /**
     * Source of the application-wide providers, such as the diary repository, that the view model
     * providers and createFactory read from.
     */
    public final AppSingletonComponent singletonComponent;
    public final ViewModelProvider2 baseViewModelProvider;
    public final ViewModelProvider2 billingViewModelProvider;
    public final ViewModelProvider2 calenderViewModelProvider;
    public final ViewModelProvider2 diaryViewModelProvider;
    public final ViewModelProvider2 galleryViewModelProvider;
    public final ViewModelProvider2 settingViewModelProvider;
    public final ViewModelProvider2 writeDiaryViewModelProvider;

    public ActivityComponentImpl(AppSingletonComponent singletonComponent, ViewModelFactoryHolder factoryHolder) {
        this.singletonComponent = singletonComponent;
        // Each index must match the case in ViewModelProvider2.get that builds the intended view
        // model: 0 builds BaseViewModel, 1 BillingViewModel, and so on up to 6 for
        // WriteDiaryViewModel.
        this.baseViewModelProvider = new ViewModelProvider2(singletonComponent, this, 0);
        this.billingViewModelProvider = new ViewModelProvider2(singletonComponent, this, 1);
        this.calenderViewModelProvider = new ViewModelProvider2(singletonComponent, this, 2);
        this.diaryViewModelProvider = new ViewModelProvider2(singletonComponent, this, 3);
        this.galleryViewModelProvider = new ViewModelProvider2(singletonComponent, this, 4);
        this.settingViewModelProvider = new ViewModelProvider2(singletonComponent, this, 5);
        this.writeDiaryViewModelProvider = new ViewModelProvider2(singletonComponent, this, 6);
    }

    /**
     * Builds a new data.AdPreferences on every call, so callers never share one. Its mappers are
     * all fresh instances, and the DiaryWithImagesMapper gets its own separate DiaryEntityMapper
     * and ImageMapper rather than reusing the two passed beside it.
     */
    public static AdPreferences createFactory(ActivityComponentImpl viewModelProgram) {
        AdPreferences getRandomLookup = new AdPreferences((Database) viewModelProgram.singletonComponent.diaryImageRepositoryProvider.get(), new ImageMapper(), new DiaryEntityMapper(), new DiaryWithImagesMapper(new DiaryEntityMapper(), new ImageMapper()));
        return getRandomLookup;
    }

    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Keys are fully qualified class-name strings that LazyClassKeyMap matches against the
        // requested view model class. A key that does not spell the real class name leaves that
        // view model's provider unreachable, and the names must agree with those in
        // ViewModelRegistry.buildFactory.
        return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builder()
                .put("com.torvavel.journal.core.base.BaseViewModel", (Provider) this.baseViewModelProvider)
                .put("com.torvavel.journal.core.billing.BillingViewModel", (Provider) this.billingViewModelProvider)
                .put("com.torvavel.journal.ui.calender.CalenderViewModel", (Provider) this.calenderViewModelProvider)
                .put("com.torvavel.journal.ui.home.DiaryViewModel", (Provider) this.diaryViewModelProvider)
                .put("com.torvavel.journal.ui.gallery.GalleryViewModel", (Provider) this.galleryViewModelProvider)
                .put("com.torvavel.journal.ui.setting.SettingViewModel", (Provider) this.settingViewModelProvider)
                .put("com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel", (Provider) this.writeDiaryViewModelProvider)
                .build());
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here is registered for assisted creation, so this map stays empty.
        return ImmutableMap.of();
    }
}
