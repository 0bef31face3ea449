/*
 * Kotlinx-serializable keys naming which root child to build.
 */
package info.weldanix.alarmclock.root

import kotlinx.serialization.Serializable

@Serializable
sealed interface RootConfig {
    @Serializable
    data object Settings : RootConfig
    @Serializable
    data object SingleWidgetPicker : RootConfig

    @Serializable
    data class Wakeup(val id: String) : RootConfig

    @Serializable
    data object AlarmDetail : RootConfig

}
