/*
 * Holds the serializable state for creating a reminder: the alarm being edited, color options and
 * an error-blink flag, plus whether its date and type allow saving.
 */
package info.weldanix.alarmclock.reminders.editor.create

import alarm.model.Alarm
import alarm.model.AlarmType
import extensions.now
import info.weldanix.alarmclock.color.AppColor
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import ui.BlinkFlagWithSalt

interface ReminderCreateContract {
  @Serializable
  data class State(
    val alarm: Alarm = Alarm.DEFAULT,
    val colorSuggestionWasShown: Boolean = false,
    val blinkError: BlinkFlagWithSalt = BlinkFlagWithSalt(false),
    val colors: List<AppColor> = listOf()
  ) {
    val canSaveAlarmWithThisDateAndType: Boolean
      get() {
        return when (alarm.type) {
          // A single alarm qualifies only if its date is strictly after the current local
          // date-time.
          AlarmType.SINGLE -> alarm.date > LocalDateTime.now()
          AlarmType.EVERY_WEEK -> true
          AlarmType.CUSTOM_INTERVAL -> true
          // EVERY_DAY and ONLY_TIME make error() throw IllegalStateException when this property is
          // read.
          AlarmType.EVERY_DAY -> error("can't set $alarm")
          AlarmType.EVERY_MONTH -> true
          AlarmType.EVERY_YEAR -> true
          AlarmType.ONLY_TIME -> error("can't set $alarm")
        }
      }
  }

}
