package info.weldanix.alarmclock.alarm.app

import alarm.model.Alarm

interface WidgetProvider {
  /**
   * Both the delegate and the selection method accept a null alarm.
   */
  var selectAlarmForSingleWidgetDelegate: ((Alarm?) -> Unit)?
  fun selectAlarmForSingleWidget(alarm: Alarm?)
  fun pinToWidget(alarm: Alarm)
}
