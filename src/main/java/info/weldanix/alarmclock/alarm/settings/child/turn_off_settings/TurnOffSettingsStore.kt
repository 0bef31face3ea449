/*
 * Declares the MVIKotlin store contract for an alarm's turn-off settings. Intents set the
 * duration, snooze length, repeat count, and the actions bound to flip-up and the plus and minus
 * buttons. State wraps the alarm being edited.
 */
package info.weldanix.alarmclock.alarm.settings.child.turn_off_settings

import alarm.model.Alarm
import alarm.model.ButtonsAlarmActions
import app.TimeUnitsContainer
import com.arkivanov.mvikotlin.core.store.Store

interface TurnOffSettingsStore :
    Store<TurnOffSettingsStore.Intent, TurnOffSettingsStore.State, TurnOffSettingsStore.Label> {
    sealed interface Intent {
        data class DurationUpdate(val tuc: TimeUnitsContainer) : Intent
        data class FlipUpActionUpdate(val action: ButtonsAlarmActions) : Intent
        data class ButtonPlusUpdate(val action: ButtonsAlarmActions) : Intent
        data class ButtonMinusUpdate(val action: ButtonsAlarmActions) : Intent
        data class SnoozeUpdate(val tuc: TimeUnitsContainer) : Intent
        /**
         * Carries a raw Int count that this contract does not range-check.
         */
        data class RepeatsUpdate(val count: Int) : Intent
    }

    data class State(
        val alarm: Alarm?
    ) {
        companion object {
            /**
             * NONE has a null alarm and stands for no alarm being loaded.
             */
            val NONE = State(null)
        }
    }

    /**
     * No label subtypes are declared in this file.
     */
    sealed interface Label
}
