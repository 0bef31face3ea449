/*
 * Renders the reminder-creation screen from the component's collected state and its dialog and
 * modal slots. ReminderCreateUi gathers the three into Compose state, hands the screen state to
 * Content, and draws Dialogs and Modals next to it. Every user action goes back to the component
 * as a common UiEvent, except saving, which calls finish. Content stacks the header, an optional
 * custom-interval button, the date/time row and the description, then shows either a save button
 * or a date prompt.
 */
package info.weldanix.alarmclock.reminders.editor.create.ui

import alarm.model.AlarmType
import alarm.model.customDetail
import alarm.model.getTitle
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract.UiEvent.OnCustomDaysClick
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract.UiEvent.OnDateClick
import info.weldanix.alarmclock.reminders.editor.common.ui.DateTimeRowUi
import info.weldanix.alarmclock.reminders.editor.common.ui.Dialogs
import info.weldanix.alarmclock.reminders.editor.common.ui.HeaderReminderRowUi
import info.weldanix.alarmclock.reminders.editor.common.ui.Modals
import info.weldanix.alarmclock.reminders.editor.common.ui.ReminderDescriptionUi
import info.weldanix.alarmclock.reminders.editor.create.ReminderCreateComponent
import info.weldanix.alarmclock.reminders.editor.create.ReminderCreateContract
import kotlinx.coroutines.delay
import localization.locCon
import localization.save
import localization.selectDateInTheFuture
import ui.AppButton

@Composable
fun ReminderCreateUi(component: ReminderCreateComponent) {
  val state = component.state.collectAsState().value
  // subscribeAsState turns the Decompose values into Compose state, so dialogs and modals
  // recompose whenever the component changes them.
  val dialogs = component.dialogs.subscribeAsState().value
  val modals = component.modals.subscribeAsState().value

  Content(
    state,
    onCommonEvent = component::onCommonEvent,
    onFinishClick = component::finish,
  )
  // Dialogs and Modals get the same onCommonEvent handler, so their results reach the component
  // the same way as events from the screen.
  Dialogs(dialogs, component::onCommonEvent)
  Modals(
    colorSuggestionWasShown = state.colorSuggestionWasShown,
    colors = state.colors,
    modals = modals,
    onEvent = component::onCommonEvent
  )
}

@Composable
private fun Content(
  state: ReminderCreateContract.State,
  onCommonEvent: (ReminderEditorCommonContract.UiEvent) -> Unit,
  onFinishClick: () -> Unit,
) {
  // The requester is created once and kept across recompositions, and it is shared with
  // ReminderDescriptionUi so the delayed effect below can focus that field.
  val focusRequester by remember { mutableStateOf(FocusRequester()) }
  // Focus the description field shortly after the screen appears
  LaunchedEffect(Unit) {
    // LaunchedEffect(Unit) runs only once per entry into composition; if the screen leaves within
    // these 500 ms, the coroutine is cancelled and focus is never requested.
    delay(500)
    focusRequester.requestFocus()
  }

  Column(
    modifier = Modifier
      .padding(horizontal = 8.dp)
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(12.dp)
  ) {
    HeaderReminderRowUi(
      typeTitle = state.alarm.type.getTitle(state.alarm, true, false),
      color = state.alarm.color,
      onCommonEvent
    )

    // Only CUSTOM_INTERVAL reminders show this button, labelled with the alarm's customDetail.
    if (state.alarm.type == AlarmType.CUSTOM_INTERVAL) {
      AppButton({ onCommonEvent(OnCustomDaysClick) }) {
        Text(state.alarm.customDetail)
      }
    }
    DateTimeRowUi(state.alarm, state.blinkError, onCommonEvent)
    ReminderDescriptionUi(state.alarm, onCommonEvent, focusRequester)

    // When canSaveAlarmWithThisDateAndType is false, the save button is swapped out for one that
    // sends OnDateClick, so finish is only reachable while the state says the alarm can be saved.
    AnimatedContent(targetState = state.canSaveAlarmWithThisDateAndType) { canSave ->
      when {
        canSave -> SaveButton(onClick = onFinishClick)
        else -> AlarmAttentionButton { onCommonEvent(OnDateClick) }
      }
    }
    
    // This adds a small gap after the last item, on top of the 12.dp spacing between items.
    Spacer(Modifier.padding(1.dp))
  }
}

@Composable
private fun AlarmAttentionButton(onClick: () -> Unit) {
  AppButton(onClick) {
    Text(selectDateInTheFuture(locCon))
  }
}

@Composable
private fun SaveButton(onClick: () -> Unit) {
  AppButton(onClick) {
    Text(save(locCon))
  }
}
