/*
 * Cancels an alarm's extended alarm when the service is started with an intent naming that alarm.
 * Dependencies come from Koin when the service is constructed. The alarm lookup and cancellation
 * run in the injected coroutine scope. The alarm is loaded by id, and on Android Q and later the
 * service goes foreground with a notification showing the alarm's next time. It then cancels the
 * extended alarm through the scheduler, removes the stop/extend control notification and stops
 * itself on the main thread.
 */
package info.weldanix.alarmclock.app

import alarm.model.Alarm
import alarm.model.getNextAlarm
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import data.local.SettingsManager
import extensions.DateTimeFormatApp
import extensions.toFormat
import info.weldanix.alarmclock.R
import info.weldanix.alarmclock.alarm.AlarmScheduler
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.atDate
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StopExtendAlarmService : Service() {

    // Dependencies are resolved from Koin when the service is constructed
    private var notificationsController: AndroidNotificationsController =
        object : KoinComponent {
            val value: AndroidNotificationsController by inject()
        }.value
    private var scope: CoroutineScope =
        object : KoinComponent {
            val value: CoroutineScope by inject()
        }.value
    private var alarmRepository: AlarmsRepository =
        object : KoinComponent {
            val value: AlarmsRepository by inject()
        }.value
    private var alarmsScheduler: AlarmScheduler =
        object : KoinComponent {
            val value: AlarmScheduler by inject()
        }.value
    private val settingsManager: SettingsManager =
        object : KoinComponent {
            val value: SettingsManager by inject()
        }.value

    override fun onBind(intent: Intent): IBinder {
        TODO("Return the communication channel to the service.")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleCancelExtendAlarm(intent)
        // handleCancelExtendAlarm only launches a coroutine, so this returns before the
        // cancellation has finished.
        return super.onStartCommand(intent, flags, startId)
    }

    private fun handleCancelExtendAlarm(intent: Intent?) {

        if (intent == null) {
            stopSelf()
            return
        }

        // Long.MIN_VALUE marks an absent numeric extra, and the id is turned into a string because
        // the repository looks alarms up by string, so an extra of 42 becomes "42".
        var parseId = intent.getLongExtra("ALARM_ID", Long.MIN_VALUE).toString()

        // No numeric id was passed, fall back to the string id
        if (parseId == Long.MIN_VALUE.toString()){
            parseId = intent.getStringExtra("STRING_ALARM_ID").toString()
        }

        scope.launch {
            // If no alarm matches, the service stops without cancelling anything or touching
            // notifications.
            val alarm = alarmRepository.getAlarm(parseId) ?: run {
                withContext(Dispatchers.Main) {
                    stopSelf()
                }
                return@launch
            }
            // Foreground mode is entered only on Q and later, before the cancellation work.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                initForegroundMode(alarm)
            }
            cancelExtendAlarm(alarm)
            // The control notification is hidden only after the extended alarm is cancelled.
            hideControlNotification(alarm)
            withContext(Dispatchers.Main) {
                stopSelf()
            }
        }
    }

    private fun hideControlNotification(alarm: Alarm) {
        notificationsController.cancelStopExtendAlarmControlNotification(alarm)
    }

    private fun cancelExtendAlarm(alarm: Alarm) {
        alarmsScheduler.cancelExtendAlarm(alarm)
    }

    private fun initForegroundMode(
        alarm: Alarm
    ) {
        // The alarm's time is joined to a fixed date only so it can be formatted as hours and
        // minutes, in 12- or 24-hour style from settings.
        val startTriggerMessage = String.format(
                applicationContext.getString(R.string.canceling_extended_alarm),
                alarm.getNextAlarm().first().time.atDate(2000, 2, 2)
                        .toFormat(DateTimeFormatApp.HH_MM, settingsManager.is24hourFormat())
        )
        val notification = notificationsController.getNotification(startTriggerMessage)
        // The notification id is derived from the alarm id's hash plus 203, so the same alarm
        // always gets the same id.
        startForeground(alarm.id.hashCode() + 203, notification, 1024)
    }
}
