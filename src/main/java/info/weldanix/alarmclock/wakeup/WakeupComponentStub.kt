/*
 * Implements the wake-up contract with fixed NONE states and ignores every event, so neither flow
 * ever emits a new value.
 */
package info.weldanix.alarmclock.wakeup

import extensions.AnyStateFlow
import info.weldanix.alarmclock.settings.child.wakeup_variant.custom.CustomWakeupSetupStore
import kotlinx.coroutines.flow.MutableStateFlow

class WakeupComponentStub : WakeupComponentInterface {
    override val customVariantState: AnyStateFlow<CustomWakeupSetupStore.State> =
        AnyStateFlow(MutableStateFlow(CustomWakeupSetupStore.State.NONE))

    override fun onEvent(event: WakeupStore.Intent) {
    }

    override val wakeupState: AnyStateFlow<WakeupStore.State> =
        AnyStateFlow(MutableStateFlow(WakeupStore.State.NONE))
}
