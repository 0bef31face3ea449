/*
 * Draws the reminders screen from a RemindersComponent: a calendar at the top, the reminders of
 * the selected day (or a placeholder when no day is selected) and a toolbar at the bottom. Screen
 * state and the dialog and modal child slots are observed from the component, so any change there
 * recomposes the matching part. Every user action, whether a toolbar click, a dialog button or a
 * sheet dismissal, is sent back as a UiEvent through the component's onEvent. Dialogs and modals
 * are composed after the content, so they appear over it.
 */
package info.weldanix.alarmclock.reminders.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Alarm
import androidx.compose.material.icons.rounded.ViewHeadline
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import info.weldanix.alarmclock.alarm.detail.compose.ToolbarIcon
import info.weldanix.alarmclock.calendar.compose.CalendarColors
import info.weldanix.alarmclock.calendar.compose.CalendarViewUi
import info.weldanix.alarmclock.reminders.RemindersComponent
import info.weldanix.alarmclock.reminders.RemindersContract.Child
import info.weldanix.alarmclock.reminders.RemindersContract.Config
import info.weldanix.alarmclock.reminders.RemindersContract.State
import info.weldanix.alarmclock.reminders.RemindersContract.UiEvent
import info.weldanix.alarmclock.reminders.type.ReminderTypeUi
import kotlin.reflect.KFunction1
import localization.confirmDeleteAlarm
import localization.dayIsNotSelect
import localization.locCon
import ui.AppTheme
import ui.dialogs.ConfirmAction
import ui.dialogs.ConfirmActionDialog
import ui.dialogs.rememberSlotModalBottomSheetState

@Composable
fun RemindersScreen(component: RemindersComponent) {
    val dialogs by component.dialogs.subscribeAsState()
    val modals by component.modals.subscribeAsState()
    val state: State by component.state.collectAsState()
    // Remembering the bound reference per component keeps its identity stable across
    // recompositions, so the remember(onEvent) lambdas further down are not rebuilt on every state
    // change.
    val onEvent = remember(component) { component::onEvent }
    Content(component, state, onEvent)
    Dialogs(dialogs, onEvent)
    Modals(modals, onEvent)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Modals(
    modals: ChildSlot<Config.Modal, Child.Modal>,
    onEvent: (UiEvent) -> Unit
) {
    // The current modal child, or null when the slot is empty, is handed to the sheet-state helper
    // together with remindersModalLambda. The sheet is composed only while isVisible is true, and
    // a dismissal is reported as UiEvent.DismissModals instead of being handled here.
    rememberSlotModalBottomSheetState(modals.child?.instance) { remindersModalLambda(it) }.let { state ->
        if (state.isVisible.value) ModalBottomSheet(
            onDismissRequest = remember(onEvent) { { onEvent(UiEvent.DismissModals) } },
            sheetState = state.sheetState, containerColor = AppTheme.colors.background, content = state.sheetContent.value
        )
    }
}

@Composable
private fun Dialogs(
    dialogs: ChildSlot<Config.Dialog, Child.Dialog>,
    onEvent: KFunction1<UiEvent, Unit>
) {
    // When the dialog slot is empty, nothing is drawn.
    dialogs.child?.instance?.let { instance ->
        when (instance) {
            is Child.Dialog.ChooseNewReminderType -> {
                ReminderTypeUi(instance.component)
            }

            is Child.Dialog.ConfirmDelete -> {
                // Dismissing and cancelling both send DismissDelete, and only confirm sends
                // Delete. The confirm lambda is keyed on the instance, so a new ConfirmDelete
                // child captures its own reminder and not the one from a previous dialog.
                ConfirmActionDialog(action = ConfirmAction.Danger(confirmDeleteAlarm(locCon)), onDismiss = remember(onEvent) {
                    { onEvent(UiEvent.DismissDelete) }
                }, onCancel = remember(onEvent) { { onEvent(UiEvent.DismissDelete) } }, onConfirm = remember(instance, onEvent) {
                    { onEvent(UiEvent.Delete(instance.reminder)) }
                })
            }
        }
    }
}

@Composable
private fun Content(
    component: RemindersComponent,
    state: State,
    onEvent: (UiEvent) -> Unit
) {
    // The gradient runs from the background colour to the same colour at 95% opacity. It goes
    // diagonally from pixel (0,0) to (1000,1000), and past that point the end colour is held.
    val gradientColors = listOf(
        AppTheme.colors.background, AppTheme.colors.background.copy(0.95f)
    )
    Column(
        Modifier
            .fillMaxSize()
            .background(Brush.linearGradient(gradientColors, start = Offset(0f, 0f), end = Offset(1000f, 1000f))),
        Arrangement.SpaceBetween,
        Alignment.Start
    ) {
        CalendarViewUi(
            component = component.calendarComponent,
            colors = CalendarColors.default.copy(
                colorSurface = AppTheme.colors.surface.copy(0.95f),
                colorOnSurface = AppTheme.colors.onSurface,
                colorAccent = AppTheme.colors.accent
            )
        )
        // Without a selected day, a weighted Box takes all the height left between the calendar
        // and the toolbar, which centres the placeholder text there.
        state.selectedDay?.let {
            RemindersListView(it, state.remindersOfDay, onEvent)
        } ?: Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(dayIsNotSelect(locCon), color = AppTheme.colors.onSurface.copy(0.7f))
        }
        Row(
            Modifier.fillMaxWidth(),
            Arrangement.Start,
            Alignment.Top
        ) {
            ToolbarIcon(Icons.Rounded.Alarm, "add alarm", clickListener = remember(onEvent) { { onEvent(UiEvent.NavigateToAlarm) } })
            Spacer(Modifier.size(8.dp))
            ToolbarIcon(Icons.Rounded.ViewHeadline, "List", clickListener = remember(onEvent) { { onEvent(UiEvent.ShowList) } })
            // The weighted spacer takes up the free width, which pushes the Add icon to the far
            // end of the row while Alarm and List stay grouped at the start, 8 dp apart.
            Spacer(Modifier.weight(1f))
            ToolbarIcon(imageVector = Icons.Rounded.Add, contentDescription = "add alarm", clickListener = remember(onEvent) { { onEvent(UiEvent.AddNewAlarm) } })
        }
    }
}
