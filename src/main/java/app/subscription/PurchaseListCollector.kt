/*
 * Turns each purchase list from a flow into premium state and preference changes on the
 * subscription activity. An empty list turns premium off. Otherwise each purchase whose a() value
 * contains the yearly or monthly subscription key turns premium on, and other purchases are only
 * logged. Once the user has pressed continue, each matching purchase also clears the cached ads
 * and clicks the close image.
 */
package app.subscription

import android.util.Log
import com.android.billingclient.api.Purchase
import app.databinding.SubscriptionBinding2 as ActivitySubscriptionScreen2Binding
import com.torvavel.journal.ui.subscription.SubscriptionScreen2Activity
import ads.setPremium
import app.diary.repository.DiaryImageRepository
import kotlinx.coroutines.flow.FlowCollector
import common.CoroutineUtils

/**
 * Listens for purchases from Stateflow
 */
class PurchaseListCollector(
    private val activity: SubscriptionScreen2Activity,
    private val binding: ActivitySubscriptionScreen2Binding
) : FlowCollector<List<Purchase>> {

    /**
     * Every emitted list is passed on unchanged, so handlePurchases can also be called directly
     * with the same result.
     */
    override suspend fun emit(value: List<Purchase>) = handlePurchases(value)

    suspend fun handlePurchases(list: List<Purchase>){

        list.toString()

        if (list.isEmpty()) {

            activity.setPremium(false)
            activity.preferenceUtils().removePreference("not_subscribed", activity)

        } else {

            list.toString()

            // The loop does not stop at the first match, so two matching purchases repeat the
            // premium write, the ad clearing and the click.
            for (purchaseItem: Purchase in list) {

                if (purchaseItem.a().contains("yearly_sub") || purchaseItem.a().contains("monthly_sub")) {

                    activity.lifecycle.currentState

                    activity.preferenceUtils().removePreference("subscribed", activity)

                    activity.setPremium(true)

                    // Without continueClicked, a match changes only premium state and the
                    // preference.
                    if (activity.continueClicked) {
                        with (activity.baseViewModel) {
                            bannerAd = null
                            (adHolder.repository as DiaryImageRepository).firstNativeAd = null
                            nativeAd = null
                            (adHolder.repository as DiaryImageRepository).imagesCache = null
                            (adHolder.repository as DiaryImageRepository).secondNativeAd = null
                        }

                         // performClick runs the cross image's click listener as if it were
                         // tapped, after every ad reference above is set to null.
                         binding.imageCross.performClick()
                    }

                } else {
                    CoroutineUtils.ignoreResult(Log.d("IsPremiumSetLog", "purchaseItem.products else call"))
                }

            }
        }

    }
}
