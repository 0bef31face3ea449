/*
 * Splits a time into days, hours, minutes and seconds and converts it to and from a total seconds
 * count. It renders the time as clock strings or as localized minute-second text. The text
 * formatters never show days, and hours appear only in toTimeHHMMFormat.
 */
package app

import androidx.compose.runtime.Composable
import extensions.addZero
import localization.LocalizationContainer
import localization.Vocabulary
import localization.minutesPlural
import localization.secondsPlural

data class TimeUnitsContainer(
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
) {
    fun toTimeHHMMFormat(
        withSeconds: Boolean = false,
        is24: Boolean,
    ): String {
        // In the 12-hour branch, 13:05 gives "01:05 pm", 12 stays 12, and 0 gives 12.
        return if (is24) {
            "${hours.addZero()}:${
                minutes.addZero()
            }${if (withSeconds) ":${seconds.addZero()}" else ""}"
        } else {
            "${ (if (hours % 12 != 0) hours % 12 else 12).addZero() }:${
                minutes.addZero()
            }${if (withSeconds) ":${seconds.addZero()}" else ""} $amPm"
        }
    }

    /**
     * Hours 0 to 11 give am and 12 or more give pm, so noon is pm and midnight is am.
     */
    val amPm: String
        get() = if (hours / 12 == 0) {
            "am"
        } else {
            "pm"
        }

    fun toTimeMMSSFormat(): String {
        return "${minutes.addZero()}:${seconds.addZero()}"
    }

    val asMinSecText: String
        @Composable get() {
            val localization: LocalizationContainer = Vocabulary.localization
            return "$minutes ${minutesPlural(localization, minutes.toDouble())} ${seconds.addZero()} ${
                secondsPlural(localization, seconds.toDouble())
            }"
        }

    /**
     * Each localized unit word is cut to its first letter plus a period. For example, if the words
     * were minutes and seconds, 5 and 7 give "5 m. 07 s.".
     */
    val asMinSecTextShort: String
        @Composable get() {
            val localization: LocalizationContainer = Vocabulary.localization
            return "$minutes ${minutesPlural(localization, minutes.toDouble()).take(1)}. ${seconds.addZero()} ${
                secondsPlural(localization, seconds.toDouble()).take(1)
            }."
        }

    /**
     * For example, 1 day, 2 hours, 3 minutes and 4 seconds give 86400 + 7200 + 180 + 4 = 93784,
     * computed in Int arithmetic.
     */
    val asSeconds
        get() = days * DateTimeHelper.SECONDS_IN_DAY +
                hours * DateTimeHelper.SECONDS_IN_HOUR +
                minutes * DateTimeHelper.SECONDS_IN_MINUTE +
                seconds

    companion object {
        val NONE = TimeUnitsContainer(0, 0, 0, 0)

        /**
         * This is the inverse of asSeconds for non-negative input: 93784 gives 1 day, 2 hours, 3
         * minutes and 4 seconds. Days have no upper cap.
         */
        fun fromSeconds(seconds: Int) = TimeUnitsContainer(
            days = seconds / DateTimeHelper.SECONDS_IN_DAY,
            hours = seconds % DateTimeHelper.SECONDS_IN_DAY / DateTimeHelper.SECONDS_IN_HOUR,
            minutes = seconds % DateTimeHelper.SECONDS_IN_HOUR / DateTimeHelper.SECONDS_IN_MINUTE,
            seconds = seconds % DateTimeHelper.SECONDS_IN_MINUTE
        )
    }
}
