package app.fragment;

/** Marker of the fragment component (AppComponentImpl). */
public interface FragmentInjector {
}
