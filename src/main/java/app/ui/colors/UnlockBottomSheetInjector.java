package app.ui.colors;

/** Injector of UnlockBottomSheet; the fragment component (AppComponentImpl) implements it. */
public interface UnlockBottomSheetInjector {
}
