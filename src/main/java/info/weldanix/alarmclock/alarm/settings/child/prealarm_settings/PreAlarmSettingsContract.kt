/*
 * Defines the pre-alarm settings screen's serializable state, which wraps one Alarm, plus one
 * effect and the user events that change that alarm's pre-alarm melody, volume, duration and
 * interval.
 */
package info.weldanix.alarmclock.alarm.settings.child.prealarm_settings

import alarm.model.Alarm
import app.Selectable
import app.TimeUnitsContainer
import kotlinx.serialization.Serializable

interface PreAlarmSettingsContract {
  /**
   * kotlinx.serialization can encode this state only if Alarm is serializable too.
   */
  @Serializable
  data class State(
    val alarm: Alarm
  )

  interface Effect {
    data object DismissMelodies : Effect
  }

  interface UiEvent {
    data object SwitchPreAlarm : UiEvent
    data object StopMusic : UiEvent

    data class ClickOnMelody(
      val selectable: Selectable
    ) : UiEvent

    data class UpdateVolume(
      val volume: Float
    ) : UiEvent

    data class UpdateVolumeFinish(
      val volume: Float
    ) : UiEvent

    data class UpdateDuration(
      val tuc: TimeUnitsContainer
    ) : UiEvent

    data class UpdateInterval(
      val tuc: TimeUnitsContainer
    ) : UiEvent
  }
}
