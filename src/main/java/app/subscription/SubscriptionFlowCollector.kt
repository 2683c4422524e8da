package app.subscription

import com.torvavel.journal.databinding.ActivitySubscriptionScreen2Binding
import com.torvavel.journal.ui.subscription.SubscriptionScreen2Activity

/**
 * Coroutine in Purchase List
 */
suspend fun collectPurchases(
    activity: SubscriptionScreen2Activity,
    binding: ActivitySubscriptionScreen2Binding
) = activity.billingViewModel.value
    .purchases
    .collect(PurchaseListCollector(activity, binding))
