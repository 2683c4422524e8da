/*
 * On each broadcast, onReceive fills the AlarmReceiver's fields. It gets the entry point from the
 * application context, wraps the database's diary DAO in a new ArrayOfDaysUseCase, and builds a
 * scheduler on the application context.
 */
package com.torvavel.journal.ui.alarm.alarm_manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.diary.query.DiaryDaoImpl
import app.theme2.AppSingletonComponent
import com.torvavel.journal.data.source.local.AppDatabase
import common.getEntryPoint
import di.AdEntryPoint
import domain.ArrayOfDaysUseCase

/** Hilt's base for AlarmReceiver: its fields come from the application's singleton component. */
abstract class Hilt_AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val component = getEntryPoint(context.applicationContext, AdEntryPoint::class.java) as AppSingletonComponent
        // Only AlarmReceiver may extend this; any other subclass throws ClassCastException here.
        val receiver = this as AlarmReceiver
        val database = component.appDatabaseProvider.get() as AppDatabase
        receiver.arrayOfDaysUseCase = ArrayOfDaysUseCase(database.diaryDao as DiaryDaoImpl)
        receiver.androidAlarmScheduler = AndroidAlarmScheduler(context.applicationContext)
    }
}
