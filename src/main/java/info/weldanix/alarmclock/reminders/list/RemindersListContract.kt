/*
 * Defines the state, user events and navigation entries for a searchable reminders list. The
 * Config types mirror the Child types in serializable form, holding a reminder where the live
 * Child holds an editor component.
 */
package info.weldanix.alarmclock.reminders.list

import alarm.model.Alarm
import info.weldanix.alarmclock.reminders.ReminderMenuItem
import info.weldanix.alarmclock.reminders.editor.edit.ReminderEditComponent
import kotlinx.serialization.Serializable

interface RemindersListContract {

    @Serializable
    data class State(
        val reminders: List<Alarm> = emptyList(),
        val query: String = ""
    ) {
        /**
         * Has no backing field, so it is recomputed from reminders and query on each read and is
         * not serialized. A blank query such as "  " returns every reminder unchanged.
         */
        val filteredReminders: List<Alarm>
            get() = if (query.isBlank()) {
                reminders
            } else {
                // The match is a case-insensitive substring of the name, and the query is not
                // trimmed. For example, query "gym " matches "Gym class" but not "Gym".
                reminders.filter { it.name.contains(other = query, ignoreCase = true) }
            }
    }

    sealed interface UiEvent {
        data class OnMenuItemClick(val reminder: Alarm, val menuItem: ReminderMenuItem) :
            UiEvent

        data class ClickOnReminder(val reminder: Alarm) : UiEvent
        data class Delete(val reminder: Alarm) : UiEvent
        data class SwitchReminder(val reminder: Alarm) : UiEvent
        data object DismissDelete : UiEvent
        data object DismissModals : UiEvent
        data class Search(val query: String) : UiEvent
    }

    sealed interface Child {
        sealed interface Modal {
            /**
             * Holds a live component, so it is not serializable; its Config counterpart stores
             * only the reminder.
             */
            class ReminderEditor(val component: ReminderEditComponent) : Modal
        }

        sealed interface Dialog {
            class ConfirmDelete(val reminder: Alarm) : Dialog
        }
    }

    sealed interface Config {
        @Serializable
        sealed interface Modal {
            @Serializable
            data class ReminderEditor(val reminder: Alarm) : Modal
        }

        @Serializable
        sealed interface Dialog {
            @Serializable
            data class ConfirmDelete(val reminder: Alarm) : Dialog
        }
    }

}
