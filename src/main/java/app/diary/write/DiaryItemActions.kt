package app.diary.write

/** What an image strip of the editor asks for. */
sealed class DiaryItemActions {
    /** Open the image viewer (where it can be deleted) on the entry the image moved with. */
    class OnDelete(val itemThatMoved: Any?) : DiaryItemActions()
}
