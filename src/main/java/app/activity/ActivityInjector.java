package app.activity;

/** Marker of the activity component (ViewModelRegistry). */
public interface ActivityInjector {
}
