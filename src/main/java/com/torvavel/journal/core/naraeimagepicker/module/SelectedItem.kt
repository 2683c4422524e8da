package com.torvavel.journal.core.naraeimagepicker.module

import com.torvavel.journal.core.naraeimagepicker.item.FileItem

/**
 * The items picked so far, in pick order, with their paths in [imageList].
 */
object SelectedItem {

    private val items = ArrayList<FileItem>()

    @JvmField
    val imageList = ArrayList<String>()

    private var limits = Int.MAX_VALUE

    @JvmStatic
    fun setLimits(limit: Int) {
        limits = limit
    }

    fun getLimits(): Int = limits

    @JvmStatic
    fun getSize(): Int = items.size

    @JvmStatic
    fun getItems(): ArrayList<FileItem> = items

    fun contains(item: FileItem): Boolean = items.contains(item)

    fun getItemIndex(item: FileItem): Int = items.indexOf(item)

    /** Adds [item] while under the limit; [onResult] gets whether it was added. */
    fun addItem(item: FileItem, onResult: (Boolean) -> Unit) {
        val added = items.size < limits && !items.contains(item)
        if (added) {
            items.add(item)
            imageList.add(item.imagePath)
        }
        onResult(added)
    }

    fun removeItem(item: FileItem) {
        if (items.remove(item)) imageList.remove(item.imagePath)
    }

    @JvmStatic
    fun clear() {
        items.clear()
        imageList.clear()
    }
}
