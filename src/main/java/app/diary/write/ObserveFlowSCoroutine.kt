/*
 * Reacts to background blend results by switching the fragment to the light theme when a completed
 * blend carries a bitmap; null events, other actions and completions without a bitmap leave the
 * theme as it is.
 */
package app.diary.write

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun WriteDiaryFragment2.observeFlowSCoroutine() {

    viewModel.bgEventsView.collect(
        object : FlowCollector<BgBlendActions?> {
            override suspend fun emit(value: BgBlendActions?) {
                if (value != null) {
                    when (value) {
                        is BgBlendActions.BgBlendCompleted -> {
                            val bgBitmap = value.bgBitmap
                            if (bgBitmap != null) {
                                applyTheme("light")
                            }
                        }

                        else -> {}
                    }

                }
            }
        }
    )

}
