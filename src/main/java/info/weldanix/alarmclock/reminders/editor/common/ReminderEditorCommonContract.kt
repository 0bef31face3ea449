/*
 * Defines the shared vocabulary of a reminder editor: the UI events it accepts, the modal and
 * dialog children it can show, their configurations, and the outputs it emits. Each Config entry
 * mirrors a Child entry by name but holds only serializable data, while Child entries carry live
 * components or values such as a LocalTime.
 */
package info.weldanix.alarmclock.reminders.editor.common

import app.TimeUnitsContainer
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsComponent
import info.weldanix.alarmclock.calendar.CalendarComponent
import info.weldanix.alarmclock.reminders.type.ReminderTypeComponent
import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable

interface ReminderEditorCommonContract {

    /**
     * Not sealed, so a when expression over these events needs an else branch.
     */
    interface UiEvent {
        class UpdateTitle(val text: String) : UiEvent
        data object OnAlarmClick : UiEvent
        data object OnDateClick : UiEvent
        data object OnTimeClick : UiEvent
        data object OnTypeClick : UiEvent
        data object OnColorClick : UiEvent
        class OnColorPick(val colorString: String) : UiEvent
        class OnColorDelete(val colorString: String) : UiEvent
        class ConfirmTime(val time: TimeUnitsContainer) : UiEvent
        class ConfirmDaysCount(val count: Int) : UiEvent
        data object DismissDialog : UiEvent
        data object DismissModal : UiEvent
        data object ColorsSuggestionWasShown : UiEvent
        data object Dismiss : UiEvent
        data object OnCustomDaysClick : UiEvent
    }

    sealed interface Child{
        sealed interface Modal {
            class AlarmSettings(val component: AlarmSettingsComponent) : Modal
            data object ColorPicker : Modal
        }
        sealed interface Dialog {
            class DatePicker(val component: CalendarComponent) : Dialog
            class TimePicker(val time: LocalTime) : Dialog
            class TypePicker(val component: ReminderTypeComponent) : Dialog
            /**
             * Carries the count to show in the input; the matching Config entry keeps the same Int
             * in serializable form.
             */
            class DaysCountInput(val count: Int) : Dialog
        }
    }
    sealed interface Config{
        @Serializable
        sealed interface Modal {
            @Serializable
            data object AlarmSettings : Modal
            @Serializable
            data object ColorPicker : Modal
        }
        @Serializable
        sealed interface Dialog {
            @Serializable
            data object DatePicker : Dialog
            /**
             * Holds no time, unlike Child.TimePicker, so the time to show must be supplied when
             * the child is built.
             */
            @Serializable
            data object TimePicker : Dialog
            @Serializable
            data object TypePicker : Dialog
            @Serializable
            data class DaysCountInput(val count: Int) : Dialog
        }
    }

    /**
     * Close is the only output this contract defines.
     */
    sealed interface Output {
        data object Close : Output
    }
}
