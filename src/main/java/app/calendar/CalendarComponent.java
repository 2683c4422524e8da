package app.calendar;

/** Injector of CalenderFragment; the fragment component (AppComponentImpl) implements it. */
public interface CalendarComponent {
}
