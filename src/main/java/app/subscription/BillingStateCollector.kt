/*
 * Suspends while collecting the billing view model's product details, passing each emission to a
 * ViewUpdateCollector built for this activity.
 */
package app.subscription

import app.flow.EditorLayoutListener as ViewUpdateCollector
import com.torvavel.journal.ui.subscription.SubscriptionScreenActivity

public suspend fun SubscriptionScreenActivity.`collectBillingState`(): Unit {
  val productDetails = billingViewModel.value.productDetails
  productDetails.collect(ViewUpdateCollector(this, 9))
}
