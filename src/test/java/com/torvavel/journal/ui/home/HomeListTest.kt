/*
 * Robolectric tests that write diary rows into the app's Room database file, launch MainActivity,
 * and check what the home list, its empty state and the toolbar buttons show. Tests that need rows
 * write them through save before home(), so the rows are already on disk when the list loads.
 * home() then advances the main looper until the loading view is gone, so every assertion sees a
 * settled screen. The @Before step rewinds the shared lastClickTime, so the first toolbar tap in a
 * test is not dropped by the click debounce.
 */
package com.torvavel.journal.ui.home

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.torvavel.journal.R
import com.torvavel.journal.data.source.local.AppDatabase
import com.torvavel.journal.data.source.local.entity.DiaryEntity
import com.torvavel.journal.ui.MainActivity
import com.torvavel.journal.ui.calender.CalenderFragment
import com.torvavel.journal.ui.mine.fragment.MineFragment
import com.torvavel.journal.ui.subscription.SubscriptionScreen2Activity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.SystemClock
import app.journal.support.DEBOUNCE_MS
import app.journal.support.lastClickTime
import org.junit.Before

@RunWith(RobolectricTestRunner::class)
class HomeListTest {

    @Before
    fun noTapYet() {
        // Each test is a new app process, so no toolbar tap is within the debounce window yet.
        lastClickTime = SystemClock.elapsedRealtime() - DEBOUNCE_MS
    }

    /**
     * Opens the same file name the app uses, so the rows written here are the ones MainActivity
     * finds. runBlocking lets each DAO call finish before close releases the file for the app to
     * open.
     */
    private fun save(vararg diaries: DiaryEntity) = runBlocking {
        val database = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "diary_database.db")
            .allowMainThreadQueries().build()
        diaries.forEach { database.diaryDao.saveDiary(it) }
        database.close()
    }

    /**
     * Only title, mood, written time, day, month, jsPath and createdTime vary; whenWritten fills
     * two columns, the year is fixed at 2026 and the other columns are constants these tests never
     * check.
     */
    private fun diary(createdTime: Long, title: String, whenWritten: Long, day: Int, month: Int, mood: Int, jsPath: String) =
        DiaryEntity(0, "<p>text</p>", title, mood, whenWritten, 16, "#000000", "left", "serif", "font", "bg", 0,
            "", "", jsPath, day, month, 2026, "", whenWritten, 0, 0L, createdTime, "", "", "")

    /** Starts the app and idles until the home list has left its loading state. */
    private fun home(): MainActivity {
        // setup() takes the activity through create, start and resume; the list may still be
        // loading at that point.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val loading = activity.findViewById<View>(R.id.loadingView)
        // Each round moves the looper clock 100 ms and then sleeps 10 ms of real time, so work off
        // the main thread can post back; after 100 rounds (about 10 s of looper time) it stops
        // even if the loading view is still visible.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (loading.visibility == View.GONE) break
            Thread.sleep(10)
        }
        // A final idle runs whatever the last round posted, so the rows are bound before the
        // caller asserts on them.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun savedDiariesShowNewestFirstWithTitleDateAndMood() {
        // Rainy day has the larger whenWritten (300 against 100) and createdTime (2 against 1) but
        // is saved second, so the expected order below shows the list sorts newest first rather
        // than keeping insertion order.
        save(
            diary(1L, "morning walk", whenWritten = 100L, day = 5, month = 3, mood = R.drawable.p1_happy, jsPath = "p1_happy"),
            diary(2L, "Rainy day", whenWritten = 300L, day = 7, month = 4, mood = R.drawable.p2_sad, jsPath = ""),
        )
        val activity = home()

        val recycler = activity.findViewById<RecyclerView>(R.id.diaryRecycler)
        assertTrue(recycler.isShown)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyLayout).visibility)
        assertEquals(2, recycler.adapter!!.itemCount)
        val rows = (0..1).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
        fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
        // The title saved as morning walk is shown as Morning walk, so the row capitalises the
        // first letter of a title.
        assertEquals(listOf("Rainy day", "Morning walk"), rows.map { text(it, R.id.titleText) })
        // Day 7 and month 4 give 07 Apr: the day is padded to two digits and the month is 1-based
        // and shown as a short name.
        assertEquals(listOf("07 Apr", "05 Mar"), rows.map { text(it, R.id.dayText) + " " + text(it, R.id.monthText) })
        val moods = listOf(R.drawable.p2_sad, R.drawable.p1_happy)
        rows.forEachIndexed { i, row ->
            val mood = row.findViewById<ImageView>(R.id.moodImage)
            assertTrue(mood.isShown)
            // Drawables loaded from the same resource share a constantState, so this checks which
            // icon is shown without comparing pixels; Rainy day has an empty jsPath yet still
            // shows p2_sad, so the mood column alone decides the icon.
            assertEquals(ContextCompat.getDrawable(activity, moods[i])!!.constantState, mood.drawable.constantState)
        }
    }

    @Test
    fun diariesSavedAtTheEarlierDatabaseVersionShowAfterTheUpdate() {
        save(diary(1L, "Before the update", whenWritten = 100L, day = 5, month = 3, mood = R.drawable.p1_happy, jsPath = "p1_happy"))
        // The file as version 4 of the database left it; the app migrates it to 5 when it opens.
        val file = ApplicationProvider.getApplicationContext<android.app.Application>().getDatabasePath("diary_database.db")
        // Flags 0 opens the file read-write. Stamping version 4 on a file that already has the
        // current schema makes the app run its migration when it opens; the test passes only if
        // that migration keeps the existing row.
        android.database.sqlite.SQLiteDatabase.openDatabase(file.path, null, 0).use { it.version = 4 }
        val activity = home()

        val recycler = activity.findViewById<RecyclerView>(R.id.diaryRecycler)
        assertTrue(recycler.isShown)
        assertEquals(1, recycler.adapter!!.itemCount)
        val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Before the update", row.findViewById<TextView>(R.id.titleText).text.toString())
    }

    @Test
    fun emptyDatabaseShowsTheEmptyState() {
        val activity = home()

        assertTrue(activity.findViewById<View>(R.id.emptyView).isShown)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.diaryList).visibility)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.diaryRecycler).adapter!!.itemCount)
    }

    @Test
    fun doubleTapOnSearchOpensOneSearchScreen() {
        val activity = home()
        // Despite its name, rateUsButton is the toolbar's search button: clicking it starts
        // DiarySearchActivity.
        val search = activity.findViewById<View>(R.id.rateUsButton)
        assertTrue(search.isShown)
        search.performClick()
        search.performClick()
        // Each nextStartedActivity call removes one queued intent and returns null once none are
        // left, which ends the sequence. A count of 1 shows the second, immediate click was
        // dropped.
        val searches = generateSequence { shadowOf(activity).nextStartedActivity }
            .count { it.component?.className == DiarySearchActivity::class.java.name }
        assertEquals(1, searches)
    }

    @Test
    fun toolbarButtonsOpenSearchPremiumCalendarAndDrawer() {
        val activity = home()
        // Takes the next started intent and asserts its target, so each click must start exactly
        // that activity and nothing before it.
        fun started(type: Class<*>) = shadowOf(activity).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }

        activity.findViewById<View>(R.id.rateUsButton).performClick()
        // Builds the search screen from the captured intent so it really opens; the looper clock
        // then moves one second, so the next tap falls outside the debounce window.
        Robolectric.buildActivity(DiarySearchActivity::class.java, started(DiarySearchActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.premiumButton).performClick()
        started(SubscriptionScreen2Activity::class.java)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // optionsButton puts CalenderFragment into mainFragment rather than starting an activity,
        // so the check reads the fragment manager after idling lets the transaction run.
        activity.findViewById<View>(R.id.optionsButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainFragment) is CalenderFragment)

        // Popping undoes the calendar transaction, so the home fragment is back before moreButton
        // is tapped.
        activity.supportFragmentManager.popBackStackImmediate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.moreButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainFragment) is MineFragment)
    }
}
