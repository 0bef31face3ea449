/*
 * Serializable child configurations for settings; WakeupSetup has no fields, so a single object
 * identifies it.
 */
package info.weldanix.alarmclock.settings.component

import kotlinx.serialization.Serializable

@Serializable
sealed interface SettingsConfig {

    @Serializable
    data object WakeupSetup : SettingsConfig
}
