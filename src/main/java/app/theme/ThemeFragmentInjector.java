package app.theme;

/** Marker of the fragment component (AppComponentImpl). */
public interface ThemeFragmentInjector {
}
