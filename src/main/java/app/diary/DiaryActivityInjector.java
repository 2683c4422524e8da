package app.diary;

/** Marker of the activity component (ViewModelRegistry). */
public interface DiaryActivityInjector {
}
