package app.theme;

/** Injector of ThemePreviewFragment; the fragment component (AppComponentImpl) implements it. */
public interface ThemePreviewComponent {
}
