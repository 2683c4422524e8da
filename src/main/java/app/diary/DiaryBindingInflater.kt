/*
 * Inflates the diary screen layout into an ActivityDiaryBinding, as a function object that fits
 * anywhere a (LayoutInflater) -> binding function is expected.
 */
package app.diary

import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import com.bumptech.glide.c_2
import com.torvavel.journal.databinding.ActivityDiaryBinding

object DiaryBindingInflater : (LayoutInflater) -> ActivityDiaryBinding {

    /**
     * Inflates the diary screen and checks that its fragment container is present
     */
    override fun invoke(inflater: LayoutInflater): ActivityDiaryBinding {
        // With a null parent the root is returned unattached, so the caller decides where it goes.
        val rootView = inflater.inflate(2131558431, null, false)
        // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
        val layout = rootView as CoordinatorLayout
        // This result is used only for the null check; if it is null, the error names the full
        // resource name instead of failing later.
        c_2.h(2131362181, rootView) as FragmentContainerView?
            ?: run {
                val missingId: String = rootView.resources.getResourceName(2131362181)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
        // The same CoordinatorLayout fills both constructor arguments.
        return ActivityDiaryBinding(layout, layout)
    }
}
