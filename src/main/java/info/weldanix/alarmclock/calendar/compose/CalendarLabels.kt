/*
 * Draws the header row of weekday labels above a calendar grid. The caller's mondayFirst flag
 * decides whether the seven days start on Monday or on Sunday. Each day gets an equal-width square
 * cell, and its localized short name comes from the private title property.
 */
package info.weldanix.alarmclock.calendar.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import info.weldanix.alarmclock.calendar.extensions.fromSunday

import java.time.DayOfWeek

import localization.fridayShort
import localization.locCon
import localization.mondayShort
import localization.saturdayShort
import localization.sundayShort
import localization.thursdayShort
import localization.tuesdayShort
import localization.wednesdayShort

@Composable
internal fun CalendarDaysLabels(
    mondayFirst: Boolean,
    colors: CalendarColors
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // DayOfWeek.entries is in ISO order, MONDAY through SUNDAY, so the Monday-first case uses
        // it unchanged; otherwise the project's fromSunday extension supplies the order.
        val daysOfWeek = DayOfWeek.entries.toTypedArray().let {
            if (mondayFirst) it.toList()
            else it.fromSunday()
        }
        // weight(1f) gives each of the seven cells a seventh of the row width, and aspectRatio(1f)
        // makes each cell as tall as it is wide.
        daysOfWeek.forEach { day ->
            Column(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = day.title,
                    style = TextStyle(
                        color = colors.colorOnSurface.copy(alpha = 0.6f),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

// Localized short name of the day of week
private val DayOfWeek.title: String
    @Composable get() = when (this) {
        DayOfWeek.MONDAY -> mondayShort(locCon)
        DayOfWeek.TUESDAY -> tuesdayShort(locCon)
        DayOfWeek.WEDNESDAY -> wednesdayShort(locCon)
        DayOfWeek.THURSDAY -> thursdayShort(locCon)
        DayOfWeek.FRIDAY -> fridayShort(locCon)
        DayOfWeek.SATURDAY -> saturdayShort(locCon)
        DayOfWeek.SUNDAY -> sundayShort(locCon)
    }
