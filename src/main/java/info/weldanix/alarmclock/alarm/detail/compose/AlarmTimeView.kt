/*
 * Shows the alarm's next trigger time as a large, centered, clickable row, with an optional
 * smaller AM/PM suffix, and puts an edit icon in the top-end corner of the Box. TextHelper turns
 * the alarm and the 24-hour setting from AppTheme.appState into the time text and a nullable AM/PM
 * part. Tapping the row calls clickListener. Tapping the icon, which exists only while the alarm's
 * name is blank, calls onDescriptionClick.
 */
package info.weldanix.alarmclock.alarm.detail.compose

import alarm.model.Alarm
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material3.Icon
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
    clickListener: () -> Unit,
    onDescriptionClick: () -> Unit
) {
    Box(
        contentAlignment = Alignment.TopEnd
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { clickListener() }
                .padding(top = 8.dp, bottom = if (alarm == null) 22.dp else 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Destructures the helper's pair. When the second value is null, the suffix Text below
            // is skipped and only the hour-minute text is drawn.
            val (initHourMinute, amPm) = TextHelper.getNextAlarmTimeWithSeparateAmPm(alarm, AppTheme.appState.is24)

            Text(
                modifier = Modifier.alignByBaseline(),
                text = initHourMinute,
                fontSize = 56.sp,
                maxLines = 1,
                color = AppTheme.colors.onSurface.copy(alpha = if (alarm?.isTurn == true) 1f else 0.5f)
            )

            amPm?.let {
                Text(
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(start = 8.dp),
                    text = it,
                    fontSize = 28.sp,
                    textAlign = TextAlign.Start,
                    color = AppTheme.colors.onSurface.copy(alpha = if (alarm?.isTurn == true) 1f else 0.6f)
                )
            }
        }

        // With a null alarm, no icon is composed at all. Otherwise AnimatedVisibility animates the
        // icon in and out as the name turns blank or non-blank.
        alarm?.let {
            AnimatedVisibility(visible = it.name.isBlank()) {
                Icon(
                    modifier = Modifier
                        .padding(8.dp)
                        .size(32.dp)
                        .clickable { onDescriptionClick() },
                    imageVector = Icons.Rounded.Edit,
                    contentDescription = null,
                    tint = AppTheme.colors.onSurface
                )
            }
        }
    }
}
