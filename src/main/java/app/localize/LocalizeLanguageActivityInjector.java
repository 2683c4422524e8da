package app.localize;

/** Injector of LocalizeLanguageActivity; the activity component (ViewModelRegistry) implements it. */
public interface LocalizeLanguageActivityInjector {
}
