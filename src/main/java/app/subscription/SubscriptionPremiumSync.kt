/*
 * Writes premium state once from the purchases flow's current value, without collecting. Any
 * purchase turns premium on, while none changes only a preference.
 */
package app.subscription

import com.torvavel.journal.ui.subscription.SubscriptionScreen2Activity
import ads.setPremium

/**
 * Stores the subscription state that the current purchases give
 */
suspend fun SubscriptionScreen2Activity.syncPremium() {
    // Unlike PurchaseListCollector, any non-empty list counts whatever products it holds, and
    // nothing here turns premium off.
    if (!billingViewModel.purchases.value.isEmpty()) {
        applicationContext.setPremium(true)
        preferenceUtils().removePreference("subscribed", applicationContext)
    } else {
        preferenceUtils().removePreference("not_subscribed", applicationContext)
    }
}
