/*
 * Shows a Material 3 time picker inside AppDialog and reports the chosen time through
 * completeListener. The picker starts at the given hour and minute, and AppTheme.appState.is24
 * decides whether it uses a 24-hour clock. The save button builds a TimeUnitsContainer from the
 * picker's current values. onDismiss is handed only to AppDialog, so pressing save calls
 * completeListener and nothing else.
 */
package ui.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.TimeUnitsContainer
import localization.Vocabulary
import localization.save
import ui.AppTheme
import ui.dialogs.base.AppDialog

@ExperimentalMaterial3Api
@Composable
fun TimePickerDialogApp(
    hour: Int = 8, minute: Int = 0,
    onDismiss: () -> Unit,
    completeListener: (TimeUnitsContainer) -> Unit
) {
    val localization = Vocabulary.localization
    // The remembered state reads hour and minute only when it is first created, so later changes
    // to these arguments do not move an already shown picker.
    val timePickerState = rememberTimePickerState(hour, minute, AppTheme.appState.is24)

    AppDialog(onDismiss) {
        // The 56dp bottom padding keeps space free for the save button, which is aligned to the
        // bottom end below.
        TimePicker(
            timePickerState, modifier = Modifier.padding(bottom = 56.dp), colors = TimePickerDefaults.colors(
                clockDialColor = AppTheme.colors.surface,
                clockDialSelectedContentColor = AppTheme.colors.background,
                clockDialUnselectedContentColor = AppTheme.colors.onSurface.copy(alpha = 0.7f),
                selectorColor = AppTheme.colors.onSurface,
                containerColor = AppTheme.colors.surface,
                periodSelectorBorderColor = AppTheme.colors.onSurface.copy(alpha = 0.6f),
                periodSelectorSelectedContainerColor = AppTheme.colors.onSurface,
                periodSelectorUnselectedContainerColor = AppTheme.colors.onSurface.copy(alpha = 0.5f),
                periodSelectorSelectedContentColor = AppTheme.colors.surface,
                periodSelectorUnselectedContentColor = AppTheme.colors.surface,
                timeSelectorSelectedContainerColor = AppTheme.colors.onSurface,
                timeSelectorUnselectedContainerColor = AppTheme.colors.onSurface.copy(alpha = 0.5f),
                timeSelectorSelectedContentColor = AppTheme.colors.surface,
                timeSelectorUnselectedContentColor = AppTheme.colors.surface,
            )
        )

        val saveModifier = Modifier.align(Alignment.BottomEnd)
        // Keying remember on the listener and the state keeps the same click lambda across
        // recompositions. The lambda reads hour and minute when it is clicked, not when it is
        // composed.
        val saveOnClick = remember(completeListener, timePickerState) {
            {
                // Copying NONE keeps its other fields as they are. Picking 14:30 sends hours = 14
                // and minutes = 30, since TimePickerState.hour is 0–23 even in 12-hour mode.
                completeListener(
                    TimeUnitsContainer.NONE.copy(
                        hours = timePickerState.hour, minutes = timePickerState.minute
                    )
                )
            }
        }

        OutlinedButton(
            modifier = saveModifier,
            onClick = saveOnClick,
            border = BorderStroke(1.dp, AppTheme.colors.onSurface)
        ) {
            Text(save(localization), color = AppTheme.colors.onSurface)
        }
    }
}
