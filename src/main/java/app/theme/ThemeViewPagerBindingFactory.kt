/*
 * Inflates recycler_frame into a RecyclerFrameBinding using the three-argument inflate shape: it
 * inflates detached, adds the view to the parent only when the Boolean is true, then requires the
 * recyclerview child, throwing NullPointerException with its resource name if it is absent.
 */
package app.theme

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerFrameBinding
import com.torvavel.journal.R

object ThemeViewPagerBindingFactory : Function3<LayoutInflater, ViewGroup?, Boolean, RecyclerFrameBinding> {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): RecyclerFrameBinding {
    val root = p1.inflate(R.layout.recycler_frame, p2, false)
    if (p3) {
      p2!!.addView(root)
    }
    val recyclerview = root.findViewById<RecyclerView>(R.id.recyclerview) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.recyclerview)}")
    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return RecyclerFrameBinding(root as FrameLayout, recyclerview)
  }
}
