package com.torvavel.journal.ui.alarm.alarm_manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Plain base for AlarmReceiver (its fields are set by whoever builds it). */
abstract class Hilt_AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
    }
}
