/*
 * Renders the alarm's vibration and screen-brightness settings in a dialog, reading them from the
 * component's state and sending each user action back as an OtherSettingsContract.UiEvent. The
 * composable keeps no state of its own: it redraws when component.state changes, and the component
 * decides how each event changes the alarm. Dismissing the dialog calls the component's
 * dismissListener.
 */
package info.weldanix.alarmclock.alarm.settings.child.other_settings.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import info.weldanix.alarmclock.alarm.settings.child.other_settings.OtherSettingsComponent
import info.weldanix.alarmclock.alarm.settings.child.other_settings.OtherSettingsContract

import localization.Vocabulary
import localization.brightOfScreen
import localization.brightOfScreenDescription
import localization.vibration

import ui.design_system.AppDivider
import ui.design_system.TextWithDescriptionWithCheckbox
import ui.design_system.TextWithDescriptionWithSeekbarWithCheckbox
import ui.dialogs.base.AppDialog

@Composable
fun OtherSettingsDialog(
    component: OtherSettingsComponent,
) {
    // Collecting here ties recomposition to the component's state, so the checkboxes and seekbar
    // show the alarm as updated after each handled event.
    val state by component.state.collectAsState()
    val localization = Vocabulary.localization

    AppDialog(
        onDismissRequest = component.dismissListener,
        contentPadding = 0.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Listeners are remembered per component, so recomposition reuses the same lambdas
            // rather than creating new ones.
            TextWithDescriptionWithCheckbox(
                text = vibration(localization),
                checked = state.alarm.vibration,
                clickListener = remember(component) {
                    { component.onEvent(OtherSettingsContract.UiEvent.SwitchVibration) }
                }
            )
            AppDivider()
            // The checkbox toggles changeBrightOfScreen, while the seekbar starts at the stored
            // brightOfScreen and reports live and final values as separate events.
            TextWithDescriptionWithSeekbarWithCheckbox(
                text = brightOfScreen(localization),
                description = brightOfScreenDescription(localization),
                checked = state.alarm.changeBrightOfScreen,
                checkListener = remember(component) {
                    { component.onEvent(OtherSettingsContract.UiEvent.SwitchBrightness) }
                },
                init = state.alarm.brightOfScreen,
                changeListener = remember(component) {
                    { component.onEvent(OtherSettingsContract.UiEvent.UpdateBrightness(it)) }
                },
                finishListener = remember(component) {
                    { component.onEvent(OtherSettingsContract.UiEvent.UpdateBrightnessFinish(it)) }
                },
            )
        }
    }
}
