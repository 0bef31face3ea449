/*
 * Draws a calendar card: it collects the component's state, provides the colors to descendants,
 * and stacks a month header, a divider and the swipeable month pages. Header arrows and year
 * changes become UI events sent to component.onEvent. Page swipes go to component.selectPage, and
 * MonthPageUi draws each page. The header's month comes from the collected state, so it recomposes
 * whenever that state emits.
 */
package info.weldanix.alarmclock.calendar.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.arkivanov.decompose.extensions.compose.pages.ChildPages

import info.weldanix.alarmclock.calendar.CalendarComponent
import info.weldanix.alarmclock.calendar.CalendarContract
import info.weldanix.alarmclock.calendar.month_page.MonthPageUi

@Composable
fun CalendarViewUi(
    modifier: Modifier = Modifier,
    component: CalendarComponent,
    colors: CalendarColors = CalendarColors.default,
) {

    // Delegated read of the component's state; each new value recomposes this function and updates
    // the header.
    val calendarState by component.state.collectAsState()

    // Colors are exposed through LocalCalendarColors and also passed explicitly to the header and
    // pages.
    CompositionLocalProvider(LocalCalendarColors provides colors) {

        Column(
            modifier = modifier
                .padding(8.dp)
                .background(colors.colorSurface, RoundedCornerShape(16.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            CalendarHeader(
                calendarState.selectedMonth,
                colors,
                { component.onEvent(CalendarContract.UiEvent.PrevMonth) },
                { component.onEvent(CalendarContract.UiEvent.NextMonth) },
                { component.onEvent(CalendarContract.UiEvent.UpdateYear(it)) },
            )

            HorizontalDivider(
                color = colors.colorOnSurface.copy(alpha = 0.5f),
            )

            // Pages come from component.pages, and the page index given to the content lambda is
            // ignored.
            ChildPages(
                pages = component.pages,
                onPageSelected = component::selectPage,
            ) { _, page ->
                MonthPageUi(
                    page,
                    colors,
                )
            }
        }
    }
}
