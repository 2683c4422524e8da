/*
 * Builds the main screen binding. invoke inflates R.layout.activity_main with no parent, requires
 * the frame child to be a FrameLayout, and wraps the root and that frame; a missing or wrongly
 * typed frame throws a NullPointerException naming the resource ID.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ActivityMainBinding
import com.torvavel.journal.R

class MainActivityBindingInflater : (LayoutInflater) -> ActivityMainBinding {
    companion object {
        val MAIN_BINDING_INFLATER = MainActivityBindingInflater()
    }

    override fun invoke(inflater: LayoutInflater): ActivityMainBinding {
        val rootView: View = inflater.inflate(R.layout.activity_main, null, false)
        val i: Int = R.id.frame
        val frameLayout = com.bumptech.glide.c_2.h(i, rootView) as? FrameLayout
        if (frameLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: " +
                    rootView.resources.getResourceName(
                        i
                    )
            )
        }
        // The root must be a ConstraintLayout, or this cast throws.
        return ActivityMainBinding(rootView as ConstraintLayout, frameLayout)
    }
}
