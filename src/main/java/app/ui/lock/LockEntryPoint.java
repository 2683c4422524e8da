package app.ui.lock;

/** Marker of the activity component (ViewModelRegistry). */
public interface LockEntryPoint {
}
