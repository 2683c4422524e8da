package app.localize;

/** Injector of LocalizeLanguageSettingActivity; the activity component (ViewModelRegistry) implements it. */
public interface LocalizeLanguageSettingActivityInjector {
}
