package app.diary.ui;

/** Injector of DiarySearchActivity; the activity component (ViewModelRegistry) implements it. */
public interface DiarySearchActivityInjector {
}
