package ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

/** Clears the dialog window's own background so the dialog view's shape shows. */
fun applyWindowStyle(kind: Int, window: Window?) {
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}
