package app.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun  observeMoodStyles(fragment: ReminderSettingsFragment) {
    // Reruns the load on each resume and is cancelled when the view drops below RESUMED.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // load / refresh mood styles
        loadMoodStyles(fragment)
    }
}
