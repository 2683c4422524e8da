package app.ui.dimens;

/** Injector of EmojiBottomSheetFragment; the fragment component (AppComponentImpl) implements it. */
public interface EmojiBottomSheetInjector {
}
