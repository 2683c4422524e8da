package app.diary.ui;

/** Marker of the activity component (ViewModelRegistry). */
public interface DiaryUiActivityInjector {
}
