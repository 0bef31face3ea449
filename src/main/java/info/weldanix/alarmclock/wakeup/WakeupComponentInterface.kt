/*
 * Defines what the wake-up screen needs: two observable states and one input, onEvent.
 * WakeupComponent and WakeupComponentStub implement it.
 */
package info.weldanix.alarmclock.wakeup

import extensions.AnyStateFlow
import info.weldanix.alarmclock.settings.child.wakeup_variant.custom.CustomWakeupSetupStore

interface WakeupComponentInterface {
    val wakeupState: AnyStateFlow<WakeupStore.State>
    val customVariantState: AnyStateFlow<CustomWakeupSetupStore.State>

    fun onEvent(event: WakeupStore.Intent)
}
