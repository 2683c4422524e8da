package app.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.MoodStyleBinding

// Inflates the layout and fails with "Missing required view with ID" when a required child is absent
internal val MoodStyleBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MoodStyleBinding =
    MoodStyleBinding::inflate
