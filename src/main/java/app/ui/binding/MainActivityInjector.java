package app.ui.binding;

/** Injector of MainActivity; the activity component (ViewModelRegistry) implements it. */
public interface MainActivityInjector {
}
