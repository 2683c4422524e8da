package app.diary.background

import app.flow.ViewUpdateCollector
import kotlinx.coroutines.CoroutineScope

class BgStateCollector(
  private val fragment: BackgroundTabFragment,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = collect()

  suspend fun collect() {
    // Suspends until the preferences flow completes or the launching scope is cancelled.
    fragment.viewModel.preferences.collect(ViewUpdateCollector(fragment, 3))
  }
}
