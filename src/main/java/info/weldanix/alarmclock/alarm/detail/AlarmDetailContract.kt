/*
 * Declares the contract of an alarm detail screen. It holds the screen State, the UiEvent values
 * sent in from the view, and the Effect and Output values sent back out. Config and Child describe
 * the alarm settings child. State and Config are @Serializable, so kotlinx.serialization can save
 * and restore them, and so can anything they hold, such as Alarm.
 */
package info.weldanix.alarmclock.alarm.detail

import alarm.model.Alarm
import app.TimeUnitsContainer
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsComponent
import java.time.DayOfWeek
import kotlinx.serialization.Serializable

interface AlarmDetailContract {

    @Serializable
    data class State(
        val calendarWasClicked: Boolean,
        val alarm: Alarm?,
        val previousAlarmId: String?,
        val checkedDays: List<DayOfWeek>
    ) {

        companion object {

            /**
             * Starting value. No alarm or previous id is set, no days are checked and the calendar
             * is not yet clicked.
             */
            val NONE = State(
                calendarWasClicked = false,
                alarm = null,
                previousAlarmId = null,
                checkedDays = emptyList()
            )
        }
    }

    sealed interface UiEvent {

        data class ChangeDescription(val text: String) : UiEvent

        data class HandleMenuItem(val item: AlarmDetailMenuItem) : UiEvent

        data object Review : UiEvent

        data object ClickOnDrawer : UiEvent

        data object SelectTimeDismiss : UiEvent

        data object DismissAlarmSettings : UiEvent

        data object ShowAlarmSettings : UiEvent

        data object OpenTimePicker : UiEvent

        data class SelectTime(val timeUnit: TimeUnitsContainer) : UiEvent

        data object ConfirmDeleteAlarm : UiEvent

        data object ClickOnDescription : UiEvent

        data object ClickOnDescriptionIcon : UiEvent

        data object ClickOnAddAlarm : UiEvent

        data object ClickOnCalendar : UiEvent

        data object ClickOnSwitcher : UiEvent

        data class ClickOnDay(val day: DayOfWeek?) : UiEvent
    }

    sealed interface Child {

        class AlarmSettings(val component: AlarmSettingsComponent) : Child
    }

    /**
     * None of these objects carry data, so all four are compared by type alone.
     */
    sealed interface Effect {

        data object ShowTimePicker : Effect

        data object ConfirmDeleteAlarm : Effect

        data object ShowDescriptionDialog : Effect

        data object ShowReview : Effect
    }

    sealed interface Output {

        data object NavigateToReminders : Output

        data object OpenDrawer : Output
    }

    @Serializable
    sealed interface Config {

        /**
         * This only needs the Alarm, which keeps the config small enough to serialize.
         */
        @Serializable
        data class AlarmSettings(val alarm: Alarm) : Config
    }
}
