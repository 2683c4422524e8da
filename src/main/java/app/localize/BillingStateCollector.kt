package app.localize

import com.torvavel.journal.core.billing.BillingViewModel
import com.torvavel.journal.ui.localize_lang.LocalizeLanguageActivity
import kotlinx.coroutines.flow.collectLatest

class BillingStateCollector(private val activity: LocalizeLanguageActivity) {

    /**
     * Suspends while purchases emits; collectLatest cancels stale handling when a newer value
     * arrives.
     */
    suspend operator fun invoke() {
        val collector = LaunchMainIfNeededCoroutine(activity)

        (activity.billingViewModel.value as BillingViewModel)
            .purchases.collectLatest(collector)
    }
}
