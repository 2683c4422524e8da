/*
 * Inflates the full-screen image layout and builds its binding only after checking that six child
 * views are present. The root is inflated detached and added to the parent only when the flag asks
 * for it. Lookup results are cast to their expected types and null-checked one after another. The
 * first missing view stops the chain, and its resource name goes into the thrown exception.
 */
package app.diary.write

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.torvavel.journal.R
import app.databinding.FullScreenImageBinding as FragmentFullScreenImageBinding

import com.denzcoskun.imageslider.ImageSlider

object FullScreenImageBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentFullScreenImageBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFullScreenImageBinding {
        // Inflating with false leaves attaching to the flag below; with attachToParent true the
        // parent must be non-null, or the !! throws.
        val root: View = inflater.inflate(R.layout.fragment_full_screen_image, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // id of the view being looked up, reported if it is missing
        var id = R.id.image1Recycler
        // Each id is stored before its lookup, so a failure names the view that was absent; a
        // missing textView, for example, reports textView's resource name.
        if (com.bumptech.glide.c_2.h(R.id.image1Recycler, root) as ConstraintLayout? != null) {
            id = R.id.image1
            val image1: ImageView? = com.bumptech.glide.c_2.h(R.id.image1, root) as ImageView?
            if (image1 != null) {
                id = R.id.imageSelectedImage
                val imageSelectedImage: ImageView? = com.bumptech.glide.c_2.h(R.id.imageSelectedImage, root) as ImageView?
                if (imageSelectedImage != null) {
                    // The root must be a FrameLayout; it is passed to the binding twice, as the
                    // root and as main.
                    val main: FrameLayout = root as FrameLayout
                    id = R.id.imagePdf
                    val imagePdf: ImageSlider? = com.bumptech.glide.c_2.h(R.id.imagePdf, root) as ImageSlider?
                    if (imagePdf != null) {
                        id = R.id.textView
                        // The text view and viewId are only checked for presence; neither is kept
                        // in the binding.
                        if (com.bumptech.glide.c_2.h(R.id.textView, root) as TextView? != null) {
                            id = R.id.viewId
                            if (com.bumptech.glide.c_2.h(R.id.viewId, root) != null) {
                                return FragmentFullScreenImageBinding(main, image1, imageSelectedImage, main, imagePdf)
                            }
                        }
                    }
                }
            }
        }
        val resourceName: String = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
