/*
 * Schedules and cancels one exact wake-up alarm that sends a broadcast to AlarmReceiver. Both
 * methods build the PendingIntent the same way, so cancel removes whatever schedule last set.
 */
package com.torvavel.journal.ui.alarm.alarm_manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import alarm.AlarmItem;

import na.k_2;

public final class AndroidAlarmScheduler {
    public final Context context;
    public final AlarmManager alarmManager;

    public AndroidAlarmScheduler(Context context) {
        k_2.r(context, "context");
        this.context = context;
        this.alarmManager = context.getSystemService(AlarmManager.class);
    }

    public final void schedule(AlarmItem alarmItem) {
        // alarmItem.time is a wall-clock time in milliseconds (RTC_WAKEUP), and the alarm wakes
        // the device and fires even in Doze idle.
        alarmManager.setExactAndAllowWhileIdle( AlarmManager.RTC_WAKEUP,alarmItem.time, pendingIntent());

    }

    /** The reminder switched off: its alarm goes. */
    public final void cancel() {
        alarmManager.cancel(pendingIntent());
    }

    // One PendingIntent for the reminder, so a later schedule replaces the earlier alarm.
    private PendingIntent pendingIntent() {
        Intent intent = new Intent(this.context, AlarmReceiver.class);
        return PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
