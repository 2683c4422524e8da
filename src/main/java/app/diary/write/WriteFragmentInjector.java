package app.diary.write;

/** Marker of the fragment component (AppComponentImpl). */
public interface WriteFragmentInjector {
}
