/*
 * Lays out one week as a horizontally centered row of day cells. Every CalendarDayView gets the
 * same colors and day-selection callback.
 */
package info.weldanix.alarmclock.calendar.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import info.weldanix.alarmclock.calendar.model.CalendarDay
import info.weldanix.alarmclock.calendar.model.CalendarWeek

@Composable
fun WeekView(
    week: CalendarWeek,
    colors: CalendarColors,
    selectDayListener: (CalendarDay) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Days are drawn in list order, and a week with fewer days stays centered in the row.
        week.days.forEach { day ->
            CalendarDayView(day, colors, selectDayListener)
        }
    }
}
