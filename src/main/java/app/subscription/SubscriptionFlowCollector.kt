package app.subscription

import app.databinding.SubscriptionBinding2 as ActivitySubscriptionScreen2Binding
import com.torvavel.journal.ui.subscription.SubscriptionScreen2Activity

/**
 * Coroutine in Purchase List
 */
suspend fun collectPurchases(
    activity: SubscriptionScreen2Activity,
    binding: ActivitySubscriptionScreen2Binding
): Unit = activity.billingViewModel
    .purchases
    .collect(PurchaseListCollector(activity, binding))
