package app.settings;

/** Marker of the fragment component (AppComponentImpl). */
public interface SettingsEntryPoint {
}
