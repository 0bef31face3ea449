/*
 * Shows the pre-alarm settings as a dialog whose rows display the interval, duration, melody and
 * volume from the component's state flow, and sends every edit back as a UiEvent through
 * component.onEvent. Three remembered flags decide which picker is drawn next to the main dialog.
 * The time pickers clear their own flag when dismissed or when they return a result. The melody
 * picker stays open after a click and closes only on a DismissMelodies effect or on dismissal,
 * which also sends StopMusic.
 */
package info.weldanix.alarmclock.alarm.settings.child.prealarm_settings.compose

import alarm.model.PreAlarmMelody
import alarm.model.getTitlePrealarm
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import extensions.toTUC
import info.weldanix.alarmclock.alarm.settings.child.prealarm_settings.PreAlarmSettingsComponent
import info.weldanix.alarmclock.alarm.settings.child.prealarm_settings.PreAlarmSettingsContract
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import localization.Vocabulary
import localization.durationOfPrealarm
import localization.durationOfPrealarmDescription
import localization.interval
import localization.intervalDescription
import localization.prealarmMelody
import localization.volumeOfPrealarm
import localization.volumeOfPrealarmDescription
import ui.dialogs.SelectablePickerDialog
import ui.dialogs.TimeIntervalInput
import ui.dialogs.base.AppDialog
import ui.design_system.AppDivider
import ui.design_system.TextWithDescriptionSurface
import ui.design_system.TextWithDescriptionWithSeekbar

@Composable
fun PreAlarmSettingsDialog(
    component: PreAlarmSettingsComponent
) {
    // Each new state emission recomposes the rows and pickers with fresh alarm values.
    val state by component.state.collectAsState()

    val stringResources = Vocabulary.localization

    // The flags are remembered so they survive recomposition, so a state emission does not close
    // an open picker.
    val showIntervalDialog = remember { mutableStateOf(false) }
    val showDurationsDialog = remember { mutableStateOf(false) }
    val showMelodySelectDialog = remember { mutableStateOf(false) }

    // Keyed on Unit, this starts once when the dialog enters composition, and launchIn ties the
    // effect collection to this effect's scope, which is cancelled when the dialog leaves.
    LaunchedEffect(Unit) {
        component.effect.onEach {
            when(it) {
                // Clicking a melody does not clear this flag, so apart from user dismissal this
                // effect is what closes the melody picker.
                PreAlarmSettingsContract.Effect.DismissMelodies -> showMelodySelectDialog.value = false
            }
        }.launchIn(this)
    }

    // Closing the whole dialog is handed to the component's dismissListener; this composable keeps
    // no flag for it.
    AppDialog(
        onDismissRequest = component.dismissListener,
        contentPadding = 0.dp
    ) {
        LazyColumn {
            item {
                // The description is a format pattern filled with the interval seconds, converted
                // by toTUC and rendered by toTimeMMSSFormat.
                TextWithDescriptionSurface(
                    text = stringResources.interval(),
                    description = stringResources.intervalDescription().format(
                        state.alarm?.preAlarmDurationBeforeMainAlarmSeconds?.toTUC()?.toTimeMMSSFormat()
                    ),
                    clickListener = {
                        showIntervalDialog.value = true
                    }
                )
                AppDivider()
            }
            item {
                TextWithDescriptionSurface(
                    text = stringResources.durationOfPrealarm(),
                    description = stringResources.durationOfPrealarmDescription().format(
                        state.alarm.preAlarmValueSeconds.toTUC().toTimeMMSSFormat()
                    ),
                    clickListener = {
                        showDurationsDialog.value = true
                    }
                )
                AppDivider()
            }
            item {
                // The title comes from getTitlePrealarm, which receives the custom path as well as
                // the melody itself.
                TextWithDescriptionSurface(
                    text = stringResources.prealarmMelody(),
                    description = state.alarm.preAlarmMelody.getTitlePrealarm(
                        state.alarm.preAlarmCustomPath,
                        state.alarm.preAlarmMelody
                    ),
                    clickListener = {
                        showMelodySelectDialog.value = true
                    }
                )
                AppDivider()
            }
            item {
                // Slider movement sends UpdateVolume on each change, while the end of a drag sends
                // a separate UpdateVolumeFinish event.
                TextWithDescriptionWithSeekbar(
                    text = stringResources.volumeOfPrealarm(),
                    description = stringResources.volumeOfPrealarmDescription(),
                    init = state.alarm.preAlarmVolume.toFloat(),
                    changeListener = {
                        component.onEvent(PreAlarmSettingsContract.UiEvent.UpdateVolume(it))
                    },
                    finishListener = {
                        component.onEvent(PreAlarmSettingsContract.UiEvent.UpdateVolumeFinish(it))
                    }
                )
            }
        }
    }

    // The pickers are composed after AppDialog rather than inside its list, each one only while
    // its flag is true.
    if (showIntervalDialog.value) {
        // The picker is seeded with the stored interval. Its result listener clears the flag
        // before sending UpdateInterval, so the picker closes without waiting for the state
        // update.
        TimeIntervalInput(
            container = state.alarm.preAlarmDurationBeforeMainAlarmSeconds.toTUC(),
            dismissListener = {
                showIntervalDialog.value = false
            },
            resultListener = {
                showIntervalDialog.value = false
                component.onEvent(
                    PreAlarmSettingsContract.UiEvent.UpdateInterval(it)
                )
            }
        )
    }

    // This uses the same TimeIntervalInput as the interval picker, but seeded with
    // preAlarmValueSeconds and reporting UpdateDuration.
    if (showDurationsDialog.value) {
        TimeIntervalInput(
            container = state.alarm.preAlarmValueSeconds.toTUC(),
            dismissListener = {
                showDurationsDialog.value = false
            },
            resultListener = {
                showDurationsDialog.value = false
                component.onEvent(
                    PreAlarmSettingsContract.UiEvent.UpdateDuration(it)
                )
            }
        )
    }

    if (showMelodySelectDialog.value) {
        // Both the items and the initial selection are rebuilt from current state. A ClickOnMelody
        // that changes the stored melody therefore shows up on the next recomposition while the
        // picker stays open.
        SelectablePickerDialog(
            items = PreAlarmMelody.asSelectable(
                state.alarm.preAlarmCustomPath,
                state.alarm.preAlarmMelody
            ),
            initialSelection = listOfNotNull(
                state.alarm.preAlarmMelody
                    .toSelectable(
                        state.alarm.preAlarmCustomPath,
                        state.alarm.preAlarmMelody
                    )
            ),
            clickOnItemListener = { selected, _ ->
                component.onEvent(
                    PreAlarmSettingsContract.UiEvent.ClickOnMelody(
                        selected
                    )
                )
            },
            dismissListener = {
                component.onEvent(
                    PreAlarmSettingsContract.UiEvent.StopMusic
                )
                showMelodySelectDialog.value = false
            },
            onDone = {}
        )
    }
}
