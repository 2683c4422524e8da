/*
 * Waits 100 ms, then gives the editor layout 8-pixel top and bottom margins, redraws it and moves
 * focus to it; if the binding or its layout params are missing, it only logs an error.
 */
package app.diary.write

import android.util.Log
import android.view.ViewGroup
import kotlinx.coroutines.delay

internal suspend fun WriteDiaryFragment2.editorMarginsCoroutine() {
    delay(100)
    val editor = binding?.editorLayout
    if (editor?.layoutParams != null) {
        (binding?.editorLayout?.layoutParams as ViewGroup.MarginLayoutParams?)?.setMargins(
            0,
            8,
            0,
            8
        )
        binding?.editorLayout?.invalidate()
        binding?.editorLayout?.requestFocus()

    } else {
        Log.e("editorParams", "editor.layoutParams else: null")
    }
}
