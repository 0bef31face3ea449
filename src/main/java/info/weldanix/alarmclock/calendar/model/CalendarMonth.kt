package info.weldanix.alarmclock.calendar.model

import java.time.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month
import kotlinx.serialization.Serializable

/**
 * A month with all of its days (no stubs); days carry the labels of their date.
 */
@Serializable
data class CalendarMonth(
    val year: Int,
    val month: Month,
    val days: List<CalendarDay>,
) {

    /**
     * Splits the days into weeks starting on Monday or Sunday. The first and last weeks are filled
     * with stub days, the selected day is marked and each day gets the labels of its date.
     */
    fun getWeeks(
        isFirstDayMonday: Boolean,
        selectedDay: CalendarDay?,
        labels: List<CalendarLabel>,
    ): List<CalendarWeek> {
        val firstDay = if (isFirstDayMonday) DayOfWeek.MONDAY else DayOfWeek.SUNDAY
        val leading = (days.first().date.dayOfWeek.value - firstDay.value + 7) % 7
        val cells = List(leading) { CalendarDay.NONE } + days.map { day ->
            day.copy(
                isSelected = day.date == selectedDay?.date,
                labels = labels.filter { it.localDate == day.date },
            )
        }
        return cells.chunked(7) { week ->
            CalendarWeek(week + List(7 - week.size) { CalendarDay.NONE })
        }
    }

    companion object {
        fun of(year: Int, month: Month): CalendarMonth {
            val length = month.length(year % 4 == 0 && (year % 100 != 0 || year % 400 == 0))
            return CalendarMonth(
                year = year,
                month = month,
                days = (1..length).map { number ->
                    CalendarDay(
                        selectable = true,
                        isSelected = false,
                        date = LocalDate(year, month, number),
                        labels = emptyList(),
                        isStub = false,
                    )
                },
            )
        }
    }
}
