/*
 * Shows the alarm melody settings as one dialog built from the component's state flow, with rows
 * for melody, volume, smooth volume-up and its duration. Each user action becomes a UiEvent passed
 * to component.onEvent, and new state from the component redraws the rows. Two local flags open
 * nested dialogs for the duration and the melody picker. The picker closes either through its own
 * dismiss listener or when the component emits a DismissMelodies effect.
 */
package info.weldanix.alarmclock.alarm.settings.child.melody_settings.compose

import alarm.model.AlarmMelody
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import extensions.toTUC
import info.weldanix.alarmclock.alarm.settings.child.melody_settings.MelodySettingsComponent
import info.weldanix.alarmclock.alarm.settings.child.melody_settings.MelodySettingsContract.Effect.DismissMelodies
import info.weldanix.alarmclock.alarm.settings.child.melody_settings.MelodySettingsContract.UiEvent.ClickOnMelody
import info.weldanix.alarmclock.alarm.settings.child.melody_settings.MelodySettingsContract.UiEvent.StopMusic
import info.weldanix.alarmclock.alarm.settings.child.melody_settings.MelodySettingsContract.UiEvent.SwitchSmooth
import info.weldanix.alarmclock.alarm.settings.child.melody_settings.MelodySettingsContract.UiEvent.UpdateSmoothValue
import info.weldanix.alarmclock.alarm.settings.child.melody_settings.MelodySettingsContract.UiEvent.UpdateVolume
import info.weldanix.alarmclock.alarm.settings.child.melody_settings.MelodySettingsContract.UiEvent.UpdateVolumeFinish
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import localization.Vocabulary
import localization.melodyOfAlarm
import localization.smoothVolumeUp
import localization.smoothVolumeUpDescription
import localization.smoothVolumeValue
import localization.volumeOfAlarm
import localization.volumeOfAlarmDescription
import ui.dialogs.SelectablePickerDialog
import ui.dialogs.TimeIntervalInput
import ui.dialogs.base.AppDialog
import ui.design_system.TextWithDescriptionSurface
import ui.design_system.TextWithDescriptionWithCheckbox
import ui.design_system.TextWithDescriptionWithSeekbar

@Composable
fun MelodySettingsDialog(
    component: MelodySettingsComponent
) {
    // collectAsState recomposes whenever the component emits, so every state.value read below gets
    // the latest snapshot.
    val state = component.state.collectAsState()
    val localization = Vocabulary.localization
    // These flags survive recomposition but last only while this composable stays in composition,
    // and both start false so no nested dialog is open at first.
    var showDurationInput by remember { mutableStateOf(false) }
    var showMelodySelectDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, the effect collection starts once and is cancelled with the composable,
    // because launchIn(this) ties it to the effect's scope.
    LaunchedEffect(Unit) {
        component.effects.onEach {
            when (it) {
                // Lets the component hide the picker itself, and unlike the picker's own dismiss
                // path this sends no StopMusic.
                DismissMelodies -> showMelodySelectDialog = false
            }
        }.launchIn(this)
    }

    // Dismissing the main dialog calls component.dismissListener, and the nested dialogs below are
    // composed after AppDialog rather than inside its content.
    AppDialog(onDismissRequest = component.dismissListener, contentPadding = 0.dp) {
        LazyColumn {
            item {
                TextWithDescriptionSurface(
                    text = localization.melodyOfAlarm(),
                    description = state.value.alarmDescription,
                    clickListener = { showMelodySelectDialog = true }
                )
            }

            item { HorizontalDivider() }

            item {
                // While dragging, changeListener sends UpdateVolume on each change, and on release
                // finishListener sends UpdateVolumeFinish; init re-reads alarmVolume as a Float on
                // every recomposition.
                TextWithDescriptionWithSeekbar(
                    text = localization.volumeOfAlarm(),
                    description = localization.volumeOfAlarmDescription(),
                    init = state.value.alarm.alarmVolume.toFloat(),
                    changeListener = { component.onEvent(UpdateVolume(it)) },
                    finishListener = { component.onEvent(UpdateVolumeFinish(it)) }
                )
            }

            item { HorizontalDivider() }

            item {
                TextWithDescriptionWithCheckbox(
                    text = localization.smoothVolumeUp(),
                    description = localization.smoothVolumeUpDescription(),
                    checked = state.value.alarm.smoothVolumeUp,
                    clickListener = { component.onEvent(SwitchSmooth) }
                )
            }

            item { HorizontalDivider() }

            item {
                // The stored seconds are shown through toTUC().asMinSecText, and a tap opens
                // TimeIntervalInput instead of editing in place.
                TextWithDescriptionSurface(
                    text = localization.smoothVolumeValue(),
                    description = state.value.alarm.smoothVolumeValueSeconds.toTUC()
                        .asMinSecText,
                    clickListener = { showDurationInput = true }
                )
            }
        }
    }

    if (showDurationInput) {
        // The input is seeded with the current value, a result sends UpdateSmoothValue and closes
        // it, and a dismiss only closes it without sending any event.
        TimeIntervalInput(
            container = state.value.alarm.smoothVolumeValueSeconds.toTUC(),
            title = localization.smoothVolumeUp(),
            dismissListener = { showDurationInput = false },
            resultListener = {
                component.onEvent(UpdateSmoothValue(it))
                showDurationInput = false
            }
        )
    }

    if (showMelodySelectDialog) {
        // The picker items come from AlarmMelody.asSelectable, given the custom path and the
        // current melody.
        val melodyGroup = state.value.alarm.run {
            AlarmMelody.asSelectable(
                customMelodyPath = alarmCustomPath,
                selectedMelody = alarmMelody
            )
        }

        val selectedMelody = state.value.alarm.run {
            // listOfNotNull drops a null result, so if toSelectable returns null the picker opens
            // with no initial selection, and otherwise it gets a one-element list.
            listOfNotNull(
                element = alarmMelody.toSelectable(
                    customMelodyPath = alarmCustomPath,
                    selectedMelody = alarmMelody
                )
            )
        }

        // Each item click sends ClickOnMelody at once, since onDone does nothing, and dismissing
        // sends StopMusic before hiding the picker.
        SelectablePickerDialog(
            items = melodyGroup,
            initialSelection = selectedMelody,
            clickOnItemListener = { selectableData, _ ->
                component.onEvent(ClickOnMelody(selectableData))
            },
            dismissListener = {
                component.onEvent(StopMusic)
                showMelodySelectDialog = false
            },
            onDone = {},
        )
    }
}
