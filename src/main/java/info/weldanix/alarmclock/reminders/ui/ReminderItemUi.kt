/*
 * Renders one reminder as a card in a list. The card has a row with a menu icon, the next alarm
 * time with an optional AM/PM suffix, the repeat description and an on/off switch, and below that
 * the reminder's name. The only state it holds is whether the popup menu is open. Each user action
 * becomes a RemindersContract.UiEvent carrying the reminder and is passed to onEvent, so the
 * caller decides what a tap, a menu choice or a toggle does.
 */
package info.weldanix.alarmclock.reminders.ui

import alarm.model.Alarm
import alarm.model.AlarmType
import alarm.model.customDetail
import alarm.model.getTitle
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
import info.weldanix.alarmclock.reminders.ReminderMenuItem
import info.weldanix.alarmclock.reminders.RemindersContract
import localization.locCon
import localization.noName
import ui.AppTheme
import ui.TextHelper
import ui.atoms.PopupMenu
import ui.design_system.AppSwitcher

@Composable
fun ReminderItemUi(
    reminder: Alarm,
    onEvent: (RemindersContract.UiEvent) -> Unit
) {
    // Kept across recompositions; the icon's click sets it to true, and only the popup's
    // onDismissRequest sets it back to false.
    var showMenu by remember {
        mutableStateOf(false)
    }
    // The time comes back split into the digits and a suffix so the suffix can be drawn smaller;
    // the suffix can be null, and it is then skipped.
    val (time, ampmText) = TextHelper.getNextAlarmTimeWithSeparateAmPm(reminder, AppTheme.appState.is24)

    // The hex parse is cached with the reminder as key, so it runs again only when an unequal
    // Alarm is passed in.
    val lightColor = remember(reminder) {
        Color.fromHexForOtherModule(reminder.color)
    }

    val reminderColor = lightColor

    // Background and border come before padding, so they span the whole card with the 8.dp gap
    // inside the border. Clickable comes after padding, so taps on that outer gap do not send
    // ClickOnReminder. The border gradient fades from the full colour on the left to 0.1 alpha on
    // the right.
    Column(
        modifier =
            Modifier
                .background(
                    color = AppTheme.colors.surface,
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = 1.dp,
                    brush =
                        Brush.horizontalGradient(
                            listOf(
                                reminderColor,
                                reminderColor.copy(alpha = 0.6f),
                                reminderColor.copy(alpha = 0.1f)
                            )
                        ),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(8.dp)
                .clickable {
                    onEvent(RemindersContract.UiEvent.ClickOnReminder(reminder))
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The middle Row takes weight(1f), so the menu icon and the switch keep their size and
        // long type text wraps instead of pushing the switch off the card.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Menu
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The icon has its own clickable, which takes the tap, so tapping it opens the
                // menu and does not also send ClickOnReminder.
                Icon(
                    imageVector = Icons.Outlined.MoreVert,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(end = 8.dp)
                            .size(26.dp)
                            .clickable { showMenu = true },
                    tint = AppTheme.colors.onSurface,
                )

                // The item list is rebuilt from the reminder on each recomposition, and the chosen
                // item is sent together with the reminder.
                PopupMenu(
                    ReminderMenuItem.getItems(reminder),
                    { item ->
                        onEvent(RemindersContract.UiEvent.OnMenuItemClick(reminder, item))
                    },
                    showMenu,
                    onDismissRequest = { showMenu = false }
                )
            }

            // time and type
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Although the Row aligns to Top, alignByBaseline puts the 22sp time, 18sp suffix
                // and 16sp detail on one baseline. A switched-off reminder dims the time to 0.5
                // alpha and the suffix to 0.6.
                Text(
                    time,
                    modifier = Modifier.alignByBaseline(),
                    color = AppTheme.colors.onSurface.copy(if (reminder.isTurn) 1f else 0.5f),
                    fontSize = 22.sp,
                )

                if (ampmText != null) {
                    Text(
                        ampmText,
                        modifier = Modifier.alignByBaseline(),
                        color = AppTheme.colors.onSurface.copy(if (reminder.isTurn) 1f else 0.6f),
                        fontSize = 18.sp,
                        textAlign = TextAlign.Start
                    )
                }

                // Custom-interval reminders show their own detail text, and every other type shows
                // its type title.
                val typeDetail =
                    if (reminder.type == AlarmType.CUSTOM_INTERVAL) {
                        reminder.customDetail
                    } else {
                        reminder.type.getTitle(reminder, true)
                    }
                Text(
                    typeDetail,
                    modifier = Modifier.alignByBaseline(),
                    color = AppTheme.colors.onSurface.copy( 0.7f),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }

            // switcher
            AppSwitcher(reminder.isTurn, onCheckedChange = {
                onEvent(RemindersContract.UiEvent.SwitchReminder(reminder))
            })
        }

        // Only an empty name is replaced with the localized placeholder; a name made only of
        // spaces is shown as it is.
        val nameOrNoName = reminder.name.ifEmpty {
            noName(locCon)
        }

        // Reminder Name
        Text(
            nameOrNoName,
            modifier = Modifier.padding(bottom = 4.dp),
            color = AppTheme.colors.onSurface.copy( 0.7f),
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
