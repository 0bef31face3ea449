/*
 * Defines the scheduling operations that AlarmInteractor calls after writing alarms to the
 * repository: scheduling, three kinds of cancellation, widget refresh and extension.
 */
package info.weldanix.alarmclock.alarm

import alarm.model.Alarm
import metrics.EVENT

interface AlarmScheduler {

    fun scheduleNextAlarm(
        alarm: Alarm,
        showNotification: Boolean,
        updateNotification: Boolean,
        event: EVENT
    )

    fun cancelAlarm(alarm: Alarm)

    fun cancelPreAlarm(alarm: Alarm)

    fun cancelExtendAlarm(alarm: Alarm)

    fun updateWidgets(alarm: Alarm, isTurn: Boolean)

    fun extendAlarm(alarm: Alarm, numberOfAttemptOfExtendAlarm: Int, seconds: Int? = null)
}
