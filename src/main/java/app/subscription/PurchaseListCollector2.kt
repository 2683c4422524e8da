/*
 * Handles each purchase list emitted to the subscription screen. An empty list removes the
 * not_subscribed preference and turns premium off. Any purchase whose a() contains yearly_sub or
 * monthly_sub removes the subscribed preference and turns premium on. When the activity's
 * purchaseStarted is set, a match also nulls the banner ad, the native ads and the image cache,
 * then closes the screen.
 */
package app.subscription

import ads.setPremium
import app.databinding.SubscriptionBinding
import app.diary.repository.DiaryImageRepository
import com.android.billingclient.api.Purchase
import com.torvavel.journal.ui.subscription.SubscriptionScreenActivity
import kotlinx.coroutines.flow.FlowCollector

public class PurchaseListCollector2(
  private val activity: SubscriptionScreenActivity,
  private val binding: SubscriptionBinding,
) : FlowCollector<List<Purchase>> {
  override suspend fun emit(value: List<Purchase>): Unit {
    value.toString()
    if (value.isEmpty()) {
      activity.preferenceUtils().removePreference("not_subscribed", activity)
      activity.setPremium(false)
    } else {
      // Only subscription products unlock premium.
      for (item in value) {
        if (item.a().contains("yearly_sub") || item.a().contains("monthly_sub")) {
          activity.preferenceUtils().removePreference("subscribed", activity)
          activity.setPremium(true)
          // This runs once per matching purchase, so several matches repeat the clearing and the
          // close click.
          if (activity.purchaseStarted) {
            activity.baseViewModel.value.setBannerAd(null)
            (activity.baseViewModel.value.adHolder.repository as DiaryImageRepository).firstNativeAd = null
            activity.baseViewModel.value.setNativeAd(null)
            (activity.baseViewModel.value.adHolder.repository as DiaryImageRepository).imagesCache = null
            (activity.baseViewModel.value.adHolder.repository as DiaryImageRepository).secondNativeAd = null
            binding.closeButton.performClick()
          }
        }
      }
    }
  }
}
