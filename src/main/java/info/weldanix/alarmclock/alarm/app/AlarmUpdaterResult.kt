/*
 * Outcome of an alarm update: save the given alarm, or dismiss it.
 */
package info.weldanix.alarmclock.alarm.app

import alarm.model.Alarm

sealed interface AlarmUpdaterResult {
  data class UpdateAlarm(val alarm: Alarm) : AlarmUpdaterResult
  data object Dismiss : AlarmUpdaterResult
}
