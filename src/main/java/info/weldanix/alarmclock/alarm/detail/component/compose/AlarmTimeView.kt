/*
 * Shows the alarm's time as one large, centred, clickable line, with an optional smaller AM/PM
 * suffix on the same baseline. TextHelper splits the time into a main string and a nullable AM/PM
 * part, based on the app's 24-hour setting. The alarm's isTurn() state sets the opacity: full when
 * it is true, dimmed otherwise.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import alarm.model.Alarm
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.AppTheme
import ui.TextHelper

@Composable
fun AlarmTime(
    alarm: Alarm?,
    clickListener: () -> Unit
) {
    // The whole row is the click target. With no alarm, the bottom padding grows from 8 dp to 22
    // dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = clickListener)
            .padding(
                top = 8.dp,
                bottom = if (alarm == null) 22.dp else 8.dp
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 24-hour flag is read from AppTheme.appState, so the split follows the app setting
        // rather than a parameter.
        val (nextAlarmTime, nextAlarmTimeAmPm)
            = TextHelper.getNextAlarmTimeWithSeparateAmPm(
            alarm,
            AppTheme.appState.is24
        )

        // Alpha is 1.0 only when isTurn() returns true. A null alarm or a false result gives 0.5
        // here and 0.6 for the suffix.
        Text(
            text = nextAlarmTime,
            modifier = Modifier.alignByBaseline(),
            color = AppTheme.colors.onSurface
                .copy(alpha = if (alarm?.isTurn() == true) 1.0f else 0.5f),
            fontSize = 56.sp,
            maxLines = 1
        )
        // When the helper returns no suffix, only the main time is drawn.
        if (nextAlarmTimeAmPm != null) {
            Text(
                text = nextAlarmTimeAmPm,
                modifier = Modifier
                    .alignByBaseline()
                    .padding(start = 8.dp),
                color = AppTheme.colors.onSurface
                    .copy(alpha = if (alarm?.isTurn() == true) 1.0f else 0.6f),
                fontSize = 28.sp,
                textAlign = TextAlign.Start
            )
        }
    }
}
