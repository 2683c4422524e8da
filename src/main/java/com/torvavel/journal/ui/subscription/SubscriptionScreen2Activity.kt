/*
 * A paywall screen that shows a yearly and a monthly subscription, lets the user pick one and
 * starts a purchase for it through BillingViewModel. bindContent wires every tappable view to
 * onClick, fills the price labels once product details arrive and collects purchases. Plan taps
 * look up the plans map, which stays null until that first non-empty product list, so selectedPlan
 * and the purchase depend on prices having loaded. The close button and back press leave by a
 * route chosen from an intent extra, and onDestroy syncs premium state on a background coroutine.
 */
package com.torvavel.journal.ui.subscription

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import ads.pendingLoads
import shared.AnalyticsHelper
import app.databinding.SubscriptionBinding2
import app.journal.support.isNetworkAvailable
import app.journal.support.logFormatted
import app.journal.support.parsePeriodDays
import app.journal.support.putExtras
import app.journal.support.setDebouncedClickListener
import app.journal.support.showToast
import app.journal.support.splitIntoTwoLines
import app.subscription.SubscriptionBindingInflater
import app.subscription.collectPurchases
import app.subscription.syncPremium
import app.ui.binding.BaseHiltActivity
import app.ui.colors.UnlockBottomSheet
import billingclient.SubscriptionPlan
import com.torvavel.journal.R
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.core.billing.BillingViewModel
import com.torvavel.journal.ui.MainActivity
import com.torvavel.journal.ui.localize_lang.LocalizeLanguageActivity
import com.torvavel.journal.ui.mine.PrivacyPolicy
import extras.createBundle
import kotlin.Pair as IntentExtra
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import state.AppLaunchState

class SubscriptionScreen2Activity : BaseHiltActivity<SubscriptionBinding2>(5, SubscriptionBindingInflater),
    View.OnClickListener {

    /**
     * Null until a plan layout is tapped after plans has loaded; Continue then does nothing with
     * billing but still sets continueClicked.
     */
    @JvmField var selectedPlan: SubscriptionPlan? = null
    var continueClicked: Boolean = false
    val baseViewModel: BaseViewModel by viewModels<BaseViewModel>()
    val billingViewModel: BillingViewModel by viewModels()
    /**
     * Product id to plan, built from the first non-empty productDetails emission; while null, both
     * plan taps show the failure toast.
     */
    @JvmField var plans: Map<String, SubscriptionPlan>? = null
    /**
     * Replaced in bindContent by the "screenCalledOnDismiss" extra, which is null when absent; a
     * null here matches neither route in the close handler.
     */
    private var dismissScreen:String? = ""
    @SuppressLint("SetTextI18n")
    override fun SubscriptionBinding2.bindContent() {
        binding.planLayoutYearly.setDebouncedClickListener(this@SubscriptionScreen2Activity)
        binding.planLayout3Months.setDebouncedClickListener(this@SubscriptionScreen2Activity)
        binding.imageCross.setDebouncedClickListener(this@SubscriptionScreen2Activity)
        binding.parentLayout.setDebouncedClickListener(this@SubscriptionScreen2Activity)
        binding.tvContinueButton.setDebouncedClickListener(this@SubscriptionScreen2Activity)
        binding.flowBottom.setDebouncedClickListener(this@SubscriptionScreen2Activity)
        root.findViewById<View>(R.id.tvTermsOfUse).setDebouncedClickListener(this@SubscriptionScreen2Activity)
        root.findViewById<View>(R.id.tvPrivacy).setDebouncedClickListener(this@SubscriptionScreen2Activity)
      // Read here rather than at declaration because intent is only usable once the activity has
      // been created.
      dismissScreen =  intent.getStringExtra("screenCalledOnDismiss")

        // Each radio button restyles itself whenever its checked state changes, so checking one
        // plan and unchecking the other updates both looks.
        rbYear.setOnCheckedChangeListener { _, isChecked -> rbYear.stylePlanOption(isChecked, "year") }
        rbMonth.setOnCheckedChangeListener { _, isChecked -> rbMonth.stylePlanOption(isChecked, "month") }
        // Starts the animation 2000 ms after binding, but only if it is not already playing, so an
        // autoplaying view is not restarted.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!binding.lottieAnimationView.isAnimating) {
                binding.lottieAnimationView.playAnimation()
            }
        }, 2000)
        lifecycleScope.launch {
            baseViewModel.sharedFlow.collect { }
        }
        // Purchases made here set premium and close the screen
        lifecycleScope.launch { collectPurchases(this@SubscriptionScreen2Activity, this@bindContent) }

        // Amounts are divided by 1,000,000 to get currency units, e.g. 4990000 becomes 4.99 after
        // rounding half up to two places. An empty map is ignored, so the labels keep their layout
        // text until real details arrive.
        lifecycleScope.launch {
            billingViewModel.productDetails.collect { productDetails ->
                if (productDetails.isNotEmpty()) {
                    val subscriptionPlans = productDetails.values
                    plans = subscriptionPlans?.associateBy { it.productId }
                    val yearlyPlan =
                        subscriptionPlans?.find { it.productId == "yearly_sub" }
                    val monthlyPlan =
                        subscriptionPlans?.find { it.productId == "monthly_sub" }
                    yearlyPlan?.let {
                        val weeklyPrice =
                            it.pricePerWeek?.priceAmount?.toBigDecimal()
                                ?.divide(BigDecimal(1000000))
                                ?.setScale(2, RoundingMode.HALF_UP)
                                .toString()
                        // Currency code and amount are joined with no space, e.g. "USD" + "1.25"
                        // gives "USD1.25/Week".
                        tvYearPrice.text = yearlyPlan.pricePerWeek?.priceCurrencyCode + weeklyPrice + "/Week"
                        // No setScale here, so the division keeps its exact scale: 2000000 shows
                        // as "2" and 2500000 as "2.5".
                        tvYearOriginalPrice.text =
                            yearlyPlan.pricePerWeek?.priceCurrencyCode + it.originalPricePerWeek?.priceAmount?.toBigDecimal()
                                ?.divide(BigDecimal(1000000))
                                .toString() + "/Week"
                    }
                    monthlyPlan?.let {
                        // Built from originalPricePerWeek with a literal "$" prefix, e.g. 9990000
                        // gives "$9.99/Month" whatever the currency code.
                        tvMonthPrice.text =
                            "$" + it.originalPricePerWeek?.priceAmount?.toBigDecimal()
                                ?.divide(BigDecimal(1_000_000))
                                ?.setScale(2, RoundingMode.HALF_UP)
                                .toString() + "/Month"
                    }
                }

            }
        }
        // Title text, lower-cased, with its highlighted part in the accent colour
        val spannable = SpannableString(getString(2132017885).lowercase(Locale.getDefault())).apply {
            // indexOf gives -1 when the highlight text is missing; setSpan then throws
            // IndexOutOfBoundsException, which is caught, and the title shows uncoloured.
            val start = toString().indexOf(getString(2132017884).lowercase(Locale.getDefault()))
            val end = getString(2132017884).length + start
            try {
                setSpan(
                    ForegroundColorSpan("#F5AF30".toColorInt()),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }

        val fullTextColor = SpannableString(getString(R.string.template_data)).apply {
                val textColor = getString(R.string.click_here_to_add_lock)
                val start = this.toString().indexOf(textColor)
                val end = start + textColor.length
                try {
                    setSpan(
                        ForegroundColorSpan("#ffffff".toColorInt()),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }

        tvTitle.text = spannable

        tvFreeTrail.text =
            splitIntoTwoLines(this@SubscriptionScreen2Activity.getString(R.string.x_days_free))
        tvTotalPrice.text =
            splitIntoTwoLines(this@SubscriptionScreen2Activity.getString(R.string.total_180_year))
        // Back press clicks the close button, so it takes the same route, analytics event and
        // finish as a tap on the cross.
        onBackPressedDispatcher.addCallback(
            this@SubscriptionScreen2Activity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    imageCross.performClick()
                }
            }
        )

    }

    /**
     * Yearly restyles the shared bgFreeTrailView instead of its own background, while monthly
     * restyles the button itself. Selected means theme colour and full opacity, unselected means
     * tertiary colour at 0.6 alpha; any other planType changes nothing. A null receiver skips the
     * text changes but yearly still updates bgFreeTrailView.
     */
    fun TextView?.stylePlanOption(selected: Boolean, planType: String?) {
        if (selected) {
            if (planType == "year") {
                this?.setTextColor(this@SubscriptionScreen2Activity.resources.getColor(R.color.bg_theme_color, null))
                binding.bgFreeTrailView.setBackgroundResource(R.drawable.bg_round_cream_r12)
                this?.alpha = 1.0f
            } else {
                if (planType == "month") {
                    this?.setTextColor(this@SubscriptionScreen2Activity.resources.getColor(R.color.bg_theme_color, null))
                    this?.setBackgroundResource(R.drawable.bg_round_cream_r12)
                    this?.alpha = 1.0f
                }
            }
        } else {
            if (planType == "year") {
                // Unselected yearly plan
                this?.setTextColor(this@SubscriptionScreen2Activity.resources.getColor(R.color.text_tertiary, null))
                binding.bgFreeTrailView.setBackgroundResource(R.drawable.bg_btn_trans_g)
                this?.alpha = 0.6f
            } else {
                if (planType == "month") {
                    // Unselected monthly plan
                    this?.setTextColor(this@SubscriptionScreen2Activity.resources.getColor(R.color.text_tertiary, null))
                    this?.setBackgroundResource(R.drawable.bg_btn_trans_g)
                    this?.alpha = 0.6f
                }
            }
        }
    }


    /**
     * Single handler for every view wired in bindContent, routed by view id; the listeners are
     * debounced, so rapid repeat taps are filtered before reaching here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvTermsOfUse -> {

                // Checked first so the web page is only opened with a connection; PrivacyPolicy
                // gets the page url and title as extras.
                if (isNetworkAvailable()) {
                    startActivity(
                        Intent(this@SubscriptionScreen2Activity, PrivacyPolicy::class.java).apply { putExtras(
                            IntentExtra("url", getString(R.string.terms_url)),
                            IntentExtra("title", getString(R.string.terms_of_use))
                        ) }
                    )
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } else {
                    showToast(getString(R.string.no_internet))
                }

            }

            R.id.tvPrivacy -> {
                if (isNetworkAvailable()) {
                    startActivity(
                        Intent(this@SubscriptionScreen2Activity, PrivacyPolicy::class.java).apply { putExtras(
                            IntentExtra("url", getString(R.string.privacy_url)),
                            IntentExtra("title", getString(R.string.privacy_policy))
                        ) }
                    )
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } else {
                    showToast(getString(R.string.no_internet))
                }
            }

            // A new sheet's tag is null before it is added, so it is shown without a tag.
            R.id.flowBottom -> {
                val bottomSheet = UnlockBottomSheet()
                bottomSheet.show(supportFragmentManager, bottomSheet.tag)

            }

            R.id.imageCross -> {
                AnalyticsHelper.logEvent(this,"premium_cross_clicked", createBundle("type", "1"))
                // "main" and "language" open a fresh task on that screen, clearing the back stack,
                // and flag the rate prompt; any other value or null only finishes.
                if(dismissScreen.equals("main", false)){
                    val flags = intArrayOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    val intent = Intent(this, MainActivity::class.java)
                    // The array holds one combined flag value, so index 0 carries all of them.
                    intent.addFlags(flags[0])
                    startActivity(intent)
                    AppLaunchState.setRateMeShow = true
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

                }
                else if(dismissScreen.equals("language", false)){
                    val flags = intArrayOf(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    val intent = Intent(this, LocalizeLanguageActivity::class.java)
                    intent.addFlags(flags[0])
                    startActivity(intent)
                    AppLaunchState.setRateMeShow = true
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

                }
                // Runs on every route, so the paywall never stays under the screen it opens.
                finish()

            }

            // Taps on the background need no handling
            R.id.parentLayout -> {}

            R.id.tvContinueButton -> {
                // Proceed with the selected plan
                if(isNetworkAvailable()) {
                    selectedPlan?.let {
                        AnalyticsHelper.logEvent(this@SubscriptionScreen2Activity,"premium_cont_package_clicked", createBundle("type", "1").apply { putString("packageType",if(binding.rbYear.isChecked){"year"}else{"month"}) })
                        billingViewModel.startPurchase(
                            it,
                            this,
                            if (binding.rbMonth.isChecked) "monthly-offer" else "yearly-offer"
                        )
                    }
                    // Set even when selectedPlan is null and no purchase was started.
                    continueClicked = true
                }
                else{
                    showToast(getString(R.string.no_internet))
                }
            }

            R.id.planLayoutYearly -> {
                // Without loaded details the yearly plan is not selected, but rbYear is still
                // checked below, so the UI can show yearly while selectedPlan is unchanged.
                if (plans?.containsKey("yearly_sub") == true) {
                    plans?.let { planMap ->
                        val yearlyId = planMap["yearly_sub"]
                        selectedPlan = yearlyId
                        // count of offers with an offerId, kept only when above zero; a plan with
                        // no such offer skips the trial text.
                        if (yearlyId?.subscriptionOffers?.count { it.offerId != null }?.takeIf { it > 0 } != null) {
                            logFormatted(
                                getString(R.string.continue3day_trail_plz_play1airpods),
                                selectedPlan?.subscriptionOffers?.get(0)?.pricingPhases?.phaseList?.get(0)?.billingPeriod?.let {
                                    parsePeriodDays(it).toString()
                                } ?: "3")
                            getString(R.string.continue3day_trail_plz)
                        }
                    }
                } else {
                    Toast.makeText(applicationContext,"Failed to fetch plan details.",Toast.LENGTH_SHORT).show()
                }

                binding.rbYear.isChecked = true
            }

            R.id.planLayout3Months -> {
                if (plans?.containsKey("monthly_sub") == true) {
                    // Like the yearly case, a missing plan leaves selectedPlan as it was while
                    // rbMonth is still checked.
                    plans?.let { selectedPlan = it["monthly_sub"] }
                } else {
                    Toast.makeText(applicationContext,"Failed to fetch plan details.",Toast.LENGTH_SHORT).show()
                }
                binding.rbMonth.isChecked = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.logEvent(this,"premium_screen_shown", createBundle("type", "1"))
        val window = window
        // Layout flags let the content draw under the status bar, which is made transparent below.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Clear the light status bar flag again and make the status bar transparent
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onResume() {
        super.onResume()
        pendingLoads
    }
    override fun onDestroy() {
        super.onDestroy()
        pendingLoads
        // A new scope not tied to the lifecycle, so syncPremium keeps running on IO after the
        // activity is destroyed.
        CoroutineScope(Dispatchers.IO).launch {
            syncPremium()
        }
    }
}
