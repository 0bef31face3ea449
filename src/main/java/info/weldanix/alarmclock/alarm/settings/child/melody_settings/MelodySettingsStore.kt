/*
 * Defines the MVIKotlin store contract for melody settings: intents for picking a melody, changing
 * volume, stopping playback and smooth volume-up, a label that dismisses the melody list, and a
 * state holding the edited alarm, which may be null.
 */
package info.weldanix.alarmclock.alarm.settings.child.melody_settings

import alarm.model.Alarm
import alarm.model.getTitle
import androidx.compose.runtime.Composable
import app.Selectable
import app.TimeUnitsContainer
import com.arkivanov.mvikotlin.core.store.Store

internal interface MelodySettingsStore :
    Store<Intent, State, Label> {

    sealed interface Label {
        data object DismissMelodies : Label
    }

    sealed interface Intent {

        data class ClickOnMelody(val selectable: Selectable) : Intent
        data class UpdateVolumeFinish(val volume: Float) : Intent

        data class UpdateVolume(val volume: Float) : Intent
        data object StopMusic : Intent
        data object SwitchSmooth : Intent
        data class UpdateSmoothValue(val tuc: TimeUnitsContainer) : Intent
    }


    data class State(
        val alarm: Alarm?,
    ) {

        @Composable
        fun getAlarmDescription(): String {
            // Empty when the alarm or its melody is null; otherwise getTitle resolves the name,
            // given the alarm's custom path.
            return alarm?.alarmMelody?.let { melody ->
                melody.getTitle(alarm.alarmCustomPath, alarm.alarmMelody)
            }.orEmpty()
        }

        @Composable
        fun getSmoothDescription(): String {
            return "${alarm?.smoothVolumeUp}"
        }

        companion object {
            val NONE = State(
                alarm = null,
            )
        }
    }
}
