package app.ui.binding;

/** Marker of the activity component (ViewModelRegistry). */
public interface BindingActivityInjector {
}
