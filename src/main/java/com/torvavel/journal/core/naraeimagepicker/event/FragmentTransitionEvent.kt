package com.torvavel.journal.core.naraeimagepicker.event

/** Asks the picker to open a folder: the image pager when [isImage], else the grid. */
class FragmentTransitionEvent(val isImage: Boolean, val name: String, val totalItems: Int)
