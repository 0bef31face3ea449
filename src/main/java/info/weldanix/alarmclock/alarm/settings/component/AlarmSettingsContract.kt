/*
 * Defines the messages and data of the alarm settings screen: click events with no data, a
 * serializable state holding one Alarm, and serializable configs naming four settings sub-screens.
 * Child pairs each config case with its sub-screen's component, plus None, which holds no
 * component.
 */
package info.weldanix.alarmclock.alarm.settings.component

import alarm.model.Alarm
import info.weldanix.alarmclock.alarm.settings.child.melody_settings.MelodySettingsComponent
import info.weldanix.alarmclock.alarm.settings.child.other_settings.OtherSettingsComponent
import info.weldanix.alarmclock.alarm.settings.child.prealarm_settings.PreAlarmSettingsComponent
import info.weldanix.alarmclock.alarm.settings.child.turn_off_settings.TurnOffSettingsComponent
import kotlinx.serialization.Serializable

interface AlarmSettingsContract {

    /**
     * Each event is a data object without fields, so handlers can tell events apart only by type.
     */
    sealed interface UiEvent {
        data object ClickOnPreAlarm: UiEvent
        data object ClickOnSwitchPreAlarm: UiEvent
        data object ClickOnMelody: UiEvent
        data object ClickOnTurnOff: UiEvent
        data object ClickOnOther: UiEvent
    }

    @Serializable
    data class State(val alarm: Alarm)

    @Serializable
    sealed interface Config {
        @Serializable
        data object PreAlarmSettings: Config

        @Serializable
        data object MelodySettings: Config

        @Serializable
        data object TurnOnSettings: Config

        @Serializable
        data object OtherSettings: Config
    }

    sealed interface Child {
        data class PreAlarmSettings(val component: PreAlarmSettingsComponent): Child
        data class MelodySettings(val component: MelodySettingsComponent): Child
        data class TurnOnSettings(val component: TurnOffSettingsComponent): Child
        data class OtherSettings(val component: OtherSettingsComponent): Child
        data object None: Child
    }

}
