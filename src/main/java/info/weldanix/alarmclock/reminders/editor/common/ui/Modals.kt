/*
 * Shows the editor's modal bottom sheet for whichever child sits in the modals slot: a color
 * picker or the alarm settings screen. The slot's current instance goes to
 * rememberSlotModalBottomSheetState with a content builder, and the returned state decides whether
 * a ModalBottomSheet is composed and what it displays. User actions, including dismissal, leave
 * only as UiEvents through onEvent, and this composable never changes the slot itself.
 */
package info.weldanix.alarmclock.reminders.editor.common.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable

import info.weldanix.alarmclock.alarm.settings.component.compose.AlarmSettingsScreen
import info.weldanix.alarmclock.color.AppColor
import info.weldanix.alarmclock.common.ui.AppColorPicker
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract

import localization.colorPicker
import localization.locCon

import ui.AppTheme
import ui.dialogs.rememberSlotModalBottomSheetState

import com.arkivanov.decompose.router.slot.ChildSlot

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Modals(
    colorSuggestionWasShown: Boolean,
    colors: List<AppColor>,
    modals: ChildSlot<*, ReminderEditorCommonContract.Child.Modal>,
    onEvent: (ReminderEditorCommonContract.UiEvent) -> Unit
) {
    val child = modals.child
    // child is null when the slot is empty, so modal is null as well.
    val modal = child?.instance

    val state = rememberSlotModalBottomSheetState(
        modal
    ) {
        // Binding c keeps the smart cast, so the AlarmSettings branch can read c.component.
        when (val c = it) {

            is ReminderEditorCommonContract.Child.Modal.ColorPicker -> {
                // The picker receives plain colors taken from each AppColor, and it reports picks,
                // deletions and the suggestion being shown back as UiEvents.
                AppColorPicker(
                    title = colorPicker(locCon),
                    suggestionWasShown = colorSuggestionWasShown,
                    colors = colors.map { it.color },
                    pickColor = { color ->
                        onEvent(
                            ReminderEditorCommonContract.UiEvent.OnColorPick(color)
                        )
                    },
                    deleteColor = { color ->
                        onEvent(
                            ReminderEditorCommonContract.UiEvent.OnColorDelete(color)
                        )
                    },
                    suggestionShowListener = {
                        onEvent(
                            ReminderEditorCommonContract.UiEvent.ColorsSuggestionWasShown
                        )
                    }
                )
            }

            is ReminderEditorCommonContract.Child.Modal.AlarmSettings -> {
                AlarmSettingsScreen(c.component)
            }
        }
    }

    // The sheet is composed only while the state reports it visible. A swipe or outside tap sends
    // DismissModal instead of closing the slot here.
    if (state.isVisible.value) {
        ModalBottomSheet(
            onDismissRequest = {
                onEvent(ReminderEditorCommonContract.UiEvent.DismissModal)
            },
            sheetState = state.sheetState,
            containerColor = AppTheme.colors.background,
            content = state.sheetContent.value
        )
    }
}
