/*
 * Declares the reminders screen's contract: serializable configs for a modal slot (list, create,
 * edit) and a dialog slot (choose reminder type, confirm delete), plus child wrappers that pair
 * each config with what it shows. Configs hold only plain data so they can be serialized, while
 * children hold the live components. State carries the calendar and alarm data, UiEvent lists user
 * actions, and Output holds what the screen reports outward.
 */
package info.weldanix.alarmclock.reminders

import alarm.model.Alarm
import alarm.model.AlarmType
import info.weldanix.alarmclock.calendar.model.CalendarDay
import info.weldanix.alarmclock.calendar.model.CalendarMonth
import info.weldanix.alarmclock.reminders.editor.create.ReminderCreateComponent
import info.weldanix.alarmclock.reminders.editor.edit.ReminderEditComponent
import info.weldanix.alarmclock.reminders.list.RemindersListComponent
import info.weldanix.alarmclock.reminders.type.ReminderTypeComponent
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

interface RemindersContract {

    interface Config {
        @Serializable
        sealed interface Modal {
            @Serializable
            data object List : Modal

            /**
             * The date is serialized as ISO-8601 text through the explicit serializer.
             */
            @Serializable
            data class CreateReminder(
                val alarmType: AlarmType,
                @Serializable(with = LocalDateTimeIso8601Serializer::class)
                val date: LocalDateTime
            ) : Modal

            /**
             * Carries the whole Alarm, so Alarm must itself be serializable for this config to
             * compile.
             */
            @Serializable
            data class EditReminder(
                val reminder: Alarm
            ) : Modal
        }

        @Serializable
        sealed interface Dialog {
            @Serializable
            data object ChooseNewReminderType : Dialog

            @Serializable
            data class ConfirmDelete(
                val reminder: Alarm
            ) : Dialog
        }
    }

    sealed interface Child {
        sealed interface Modal {
            class RemindersList(
                val component: RemindersListComponent
            ) : Modal

            class CreateReminder(
                val component: ReminderCreateComponent
            ) : Modal

            class EditReminder(
                val component: ReminderEditComponent
            ) : Modal
        }

        sealed interface Dialog {

            class ChooseNewReminderType(
                val component: ReminderTypeComponent
            ) : Dialog

            /**
             * Unlike the other children, this one holds no component, only the reminder awaiting
             * confirmation.
             */
            class ConfirmDelete(
                val reminder: Alarm
            ) : Dialog
        }
    }

    /**
     * Every field has a default, so State() is a valid empty state with no selected day.
     */
    @Serializable
    data class State(
        val alarms: List<Alarm> = emptyList(),
        val months: List<CalendarMonth> = emptyList(),

        val selectedDay: CalendarDay? = null,
        val remindersOfDay: List<Alarm> = emptyList()
    )

    sealed interface UiEvent {

        data class SwitchReminder(
            val reminder: Alarm
        ) : UiEvent

        data object DismissDelete : UiEvent

        data object NavigateToAlarm : UiEvent

        data object DismissModals : UiEvent

        data object ShowList : UiEvent

        data object AddNewAlarm : UiEvent

        data class ClickOnReminder(
            val reminder: Alarm
        ) : UiEvent

        data class Delete(
            val reminder: Alarm
        ) : UiEvent

        /**
         * Pairs the reminder with the menu item chosen for it.
         */
        data class OnMenuItemClick(
            val reminder: Alarm,
            val item: ReminderMenuItem
        ) : UiEvent

    }

    /**
     * NavigateToAlarm is the only output, so every other event stays inside this screen.
     */
    sealed interface Output {

        data object NavigateToAlarm : Output

    }
}
