/*
 * Draws one square day cell inside a calendar week row; every cell takes an equal share of the row
 * width through weight(1f) and stays square through aspectRatio(1f). Stub days are only blank
 * spacers. Real days stack three layers in a box, which handles taps only when the day is
 * selectable: the number with a border that shows when the day is selected, an underline that
 * shows for today, and a circular ring whose gradient is built from the day's label colors.
 */
package info.weldanix.alarmclock.calendar.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import extensions.fromHex

import info.weldanix.alarmclock.calendar.model.CalendarDay
import info.weldanix.alarmclock.calendar.model.CalendarLabel

@Composable
fun RowScope.CalendarDayView(
    calendarDay: CalendarDay,
    colors: CalendarColors,
    selectDayListener: (CalendarDay) -> Unit
) {
    // A stub still takes a weighted square slot, so the real days after it stay in their weekday
    // columns.
    if (calendarDay.isStub) {
        Spacer(Modifier.weight(1f).aspectRatio(1f))
    } else {
        DayContainer(calendarDay, selectDayListener) {
            DayText(calendarDay, colors)
            CurrentDayLabel(calendarDay, colors)
            GradientLabels(calendarDay.labels)
        }
    }
}

@Composable
fun RowScope.DayContainer(
    calendarDay: CalendarDay,
    selectDayListener: (CalendarDay) -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // run keeps the plain modifier when the day is not selectable, so such days do not react to
    // taps.
    val modifier = Modifier.weight(1f).aspectRatio(1f).run {
        if (calendarDay.selectable) clickable { selectDayListener(calendarDay) } else this
    }

    Box(modifier, contentAlignment = Alignment.TopStart, content = content)
}

/**
 * The border is always drawn but is fully transparent unless the day is selected, so selection
 * never shifts the layout. When selected, the accent fades from full at the top to 30% in the
 * middle and back to full at the bottom.
 */
@Composable
fun BoxScope.DayText(calendarDay: CalendarDay, colors: CalendarColors) = Box(
    Modifier.fillMaxSize().padding(2.dp)
        .border(
            1.dp,
            Brush.verticalGradient(
                listOf(
                    colors.colorAccent.copy(alpha = if (calendarDay.isSelected) 1f else 0f),
                    colors.colorAccent.copy(alpha = if (calendarDay.isSelected) .3f else 0f),
                    colors.colorAccent.copy(alpha = if (calendarDay.isSelected) 1f else 0f),
                )
            ),
            RoundedCornerShape(8.dp)
        ),
    contentAlignment = Alignment.Center
) {
    Text(
        calendarDay.number.toString(),
        style = TextStyle(
            if (calendarDay.isToday) {
                colors.colorAccent
            } else {
                colors.colorOnSurface.copy(alpha = 0.6f)
            },
            textAlign = TextAlign.Center
        ),
    )
}

/**
 * This empty 2dp bar sits on the bottom edge and is opaque only for today, which makes it an
 * underline.
 */
@Composable
fun BoxScope.CurrentDayLabel(calendarDay: CalendarDay, colors: CalendarColors) = Column(
    Modifier
        .fillMaxWidth()
        .padding(horizontal = 6.dp)
        .height(2.dp)
        .align(Alignment.BottomCenter)
        .background(colors.colorOnSurface.copy(alpha = if (calendarDay.isToday) 1f else 0f)),
    Arrangement.Top,
    Alignment.Start,
) { }

@Composable
fun GradientLabels(labels: List<CalendarLabel>) {
    // With no labels the ring is skipped entirely.
    if (labels.isNotEmpty()) {
        Row(
            Modifier.fillMaxSize().padding(4.dp)
                .clip(CircleShape)
                .border(4.dp, Brush.linearGradient(labels.mapToColors()), CircleShape),
            Arrangement.Start,
            Alignment.Top,
        ) { }
    }
}

// A gradient needs at least two colors, so a single distinct color is doubled.
@Composable
fun List<CalendarLabel>.mapToColors(): List<Color> {
    // A null or empty hex falls back to the theme accent. toSet then drops repeated colors, so
    // labels red, red, blue give [red, blue], and labels red, red give [red].
    val list = map { label ->
        label.colorHex?.takeIf { it.isNotEmpty() }?.let { Color.fromHex(it) }
            ?: LocalCalendarColors.current.colorAccent
    }.toSet().toList()
    return if (list.size == 1) list + list else list
}
