/*
 * Works the same as CreateModalsFirstOutputFunction: both send editor outputs to the same
 * onCreateOutput handler.
 */
package info.weldanix.alarmclock.reminders

import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract

internal class CreateModalsSecondOutputFunction(private val component: RemindersComponent) : (ReminderEditorCommonContract.Output) -> Unit {
    override fun invoke(p1: ReminderEditorCommonContract.Output) {
        component.onCreateOutput(p1)
    }
}
