package app.diary.background

import app.flow.ViewUpdateCollector

class BgStateCollector(
  private val fragment: BackgroundTabFragment,
) {
  suspend fun collect() {
    // Suspends until the preferences flow completes or the launching scope is cancelled.
    fragment.viewModel.preferences.collect(ViewUpdateCollector(fragment, 3))
  }
}
