package info.weldanix.alarmclock.calendar.model

import kotlinx.serialization.Serializable

/**
 * One row of a month page: seven days, stubs included.
 */
@Serializable
data class CalendarWeek(
    val days: List<CalendarDay>,
)
