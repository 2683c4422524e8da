package com.torvavel.journal.core.naraeimagepicker.item

/**
 * One album: [id] is the MediaStore id of its cover image.
 */
data class FolderItem(val id: String?, val name: String, val itemCount: Int, val isSelected: Boolean = false)
