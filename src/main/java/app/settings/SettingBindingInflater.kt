package app.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ReminderContentBinding

// Inflates the layout and fails with "Missing required view with ID" when a required child is absent
internal val SettingBindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->  ReminderContentBinding =
    ReminderContentBinding::inflate
