package app.diary.ui;

/** Injector of DiaryFragment; the fragment component (AppComponentImpl) implements it. */
public interface DiaryComponent {
}
