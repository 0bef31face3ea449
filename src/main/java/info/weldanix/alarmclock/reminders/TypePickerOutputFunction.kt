/*
 * Sends each type picker output unchanged to RemindersComponent.onTypePickerOutput, so the
 * component can be passed as a function value.
 */
package info.weldanix.alarmclock.reminders

import info.weldanix.alarmclock.reminders.type.ReminderTypeContract

internal class TypePickerOutputFunction(private val component: RemindersComponent) : (ReminderTypeContract.Output) -> Unit {
    override fun invoke(p1: ReminderTypeContract.Output) {
        component.onTypePickerOutput(p1)
    }
}
