/*
 * Checks the diary DAO against a Room database under Robolectric: which diaries the home and
 * locked lists return and in what order, and that saving a second diary with the same created time
 * overwrites the first.
 */
package app.diary.query

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.torvavel.journal.data.source.local.AppDatabase
import com.torvavel.journal.data.source.local.entity.DiaryEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiaryDaoImplTest {

    /**
     * Main-thread queries are allowed so the DAO can be called from the test thread inside
     * runBlocking.
     */
    private val database: AppDatabase =
        Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "diary_database.db")
            .allowMainThreadQueries().build()
    private val dao = database.diaryDao

    @After
    fun close() = database.close()

    /**
     * Only created time, written time, delete status and temp1 vary between calls; created time
     * also fills the body and title.
     */
    private fun diary(createdTime: Long, whenWritten: Long, deleteStatus: Int = 0, temp1: String = "") = DiaryEntity(
        0, "<p>$createdTime</p>", "Title $createdTime", 1, whenWritten, 16, "#000000", "left", "serif", "font", "bg", 0,
        "", "", "", 1, 1, 2026, "", whenWritten, deleteStatus, 0L, createdTime, temp1, "", ""
    )

    @Test
    fun homeListLeavesOutLockedAndRecycledDiariesNewestFirst() = runBlocking {
        dao.saveDiary(diary(1L, whenWritten = 100L))
        dao.saveDiary(diary(2L, whenWritten = 300L))
        dao.saveDiary(diary(3L, whenWritten = 200L, temp1 = "lock"))
        dao.saveDiary(diary(4L, whenWritten = 400L, deleteStatus = 1))

        // Home list: entry 4 (delete status 1) and entry 3 (temp1 "lock") are left out, and 2
        // (written 300) comes before 1 (written 100).
        assertEquals(listOf(2L, 1L), dao.loadAllDiariesWithImages().first().map { it.dairy.createdTime })
        assertEquals(listOf(3L), dao.loadLockedDiariesWithImages().first().map { it.dairy.createdTime })
    }

    @Test
    fun savingTheSameCreatedTimeReplacesTheDiary() = runBlocking {
        dao.saveDiary(diary(5L, whenWritten = 100L))
        dao.saveDiary(diary(5L, whenWritten = 100L).copy(title = "Edited"))

        assertEquals(listOf("Edited"), dao.getAllDiaries().map { it.title })
    }
}
