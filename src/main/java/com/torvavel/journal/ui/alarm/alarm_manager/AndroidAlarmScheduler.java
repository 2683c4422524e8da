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
        Intent intent = new Intent(this.context, AlarmReceiver.class);
        // The request code is alarmItem.hashCode(). Items with equal hash codes share one
        // PendingIntent, so the later schedule replaces the earlier alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, alarmItem.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // With RTC_WAKEUP, alarmItem.time is read as wall-clock epoch milliseconds.
        alarmManager.setExactAndAllowWhileIdle( AlarmManager.RTC_WAKEUP,alarmItem.time, pendingIntent);

    }

}
