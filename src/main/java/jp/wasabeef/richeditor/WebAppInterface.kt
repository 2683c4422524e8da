/*
 * Bridge object whose @JavascriptInterface methods the editor page calls. Most of them forward to
 * the ImageClickHandler listener and its fragment, and do nothing while listener is null. The
 * style call opens a StyleBottomSheet, the image calls open or save images, and getFileSystem and
 * returnCss share the files/css folder where the page's stylesheets are kept.
 */
package jp.wasabeef.richeditor

import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import app.diary.style.StyleBottomSheet
import app.diary.write.ImageCheckCallback
import app.diary.write.ImageClickHandler
import extensions.logEvent
import app.journal.support.runIfAttached
import com.torvavel.journal.domain.models.ImageModel
import com.torvavel.journal.ui.diary.DiaryActivity
import com.torvavel.journal.ui.models.BottomSheetModel
import java.io.File
import java.io.FileWriter
import java.io.IOException

class WebAppInterface(private val context: Context) {
    /**
     * Set by the host; while it is null, every call that goes through the listener is ignored.
     */
    var listener: ImageClickHandler? = null

    @JavascriptInterface
    @Throws(IOException::class)
    fun returnTagAroundCursor(data: Array<String>) {
        listener?.apply {
            fragment.apply {
                activity?.let { activity ->
                    activity.logEvent("editor_text_style_clicked")
                }

                val styleBottomSheet = StyleBottomSheet()
                // Arguments come from the diary's current font settings plus the page's tags,
                // joined so that e.g. [b, i] becomes "b,i".
                val bundle = Bundle().apply {
                    putString("color", diary.fontColor)
                    putString("fontName", diary.fontFamily)
                    putInt("fontSize", diary.fontSize)
                    putString("tagsArray", data.joinToString(","))
                }
                styleBottomSheet.arguments = bundle
                // A fragment with no activity returns here, so neither the sheet nor the
                // view-model update below happens.
                val host = activity as DiaryActivity? ?: return@apply
                // The page calls in on its own thread: the sheet is shown on the main thread, then observed.
                host.runOnUiThread {
                    styleBottomSheet.showNow(host.supportFragmentManager, "StyleBottomSheet")
                    host.checkObserver(styleBottomSheet)
                }
                // Runs right after the show is posted, so it may run before the sheet is on
                // screen.
                viewModel.applySheetOption(BottomSheetModel(0, "style", true))

            }
        }
    }

    @JavascriptInterface
    fun pasteProcess(data: String?) {
        listener?.apply {
        }
    }

    @JavascriptInterface
    fun returnPasteHtml(data: String) {
        listener?.apply {
        }
    }

    @JavascriptInterface
    fun returnSelectionText(data: String) {
        listener?.apply {
        }
    }

    /**
     * This method and showFullScreenImageTest both hand the path and diary id to onImageClick.
     */
    @JavascriptInterface
    fun showFullScreenImage(path1: String, diaryId: String) {
        listener?.apply {
            onImageClick(path1,diaryId)
        }
    }

    @JavascriptInterface
    fun showFullScreenImageTest(path1: String, diaryId: String) {
        listener?.apply {
            onImageClick(path1,diaryId)
        }
    }

    @JavascriptInterface
    fun returnImages(data: Array<String>, diaryId: String) {
        listener?.apply {
            val images = arrayListOf<ImageModel>()
            // A non-numeric diaryId throws here, before any image is built.
            val id = diaryId.toLong()
            // Each image gets its own current timestamp but shares the date fields taken from
            // the fragment's diary.
            data.forEach { path ->
                images.add(ImageModel(null, id, path, System.currentTimeMillis(),
                    fragment.diary.customTimeInMillis, fragment.diary.dayOfMonth,
                    fragment.diary.month, fragment.diary.year))
            }
            val editorFragment = fragment

            // All images of the batch are inserted in one call under the same diary id.
            editorFragment.viewModel.insertDiaryUseCase.insertImages(id, images)

        }
    }

    @JavascriptInterface
    fun returnTotalImages(images: Array<String>, existingImages: Array<String>, date : String, time: String,diaryId: String) {
        listener?.apply {
            // The callback is built and invoked only through runIfAttached on the fragment.
            fragment.runIfAttached { ImageCheckCallback(date,images, fragment, existingImages, time, diaryId).invoke(this) }
        }
    }

    @JavascriptInterface
    fun returnNodeInfo(fontFamily : String ,fontSize: String,fontColor : String,fontAlign : String,styles : Array<String>) {
        listener?.apply {
        }
    }
    @JavascriptInterface
    fun getFileSystem(): String {
        // Only builds the path; the folder itself is created by returnCss on its first write.
        val cssDir = File(context.filesDir, "css")
        return cssDir.absolutePath
    }

    // Stores the stylesheet sent by the editor as files/css/<time>.css
    @JavascriptInterface
    fun returnCss(css: String, time: Long) {
        // E.g. time 42 gives 42.css; FileWriter replaces any existing file with that name.
        val time = "$time.css"
        val filename = time
        val STOCK_RSS_TIME_FILE_NAME = "css"
        try {
            val cacheDir = File(context.filesDir, STOCK_RSS_TIME_FILE_NAME)
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            val file = File(cacheDir, filename)
            FileWriter(file).use { fw ->
                fw.append(css)
                fw.flush()
            }
        } catch (e: IOException) {
            e.toString()
        }
    }
}
