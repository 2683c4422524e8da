package app.diary.write;

/** Injector of WriteDiaryFragment2; the fragment component (AppComponentImpl) implements it. */
public interface WriteDiaryComponent {
}
