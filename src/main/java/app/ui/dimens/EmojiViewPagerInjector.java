package app.ui.dimens;

/** Injector of EmojiViewPagerFragment; the fragment component (AppComponentImpl) implements it. */
public interface EmojiViewPagerInjector {
}
