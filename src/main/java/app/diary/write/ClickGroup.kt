package app.diary.write

/** A group of click sites told, after a wrapped listener has run, which one was clicked. */
fun interface ClickGroup {
    fun notifyClick(which: Int)
}
