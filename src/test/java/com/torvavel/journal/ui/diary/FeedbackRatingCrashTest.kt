/*
 * Drives the app from its home screen under Robolectric to check the feedback form, the rating
 * dialog shown on back, the drawer's share and privacy rows, and the crash screen. Most tests open
 * a screen through drawer, which taps the more button and then a row and returns the intent that
 * row started. build then checks that intent's target class and turns it into a live activity. The
 * @Before steps reset the toolbar tap debounce and send every network connection to an unreachable
 * proxy, so the feedback send takes its failure path. online puts the saved proxy selector back
 * after each test.
 */
package com.torvavel.journal.ui.diary

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.torvavel.journal.R
import com.torvavel.journal.ui.CrashActivity
import com.torvavel.journal.ui.MainActivity
import com.torvavel.journal.ui.diary.DiaryEditorTest.home
import com.torvavel.journal.ui.diary.DiaryEditorTest.waitFor
import com.torvavel.journal.ui.mine.FeedbackActivity
import com.torvavel.journal.ui.mine.PrivacyPolicy
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.os.SystemClock
import app.journal.support.DEBOUNCE_MS
import app.journal.support.lastClickTime

/** Feedback, the rating dialog, share, the privacy page and the crash screen, each from the home screen. */
@RunWith(RobolectricTestRunner::class)
class FeedbackRatingCrashTest {

    /**
     * Puts the last tap exactly one debounce window in the past. For example, with a window of 500
     * ms and a clock at 10 000, the stored time is 9 500, so the first tap of a test counts.
     */
    @Before
    fun noTapYet() {
        // Each test is a new app process, so no toolbar tap is within the debounce window yet.
        lastClickTime = SystemClock.elapsedRealtime() - DEBOUNCE_MS
    }

    /**
     * Read when the test instance is built, before offline replaces the default, so it holds the
     * selector the JVM had. online restores it after each test so later tests in the same process
     * are not left offline.
     */
    private val proxies = ProxySelector.getDefault()

    /** The form's address is never reached: every connection goes to a closed local port and fails. */
    @Before
    fun offline() = ProxySelector.setDefault(object : ProxySelector() {
        // Nothing listens on port 1 of the loopback address, so each proxied connection is refused
        // without leaving the machine.
        override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1)))
        // Left empty so a refused proxy is not reported anywhere; the caller's own connect still
        // fails.
        override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
    })

    @After
    fun online() = ProxySelector.setDefault(proxies)

    /**
     * Runs the main looper's tasks due within one second of simulated time, enough for the clicks
     * and dialogs these tests post.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Opens the drawer and taps the given row, then returns the intent that row started, or null
     * when it started nothing. Each click is followed by an idle so the drawer is laid out before
     * its row is tapped.
     */
    private fun drawer(main: MainActivity, row: Int): Intent? {
        main.findViewById<View>(R.id.moreButton).performClick()
        idle()
        main.findViewById<View>(row).performClick()
        idle()
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Fails, naming both classes, when the intent targets another screen. The !! fails when the
     * intent names no component, as an implicit intent would.
     */
    private fun <T : Activity> build(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The feedback form as it opens from the home drawer's feedback row.
     */
    private fun feedback(): FeedbackActivity = build(FeedbackActivity::class.java, drawer(home(), R.id.mineFeedback)!!)

    /** Taps send; returns what the failed send started once it is over. */
    private fun send(form: FeedbackActivity): Intent? {
        form.findViewById<View>(R.id.buttonSubmit).performClick()
        var chooser: Intent? = null
        // Polls for up to 500 rounds, each advancing the looper by 100 ms of simulated time and
        // sleeping 20 ms of real time. That bounds the wait at about 10 s of real sleep plus 50 s
        // of simulated time, and the real sleep gives work off the main thread time to reach the
        // refused connection.
        for (i in 0 until 500) {
            // nextStartedActivity removes what it returns, so the last non-null intent is kept
            // rather than overwritten by a later null.
            chooser = shadowOf(form).nextStartedActivity ?: chooser
            // Stops only once the chooser has appeared and the progress circle has gone, so the
            // caller sees the form back in its idle state.
            if (chooser?.action == Intent.ACTION_CHOOSER && form.findViewById<View>(R.id.progressCircular).visibility == View.GONE) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return chooser
    }

    @Test
    fun feedbackFailsOverToMailWithChipsAndText() {
        val form = feedback()
        // Two chips are picked, and the mail body lists them joined by ", " in this order, as the
        // check on "Bugs, Sync issue" expects.
        form.findViewById<View>(R.id.chipBugs).performClick()
        form.findViewById<View>(R.id.chip_syncissue).performClick()
        form.findViewById<TextView>(R.id.etDescription).text = "The sync stops"
        val chooser = send(form)
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the mail intent in EXTRA_INTENT.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.contains("Bugs, Sync issue") && body.contains("The sync stops"))
        // The failure toast is the latest one once the send has failed over to mail.
        assertEquals(form.getString(R.string.sent_failed), ShadowToast.getTextOfLatestToast())

        // Sent again: each answer goes once.
        idle()
        // The submit button must be shown again before a second send is possible.
        assertTrue(form.findViewById<View>(R.id.buttonSubmit).isShown)
        send(form)
        // Only the two answer fields are kept and then sorted, so the check ignores their order
        // and any other fields. If the second send added to the first send's answers, each value
        // would be listed twice.
        assertEquals(listOf("entry.232183737=Bugs", "entry.232183737=Sync+issue", "entry.685124033=The+sync+stops"),
            form.submitter.url.filter { it.startsWith("entry.232183737") || it.startsWith("entry.685124033") }.sorted())
    }

    @Test
    fun otherSuggestionsWithBlankDescriptionIsRefused() {
        val form = feedback()
        form.findViewById<View>(R.id.chipOtherSuggestions).performClick()
        // Spaces only: the form treats this as blank, and the other-suggestions choice needs a
        // real explanation.
        form.findViewById<TextView>(R.id.etDescription).text = "   "
        form.findViewById<View>(R.id.buttonSubmit).performClick()
        idle()
        assertEquals(form.getString(R.string.please_explain_briefly), ShadowToast.getTextOfLatestToast())
        // Refused before any send starts: the button stays and the progress circle never shows.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.buttonSubmit).visibility)
        assertEquals(View.GONE, form.findViewById<View>(R.id.progressCircular).visibility)
    }

    /** Home back -> rating dialog; a face, then rate. Its exit closes the app. */
    private fun rate(main: MainActivity, stars: Int): Intent? {
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        // getLatestDialog returns the most recently shown dialog, which here is the rating dialog.
        val dialog = ShadowDialog.getLatestDialog()
        (dialog.findViewById<ViewGroup>(R.id.dragRatingView)).getChildAt(stars - 1).performClick()
        dialog.findViewById<View>(R.id.tvRateUs).performClick()
        idle()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun ratingOpensStoreOrFeedback() {
        val main = home()
        // Five stars opens the store's details page for this package.
        val store = rate(main, 5)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + main.packageName, store.dataString)
        val low = rate(main, 2)!!
        assertEquals(FeedbackActivity::class.java.name, low.component!!.className)
        // The default of 0f makes a missing extra fail. The low rating is passed on to the form as
        // a float.
        assertEquals(2f, low.getFloatExtra("rating", 0f))
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        // Later is the dialog's exit, so the home screen finishes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvLater).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun shareCarriesStoreLink() {
        val main = home()
        // The share row starts a chooser whose wrapped intent is the send.
        val share = drawer(main, R.id.mineShare)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // Only the ending is checked, so any lead-in text before the store link may vary.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=" + main.packageName))
    }

    @Test
    fun privacyPageShowsTitleAndUrl() {
        val page: Activity = build(PrivacyPolicy::class.java, drawer(home(), R.id.minePrivacy)!!)
        idle()
        assertEquals(page.getString(R.string.privacy_policy), page.findViewById<TextView>(R.id.titleText).text.toString())
        // lastLoadedUrl reads what the WebView was told to load; no page is fetched.
        assertEquals(page.getString(R.string.txt_privacy_policy_link), shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun uncaughtExceptionOpensCrashScreenThatRestarts() {
        val main = home()
        val crash = IllegalStateException("home broke")
        // Posted to the decor view so that it throws on the main looper, as a crash in the app's
        // UI code would.
        main.window.decorView.post { throw crash }
        try {
            // Robolectric rethrows an exception from a looper task on the test thread rather than
            // ending a process, so it is caught here.
            idle()
        } catch (e: IllegalStateException) {
            // Hands the exception to the default handler the app installed, which would receive it
            // on a device; the !! fails if no handler is set.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), e)
        }
        // The handler starts the crash screen from the application context, so the intent is read
        // from the application's shadow.
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val screen = build(CrashActivity::class.java, started)
        // The crash screen's report file in the cache directory must hold the exception's message.
        val report = File(screen.cacheDir, "crash_report.txt")
        assertTrue(report.readText().contains("home broke"))
        // Tapping the image restarts the app at the home screen.
        screen.findViewById<View>(R.id.iv_image).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
