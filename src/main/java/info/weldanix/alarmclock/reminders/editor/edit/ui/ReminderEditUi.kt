/*
 * Builds the edit screen for one reminder from a component's state, dialog slots and modal slots.
 * ReminderEditUi subscribes to those three sources and passes one shared event callback to
 * Content, Dialogs and Modals, so every user action goes back through the component's
 * onCommonEvent. Content only reads state and emits events. It lays out a scrollable column with
 * the header, the optional custom-interval button, the date-time row and the description, plus
 * next-occurrence info when the alarm is on.
 */
package info.weldanix.alarmclock.reminders.editor.edit.ui

import alarm.model.AlarmType
import alarm.model.customDetail
import alarm.model.getNextAlarmsWithSkipCondition
import alarm.model.getTitle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import extensions.DateTimeFormatApp
import extensions.toFormat
import info.weldanix.alarmclock.alarm.detail.compose.alarm_info.StillTimeInfo
import info.weldanix.alarmclock.alarm.detail.compose.alarm_info.WillSkipInfo
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract
import info.weldanix.alarmclock.reminders.editor.common.ui.DateTimeRowUi
import info.weldanix.alarmclock.reminders.editor.common.ui.Dialogs
import info.weldanix.alarmclock.reminders.editor.common.ui.HeaderReminderRowUi
import info.weldanix.alarmclock.reminders.editor.common.ui.Modals
import info.weldanix.alarmclock.reminders.editor.common.ui.ReminderDescriptionUi
import info.weldanix.alarmclock.reminders.editor.edit.ReminderEditComponent
import info.weldanix.alarmclock.reminders.editor.edit.ReminderEditContract
import localization.locCon
import localization.nextAndStill
import ui.AppButton
import ui.AppTheme
import kotlin.collections.first

@Composable
fun ReminderEditUi(component: ReminderEditComponent) {
    // Keyed on component, so the same function reference survives recomposition and the click
    // lambdas below that are keyed on it are not rebuilt.
    val onEvent = remember(component) { component::onCommonEvent }
    val state = component.state.collectAsState()
    // Dialog and modal slots come from Decompose values rather than a flow, so they are read
    // through subscribeAsState.
    val dialogs = component.dialogs.subscribeAsState()
    val modals = component.modals.subscribeAsState()

    Content(
        state = state.value,
        onEvent = onEvent
    )

    Dialogs(
        slots = dialogs.value,
        onEvent = onEvent
    )

    // Modals also gets the colour list and the colour-suggestion flag from state, not only the
    // modal slots.
    Modals(
        colorSuggestionWasShown = state.value.colorSuggestionWasShown,
        colors = state.value.colors,
        modals = modals.value,
        onEvent = onEvent
    )
}

@Composable
private fun Content(
    state: ReminderEditContract.State,
    onEvent: (ReminderEditorCommonContract.UiEvent) -> Unit
) {
    // Padding is applied before verticalScroll, so the horizontal inset stays outside the
    // scrolling content.
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        HeaderReminderRowUi(
            typeTitle = state.alarm.type.getTitle(state.alarm, true, false),
            color = state.alarm.color,
            onEvent = onEvent
        )

        // The button showing the custom day detail appears only for CUSTOM_INTERVAL alarms.
        if (state.alarm.type == AlarmType.CUSTOM_INTERVAL) {
            AppButton(onClick = remember(onEvent) { { onEvent(ReminderEditorCommonContract.UiEvent.OnCustomDaysClick) } }) {
                Text(state.alarm.customDetail)
            }
        }

        DateTimeRowUi(
            alarm = state.alarm,
            blinkError = state.blinkError,
            onCommonEvent = onEvent
        )

        ReminderDescriptionUi(
            alarm = state.alarm,
            onCommonEvent = onEvent
        )

        // The next-run info appears and disappears with an animation as isTurn toggles.
        AnimatedVisibility(state.alarm.isTurn) {
            // Recomputed only when the alarm value changes. Two upcoming runs are requested but
            // only the first is shown, and first() requires that list to be non-empty.
            val infoTime = remember(state.alarm) {
                state.alarm.getNextAlarmsWithSkipCondition(2).first().toFormat(
                    format = DateTimeFormatApp.DD_MM_YY_HH_MM
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                WillSkipInfo(
                    alarm = state.alarm,
                    textColor = AppTheme.colors.onSurface.copy(alpha = 0.6f)
                )
                // The localized nextAndStill text is formatted with the next run time to form the
                // prefix.
                StillTimeInfo(
                    alarm = state.alarm,
                    textAlign = TextAlign.Center,
                    prefix = nextAndStill.invoke(locCon).format(infoTime),
                    color = AppTheme.colors.onSurface.copy(alpha = 0.6f),
                    maxLines = 3
                )
            }
        }

        // Adds a small extra gap after the last item, on top of the 12dp spacing.
        Spacer(Modifier.padding(1.dp))
    }
}
