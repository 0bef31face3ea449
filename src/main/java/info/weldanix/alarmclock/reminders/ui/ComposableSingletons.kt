/*
 * Chooses which screen to render for a reminders modal child by matching its subtype, and hands
 * that child's component to the create, edit or list screen.
 */
package info.weldanix.alarmclock.reminders.ui

import androidx.compose.runtime.Composable

import info.weldanix.alarmclock.reminders.RemindersContract
import info.weldanix.alarmclock.reminders.editor.create.ui.ReminderCreateUi
import info.weldanix.alarmclock.reminders.editor.edit.ui.ReminderEditUi
import info.weldanix.alarmclock.reminders.list.RemindersListUi

/**
 * Each branch receives the component carried by that same child, so a screen is only ever driven
 * by the component it was opened with.
 */
internal val remindersModalLambda: @Composable (RemindersContract.Child.Modal) -> Unit =
    { slotChild ->
        when (slotChild) {
            is RemindersContract.Child.Modal.CreateReminder -> ReminderCreateUi(slotChild.component)
            is RemindersContract.Child.Modal.EditReminder -> ReminderEditUi(slotChild.component)
            is RemindersContract.Child.Modal.RemindersList -> RemindersListUi(slotChild.component)
        }
    }
