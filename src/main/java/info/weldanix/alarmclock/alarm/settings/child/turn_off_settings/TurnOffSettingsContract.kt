/*
 * Declares the turn-off settings screen's state, a single Alarm, and the events that report edits
 * to duration, repeat count, snooze time and the button or flip-up actions.
 */
package info.weldanix.alarmclock.alarm.settings.child.turn_off_settings

import alarm.model.Alarm
import alarm.model.ButtonsAlarmActions
import app.TimeUnitsContainer
import kotlinx.serialization.Serializable

interface TurnOffSettingsContract {

    /**
     * Every property of a serializable class needs a serializer of its own, so Alarm must be
     * serializable too.
     */
    @Serializable
    data class State (
        val alarm: Alarm,
    )

    sealed interface UiEvent {
        data class DurationUpdate ( val tuc: TimeUnitsContainer ) : UiEvent
        data class RepeatsUpdate ( val count: Int ) : UiEvent
        data class SnoozeUpdate ( val tuc: TimeUnitsContainer ) : UiEvent
        data class ButtonPlusUpdate ( val action: ButtonsAlarmActions ) : UiEvent
        data class ButtonMinusUpdate ( val action: ButtonsAlarmActions ) : UiEvent
        data class FlipUpActionUpdate ( val action: ButtonsAlarmActions) : UiEvent
    }

}
