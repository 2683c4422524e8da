/*
 * Drives the journal's recycle bin through the real screens under Robolectric, on the Room
 * database file the app itself opens. Tests either delete entries from the home list or write
 * already-deleted rows straight into the database. They then open the bin from the drawer, select
 * rows in select mode, and restore them or delete them for good. Each test checks both the rows
 * the bin shows and the titles left in storage. The companion helpers chain together: bin returns
 * the list that listed, select and check read and tap, and idle moves the main looper a second
 * between taps so no tap is dropped.
 */
package com.torvavel.journal.ui.diary

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.theme.RecycleBinFragment
import com.torvavel.journal.R
import com.torvavel.journal.data.source.local.AppDatabase
import com.torvavel.journal.data.source.local.entity.DiaryEntity
import com.torvavel.journal.ui.MainActivity
import com.torvavel.journal.ui.diary.DiaryEditorTest.home
import com.torvavel.journal.ui.diary.DiaryEditorTest.homeWith
import com.torvavel.journal.ui.diary.DiaryEditorTest.row
import com.torvavel.journal.ui.diary.DiaryEditorTest.waitFor
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.SystemClock
import app.journal.support.DEBOUNCE_MS
import app.journal.support.lastClickTime
import org.junit.Before

/** The recycle bin: the home row's delete, the drawer's bin, restore, delete for good, the 15-day purge. */
@RunWith(RobolectricTestRunner::class)
class RecycleBinTest {

    @Before
    fun noTapYet() {
        // Each test is a new app process, so no toolbar tap is within the debounce window yet.
        lastClickTime = SystemClock.elapsedRealtime() - DEBOUNCE_MS
    }

    /**
     * Opens the database file by the name the app uses and hands it to work, closing it even if
     * work throws, so a check reads what the app committed. Main-thread queries are allowed so
     * work can run synchronously here without an executor.
     */
    private fun <T> database(work: (AppDatabase) -> T): T {
        val database = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "diary_database.db")
            .allowMainThreadQueries().build()
        return try { work(database) } finally { database.close() }
    }

    /**
     * Returns the titles of every row getAllDiaries returns, with null titles as empty strings,
     * sorted so comparisons ignore order.
     */
    private fun storedTitles(): List<String> = database { db -> runBlocking { db.diaryDao.getAllDiaries().map { it.title.orEmpty() }.sorted() } }

    /**
     * Builds a row already in the bin, with the given created time and one timestamp set daysAgo
     * days before now. That timestamp is now minus daysAgo times 86,400,000 ms, so daysAgo = 16
     * puts it 1,382,400,000 ms back, past the purge limit, and 14 keeps it inside.
     */
    private fun deleted(createdTime: Long, title: String, daysAgo: Long) = DiaryEntity(0, "<p>text</p>", title, 0, createdTime, 16,
        "#000000", "left", "", "", "", 0, "", "", "", 1, 1, 2026, "", createdTime, 1,
        System.currentTimeMillis() - Duration.ofDays(daysAgo).toMillis(), createdTime, "", "", "")

    @Test
    fun deletedEntriesGoToTheBinWhereOneIsRestoredAndTheOtherDeletedForGood() {
        val main = homeWith("Morning walk", "<p>Sunny</p>")
        DiaryEditorTest.save(DiaryEditorTest.create(main).also { DiaryEditorTest.type(it, "Rainy day", "<p>Wet</p>") })
        // The second entry is typed and saved in a fresh editor, so the test waits for its row on
        // home before deleting.
        waitFor { row(main, "Rainy day") != null }
        deleteFromHome(main, "Morning walk")
        deleteFromHome(main, "Rainy day")

        val list = bin(main)
        listed(list, "Morning walk", "Rainy day")

        // select switches the bin to select mode and ticks one box, and toolbarRight then restores
        // it, leaving only the other title listed.
        select(main, list, "Morning walk")
        main.findViewById<View>(R.id.toolbarRight).performClick()
        listed(list, "Rainy day")

        select(main, list, "Rainy day")
        // Confirming delete for good empties the bin and leaves only the restored entry in
        // storage, so this path removes the row from the database.
        deleteForGood(main).findViewById<View>(R.id.yes).performClick()
        listed(list)
        assertEquals(listOf("Morning walk"), storedTitles())

        // Two back taps, each followed by a second of idling so the debounce window passes, lead
        // back to home, where the restored entry is listed again.
        main.findViewById<View>(R.id.backButton).performClick()
        idle()
        main.findViewById<View>(R.id.ivBack).performClick()
        idle()
        waitFor { row(main, "Morning walk") != null }
    }

    @Test
    fun selectAllThenRestoreBringsEveryEntryBack() {
        // Both rows are written straight into the bin, so the home screen starts empty and no
        // delete taps are needed.
        database { it.diaryDao.saveDiary(deleted(1L, "Walk", daysAgo = 1)); it.diaryDao.saveDiary(deleted(2L, "Rain", daysAgo = 2)) }
        val main = home()
        val list = bin(main)
        listed(list, "Walk", "Rain")

        // The share button enters select mode, which is the only way the select-all box becomes
        // shown.
        main.findViewById<View>(R.id.shareButton).performClick()
        idle()
        val selectAll = main.findViewById<View>(R.id.selectAllCheckBox)
        assertTrue(selectAll.isShown)
        selectAll.performClick()
        // With every box ticked, one restore tap empties the bin and both rows return to home.
        main.findViewById<View>(R.id.toolbarRight).performClick()
        listed(list)

        main.findViewById<View>(R.id.backButton).performClick()
        idle()
        main.findViewById<View>(R.id.ivBack).performClick()
        idle()
        waitFor { row(main, "Walk") != null && row(main, "Rain") != null }
    }

    @Test
    fun openingTheBinPurgesEntriesDeletedMoreThan15DaysAgo() {
        // Sixteen days is past the 15-day limit and fourteen is inside it. After the bin opens,
        // both the list and storage keep only Recent, so the purge removes only the old row and
        // leaves the recent one in storage.
        database { it.diaryDao.saveDiary(deleted(1L, "Old", daysAgo = 16)); it.diaryDao.saveDiary(deleted(2L, "Recent", daysAgo = 14)) }

        listed(bin(home()), "Recent")
        assertEquals(listOf("Recent"), storedTitles())
    }

    @Test
    fun noInTheDeleteDialogKeepsTheEntry() {
        database { it.diaryDao.saveDiary(deleted(1L, "Kept", daysAgo = 1)) }
        val main = home()
        val list = bin(main)

        select(main, list, "Kept")
        // Cancel must close the dialog without deleting, so the entry stays both listed and
        // stored.
        val dialog = deleteForGood(main)
        dialog.findViewById<View>(R.id.cancel).performClick()

        assertFalse(dialog.isShowing)
        listed(list, "Kept")
        assertEquals(listOf("Kept"), storedTitles())
    }

    companion object {
        /**
         * Advances the main looper's clock by a second, running posted and delayed work and
         * letting the click debounce window lapse before the next tap.
         */
        private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        /**
         * Tapping the row's primary action card deletes the entry from home, and the wait ends
         * once its row is gone.
         */
        fun deleteFromHome(main: MainActivity, title: String) {
            idle()
            row(main, title).findViewById<View>(R.id.primaryActionCard).performClick()
            waitFor { row(main, title) == null }
        }

        /** Drawer -> Recycle bin; the bin's list. */
        fun bin(main: MainActivity): RecyclerView {
            main.findViewById<View>(R.id.moreButton).performClick()
            idle()
            main.findViewById<View>(R.id.mineTrash).performClick()
            idle()
            // The bin replaces the main fragment, and the cast fails at once if any other fragment
            // is showing there.
            val bin = main.supportFragmentManager.findFragmentById(R.id.mainFragment) as RecycleBinFragment
            return bin.requireView().findViewById(R.id.recyclerView)
        }

        /**
         * Gives an empty list while the bin's list is hidden, so a hidden list and an empty bin
         * compare the same. Otherwise it gives the sorted titles of the attached child rows only.
         */
        fun titles(list: RecyclerView) = if (!list.isShown) listOf() else
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.titleText).text.toString() }.sorted()

        /** Waits for the bin to list these titles. */
        fun listed(list: RecyclerView, vararg expected: String) = waitFor { titles(list) == expected.sorted() }

        /**
         * Waits until the row is listed, enters select mode through shareButton, and then ticks
         * that row's box.
         */
        fun select(main: MainActivity, list: RecyclerView, title: String) {
            waitFor { title in titles(list) }
            main.findViewById<View>(R.id.shareButton).performClick()
            idle()
            check(list, title)
        }

        /** Ticks this title's box in the bin's select mode. */
        fun check(list: RecyclerView, title: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.titleText).text.toString() == title }
            .findViewById<View>(R.id.checkBox).performClick()

        /**
         * deleteAll opens a confirm dialog, and getLatestDialog returns the last dialog
         * Robolectric saw shown, which callers answer with yes or cancel.
         */
        fun deleteForGood(main: MainActivity): Dialog {
            main.findViewById<View>(R.id.deleteAll).performClick()
            return ShadowDialog.getLatestDialog()
        }
    }
}
