package app.ui.dimens;

/** Marker of the fragment component (AppComponentImpl). */
public interface DimensEntryPoint {
}
