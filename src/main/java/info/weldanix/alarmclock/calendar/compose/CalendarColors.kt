package info.weldanix.alarmclock.calendar.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Palette of the calendar: the card background, the text drawn on it and the accent of the
 * selected day, today and labels without a color.
 */
data class CalendarColors(
    val colorSurface: Color,
    val colorOnSurface: Color,
    val colorAccent: Color,
) {
    companion object {
        val default = CalendarColors(
            colorSurface = Color(0xFF0D1E31),
            colorOnSurface = Color(0xFFFAFAFA),
            colorAccent = Color(0xFFAF9363),
        )
    }
}

val LocalCalendarColors = staticCompositionLocalOf { CalendarColors.default }
