/*
 * Shows an alarm's date and time as two buttons side by side, with a startFrom caption above them
 * for every type except SINGLE. The buttons do not edit the alarm themselves. They only send
 * OnDateClick or OnTimeClick through onCommonEvent, so the caller must handle the event and
 * recompose with an updated alarm.
 */
package info.weldanix.alarmclock.reminders.editor.common.ui

import alarm.model.Alarm
import alarm.model.AlarmType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract
import localization.locCon
import localization.startFrom
import ui.AppButton
import ui.AppTheme
import ui.BlinkFlagWithSalt

@Composable
fun DateTimeRowUi(
    alarm: Alarm,
    blinkError: BlinkFlagWithSalt,
    onCommonEvent: (ReminderEditorCommonContract.UiEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only non-SINGLE types get the caption; SINGLE alarms show the buttons alone.
        if (alarm.type != AlarmType.SINGLE) {
            Text(
                text = startFrom(locCon),
                color = AppTheme.colors.onSurface
            )
        }
        // Each button's text is the plain toString of the date or time part of alarm.date, not a
        // localized format.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons take the same blink flag, so an error makes the date and time blink
            // together.
            AppButton(
                onClick = { onCommonEvent(ReminderEditorCommonContract.UiEvent.OnDateClick) },
                modifier = Modifier,
                blinkWithSalt = blinkError
            ) { Text(text = alarm.date.date.toString()) }
            AppButton(
                onClick = { onCommonEvent(ReminderEditorCommonContract.UiEvent.OnTimeClick) },
                modifier = Modifier,
                blinkWithSalt = blinkError
            ) { Text(text = alarm.date.time.toString()) }
        }
    }
}
