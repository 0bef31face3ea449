/*
 * Declares the MVIKotlin store contract for an alarm's pre-alarm settings. Intents toggle the
 * pre-alarm, set its duration, interval and volume, and pick or stop a melody. State carries the
 * edited alarm, and a label asks the UI to dismiss the melody list.
 */
package info.weldanix.alarmclock.alarm.settings.child.prealarm_settings

import alarm.model.Alarm
import app.Selectable
import app.TimeUnitsContainer
import com.arkivanov.mvikotlin.core.store.Store

interface PreAlarmSettingsStore :
    Store<PreAlarmSettingsStore.Intent, PreAlarmSettingsStore.State, PreAlarmSettingsStore.Label> {
    sealed interface Intent {
        data object SwitchPreAlarm : Intent
        data class UpdateDuration(val tuc: TimeUnitsContainer) : Intent
        data class UpdateInterval(val tuc: TimeUnitsContainer) : Intent
        data class UpdateVolume(val volume: Float) : Intent
        /**
         * Volume comes in two intents, one for changes in progress and one for the final value.
         */
        data class UpdateVolumeFinish(val volume: Float) : Intent
        data class ClickOnMelody(val selectable: Selectable) : Intent
        data object StopMusic : Intent
    }

    data class State(val alarm: Alarm?) {
        companion object {
            /**
             * NONE holds no alarm, so users of State must handle a null alarm.
             */
            val NONE = State(null)
        }
    }

    /**
     * Labels are one-shot events emitted apart from State.
     */
    sealed interface Label {
        data object DismissMelodies : Label
    }
}
