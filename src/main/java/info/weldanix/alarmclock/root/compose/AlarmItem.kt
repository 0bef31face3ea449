package info.weldanix.alarmclock.root.compose

import alarm.model.Alarm
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import extensions.getAppName
import extensions.getLocalizedValues
import info.weldanix.alarmclock.alarm.detail.AlarmDetailMenuItem
import java.time.DayOfWeek
import localization.locCon
import localization.singleAlarm
import ui.AppTheme
import ui.TextHelper
import ui.atoms.PopupMenu
import ui.design_system.AppDivider
import ui.design_system.AppSwitcher

/**
 * Displays information about a single alarm and allows interaction with it
 *
 * @param showMenu If [true], display the context menu to open
 * @param selectedId The item is highlighted when this equals the alarm id
 * @param alarm [Alarm]
 * @param onAlarmClick Callback on alarm click
 * @param onAlarmSwitchChange Callback when the alarm is enabled / disabled
 * @param onAlarmMenuItemClick Callback when a context menu item is clicked
 */
@Composable
internal fun AlarmItem(
    showMenu: Boolean = false,
    selectedId: String?,
    alarm: Alarm,
    onAlarmClick: (Alarm) -> Unit,
    onAlarmSwitchChange: ((Alarm) -> Unit)? = null,
    onAlarmMenuItemClick: (AlarmDetailMenuItem) -> Unit = {},
) {
    // Open state is local to this item and is lost when the item leaves composition.
    var isAlarmMenuOpened by remember { mutableStateOf(false) }
    val (time, am) = TextHelper.getNextAlarmTimeWithSeparateAmPm(alarm, AppTheme.appState.is24)
    // Keyed on the alarm as well as the callback, so a recomposition with a different alarm never
    // leaves a click lambda bound to the previous one.
    val onAlarmClickCallback = remember(onAlarmClick, alarm) { { onAlarmClick(alarm) } }

    /** Item of single alarm [AlarmItem]
     *  time row with optional switch
     *  optional label if filled
     *  days of week
     * */

    Column(modifier = Modifier
            .background(AppTheme.colors.surface, RoundedCornerShape(8.dp))
            .border(
                1.dp,
                AppTheme.colors.onBackground.copy(
                    alpha = if (selectedId == alarm.id) {
                        // An unselected item still draws the 1dp border, just fully transparent,
                        // so selecting it changes no size or layout.
                        1f
                    } else {
                        0f
                    }
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(8.dp)
            .clickable(onClick = onAlarmClickCallback)
    ) {
        // Time and switch enable
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            // ContextMenu
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The popup is still composed without the icon, but only the icon opens it, so
                // with showMenu false the menu never shows.
                if (showMenu) {
                    Icon(
                        Icons.Outlined.MoreVert,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(26.dp)
                            .clickable(
                                onClick = remember { { isAlarmMenuOpened = true } }
                            ),
                        tint = AppTheme.colors.onSurface
                    )
                }
                // Menu items
                val menuItems =
                    AlarmDetailMenuItem.getItems(alarm).minus(
                        setOf(AlarmDetailMenuItem.Skip, AlarmDetailMenuItem.UnSkip)
                    )
                // Skip and UnSkip are always removed from this list, whatever getItems returns for
                // the alarm. Dismissing the popup resets the local open flag.
                PopupMenu(
                    menuItems,
                    onAlarmMenuItemClick,
                    isAlarmMenuOpened,
                ) { isAlarmMenuOpened = false }
            }
            // Takes all remaining width, which pushes the optional switch to the end of the row.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Top
            ) {
                // Time and AM/PM use different font sizes (22sp and 18sp), so both align by
                // baseline to sit on one line.
                Text(
                    text = time,
                    modifier = Modifier.alignByBaseline(),
                    fontSize = 22.sp,
                    color = AppTheme.colors.onSurface.copy(
                        alpha = if (alarm.isTurn()) {
                            1f
                        } else {
                            .5f
                        }
                    ),
                )
                // AM/PM marker, if any
                am?.let {
                    Text(
                        text = am,
                        modifier = Modifier
                            .alignByBaseline()
                            .padding(start = 4.dp),
                        fontSize = 18.sp,
                        color = AppTheme.colors.onSurface.copy(
                            alpha = if (alarm.isTurn()) {
                                1f
                            } else {
                                .6f
                            }
                        ),
                        textAlign = TextAlign.Start,

                        )
                }
            }

            // Without a callback no switch is drawn, and the enabled state is shown only through
            // text alpha.
            if (onAlarmSwitchChange != null) {
                // Alarm active switch
                val onAlarmSwitchCallback = remember(onAlarmSwitchChange, alarm) {
                    { _: Boolean -> onAlarmSwitchChange(alarm) }
                }
                // The new checked value is ignored and only the alarm is passed on. The switch
                // follows alarm.isTurn(), so it changes only when the caller supplies an updated
                // alarm.
                AppSwitcher(
                    checked = alarm.isTurn(),
                    onCheckedChange = onAlarmSwitchCallback
                )
            }
        }
        // Optional label
        if (alarm.name.isNotEmpty()) {
            Text(
                text =  alarm.name,
                modifier = Modifier.padding(bottom = 4.dp),
                fontSize = 16.sp,
                color = AppTheme.colors.onSurface.copy(alpha = .7f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            AppDivider()
            Spacer(modifier = Modifier.padding(bottom = 3.dp ))
        }
        // Days of week, or the single alarm text when no days are set
        if (alarm.days.isEmpty()) {
            // An alarm with no days set is shown as a single alarm instead of a row of days.
            Text(
                text = singleAlarm(locCon),
                fontSize = 20.sp,
                color = AppTheme.colors.onSurface.copy(
                    alpha = if (!alarm.isTurn()) {
                        .4f
                    } else {
                        1f
                    }
                )
            )
        } else {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // All seven days are always drawn, and only the alarm's days are highlighted. The
                // order depends on whether the week starts on Monday.
                for (day: DayOfWeek in getLocalizedValues(DayOfWeek.values(), AppTheme.appState.firstDayIsMonday)) {
                    AlarmDayView(day.getAppName(), alarm.days.contains(day), alarm.isTurn())
                }
            }
        }
    }
}


/**
 * The RowScope receiver means this can only be called inside a Row.
 */
@Composable
fun RowScope.AlarmDayView(
    text: String,
    isSelected: Boolean,
    isTurn: Boolean
) {
    val modifier = Modifier.padding(horizontal = 2.dp)
    // Selected days dim to 0.5 when the alarm is off, while unselected days stay at 0.2 either
    // way.
    val textColor = if (isSelected) {
        AppTheme.colors.onSurface.copy(
            alpha = if (isTurn) {
                1f
            } else {
                .5f
            }
        )
    } else {
        AppTheme.colors.onSurface.copy(alpha = 0.2f)
    }
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = textColor,
            textAlign = TextAlign.Center
        )
    )
}
