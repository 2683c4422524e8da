package app.subscription

import app.flow.EditorLayoutListener as ViewUpdateCollector
import com.torvavel.journal.ui.subscription.SubscriptionScreen2Activity

/**
 * Coroutine in product details
 */
suspend fun collectProductDetails(activity: SubscriptionScreen2Activity): Unit =
    activity.billingViewModel.productDetails.collect(
        ViewUpdateCollector(activity, 8)
    )
