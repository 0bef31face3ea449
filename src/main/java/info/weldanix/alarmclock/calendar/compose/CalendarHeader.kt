/*
 * Draws the calendar's top row and only reports taps: the arrows call onPrev and onNext, and a
 * year picked in the popup calls onUpdateYear, while the month shown always comes from
 * selectedMonth. The only state it owns is whether the year popup is open. The year list is
 * rebuilt from selectedMonth on every recomposition, so after the caller changes the month it
 * centres on the new year.
 */
package info.weldanix.alarmclock.calendar.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import info.weldanix.alarmclock.calendar.CalendarComponent
import info.weldanix.alarmclock.calendar.model.CalendarMonth

import kotlinx.datetime.Month

import localization.april
import localization.august
import localization.december
import localization.february
import localization.january
import localization.july
import localization.june
import localization.locCon
import localization.march
import localization.may
import localization.november
import localization.october
import localization.september

import ui.atoms.MenuItem
import ui.atoms.PopupMenu

/**
 * Month name and year between the previous and next arrows; a tap on the year opens a list of the
 * years around it.
 */
@Composable
fun CalendarHeader(
    selectedMonth: CalendarMonth,
    colors: CalendarColors,
    onPrev: () -> Unit,
    onNext: () -> Unit,
    onUpdateYear: (Int) -> Unit,
) {
    // Remembered across recompositions and not keyed to selectedMonth, so moving to another month
    // leaves the popup open or closed as it was.
    var yearsExpanded by remember { mutableStateOf(false) }
    // Shared by the month and the year; the year copies it with the accent colour to mark it as
    // tappable.
    val textStyle = TextStyle(color = colors.colorOnSurface, fontSize = 18.sp, fontWeight = FontWeight.Bold)

    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The header never changes the month itself; the page moves only when the caller passes a
        // new selectedMonth.
        IconButton(onClick = onPrev) {
            Icon(Icons.AutoMirrored.Rounded.KeyboardArrowLeft, contentDescription = "previous month", tint = colors.colorOnSurface)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(selectedMonth.month.title, style = textStyle)
            Box {
                // Tapping the year only opens the popup; the year changes when an item is picked.
                Text(
                    selectedMonth.year.toString(),
                    modifier = Modifier.clickable { yearsExpanded = true }.padding(horizontal = 8.dp),
                    style = textStyle.copy(color = colors.colorAccent),
                )
                // YearItem is a data class, so this equals the list's item of the same year and
                // lets the menu mark it.
                val current = YearItem(selectedMonth.year)
                // Candidate years are five before to five after the shown one, then cut to the
                // component's range: for 2024 that is 2019..2029, and any outside
                // FIRST_YEAR..LAST_YEAR are dropped, so near either end fewer than eleven years
                // appear.
                PopupMenu(
                    items = (selectedMonth.year - YEARS_AROUND..selectedMonth.year + YEARS_AROUND)
                        .filter { it in CalendarComponent.FIRST_YEAR..CalendarComponent.LAST_YEAR }
                        .map(::YearItem),
                    onItemClick = { onUpdateYear(it.year) },
                    expanded = yearsExpanded,
                    selectedMenuItems = listOf(current),
                    onDismissRequest = { yearsExpanded = false },
                )
            }
        }
        IconButton(onClick = onNext) {
            Icon(Icons.AutoMirrored.Rounded.KeyboardArrowRight, contentDescription = "next month", tint = colors.colorOnSurface)
        }
    }
}

/**
 * Half-width of the year list: 2 × 5 + 1 = 11 years when none are cut.
 */
private const val YEARS_AROUND = 5

private data class YearItem(val year: Int) : MenuItem {
    @Composable
    override fun getTitle(): String = year.toString()
}

private val Month.title: String
    @Composable get() = when (this) {
        Month.JANUARY -> january(locCon)
        Month.FEBRUARY -> february(locCon)
        Month.MARCH -> march(locCon)
        Month.APRIL -> april(locCon)
        Month.MAY -> may(locCon)
        Month.JUNE -> june(locCon)
        Month.JULY -> july(locCon)
        Month.AUGUST -> august(locCon)
        Month.SEPTEMBER -> september(locCon)
        Month.OCTOBER -> october(locCon)
        Month.NOVEMBER -> november(locCon)
        Month.DECEMBER -> december(locCon)
    }
