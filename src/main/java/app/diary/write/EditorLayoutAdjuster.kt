/*
 * After a short pause, sets the editor's margins from a dimension resource, then redraws and
 * focuses the editor; logs an error when the editor has no layout params.
 */
package app.diary.write

import android.util.Log
import android.view.ViewGroup

import com.torvavel.journal.R

import kotlinx.coroutines.delay

class EditorLayoutAdjuster(
    private val fragment: WriteDiaryFragment2
) {



    suspend operator fun invoke() {
        delay(100L)
        val editorParams = fragment.binding?.editor?.layoutParams
        if (editorParams != null) {
            // The params must be MarginLayoutParams or this cast throws.
            val margins = fragment.binding?.editor?.layoutParams as ViewGroup.MarginLayoutParams?
            var px = fragment.resources.getDimension(R.dimen.padding_bottom)
                .toInt() // convert to pixel

            if (margins != null) {
                // The bottom margin is the resource's pixel size less 240, so 300 px gives 60; the
                // top margin is 8 px and the sides are 0.
                px -= 240
                margins.setMargins(0, 8, 0, px)
            }

            fragment.binding?.editor?.invalidate()
            fragment.binding?.editor?.requestFocus()
        } else {
            Log.e("editorParams", "editor.layoutParams: null")
        }

    }

}
