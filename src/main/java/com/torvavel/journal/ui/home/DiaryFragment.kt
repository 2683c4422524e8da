/*
 * Runs the diary home screen: toolbar and create buttons, a rating dialog, a biometric entry to
 * locked diaries, placement of an anchored popup, and loading of home and exit ads. Network state
 * drives the home ads. A default-network callback registered in onViewBindingReady reloads ads for
 * non-premium users when a network appears, and hides the ad container when the network is lost
 * and no native ad is cached; onDestroyView unregisters it. onResume requests the exit native ad,
 * schedules home ads on mainHandler when the adapter list is empty, and installs a back-press
 * handler that opens the rating dialog. onPause clears queued handler work, cancels any biometric
 * prompt and dismisses the popup. Ad objects such as splashAd and nativeAd live in activity-scoped
 * view models, so other fragments of the same activity see the same instances.
 */
package com.torvavel.journal.ui.home

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.core.billing.BillingViewModel
import com.torvavel.journal.core.utility.PreferenceUtils
import com.torvavel.journal.domain.models.DiaryModel
import com.torvavel.journal.ui.diary.DiaryActivity
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.mine.FeedbackActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.hm.admanagerx.AdConfig
import ads.AdManager
import ads.AdConfigManager.EXIT_NATIVE_AD
import ads.AdConfigManager.HOME_BANNER_ADS
import ads.AdConfigManager.HOME_SCREEN_ADS_TYPE
import ads.AdConfigManager.HOME_SCREEN_NATIVE_ADS
import ads.isPremium
import ads.logMessage
import app.calendar.HiltFragment
import app.databinding.HomeFragmentBinding
import app.databinding.RateUsDialogBinding
import app.diary.write.ClickHandler
import extensions.AdUtils
import extensions.logEvent
import app.journal.support.setAdjustResizeMode
import app.journal.support.AppUtils
import app.diary.ui.BiometricLockCallback
import app.diary.ui.DiaryAdapter
import app.diary.ui.DiaryFragmentCallbacks
import app.diary.ui.ExitNativeAdListener
import app.work.ContextUtils
import app.journal.support.isNetworkAvailable
import utils.launchActivity
import helpers.logMessage
import app.journal.support.runIfAttached
import app.journal.support.checkDebounce
import app.diary.ui.DiaryHomeAction
import app.swipe.SwipeTouchHandler
import state.AppLaunchState
import app.journal.support.setDebouncedClickListener
import utils.setVisible
import app.journal.support.showToast
import utils.Utility
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.torvavel.journal.R

class DiaryFragment : HiltFragment<HomeFragmentBinding>(HomeFragmentBinding::inflate), View.OnClickListener {

    companion object {
        const val defaultFlags = 0
    }

    /**
     * Set only in registerNetwork and cleared only after a successful unregister, so onDestroyView
     * never touches networkCallback before it has been assigned.
     */
    @JvmField var isNetworkCallbackRegistered = false
    @JvmField var isHomeAdLoaded = false
    @JvmField var isExitDialogShown = false
    @JvmField var connectivityManager: ConnectivityManager? = null
    /**
     * Assigned in registerNetwork; reading it earlier throws UninitializedPropertyAccessException,
     * which is why unregistering is gated on isNetworkCallbackRegistered.
     */
    lateinit var networkCallback: ConnectivityManager.NetworkCallback
    /**
     * activityViewModels returns instances scoped to the host activity, so these survive view
     * recreation and are shared with sibling fragments.
     */
    val diaryViewModel: DiaryViewModel by activityViewModels()
    val writeDiaryViewModel: WriteDiaryViewModel by activityViewModels()
    val baseViewModel: BaseViewModel by activityViewModels()
    private val billingViewModel: BillingViewModel by activityViewModels()
    lateinit var diaryAdapter: DiaryAdapter
    @JvmField var popupWindow: PopupWindow? = null
    var isBiometricAvailable = false
    var biometricPrompt: BiometricPrompt? = null
    var preferenceUtils: PreferenceUtils? = null
    @JvmField var ratingDialog: AlertDialog? = null
    private val adRequestDelayMillis = 2000
    /**
     * Bound to the looper of the thread that constructs the fragment; myLooper()!! throws on a
     * thread without one. Work posted here is cleared in onPause and onDestroyView.
     */
    private val mainHandler = Handler(Looper.myLooper()!!)
    private var retryCount = 0
    var isAdLoadPending = false
    /**
     * Used as is when the user taps rate without dragging, so an untouched dialog counts as 4
     * stars and takes the high-rating path.
     */
    var selectedRating = 4.0f
    @JvmField
    var premiumStateListener: SwipeTouchHandler? = null
    var items = false
    var openLock = false
    var borderResult = 0
    @JvmField var appLaunchState: AppLaunchState? = null
    val utility = Utility()
    /**
     * Falls back to 2 when configs are missing or no entry matches; loadHomeAds treats 2 as native
     * and any other value as banner.
     */
    private var homeNativeAdType =
        AdConfig.adConfigs?.firstOrNull { it.adName == HOME_SCREEN_NATIVE_ADS.name }?.adType ?: 2

    override fun onViewBindingReady(binding: HomeFragmentBinding) {
        // The non-null cast throws if the fragment has no activity at this point.
        connectivityManager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        runIfAttached { registerNetwork() }
        activity?.let(DiaryHomeAction(this, 6))
    }

    override fun setupClickListeners() {
        // Every button funnels into onClick, which dispatches on the view id.
        binding?.moreButton?.setDebouncedClickListener(this)
        binding?.rateUsButton?.setDebouncedClickListener(this)
        binding?.optionsButton?.setDebouncedClickListener(this)
        binding?.createDiaryButton?.setDebouncedClickListener(this)
        binding?.lockAnimation?.setDebouncedClickListener(this)
    }

    private fun registerNetwork() {
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                logMessage("AppAdsLog -=>> onAvailable")
                runIfAttached {
                    // The comparison with false also skips loading when the activity is gone,
                    // because isPremium() then yields null.
                    if (activity?.isPremium() == false) {
                        loadHomeAds()
                    }
                }
            }

            override fun onLost(network: Network) {
                logMessage("AppAdsLog -=>> onLost ")
                runIfAttached {
                    // An already cached native ad keeps the container visible, so a shown ad is
                    // not hidden by a brief disconnect.
                    if (baseViewModel.nativeAd == null) {
                        binding?.adContainer?.setVisible(false)
                    }
                }
            }
        }
        // When a default network already exists, onAvailable follows registration, so this also
        // starts the first home ad load.
        connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        isNetworkCallbackRegistered = true
    }

    override fun onClick(v: View) {
        when (v.id) {
            // tvRateUs lives in the rating dialog; its listener is attached in showRatingDialog.
            R.id.tvRateUs -> {
                val rating = selectedRating
                // A zero rating makes the tap do nothing, leaving the dialog open.
                if (rating != 0f) {
                    val bundle = Bundle()
                    bundle.putFloat("rate", rating)
                    activity?.logEvent("exit_dialog_star_clicked", bundle)

                    val context = requireContext()
                    // The rate request is marked done on both branches below, before the user
                    // reaches feedback or the store.
                    ContextUtils.savePreference(context, R.string.pref_rate_request, "done")

                    // Example: 3.0 opens FeedbackActivity, while 3.5 or the default 4.0 opens the
                    // store listing.
                    if (rating <= 3f) {
                        // Low rating → Feedback
                        val feedbackBundle = Bundle()
                        feedbackBundle.putString("rating", rating.toString())
                        activity?.logEvent("feedback_called_from_home_rating", feedbackBundle)

                        activity?.launchActivity<FeedbackActivity>("rating" to rating)
                        ratingDialog?.dismiss()
                    } else {
                        // High rating → Play Store
                        val marketUri = "https://play.google.com/store/apps/details?id=${activity?.packageName}"

                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)))
                        ratingDialog?.dismiss()
                    }
                    ratingDialog?.dismiss()
                }
            }

            R.id.lockAnimation -> {
                val imLock = binding?.lockAnimation
                // Taps are ignored while the lock animation is playing.
                if (imLock != null && !imLock.isAnimating) {
                    val activity = activity
                    if (activity != null) {
                        // Handled status values: 0 shows a toast, 2 opens enrollment, 1 prompts
                        // for authentication; any other value does nothing.
                        val biometricStatus = AppUtils.getBiometricStatus(activity)
                        if (biometricStatus == 0) {
                            activity.showToast(getString(R.string.editor_biometric_unavailable))
                        } else if (biometricStatus == 2) {
                            // ACTION_BIOMETRIC_ENROLL exists only from API 30. Older devices use
                            // fingerprint enrollment from API 28, otherwise security settings,
                            // which are also the fallback when enrollment is refused with
                            // SecurityException or missing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // The result returns through the fragment's onActivityResult with
                                // this request code, not through the launcher registered in
                                // onViewCreated.
                                startActivityForResult(Intent(Settings.ACTION_BIOMETRIC_ENROLL), 11223344)
                            } else {
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        startActivity(Intent(Settings.ACTION_FINGERPRINT_ENROLL))
                                    } else {
                                        startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                                    }
                                } catch (e: SecurityException) {
                                    startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                                } catch (e: ActivityNotFoundException) {
                                    startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                                }
                            }
                        } else if (biometricStatus == 1) {
                            activity.logEvent("home_locked_diaries_clicked")
                            // A null model makes the prompt use the generic login title and cancel
                            // subtitle.
                            authenticateDiary(activity, null)
                        }
                    }
                }
            }

            R.id.createDiaryButton -> {
                // The interstitial path runs only with a cached splash ad and a network; offline,
                // the tap falls through to the plain launch below even if an ad is cached.
                if (baseViewModel.splashAd != null) {
                    val activity = activity
                    if (activity != null && activity.isNetworkAvailable()) {
                        val interstitialAd = baseViewModel.splashAd
                        val currentActivity = getActivity()
                        if (interstitialAd != null && currentActivity != null) {
                            // DiaryActivity opens from the ad's completion callback, so the diary
                            // appears only after the ad finishes.
                            interstitialAd.show(currentActivity, "splash_ad") {
                                getActivity()?.launchActivity<DiaryActivity>()
                            }
                        }
                        // Returning here skips the create event, the isAdShown reset and the
                        // resize mode below.
                        return
                    }
                }
                activity?.logEvent("home_create_new_diary_pressed")
                // Cleared before launching so the next screen starts with no ad marked as shown.
                AdUtils.isAdShown = false
                activity?.window?.setAdjustResizeMode()
                activity?.launchActivity<DiaryActivity>()
            }

            // Toolbar buttons are debounced and mapped to DiaryHomeAction codes 1 to 4; codes 5
            // and 6 are used from onResume and onViewBindingReady.
            R.id.moreButton -> checkDebounce(DiaryHomeAction(this, 1))

            R.id.optionsButton -> checkDebounce(DiaryHomeAction(this, 2))

            R.id.rateUsButton -> checkDebounce(DiaryHomeAction(this, 3))

            R.id.premiumButton -> checkDebounce(DiaryHomeAction(this, 4))
        }
    }

    /**
     * s equal to "backpress" gives the Later button the exit label; any other value shows the
     * plain no label. The time shown is stored before the dialog appears.
     */
    fun showRatingDialog(s: String) {
        val context = requireContext()
        val now = System.currentTimeMillis()

        // apply() writes asynchronously, so the timestamp is committed without blocking the click.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong(context.getString(R.string.rate_dialog_last_shown), now).apply()

        val dialogBinding = RateUsDialogBinding.inflate(LayoutInflater.from(this.context))
        val builder = AlertDialog.Builder(this.context, R.style.SettingDialog)
        builder.setView(dialogBinding.root)
        // Each call replaces ratingDialog, and onClick dismisses only the latest dialog.
        ratingDialog = builder.create()

        if (s != "backpress") {
            dialogBinding.tvLater.text = getString(R.string.lock_dialog_no)
        } else {
            dialogBinding.tvLater.text = getString(R.string.rate_later_exit)
        }
        // The later handler receives the same s as this call.
        dialogBinding.tvLater.setOnClickListener(ClickHandler(3, this, s))

        ratingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Posted on a fresh Handler rather than mainHandler, so the show runs after the current
        // message and is not removed by onPause or onDestroyView.
        Handler(Looper.myLooper()!!).post {
            ratingDialog?.show()
        }

        dialogBinding.tvRateUs.setDebouncedClickListener(this)

        // The drag view pushes every change here, and onClick reads the latest value when tvRateUs
        // is tapped.
        dialogBinding.dragRatingView.setCallback { ratingValue ->
            selectedRating = ratingValue
        }
    }

    override fun onDestroyView() {
        // Drops the delayed loadHomeAds post so it cannot run against a destroyed binding.
        mainHandler.removeCallbacksAndMessages(null)
        // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
        // registered; the catch keeps view teardown going and super still runs.
        try {
            if (isNetworkCallbackRegistered) {
                connectivityManager?.unregisterNetworkCallback(networkCallback)
                isNetworkCallbackRegistered = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding?.lockAnimation?.clearAnimation()
        // cancel pending work when the fragment is paused
        mainHandler.removeCallbacksAndMessages(null)
        // biometricPrompt stays null until authenticateDiary runs, so this is a no-op before the
        // first prompt.
        biometricPrompt?.cancelAuthentication()
        popupWindow?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        runIfAttached { loadExitNativeAd() }
        activity?.let(DiaryHomeAction(this, 5))
        // diaryAdapter must be initialised before onResume, since reading a lateinit field earlier
        // throws.
        if (diaryAdapter.currentList.isEmpty()) {
            // Posted on mainHandler with a 50 ms delay so onPause can cancel it if the user leaves
            // at once.
            mainHandler.postDelayed({
                loadHomeAds()
            }, 50L)
        }
        // Enabled from creation, so back presses are consumed here instead of reaching the
        // activity's default handling.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Guards against a back press delivered after the fragment is detached, when
                // requireContext in showRatingDialog would throw.
                if (!isAdded) return
                showRatingDialog("backpress")
            }
        }
        // Passing the fragment as owner removes the callback when the fragment's lifecycle is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers a StartActivityForResult contract whose results go to DiaryFragmentCallbacks;
        // the returned launcher is not kept here.
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DiaryFragmentCallbacks(this)
        )
    }

    /** The toolbar lock opens the locked diaries, so it shows only while some exist. */
    fun onDiaryCountChanged(count: Int) {
        binding?.lockAnimation?.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * A non-null model selects the entry-specific title and subtitle; null selects the generic
     * login texts. PromptInfo.build() requires the negative button text when device credentials
     * are not allowed.
     */
    fun authenticateDiary(it: Activity, model: DiaryModel?) {
        val executor: Executor = ContextCompat.getMainExecutor(it)
        // requireActivity() throws if the fragment is detached, even though an activity is passed
        // in as it.
        biometricPrompt = BiometricPrompt(requireActivity(), executor, BiometricLockCallback(it, model, this))

        val titleTxt = getString(if (model != null) R.string.lock_entry_title else R.string.biometric_login)
        val subtitleTxt = getString(if (model != null) R.string.lock_entry_subtitle else R.string.cancel)
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(titleTxt)
            .setSubtitle(subtitleTxt)
            .setNegativeButtonText(getString(R.string.lock_dialog_no))
            .build()
        // Results arrive in BiometricLockCallback on the main executor created above.
        biometricPrompt?.authenticate(promptInfo)
    }

    /**
     * Places the popup centred horizontally on the screen, below the anchor when the anchor sits
     * in the upper half and above it otherwise, and slides the arrow icon to line up with the
     * anchor's centre.
     */
    fun showPopupNearView(
        popupWindow: PopupWindow, anchor: TextView, root: LinearLayout, icon: LinearLayout
    ) {
        // 1. Get location of anchor view in the screen
        val anchorLocation = IntArray(2)
        anchor.getLocationOnScreen(anchorLocation)

        // Anchor rectangle (left, top, right, bottom)
        val rect = Rect(
            anchorLocation[0],
            anchorLocation[1],
            anchorLocation[0] + anchor.width,
            anchorLocation[1] + anchor.height
        )

        // 2. Measure popup root view
        root.measure(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val popupHeight = root.measuredHeight
        val maxWidth = root.measuredWidth
        logMessage("rootWidth:$maxWidth", "checkMargin")

        // 3. Get screen width & height
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels

        // Example: a screen 1080 wide and a popup 600 wide give xPoint 240.
        val xPoint = (screenWidth - maxWidth) / 2

        val xPointAnchor = screenWidth - anchor.x.toInt()
        logMessage("screenWidth:$screenWidth", "checkMargin")
        logMessage("xPoint:$xPoint", "checkMargin")
        logMessage("xPointAnchor:$xPointAnchor", "checkMargin")
        logMessage("anchor.x:${anchor.x}", "checkMargin")
        // 4. Anchor in the upper half of the screen: show below it, else above it
        val yPoint = if (rect.top < screenHeight / 2) {
            rect.bottom        // Show popup BELOW anchor
        } else {
            rect.top - popupHeight // Show popup ABOVE anchor
        }

        val anchorCenter = rect.centerX()

        // icon is measured as part of root above, so its width is already known here.
        val arrowWidth = icon.measuredWidth
        icon.visibility = View.VISIBLE
        val arrowParams = icon.layoutParams as ViewGroup.MarginLayoutParams

        val xPoss =
            if (rect.left + maxWidth <= screenWidth) { // fits to right
                if (rect.left - maxWidth / 2 < 0) 5 else // it's on left edge
                    rect.centerX() - maxWidth / 2
            } else {
                screenWidth - maxWidth
            }
        // Example: anchor centre 500, xPoint 240 and arrow width 40 give a margin of 500 - 240 -
        // 20 = 240 from the popup's left edge.
        val margin = anchorCenter - xPoint - (arrowWidth / 2)
        logMessage("margin:$margin", "checkMargin")
        logMessage("margin:${anchor.x.toInt() + anchor.width}", "checkMargin")
        logMessage("xPos:$xPoss", "checkMargin")
        arrowParams.leftMargin = margin
        // With NO_GRAVITY, x and y are offsets from the top-left of the screen.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPoint, yPoint)
    }

    /**
     * Requests the exit native ad only for non-premium users who are online, where the config
     * allows it and no native ad is cached yet. Loaded ads go to DiaryFragmentCallbacks and load
     * events to ExitNativeAdListener; non-premium users then get the premium button refreshed.
     */
    fun loadExitNativeAd() {
        val activity = activity ?: return
        activity.isPremium()
        if (!activity.isPremium() && activity.isNetworkAvailable() && EXIT_NATIVE_AD.adConfig.isAdShow) {
            baseViewModel.nativeAd
            if (baseViewModel.nativeAd == null) {
                val adLoader = context?.let {
                    AdLoader.Builder(it, "YOUR_NATIVE_AD_UNIT_ID")
                        .forNativeAd(DiaryFragmentCallbacks(this))
                        .withAdListener(ExitNativeAdListener(this))
                        .withNativeAdOptions(
                            NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(1)
                                .setMediaAspectRatio(3)
                                .build()
                        )
                        .build()
                }
                // Launched in lifecycleScope, so the request is dropped if the lifecycle is
                // destroyed first; adLoader is null without a context, and nothing loads.
                lifecycleScope.launch(Dispatchers.Main) {
                    adLoader?.loadAd(AdRequest.Builder().build())
                }
            }
        }

        if (!activity.isPremium()) {
            handlePremiumButton()
        }
    }

    /**
     * The click listener is attached only when the button is shown, so premium users never get an
     * active button.
     */
    fun handlePremiumButton() {
        val activity = activity ?: return
        logMessage("DiaryFragmentLog handlePremiumButton call ${!activity.isPremium()}")
        if (activity.isPremium()) {
            binding?.premiumButton?.setVisible(false)
        } else {
            binding?.premiumButton?.setVisible(true)
            binding?.premiumButton?.setDebouncedClickListener(this)
        }
    }

    /**
     * Premium or offline hides the container and stops. Otherwise a loaded home native ad is shown
     * first; failing that, a loaded banner slot is shown by its config type; failing both, a fresh
     * native or banner load starts according to homeNativeAdType.
     */
    fun loadHomeAds() {
        val activity = activity ?: return

        if (activity.isPremium() || !activity.isNetworkAvailable()) {
            binding?.adContainer?.visibility = View.GONE
            return
        }

        HOME_SCREEN_ADS_TYPE.adConfig.fetchAdConfigFromRemote(HOME_SCREEN_ADS_TYPE.name)
        homeNativeAdType =
            AdConfig.adConfigs?.firstOrNull { it.adName == HOME_SCREEN_ADS_TYPE.name }?.adType ?: 2
        logMessage("AppAdsLog HOME_SCREEN_ADS homeNativeBannerConfig $homeNativeAdType")
        val current = AdManager.instance
        if (current.isNativeLoaded(HOME_SCREEN_NATIVE_ADS)) {
            current.populateNativeAd(HOME_SCREEN_NATIVE_ADS, binding?.adContainer)
        } else {
            if (current.isBannerLoaded(HOME_BANNER_ADS)) {
                val target = binding?.adContainer
                // A registered banner loader decides which config key is shown
                val adKey = current.bannerMap[HOME_BANNER_ADS.name]?.mAdConfigManager ?: HOME_BANNER_ADS
                // Type 1 shows from bannerMap and type 2 from nativeMap; other types, or a key
                // missing from its map, show nothing.
                when (adKey.adConfig.adType) {
                    1 -> {
                        current.bannerMap[adKey.name]?.let { adx ->
                            adx.showBannerAd(target)
                        }
                    }

                    2 -> {
                        current.nativeMap[adKey.name]?.let { adx ->
                            adx.showNativeAd(target)
                        }
                    }
                }

            } else {
                if (homeNativeAdType == 2) {
                    // Only the second callback does work, refreshing the premium button; the
                    // others are empty.
                    current.loadNativeAd(this, HOME_SCREEN_NATIVE_ADS, binding?.adContainer, {}, {
                        handlePremiumButton()
                    }, {}, {})
                } else {
                    current.loadBannerAd(this, HOME_BANNER_ADS, binding?.adContainer, {}, {
                        handlePremiumButton()
                    }, {}, {})
                }
            }
        }
    }
}
