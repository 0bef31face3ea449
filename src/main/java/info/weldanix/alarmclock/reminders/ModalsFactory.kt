/*
 * Builds a modal child by handing each modal config and component context to
 * RemindersComponent.createModals, and holds no state itself.
 */
package info.weldanix.alarmclock.reminders

import com.arkivanov.decompose.ComponentContext

internal class ModalsFactory(private val component: RemindersComponent) : (RemindersContract.Config.Modal, ComponentContext) -> RemindersContract.Child.Modal {
    override fun invoke(p1: RemindersContract.Config.Modal, p2: ComponentContext) =
        component.createModals(p1, p2)
}
