/*
 * Handles the reminder alarm broadcast. It reads the weekdays chosen for reminders, posts a
 * notification when today is one of them, and books the next alarm a day later through
 * AndroidAlarmScheduler. With no days selected it posts once and books nothing further.
 * showNotification builds the reminder in the language saved in preferences under notification ID
 * 150, and a tap opens MainActivity with action "noti".
 */
package com.torvavel.journal.ui.alarm.alarm_manager

import alarm.AlarmItem
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.torvavel.journal.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import domain.ArrayOfDaysUseCase
import app.work.ContextUtils.readPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale
import java.util.Random
import javax.inject.Inject
import com.torvavel.journal.R

@AndroidEntryPoint(BroadcastReceiver::class)
class AlarmReceiver : Hilt_AlarmReceiver() {
    @Inject
    lateinit var arrayOfDaysUseCase: ArrayOfDaysUseCase

    @Inject
    lateinit var androidAlarmScheduler: AndroidAlarmScheduler

    override fun onReceive(context: Context, intent: Intent?) {
        // The generated Hilt base injects the two @Inject fields here, so they may only be used
        // after this call.
        super.onReceive(context, intent)
        // Reading the selected days suspends, so the work runs in a coroutine; goAsync keeps the
        // broadcast (and the process) alive until it has finished.
        val pendingResult = goAsync()
        // finish in finally releases the broadcast even if reading days or scheduling throws; the
        // work must end within the system's broadcast time limit.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                checkAndNotify(context)
            } finally {
                pendingResult.finish()
            }
        }
    }

    suspend fun checkAndNotify(applicationContext: Context) {
        val calendar = Calendar.getInstance()
        // first() takes the flow's current emission and stops collecting, so the receiver does not
        // keep listening.
        val selectedDays = arrayOfDaysUseCase.getSelectedDays().first()
        selectedDays.size
        if (!selectedDays.isEmpty()) {
            // Each weekday maps to a two-letter key for isDayEnabled. A day outside the selection
            // gets no notification, but the alarm is still rebooked below.
            when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.SUNDAY -> {
                    if (arrayOfDaysUseCase.isDayEnabled("su")) {
                        showNotification(applicationContext)
                    }
                }

                Calendar.MONDAY -> if (arrayOfDaysUseCase.isDayEnabled("mo")) {
                    showNotification(applicationContext)
                }


                Calendar.TUESDAY -> {
                    if (arrayOfDaysUseCase.isDayEnabled("tu")) {
                        showNotification(applicationContext)
                    }
                }

                Calendar.WEDNESDAY ->
                    if (arrayOfDaysUseCase.isDayEnabled("we")) {
                        showNotification(applicationContext)
                    }


                Calendar.THURSDAY ->
                    if (arrayOfDaysUseCase.isDayEnabled("th")) {
                        showNotification(applicationContext)
                    }


                Calendar.FRIDAY ->
                    if (arrayOfDaysUseCase.isDayEnabled("fr")) {
                        showNotification(applicationContext)
                    }


                Calendar.SATURDAY ->
                    if (arrayOfDaysUseCase.isDayEnabled("sa")) {
                        showNotification(applicationContext)
                    }

                else -> {
                }
            }

            // Schedule the next reminder for the same time tomorrow
            calendar.add(Calendar.HOUR_OF_DAY, 24)
            calendar.timeInMillis
            // Counted from when this runs, not from the scheduled time: a Monday alarm handled at
            // 21:00:05 books Tuesday 21:00:05, so any delivery delay carries into the next one.
            val item = AlarmItem(calendar.timeInMillis)
            androidAlarmScheduler.schedule(item)
        } else {
            // No days selected: the notification shows unconditionally and no further alarm is
            // booked here.
            showNotification(applicationContext)
        }
    }

    companion object {
        @JvmStatic
        fun showNotification(applicationContext: Context) {
            // Used only as the PendingIntent request code, keeping each reminder's PendingIntent
            // distinct; the notification is posted under fixed ID 150, so a new reminder replaces
            // an unread one.
            val notificationId = Random().nextInt(Int.MAX_VALUE)
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val soundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val builder = NotificationCompat.Builder(applicationContext, "diary reminder")
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            intent.putExtra("action", "noti")
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val langCode = readPreference(R.string.preference_locale, applicationContext)
            // A null preference or the value "yes" falls back to English; any other string is used
            // as a language code.
            val locale = if (langCode != "yes" && langCode != null) {
                Locale(langCode)
            } else {
                Locale("en")
            }
            val config: Configuration? = applicationContext.resources.configuration
            config?.setLocale(locale)

            // A Resources built on the app's assets with the adjusted configuration resolves the
            // title and text in the chosen language.
            val resources: Resources = Resources(
                applicationContext.resources.assets,
                applicationContext.resources.displayMetrics, config
            )

            builder.setContentTitle(resources.getString(R.string.alarm_notification_title))
            builder.setContentText(resources.getString(R.string.alarm_notification_text))
            builder.setSound(soundUri)
            builder.setSmallIcon(R.drawable.ic_notification_diary)
            builder.setCategory(NotificationCompat.CATEGORY_ALARM)
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            builder.setContentIntent(pendingIntent)
            // Tapping does not dismiss the reminder; MainActivity cancels ID 150 in its onCreate.
            builder.setAutoCancel(false)
            val bigTextStyle =
                NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(resources.getString(R.string.alarm_notification_text))
            builder.setStyle(bigTextStyle)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.build()

            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND)

            // From API 26 a notification is dropped unless its channel exists, so this ID must
            // match the builder's "diary reminder"; creating an existing channel again keeps its
            // current importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel =
                    NotificationChannel("diary reminder", "Chat Notification", importance)
                notificationChannel.enableLights(true)
                notificationChannel.enableVibration(true)
                notificationChannel.setShowBadge(true)
                notificationManager.createNotificationChannel(notificationChannel)
            }

            notificationManager.notify(150, builder.build())
        }
    }

}
