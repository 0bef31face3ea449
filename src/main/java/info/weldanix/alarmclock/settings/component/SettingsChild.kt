/*
 * Lists the child components that the settings screen can host, and each variant holds its
 * component instance.
 */
package info.weldanix.alarmclock.settings.component

sealed interface SettingsChild {

    class CustomWakeupSetup(val component: info.weldanix.alarmclock.settings.child.wakeup_variant.custom.CustomWakeupSetup) :
        SettingsChild
}
