package com.torvavel.journal.utils

/** Keys of the editor's text-style preferences in the app's DataStore. */
object AppConstants {
    const val KEY_PREF_FONT_INDEX = "font_index"
    const val KEY_PREF_BULLET_STYLE = "bullet_style"
}
