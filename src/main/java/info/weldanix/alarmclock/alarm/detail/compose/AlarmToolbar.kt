/*
 * Draws the alarm detail screen's top toolbar, bottom bar, a shared icon button and the alarm name
 * label. Both bars collect the component's state and recompose when it changes. User actions go
 * back to the component as AlarmDetailContract.UiEvent values through onEvent. The only local
 * state is the menu's open flag. The bars are BoxScope extensions, so they must be called inside a
 * Box, where they pin themselves to its top and bottom edges. ToolbarIcon's trailing content slot
 * anchors the popup menu to the expand icon.
 */
package info.weldanix.alarmclock.alarm.detail.compose

import alarm.model.Alarm
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valentinilk.shimmer.shimmer
import extensions.applyIf
import extensions.noRippleClickable
import info.weldanix.alarmclock.alarm.detail.AlarmDetailComponent
import info.weldanix.alarmclock.alarm.detail.AlarmDetailContract
import info.weldanix.alarmclock.alarm.detail.AlarmDetailMenuItem
import ui.AppTheme
import ui.atoms.PopupMenu

@Composable
internal fun BoxScope.AlarmDetailToolbar(
    component: AlarmDetailComponent,
) {
    // Each new model from component.state causes recomposition, so the calendar shimmer and the
    // menu icon track the current state.
    val model by component.state.collectAsState()

    // align is only available because this is a BoxScope extension, and it pins the column to the
    // top center of the caller's Box.
    Column(
        modifier = Modifier
            .align(Alignment.TopCenter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ToolbarIcon(
                imageVector = Icons.Rounded.Add,
                contentDescription = "add alarm",
                clickListener = {
                    component.onEvent(AlarmDetailContract.UiEvent.ClickOnAddAlarm)
                },
            )
            ToolbarIcon(
                imageVector = Icons.Filled.CalendarMonth,
                contentDescription = "calendar",
                modifier = Modifier.applyIf(model.calendarWasClicked == false) {
                    this.shimmer()
                },
                padding = 8.dp,
                clickListener = {
                    component.onEvent(AlarmDetailContract.UiEvent.ClickOnCalendar)
                },
            )
            // The weighted spacer takes all leftover row width, which pushes the menu icon to the
            // right edge.
            Spacer(Modifier.weight(1f))

            // The menu exists only while an alarm is loaded, and its items come from
            // AlarmDetailMenuItem.getItems for that alarm.
            model.alarm?.let { alarm ->
                var showMenu by remember { mutableStateOf(false) }
                // Animates between 0 and 180 degrees as showMenu flips, so the chevron turns over
                // while the menu is open and eases back after it closes.
                val rotation by animateFloatAsState(
                    targetValue = if (showMenu) 180f else 0f,
                    label = "rotation",
                )
                ToolbarIcon(
                    imageVector = Icons.Rounded.ExpandMore,
                    contentDescription = "menu",
                    modifier = Modifier.rotate(rotation),
                    clickListener = {
                        showMenu = true
                    },
                ) {
                    // Passed as ToolbarIcon's content, the menu shares that icon's Box and its
                    // TopEnd alignment.
                    PopupMenu(
                        items = AlarmDetailMenuItem.getItems(alarm),
                        onItemClick = {
                            component.onEvent(AlarmDetailContract.UiEvent.HandleMenuItem(it))
                        },
                        expanded = showMenu,
                    ) {
                        // Clearing showMenu closes the menu through expanded and also starts the
                        // chevron's rotation back to 0.
                        showMenu = false
                    }
                }
            }
        }
    }
}

@Composable
internal fun BoxScope.AlarmDetailBottomBar(
    component: AlarmDetailComponent,
) {
    val model by component.state.collectAsState()

    // fillMaxWidth plus BottomCenter stretches the bar along the bottom of the caller's Box.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Children draw in order, so the drawer icon sits on top of the 150.dp quarter-circle
        // background in the bottom-left corner.
        Box(contentAlignment = Alignment.BottomStart) {
            QuarterCircleBackgroundLeft(150.dp)
            Image(
                imageVector = Icons.Rounded.Menu,
                contentDescription = null,
                modifier = Modifier
                    .noRippleClickable {
                        component.onEvent(AlarmDetailContract.UiEvent.ClickOnDrawer)
                    }
                    .padding(8.dp)
                    .size(46.dp),
                colorFilter = ColorFilter.tint(
                    AppTheme.colors.onBackground.copy(
                        alpha = AppTheme.colors.opacityHigh,
                    ),
                ),
            )
        }

        Spacer(Modifier.weight(1f))

        // The settings button and its background appear only when an alarm is loaded. Without one,
        // the drawer icon is the only button left on the bar.
        if (model.alarm != null) {
            Box(contentAlignment = Alignment.BottomEnd) {
                QuarterCircleBackgroundRight(150.dp)
                Image(
                    imageVector = Icons.Rounded.Tune,
                    contentDescription = null,
                    modifier = Modifier
                        .noRippleClickable {
                            component.onEvent(AlarmDetailContract.UiEvent.ShowAlarmSettings)
                        }
                        .padding(8.dp)
                        .size(44.dp)
                        .rotate(90f),
                    colorFilter = ColorFilter.tint(
                        AppTheme.colors.onBackground.copy(
                            alpha = AppTheme.colors.opacityHigh,
                        ),
                    ),
                )
            }
        }
    }
}

@Composable
internal fun ToolbarIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: Dp = 56.dp,
    padding: Dp = 0.dp,
    clickListener: () -> Unit,
    content: (@Composable () -> Unit)? = null,
) {
    // The caller's modifier is not used here, so a shimmer or rotation from the caller affects
    // only the icon, never the rounded translucent background.
    Box(
        modifier = Modifier
            .padding(8.dp)
            .background(
                color = AppTheme.colors.surface.copy(
                    alpha = AppTheme.colors.opacityMedium,
                ),
                shape = RoundedCornerShape(8.dp),
            ),
        contentAlignment = Alignment.TopEnd,
    ) {
        val filter = ColorFilter.tint(
            color = AppTheme.colors.onSurface,
        )
        // Order matters: size comes before padding, so padding shrinks the glyph inside a fixed
        // box. For example, 56.dp with 8.dp padding leaves 40.dp. The click modifier follows
        // padding, so it attaches to that inner area.
        Image(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = modifier
                .size(size)
                .padding(padding)
                .noRippleClickable { clickListener() },
            colorFilter = filter,
        )

        // Drawn after the Image, so optional content sits on top of it in the top-end corner.
        content?.invoke()
    }
}

@Composable
internal fun DescriptionOfAlarm(
    alarm: Alarm?,
    clickListener: () -> Unit,
) {
    // A null alarm yields a null name, so the label hides both for a missing alarm and for an
    // empty name. A blank name such as a single space still shows.
    AnimatedVisibility(alarm?.name.isNullOrEmpty().not()) {
        // Vertical padding comes before fillMaxWidth and horizontal padding after it, so the
        // clickable area is the full width minus 8.dp on each side.
        Box(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .noRippleClickable {
                    clickListener()
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = alarm?.name.orEmpty(),
                color = AppTheme.colors.onSurface,
                fontSize = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
            )
        }
    }
}
