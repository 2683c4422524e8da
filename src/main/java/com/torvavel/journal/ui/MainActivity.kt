/*
 * Hosts the journal's home screen and decides at launch where the user goes. onCreate hands a
 * preloaded native ad to the display slot and clears the reminder notification. It then reads the
 * launch intent to choose between restarting through SplashScreen and opening DiaryActivity, and
 * places DiaryFragment in the main container. Finally it asks Play Core for an update and, on API
 * 33 and later, requests notification permission. An available update goes through
 * checkAndStartUpdate, which registers installStateListener; that listener shows the restart
 * snackbar once the download completes and is unregistered in onDestroy. The create-diary button
 * and the notification path both open DiaryActivity through diaryLauncher.
 */
package com.torvavel.journal.ui

import android.Manifest
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.torvavel.journal.DiaryApplication
import com.torvavel.journal.R
import app.journal.tasks.BaseActivity
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.core.billing.BillingViewModel
import com.torvavel.journal.domain.models.DiaryModel
import com.torvavel.journal.ui.diary.DiaryActivity
import com.torvavel.journal.ui.home.DiaryFragment
import com.torvavel.journal.ui.splash.SplashScreen
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import common.hideKeyboard
import shared.AnalyticsHelper.showAppOpenAd
import common.trackNotificationOpen
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityMainBinding
import helpers.hasNotificationPermission
import helpers.isInternetAvailable
import helpers.logMessage
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import utils.Utility
import java.util.Objects
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : app.ui.binding.BaseHiltActivity<ActivityMainBinding>(
    0, ActivityMainBinding::inflate
),
    View.OnClickListener, PermissionListener {
    var lastClickTime = 0L

    val billingViewModel: BillingViewModel by viewModels()

    val viewModel: BaseViewModel by viewModels()


    companion object {
        const val DEFAULT_VALUE = 0
    }

    var appUpdateManager: AppUpdateManager? = null

    @Inject
    lateinit var utility: Utility
    var diaryLauncher: ActivityResultLauncher<Intent>? = null
    val emptyDiary = DiaryModel(
        0, "", "", 0, 0L, 0, "", "", "", "poppins_regular", "", 0, "", "", "", 0, 0, 0, "", 0L,
        false, "", 0, false, 0L, 0L, false
    )

    /**
     * Debounce window in milliseconds for the create-diary button, measured on
     * SystemClock.elapsedRealtime so wall-clock changes do not affect it; lastClickTime starting
     * at 0 lets the first click through.
     */
    val clickIntervalMs = 3000
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; checkAndStartUpdate hands it to Play Core to show the update
     * dialog.
     */
    val updateLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {

    }

    /**
     * viewModel.selectedIndex is passed as the Play Core update type (0 flexible, 1 immediate).
     * While it is still -1 the call defers to fetchUpdateType and re-enters itself from the
     * callback. If the type is not allowed for this update, it only logs.
     */
    fun checkAndStartUpdate(appUpdateInfo: AppUpdateInfo) {
        if (viewModel.selectedIndex == -1) {
            // The update type is not loaded yet; retry once it is
            viewModel.fetchUpdateType { checkAndStartUpdate(appUpdateInfo) }
            return
        }
        if (appUpdateInfo.isUpdateTypeAllowed(
                AppUpdateOptions.newBuilder(viewModel.selectedIndex).build()
            )
        ) {
            logMessage("Update allowed, starting flow...", "update")
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo, updateLauncher, AppUpdateOptions.newBuilder(viewModel.selectedIndex).build()
            )
            // Registered only once a flow has started, so install progress is reported just for
            // updates begun here; it is removed in onDestroy.
            appUpdateManager?.registerListener(installStateListener)
        } else {
            logMessage(
                "this update type ${viewModel.selectedIndex} not allowed",
                "update"
            )
        }
    }

    fun showRestartSnackbar() {
        // -2 is Snackbar.LENGTH_INDEFINITE, so the prompt stays until acted on; completeUpdate
        // installs the downloaded update and restarts the app.
        Snackbar.make(findViewById(android.R.id.content), getString(R.string.update_downloaded), -2)
            .setAction(getString(R.string.update_restart)) {
                appUpdateManager?.completeUpdate()
            }.show()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.createDiaryButton) {
            val currentTime = SystemClock.elapsedRealtime()
            val timeSinceLastClick = currentTime - lastClickTime
            // Example: an accepted click at 10000 ms and another at 12500 ms gives 2500 < 3000, so
            // the second is dropped and lastClickTime stays 10000.
            if (timeSinceLastClick < clickIntervalMs) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            hideKeyboard(this, 0L)

            val intent = Intent(this, DiaryActivity::class.java)
            diaryLauncher?.launch(intent)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DiaryApplication.googleMobileAdsConsentManager.loadConsentForm(this) { }

        val model = Build.MODEL


        // Moves the preloaded ad into the display slot and clears the preload, so the same ad is
        // handed over only once.
        if (viewModel.adsRepository.data.preloadedNativeAd != null) {
            val preloadedAd: NativeAd? = viewModel.adsRepository.data.preloadedNativeAd
            viewModel.adsRepository.data.nativeAd = preloadedAd
            viewModel.adsRepository.data.preloadedNativeAd = null
        }


        val activityManager =
            getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        // Total physical memory (bytes)
        val totalMem = memoryInfo.totalMem

        // Available physical memory (bytes)
        val availMemBytes = memoryInfo.availMem


        utility.formatMemory(availMemBytes)
        utility.formatMemory(totalMem)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // 150 is the fixed ID AlarmReceiver.showNotification posts under; that notification is not
        // auto-cancelled, so opening this screen removes it.
        notificationManager.cancel(150)


        appUpdateManager = AppUpdateManagerFactory.create(this)
        val mIntent = intent
        // True when the activity is relaunched from the recent-apps list, where Android replays
        // the original intent with its extras.
        val isDalvik: Boolean =
            (mIntent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
        val intent: Bundle? = intent.extras
        var title: String? = intent?.getString("action")
        // Only an empty action restarts through SplashScreen. Any other value, including null or
        // "noti", is replaced by an empty string, so a notification tap is not replayed when the
        // app is reopened from recents.
        if (isDalvik) {
            // Reopened from recents without an action: restart through the splash screen
            if (title.equals("", ignoreCase = false)) {
                val intent1 = Intent(this, SplashScreen::class.java)
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent1)
                Utility.openedFromHistory = true
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            } else {
                title = ""
            }
        }

        if (isInternetAvailable(this) && Utility.userIdFcm == null && title != null) {
            title.length
        }

        lifecycleScope.launch(CoroutineName("firstTimeOpen onCreate")) {
        }
        Handler(Looper.getMainLooper()).postDelayed({ }, 2000)


        // Registered during onCreate, as the Activity Result API requires, and before both the
        // notification branch below and onClick launch through it.
        this.diaryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }

        // "noti" is the action extra AlarmReceiver puts on the reminder's tap intent, so tapping a
        // reminder opens DiaryActivity directly with showAppOpenAd cleared.
        if (title == "noti") {
            trackNotificationOpen(this)
            showAppOpenAd = false
            val intent1 = Intent(this, DiaryActivity::class.java)
            diaryLauncher?.launch(intent1)
        }


        val homeScreenFragment = DiaryFragment()
        // The fragment is replaced on every onCreate, including recreation after a configuration
        // change; a failed commit is only printed.
        try {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.mainFragment, homeScreenFragment)
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        val appUpdateInfoTask: Task<AppUpdateInfo>? = appUpdateManager?.appUpdateInfo
        logMessage("Checking for updates", "update")
        // Only UPDATE_AVAILABLE starts a flow; other availability states and a failed task are
        // ignored.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            when (appUpdateInfo.updateAvailability()) {
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    checkAndStartUpdate(appUpdateInfo)
                }
            }

        }
        // POST_NOTIFICATIONS exists only from API 33, so older devices skip the request; this
        // activity is the Dexter listener, and onSameThread delivers its callbacks on the calling
        // thread.
        if (!hasNotificationPermission(this) && Build.VERSION.SDK_INT >= 33) {
            Dexter.withContext(this)
                .withPermission(
                    Manifest.permission.POST_NOTIFICATIONS
                )
                .withListener(this)
                .onSameThread()
                .check()

        }
    }



    /**
     * A property initializer, so it exists before checkAndStartUpdate registers it; onDestroy must
     * unregister this same instance.
     */
    val installStateListener: InstallStateUpdatedListener = InstallStateUpdatedListener { installState ->
        when (installState.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                showRestartSnackbar()
            }

            InstallStatus.PENDING -> {
                logMessage("ok into 1", "update")
            }
        }
    }

    /**
     * Releases the install listener, and clears the ad listener and preloaded ad held by
     * adsRepository, so they do not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager?.unregisterListener(installStateListener)
        viewModel.adsRepository.data.adListener = null
        Objects.toString(viewModel.getState())
        viewModel.adsRepository.data.preloadedNativeAd = null
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(this, 0L)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Lays content out behind a transparent status bar with dark icons. In dark mode the
     * light-status-bar bit is masked off with and inv(): LIGHT_STATUS_BAR or LAYOUT_FULLSCREEN or
     * LAYOUT_STABLE keeps only the two layout flags, giving light icons.
     */
    override fun ActivityMainBinding.configureWindow(isDarkMode: Boolean) {
        val window = window
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (isDarkMode) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.statusBarColor = Color.TRANSPARENT
    }


    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        hideKeyboard(this, 0L)
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        hideKeyboard(this, 0L)
    }

    override fun onPermissionRationaleShouldBeShown(
        request: PermissionRequest?,
        token: PermissionToken?
    ) {
        // Continuing the request lets the system permission dialog appear rather than stopping at
        // the rationale event.
        token?.continuePermissionRequest()
    }


}
