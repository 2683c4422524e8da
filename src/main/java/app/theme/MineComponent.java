package app.theme;

/** Injector of MineFragment; the fragment component (AppComponentImpl) implements it. */
public interface MineComponent {
}
