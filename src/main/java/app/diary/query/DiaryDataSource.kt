package app.diary.query

import com.torvavel.journal.data.source.local.entity.DiaryEntity
import com.torvavel.journal.data.source.local.entity.ImageEntity
import com.torvavel.journal.domain.models.DiaryWithImagesEntity
import kotlinx.coroutines.flow.Flow

/**
 * The diary tables of one database (the local one or its Drive copy). Diaries are keyed by
 * createdTime; an image belongs to the diary whose createdTime is its diaryId.
 */
interface DiaryDataSource {

    /** Diaries that are neither in the recycle bin nor locked, newest first, with their images. */
    fun loadAllDiariesWithImages(): Flow<List<DiaryWithImagesEntity>>

    /** Locked diaries outside the recycle bin, newest first, with their images. */
    fun loadLockedDiariesWithImages(): Flow<List<DiaryWithImagesEntity>>

    /** Every diary outside the recycle bin, newest first. */
    fun loadAllDiaries(): Flow<List<DiaryEntity>>

    /** Images of the diaries shown on the home list, newest first. */
    fun observeImages(): Flow<List<ImageEntity>>

    /** Every stored image, whatever its diary's state. */
    fun observeAllImages(): Flow<List<ImageEntity>>

    /** Diaries of one day (month 1-12) shown on the home list, newest first, with their images. */
    fun loadDiariesWithImagesOfDay(day: Int, month: Int, year: Int): Flow<List<DiaryWithImagesEntity>>

    /** Diaries of one month shown on the home list, newest first. */
    fun loadDiariesOfMonth(month: Int, year: Int): Flow<List<DiaryEntity>>

    suspend fun getAllDiaries(): List<DiaryEntity>

    suspend fun getDiaries(createdTimes: List<Long>): List<DiaryEntity>

    suspend fun getImages(diaryId: Long): List<ImageEntity>

    fun saveDiary(diary: DiaryEntity): Long

    fun updateDiary(diary: DiaryEntity): Int

    /** Moves the diary with this createdTime into the recycle bin (1) or out of it (0); returns the rows changed. */
    fun updateDeletedDiaryStatus(createdTime: Long, deleteStatus: Int, lastModified: Long): Int

    /** Stores these image rows, keeping any row already there (the restore's merge calls it). */
    fun deleteImages(images: List<ImageEntity>)
}
