package app.ui.colors;

/** Marker of the fragment component (AppComponentImpl). */
public interface ColorsFragmentInjector {
}
