package app.diary.ui;

/** Marker of the fragment component (AppComponentImpl). */
public interface DiaryFragmentInjector {
}
