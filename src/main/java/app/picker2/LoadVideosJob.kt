/*
 * Feeds the cursor's rows to CursorRowAction with index 1 through PickerSet.doWhile, closes the
 * cursor, then registers each folder's list with PickerSet.addPictureMap.
 */
package app.picker2

import android.database.Cursor
import com.torvavel.journal.core.naraeimagepicker.item.FileItem
import com.torvavel.journal.core.naraeimagepicker.module.PickerSet
import kotlin.jvm.internal.Ref

class LoadVideosJob(private val cursor: Cursor?) {
    fun run() {
        val folderMap = HashMap<String, ArrayList<FileItem>>()
        // One counter shared across all rows numbers items in cursor order from 0.
        val counter = Ref.IntRef()
        
        cursor?.let {
            PickerSet.doWhile(it, CursorRowAction(it, counter, folderMap, 1))
        }
        
        cursor?.close()
        
        for ((bucket, list) in folderMap) {
            PickerSet.addPictureMap(bucket, list)
        }
    }
}
