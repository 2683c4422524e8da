package app.diary.write

import android.graphics.Bitmap

/** What the background blending tells the editor. */
sealed class BgBlendActions {
    /** The entry's background was blended; bgBitmap is null when nothing came of it. */
    class BgBlendCompleted(val bgBitmap: Bitmap?) : BgBlendActions()
}
