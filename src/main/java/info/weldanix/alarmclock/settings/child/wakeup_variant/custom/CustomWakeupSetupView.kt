/*
 * Draws the setup screen for a custom wakeup layout as a column of regions (stop button, extend
 * button and time), in the order of `state.regions`. Each region sits in a rounded card with three
 * columns: a size control on the left, its content in the middle, and up/down arrows on the right.
 * A region's index in the list picks its `AppPosition`, which sets the card's vertical alignment
 * and which arrows appear. Taps become store intents through `component.onEvent`. The only local
 * state is each button's menu-open flag.
 */
package info.weldanix.alarmclock.settings.child.wakeup_variant.custom

import alarm.model.AppValue
import alarm.model.WakeupButtonAction
import alarm.model.WakeupRegion
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Remove
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.AppPosition
import domain.AppSize
import localization.Vocabulary
import localization.singleClickWakeupActionDescriptionExtend
import localization.longClickWakeupActionDescriptionExtend
import localization.sliderWakeupActionDescriptionExtend
import localization.nullWakeupActionDescriptionExtend
import localization.singleClickWakeupActionDescriptionStop
import localization.longClickWakeupActionDescriptionStop
import localization.sliderWakeupActionDescriptionStop
import localization.nullWakeupActionDescriptionStop
import ui.AppTheme
import ui.atoms.PopupMenu

/**
 * Spacers reuse this size when an icon is hidden, so the side columns keep the same width whether
 * or not their icons are shown.
 */
private val positionIconSize = 44.dp
/**
 * Inset applied inside the 44dp box before the background, so the drawn square is 44 − 2 × 8 =
 * 28dp.
 */
private val positionIconPadding = 8.dp

@Composable
fun CustomWakeupSetupView(component: CustomWakeupSetupComponent) {

    // Collecting the store's flow as state recomposes the whole screen on each new state.
    val state by component.state.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            state.regions.mapIndexed { index, region ->
                WakeUpControl(
                    state = state,
                    index = index,
                    region = region,
                    clickDirection = { appValue ->
                        component.onEvent(CustomWakeupSetupStore.Intent.ChangePosition(region, appValue))
                    },
                    clickOnProportion = { appValue ->
                        component.onEvent(CustomWakeupSetupStore.Intent.ChangeSize(region, appValue))
                    },
                    stopMenuHandler = { menuItem ->
                        component.onEvent(CustomWakeupSetupStore.Intent.HandleStopButtonMenuItem(menuItem))
                    },
                    extendMenuHandler = { menuItem ->
                        component.onEvent(CustomWakeupSetupStore.Intent.HandleExtendButtonMenuItem(menuItem))
                    }
                )

            }
        }

    }
}

/**
 * Picks the composable for a region and shares the column's height through weights. For example,
 * with both buttons Small, stop, extend and time each get weight 1, so each takes a third. With
 * only extend Big, extend gets weight 1 while stop and time get none, so extend fills the leftover
 * height. With both Big, no region gets a weight.
 */
@Composable
private fun ColumnScope.WakeUpControl(state: CustomWakeupSetupStore.State,
                                      index: Int,
                                      region: WakeupRegion,
                                      clickDirection: (AppValue) -> Unit,
                                      clickOnProportion: (AppValue) -> Unit,
                                      stopMenuHandler: (CustomStopButtonMenuItem) -> Unit,
                                      extendMenuHandler: (CustomExtendButtonMenuItem) -> Unit,) {
    when (region) {
        WakeupRegion.Stop -> {
            // Stop loses its weight only when the extend button is Big, leaving the Big extend
            // card to take the free height.
            CustomWakeupStopButton(
                action = state.stopAction,
                weight = if (state.extendButtonSize == AppSize.Big) null else 1f,
                buttonSize = state.stopButtonSize,
                position = AppPosition.entries[index],
                selectedCustomStopButtonMenuItem = state.customStopButtonMenuItem,
                clickDirection = clickDirection,
                clickOnProportion = clickOnProportion,
                menuHandler = stopMenuHandler
            )
        }

        WakeupRegion.Extent -> {
            // `HAS_SNOOZE_DURATION_SETUP` is added to the selected items when
            // `extendHasSetupSlider` is true. This reflects a state flag alongside the user-chosen
            // menu items.
            CustomWakeupExtentButton(
                action = state.extendAction,
                weight = if (state.stopButtonSize == AppSize.Big) null else 1f,
                buttonSize = state.extendButtonSize,
                position = AppPosition.entries[index],
                clickDirection = clickDirection,
                clickOnProportion = clickOnProportion,
                selectedMenuItems = state.customExtendButtonMenuItems + if (state.extendHasSetupSlider) listOf(
                    CustomExtendButtonMenuItem.HAS_SNOOZE_DURATION_SETUP
                ) else emptyList(),
                menuHandler = extendMenuHandler
            )
        }

        WakeupRegion.Time -> {
            // Time gets a share of the height only when neither button is Big; otherwise it wraps
            // its content.
            CustomWakeupTime(
                weight = if (state.extendButtonSize == AppSize.Small && state.stopButtonSize == AppSize.Small) 1f else null,
                position = AppPosition.entries[index],
                clickDirection = clickDirection
            )
        }
    }
}

@Composable
fun ColumnScope.CustomWakeupTime(
    weight: Float?,
    position: AppPosition,
    clickDirection: (AppValue) -> Unit,
) {
    // The time region shows a sample time and has no size controls. Size is null, so the
    // proportion callback is never reached.
    CustomWakeupButtonContainer(
        weight = weight,
        position = position,
        size = null,
        clickDirection = clickDirection,
        clickOnProportion = {},
    ) { CustomWakeupSetupTimeText() }
}

/**
 * Mirrors the stop button, but the extend button can have several selected menu items. If
 * `IS_SLIDER` is among them, size becomes null, which hides both the + and − controls.
 */
@Composable
fun ColumnScope.CustomWakeupExtentButton(
    action: WakeupButtonAction?,
    weight: Float?,
    buttonSize: AppSize,
    position: AppPosition,
    selectedMenuItems: List<CustomExtendButtonMenuItem>,
    clickDirection: (AppValue) -> Unit,
    clickOnProportion: (AppValue) -> Unit,
    menuHandler: (CustomExtendButtonMenuItem) -> Unit,
) {
    // Remembered per button instance. Tapping the label sets it to true; in this code only
    // `onDismissRequest` sets it back to false.
    var showMenu by remember { mutableStateOf(false) }
    val localization = Vocabulary.localization
    CustomWakeupButtonContainer(
        weight = weight,
        position = position,
        size = if (selectedMenuItems.contains(CustomExtendButtonMenuItem.IS_SLIDER)) null else buttonSize,
        clickDirection = clickDirection,
        clickOnProportion = clickOnProportion
    ) {
        // The label text comes from the action; a null action (none chosen) has its own extend
        // description.
        Text(
            text = when (action) {
                null -> nullWakeupActionDescriptionExtend(localization)
                WakeupButtonAction.SingleClick -> singleClickWakeupActionDescriptionExtend(localization)
                WakeupButtonAction.LongClick -> longClickWakeupActionDescriptionExtend(localization)
                WakeupButtonAction.Slider -> sliderWakeupActionDescriptionExtend(localization)
            },
            modifier = Modifier.clickable {
                showMenu = true
            },
            color = AppTheme.colors.onSurface,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        PopupMenu(
            items = CustomExtendButtonMenuItem.entries.filter {
                it != CustomExtendButtonMenuItem.HAS_SNOOZE_DURATION_SETUP
            },
            onItemClick = menuHandler,
            expanded = showMenu,
            selectedMenuItems = selectedMenuItems,
            onDismissRequest = {
                showMenu = false
            }
        )

    }
}

/**
 * The stop button holds exactly one selected menu item. Choosing `IS_SLIDER` passes a null size,
 * which replaces both size controls with spacers.
 */
@Composable
fun ColumnScope.CustomWakeupStopButton(
    action: WakeupButtonAction?,
    weight: Float?,
    buttonSize: AppSize,
    position: AppPosition,
    selectedCustomStopButtonMenuItem: CustomStopButtonMenuItem,
    clickDirection: (AppValue) -> Unit,
    clickOnProportion: (AppValue) -> Unit,
    menuHandler: (CustomStopButtonMenuItem) -> Unit
) {

    var showMenu by remember { mutableStateOf(false) }
    val localization = Vocabulary.localization

    CustomWakeupButtonContainer(
        weight = weight,
        position = position,
        size = if (selectedCustomStopButtonMenuItem == CustomStopButtonMenuItem.IS_SLIDER) null else buttonSize,
        clickDirection = clickDirection,
        clickOnProportion = clickOnProportion
    ) {
        Text(
            text = when (action) {
                null -> nullWakeupActionDescriptionStop(localization)
                WakeupButtonAction.SingleClick -> singleClickWakeupActionDescriptionStop(localization)
                WakeupButtonAction.LongClick -> longClickWakeupActionDescriptionStop(localization)
                WakeupButtonAction.Slider -> sliderWakeupActionDescriptionStop(localization)
            },
            modifier = Modifier.clickable {
                showMenu = true
            },
            color = AppTheme.colors.onSurface,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // Every stop entry is offered. The single selection is wrapped in a one-item list to fit
        // the menu's list parameter.
        PopupMenu(
            items = CustomStopButtonMenuItem.entries,
            onItemClick = menuHandler,
            expanded = showMenu,
            selectedMenuItems = listOf(selectedCustomStopButtonMenuItem),
            onDismissRequest = {
                showMenu = false
            }
        )

    }
}


/**
 * Wraps region content in a card. The outer column takes `weight` when it is given, and `position`
 * places the card at the top, centre or bottom of that share.
 */
@Composable
fun ColumnScope.CustomWakeupButtonContainer(
    weight: Float?,
    position: AppPosition,
    size: AppSize?,
    clickDirection: (AppValue) -> Unit,
    clickOnProportion: (AppValue) -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = if (weight != null)
            Modifier.weight(weight)
        else
            Modifier,
        verticalArrangement = when (position) {
            AppPosition.Top -> Arrangement.Top
            AppPosition.Middle -> Arrangement.Center
            AppPosition.Bottom -> Arrangement.Bottom
        },
        horizontalAlignment = Alignment.Start,
    ) {
        // A translucent surface (alpha 0.6) with a thin outline, both sharing the 16dp corner
        // shape so the border follows the background.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .background(
                    color = AppTheme.colors.surface.copy(alpha = .6f),
                    shape = RoundedCornerShape(16.dp)
                )
                .border(
                    border = BorderStroke(0.2.dp, AppTheme.colors.onSurface),
                    shape = RoundedCornerShape(16.dp)
                )
                .then(
                    if (size == AppSize.Small || size == null) {
                        Modifier
                    } else {
                        // Only a Big card gets weight 1 inside its own column, so it stretches to
                        // the full height of its share. Small and size-less cards wrap their
                        // content.
                        Modifier.weight(1f)
                    }
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomContentWrapper(
                size = size,
                position = position,
                clickOnProportion = clickOnProportion,
                clickDirection = clickDirection,
                content = content
            )
        }
    }

}

/**
 * A region at Top gets no up arrow. The same-sized spacer keeps the arrow column's layout
 * unchanged.
 */
@Composable
private fun TopArrow(
    position: AppPosition,
    onClick: () -> Unit
) {
    when (position) {
        AppPosition.Top -> Spacer(
            modifier = Modifier
                .size(positionIconSize)
        )

        // The forward arrow is rotated by 270 degrees to act as the up arrow; its tap reaches
        // `clickDirection(AppValue.Plus)`.
        AppPosition.Middle, AppPosition.Bottom -> PositionIcon(
            vector = Icons.AutoMirrored.Rounded.ArrowForward,
            onClick = onClick,
            modifier = Modifier
                .rotate(270f)
        )
    }
}

@Composable
private fun BottomArrow(
    position: AppPosition,
    onClick: () -> Unit
) {
    // Middle and Top both get the down arrow, rotated by 90 degrees; its tap sends
    // `AppValue.Minus`.
    when (position) {
        AppPosition.Top, AppPosition.Middle -> PositionIcon(
            vector = Icons.AutoMirrored.Rounded.ArrowForward,
            onClick = onClick,
            modifier = Modifier
                .rotate(90f)
        )

        // Bottom is the last position, so the down arrow gives way to a spacer.
        AppPosition.Bottom -> Spacer(
            modifier = Modifier
                .size(positionIconSize)
        )
    }
}

/**
 * Lays out three row children: size controls, then content, then direction arrows.
 */
@Composable
private fun RowScope.CustomContentWrapper(
    size: AppSize?,
    position: AppPosition,
    clickOnProportion: (AppValue) -> Unit,
    clickDirection: (AppValue) -> Unit,
    content: @Composable () -> Unit
) {
    Column {
        // At most one size icon shows. Small shows + (grow) over a spacer, Big shows a spacer over
        // − (shrink), and null shows two spacers. So a button can only step between the two sizes.
        if (size == AppSize.Big || size == null) {
            Spacer(
                modifier = Modifier
                    .size(positionIconSize)
            )
        } else {
            PositionIcon(
                vector = Icons.Rounded.Add,
                onClick = {
                    clickOnProportion(AppValue.Plus)
                }
            )
        }

        if (size == AppSize.Small || size == null) {
            Spacer(
                modifier = Modifier
                    .size(positionIconSize)
            )
        } else {
            PositionIcon(
                vector = Icons.Rounded.Remove,
                onClick = {
                    clickOnProportion(AppValue.Minus)
                }
            )
        }
    }

    // Weight 1 gives the content all the width left between the two fixed 44dp side columns.
    Column(
        modifier = Modifier.weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }

    // The up arrow sends Plus and the down arrow sends Minus. `TopArrow` and `BottomArrow` decide
    // from the position whether each arrow is shown.
    Column {
        TopArrow(
            position = position,
            onClick = {
                clickDirection(AppValue.Plus)
            }
        )

        BottomArrow(
            position = position,
            onClick = {
                clickDirection(AppValue.Minus)
            }
        )
    }
}

/**
 * Colours are inverted against the card: an `onSurface` square with a `surface`-tinted glyph. The
 * null content description leaves the icon without a spoken label.
 */
@Composable
private fun PositionIcon(
    vector: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Icon(
        imageVector = vector,
        contentDescription = null,
        modifier = modifier
            .size(positionIconSize)
            .padding(positionIconPadding)
            .background(
                color = AppTheme.colors.onSurface,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                // `clickable` comes after `padding`, so taps register only inside the 28dp square.
                onClick()
            },
        tint = AppTheme.colors.surface
    )
}
