package app.theme2;

import com.google.common.collect.ImmutableSet;

import app.diary.ui.DiaryUiActivityInjector;

import app.splash.SplashActivityInjector;

import app.subscription.SubscriptionEntryPoint;

/**
 * Activity-level component that keeps the singleton component and factory holder it was created
 * with.
 */
public final class ViewModelRegistry implements app.ui.binding.BindingActivityInjector, app.diary.DiaryActivityInjector, DiaryUiActivityInjector, app.localize.LocalizeActivityInjector, app.localize.LocalizeEntryPoint, app.ui.lock.LockActivityInjector, app.ui.lock.LockEntryPoint, app.activity.ActivityInjector, SplashActivityInjector, app.subscription.SubscriptionActivityInjector, SubscriptionEntryPoint, uc.a_2, vc.h_2, wc.a_2 {
    public final ViewModelRegistry self = this;
    public final AppSingletonComponent singletonComponent;
    public final ViewModelFactoryHolder factoryHolder;

    public ViewModelRegistry(AppSingletonComponent singletonComponent, ViewModelFactoryHolder factoryHolder) {
        this.singletonComponent = singletonComponent;
        this.factoryHolder = factoryHolder;
    }

    public final app.work.SwipeEndAction buildFactory() {
        // Seven fully qualified view model class names. They are plain strings, so moving or
        // renaming a class needs an edit here too.
        ImmutableSet viewModelNames = ImmutableSet.of("com.torvavel.journal.core.base.BaseViewModel", "com.torvavel.journal.core.billing.BillingViewModel", "com.torvavel.journal.ui.calender.CalenderViewModel", "com.torvavel.journal.ui.home.DiaryViewModel", "com.torvavel.journal.ui.gallery.GalleryViewModel", "com.torvavel.journal.ui.setting.SettingViewModel", new String[]{"com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel"});
        app.preferences.AdPreferences adPreferences = new app.preferences.AdPreferences(this.singletonComponent, this.factoryHolder, 0);
        return new app.work.SwipeEndAction(19, viewModelNames, adPreferences);
    }
}
