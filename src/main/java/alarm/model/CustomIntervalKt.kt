/*
 * Builds the localized, pluralized label for a count of a CustomInterval unit. It picks the plural
 * function by unit and passes it the current localization and the count.
 */
@file:JvmName("CustomIntervalKt")

package alarm.model

import androidx.compose.runtime.Composable
import localization.Vocabulary
import localization.daysPlurals
import localization.hoursPlurals
import localization.minutesPlural
import localization.monthPlurals
import localization.weekPlurals
import localization.yearsPlurals

@Composable
fun CustomInterval.getTitle(count: Double): String {
    val localization = Vocabulary.getLocalization()
    return when (this) {
        // Because count is a Double, fractional values reach the plural functions unchanged, and
        // each function's result is turned into display text with toString.
        CustomInterval.MINUTE -> minutesPlural(localization, count).toString()
        CustomInterval.HOUR -> hoursPlurals(localization, count).toString()
        CustomInterval.DAY -> daysPlurals(localization, count).toString()
        CustomInterval.WEEK -> weekPlurals(localization, count).toString()
        CustomInterval.MONTH -> monthPlurals(localization, count).toString()
        CustomInterval.YEAR -> yearsPlurals(localization, count).toString()
    }
}
