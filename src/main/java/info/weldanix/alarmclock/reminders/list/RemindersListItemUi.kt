/*
 * Renders one reminder as a bordered card in the reminders list and turns each user action into a
 * UiEvent passed to the caller's onEvent: tapping the card, choosing a popup menu entry, or
 * flipping the switch. The only local state is whether the popup menu is open; everything else is
 * read from the Alarm on each recomposition. The header row holds the menu icon, the next time
 * with an optional am/pm suffix, the repeat description and the switch. Below it come the name, if
 * it is not blank, and a next-occurrence block shown only while the reminder is on.
 */
package info.weldanix.alarmclock.reminders.list

import alarm.model.Alarm
import alarm.model.AlarmType
import alarm.model.customDetail
import alarm.model.getNextAlarmsWithSkipCondition
import alarm.model.getTitle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fromHexForOtherModule
import extensions.DateTimeFormatApp
import extensions.fromHex
import extensions.toFormat
import info.weldanix.alarmclock.alarm.detail.compose.alarm_info.StillTimeInfo
import info.weldanix.alarmclock.alarm.detail.compose.alarm_info.WillSkipInfo
import info.weldanix.alarmclock.reminders.ReminderMenuItem
import info.weldanix.alarmclock.reminders.list.RemindersListContract.UiEvent
import localization.locCon
import localization.nextAndStill
import ui.AppTheme
import ui.TextHelper
import ui.atoms.PopupMenu
import ui.design_system.AppSwitcher

@Composable
fun RemindersListItemUi(
    reminder: Alarm,
    onEvent: (UiEvent) -> Unit,
) {
    // Plain remember, not keyed on reminder, so the open or closed state stays across
    // recompositions even when a new reminder object arrives for this item.
    var showMenu by remember { mutableStateOf(false) }
    // The 24-hour flag comes from app state; ampm may be null, and the suffix Text below is then
    // left out.
    val (time, ampm) = TextHelper.getNextAlarmTimeWithSeparateAmPm(reminder, AppTheme.appState.is24)
    // Keyed on reminder, so the hex color is parsed again only when a reminder that is not equal
    // to the last one arrives.
    val color = remember(reminder) {
        Color.fromHexForOtherModule(reminder.color)
    }
    // With the three stops running from full color to 60% and then 10% alpha, the border is
    // strongest on the left and fades toward the right.
    val brush = Brush.horizontalGradient(
        listOf(
            color,
            color.copy(0.6f),
            color.copy(0.1f),
        ),
    )
    // Order of modifiers matters: background and border are applied before padding, so they cover
    // the whole card. clickable comes after padding, so the 8dp rim is outside the card's click
    // area.
    Column(
        modifier = Modifier
            .background(
                color = AppTheme.colors.surface,
                shape = RoundedCornerShape(8.dp),
            )
            .border(
                1.dp,
                brush = brush,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(8.dp)
            .clickable {
                onEvent(UiEvent.ClickOnReminder(reminder))
            },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // This icon has its own clickable, so a tap on it is handled here and opens the
                // menu instead of reaching the card's ClickOnReminder handler.
                Icon(
                    Icons.Outlined.MoreVert,
                    null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(26.dp)
                        .clickable {
                            showMenu = true
                        },
                    tint = AppTheme.colors.onSurface,
                )
                val items = ReminderMenuItem.getItems(reminder = reminder)
                // expanded follows showMenu, which only onDismissRequest sets back to false; a
                // chosen item is forwarded together with the reminder it belongs to.
                PopupMenu(
                    items = items,
                    onItemClick = {
                        onEvent(
                            UiEvent.OnMenuItemClick(reminder, it)
                        )
                    },
                    expanded = showMenu,
                    onDismissRequest = {
                        showMenu = false
                    },
                )
            }
            // weight(1f) gives the texts all width left over between the icon and the switch,
            // keeping the switch at the end of the row.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Dimmed to 0.5 alpha when the reminder is off; the am/pm suffix uses 0.6 instead.
                Text(
                    text = time,
                    modifier = Modifier.alignByBaseline(),
                    color = AppTheme.colors.onSurface.copy(alpha = if (reminder.isTurn) 1f else 0.5f),
                    fontSize = 22.sp,
                    lineHeight = 26.sp,
                )
                if (ampm != null) {
                    Text(
                        text = ampm,
                        modifier = Modifier.alignByBaseline(),
                        color = AppTheme.colors.onSurface.copy(alpha = if (reminder.isTurn) 1f else 0.6f),
                        fontSize = 16.sp,
                        lineHeight = 20.sp,
                    )
                }
                // Custom-interval reminders show their own detail text; every other type shows the
                // type's title computed for this reminder.
                val customDetail = if (reminder.type == AlarmType.CUSTOM_INTERVAL) {
                    reminder.customDetail
                } else reminder.type.getTitle(reminder, true)
                Text(
                    text = customDetail,
                    modifier = Modifier.alignByBaseline(),
                    color = AppTheme.colors.onSurface.copy(alpha = 0.7f),
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The switch only emits SwitchReminder; its displayed state comes from
            // reminder.isTurn, so it changes only when the caller passes back an updated reminder.
            AppSwitcher(reminder.isTurn) {
                onEvent(UiEvent.SwitchReminder(reminder = reminder))
            }
        }
        // isNotBlank hides the name for both empty and whitespace-only names.
        if (reminder.name.isNotBlank()) {
            Text(
                text = reminder.name,
                modifier = Modifier.padding(bottom = 4.dp),
                color = AppTheme.colors.onSurface.copy(alpha = 0.7f),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        // The whole next-occurrence block animates in or out as isTurn changes.
        AnimatedVisibility(visible = reminder.isTurn) {
            // Computed once per reminder: it asks for up to two upcoming dates that respect skip
            // conditions and formats the first one. first() requires that at least one date comes
            // back.
            val nextDate = remember(reminder) {
                reminder.getNextAlarmsWithSkipCondition(2).first().toFormat(DateTimeFormatApp.DD_MM_YY_HH_MM)
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HorizontalDivider(
                    modifier = Modifier
                        .padding(bottom = 4.dp),
                    color = Color.fromHex(reminder.color),
                )
                WillSkipInfo(
                    alarm = reminder,
                    hasBottomPadding = false,
                    textAlign = TextAlign.Start,
                    textColor = AppTheme.colors.onSurface.copy(alpha = 0.6f),
                )
                // The localized nextAndStill text is a format string filled with nextDate and
                // passed as the prefix of the remaining-time line.
                val nextAndStill = nextAndStill(locCon).format(nextDate)
                StillTimeInfo(
                    alarm = reminder,
                    textAlign = TextAlign.Start,
                    prefix = nextAndStill,
                    color = AppTheme.colors.onSurface.copy(alpha = 0.6f),
                    maxLines = 3,
                )
            }
        }
    }
}
