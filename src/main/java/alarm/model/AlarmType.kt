/*
 * Lists the ways an alarm can repeat and gives each a localized title. isAlarm returns true only
 * for ONLY_TIME and EVERY_DAY. getTitle picks the label, can cut the two single-occurrence labels
 * at their first period, and for CUSTOM_INTERVAL can add the alarm's customDetail.
 */
package alarm.model

import androidx.compose.runtime.Composable
import kotlin.text.substringBefore
import localization.Vocabulary
import localization.customInterval
import localization.everyDay
import localization.everyMonth
import localization.everyWeek
import localization.everyYear
import localization.singleDateTime
import localization.singleTime

enum class AlarmType {
    ONLY_TIME,
    SINGLE,
    EVERY_DAY,
    EVERY_WEEK,
    EVERY_MONTH,
    EVERY_YEAR,
    CUSTOM_INTERVAL;

    fun isAlarm(): Boolean {
        return when (this) {
            ONLY_TIME, EVERY_DAY -> true
            SINGLE, EVERY_WEEK, EVERY_MONTH, EVERY_YEAR, CUSTOM_INTERVAL -> false
        }
    }
}

@Composable
fun AlarmType.getTitle(
    alarm: Alarm?,
    stripDetail: Boolean,
    withCustomDetail: Boolean = true
): String {
    val localization = Vocabulary.localization
    // A null alarm gives an empty detail; otherwise the detail is prefixed with a space so it
    // reads after the label.
    val customDetail = if (alarm == null) "" else " ${alarm.customDetail}"
    return when (this) {
        AlarmType.ONLY_TIME -> {
            val value = singleTime(localization)
            // substringBefore keeps the whole string when there is no period; a label "Once. At a
            // set time" becomes "Once".
            if (stripDetail) value.substringBefore(".") else value
        }

        AlarmType.SINGLE -> {
            val value = singleDateTime(localization)
            if (stripDetail) value.substringBefore(".") else value
        }

        AlarmType.EVERY_DAY -> everyDay(localization)
        AlarmType.EVERY_WEEK -> everyWeek(localization)
        AlarmType.EVERY_MONTH -> everyMonth(localization)
        AlarmType.EVERY_YEAR -> everyYear(localization)
        // With withCustomDetail false, or a null alarm, only the bare interval label is returned.
        AlarmType.CUSTOM_INTERVAL -> "${customInterval(localization)}${if (withCustomDetail) customDetail else ""}"
    }
}
