package app.calendar;

/** Marker of the fragment component (AppComponentImpl). */
public interface CalendarFragmentInjector {
}
