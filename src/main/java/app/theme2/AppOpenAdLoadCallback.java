package app.theme2;

/** The application's injector on the singleton component; the application has no injected fields. */
public interface AppOpenAdLoadCallback {
}
