package com.torvavel.journal.core.naraeimagepicker.item

/**
 * One media row: its MediaStore id, its file path and its position in the loaded list.
 */
data class FileItem(val id: String, val imagePath: String, val positionInList: Int)
