package app.settings;

/** Injector of ReminderDaysFragment; the fragment component (AppComponentImpl) implements it. */
public interface ReminderDaysComponent {
}
