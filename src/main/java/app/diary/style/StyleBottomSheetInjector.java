package app.diary.style;

/** Injector of StyleBottomSheet; the fragment component (AppComponentImpl) implements it. */
public interface StyleBottomSheetInjector {
}
