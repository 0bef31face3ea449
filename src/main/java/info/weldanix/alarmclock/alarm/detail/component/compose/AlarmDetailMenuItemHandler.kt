/*
 * Turns a chosen menu item into an AlarmDetailStore.Intent.HandleMenuItem and passes it to the
 * component's onEvent. The menu's behaviour is then decided there, not in the UI.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailComponent
import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailMenuItem
import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailStore

internal class AlarmDetailMenuItemHandler(
    private val component: AlarmDetailComponent
) : (AlarmDetailMenuItem) -> Unit {
    override fun invoke(item: AlarmDetailMenuItem) {
        component.onEvent(
            AlarmDetailStore.Intent.HandleMenuItem(item)
        )
    }
}
