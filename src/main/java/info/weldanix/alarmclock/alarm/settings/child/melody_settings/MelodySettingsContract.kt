/*
 * Groups the state, user events and one-off effects of an alarm's melody settings screen; State
 * wraps a serializable Alarm and builds display strings from its fields.
 */
package info.weldanix.alarmclock.alarm.settings.child.melody_settings

import alarm.model.Alarm
import alarm.model.getTitle
import androidx.compose.runtime.Composable
import app.Selectable
import app.TimeUnitsContainer
import kotlinx.serialization.Serializable

interface MelodySettingsContract {

    @Serializable
    data class State(
        val alarm: Alarm
    ) {
        /**
         * Can be read only during composition; passes the custom path and melody to getTitle and
         * gives an empty string when that returns null.
         */
        val alarmDescription: String
            @Composable
            get() = alarm.alarmMelody.getTitle(
                alarm.alarmCustomPath,
                alarm.alarmMelody
            ) ?: ""

        /**
         * The plain toString of smoothVolumeUp, also readable only during composition.
         */
        val smoothDescription: String
            @Composable
            get() = alarm.smoothVolumeUp.toString()
    }

    sealed interface UiEvent {
        data class UpdateSmoothValue(val tuc: TimeUnitsContainer) : UiEvent
        data object SwitchSmooth : UiEvent

        data class UpdateVolume(val volume: Float) : UiEvent
        data class UpdateVolumeFinish(val volume: Float) : UiEvent
        data object StopMusic : UiEvent
        data class ClickOnMelody(val selectable: Selectable) : UiEvent
    }

    sealed interface Effect {
        data object DismissMelodies : Effect
    }
}
