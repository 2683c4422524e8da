/*
 * Runs the Drive backup and restore flow from the home drawer under Robolectric, reusing
 * DiaryEditorTest's helpers to create entries. Sign-in is answered by echoing the started intent
 * back as a successful result. WorkManager runs in test mode with the app's own configuration, and
 * queued Drive work runs only once online marks its constraints met. Uploaded files are checked by
 * reading the index.json files under the app's files directory. Order matters: workManager must be
 * called before online, and sign-in must happen before Backup is shown in the drawer.
 */
package com.torvavel.journal.ui.diary

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.torvavel.journal.R
import com.torvavel.journal.ui.MainActivity
import com.torvavel.journal.ui.diary.DiaryEditorTest.create
import com.torvavel.journal.ui.diary.DiaryEditorTest.home
import com.torvavel.journal.ui.diary.DiaryEditorTest.row
import com.torvavel.journal.ui.diary.DiaryEditorTest.save
import com.torvavel.journal.ui.diary.DiaryEditorTest.type
import com.torvavel.journal.ui.diary.DiaryEditorTest.waitFor
import androidx.work.Configuration
import com.karumi.dexter.Dexter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.Scopes
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive
import java.io.File
import org.json.JSONArray
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.os.SystemClock
import app.journal.support.DEBOUNCE_MS
import app.journal.support.lastClickTime
import org.junit.Before

/** Drawer -> Mine: sign in, back up to Drive, delete for good, restore. */
@RunWith(RobolectricTestRunner::class)
class DriveBackupTest {

    @Before
    fun noTapYet() {
        // Each test is a new app process, so no toolbar tap is within the debounce window yet.
        lastClickTime = SystemClock.elapsedRealtime() - DEBOUNCE_MS
    }

    /**
     * Every step advances the looper a full second, so work posted by a tap gets to run before the
     * next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun drawer(main: MainActivity) {
        // The drawer is opened from moreButton, and callers then reach its buttons through tap.
        main.findViewById<View>(R.id.moreButton).performClick()
        idle()
    }

    /** Taps a button of the drawer once it is shown. */
    private fun tap(main: MainActivity, id: Int) {
        assertTrue(main.findViewById<View>(id).isShown)
        main.findViewById<View>(id).performClick()
        idle()
    }

    /** Signs in; the account is granted the scopes the sign-in asked for, or only [scopes] when given. */
    private fun signIn(main: MainActivity, scopes: ArrayList<String>? = null) {
        tap(main, R.id.btnLogin)
        // The sign-in screen was started for result, and its intent is copied to build the reply.
        val signIn = shadowOf(main).nextStartedActivityForResult
        val result = Intent(signIn.intent).apply { if (scopes != null) putStringArrayListExtra("standin.signin.SCOPES", scopes) }
        // Delivering RESULT_OK with that copy completes the sign-in. When scopes is given, the
        // list is added under the SCOPES extra to narrow what is granted; when it is null, the
        // copy is sent unchanged.
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, result)
        idle()
    }

    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** WorkManager in test mode with the app's own Configuration (its worker factory). */
    private fun workManager() = WorkManagerTestInitHelper.initializeTestWorkManager(context, (context as Configuration.Provider).workManagerConfiguration)

    /** The network constraint of the queued Drive work is met. */
    private fun online() {
        // Drive work is found by a tag equal to WorkerManagerForGoogleDrive's class name. Only
        // ENQUEUED items are released, so running or finished work is left alone.
        val works = WorkManager.getInstance(context).getWorkInfosByTag(WorkerManagerForGoogleDrive::class.java.name).get()
        works.filter { it.state == WorkInfo.State.ENQUEUED }.forEach { WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(it.id) }
    }

    /** The names in the Drive stand-in's index, with the stored files beside it. */
    private fun driveFiles(): List<String> = File(context.filesDir, "drive-standin").walk().filter { it.name == "index.json" }
        .flatMap { index -> JSONArray(index.readText()).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .filter { File(index.parentFile, "content/" + it.getString("id")).isFile }.map { it.getString("name") } }.toList()

    @Test
    fun backupLandsInTheDriveFolderAndRestoreBringsDeletedEntriesBack() {
        // Notifications are granted up front so backup does not go through the permission dialog
        // that the third test covers.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        workManager()
        // One entry with a single picture plus a plain second entry, so the upload has a picture
        // file as well as the database.
        val main = EntryImagesTest.homeWithPictures("Beach day", 1)
        save(create(main).also { type(it, "Rainy day", "<p>Wet</p>") })
        waitFor { row(main, "Rainy day") != null }

        drawer(main)
        signIn(main)
        tap(main, R.id.btnBackup)
        online()
        // The sync button's label switching to txt_synced is the sign that the upload work
        // finished.
        waitFor { main.findViewById<TextView>(R.id.btnSync).text == main.getString(R.string.txt_synced) }
        assertTrue(main.findViewById<TextView>(R.id.txtLastSyncTime).text.startsWith(main.getString(R.string.last_sync_time)))
        // Both the database copy and pic0.png must be stored with content, not just listed in an
        // index.
        assertTrue(driveFiles().containsAll(listOf("diary_database_drive.db", "pic0.png")))
        assertEquals(main.getString(R.string.drive_backup_done), ShadowToast.getTextOfLatestToast())

        // Reopened while signed in: the account, the Drive buttons and the last backup time.
        main.findViewById<View>(R.id.ivBack).performClick()
        idle()
        drawer(main)
        // The account picture loads after the drawer opens, so this waits for a shown image that
        // has a drawable.
        waitFor { main.findViewById<ImageView>(R.id.userImage).let { it.isShown && it.drawable != null } }
        assertTrue(main.findViewById<View>(R.id.btnLogout).isShown)
        assertTrue(main.findViewById<TextView>(R.id.lastBackupText).text.startsWith(main.getString(R.string.last_backup)))

        // Both entries deleted for good (home -> drawer -> bin), then restored from Drive.
        main.findViewById<View>(R.id.ivBack).performClick()
        idle()
        // Each entry is moved to the bin and then removed from it for good, so only the Drive copy
        // can bring it back. select starts a selection with Beach day, check adds Rainy day, and
        // yes confirms.
        RecycleBinTest.deleteFromHome(main, "Beach day")
        RecycleBinTest.deleteFromHome(main, "Rainy day")
        val bin = RecycleBinTest.bin(main)
        RecycleBinTest.select(main, bin, "Beach day")
        RecycleBinTest.check(bin, "Rainy day")
        RecycleBinTest.deleteForGood(main).findViewById<View>(R.id.yes).performClick()
        RecycleBinTest.listed(bin)
        main.findViewById<View>(R.id.backButton).performClick()
        idle()

        tap(main, R.id.btnRestore)
        online()
        // Restore is queued work as well, so it also needs online before the label reads
        // txt_restored.
        waitFor { main.findViewById<TextView>(R.id.btnSync).text == main.getString(R.string.txt_restored) }
        assertEquals(main.getString(R.string.drive_restore_done), ShadowToast.getTextOfLatestToast())
        main.findViewById<View>(R.id.ivBack).performClick()
        idle()
        waitFor { row(main, "Beach day") != null && row(main, "Rainy day") != null }
        // The restored entry's picture card is shown, so the picture came back along with the
        // database.
        assertTrue(row(main, "Beach day").findViewById<View>(R.id.imageCard).isShown)
        drawer(main)
        assertTrue(main.findViewById<View>(R.id.btnRestore).isShown)
    }

    @Test
    fun withoutSignInOnlyLoginShowsBackupWithNoEntriesAndRestoreWithNothingSaySoAndLogoutSignsOut() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        workManager()
        val main = home()
        drawer(main)
        assertTrue(main.findViewById<View>(R.id.btnLogin).isShown)
        // Before sign-in, Login is shown and Backup stays hidden.
        assertFalse(main.findViewById<View>(R.id.btnBackup).isShown)

        signIn(main)
        tap(main, R.id.btnBackup)
        // With no entries, Backup shows img_no_im_exist_to_upload and queues no Drive work at all.
        assertEquals(main.getString(R.string.img_no_im_exist_to_upload), ShadowToast.getTextOfLatestToast())
        assertTrue(WorkManager.getInstance(context).getWorkInfosByTag(WorkerManagerForGoogleDrive::class.java.name).get().isEmpty())

        tap(main, R.id.btnRestore)
        // The nothing-to-restore toast comes from work after the tap, so it is polled for.
        waitFor { ShadowToast.getTextOfLatestToast() == main.getString(R.string.txt_nothing_to_restore) }
        assertTrue(main.findViewById<View>(R.id.btnBackup).isShown)

        tap(main, R.id.btnLogout)
        assertTrue(main.findViewById<View>(R.id.btnLogin).isShown)
        // Logout clears the account that GoogleSignIn reports as last signed in.
        assertNull(GoogleSignIn.getLastSignedInAccount(context))
    }

    @Test
    fun notificationsDeniedForGoodBackupAsksInADialogWhoseAllowOpensNotificationSettingsAndCancelNothing() {
        // Sets Dexter's static instance field to null by reflection, so the permission requests
        // below do not run on an instance left from an earlier test.
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = home()
        drawer(main)
        signIn(main)
        // Notifications turned off since in the system settings; the request is then denied for good.
        shadowOf(context).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Allow (the positive label) opens the app's notification settings; Cancel opens nothing.
        for ((label, action) in listOf(R.id.fourLabelPositive to Settings.ACTION_APP_NOTIFICATION_SETTINGS, R.id.fourLabelNegative to null)) {
            // Each round idles first so the previous click's work finishes, then taps Backup with
            // the permission denied to bring up the dialog.
            idle()
            EntryImagesTest.imageTool(main, R.id.btnBackup, PackageManager.PERMISSION_DENIED)
            val button = ShadowDialog.getLatestDialog().findViewById<View>(label)
            assertTrue(button.isShown)
            // Clearing earlier started intents makes nextStartedActivity report only what this
            // click started, which is null for Cancel.
            shadowOf(main).clearNextStartedActivities()
            button.performClick()
            val started = shadowOf(main).nextStartedActivity
            assertEquals(action, started?.action)
            // For Allow, the settings intent must also name this app's package in
            // EXTRA_APP_PACKAGE.
            if (action != null) assertEquals(main.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        }
    }

    @Test
    fun signedInWithoutTheDriveScopeTheGrantedScopeRequestLetsBackupReachDrive() {
        extras.IntentExtra.driveService = null
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        workManager()
        val main = DiaryEditorTest.homeWith("Rainy day", "<p>Wet</p>")
        drawer(main)
        // Only EMAIL and PROFILE are granted, so the app goes on to start a consent request for
        // more.
        signIn(main, arrayListOf(Scopes.EMAIL, Scopes.PROFILE))
        val consent = shadowOf(main).nextStartedActivityForResult
        assertEquals("standin.signin.PERMISSIONS", consent.intent.action)
        // Accepting the consent with no result data is enough for the following backup to reach
        // Drive.
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null)
        idle()
        tap(main, R.id.btnBackup)
        online()
        waitFor { main.findViewById<TextView>(R.id.btnSync).text == main.getString(R.string.txt_synced) }
        // There are no entry pictures here, so only the database file is checked.
        assertTrue(driveFiles().contains("diary_database_drive.db"))
    }
}
