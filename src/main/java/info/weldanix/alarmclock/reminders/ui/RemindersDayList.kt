/*
 * Renders the reminders of one selected calendar day inside a parent column. The day is formatted
 * once with the app's date format, and that text is reused in both layouts. With no reminders, a
 * centered, dimmed message names the day. Otherwise a right-aligned date header sits above a lazy
 * list, and each alarm becomes a ReminderItemUi. All user events go back out through onEvent.
 */
package info.weldanix.alarmclock.reminders.ui

import alarm.model.Alarm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import extensions.asFormatString

import info.weldanix.alarmclock.calendar.model.CalendarDay
import info.weldanix.alarmclock.reminders.RemindersContract

import kotlinx.datetime.LocalTime
import kotlinx.datetime.atTime

import localization.locCon
import localization.nothingPlannignAtDay

import ui.AppTheme

@Composable
fun ColumnScope.RemindersListView(
    selectedDay: CalendarDay,
    reminders: List<Alarm>,
    onEvent: (RemindersContract.UiEvent) -> Unit,
) {
    // Read from the theme's app state and used as a remember key, so a format change reformats the
    // day.
    val dateFormat = AppTheme.appState.dateFormat
    // Midnight is attached only so the day can be formatted as a date-time. Recomputed only when
    // selectedDay or dateFormat changes.
    val currentDateFormat = remember(selectedDay, dateFormat) {
        selectedDay.date.atTime(LocalTime(0, 0)).asFormatString(dateFormat)
    }

    // Both branches take weight(1f), so the view fills the height the parent ColumnScope leaves,
    // whether or not there are reminders.
    if (reminders.isEmpty()) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = nothingPlannignAtDay(locCon).format(currentDateFormat),
                color = AppTheme.colors.onSurface.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
            )
        }
    } else {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = 8.dp,
                    vertical = 0.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The header repeats the formatted day at the end edge; its 4dp padding adds to the
            // column's 8dp.
            Text(
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        horizontal = 4.dp,
                        vertical = 0.dp,
                    ),
                text = currentDateFormat,
                color = AppTheme.colors.onSurface.copy(alpha = 0.8f),
                textAlign = TextAlign.End,
            )

            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Items are addressed by index with no key, so row state follows position when the
                // list changes.
                items(reminders.size) { idx ->
                    val alarm = reminders[idx]
                    // Every row gets the same onEvent, so item interactions reach the caller
                    // unchanged.
                    ReminderItemUi(alarm, onEvent)
                }
            }

        }
    }
}
