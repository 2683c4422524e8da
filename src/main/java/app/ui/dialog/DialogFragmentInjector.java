package app.ui.dialog;

/** Marker of the fragment component (AppComponentImpl). */
public interface DialogFragmentInjector {
}
