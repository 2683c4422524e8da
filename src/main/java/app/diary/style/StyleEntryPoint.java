package app.diary.style;

/** Marker of the fragment component (AppComponentImpl). */
public interface StyleEntryPoint {
}
