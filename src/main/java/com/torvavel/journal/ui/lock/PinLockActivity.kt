/*
 * A PIN screen that either checks an entered PIN to unlock or, when the "screen" extra is "mine",
 * sets a new PIN by asking for it twice. onCreate reads the "screen" and "type" extras into screen
 * and lockType, and those two strings then decide which controls show, what back does and what a
 * completed PIN leads to. In set-up mode, pinInput holds the first entry, and whether it is empty
 * tells the first step from the confirmation step. The pattern screen and LockRecoveryActivity
 * report back through resetActivityLauncher, whose callback only sets unlockSuccessful or
 * isNavigatingToReset; onResume then acts on those flags. Outcomes go to the caller through
 * setResult with "result_key" set to success or failure and "lock_type" set to "pin".
 */
package com.torvavel.journal.ui.lock

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.q0_2
import ads.AdConfigManager
import ads.AdManager
import ads.isPremium
import app.ads.AppOpenAdManager
import auth.BiometricAuthenticator
import biometric.BiometricCallback
import biometric.PromptInfo
import androidx.biometric.BiometricPrompt
import app.calendar.ResultProvider
import com.torvavel.journal.R
import com.torvavel.journal.core.pinlockview.PinLockView
import com.torvavel.journal.ui.passcode_recovery.LockRecoveryActivity
import shared.AnalyticsHelper
import common.LockUtils
import databinding.PinLockBinding
import kotlin.Pair as IntentExtra
import java.util.Objects
import java.util.concurrent.Executor
import app.ui.lock.LockActivityBase
import app.ui.lock.PinLockAction
import app.ui.lock.PinLockRefreshTask
import pinlock.PinLockListener
import app.work.ContextUtils
import app.journal.support.AppUtils
import app.journal.support.isNetworkAvailable
import app.journal.support.logMessage
import app.journal.support.logTesting
import app.journal.support.putExtras
import app.journal.support.setDebouncedClickListener
import app.journal.support.setTextColorRes
import app.swipe.ThemeHelper
import common.CoroutineUtils
import app.journal.support.shakeText
import app.ui.lock.PinLockResultAction
import app.ui.lock.PinLockVerifyCoroutine
import app.work.ContextUtils.getLifecycleScope

class PinLockActivity : LockActivityBase(1), View.OnClickListener, PinLockListener {


    /**
     * Built by hand in onCreate from the inflated views, so no click or PinLockView callback may
     * run before onCreate has assigned it.
     */
    lateinit var binding: PinLockBinding

    @JvmField
    var vibrator: Vibrator? = null
    /**
     * First PIN typed while setting a new one; it is empty until then and is cleared again when
     * back resets the flow.
     */
    var pinInput = ""
    /**
     * Created only in startBiometricAuth, so it stays null until then; onPause cancels it through
     * a null-safe call.
     */
    var biometricPrompt: BiometricAuthenticator? = null

    /**
     * Holds the "screen" extra; the code compares it with "mine", "recall_lock", "reset_lock" and
     * "lock_call", and any other value takes the default branches.
     */
    @JvmField
    var screen = ""
    /**
     * Holds the "type" extra; "recover" and "change" mark an existing PIN being re-entered rather
     * than a new lock.
     */
    var lockType = ""
    /**
     * Set when resetActivityLauncher gets "failure"; onResume clears it and then runs
     * resetBackApply.
     */
    @JvmField
    var isNavigatingToReset = false
    /**
     * Set when resetActivityLauncher gets "success"; onResume clears it and finishes with a
     * success result.
     */
    @JvmField
    var unlockSuccessful = false

    /**
     * Assigned at the end of onCreate, so it is null if used any earlier.
     */
    var resetActivityLauncher: ActivityResultLauncher<Intent>? = null


    /**
     * Receives clicks from the four views given debounced listeners in onCreate.
     */
    override fun onClick(view: View) {
        when (view.id) {


            R.id.imgFingerPrintLock -> {
                startBiometricAuth()
            }


            // Shows the new-PIN subtitle, then opens recovery with an empty code and screen
            // "lock_call".
            R.id.tv_forgetPasscode -> {
                binding.tvSubTitle.setTextColorRes(R.color.white_red)
                binding.tvSubTitle.text = getString(R.string.newPinLock)


                val intent = Intent(this, LockRecoveryActivity::class.java)
                intent.putExtras(
                    IntentExtra("lock_type", "pin"),
                    IntentExtra("code", ""),
                    IntentExtra("screen", "lock_call"),
                )

                startActivity(intent)

                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)

                // Only the "reset_lock" screen closes itself here; any other screen stays below
                // the recovery screen.
                if (screen == "reset_lock") {
                    finish()
                } else if (screen == "lock_call") {
                }
            }

            // Non-premium users who are online and have the lock-screen interstitial loaded go
            // through the ad call; everyone else goes straight to handleBackClick.
            R.id.imgLockBack -> {

                if (isNetworkAvailable() && !isPremium()) {
                    val adManager = AdManager.instance
                    val adKey = AdConfigManager.LOCK_SCREEN_INTER_AD
                    if (adManager.isInterstitialLoaded(adKey)) {
                        // The ad-showing flag is set to true before the interstitial call is made.
                        CoroutineUtils.setAdShowing(
                            this,
                            true
                        )

                        AdManager.`loadInterstitialAd$default`(
                            adManager,
                            this,
                            adKey,
                            PinLockAction(this, 0),
                            ResultProvider(20),
                            PinLockAction(this, 1)
                        )
                    } else {
                        handleBackClick()
                    }
                } else {
                    handleBackClick()
                }
            }


            // Passes the current lockType and screen "mine" to the pattern screen.
            R.id.switchToPatternParentLayout -> {
                val intetExtra =
                    arrayOf(IntentExtra("type", lockType), IntentExtra("screen", "mine"))
                val launcher = resetActivityLauncher
                val intent = Intent(this, PatternLockActivity::class.java)
                intent.putExtras(*intetExtra)
                // Only the launcher route delivers the pattern screen's result to the callback;
                // plain startActivity returns no result here.
                if (launcher != null) {
                    launcher.launch(intent)
                } else {
                    startActivity(intent)
                }
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
    }


    /**********************************************************************
     * Lifecycle / Override Methods
     **********************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and before the layout is inflated, while a theme can
        // still shape the views. A stored "yes" maps to "default", and a null value leaves the
        // theme unchanged.
        val theme = ContextUtils.getPrefString(
            R.string.key_theme, this
        )

        when (theme) {
            "yes" -> {
                ThemeHelper.applyTheme(this, "default")
            }

            else -> if (theme != null) {
                ThemeHelper.applyTheme(this, theme)
            }
        }
        super.onCreate(savedInstanceState)
        logTesting("LockScreenStatusLog  onCreate call $unlockSuccessful")

        // Bind the layout's views by hand; a missing view fails with its resource name
        val view = layoutInflater.inflate(R.layout.activity_lock, null, false)
        // Builds, but does not throw, an exception that names the missing view's resource; each
        // lookup below throws it when its view is absent.
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // lockHeader, lockContent and tvHint are only checked for presence; their references are
        // not kept.
        com.bumptech.glide.c_2.h(R.id.lockHeader, view) as ConstraintLayout? ?: throw missingView(R.id.lockHeader)
        val backImg = com.bumptech.glide.c_2.h(R.id.imgLockBack, view) as ImageView?
            ?: throw missingView(R.id.imgLockBack)
        com.bumptech.glide.c_2.h(R.id.lockContent, view) as ConstraintLayout? ?: throw missingView(R.id.lockContent)
        val imgFingerPrintLock = com.bumptech.glide.c_2.h(R.id.imgFingerPrintLock, view) as ImageFilterView?
            ?: throw missingView(R.id.imgFingerPrintLock)
        // An unchecked cast: a layout whose root is not a ConstraintLayout throws
        // ClassCastException here.
        val root = view as ConstraintLayout
        val pinLockView = com.bumptech.glide.c_2.h(R.id.pinLockView, view) as PinLockView?
            ?: throw missingView(R.id.pinLockView)
        val switchLayout = com.bumptech.glide.c_2.h(R.id.switchToPatternParentLayout, view) as LinearLayout?
            ?: throw missingView(R.id.switchToPatternParentLayout)
        val tvForgetPasscode = com.bumptech.glide.c_2.h(R.id.tv_forgetPasscode, view) as TextView?
            ?: throw missingView(R.id.tv_forgetPasscode)
        val tvSubTitle = com.bumptech.glide.c_2.h(R.id.tvSubTitle, view) as TextView?
            ?: throw missingView(R.id.tvSubTitle)
        com.bumptech.glide.c_2.h(R.id.tvHint, view) as TextView? ?: throw missingView(R.id.tvHint)
        val tvTitle = com.bumptech.glide.c_2.h(R.id.titleText, view) as TextView?
            ?: throw missingView(R.id.titleText)

        // The argument order must match PinLockBinding's constructor, because the views share
        // types such as TextView and a swap would still compile.
        binding = PinLockBinding(
            root, backImg, imgFingerPrintLock, pinLockView, switchLayout,
            tvForgetPasscode, tvSubTitle, tvTitle, 1
        )
        setContentView(root)

        val window: Window = getWindow()
        window.decorView.systemUiVisibility = 1280
        window.statusBarColor = 0

        (binding.pinLockView as PinLockView).setPinLockListener(this)
        // Each of the four listeners routes to onClick, which tells them apart by view id.
        binding.backImg.setDebouncedClickListener(this)
        binding.tvForgetPasscode.setDebouncedClickListener(this)
        binding.imgFingerPrintLock.setDebouncedClickListener(this)
        binding.switchToPatternParentLayout.setDebouncedClickListener(this)

        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        // Handle screen + lock type
        screen = (intent.getStringExtra("screen") as String?).toString()
        lockType = (intent.getStringExtra("type") as String?).toString()

        // For example, screen "mine" with type "recover" shows back but hides forget-passcode,
        // fingerprint and the pattern switch. An unlock launch with an unknown screen hides back
        // and shows fingerprint only when biometrics are enabled.
        when (screen) {
            "mine" -> {
                binding.backImg.visibility = View.VISIBLE
                binding.tvForgetPasscode.visibility = View.INVISIBLE
                binding.imgFingerPrintLock.visibility = View.GONE
                if (lockType == "recover") {
                    binding.switchToPatternParentLayout.visibility = View.INVISIBLE
                } else {
                    binding.switchToPatternParentLayout.visibility = View.VISIBLE
                }
            }

            "recall_lock", "reset_lock" -> {
                binding.backImg.visibility = View.VISIBLE
                binding.switchToPatternParentLayout.visibility = View.INVISIBLE
                binding.tvForgetPasscode.visibility = View.VISIBLE
                binding.tvSubTitle.text = getString(R.string.enterPinLok)
            }

            else -> {
                binding.backImg.visibility = View.INVISIBLE
                binding.switchToPatternParentLayout.visibility = View.INVISIBLE
                binding.tvForgetPasscode.visibility = View.VISIBLE
                if (AppUtils.getConfig(this).isBiometricEnabled()) binding.imgFingerPrintLock.visibility = View.VISIBLE
                binding.tvSubTitle.text = getString(R.string.enterPinLok)

            }
        }

        // For recover and change, the first PIN asked for is the existing one.
        if (lockType == "recover" || lockType == "change") {
            binding.tvTitle.text = getString(R.string.oldPinLock)
        }


        // Back Pressed Support
        onBackPressedDispatcher.addCallback(this, q0_2(this, 9))

        // Result launchers must be registered before the activity is started, which is why this
        // happens in onCreate rather than on click.
        resetActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // The pattern screen's outcome is acted on when this screen resumes
                when (result.data?.getStringExtra("result_key")) {
                    "success" -> unlockSuccessful = true
                    "failure" -> isNavigatingToReset = true
                }
            }
    }

    /**
     * Leaving the foreground resets the lock timer to 0 and drops any pending biometric prompt.
     */
    override fun onPause() {
        super.onPause()
        LockUtils.resetLockTimer(
            this@PinLockActivity,
            0L
        )
        biometricPrompt?.cancelAuthentication()
    }

    /**
     * Activity results arrive before onResume, so flags set by the launcher callback are handled
     * here. Success is checked before reset, and biometrics start only when no app-open ad is
     * held.
     */
    override fun onResume() {
        super.onResume()
        logTesting("LockScreenStatusLog  onResume call $unlockSuccessful")
        when {
            unlockSuccessful -> {
                // The flag is cleared first so that a later resume cannot send the result twice.
                unlockSuccessful = false
                val returnIntent = Intent()
                returnIntent.putExtra("result_key", "success")
                    .putExtra("lock_type", "pin")

                setResult(RESULT_OK, returnIntent)
                finish()
            }

            isNavigatingToReset -> {
                isNavigatingToReset = false
                resetBackApply()
            }

            else -> {
                Objects.toString(AppOpenAdManager.appOpenAd)
                if (AppOpenAdManager.appOpenAd == null) {
                    startBiometricAuth()
                }
            }
        }
    }


    /**********************************************************************
     * Utility & Custom Methods
     **********************************************************************/
    fun resetBackApply() {
        if (screen == "mine") {
            if (pinInput.isNotEmpty()) {
                pinInput = ""
                binding.tvTitle.text = getString(R.string.PinLock)

                binding.tvSubTitle.text = getString(R.string.newPinLock)
                binding.tvSubTitle.setTextColorRes(R.color.white_red)

                // Looper.myLooper() is non-null here because this runs on the main thread, which
                // always has a looper.
                Handler(Looper.myLooper()!!).postDelayed(PinLockRefreshTask(this, 0), 200L)

                binding.switchToPatternParentLayout.visibility = View.VISIBLE
            } else {
                LockUtils.resetLockTimer(this, 0L)
                val returnIntent = Intent()
                returnIntent.putExtra("result_key", "failure").putExtra("lock_type", "pin")
                    .putExtra("screen", screen)


                setResult(RESULT_OK, returnIntent)
                finish()
            }
        } else if (screen == "recall_lock" || screen == "reset_lock") {
            LockUtils.resetLockTimer(this, 0L)
            val returnIntent = Intent()
            returnIntent.putExtra("result_key", "failure").putExtra("lock_type", "pin")
                .putExtra("screen", screen)

            setResult(RESULT_OK, returnIntent)
            finish()
        } else {
            finishAffinity()
        }
    }


    /**
     * Unlike resetBackApply, this ignores screen. A recover flow with pinInput set finishes
     * without setting any result, and an empty pinInput always finishes with failure.
     */
    fun handleBackClick() {
        if (pinInput.isNotEmpty()) {
            if (lockType == "recover") {
                LockUtils.resetLockTimer(this, 0L)
                finish()
            } else {
                pinInput = ""
                binding.tvTitle.text = getString(R.string.PinLock)
                binding.tvSubTitle.text = getString(R.string.newPinLock)
                binding.tvSubTitle.setTextColorRes(R.color.white_red)

                Handler(Looper.myLooper()!!).postDelayed(PinLockRefreshTask(this, 2), 200L)

                binding.switchToPatternParentLayout.visibility = View.VISIBLE
            }
        } else {
            LockUtils.resetLockTimer(this, 0L)
            val resultIntent = Intent()
            resultIntent.putExtra("result_key", "failure").putExtra("lock_type", "pin")
                .putExtra("screen", screen)


            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Runs from onResume and from the fingerprint icon. The prompt object is created whenever
     * biometrics are enabled, but only screen "lock_call" actually shows it.
     */
    fun startBiometricAuth() {

        // The last check always passes, so only the biometric setting decides
        if (AppUtils.getConfig(this).isBiometricEnabled() && (AppOpenAdManager.appOpenAd == null || AnalyticsHelper.forceBiometric || "click" == "click")
        ) {
            "PicklockActivityLog isShowFingure".logMessage("TESTING")

            // The main executor makes the callback run on the UI thread, where it may touch views.
            val executor: Executor = ContextCompat.getMainExecutor(this)
            biometricPrompt =
                BiometricAuthenticator(this, executor, BiometricCallback(this, 2))
            if (screen == "lock_call") {
                val promptInfo: BiometricPrompt.PromptInfo = PromptInfo().apply {
                    title = getString(R.string.biometric_login)
                    negativeButtonText = getString(R.string.cancel)
                    subtitle = getString(R.string.tocontinue)
                }.build()
                biometricPrompt?.authenticate(promptInfo)
            }
        }
    }

    /**
     * A length below 2 means the first digit of a new attempt, so an earlier error subtitle is
     * replaced. In "mine" mode this happens only during confirmation.
     */
    override fun onDigitEntered(length: Int, intermediatePin: String) {
        if (screen == "mine") {
            if (pinInput.isNotEmpty() && length < 2) {
                binding.tvSubTitle.text = getString(R.string.newPinLock)
                binding.tvSubTitle.setTextColorRes(R.color.white_red)
            }
        } else {
            if (length < 2) {
                binding.tvSubTitle.text = getString(R.string.enterPinLok)
                binding.tvSubTitle.setTextColorRes(R.color.white_red)
            }
        }
    }

    /**
     * Example in "mine" mode: the first entry "1234" is stored. A second "1234" opens recovery for
     * a new lock, or goes on to the result action for change or recover. "1235" shows the mismatch
     * and keeps "1234", so the next entry is still a confirmation.
     */
    override fun onComplete(pin: String) {
        if (screen != "mine") {
            // Any other screen checks the PIN against the saved one
            CoroutineUtils.launch(getLifecycleScope(this), null, 0, PinLockVerifyCoroutine(this, pin, null), 3)
            return
        }
        if (pinInput.isEmpty()) {
            // First entry of a new PIN: hold it and ask for it once more
            pinInput = pin
            binding.tvTitle.text = getString(R.string.pin_confirm_title)
            binding.tvSubTitle.text = getString(R.string.pin_confirm_subtitle)
            binding.switchToPatternParentLayout.visibility = View.INVISIBLE
            Handler(Looper.myLooper()!!).postDelayed(PinLockRefreshTask(this, 1), 200L)
        } else if (pinInput == pin && lockType != "change" && lockType != "recover") {
            // A new lock: the recovery question is chosen next, and LockRecoveryActivity saves it
            // with the PIN; its success comes back through resetActivityLauncher.
            val intent = Intent(this, LockRecoveryActivity::class.java)
            intent.putExtras(IntentExtra("lock_type", "pin"), IntentExtra("code", pin), IntentExtra("screen", "mine"))
            resetActivityLauncher?.launch(intent)
        } else if (pinInput == pin) {
            // The same online, non-premium and loaded-ad gate as the back arrow; without an ad,
            // the final action runs directly.
            if (isNetworkAvailable() && !isPremium() && AdManager.instance.isInterstitialLoaded(AdConfigManager.LOCK_SCREEN_INTER_AD)) {
                CoroutineUtils.setAdShowing(this, true)
                AdManager.`loadInterstitialAd$default`(
                    AdManager.instance, this, AdConfigManager.LOCK_SCREEN_INTER_AD,
                    PinLockResultAction(this, pin, 0), ResultProvider(21), PinLockResultAction(this, pin, 1)
                )
            } else {
                PinLockResultAction(this, pin, 1).invoke()
            }
        } else {
            // pinInput is not cleared, so only the confirmation is asked for again.
            binding.tvSubTitle.text = getString(R.string.pin_mismatch)
            binding.tvSubTitle.setTextColorRes(R.color.white_red)
            binding.tvSubTitle.shakeText()
            Handler(Looper.myLooper()!!).postDelayed(PinLockRefreshTask(this, 1), 200L)
        }
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
