package info.weldanix.alarmclock.app

import alarm.model.Alarm
import android.content.Intent
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.common.Constants

/**
 * Intent actions WakeupAlarmService dispatches on. AndroidAlarmScheduler sends the first three,
 * which are the names of [Constants.EventBus.AlarmAction].
 */
const val ALARM_ACTION_START = "PlayAlarm"
const val ALARM_ACTION_PREALARM = "PlayPreAlarm"
const val EXTEND_FROM_HOME_SCREEN_BUTTON = "ExtendAlarm"
const val STOP_ALARM_BROADCAST = Constants.Notifications.STOP_ALARM_ACTION
const val EXTEND_ALARM_BROADCAST = Constants.Notifications.EXTEND_ALARM_ACTION

/**
 * The alarm an intent names: the legacy Long extra "ALARM_ID" if present, else "STRING_ALARM_ID".
 * Null when neither is set or the alarm no longer exists.
 */
suspend fun getAlarm(intent: Intent, alarmRepository: AlarmsRepository): Alarm? {
    val longId = intent.getLongExtra(Constants.LONG_ALARM_ID, Long.MIN_VALUE)
    val alarmId = if (longId != Long.MIN_VALUE) longId.toString()
    else intent.getStringExtra(Constants.STRING_ALARM_ID) ?: return null
    return alarmRepository.getAlarm(alarmId)
}
