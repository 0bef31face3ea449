/*
 * Builds the alarm settings screen: a scrolling list of four rows (melody, prealarm, turn-off,
 * other settings) split by thin dividers, each showing a summary text built from the current alarm
 * by the description functions below. The screen reads the component's state and its slot as
 * Compose state, so a new state or slot change redraws it. Row taps and the prealarm switch only
 * send UiEvents to the component, which decides what to open. A child placed in the slot is drawn
 * as a dialog over the list.
 */
package info.weldanix.alarmclock.alarm.settings.component.compose

import alarm.model.Alarm
import alarm.model.getTitle
import alarm.model.getTitlePrealarm
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import extensions.addZero
import extensions.toTUC
import info.weldanix.alarmclock.alarm.settings.child.melody_settings.compose.MelodySettingsDialog
import info.weldanix.alarmclock.alarm.settings.child.other_settings.compose.OtherSettingsDialog
import info.weldanix.alarmclock.alarm.settings.child.prealarm_settings.compose.PreAlarmSettingsDialog
import info.weldanix.alarmclock.alarm.settings.child.turn_off_settings.compose.AlarmCancelDialog
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsComponent
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsContract
import localization.Vocabulary
import localization.alarmTurnOffDescription
import localization.alarmTurnOffDescriptionWithoutRepeats
import localization.brightOfScreen
import localization.duration
import localization.interval
import localization.melody
import localization.melodyOfAlarm
import localization.otherSettings
import localization.otherSettingsDescription
import localization.prealarm
import localization.smoothVolumeValue
import localization.timesPlurals
import localization.turningOffTheAlarm
import localization.vibration
import kotlin.math.roundToInt
import ui.AppTheme
import ui.design_system.TextWithDescriptionSurface
import ui.design_system.TextWithDescriptionWithSwitch

@Composable
fun AlarmSettingsScreen(component: AlarmSettingsComponent) {
  // collectAsState recomposes on each new state, so every description below re-reads
  // state.value.alarm.
  val state = component.state.collectAsState()
  val localization = Vocabulary.localization
  // The slot value is turned into Compose state here, so a dialog appears or disappears as soon as
  // the component changes its child.
  val childState = component.slots.subscribeAsState()

  LazyColumn(modifier = Modifier) {
    item {
      TextWithDescriptionSurface(
        text = melody.invoke(localization),
        description = getMelodyFullDescription(alarm = state.value.alarm),
        background = AppTheme.colors.background,
        clickListener = { component.onEvent(AlarmSettingsContract.UiEvent.ClickOnMelody) }
      )
    }

    // Divider: 1dp tall, inset 16dp on both sides, in the theme's space color; the same box sits
    // between each pair of rows.
    item {
      Box(
        modifier =
          Modifier.fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .height(1.dp)
            .background(color = AppTheme.colors.space)
      )
    }

    // Tapping the row and toggling the switch send different events; the switch position reads
    // preAlarmIsTurn directly from the state.
    item {
      TextWithDescriptionWithSwitch(
        text = prealarm.invoke(localization),
        description = getPrealarmFullDescription(state.value.alarm),
        checked = state.value.alarm.preAlarmIsTurn,
        clickListener = { component.onEvent(AlarmSettingsContract.UiEvent.ClickOnPreAlarm) },
        switchListener = {
          component.onEvent(AlarmSettingsContract.UiEvent.ClickOnSwitchPreAlarm)
        }
      )
    }

    item {
      Box(
        modifier =
          Modifier.fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .height(1.dp)
            .background(color = AppTheme.colors.space)
      )
    }

    item {
      TextWithDescriptionSurface(
        text = turningOffTheAlarm.invoke(localization),
        description = getTurnOffFullDescription(alarm = state.value.alarm),
        background = AppTheme.colors.background,
        clickListener = { component.onEvent(AlarmSettingsContract.UiEvent.ClickOnTurnOff) }
      )
    }

    item {
      Box(
        modifier =
          Modifier.fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .height(1.dp)
            .background(color = AppTheme.colors.space)
      )
    }

    item {
      TextWithDescriptionSurface(
        text = otherSettings.invoke(localization),
        description = getOtherSettingsDescription(alarm = state.value.alarm),
        background = AppTheme.colors.background,
        clickListener = { component.onEvent(AlarmSettingsContract.UiEvent.ClickOnOther) }
      )
    }
  }

  // The dialog is drawn after the list, not inside it; each child type maps to its own dialog, and
  // TurnOnSettings opens AlarmCancelDialog.
  when (val child = childState.value.child?.instance) {
    is AlarmSettingsContract.Child.MelodySettings -> MelodySettingsDialog(child.component)
    is AlarmSettingsContract.Child.PreAlarmSettings -> PreAlarmSettingsDialog(child.component)
    is AlarmSettingsContract.Child.OtherSettings -> OtherSettingsDialog(child.component)
    is AlarmSettingsContract.Child.TurnOnSettings -> AlarmCancelDialog(child.component)
    // Both an explicit None child and an empty slot draw nothing.
    AlarmSettingsContract.Child.None, null -> {}
  }
}

@Composable
fun getMelodyFullDescription(alarm: Alarm?): String {
  return alarm?.let {
    // The melody is both the receiver and the selected melody.
    val melodyName =
      alarm.alarmMelody.getTitle(
        customPath = alarm.alarmCustomPath,
        selectedMelody = alarm.alarmMelody
      )
    // Volume is a fraction turned into a whole percent, e.g. 0.756 → 75.6 → 76, then passed
    // through addZero.
    val volume = (alarm.alarmVolume * 100).roundToInt().addZero()
    val increaseVolume = smoothVolumeValue.invoke(Vocabulary.localization)
    // The smooth-volume seconds go through toTUC and are shown by toTimeMMSSFormat.
    val smoothVolumeTime = alarm.smoothVolumeValueSeconds.toTUC().toTimeMMSSFormat()
    "\uD83C\uDFB6 - $melodyName \uD83D\uDD08: ${volume}%\n$increaseVolume: $smoothVolumeTime"
  }
      ?: melodyOfAlarm.invoke(Vocabulary.localization)
}

@Composable
fun getPrealarmFullDescription(alarm: Alarm?): String {
  // Same layout as the melody summary but built from the prealarm fields; the null fallback reuses
  // the melodyOfAlarm text.
  return alarm?.let {
    val melodyName =
      alarm.preAlarmMelody.getTitlePrealarm(
        customValue = alarm.preAlarmCustomPath,
        selectedMelody = alarm.preAlarmMelody
      )
    val volume = (alarm.preAlarmVolume * 100).roundToInt().addZero()
    val interval = interval.invoke(Vocabulary.localization)
    // Interval is how long before the main alarm the prealarm starts; duration comes from
    // preAlarmValueSeconds.
    val intervalTime =
      alarm.preAlarmDurationBeforeMainAlarmSeconds.toTUC().toTimeMMSSFormat()
    val duration = duration.invoke(Vocabulary.localization)
    val durationTime = alarm.preAlarmValueSeconds.toTUC().toTimeMMSSFormat()
    "\uD83C\uDFB6 - $melodyName \uD83D\uDD08: ${volume}%\n$interval $intervalTime. $duration $durationTime"
  }
      ?: melodyOfAlarm.invoke(Vocabulary.localization)
}

@Composable
fun getTurnOffFullDescription(alarm: Alarm?): String {
  return alarm?.let {
    val localization = Vocabulary.localization
    // The plural word is chosen for extendAlarmCount + 1 as a Double, e.g. a count of 2 selects
    // the form for 3.0.
    val repeatCountWithWord = timesPlurals.invoke(localization, alarm.extendAlarmCount + 1.toDouble())
    val durationAfterCount = alarm.alarmDurationSeconds.toTUC().asMinSecTextShort
    val durationAfterAllRepeats = alarm.extendAlarmIntervalSeconds.toTUC().asMinSecTextShort

    // With repeats, the template gets four arguments in this order: count, plural word,
    // alarmDurationSeconds text, extendAlarmIntervalSeconds text. A count of zero or less uses the
    // shorter template, which only gets the alarm duration.
    if (alarm.extendAlarmCount > 0) {
      alarmTurnOffDescription.invoke(localization).format(
        alarm.extendAlarmCount,
        repeatCountWithWord,
        durationAfterCount,
        durationAfterAllRepeats
      )
    } else {
      alarmTurnOffDescriptionWithoutRepeats.invoke(localization)
        .format(durationAfterCount)
    }
  }
      ?: alarmTurnOffDescription.invoke(Vocabulary.localization)
}

@Composable
fun getOtherSettingsDescription(alarm: Alarm?): String {
  return alarm?.let {
    val localization = Vocabulary.localization
    val isVibrationEnable = if (alarm.vibration) "✅" else "❌"
    // Brightness shows as a percent only when changing it is enabled, e.g. 0.5 → "50%"; otherwise
    // it shows the cross mark.
    val isBrightnessEnable =
      if (alarm.changeBrightOfScreen) "${(alarm.brightOfScreen * 100).roundToInt()}%" else "❌"
    val vibration = vibration.invoke(localization)
    val brightness = brightOfScreen.invoke(localization)
    "$vibration $isVibrationEnable. $brightness $isBrightnessEnable"
  }
      ?: otherSettingsDescription.invoke(Vocabulary.localization)
}
