package com.torvavel.journal.core.naraeimagepicker.event

/** Title for the picker toolbar and the selected count shown beside it. */
class ToolbarEvent @JvmOverloads constructor(val item: String, val showCount: Boolean, val itemCount: Int = 0)
