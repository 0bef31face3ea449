/*
 * Compose helpers: a click modifier without press indication, and a mapping from java.time days of
 * the week to localized short names. The modifier uses composed, so each place it is applied
 * remembers its own interaction source across recompositions.
 */
package extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import java.time.DayOfWeek
import localization.Vocabulary
import localization.fridayShort
import localization.mondayShort
import localization.saturdayShort
import localization.sundayShort
import localization.thursdayShort
import localization.tuesdayShort
import localization.wednesdayShort

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = this.composed {
    // indication = null turns off the ripple. Clicks still reach onClick.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = { onClick() }
    )
}

/**
 * Covers all seven DayOfWeek values, so the when needs no else branch. Each branch reads its short
 * label from Vocabulary.localization.
 */
@Composable
fun DayOfWeek.getAppName() = when (this) {
    DayOfWeek.MONDAY -> Vocabulary.localization.mondayShort()
    DayOfWeek.TUESDAY -> Vocabulary.localization.tuesdayShort()
    DayOfWeek.WEDNESDAY -> Vocabulary.localization.wednesdayShort()
    DayOfWeek.THURSDAY -> Vocabulary.localization.thursdayShort()
    DayOfWeek.FRIDAY -> Vocabulary.localization.fridayShort()
    DayOfWeek.SATURDAY -> Vocabulary.localization.saturdayShort()
    DayOfWeek.SUNDAY -> Vocabulary.localization.sundayShort()
}
