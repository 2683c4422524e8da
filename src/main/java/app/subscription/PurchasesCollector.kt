/*
 * Suspends while collecting the billing view model's purchase lists, passing each list to a
 * PurchaseListCollector2 that also holds the screen binding.
 */
package app.subscription

import app.databinding.SubscriptionBinding
import com.torvavel.journal.ui.subscription.SubscriptionScreenActivity

public suspend fun SubscriptionScreenActivity.collectPurchases(binding: SubscriptionBinding):
    Unit {
  val purchases = billingViewModel.value.purchases
  purchases.collect(PurchaseListCollector2(this, binding))
}
