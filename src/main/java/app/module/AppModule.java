package app.module;

/** The app's Hilt module; the singleton component holds the one instance. */
public final class AppModule {
}
