/*
 * Models the closed set of alarm commands (extend by seconds, activate an alarm with an action,
 * stop, do nothing) and turns each into a one-line log description.
 */
package info.weldanix.alarmclock.alarm

import alarm.model.Alarm
import info.weldanix.alarmclock.common.Constants

sealed interface AlarmCommand {
  data class ExtendAlarm(val seconds: Int) : AlarmCommand
  data class ActiveAlarm(val alarm: Alarm, val action: Constants.EventBus.AlarmAction) : AlarmCommand
  data object StopAlarm : AlarmCommand
  data object Nothing : AlarmCommand

  /**
   * The interface is sealed, so this when covers every case without an else branch, and any new
   * command needs its own branch here.
   */
  fun description(): String {
    return when (this) {
      is ExtendAlarm -> "ExtendAlarmCommand: $seconds"
      is ActiveAlarm -> {
        // The name is blanked to keep the log line short
        val shortAlarm = alarm.copy(name = "")
        "ActiveAlarmCommand: $action $shortAlarm"
      }

      StopAlarm -> "StopAlarmCommand"
      Nothing -> "NothingCommand"
    }
  }
}
