/*
 * Turns alarm data into display strings: the next ring time, optionally split into a time part and
 * an AM/PM part, and a localized count of seconds or minutes. A null alarm yields a placeholder
 * instead of a time.
 */
package ui

import alarm.model.Alarm
import alarm.model.getNextAlarmWithSkipCondition

import androidx.compose.runtime.Composable

import extensions.DateTimeFormatApp
import extensions.toFormat

import kotlin.Pair
import kotlinx.datetime.DateTimeUnit

import localization.Vocabulary
import localization.minutesPlural
import localization.secondsPlural

object TextHelper {

    fun getNextAlarmTimeWithSeparateAmPm(alarm: Alarm?, is24: Boolean): Pair<String, String?> {
        if (alarm == null) {
            // The second element is null whenever there is no AM/PM part, both here and in 24-hour
            // mode.
            return Pair("-- : --", null)
        }
        val alarmFormatted = alarm.getNextAlarmWithSkipCondition().toFormat(
            DateTimeFormatApp.HH_MM,
            is24
        )
        return if (is24) {
            Pair(alarmFormatted, null)
        } else {
            // The 12-hour format ends with " AM"/" PM", split it off the time
            val hours = alarmFormatted.substringBeforeLast(" ")
            val amOrPm = alarmFormatted.substringAfterLast(" ")
            Pair(hours, amOrPm)
        }
    }

    object Widget {
        /**
         * Computes the same pair by the same steps as the outer function.
         */
        fun getNextAlarmTimeWithSeparateAmPm(alarm: Alarm?, is24: Boolean): Pair<String, String?> {
            if (alarm == null) {
                return Pair("-- : --", null)
            }
            val alarmFormatted = alarm.getNextAlarmWithSkipCondition().toFormat(DateTimeFormatApp.HH_MM, is24)
            return if (is24) {
                Pair(alarmFormatted, null)
            } else {
                val hours = alarmFormatted.substringBeforeLast(" ")
                val amOrPm = alarmFormatted.substringAfterLast(" ")
                Pair(hours, amOrPm)
            }
        }
    }

    @Composable
    fun gimmeTimeUnitTitle(countUnit: Int, timeUnit: DateTimeUnit): String {
        val loc = Vocabulary.getLocalization()
        // countUnit goes to the plural helper as a Double, and any unit other than SECOND or
        // MINUTE throws IllegalArgumentException.
        return when (timeUnit) {
            DateTimeUnit.SECOND -> "$countUnit ${loc.secondsPlural(countUnit.toDouble())}"
            DateTimeUnit.MINUTE -> "$countUnit ${loc.minutesPlural(countUnit.toDouble())}"
            else -> throw IllegalArgumentException("Invalid argument $timeUnit")
        }
    }
}
