package com.torvavel.journal.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.preference.PreferenceManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import ads.AdConfigManager
import ads.AdManager
import app.splash.SplashAdFlow
import app.splash.SplashAnimationListener
import app.splash.SplashBackCallback
import app.splash.SplashCountDownTimer
import app.splash.SplashDelayedStartTask
import app.splash.SplashNavigateCoroutine
import app.splash.SplashPreferenceWriteTask
import app.splash.SplashResumeCoroutine
import app.splash.SplashRouteLoadTask
import app.splash.SubscriptionPreferenceTask
import app.journal.support.AppUtils
import app.ui.lock.LockActivityBase
import com.torvavel.journal.DiaryApplication
import com.torvavel.journal.R
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.core.billing.BillingViewModel
import com.torvavel.journal.ui.localize_lang.LocalizeLanguageActivity
import com.torvavel.journal.ui.lock.PatternLockActivity
import com.torvavel.journal.ui.lock.PinLockActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.SplashBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The launcher. Gathers consent, starts the splash ads and counts down until they are loaded or
 * the time runs out, then routes: a first launch (no language chosen yet) to the language screen,
 * otherwise by the purchases to the main screen or the premium screen.
 */
@AndroidEntryPoint
class SplashScreen : LockActivityBase(2) {

    companion object {
        const val INITIAL_VALUE = 0
        const val DEFAULT_VALUE = 0
    }

    @JvmField var binding: SplashBinding? = null
    @JvmField val tag = "SplashScreen"
    val logTag get() = tag

    // The ad the countdown waits for; SplashAdFlow(4) picks it from the remote handler config.
    @JvmField var adConfigKey: AdConfigManager = AdConfigManager.SPLASH_RETURNING_INTER_AD
    @JvmField var adType = 3
    @JvmField var splashDuration = 10000L
    @JvmField var remainingMillis = 10000L
    var timeoutMillis = 10000L
    val fallbackTimeoutMillis = 10000L

    @JvmField var shownAd = false
    @JvmField var interstitialShown = false
    @JvmField var languageShown = false
    // "yes" until the language screen has saved a language.
    @JvmField var languageFlag = "no"
    @JvmField var firstLaunchFlag = "no"
    var getStartedFlag = "no"
    var consentHandled = false
    var lastLifecycleState = ""

    @JvmField val baseViewModel: Lazy<BaseViewModel> = viewModels()
    val billingViewModel: BillingViewModel by viewModels()

    private var countDownTimer: CountDownTimer? = null
    private var initialized = false
    private var navigated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        onBackPressedDispatcher.addCallback(this, SplashBackCallback(true))

        val language = PreferenceManager.getDefaultSharedPreferences(this)
            .getString(getString(R.string.preference_locale), null)
        languageFlag = if (language == null || language == "yes") "yes" else "no"
        firstLaunchFlag = languageFlag
        getStartedFlag = languageFlag
        // The screen fades in; the end of the fade writes the launch state and plays the animation.
        binding!!.root.alpha = 0f
        binding!!.root.animate().alpha(1f).setDuration(800L).setListener(SplashAnimationListener(this))

        lifecycleScope.launch {
            SplashPreferenceWriteTask(this@SplashScreen)
            // Each answer of billing is recorded: the first value is only the flow's empty start.
            billingViewModel.purchases.collect { SubscriptionPreferenceTask(it as List<*>, this@SplashScreen) }
        }
        DiaryApplication.googleMobileAdsConsentManager.loadConsentForm(this) {
            SplashAdFlow(this, 4).invoke()
        }
        startInitialization()
    }

    override fun onResume() {
        super.onResume()
        // The first resume is the start; later ones continue the countdown paused in onPause.
        if (lastLifecycleState == "pause" && !navigated) {
            h.a_2.P(lifecycleScope, null, 0, SplashResumeCoroutine(this, null), 3)
        }
        lastLifecycleState = "resume"
    }

    override fun onPause() {
        super.onPause()
        lastLifecycleState = "pause"
        countDownTimer?.cancel()
    }

    // Reads the purchases once, then starts the countdown with the timeout they give.
    fun startInitialization() {
        if (initialized) return
        initialized = true
        lifecycleScope.launch { SplashRouteLoadTask(this@SplashScreen) }
    }

    fun startTimer() {
        splashDuration = timeoutMillis
        startCountDown()
    }

    fun startCountDown() {
        countDownTimer?.cancel()
        countDownTimer = SplashCountDownTimer(this, splashDuration).start()
    }

    // The countdown ran out or every awaited ad settled: show a loaded ad, else move on.
    fun onTimerFinished() {
        countDownTimer?.cancel()
        if (!shownAd && (AdManager.instance.isInterstitialLoaded(adConfigKey) || AdManager.instance.isAppOpenLoaded(adConfigKey))) {
            showAdIfNotPaused()
        } else {
            navigateToNext()
        }
    }

    fun showAdIfNotPaused() {
        if (lastLifecycleState != "pause") {
            lifecycleScope.launch { SplashDelayedStartTask(this@SplashScreen) }
        }
    }

    // Shows the loaded splash ad; its dismissal goes on through SplashAdFlow 0 (interstitial) or
    // 2 (app open), which navigate.
    fun showAd() {
        AdManager.instance.showFullScreenAd(this, adConfigKey, SplashAdFlow(this, if (adType == 3) 0 else 2))
    }

    fun showLanguageInterstitial() {
        languageShown = true
    }

    fun navigateToNext() {
        if (navigated || isFinishing) return
        navigated = true
        countDownTimer?.cancel()
        if (languageFlag == "yes") {
            startActivity(Intent(this, LocalizeLanguageActivity::class.java))
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            askForLock()
            finish()
        } else {
            lifecycleScope.launch {
                SplashNavigateCoroutine(this@SplashScreen, null).invoke(billingViewModel.purchases.first(), null)
                askForLock()
            }
        }
    }

    // With an app lock set, its screen goes over the next one ("lock_call": the finger if allowed,
    // "forgot", back leaves the app) and closes only on the right PIN or pattern.
    private fun askForLock() {
        val config = AppUtils.getConfig(this)
        val lockScreen = when {
            config.isPatternLockEnabled() -> PatternLockActivity::class.java
            config.isPinLockEnabled() -> PinLockActivity::class.java
            else -> return
        }
        startActivity(Intent(this, lockScreen).putExtra("screen", "lock_call"))
    }
}
