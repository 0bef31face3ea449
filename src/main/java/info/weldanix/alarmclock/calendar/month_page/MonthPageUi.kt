/*
 * Draws one month page: a row of weekday labels, whose order follows the state's firstDayIsMonday
 * flag, followed by one WeekView per entry in fullSizeWeeks. It collects the component's state
 * flow, so weeks written by a background rebuild recompose the page. Each day tap goes back to the
 * component as a SelectDay UI event.
 */
package info.weldanix.alarmclock.calendar.month_page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import info.weldanix.alarmclock.calendar.compose.CalendarColors
import info.weldanix.alarmclock.calendar.compose.CalendarDaysLabels
import info.weldanix.alarmclock.calendar.compose.WeekView

@Composable
fun MonthPageUi(
    component: MonthPageComponent,
    colors: CalendarColors
) {
    // Collecting here is what makes week rebuilds, including ones finished on a background
    // dispatcher, show up on screen.
    val state by component.state.collectAsState()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CalendarDaysLabels(
            mondayFirst = state.firstDayIsMonday,
            colors = colors
        )
        state.fullSizeWeeks.forEach { week ->
            WeekView(
                week = week,
                colors = colors,
                selectDayListener = { component.onUiEvent(MonthPageContract.UiEvent.SelectDay(day = it)) }
            )
        }
    }
}
