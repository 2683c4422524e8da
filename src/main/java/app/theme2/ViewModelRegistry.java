/*
 * Activity-level component. It implements the activity injector and entry point interfaces,
 * produces Hilt's default view model factory, and builds one fragment component per fragment.
 * Every factory request rebuilds the set of view model class names that Hilt should create, paired
 * with an app.preferences.AdPreferences built over the singleton component and the retained
 * holder. Fragment components are AppComponentImpl instances that point back to this registry, so
 * fragment factory requests also end up in buildFactory.
 */
package app.theme2;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import app.diary.ui.DiaryUiActivityInjector;

import app.splash.SplashActivityInjector;

import app.subscription.SubscriptionEntryPoint;

public final class ViewModelRegistry implements app.ui.binding.BindingActivityInjector, app.diary.DiaryActivityInjector, DiaryUiActivityInjector, app.localize.LocalizeActivityInjector, app.localize.LocalizeEntryPoint, app.ui.lock.LockActivityInjector, app.ui.lock.LockEntryPoint, app.activity.ActivityInjector, SplashActivityInjector, app.subscription.SubscriptionActivityInjector, SubscriptionEntryPoint, app.ui.binding.MainActivityInjector, app.diary.ui.DiarySearchActivityInjector, app.localize.LocalizeLanguageActivityInjector, app.localize.LocalizeLanguageSettingActivityInjector, app.subscription.SubscriptionScreen2ActivityInjector, app.subscription.SubscriptionScreenActivityInjector, app.ui.lock.PatternLockActivityInjector, app.ui.lock.PinLockActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {
    public final ViewModelRegistry self = this;
    public final AppSingletonComponent singletonComponent;
    /**
     * Retained holder that built this registry; buildFactory passes it to the factory helper.
     */
    public final ViewModelFactoryHolder factoryHolder;

    public ViewModelRegistry(AppSingletonComponent singletonComponent, ViewModelFactoryHolder factoryHolder) {
        this.singletonComponent = singletonComponent;
        this.factoryHolder = factoryHolder;
    }

    public final DefaultViewModelFactories.InternalFactoryFactory buildFactory() {
        // The seven names, each mapped to true, must match the keys of
        // ActivityComponentImpl.getHiltViewModelMap: this set decides which classes go through
        // Hilt, and that map supplies their providers.
        ImmutableMap viewModelNames = ImmutableMap.builder().put("com.torvavel.journal.core.base.BaseViewModel", true).put("com.torvavel.journal.core.billing.BillingViewModel", true).put("com.torvavel.journal.ui.calender.CalenderViewModel", true).put("com.torvavel.journal.ui.home.DiaryViewModel", true).put("com.torvavel.journal.ui.gallery.GalleryViewModel", true).put("com.torvavel.journal.ui.setting.SettingViewModel", true).put("com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel", true).build();
        // Created fresh on every call and handed to Hilt's factory together with the key map; the
        // index 0 goes into its constructor.
        app.preferences.AdPreferences adPreferences = new app.preferences.AdPreferences(this.singletonComponent, this.factoryHolder, 0);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(viewModelNames), adPreferences);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Rebuilds the map and helper every time rather than caching them.
        return buildFactory();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each build returns a new fragment component linked to this registry and the
                // shared singleton component.
                return new AppComponentImpl(singletonComponent, self);
            }
        };
    }
}
