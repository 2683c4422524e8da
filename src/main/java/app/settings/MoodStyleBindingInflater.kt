package app.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torvavel.journal.databinding.FragmentMoodStyleBinding

// Inflates the layout and fails with "Missing required view with ID" when a required child is absent
internal val MoodStyleBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMoodStyleBinding =
    FragmentMoodStyleBinding::inflate
