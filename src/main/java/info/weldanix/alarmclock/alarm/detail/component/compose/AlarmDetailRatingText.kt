/*
 * A composable that renders the localized rating prompt in the theme's onSurface color, called
 * with the LazyItemScope of the list item that hosts it.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import localization.LocalizationContainer
import localization.ratingText

import ui.AppTheme

class AlarmDetailRatingText(private val localization: LocalizationContainer) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            Text(
                text = ratingText(localization),
                color = AppTheme.colors.onSurface
            )
        }
    }
}
