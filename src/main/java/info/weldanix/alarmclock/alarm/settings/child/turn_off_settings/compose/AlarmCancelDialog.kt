/*
 * Shows an alarm's turn-off settings as a dialog with six tappable rows: alarm duration, repeat
 * count, snooze interval, the volume-up and volume-down button actions, and the flip-up action.
 * Each row reads its value from the component's state. Tapping a row only sets one of six local
 * flags, and that flag brings in a matching picker after the list. Each picker clears its own flag
 * on dismiss or on result, and sends any result to the component as a UiEvent. The component holds
 * the alarm data and this composable holds only which pickers are open, so new values reach the
 * rows once the component emits updated state.
 */
package info.weldanix.alarmclock.alarm.settings.child.turn_off_settings.compose

import alarm.model.ButtonsAlarmActions
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import extensions.toTUC
import info.weldanix.alarmclock.alarm.settings.child.turn_off_settings.TurnOffSettingsComponent
import info.weldanix.alarmclock.alarm.settings.child.turn_off_settings.TurnOffSettingsContract.UiEvent
import localization.Vocabulary
import localization.countOfRepeating
import localization.durationOfAlarm
import localization.durationOfAlarmDescription
import localization.durationOfAlarmInfinity
import localization.durationOfAlarmInfinityDescription
import localization.flipUpAction
import localization.noRepeating
import localization.snooze
import localization.snoozeDescription
import localization.volumeDownButton
import localization.volumeUpButton
import ui.design_system.TextWithDescriptionSurface
import ui.dialogs.CountInput
import ui.dialogs.SelectablePickerDialog
import ui.dialogs.TimeIntervalInput
import ui.dialogs.base.AppDialog

/**
 * Dismissing the outer dialog goes straight to the component's dismissListener, while the picker
 * flags below stay local UI state.
 */
@Composable
fun AlarmCancelDialog(component: TurnOffSettingsComponent) {
    val localization = Vocabulary.localization
    // collectAsState recomposes the dialog on every emission, so each row and each picker's
    // starting value come from the latest alarm.
    val state by component.state.collectAsState()
    // remember keeps these flags across recompositions, but they reset to false when the dialog
    // leaves composition.
    var showDurationPicker by remember { mutableStateOf(false) }
    var showRepeatsPicker by remember { mutableStateOf(false) }
    var showSnoozePicker by remember { mutableStateOf(false) }
    var showButtonPlusPicker by remember { mutableStateOf(false) }
    var showButtonMinusPicker by remember { mutableStateOf(false) }
    var showFlipUpActionPicker by remember { mutableStateOf(false) }

    AppDialog(
        onDismissRequest = component.dismissListener,
        contentPadding = 0.dp
    ) {
        LazyColumn {
            item {
                TextWithDescriptionSurface(
                    text =
                        durationOfAlarm(localization),
                    description =
                        if (state.alarm.alarmDurationSeconds > 0) {
                            durationOfAlarmDescription(localization).format(state.alarm.alarmDurationSeconds.toTUC().toTimeMMSSFormat())
                        } else {
                            durationOfAlarmInfinity(localization)
                        },
                    clickListener = { showDurationPicker = true }
                )
            }
            item { HorizontalDivider() }
            item {
                TextWithDescriptionSurface(
                    text = countOfRepeating(localization),
                    description =
                        if (state.alarm.extendAlarmCount > 0) {
                            state.alarm.extendAlarmCount.toString()
                        } else {
                            noRepeating(localization)
                        },
                    clickListener = { showRepeatsPicker = true }
                )
            }
            item { HorizontalDivider() }
            item {
                TextWithDescriptionSurface(
                    text = snooze(localization),
                    description = snoozeDescription(localization).format(state.alarm.extendAlarmIntervalSeconds.toTUC().toTimeMMSSFormat()),
                    clickListener = { showSnoozePicker = true }
                )
            }
            item { HorizontalDivider() }
            item {
                TextWithDescriptionSurface(
                    text = volumeUpButton(localization),
                    description = state.alarm.buttonPlusAction.getTitle(),
                    clickListener = { showButtonPlusPicker = true }
                )
            }
            item { HorizontalDivider() }
            item {
                TextWithDescriptionSurface(
                    text = volumeDownButton(localization),
                    description = state.alarm.buttonMinusAction.getTitle(),
                    clickListener = { showButtonMinusPicker = true }
                )
            }
            item { HorizontalDivider() }
            item {
                TextWithDescriptionSurface(
                    text = flipUpAction(localization),
                    description = state.alarm.flipUpAction.getTitle(),
                    clickListener = { showFlipUpActionPicker = true }
                )
            }
        }
    }

    if (showDurationPicker) {
        // The picker starts from the stored seconds via toTUC, and its result goes unchanged into
        // DurationUpdate. The flag is cleared before the event is sent, so the picker closes on
        // the same click. Its saveText is the infinite-duration wording, matching the row's
        // non-positive case.
        TimeIntervalInput(
            title = durationOfAlarm(localization),
            container = state.alarm.alarmDurationSeconds.toTUC(),
            saveText = durationOfAlarmInfinityDescription(localization),
            dismissListener = { showDurationPicker = false },
            resultListener = {
                showDurationPicker = false
                component.onEvent(UiEvent.DurationUpdate(it))
            }
        )
    }

    if (showRepeatsPicker) {
        // saveText is the no-repeating wording, matching how the row shows a count of zero or
        // less.
        CountInput(
            title = countOfRepeating(localization),
            initialCount = state.alarm.extendAlarmCount,
            saveText = noRepeating(localization),
            dismissListener = { showRepeatsPicker = false },
            resultListener = {
                showRepeatsPicker = false
                component.onEvent(UiEvent.RepeatsUpdate(it))
            }
        )
    }

    if (showSnoozePicker) {
        // Unlike the other two inputs, this picker gets no saveText, in line with the snooze row
        // having no special zero wording.
        TimeIntervalInput(
            title = snooze(localization),
            container = state.alarm.extendAlarmIntervalSeconds.toTUC(),
            dismissListener = { showSnoozePicker = false },
            resultListener = {
                showSnoozePicker = false
                component.onEvent(UiEvent.SnoozeUpdate(it))
            }
        )
    }

    if (showButtonPlusPicker) {
        // listOfNotNull turns a null from toSelectable into an empty preselection. valueOf maps
        // the picked item's id back to the enum, so ids must equal constant names, or valueOf
        // throws IllegalArgumentException. The listener's second parameter is ignored.
        SelectablePickerDialog(
            items = ButtonsAlarmActions.asSelectable(),
            initialSelection = listOfNotNull(state.alarm.buttonPlusAction.toSelectable()),
            dismissListener = { showButtonPlusPicker = false },
            clickOnItemListener = { item, _ ->
                showButtonPlusPicker = false
                component.onEvent(UiEvent.ButtonPlusUpdate(ButtonsAlarmActions.valueOf(item.id)))
            }
        )
    }

    if (showButtonMinusPicker) {
        // Same list and id mapping as the volume-up picker, but it preselects and updates
        // buttonMinusAction.
        SelectablePickerDialog(
            items = ButtonsAlarmActions.asSelectable(),
            initialSelection = listOfNotNull(state.alarm.buttonMinusAction.toSelectable()),
            dismissListener = { showButtonMinusPicker = false },
            clickOnItemListener = { item, _ ->
                showButtonMinusPicker = false
                component.onEvent(UiEvent.ButtonMinusUpdate(ButtonsAlarmActions.valueOf(item.id)))
            }
        )
    }

    if (showFlipUpActionPicker) {
        // Flip-up reuses the ButtonsAlarmActions choices, so it offers the same options as the two
        // volume buttons.
        SelectablePickerDialog(
            items = ButtonsAlarmActions.asSelectable(),
            initialSelection = listOfNotNull(state.alarm.flipUpAction.toSelectable()),
            dismissListener = { showFlipUpActionPicker = false },
            clickOnItemListener = { item, _ ->
                showFlipUpActionPicker = false
                component.onEvent(UiEvent.FlipUpActionUpdate(ButtonsAlarmActions.valueOf(item.id)))
            }
        )
    }
}
