/*
 * Lists the child screens the root can hold, so a when over RootChild must handle every variant.
 */
package info.weldanix.alarmclock.root

import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailComponent
import info.weldanix.alarmclock.settings.component.SettingsComponent
import info.weldanix.alarmclock.wakeup.WakeupComponent

sealed interface RootChild {
    data class Settings(val component: SettingsComponent) : RootChild
    /**
     * Holds no component, unlike the other three variants.
     */
    data object SingleWidgetPicker : RootChild
    data class Wakeup(val component: WakeupComponent) : RootChild
    data class AlarmDetail(val component: AlarmDetailComponent) : RootChild
}
