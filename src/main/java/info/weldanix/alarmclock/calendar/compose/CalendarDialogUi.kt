package info.weldanix.alarmclock.calendar.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import info.weldanix.alarmclock.calendar.CalendarComponent

import ui.dialogs.base.AppDialog

/**
 * Date picker: the month calendar in a dialog. The component reports the picked day; a tap outside
 * calls [onDismiss].
 */
@Composable
fun CalendarDialogUi(
    component: CalendarComponent,
    colors: CalendarColors,
    onDismiss: () -> Unit,
) {
    AppDialog(
        onDismissRequest = onDismiss,
        background = colors.colorSurface,
        contentPadding = 0.dp,
    ) {
        CalendarViewUi(component = component, colors = colors)
    }
}
