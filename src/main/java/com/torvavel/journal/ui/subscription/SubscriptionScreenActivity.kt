/*
 * bindContent sends the close, skip and both plan-row clicks through debounced listeners to
 * onClick, which acts on view ids. It also starts the slider timer and launches the two billing
 * collectors in lifecycleScope. Picking a row looks the plan up in plans by product id and checks
 * only that row's box. Continue reads selectedPlan, plus the monthly box to choose the offer tag.
 * The slider timer lives on mainHandler until onDestroy clears it.
 */
package com.torvavel.journal.ui.subscription

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.SubscriptionBinding
import app.journal.support.isNetworkAvailable
import app.journal.support.setDebouncedClickListener
import app.journal.support.showToast
import app.subscription.SubscriptionBindingInflater2
import app.subscription.collectBillingState
import app.subscription.collectPurchases
import app.ui.binding.BaseHiltActivity
import app.ui.slider.SliderController
import billingclient.SubscriptionPlan
import com.torvavel.journal.R
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.core.billing.BillingViewModel
import com.torvavel.journal.ui.models.SetSliderModel
import kotlinx.coroutines.launch

/**
 * The slider premium screen: the plan rows pick yearly_sub or monthly_sub, continue buys the
 * picked plan and the close button leaves. Prices come from the billing collectors.
 */
class SubscriptionScreenActivity : BaseHiltActivity<SubscriptionBinding>(6, SubscriptionBindingInflater2),
    View.OnClickListener {

    /**
     * These are Lazy holders from viewModels(); callers read .value, as the purchase call below
     * does.
     */
    val baseViewModel = viewModels<BaseViewModel>()
    val billingViewModel = viewModels<BillingViewModel>()
    /**
     * While this is null, continue shows billing_unavailable instead of starting a purchase.
     */
    @JvmField var selectedPlan: SubscriptionPlan? = null
    /**
     * Keyed by product id; while it is null, tapping a plan row only moves the checkboxes and
     * keeps the previous selectedPlan.
     */
    @JvmField var plans: Map<String, SubscriptionPlan>? = null
    /** Page the slider shows next. */
    @JvmField var planSelection: Int = 0
    /**
     * The handler is on the main looper, so the slider runnable drives viewPager on the UI thread.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /** Set when continue starts a purchase, so a bought plan closes the screen. */
    var purchaseStarted: Boolean = false

    override fun SubscriptionBinding.bindContent() {
        closeButton.setDebouncedClickListener(this@SubscriptionScreenActivity)
        planBillingPeriodLayout.setDebouncedClickListener(this@SubscriptionScreenActivity)
        planBillingPeriodLayout1.setDebouncedClickListener(this@SubscriptionScreenActivity)
        skipButton.setDebouncedClickListener(this@SubscriptionScreenActivity)
        // The feature pages turn every 3 s, back to the first after the last (as ActionRunnable kind 11).
        val slider = SliderController(viewPager, arrayListOf(
            SetSliderModel(label = getString(R.string.premium_feature_ads)),
            SetSliderModel(label = getString(R.string.premium_feature_backgrounds)),
            SetSliderModel(label = getString(R.string.premium_feature_cancel))
        ))
        indicator.setViewPager(viewPager)
        // The runnable reposts itself every 3 seconds, so it keeps running until onDestroy removes
        // it.
        mainHandler.postDelayed(object : Runnable {
            override fun run() {
                // The index wraps before use: with 3 pages the runs show 0, 1, 2, then
                // planSelection resets from 3 to 0 and page 0 shows again.
                if (planSelection == slider.adapter.items.size) planSelection = 0
                viewPager.setCurrentItem(planSelection++, true)
                mainHandler.postDelayed(this, 3000L)
            }
        }, 3000L)
        lifecycleScope.launch { collectBillingState() }
        lifecycleScope.launch { collectPurchases(this@bindContent) }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imageCross -> finish()
            R.id.planLayoutYearly -> {
                // The ?.let keeps the earlier selectedPlan when the id is missing, yet the
                // checkboxes still switch to this row.
                plans?.get("yearly_sub")?.let { selectedPlan = it }
                binding.planBillingPeriodCheckBox.isChecked = true
                binding.planBillingPeriodCheckBox1.isChecked = false
            }
            R.id.planLayout3Months -> {
                plans?.get("monthly_sub")?.let { selectedPlan = it }
                binding.planBillingPeriodCheckBox1.isChecked = true
                binding.planBillingPeriodCheckBox.isChecked = false
            }
            R.id.tvContinueButton -> {
                // The network check comes first, so an offline tap with no plan shows no_internet,
                // not billing_unavailable.
                if (!isNetworkAvailable()) {
                    showToast(getString(R.string.no_internet))
                    return
                }
                val plan = selectedPlan
                if (plan == null) {
                    showToast(getString(R.string.billing_unavailable))
                    return
                }
                purchaseStarted = true
                // Only the monthly box picks the tag: checked gives monthly-offer; otherwise, even
                // with neither box checked, it is yearly-offer.
                billingViewModel.value.startPurchase(
                    plan,
                    this,
                    if (binding.planBillingPeriodCheckBox1.isChecked) "monthly-offer" else "yearly-offer"
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This drops the pending slider runnable, which would otherwise keep reposting and moving
        // the pager of a destroyed screen.
        mainHandler.removeCallbacksAndMessages(null)
    }
}
