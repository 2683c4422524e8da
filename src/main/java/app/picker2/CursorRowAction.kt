/*
 * Turns the cursor's current row into FileItems: one goes into the folder list keyed by
 * bucket_display_name, and one into PickerSet.list. Both are numbered by the shared counter.
 */
package app.picker2

import android.database.Cursor
import com.torvavel.journal.core.naraeimagepicker.item.FileItem
import com.torvavel.journal.core.naraeimagepicker.module.PickerSet
import common.CoroutineUtils
import kotlin.jvm.internal.Ref

class CursorRowAction(
    private val cursor: Cursor,
    private val counter: Ref.IntRef,
    private val folderMap: HashMap<String, ArrayList<FileItem>>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        val bucket = CoroutineUtils.getColumnString(cursor, "bucket_display_name")
        val path = CoroutineUtils.getColumnString(cursor, "_data")
        val id = CoroutineUtils.getColumnString(cursor, "_id")
        
        // Rows without a bucket name still reach PickerSet.list but join no folder.
        if (bucket != null) {
            if (folderMap.containsKey(bucket)) {
                // id and path must be non-null here, or the row throws NullPointerException.
                folderMap[bucket]!!.add(FileItem(id!!, path!!, counter.element))
            } else {
                val list = ArrayList<FileItem>().apply {
                    add(FileItem(id!!, path!!, counter.element))
                }
                folderMap[bucket] = list
            }
        }
        
        PickerSet.list.add(FileItem(id!!, path!!, counter.element))
        // Incrementing after both adds gives a row's items the same number: the first row is 0,
        // the second 1.
        counter.element++
    }
}
