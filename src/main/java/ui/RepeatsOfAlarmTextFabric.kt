/*
 * Builds one comma-separated, lowercased preview string of an alarm's next occurrences. It asks
 * the alarm model for up to count upcoming times and formats each one with either a time-only
 * pattern or a date-and-time pattern.
 */
package ui

import alarm.model.Alarm
import alarm.model.AlarmType
import alarm.model.CustomInterval
import alarm.model.getNextAlarmsWithSkipCondition

import androidx.compose.runtime.Composable

import extensions.DateTimeFormatApp
import extensions.toFormat

class RepeatsOfAlarmTextFabric {

    companion object {

        @Composable
        fun getTextFormatOfAlarms(alarm: Alarm, count: Int = 10): String {
            // Minute and hour intervals repeat within a day, so the time alone is enough
            val dateTimeFormatApp =
                if (alarm.type == AlarmType.CUSTOM_INTERVAL && (alarm.customIntervalType == CustomInterval.MINUTE || alarm.customIntervalType == CustomInterval.HOUR)) {
                    DateTimeFormatApp.HH_MM
                } else {
                    DateTimeFormatApp.DD_MM_YY_HH_MM
                }
            val alarms = alarm.getNextAlarmsWithSkipCondition(count)
            // Lowercasing runs on the whole joined string, so it changes only the letters that the
            // chosen format emits.
            return alarms.map { it.toFormat(dateTimeFormatApp) }
                .joinToString(", ")
                .lowercase()
        }
    }
}
