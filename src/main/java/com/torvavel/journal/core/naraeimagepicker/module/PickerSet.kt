package com.torvavel.journal.core.naraeimagepicker.module

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.picker2.ScanImagesTask
import com.torvavel.journal.core.naraeimagepicker.item.FileItem
import com.torvavel.journal.core.naraeimagepicker.item.FolderItem
import com.torvavel.journal.core.naraeimagepicker.item.enumeration.ViewMode
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The picker's shared state: the loaded media rows, grouped by album, and the picker settings.
 */
object PickerSet {

    @JvmField
    val cursorUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    /** Every loaded row, in MediaStore order. */
    val list = ArrayList<FileItem>()

    private val pictureMap = LinkedHashMap<String, ArrayList<FileItem>>()

    /** A failed scan leaves the lists as far as they were filled. */
    val handler = CoroutineExceptionHandler { _, _ -> }

    class UiSetting {
        @JvmField var folderSpanCount = 2
        @JvmField var imageSpanCount = 3
        @JvmField var limitMessageFormat = "You can select up to %d images"
        @JvmField var showSelectedCount = true
    }

    class SettingItem {
        var lang = "en"
        var pickLimit = 10
        var viewMode = ViewMode.FolderView
        val uiSetting = UiSetting()
    }

    private val settingItem = SettingItem()

    @JvmStatic
    fun getSettingItem(): SettingItem = settingItem

    fun getLimitMessage(): String = String.format(settingItem.uiSetting.limitMessageFormat, settingItem.pickLimit)

    fun isEmptyList(): Boolean = list.isEmpty()

    @JvmStatic
    fun doWhile(cursor: Cursor, action: () -> Unit) {
        while (cursor.moveToNext()) action()
    }

    @JvmStatic
    fun addPictureMap(bucket: String, items: ArrayList<FileItem>) {
        pictureMap[bucket] = items
    }

    /** The images of album [name]; an empty name gives every image. */
    @JvmOverloads
    fun getImageList(name: String? = ""): List<FileItem> =
        if (name.isNullOrEmpty()) ArrayList(list) else ArrayList(pictureMap[name] ?: emptyList())

    /** The albums, each with its first image as cover; [name] is not used for filtering. */
    fun getFolderList(name: String): List<FolderItem> =
        pictureMap.map { (bucket, items) -> FolderItem(items.firstOrNull()?.id, bucket, items.size) }

    /** Reads the device images from MediaStore, then calls [onLoaded] on the main thread. */
    fun loadImageFirst(activity: FragmentActivity, onLoaded: () -> Any?) {
        activity.lifecycleScope.launch {
            val projection = arrayOf(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID)
            val cursor = withContext(Dispatchers.IO) {
                activity.contentResolver.query(cursorUri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")
            }
            list.clear()
            pictureMap.clear()
            ScanImagesTask({ onLoaded() }, activity, cursor).run(this)
        }
    }

    @JvmStatic
    fun clearPickerSet() {
        list.clear()
        pictureMap.clear()
    }

    @JvmStatic
    fun mapEntryKey(entry: Map.Entry<*, *>): Any? = entry.key

    @JvmStatic
    fun mapEntryValue(entry: Map.Entry<*, *>): Any? = entry.value
}
