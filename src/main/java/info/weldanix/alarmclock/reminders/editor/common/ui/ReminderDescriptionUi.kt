/*
 * Renders the alarm's name as an editable field of up to three lines in a full-width row. The
 * field keeps no text of its own: each edit goes to the caller as an UpdateTitle event, and the
 * field shows whatever alarm.name the caller passes back. An optional FocusRequester is attached
 * so the caller can move focus into the field.
 */
package info.weldanix.alarmclock.reminders.editor.common.ui

import alarm.model.Alarm
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import extensions.applyIf
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract
import ui.AppTheme

/**
 * The displayed text comes only from alarm.name, so the caller must apply UpdateTitle and
 * recompose, or typed characters never appear. The change handler is remembered per onCommonEvent
 * instance.
 */
@Composable
fun ReminderDescriptionUi(
    alarm: Alarm,
    onCommonEvent: (ReminderEditorCommonContract.UiEvent) -> Unit,
    requester: FocusRequester? = null
) {
    // The row fills the available width and centres its children vertically.
    Row(
        modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // weight(1f) gives the field the row's remaining width. The container is transparent, and
        // the placeholder uses onSurface at 30% alpha.
        TextField(
            modifier = Modifier
                .weight(1f)
                .applyIf(requester != null) {
                    // Inside the lambda requester is still typed as nullable, so ?.let attaches
                    // it, and ?: this returns the modifier unchanged.
                    requester?.let {
                        focusRequester(it)
                    } ?: this
                },
            value = alarm.name,
            onValueChange = remember(onCommonEvent) {
                { newValue: String -> onCommonEvent(ReminderEditorCommonContract.UiEvent.UpdateTitle(newValue)) }
            },
            placeholder = { Text(text = "Description") },
            singleLine = false,
            maxLines = 3,
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.colors().copy(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedTextColor = AppTheme.colors.onSurface,
                unfocusedTextColor = AppTheme.colors.onSurface,
                cursorColor = AppTheme.colors.onSurface,
                focusedLabelColor = AppTheme.colors.onSurface,
                focusedPlaceholderColor = AppTheme.colors.onSurface.copy(alpha = 0.3f),
                focusedIndicatorColor = AppTheme.colors.onSurface.copy(0.5f),
                unfocusedIndicatorColor = AppTheme.colors.onSurface.copy(0.5f)
            )
        )
    }
}
