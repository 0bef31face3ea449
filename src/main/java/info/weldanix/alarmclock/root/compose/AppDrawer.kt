/*
 * Builds a 300dp-wide side drawer for the alarm list from a RootStore State. It sends every user
 * action back through one onEvent callback and never changes that state itself. AppDrawer stacks a
 * header, a body and a footer in a column. The body is either the alarm list or an empty
 * placeholder; both are ColumnScope extensions so they can use weight(1f) to take the height left
 * between header and footer. The header keeps two local booleans that open and close its sort and
 * actions popups, while the selected sort item is read from state. Both the empty placeholder and
 * the footer send NewAlarm.
 */
package info.weldanix.alarmclock.root.compose

import alarm.model.AlarmsActionItem
import alarm.model.AlarmsSortingItem
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AlarmAdd
import androidx.compose.material.icons.outlined.FilterList
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.rounded.AlarmAdd as AlarmAddRounded
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import info.weldanix.alarmclock.root.RootStore.State
import info.weldanix.alarmclock.root.RootStore.UiEvent
import info.weldanix.alarmclock.root.RootStore.UiEvent.AlarmsActionsClicked
import info.weldanix.alarmclock.root.RootStore.UiEvent.AlarmsSortingChanged
import info.weldanix.alarmclock.root.RootStore.UiEvent.ClickOnAlarm
import info.weldanix.alarmclock.root.RootStore.UiEvent.ClickOnMenuItem
import info.weldanix.alarmclock.root.RootStore.UiEvent.NewAlarm
import info.weldanix.alarmclock.root.RootStore.UiEvent.OpenSettings
import info.weldanix.alarmclock.root.RootStore.UiEvent.SwitchAlarm

import localization.Vocabulary
import localization.dontFoundAnyAlarms
import localization.locCon
import localization.newAlarm

import ui.AppTheme
import ui.atoms.PopupMenu
import ui.design_system.AppDivider

@Composable
fun AppDrawer(
    state: State,
    onEvent: (UiEvent) -> Unit
) = Column(
    modifier = Modifier
        .width(300.dp)
        .background(AppTheme.colors.background),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Column {
        DrawerHeader(state, onEvent)
    }

    when {
        // With no alarms, the whole middle area becomes a tap target that sends the same NewAlarm
        // event as the footer, so either path starts alarm creation.
        state.alarms.isEmpty() -> EmptyAlarms { onEvent(NewAlarm) }
        else -> ListAlarms(state, onEvent)
    }

    // Placed after the weighted body, so the footer sits below whatever height the list or
    // placeholder takes.
    DrawerFooter { onEvent(NewAlarm) }
}

@Composable
fun ColumnScope.ListAlarms(
    state: State,
    onEvent: (UiEvent) -> Unit,
) {
    // weight(1f) bounds the lazy list to the remaining column height, so a long list scrolls
    // inside it and never pushes the footer out of view.
    LazyColumn(
        modifier = Modifier.weight(1f),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // With key = null the lazy list identifies rows by position. After a sort change, any
        // remembered per-row state stays with the index, not with the alarm.
        items(
            items = state.alarms,
            key = null
        ) { alarmRootItems ->
            AlarmItem(
                showMenu = true,
                selectedId = state.lastOpenedAlarmId,
                alarm = alarmRootItems,
                onAlarmClick = { id -> onEvent(ClickOnAlarm(id)) },
                onAlarmSwitchChange = { clockRoot -> onEvent(SwitchAlarm(clockRoot)) },
                onAlarmMenuItemClick = { item -> onEvent(ClickOnMenuItem(alarmRootItems, item)) }
            )
        }
    }
}

/**
 * The tap target is the whole weighted Box, not just the icon and text, so a tap anywhere in the
 * empty area triggers onClick.
 */
@Composable
fun ColumnScope.EmptyAlarms(onClick: () -> Unit) = Box(
    modifier = Modifier
        .weight(1f)
        .clickable(onClick = onClick),
    contentAlignment = Alignment.Center
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is tinted at 0.8 alpha and the message below at 0.65, so the text reads as
        // secondary to the icon.
        Image(
            imageVector = Icons.Rounded.AlarmAddRounded,
            contentDescription = "add alarm",
            modifier = Modifier
                .size(80.dp)
                .padding(bottom = 8.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.onSurface.copy(alpha = 0.8f)),
        )

        Text(
            text = locCon.dontFoundAnyAlarms(),
            color = AppTheme.colors.onSurface.copy(alpha = 0.65f),
            fontSize = 22.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun DrawerHeader(
    state: State,
    onEvent: (UiEvent) -> Unit
) {
    // These flags live only in this composable via remember. They survive recomposition but are
    // not part of State, so the store never sees whether a menu is open.
    val sortMenuState = remember { mutableStateOf(value = false) }
    val actionsMenuState = remember { mutableStateOf(value = false) }
    val dividerColor = AppTheme.colors.onSurface.copy(alpha = 0.8f)

    // height(IntrinsicSize.Min) gives the row the height of its tallest child, the 36dp icons. The
    // VerticalDividers then fill exactly that height instead of an unbounded one.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { }
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // open settings
        Image(
            imageVector = Icons.Outlined.Settings,
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .clickable { onEvent(OpenSettings) },
            colorFilter = ColorFilter.tint(dividerColor)
        )

        // All icons and dividers share dividerColor, which is onSurface at 0.8 alpha.
        VerticalDivider(color = dividerColor)

        // open sort menu
        Box(
            modifier = Modifier.clickable { sortMenuState.value = true },
            contentAlignment = Alignment.BottomEnd
        ) {
            Image(
                imageVector = Icons.Outlined.FilterList,
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                colorFilter = ColorFilter.tint(dividerColor)
            )

            // The trailing lambda is the dismiss handler and resets the flag to false.
            // selectedMenuItems is a one-element list holding the current state.alarmsSortingItem,
            // so exactly one sorting entry is passed as selected.
            PopupMenu(
                items = AlarmsSortingItem.entries,
                onItemClick = { onEvent(AlarmsSortingChanged(it)) },
                expanded = sortMenuState.value,
                selectedMenuItems = listOf(state.alarmsSortingItem)
            ) { sortMenuState.value = false }
        }

        VerticalDivider(color = dividerColor)

        // open actions menu
        Box(
            modifier = Modifier.clickable { actionsMenuState.value = true },
            contentAlignment = Alignment.BottomCenter
        ) {
            Image(
                imageVector = Icons.Outlined.MoreVert,
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                colorFilter = ColorFilter.tint(dividerColor)
            )

            // Unlike the sort menu, no selectedMenuItems are passed here, because the actions are
            // one-off commands rather than a persistent choice.
            PopupMenu(
                items = AlarmsActionItem.entries,
                onItemClick = { onEvent(AlarmsActionsClicked(it)) },
                expanded = actionsMenuState.value
            ) { actionsMenuState.value = false }
        }
    }

    // Drawn outside the padded Row, so the divider spans the full header width below the icons.
    HorizontalDivider(color = dividerColor)
}

@Composable
fun DrawerFooter(clickListener: () -> Unit) {
    // The footer text is taken from Vocabulary.localization, while EmptyAlarms uses locCon.
    val localization = Vocabulary.localization

    // The clickable sits on the whole 56dp Column, so the top divider is part of the tap area
    // along with the row.
    Column(
        modifier = Modifier
            .height(56.dp)
            .clickable { clickListener() }
    ) {
        AppDivider()

        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the label take all free width, which pushes the add icon to the end
            // of the row.
            Text(
                text = localization.newAlarm(),
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.onSurface.copy(alpha = 0.9f),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )

            Image(
                imageVector = Icons.Outlined.AlarmAdd,
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp),
                colorFilter = ColorFilter.tint(AppTheme.colors.onSurface.copy(alpha = 0.9f)),
            )
        }
    }
}
