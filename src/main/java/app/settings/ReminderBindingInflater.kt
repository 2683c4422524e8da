package app.settings

import com.torvavel.journal.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.FragmentReminderBinding
import app.databinding.ReminderRowBinding

object ReminderBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentReminderBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentReminderBinding {
        // Inflated detached and added only when p3 is true; asking for attachment with a null p2
        // throws.
        val root = p1.inflate(R.layout.fragment_reminder, p2, false)
        if (p3) p2!!.addView(root)
        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.ads
        // Lookups are nested so the first absent view ends the chain with null and reaches the
        // throw below with that view's id.
        return ViewBindings.findChildViewById<FrameLayout>(root, R.id.ads)?.let { ads ->
            missingId = R.id.banner_ad
            // banner_ad, newBody, reminderBody, repeatView and tab must exist but are not passed
            // to the binding.
            ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.banner_ad)?.let {
                missingId = R.id.back_button
                ViewBindings.findChildViewById<ImageView>(root, R.id.back_button)?.let { backButton ->
                    missingId = R.id.newBody
                    ViewBindings.findChildViewById<View>(root, R.id.newBody)?.let {
                        missingId = R.id.reminder
                        // The reminder row is wrapped by bindReminderRow, while repeat and
                        // ringtone use bindOptionRow.
                        ViewBindings.findChildViewById<View>(root, R.id.reminder)?.let { reminder ->
                            ReminderRowBinding.bindReminderRow(reminder)
                        }?.let { reminder ->
                            missingId = R.id.reminderBody
                            ViewBindings.findChildViewById<TextView>(root, R.id.reminderBody)?.let {
                                missingId = R.id.repeat
                                ViewBindings.findChildViewById<View>(root, R.id.repeat)?.let { repeat ->
                                    ReminderRowBinding.bindOptionRow(repeat)
                                }?.let { repeat ->
                                    missingId = R.id.repeatView
                                    ViewBindings.findChildViewById<View>(root, R.id.repeatView)?.let {
                                        missingId = R.id.ringtone
                                        ViewBindings.findChildViewById<View>(root, R.id.ringtone)?.let { ringtone ->
                                            ReminderRowBinding.bindOptionRow(ringtone)
                                        }?.let { ringtone ->
                                            missingId = R.id.tab
                                            ViewBindings.findChildViewById<View>(root, R.id.tab)?.let {
                                                // Throws ClassCastException if the layout root is
                                                // not a FrameLayout.
                                                FragmentReminderBinding(
                                                    root as FrameLayout,
                                                    ads,
                                                    backButton,
                                                    reminder,
                                                    repeat,
                                                    ringtone
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
            missingId)))

    }
}
