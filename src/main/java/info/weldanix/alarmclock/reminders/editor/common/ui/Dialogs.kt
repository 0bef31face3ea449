/*
 * Shows whichever dialog the reminder editor's slot currently holds and turns the user's choices
 * into UiEvents passed to onEvent. The time, days-count and date dialogs report back through
 * onEvent, while the type picker is driven entirely by its own component. DaysInput keeps a local
 * counter that CountInput updates, and the label and example dates are rebuilt from that counter
 * on each change.
 */
package info.weldanix.alarmclock.reminders.editor.common.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import com.arkivanov.decompose.router.slot.ChildSlot
import domain.doNothing
import extensions.asFormatString
import extensions.now
import extensions.plusDays
import info.weldanix.alarmclock.calendar.compose.CalendarColors
import info.weldanix.alarmclock.calendar.compose.CalendarDialogUi
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract
import info.weldanix.alarmclock.reminders.type.ReminderTypeUi
import kotlinx.datetime.LocalDateTime
import localization.daysCountExample
import localization.daysPlurals
import localization.everyPlural
import localization.locCon
import ui.AppTheme
import ui.dialogs.CountInput
import ui.dialogs.TimePickerDialogApp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Dialogs(slots: ChildSlot<*, out ReminderEditorCommonContract.Child.Dialog>, onEvent: (ReminderEditorCommonContract.UiEvent) -> Unit) {
    // An empty slot makes `it` null, so the null branch runs and no dialog is drawn.
    slots.child?.instance.let {
        when (it) {
            is ReminderEditorCommonContract.Child.Dialog.TimePicker -> {
                // The picker opens at the stored hour and minute; dismissing sends DismissDialog
                // and confirming sends ConfirmTime with the chosen time.
                TimePickerDialogApp(it.time.hour,
                        it.time.minute,
                        { onEvent(ReminderEditorCommonContract.UiEvent.DismissDialog) },
                        { selectedTime ->
                            onEvent(ReminderEditorCommonContract.UiEvent.ConfirmTime(selectedTime))
                        })
            }
            is ReminderEditorCommonContract.Child.Dialog.TypePicker -> {
                // No onEvent is passed here, so the type picker's results travel only through its
                // component.
                ReminderTypeUi(it.component)
            }
            is ReminderEditorCommonContract.Child.Dialog.DaysCountInput -> {
                // Dismissing sends DismissDialog and confirming sends ConfirmDaysCount with the
                // entered count.
                DaysInput(it.count, { onEvent(ReminderEditorCommonContract.UiEvent.DismissDialog) },
                        { count ->
                            onEvent(ReminderEditorCommonContract.UiEvent.ConfirmDaysCount(count))
                        })
            }
            is ReminderEditorCommonContract.Child.Dialog.DatePicker -> {
                // The surface is drawn at 0.95 alpha, and the trailing lambda sends DismissDialog.
                CalendarDialogUi(it.component,
                        CalendarColors.default.copy(
                                colorSurface = AppTheme.colors.surface.copy(alpha = 0.95f),
                                colorOnSurface = AppTheme.colors.onSurface,
                                colorAccent = AppTheme.colors.accent
                        )
                ) {
                    onEvent(ReminderEditorCommonContract.UiEvent.DismissDialog)
                }
            }
            null -> doNothing
        }
    }
}

@Composable
private fun DaysInput(count: Int, onDismiss: () -> Unit, onButtonClick: (Int) -> Unit) {
    // With no key, the counter is seeded from count once, and a new count arriving while the
    // dialog is shown does not reset it.
    val counter = remember { mutableIntStateOf(count) }
    val format = AppTheme.appState.dateFormat
    // Today followed by the next four dates of the repetition
    val examples = remember {
        // The list is rebuilt only when counter.intValue changes, because that is the state it
        // reads.
        derivedStateOf {
            // For a counter of 3, the list holds today and then the dates 3, 6, 9 and 12 days
            // ahead.
            val list = mutableListOf(LocalDateTime.now().asFormatString(format))

            (1..4).onEach { delta ->
                list += LocalDateTime.now().plusDays((counter.intValue * delta)).asFormatString(format)
            }

            list.joinToString(", ")
        }
    }
    // CountInput starts from the original count, and the label's plural forms are chosen from the
    // live counter value converted to Double.
    CountInput(count,
            "${everyPlural(locCon, counter.intValue.toDouble()).toString().capitalize(Locale.current)} ${counter.intValue} ${daysPlurals(locCon, counter.intValue.toDouble())}",
            maxCount = 99,
            example = daysCountExample(locCon).format(examples.value),
            dismissListener = onDismiss,
            changeListener = { counter.intValue = it },
            resultListener = { onButtonClick(it) })
}
