/*
 * Builds a dialog child by handing each dialog config and component context to
 * RemindersComponent.createDialogs, and holds no state itself.
 */
package info.weldanix.alarmclock.reminders

import com.arkivanov.decompose.ComponentContext

internal class DialogsFactory(private val component: RemindersComponent) : (RemindersContract.Config.Dialog, ComponentContext) -> RemindersContract.Child.Dialog {
    override fun invoke(p1: RemindersContract.Config.Dialog, p2: ComponentContext) =
        component.createDialogs(p1, p2)
}
