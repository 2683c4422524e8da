package app.theme;

/** Injector of RecycleBinFragment; the fragment component (AppComponentImpl) implements it. */
public interface RecycleBinComponent {
}
