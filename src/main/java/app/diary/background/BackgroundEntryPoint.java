package app.diary.background;

/** Marker of the fragment component (AppComponentImpl). */
public interface BackgroundEntryPoint {
}
