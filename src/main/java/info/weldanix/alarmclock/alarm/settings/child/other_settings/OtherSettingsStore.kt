/*
 * Defines the MVIKotlin store contract for other alarm settings: toggles for brightness and
 * vibration, brightness updates during and after a change, no label types, and a state holding the
 * alarm.
 */
package info.weldanix.alarmclock.alarm.settings.child.other_settings

import alarm.model.Alarm
import com.arkivanov.mvikotlin.core.store.Store

internal interface OtherSettingsStore :
    Store<Intent, State, Label> {

    sealed interface Label {

    }

    sealed interface Intent {

        data object SwitchBrightness : Intent
        data object SwitchVibration : Intent
        data class UpdateBrightness(val value: Float) : Intent
        data class UpdateBrightnessFinish(val value: Float) : Intent
    }


    data class State(
        val alarm: Alarm?,
    ) {
        companion object {
            val NONE = State(
                alarm = null,
            )
        }
    }
}
