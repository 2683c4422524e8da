/*
 * Keeps diary records in one data source in step with another. Entries read from entryDao are
 * matched by createdTime against the diaries stored in diaryDao. Matched diaries whose delete
 * status differs are reset and updated, and unmatched entries are saved to diaryDao. Image
 * observation is passed straight to diaryDao.
 */
package app.diary.repository

import app.ads.InterstitialAdManager
import app.flow2.Database as DiaryRepository
import app.diary.query.DiaryDataSource
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Repository for diary entries and their images, kept in sync between two data sources.
 */
class DiaryImageRepository(
    @JvmField val diaryDao: DiaryDataSource,
    val entryDao: DiaryDataSource
) : DiaryRepository {

    var imagesCache: InterstitialAdManager? = null;
    var diariesCache: InterstitialAdManager? = null;
    var firstNativeAd: NativeAd? = null;
    var secondNativeAd: NativeAd? = null;
    var thirdNativeAd: NativeAd? = null;

    override fun observeImages() = diaryDao.observeImages()

    override suspend fun syncDiaryEntries() {
        val entries = entryDao.getAllDiaries()
        // Every entry must have a createdTime, so a null one throws here before anything is
        // written.
        val entryTitles = entries.map { it.createdTime!! }
        val diaries = diaryDao.getDiaries(entryTitles)

        diaries.forEach { diary ->
            val matchingEntry = entries.find {
                it.createdTime == diary.createdTime && it.deleteStatus != diary.deleteStatus
            }
            // A diary is rewritten with deleteStatus 0 only when an entry with the same
            // createdTime has a different status, for example an entry at 1 against a diary at 2;
            // equal statuses leave the diary alone.
            if (matchingEntry != null) {
                diary.deleteStatus = 0
                diaryDao.updateDiary(diary)
            }
        }

        // These are entries with no diary in diaryDao at the same createdTime. Each entry scans
        // the whole diaries list.
        val deletedEntries = entries.filter { entry ->
            !diaries.any { it.createdTime == entry.createdTime }
        }

        deletedEntries.forEach {
            // Unmatched entries already marked 1 are skipped, so neither they nor their images are
            // saved.
            if(it.deleteStatus == 1) return@forEach
            diaryDao.saveDiary(it)
            // The entry's images are read from entryDao by its createdTime and then passed to
            // diaryDao.deleteImages.
            val images = entryDao.getImages(it.createdTime!!)
            diaryDao.deleteImages(images)
        }
    }
}
