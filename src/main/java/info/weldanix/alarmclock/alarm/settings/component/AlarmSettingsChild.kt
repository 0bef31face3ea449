/*
 * Holds which settings child is active: a sealed set of variants, each except None wrapping the
 * component that runs that section.
 */
package info.weldanix.alarmclock.alarm.settings.component

import info.weldanix.alarmclock.alarm.settings.child.melody_settings.MelodySettingsComponent
import info.weldanix.alarmclock.alarm.settings.child.other_settings.OtherSettingsComponent
import info.weldanix.alarmclock.alarm.settings.child.prealarm_settings.PreAlarmSettingsComponent
import info.weldanix.alarmclock.alarm.settings.child.turn_off_settings.TurnOffSettingsComponent

sealed interface AlarmSettingsChild {

    /**
     * Stateless variant with no component, for when no settings child is open.
     */
    data object None: AlarmSettingsChild

    data class MelodySettings(
        val component: MelodySettingsComponent
    ): AlarmSettingsChild

    /**
     * Holds a TurnOffSettingsComponent, and shares its name with
     * AlarmSettingsConfig.TurnOnSettings.
     */
    data class TurnOnSettings(
        val component: TurnOffSettingsComponent
    ): AlarmSettingsChild

    data class PreAlarmSettings(
        val component: PreAlarmSettingsComponent
    ): AlarmSettingsChild

    data class OtherSettings(
        val component: OtherSettingsComponent
    ): AlarmSettingsChild
}
