package app.localize;

/** Marker of the activity component (ViewModelRegistry). */
public interface LocalizeActivityInjector {
}
