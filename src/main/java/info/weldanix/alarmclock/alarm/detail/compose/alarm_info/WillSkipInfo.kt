/*
 * Shows a one-line notice that a repeating alarm's next occurrence, given as a date in the app's
 * date format, will be skipped; single alarms and alarms without the skip flag show nothing.
 */
package info.weldanix.alarmclock.alarm.detail.compose.alarm_info

import alarm.model.Alarm
import alarm.model.AlarmType
import alarm.model.getNextAlarm

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import extensions.applyIf
import extensions.asFormatString

import info.weldanix.alarmclock.alarm.ext.isIntervalable

import localization.Vocabulary
import localization.willSkip

import ui.AppTheme

@Composable
fun WillSkipInfo(
    alarm: Alarm,
    hasBottomPadding: Boolean = true,
    textAlign: TextAlign = TextAlign.Center,
    textColor: Color = AppTheme.colors.onSurface
) {
    val localization = Vocabulary.localization
    if (alarm.skipNextAlarm && alarm.type != AlarmType.SINGLE) {
        // The target state is the formatted date string, so the transition runs only when that
        // text changes, not on every recomposition.
        AnimatedContent(
            targetState = alarm.getNextAlarm().first().asFormatString(AppTheme.appState.dateFormat)
        ) { nextAlarm ->
            Text(
                modifier = Modifier.fillMaxWidth()
                    .applyIf(hasBottomPadding) {
                        // Weekly, monthly, yearly and custom-interval alarms get 4dp instead of
                        // 8dp; with hasBottomPadding false no bottom padding is added at all.
                        padding(bottom = if (alarm.isIntervalable) 4.dp else 8.dp)
                    },
                text = willSkip(localization).format(nextAlarm),
                textAlign = textAlign,
                color = textColor,
                maxLines = 1
            )
        }
    }
}
