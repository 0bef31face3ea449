/*
 * Contract for choosing an alarm for a single widget, or pinning one.
 */
package info.weldanix.alarmclock.alarm.app

import alarm.model.Alarm

interface WidgetProvider {
  var selectAlarmForSingleWidgetDelegate: ((Alarm) -> Unit)?
  fun selectAlarmForSingleWidget(alarm: Alarm)
  fun pinToWidget(alarm: Alarm)
}
