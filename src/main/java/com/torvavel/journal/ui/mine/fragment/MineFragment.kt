/*
 * Runs the account and settings screen of a diary app. It sends each menu row and Drive button to
 * one onClick dispatcher, runs Google sign-in and Drive scope grants, and queues WorkManager jobs
 * for backup and restore. A backup or restore tap sets a pending flag. If notification permission
 * is missing, a Dexter request runs with this fragment as listener, and a grant taps the pending
 * button again. Sync progress arrives as SyncStatusModel values through updateSyncStatus, which
 * switches the login, logout, animation and sync rows. After sign-in, onActivityResult requests
 * Drive scopes (code 111), then initDriveService builds the Drive client and stores it on the
 * activity-scoped BaseViewModel.
 */
package com.torvavel.journal.ui.mine.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.torvavel.journal.R
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.core.billing.BillingViewModel
import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive
import com.torvavel.journal.domain.models.SyncStatusModel
import com.torvavel.journal.ui.gallery.GalleryFragment
import com.torvavel.journal.ui.localize_lang.LocalizeLanguageSettingActivity
import com.torvavel.journal.ui.mine.FeedbackActivity
import com.torvavel.journal.ui.mine.PrivacyPolicy
import com.torvavel.journal.ui.setting.SettingActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.HttpRequestInitializer
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.calendar.HiltFragment
import app.databinding.FragmentMineBinding
import app.databinding.FourLabelBinding
import app.databinding.RateUsDialogBinding
import app.drive.DriveBackupService
import app.drive.AuthorizedRequestInitializer
import app.journal.support.getThemeColor
import app.journal.support.hasNotificationPermission
import app.journal.support.isInternetAvailable
import app.journal.support.putExtras
import app.journal.support.replaceFragment
import app.journal.support.runIfAttached
import app.journal.support.setSafeClickListener
import app.journal.support.showToast
import app.theme.ContextAvatarCoroutine
import app.theme.ErrorToastCoroutine
import app.theme.MineFragmentHandler
import app.theme.ThemePreviewFragment
import app.theme.RecycleBinFragment
import app.lockscreen.LockSettingsFragment
import shared.AnalyticsHelper
import app.common.logFirebaseEvent
import app.common.openPremiumScreen
import app.common.updateAdTimestamp
import app.prefs.savePreference
import state.AppLaunchState
import ads.AdConfigManager
import ads.AdManager
import ads.log
import ads.isPremium
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import utils.Utility

/**
 * Hilt-injected fragment that is its own View.OnClickListener and its own Dexter
 * PermissionListener. Every tap and every permission result comes back to methods of this class,
 * so the click flags and the dialog state live in one place.
 */
@AndroidEntryPoint
class MineFragment : HiltFragment<FragmentMineBinding>(FragmentMineBinding::inflate, 3), View.OnClickListener,
    PermissionListener {

    /**
     * Scoped to the host activity through activityViewModels, so the Drive service, diary count
     * and sync status read or written here belong to the activity rather than to this fragment's
     * lifetime.
     */
    val baseViewModel: BaseViewModel by activityViewModels()
    private val billingViewModel: BillingViewModel by activityViewModels()
    @Inject lateinit var driveHelper: AppLaunchState
    val utility = Utility()

    /**
     * Built by configureGoogleSignIn just before each login or logout tap, so it stays null until
     * one of those buttons is used.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Holds the rate-us dialog created in the mineRateUs branch, so the tvRateUs branch can
     * dismiss it later. A new dialog replaces it on each opening.
     */
    @JvmField var dialog: AlertDialog? = null
    /**
     * Set by the drag rating callback and kept between dialog openings. It starts at 4.0, so
     * tapping rate without dragging counts as 4 and opens the store page, because 4 is above the
     * threshold of 3.
     */
    private var rating = 4.0f
    /**
     * Request code matched in onActivityResult for the sign-in intent. The Drive scope grant uses
     * the separate code 111.
     */
    private val RC_SIGN_IN = 101
    private val IMAGE_PICK_CODE = 2

    /**
     * Set by the restore and backup taps before any checks, and read by onPermissionGranted to
     * replay the matching tap once notifications are allowed. If both flags are set, backup is
     * replayed first.
     */
    private var pendingRestoreClick = false
    private var pendingBackupClick = false

    /**
     * Custom two-button dialog about notification access. It is used below Android 13, where
     * POST_NOTIFICATIONS has no runtime prompt, and after a permanent denial. In both cases the
     * only route left is the system settings.
     */
    private fun showPermissionDialog() {
        val ratingUsBinding = FourLabelBinding.inflate(LayoutInflater.from(context))
        val ad = AlertDialog.Builder(context, R.style.AlertDialogCustom)
        ad.setView(ratingUsBinding.root)
        var alertDialog: AlertDialog = ad.create()
        val msgNotificationPermission = getString(R.string.msg_notification_permission)
        ratingUsBinding.label2.text = msgNotificationPermission
        val title = getString(R.string.notification_permission_title)
        ratingUsBinding.label1.text = title
        val allow = getString(R.string.allow)
        ratingUsBinding.label4.text = allow
        val no = getString(R.string.cancel)
        ratingUsBinding.label3.text = no


        ratingUsBinding.label3.setOnClickListener {
            alertDialog?.dismiss()
        }
        ratingUsBinding.label4.setOnClickListener {
        // From Android 12 (S), Allow opens this package's notification settings page directly.
        // Older versions get the general app details page, built from a package: URI of this app's
        // package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
            }
            startActivity(intent)
        } else {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", context?.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        alertDialog?.dismiss()
        }
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog?.show()
    }
    /**
     * Handles three request codes: the sign-in intent, the image picker, and 111 from
     * requestDrivePermissions. For 111, only RESULT_OK builds the Drive service, so a declined
     * scope grant leaves driveService unset.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On success, Drive scopes are checked or requested and the signed-in layout is shown with
        // the account. An ApiException shows the signed-out layout and a toast.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which moves
                // control to the catch branch below.
                val account = task.getResult(ApiException::class.java)
                // Drive scopes are handled before the avatar coroutine starts. If the account
                // already holds them, requestDrivePermissions builds the Drive client at once.
                // Otherwise it waits for the code 111 result.
                context?.let {
                    requestDrivePermissions(it)
                }
                val id = account.id
                val name = account.displayName
                // The coroutine object is cast to the launch block type and run on
                // Dispatchers.Main because it updates views with the signed-in account.
                lifecycleScope.launch(Dispatchers.Main, block = ContextAvatarCoroutine(this, account, null) as suspend CoroutineScope.() -> Unit)

            } catch (e: ApiException) {
                lifecycleScope.launch(Dispatchers.Main, block = ErrorToastCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        else if (requestCode == IMAGE_PICK_CODE && resultCode == Activity.RESULT_OK && data != null) {
                val selectedImageUri: Uri? = data.data
                val imageUrl: String? = selectedImageUri?.toString()
        }
        else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // Reached after the user approves the scopes requested with code 111 in
            // requestDrivePermissions.
            context?.let { initDriveService(it) }
        }
    }


    override fun onViewBindingReady(binding: FragmentMineBinding) {
        // The drawer handler shows the account and the last backup, and routes every non-blank
        // sync status to updateSyncStatus, which owns the login, logout and sync-row visibility.
        runIfAttached(MineFragmentHandler(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }
    /**
     * All listeners point to this fragment, so adding a row means wiring its view here and adding
     * a matching id to the when in onClick.
     */
    override fun setupClickListeners() {
        binding?.minePremium?.clDrive?.setSafeClickListener(this@MineFragment)
        binding?.mineRateUs?.clDrive?.setSafeClickListener(this@MineFragment)
        binding?.ivBack?.setSafeClickListener(this@MineFragment)
        binding?.mineLanguage?.clDrive?.setSafeClickListener(this@MineFragment)
        binding?.mineLock?.clDrive?.setSafeClickListener(this@MineFragment)
        binding?.mineFeedback?.clDrive?.setSafeClickListener(this@MineFragment)
        binding?.mineTrash?.clDrive?.setSafeClickListener(this@MineFragment)
        binding?.mineSetting?.clDrive?.setSafeClickListener(this@MineFragment)
        binding?.mineThemes?.clDrive?.setSafeClickListener(this@MineFragment)
        binding?.mineGallery?.clDrive?.setSafeClickListener(this@MineFragment)
        binding?.mineShare?.clDrive?.setSafeClickListener(this@MineFragment)
        binding?.minePrivacy?.clDrive?.setSafeClickListener(this@MineFragment)
        binding?.btnLogin?.setSafeClickListener(this@MineFragment)
        binding?.btnBackup?.setSafeClickListener(this@MineFragment)
        binding?.btnRestore?.setSafeClickListener(this@MineFragment)
        binding?.btnLogout?.setSafeClickListener(this@MineFragment)
    }

    /**
     * Private accessor given a different JVM name so it does not clash with the getter Kotlin
     * generates for the public baseViewModel property.
     */
    @JvmName("baseViewModelOf")
    private fun getBaseViewModel() : BaseViewModel{
        return baseViewModel
    }

/**
 * Maps a sync status to screen state. "done" shows the finished sync row. "no_data" and "fail"
 * fall back to the signed-in idle layout with a toast. Any other status shows the progress
 * animation. callFrom picks backup or restore wording. The three terminal cases reset the shared
 * status to blank values, which the drawer handler does not forward, so each terminal state is
 * handled once.
 */
fun updateSyncStatus(model:SyncStatusModel){
    when(model.status){
        "done" -> {
            getBaseViewModel().updateSyncStatus(SyncStatusModel("", ""))
            binding?.btnLogin?.visibility= View.INVISIBLE
            binding?.gifAnimationMineBackup?.visibility= View.INVISIBLE
            binding?.btnLogout?.visibility= View.INVISIBLE
            binding?.llSync?.visibility= View.VISIBLE
            binding?.lottieAnimation?.visibility= View.INVISIBLE
            // Only a finished backup stores and shows a last-sync time. A finished restore only
            // changes the button label.
            if (model.callFrom == "backup_start") {
                binding?.btnSync?.text = getString(R.string.txt_synced)
                context?.let {
                    val currentTime = System.currentTimeMillis()
                    val preferences = PreferenceManager.getDefaultSharedPreferences(it)
                    // Stored in default shared preferences under a key taken from a string
                    // resource, as epoch milliseconds from System.currentTimeMillis.
                    preferences.edit {
                        putLong(it.getString(R.string.last_sync_time_key), currentTime)
                    }
                    val lastSyncTimeTextView = binding?.txtLastSyncTime
                    lastSyncTimeTextView?.let { textView ->
                        val lastSyncTime = getString(R.string.last_sync_time)
                        val currentTime = System.currentTimeMillis()
                        val localeUS = Locale.US
                        // hh is the 12-hour clock and aaa the AM/PM marker, so 15:05 prints as
                        // 03:05 PM. Locale.US keeps digits and the marker in English whatever
                        // language the app uses.
                        val dateFormat = "dd/MM/yyyy hh:mm aaa"
                        val simpleDateFormat = SimpleDateFormat(dateFormat, localeUS)
                        textView.text = "$lastSyncTime ${simpleDateFormat.format(currentTime)}"
                    }
                }
            }
            else if (model.callFrom == "backup_restore") {
                binding?.btnSync?.text = getString(R.string.txt_restored)

            }
            // Green text and the tick drawable mark completion. setSyncInProgress clears both
            // again when the layout returns to an idle state.
            context?.resources?.getColor(R.color.green,null)?.let {
                binding?.btnSync?.setTextColor(it)
            }
            val drawable = context?.resources?.getDrawable(R.drawable.ic_right_tick,null)
            binding?.btnSync?.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            val dimen = resources.getDimension(R.dimen.dimen_4).toInt()
            binding?.btnSync?.compoundDrawablePadding = dimen
            // Three seconds after completion the restore flag is cleared, so a later permission
            // grant does not replay a restore that has already run.
            Handler(Looper.myLooper()!!).postDelayed({
            pendingRestoreClick= false
            },3000)

        }
        "no_data"->{
            // Passing true selects the signed-in idle layout (logout and backup animation visible,
            // sync row hidden), not a running sync.
            setSyncInProgress(true)
            activity?.let {
                it.showToast(getString(R.string.txt_nothing_to_restore))
            }
            getBaseViewModel().updateSyncStatus(SyncStatusModel("", ""))
        }
        "fail"->{
            setSyncInProgress(true)
            activity?.let {
                it.showToast(getString(R.string.service_connection_failed))
            }
            getBaseViewModel().updateSyncStatus(SyncStatusModel("", ""))
        }
        else->{
            binding?.btnLogin?.visibility= View.INVISIBLE
            binding?.gifAnimationMineBackup?.visibility= View.INVISIBLE
            binding?.btnLogout?.visibility= View.INVISIBLE
            binding?.llSync?.visibility= View.VISIBLE
            binding?.lottieAnimation?.visibility= View.VISIBLE
            binding?.llChecked?.visibility = View.INVISIBLE
            if (model.callFrom == "backup_start") {
                binding?.btnSync?.text = getString(R.string.txt_syncing)
            } else if (model.callFrom == "backup_restore") {
                binding?.btnSync?.text = getString(R.string.txt_restoring)
            }
        }
    }
}
    /**
     * First resets the sync button to its plain look: no tick, and text in the theme's
     * colorOnSurface. Then it picks one of two layouts. true shows the signed-in state with logout
     * and the backup animation. false shows the signed-out state with only login, and restores the
     * auto-backup text and icon.
     */
    fun setSyncInProgress(isInProgress: Boolean) {
        binding?.btnSync?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
       val color = binding?.btnSync?.context?.let {
            getThemeColor(R.attr.colorOnSurface, it) }

        color?.let {
            binding?.btnSync?.setTextColor(it.toInt())
        }
        if (isInProgress) {
            binding?.btnLogin?.visibility= View.INVISIBLE
            binding?.gifAnimationMineBackup?.visibility= View.VISIBLE
            binding?.btnLogout?.visibility= View.VISIBLE
            binding?.llSync?.visibility= View.INVISIBLE
            binding?.lottieAnimation?.visibility= View.INVISIBLE
            binding?.llChecked?.visibility = View.INVISIBLE
        }else{
            binding?.btnLogin?.visibility= View.VISIBLE
            binding?.gifAnimationMineBackup?.visibility= View.INVISIBLE
            binding?.btnLogout?.visibility= View.INVISIBLE
            binding?.llSync?.visibility= View.INVISIBLE
            binding?.lottieAnimation?.visibility= View.INVISIBLE
            binding?.llChecked?.visibility = View.INVISIBLE
            binding?.txtAutoBackup?.text = getString(R.string.auto_backup_on)
            binding?.ivSyncIcon?.setImageDrawable(ResourcesCompat.getDrawable(resources,R.drawable.ic_auto_renew,null))
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). Below that there
     * is nothing to request, so the settings dialog is shown instead. Dexter reports the result to
     * this fragment's PermissionListener methods, and onSameThread delivers those callbacks on the
     * calling thread.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(context)
                .withPermission(Manifest.permission.POST_NOTIFICATIONS)
                .withListener(this)
                .onSameThread()
                .check()
        } else {
            showPermissionDialog()
        }
    }
    /**
     * Replays the tapped action so the user does not have to tap again after granting. Backup is
     * checked before restore, so if both flags are set only backup is replayed on this grant.
     */
    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        activity?.let { it.updateAdTimestamp(0L) }
        if (pendingBackupClick) {
            pendingBackupClick = false
            binding?.btnBackup?.performClick()
        }
        else if(pendingRestoreClick){

            pendingRestoreClick = false
            binding?.btnRestore?.performClick()
        }
    }
    /**
     * Only a permanent denial shows the settings dialog, and only while the activity is not
     * finishing, because the dialog needs a live window. A plain denial does nothing further, and
     * the pending flag stays set.
     */
    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        activity?.let { it.updateAdTimestamp(0L) }

        if (response?.isPermanentlyDenied!!) {
            val currentActivity = activity
            if (currentActivity != null && !currentActivity.isFinishing) {
                showPermissionDialog()
            }
        }
    }

    /**
     * Continuing the token lets the system prompt appear without an extra rationale step.
     */
    override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
        token?.continuePermissionRequest()
    }

    /**
     * Dispatches by view id. Network-dependent actions (premium, backup, restore, login, logout)
     * check connectivity first and show the no-internet toast otherwise. Navigation rows either
     * replace the fragment in R.id.mainFragment or start an activity with a slide-up transition.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.minePremium -> {
                if (activity?.isInternetAvailable() == true) {
                    activity?.let {
                        it.openPremiumScreen(getBaseViewModel(), "callFrom" to "mine")
                    }
                } else {
                    activity?.let {
                        it.showToast(getString(R.string.no_internet))
                    }
                }
            }
            // Fired from the rate-us dialog's button, and a rating of 0 does nothing. A rating of
            // 3 or less opens FeedbackActivity with the rating. A higher rating opens the store
            // page, so 3.0 goes to feedback and 3.5 goes to the store.
            R.id.tvRateUs -> {
                if (rating != 0.0f) {

                    val bundle = Bundle().apply {
                        putFloat("rate", rating)
                    }

                    activity?.logFirebaseEvent("home_drawer_star_clicked",bundle) // Log Firebase event

                    val _this = requireContext()
                    // The rate prompt is marked done before branching, so both the feedback path
                    // and the store path record it.
                    _this.savePreference(R.string.key_landing_rate,"done")

                    if (rating <= 3) {

                        val bundle2 = Bundle().apply {
                            putString("rating", rating.toString())
                        }
                        activity?.logFirebaseEvent("home_drawer_feedback_rateus",bundle2)
                        activity?.let {
                            it.startActivity(Intent(it, FeedbackActivity::class.java).apply {
                                putExtras("rating" to rating)
                            })
                            it.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                        }
                        dialog?.dismiss()
                    }
                    else {
                        val uri = Uri.parse("https://play.google.com/store/apps/details?id=${activity?.packageName}")
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                    dialog?.dismiss()
                }
            }
            // The pending flag is set before any check, so a later permission grant can replay
            // this tap. The job is queued only when the device is online, notifications are
            // allowed and at least one diary entry exists.
            R.id.btnBackup -> {

                pendingBackupClick = true
                activity?.let { activity ->
                if (activity.isInternetAvailable()) {
                    if (context?.hasNotificationPermission() == true) {
                        activity.logFirebaseEvent("hd_login_backup_clicked")
                        if (getBaseViewModel().getDiaryCount() > 0) {
                            // The work needs a connected network and retries with exponential
                            // backoff from 10 000 ms, so successive retries wait about 10 s, 20 s,
                            // 40 s and so on.
                            val imageBackupWorkRequest =
                                OneTimeWorkRequestBuilder<WorkerManagerForGoogleDrive>()
                                    .setInputData(
                                        workDataOf(
                                            "imageFolderId" to "",
                                            "action" to "backup_start"
                                        )
                                    )
                                    .setConstraints(
                                        Constraints.Builder()
                                            .setRequiredNetworkType(NetworkType.CONNECTED)
                                            .build()
                                    )
                                    .setBackoffCriteria(
                                        BackoffPolicy.EXPONENTIAL,
                                        10 * 1000L,
                                        TimeUnit.MILLISECONDS
                                    )
                                    .build()
                            DriveBackupService.getWorkManager(activity)?.enqueue(imageBackupWorkRequest)
                            // Posting "start" here shows the progress layout at once. The
                            // finishing status reaches updateSyncStatus later through the drawer
                            // handler.
                            updateSyncStatus(SyncStatusModel("start","backup_start"))
                        } else {
                            activity.showToast(getString(R.string.img_no_im_exist_to_upload))
                        }
                    } else {
                        requestNotificationPermission()
                    }
                } else {
                    activity.showToast(getString(R.string.no_internet))
                }
            }

        }
            // The sign-in client is rebuilt here because it may still be null. Once sign-out
            // completes, setSyncInProgress(false) switches to the signed-out layout.
            R.id.btnLogout -> {
                activity?.let { activity ->
                        if (activity.isInternetAvailable()) {
                                activity.logFirebaseEvent("home_drawer_logout_clicked")
                                context?.let {
                                    configureGoogleSignIn(it as ContextWrapper)
                                    googleSignInClient?.signOut()?.addOnCompleteListener(
                                        requireActivity()) {
                                        setSyncInProgress(false)
                                    }
                                }
            }else {
                activity.showToast(getString(R.string.no_internet))
            }
         }
        }
            // prepareRestore runs before the connectivity and permission checks, so it is called
            // on every tap even when no job is queued. Unlike backup, this request sets no network
            // constraint, no backoff and no diary-count check.
            R.id.btnRestore ->{
                pendingRestoreClick = true
                getBaseViewModel().prepareRestore()
                activity?.let { activity->

                    if (activity.isInternetAvailable()) {
                            if (context?.hasNotificationPermission() == true) {
                                activity.logFirebaseEvent("hd_login_recover_clicked")
                                val imageBackupWorkRequest =
                                    OneTimeWorkRequestBuilder<WorkerManagerForGoogleDrive>()
                                        .setInputData(workDataOf("imageFolderId" to "", "action" to "backup_restore"))
                                        .build()
                                DriveBackupService.getWorkManager(activity)
                                    ?.enqueue(imageBackupWorkRequest)
                                updateSyncStatus(SyncStatusModel("start","backup_restore"))

                            } else {
                                requestNotificationPermission()

                            }

                    } else {
                        activity.showToast(getString(R.string.no_internet))
                    }
                }
            }
            // The sign-in intent's result returns to onActivityResult under RC_SIGN_IN, which then
            // requests Drive scopes.
            R.id.btnLogin -> {
                activity?.let { activity ->
                    if (activity.isInternetAvailable()) {
                        activity.logFirebaseEvent("home_drawer_login_clicked")
                        configureGoogleSignIn(activity)
                        val signInIntent = googleSignInClient!!.signInIntent
                        startActivityForResult(signInIntent, RC_SIGN_IN)
                    } else {
                        activity.showToast(getString(R.string.no_internet))
                    }
                }
            }
            // Pops the back stack of the host activity, returning to whatever screen was shown
            // before this one.
            R.id.ivBack -> {
                activity?.logFirebaseEvent("hd_back_press_clicked") // Log Firebase event

                activity?.supportFragmentManager?.popBackStack()

            }
            R.id.mineLock -> {
                val lockSetFragment = LockSettingsFragment()
                activity?.logFirebaseEvent("home_drawer_lock_clicked") // Log Firebase event
                activity?.let {
                    it.replaceFragment(lockSetFragment, R.id.mainFragment)
                }
            }
            // The recycle-bin preview preference is saved before the fragment is replaced.
            R.id.mineTrash -> {
                val _this = requireContext()
                _this.savePreference(R.string.key_recycle_preview,"done")
                val recycleBinFragment = RecycleBinFragment()
                activity?.logFirebaseEvent("hd_recycle_bin_clicked") // Log Firebase event

                activity?.replaceFragment(recycleBinFragment, R.id.mainFragment)

            }
            R.id.mineSetting -> {
                activity?.let {
                    activity?.logFirebaseEvent("home_drawer_setting_clicked")
                    it.startActivity(Intent(it, SettingActivity::class.java))
                    it.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)

                }
            }
            R.id.mineLanguage -> {
                activity?.logFirebaseEvent("home_drawer_lang_clicked")
                activity?.let {
                    it.startActivity(Intent(it, LocalizeLanguageSettingActivity::class.java))
                    it.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)

                }
            }
            // The theme preference is saved only after the replace call, with the activity as the
            // context.
            R.id.mineThemes -> {
                val themePreviewFragment = ThemePreviewFragment()
                activity?.logFirebaseEvent("hd_themes_clicked") // Log Firebase event
                activity?.replaceFragment(themePreviewFragment, R.id.mainFragment)
                val _this = requireActivity()
                _this.savePreference(R.string.key_theme_mine,"theme_apply")

            }
            R.id.mineGallery -> activity?.replaceFragment(GalleryFragment(), R.id.mainFragment)
            // AnalyticsHelper.showAppOpenAd is cleared before the share chooser opens. The shared
            // text ends with a store link built from this app's package name.
            R.id.mineShare -> {
                activity?.logFirebaseEvent("home_drawer_share_clicked") // Log Firebase event

                AnalyticsHelper.showAppOpenAd = false

                val intentShare = Intent(Intent.ACTION_SEND)
                intentShare.type = "text/plain"
                intentShare.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                intentShare.putExtra(Intent.EXTRA_SUBJECT,"Daily Diary")
                intentShare.putExtra(Intent.EXTRA_TEXT,"Hey! I'm having a great experience with Diary App, with beautiful themes. \nDownload now for free! \n"+"https://play.google.com/store/apps/details?id=${
                    activity?.packageName}")
                startActivity(Intent.createChooser(intentShare,"How do you want to share?"))

            }
            // Builds a new dialog on each tap and stores it in dialog so the tvRateUs branch can
            // close it. rating is not reset here, so the last dragged value carries over.
            R.id.mineRateUs -> {

                activity?.logFirebaseEvent("home_drawer_rate_us_clicked") // Log Firebase event
                val ratingUsBinding = RateUsDialogBinding.inflate(LayoutInflater.from(context))
                val ad = AlertDialog.Builder(context, R.style.AlertDialogCustom)
                ad.setView(ratingUsBinding.root)

                dialog = ad.create()

                ratingUsBinding.tvLater.text = getString(R.string.later)
                ratingUsBinding.tvLater.setOnClickListener {
                    dialog?.dismiss()
                }
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // show is posted to the current looper, so it runs after the ongoing click
                // dispatch returns rather than inside it.
                Handler(Looper.myLooper()!!).post {
                    dialog?.show()
                }
                // The rate button reuses this fragment's onClick, which reaches the tvRateUs
                // branch.
                ratingUsBinding.tvRateUs.setSafeClickListener(this@MineFragment)

                ratingUsBinding.dragRatingView.setCallback { value ->
                    rating = value
                }

            }
            R.id.mineFeedback -> {
                activity?.logFirebaseEvent("home_drawer_feedback_clicked") // Log Firebase event
                activity?.let {
                    it.startActivity(Intent(it, FeedbackActivity::class.java))
                    it.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)

                }
            }
            R.id.minePrivacy -> {
                activity?.logFirebaseEvent("hd_privacy_policy_clicked") // Log Firebase event
                activity?.let { activity ->
                    val link = getString(R.string.txt_privacy_policy_link)
                    val title = getString(R.string.privacy_policy)
                    activity.startActivity(Intent(activity, PrivacyPolicy::class.java).apply {
                        putExtras("url" to link, "title" to title)
                    })
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                }
            }
            else -> {}
        }
    }


    /**
     * Called before each login and logout, replacing any earlier client with one built from the
     * same options.
     */
    private fun configureGoogleSignIn(context: ContextWrapper) {
        // Configure sign-in to request the app folder scope and the user's email
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(com.google.android.gms.drive.Drive.SCOPE_APPFOLDER)
            .requestEmail()
            .build()

        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(context, gso)
    }
    /**
     * Checks whether the last signed-in account holds the Drive appdata, email and profile scopes.
     * If any is missing, it asks for them with request code 111, and a RESULT_OK for that code in
     * onActivityResult builds the service. Otherwise it builds the Drive service at once. Any
     * exception is caught and printed, which leaves the service unset.
     */
    fun requestDrivePermissions(context: Context) {
        context.let {
            try {
                val requiredScopes = arrayOf(
                    Scope(DriveScopes.DRIVE_APPDATA),
                    Scope(Scopes.EMAIL),
                    Scope(Scopes.PROFILE)
                )

                val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(context)
                val isSignedIn = GoogleSignIn.hasPermissions(lastSignedInAccount, *requiredScopes)

                if (!isSignedIn) {
                    GoogleSignIn.requestPermissions(
                        this,
                        111,
                        GoogleSignIn.getLastSignedInAccount(context),
                        *requiredScopes
                    )
                } else {
                    initDriveService(context)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Builds a Drive client authorized for the appdata scope with the last signed-in account. The
     * wrapping DriveBackupService is stored on the view model and also in extras.IntentExtra, so
     * both holders refer to the same instance.
     */
    private fun initDriveService(context: Context) {
        val signInAccount = GoogleSignIn.getLastSignedInAccount(context)

        val credential = GoogleAccountCredential.usingOAuth2(context, listOf(DriveScopes.DRIVE_APPDATA))
        credential.selectedAccount = signInAccount?.account
        val transport: HttpTransport = AndroidHttp.newCompatibleTransport()
        val jsonFactory: JsonFactory = GsonFactory()
        val httpRequestInitializer: HttpRequestInitializer = AuthorizedRequestInitializer(credential)
        val googleDriveService: Drive = Drive.Builder(transport, jsonFactory, httpRequestInitializer)
            .setApplicationName("Daily Diary").build()
        getBaseViewModel().driveService = DriveBackupService(googleDriveService)
        extras.IntentExtra.driveService = getBaseViewModel().driveService

    }

    /**
     * Each resume shows the settings native ad when one is already loaded. Otherwise it starts a
     * load, and one of loadNativeAd's callbacks makes the container visible. Premium users and
     * offline devices get the container hidden with GONE.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            if (it.isInternetAvailable() && !it.isPremium()){
                val adConfig = AdConfigManager.SETTING_NATIVE_AD
                ("AppAdsLog SETTING_NATIVE_AD call " + AdManager.instance.isAdLoaded(adConfig)).log()
                if (AdManager.instance.isAdLoaded(adConfig)) {
                    AdManager.instance.showNativeAd(adConfig, binding?.flAdContainer)
                } else {
                    AdManager.instance.loadNativeAd(this, adConfig, binding?.flAdContainer, {}, {
                        binding?.flAdContainer?.visibility = View.VISIBLE
                    }, {}, {})
                }
                }else{
                    binding?.flAdContainer?.visibility = View.GONE
                }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Read by the editor's shared dialog dismiss listener (kind 4).
        const val defaultValue = 0
    }
}
