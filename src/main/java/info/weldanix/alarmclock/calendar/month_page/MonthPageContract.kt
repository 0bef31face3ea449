/*
 * Describes one page of the month pager: the state holds the real weeks and pads them for display,
 * a day tap is the only event, and the page reports either the picked day or its month.
 */
package info.weldanix.alarmclock.calendar.month_page

import info.weldanix.alarmclock.calendar.model.CalendarDay
import info.weldanix.alarmclock.calendar.model.CalendarMonth
import info.weldanix.alarmclock.calendar.model.CalendarWeek

interface MonthPageContract {

    data class State(
        val firstDayIsMonday: Boolean,
        val weeks: List<CalendarWeek>,
        val calendarMonth: CalendarMonth,
    ) {
        /**
         * The weeks padded with stub weeks to six rows, so every page of the pager has the same
         * height.
         */
        val fullSizeWeeks: List<CalendarWeek>
            get() = weeks + List((MAX_WEEKS - weeks.size).coerceAtLeast(0)) {
                // For example, five real weeks get one stub week; coerceAtLeast(0) keeps the count
                // from going negative.
                CalendarWeek(List(7) { CalendarDay.NONE })
            }
    }

    sealed interface UiEvent {
        data class SelectDay(val day: CalendarDay) : UiEvent
    }

    sealed interface Output {
        data class SelectDay(val day: CalendarDay) : Output

        data class SelectMonth(val month: CalendarMonth) : Output
    }

    companion object {
        const val MAX_WEEKS = 6
    }
}
