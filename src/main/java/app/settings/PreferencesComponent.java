package app.settings;

/** Injector of PreferencesFragment; the fragment component (AppComponentImpl) implements it. */
public interface PreferencesComponent {
}
