package app.diary.background

import app.flow.EditorLayoutListener
import kotlinx.coroutines.CoroutineScope

class BgStateCollector(
  private val fragment: BackgroundTabFragment,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = collect()

  suspend fun collect() {
    // Suspends until the preferences flow completes or the launching scope is cancelled. The
    // subscription status locks the premium marks away for a subscriber.
    fragment.viewModel.preferences.collect(EditorLayoutListener(fragment, 3))
  }
}
