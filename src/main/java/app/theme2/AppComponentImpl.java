/*
 * Acts as the fragment-level component. It implements the fragment, dialog and bottom-sheet
 * injector and entry point interfaces, together with Hilt's FragmentComponent, so Hilt can cast it
 * to whatever a fragment asks for. It keeps the singleton component and the activity-level
 * ViewModelRegistry that built it. Requests for a view model factory are forwarded to that
 * registry, so fragments and their host activity work from the same set of view model keys.
 */
package app.theme2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.theme.EditorActionListener;
import app.theme.ThemeComponent;

public final class AppComponentImpl implements app.calendar.CalendarFragmentInjector, app.diary.style.StyleFragmentInjector, app.diary.style.StyleDialogInjector, app.diary.style.StyleSheetInjector, app.diary.style.StyleEntryPoint, app.diary.background.BackgroundFragmentInjector, app.diary.background.BackgroundEntryPoint, app.ui.dimens.DimensFragmentInjector, app.ui.dimens.DimensEntryPoint, app.diary.write.WriteFragmentInjector, app.fragment.FragmentInjector, app.diary.ui.DiaryFragmentInjector, app.diary.ui.DiaryEntryPoint, app.ui.dialog.DialogFragmentInjector, app.ui.dialog.DialogEntryPoint, app.theme.ThemeFragmentInjector, EditorActionListener, app.theme.ThemeEntryPoint, ThemeComponent, app.settings.SettingsFragmentInjector, app.settings.SettingsDialogInjector, app.settings.SettingsEntryPoint, app.ui.colors.ColorsFragmentInjector, app.calendar.CalendarComponent, app.diary.write.WriteDiaryComponent, app.diary.ui.DiaryComponent, app.theme.MineComponent, app.theme.RecycleBinComponent, app.theme.ThemePreviewComponent, app.settings.ReminderSettingsComponent, app.settings.ReminderDaysComponent, app.settings.PreferencesComponent, app.ui.colors.UnlockBottomSheetInjector, app.ui.dimens.EmojiViewPagerInjector, app.ui.dimens.EmojiBottomSheetInjector, app.diary.style.StyleBottomSheetInjector, DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
    public final AppSingletonComponent singletonComponent;
    /**
     * The activity component whose fragmentComponentBuilder created this instance.
     */
    public final ViewModelRegistry viewModelRegistry;

    public AppComponentImpl(AppSingletonComponent singletonComponent, ViewModelRegistry viewModelRegistry) {
        this.singletonComponent = singletonComponent;
        this.viewModelRegistry = viewModelRegistry;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates rather than caching, so each call ends up in ViewModelRegistry.buildFactory
        // and gets a newly built factory.
        return this.viewModelRegistry.getHiltInternalFactoryFactory();
    }
}
