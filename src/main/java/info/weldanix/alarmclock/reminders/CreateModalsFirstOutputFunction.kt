/*
 * Wraps RemindersComponent.onCreateOutput as a function value, so every editor output reaches the
 * component unchanged and unfiltered.
 */
package info.weldanix.alarmclock.reminders

import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract

internal class CreateModalsFirstOutputFunction(private val component: RemindersComponent) : (ReminderEditorCommonContract.Output) -> Unit {
    override fun invoke(p1: ReminderEditorCommonContract.Output) {
        component.onCreateOutput(p1)
    }
}
