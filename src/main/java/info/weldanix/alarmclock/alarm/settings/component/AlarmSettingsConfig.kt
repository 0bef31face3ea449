/*
 * Serializable keys, one per AlarmSettingsChild variant other than None, so kotlinx.serialization
 * can encode and decode them.
 */
package info.weldanix.alarmclock.alarm.settings.component

import kotlinx.serialization.Serializable

@Serializable
sealed interface AlarmSettingsConfig {

    /**
     * Data objects carry no fields, so each key encodes only its type.
     */
    @Serializable
    data object MelodySettings: AlarmSettingsConfig

    @Serializable
    data object TurnOnSettings: AlarmSettingsConfig

    @Serializable
    data object PreAlarmSettings: AlarmSettingsConfig

    @Serializable
    data object OtherSettings: AlarmSettingsConfig
}
