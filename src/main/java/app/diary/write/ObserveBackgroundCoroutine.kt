/*
 * Suspends while collecting background events, handing each one to a BackgroundCollector bound to
 * this fragment.
 */
package app.diary.write

internal suspend fun WriteDiaryFragment2.observeBackgroundCoroutine() {

    viewModel.titleEventsView.collect(
        BackgroundCollector(this)
    )
}
