package app.splash;

/** Marker of the activity component (ViewModelRegistry). */
public interface SplashActivityInjector {
}
