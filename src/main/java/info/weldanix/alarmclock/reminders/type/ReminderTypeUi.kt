/*
 * Shows every creation type in a picker dialog and passes item clicks and dismissal to the
 * component as UI events.
 */
package info.weldanix.alarmclock.reminders.type

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ui.dialogs.SelectablePickerDialog

@Composable
fun ReminderTypeUi(
    component: ReminderTypeComponent,
) {

    // Keyed on the component, so the same function reference is reused across recompositions until
    // the component changes.
    val onEvent = remember(component) { component::onEvent }

    SelectablePickerDialog(
        items = ReminderTypeContract.AlarmCreationType.asSelectable(),
        clickOnItemListener = { alarmType, _ ->
            onEvent(ReminderTypeContract.UiEvent.ClickOnType(alarmType))
        },
        dismissListener = {
            onEvent(ReminderTypeContract.UiEvent.Dismiss)
        })
}
