/*
 * Builds a FragmentReminderBinding from the fragment_reminder layout by looking up each required
 * child view in a fixed order inside one nested chain of safe calls. A shared variable records
 * which id is being looked up. If any lookup or row binding yields null, the whole chain becomes
 * null and the elvis branch throws with that id's resource name. Only the root, the ads container,
 * the back button and the three row bindings reach the binding; the other ids only have to be
 * present.
 */
package app.settings

import com.torvavel.journal.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import app.databinding.FragmentReminderBinding
import app.databinding.ReminderRowBinding

object ReminderBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentReminderBinding> {
    /**
     * Needs p2 to be non-null whenever p3 is true, since the parent is dereferenced with !! before
     * any lookup runs.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentReminderBinding {
        // Inflated without attaching, so only p3 decides whether the view joins p2. The layout
        // root must be a FrameLayout, or the cast at the constructor call fails.
        val root = p1.inflate(R.layout.fragment_reminder, p2, false)
        if (p3) p2!!.addView(root)
        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.ads
        // For example, if the reminderBody lookup returns null, missingId still holds
        // reminderBody, and the message ends with that id's full resource name.
        return (c_2.h(R.id.ads, root) as FrameLayout?)?.let { ads ->
            missingId = R.id.banner_ad
            (c_2.h(R.id.banner_ad, root) as ConstraintLayout?)?.let {
                missingId = R.id.back_button
                (c_2.h(R.id.back_button, root) as ImageView?)?.let { backButton ->
                    missingId = R.id.newBody
                    (c_2.h(R.id.newBody, root) as View?)?.let {
                        // A null from bindReminderRow also ends the chain and is reported under
                        // the reminder id.
                        missingId = R.id.reminder
                        (c_2.h(R.id.reminder, root) as View?)?.let { reminder ->
                            ReminderRowBinding.bindReminderRow(reminder)
                        }?.let { reminder ->
                            missingId = R.id.reminderBody
                            (c_2.h(R.id.reminderBody, root) as TextView?)?.let {
                                missingId = R.id.repeat
                                (c_2.h(R.id.repeat, root) as View?)?.let { repeat ->
                                    ReminderRowBinding.bindOptionRow(repeat)
                                }?.let { repeat ->
                                    missingId = R.id.repeatView
                                    (c_2.h(R.id.repeatView, root) as View?)?.let {
                                        missingId = R.id.ringtone
                                        (c_2.h(R.id.ringtone, root) as View?)?.let { ringtone ->
                                            ReminderRowBinding.bindOptionRow(ringtone)
                                        }?.let { ringtone ->
                                            missingId = R.id.tab
                                            (c_2.h(R.id.tab, root) as View?)?.let {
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
