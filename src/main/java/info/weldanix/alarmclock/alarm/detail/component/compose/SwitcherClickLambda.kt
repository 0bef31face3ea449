/*
 * Turns a switcher tap into a no-argument callback that sends ClickOnSwitcher to the component,
 * whose onEvent handles any state change.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailComponent
import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailStore

internal class SwitcherClickLambda(private val component: AlarmDetailComponent) :
    Function0<Unit> {
    override fun invoke() {
        component.onEvent(AlarmDetailStore.Intent.ClickOnSwitcher)
    }
}
