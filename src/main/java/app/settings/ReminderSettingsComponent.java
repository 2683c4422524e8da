package app.settings;

/** Injector of ReminderSettingsFragment; the fragment component (AppComponentImpl) implements it. */
public interface ReminderSettingsComponent {
}
