package app.ui.lock;

/** Injector of PinLockActivity; the activity component (ViewModelRegistry) implements it. */
public interface PinLockActivityInjector {
}
