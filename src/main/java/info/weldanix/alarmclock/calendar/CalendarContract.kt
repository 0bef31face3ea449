package info.weldanix.alarmclock.calendar

import info.weldanix.alarmclock.calendar.model.CalendarDay
import info.weldanix.alarmclock.calendar.model.CalendarLabel
import info.weldanix.alarmclock.calendar.model.CalendarMonth

interface CalendarContract {

    /**
     * selectedMonth is the month of the page shown; the header shows its name and year.
     */
    data class State(
        val selectedMonth: CalendarMonth,
    )

    sealed interface UiEvent {
        data object PrevMonth : UiEvent

        data object NextMonth : UiEvent

        data class UpdateYear(val year: Int) : UiEvent

        data class UpdateLabels(val labels: List<CalendarLabel>) : UiEvent
    }

    sealed interface Output {
        data class SelectDay(val day: CalendarDay) : Output

        /**
         * The months on screen and beside it, to compute their labels for.
         */
        data class UpdateMonths(val months: List<CalendarMonth>) : Output
    }
}
