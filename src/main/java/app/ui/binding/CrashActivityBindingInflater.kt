/*
 * Inflates R.layout.activity_crash with no parent and builds the crash screen binding from it.
 * invoke checks four IDs in order through c_2.h and a safe cast, and throws a NullPointerException
 * naming the first absent or wrongly typed view; only the image and description views reach the
 * binding.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TextImageBinding as ActivityCrashBinding
import com.torvavel.journal.R

class CrashActivityBindingInflater: (LayoutInflater) -> ActivityCrashBinding {
    companion object {
        /**
         * Single shared instance, exposed to Java as a plain static field.
         */
        @JvmField val INSTANCE = CrashActivityBindingInflater()
    }

    override fun invoke(inflater: LayoutInflater): ActivityCrashBinding {
        val rootView = inflater.inflate(R.layout.activity_crash, null, false)
        val i =
            R.id.fragment_container
        // The fragment_container and guideline results are only checked, never kept.
        if ((com.bumptech.glide.c_2.h(i, rootView) as? ConstraintLayout) == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(i))
        }
        val guidelineId = R.id.guideline
        if ((com.bumptech.glide.c_2.h(guidelineId, rootView) as? TextView) == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(guidelineId))
        }
        val imageId = R.id.iv_image
        val imageView = com.bumptech.glide.c_2.h(imageId, rootView) as? ImageView ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(imageId))
        
        val descriptionId = R.id.tv_description
        val textView = com.bumptech.glide.c_2.h(descriptionId, rootView) as? TextView ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(descriptionId))
        
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return ActivityCrashBinding(rootView as ConstraintLayout, imageView, textView)
    }
}
