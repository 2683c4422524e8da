package app.ui.lock;

/** Injector of PatternLockActivity; the activity component (ViewModelRegistry) implements it. */
public interface PatternLockActivityInjector {
}
