/*
 * Collects the billing view model's purchase lists with collectLatest, passing each list to a
 * LaunchMainIfNeededCoroutine built for the activity; a newer list cancels the handler still
 * running for the previous list.
 */
package app.localize

import com.torvavel.journal.core.billing.BillingViewModel
import com.torvavel.journal.ui.localize_lang.LocalizeLanguageActivity
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.collectLatest

class BillingStateCollector(private val activity: LocalizeLanguageActivity) {

    suspend operator fun invoke() {
        val collector = LaunchMainIfNeededCoroutine(activity, null)

        (activity.billingViewModel as BillingViewModel)
            .purchases.collectLatest(collector as suspend (List<Purchase>) -> Unit)
    }
}
