package app.diary.write

/**
 * Suspends for as long as titleEventsView is open, passing every emission to BackgroundCollector.
 */
internal suspend fun DiaryEditorFragment.observeBackgroundCoroutine() {

    viewModel.titleEventsView.collect(
        BackgroundCollector(this)
    )
}
