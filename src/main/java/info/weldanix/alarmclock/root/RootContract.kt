/*
 * Describes where the app can navigate: Config types are serializable keys for screens on a stack
 * and for single dialog slots, and Child types pair each key with what is shown for it. Every
 * Config.Stack case has a matching Child.Stack case.
 */
package info.weldanix.alarmclock.root

import alarm.model.Alarm
import info.weldanix.alarmclock.alarm.detail.AlarmDetailComponent
import info.weldanix.alarmclock.reminders.RemindersComponent
import info.weldanix.alarmclock.settings.component.SettingsComponent
import info.weldanix.alarmclock.wakeup.WakeupComponent
import kotlinx.serialization.Serializable

interface RootContract {
    sealed interface Config {
        @Serializable
        sealed interface Stack {
            @Serializable
            data object AlarmDetail : Stack

            @Serializable
            data class Wakeup(val id: String) : Stack

            @Serializable
            data object Settings : Stack

            @Serializable
            data object SingleWidgetPicker : Stack

            @Serializable
            data object Reminders : Stack
        }

        @Serializable
        sealed interface Slot {
            @Serializable
            data class ConfirmDelete(val alarm: Alarm) : Slot

            @Serializable
            data class DescriptionAlarm(val alarm: Alarm) : Slot
        }
    }

    sealed interface Child {
        sealed interface Stack {
            class AlarmDetail(val component: AlarmDetailComponent) : Stack

            class Wakeup(val component: WakeupComponent) : Stack

            class Settings(val component: SettingsComponent) : Stack

            /**
             * This is the only screen that carries no component.
             */
            data object SingleWidgetPicker : Stack

            class Reminders(val component: RemindersComponent) : Stack
        }

        sealed interface Slot {
            class ConfirmDelete(val alarm: Alarm) : Slot

            /**
             * This is the child for the DescriptionAlarm config, even though the names differ.
             */
            class Description(val alarm: Alarm) : Slot
        }
    }
}
