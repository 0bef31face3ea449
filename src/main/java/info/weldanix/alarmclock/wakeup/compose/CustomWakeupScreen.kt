/*
 * Draws the custom wakeup screen as a full-height column of regions. Each region is drawn as a
 * stop button, an extend (snooze) button or a time readout. CustomWakeupScreen collects the live
 * wakeup state and the custom setup state, then hands each region and its index to WakeUpControl.
 * WakeUpControl picks the widget, its weight and its vertical position from the configured button
 * sizes. Taps, long presses and slider progress travel back up as lambdas that wrap the region
 * into WakeupStore intents for component.onEvent. The button widgets share
 * CustomWakeupButtonContainer for layout, styling and click handling.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package info.weldanix.alarmclock.wakeup.compose

import alarm.model.WakeupButtonAction
import alarm.model.WakeupRegion
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AlarmOff
import androidx.compose.material.icons.rounded.Update
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.TimeUnitsContainer
import domain.AppPosition
import domain.AppSize
import extensions.addZero
import info.weldanix.alarmclock.settings.child.wakeup_variant.custom.CustomExtendButtonMenuItem
import info.weldanix.alarmclock.settings.child.wakeup_variant.custom.CustomWakeupSetupStore
import info.weldanix.alarmclock.wakeup.WakeupComponent
import info.weldanix.alarmclock.wakeup.WakeupStore
import localization.Vocabulary
import localization.stopAlarm
import ui.AppTheme

@Composable
fun CustomWakeupScreen(component: WakeupComponent) {
    // Both flows are read with collectAsState, so any new state from the component recomposes the
    // whole screen.
    val wakeupState by component.wakeupState.collectAsState()
    val customWakeupState by component.customVariantState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index becomes the region's position through AppPosition.values()[i], which has three
        // entries (Top, Middle, Bottom): index 0 is Top and index 2 is Bottom. A list with more
        // than three regions would go out of bounds there.
        customWakeupState.regions.forEachIndexed { index, region ->
            WakeUpControl(
                state = customWakeupState,
                wakeupState = wakeupState,
                i = index,
                region = region,
                onActionListener = {
                    component.onEvent(
                        WakeupStore.Intent.HandleAction(
                            region,
                            it
                        )
                    )
                },
                onSliderAction = { snooze, autoSnoozeSettings ->
                    component.onEvent(
                        WakeupStore.Intent.HandleSliderAction(
                            region,
                            snooze,
                            autoSnoozeSettings
                        )
                    )
                }
            )
        }
    }
}

/**
 * Computes each widget's weight from the two button sizes. With stop Big and extend Small, the
 * stop gets weight 1f, the extend gets null because the stop is Big, and the time gets null
 * because the stop is not Small. The Big button then takes no share of the parent's height while
 * the other weighted regions do.
 */
@Composable
fun ColumnScope.WakeUpControl(
    state: CustomWakeupSetupStore.State,
    wakeupState: WakeupStore.State,
    i: Int,
    region: WakeupRegion,
    onActionListener: (WakeupButtonAction) -> Unit,
    onSliderAction: (Float, TimeUnitsContainer) -> Unit
) {
    when (region) {
        WakeupRegion.Stop -> {
            // A null stopAction is treated as SingleClick, so an unset configuration still yields
            // a tappable button.
            CustomWakeupStopButton(
                action = state.stopAction ?: WakeupButtonAction.SingleClick,
                weight = if (state.extendButtonSize != AppSize.Big) 1f else null,
                buttonSize = state.stopButtonSize,
                position = AppPosition.values()[i],
                onActionListener = onActionListener,
                onSliderAction = onSliderAction
            )
        }
        WakeupRegion.Extent -> {
            // The HAS_SNOOZE_DURATION_SETUP item is added to the menu items only when
            // extendHasSetupSlider is true. It is not stored among customExtendButtonMenuItems.
            CustomWakeupExtentButton(
                state = wakeupState,
                action = state.extendAction ?: WakeupButtonAction.SingleClick,
                weight = if (state.stopButtonSize != AppSize.Big) 1f else null,
                buttonSize = state.extendButtonSize,
                position = AppPosition.values()[i],
                selectedMenuItems = state.customExtendButtonMenuItems + if (state.extendHasSetupSlider) listOf(
                    CustomExtendButtonMenuItem.HAS_SNOOZE_DURATION_SETUP
                ) else emptyList(),
                onActionListener = onActionListener,
                onSliderAction = onSliderAction
            )
        }
        WakeupRegion.Time -> {
            // The time region is weighted only when both buttons are Small, so it takes up the
            // height that neither button claims.
            CustomWakeupTime(
                weight = if (state.extendButtonSize == AppSize.Small && state.stopButtonSize == AppSize.Small) 1f else null,
                position = AppPosition.values()[i],
                message = wakeupState.message
            )
        }
    }
}

@Composable
fun ColumnScope.CustomWakeupTime(
    weight: Float?,
    position: AppPosition,
    message: String
) {
    // Passing size null keeps the container's row at content height, and the default empty click
    // lambdas make the time readout ignore gestures.
    return CustomWakeupButtonContainer(
        weight = weight,
        position = position,
        size = null,
        content = {
            WakeupTime(message, false)
        }
    )
}

@Composable
fun ColumnScope.CustomWakeupExtentButton(
    state: WakeupStore.State,
    action: WakeupButtonAction,
    weight: Float?,
    buttonSize: AppSize,
    position: AppPosition,
    selectedMenuItems: List<CustomExtendButtonMenuItem>,
    onActionListener: (WakeupButtonAction) -> Unit,
    onSliderAction: (Float, TimeUnitsContainer) -> Unit
) {
    when (action) {
        // Both click-style actions build the same button. It reports SingleClick on a tap and
        // LongClick on a long press, whichever of the two was configured.
        WakeupButtonAction.SingleClick, WakeupButtonAction.LongClick -> {
            // A slider-capable extend button does not stretch to its configured size
            val sizeNullable = if (selectedMenuItems.contains(CustomExtendButtonMenuItem.IS_SLIDER)) {
                // The container treats a null size like Small, so the row keeps its content height
                // instead of taking weight 1f.
                null
            } else {
                buttonSize
            }
            // The label shows the current snooze length from the wakeup state, split into a
            // minutes part and a seconds part, each shown only when its flag is set.
            CustomWakeupButtonContainer(
                weight = weight,
                position = position,
                size = sizeNullable,
                onClick = {
                    onActionListener(WakeupButtonAction.SingleClick)
                },
                onLongClick = {
                    onActionListener(WakeupButtonAction.LongClick)
                },
                content = {
                    ExtendAlarmButtonText(
                        state.showMinutes,
                        state.snoozeInMinutes.toString(),
                        state.showSeconds,
                        state.snoozeInSeconds.addZero()
                    )
                }
            )
        }
        WakeupButtonAction.Slider -> {
            // The slider branch repeats the container's outer column, with the same weight and
            // position mapping, but has no framed clickable row. Gestures here come only from the
            // slider's progress listener.
            Column(
                modifier = if (weight != null) {
                    Modifier.weight(weight)
                } else {
                    Modifier
                },
                verticalArrangement = when (position) {
                    AppPosition.Top -> Arrangement.Top
                    AppPosition.Middle -> Arrangement.Center
                    AppPosition.Bottom -> Arrangement.Bottom
                },
                horizontalAlignment = Alignment.Start
            ) {
                WakeupSlider(
                    modifier = Modifier
                        .padding(8.dp),
                    container = TimeUnitsContainer.fromSeconds(state.extendTimeSeconds),
                    vector = Icons.Rounded.Update,
                    progressListener = onSliderAction
                )
            }
        }
    }
}

@Composable
fun ColumnScope.CustomWakeupStopButton(
    action: WakeupButtonAction,
    weight: Float?,
    buttonSize: AppSize,
    position: AppPosition,
    onActionListener: (WakeupButtonAction) -> Unit,
    onSliderAction: (Float, TimeUnitsContainer) -> Unit
) {
    when (action) {
        WakeupButtonAction.SingleClick, WakeupButtonAction.LongClick -> {
            // Unlike the extend button, the stop button always passes its configured size, so a
            // Medium or Big stop button stretches its framed row.
            CustomWakeupButtonContainer(
                weight = weight,
                position = position,
                size = buttonSize,
                onClick = {
                    onActionListener(WakeupButtonAction.SingleClick)
                },
                onLongClick = {
                    onActionListener(WakeupButtonAction.LongClick)
                },
                content = {
                    Text(
                        text = Vocabulary.localization.stopAlarm(),
                        style = TextStyle(fontWeight = FontWeight.ExtraBold),
                        color = AppTheme.colors.onSurface,
                        textAlign = TextAlign.Center
                    )
                }
            )
        }
        WakeupButtonAction.Slider -> {
            // The stop slider gets no starting container, unlike the extend slider, which seeds
            // one from extendTimeSeconds.
            Column(
                modifier = if (weight != null) {
                    Modifier.weight(weight)
                } else {
                    Modifier
                },
                verticalArrangement = when (position) {
                    AppPosition.Top -> Arrangement.Top
                    AppPosition.Middle -> Arrangement.Center
                    AppPosition.Bottom -> Arrangement.Bottom
                },
                horizontalAlignment = Alignment.Start
            ) {
                // The stop slider differs from the extend slider only by its alarm-off icon.
                WakeupSlider(
                    modifier = Modifier.padding(8.dp),
                    vector = Icons.Rounded.AlarmOff,
                    progressListener = onSliderAction
                )
            }
        }
    }
}

/**
 * Lays out one region inside the parent ColumnScope. The optional weight sizes the outer column
 * against its sibling regions, position sets where the framed row sits vertically, and size
 * decides whether the row fills that column's height.
 */
@Composable
fun ColumnScope.CustomWakeupButtonContainer(
    weight: Float?,
    position: AppPosition,
    size: AppSize?,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Without a weight, the outer column only wraps its content and has no share of the leftover
    // height.
    Column(
        modifier = if (weight != null) {
            Modifier.weight(weight)
        } else {
            Modifier
        },
        verticalArrangement = when (position) {
            AppPosition.Top -> Arrangement.Top
            AppPosition.Middle -> Arrangement.Center
            AppPosition.Bottom -> Arrangement.Bottom
        },
        horizontalAlignment = Alignment.Start
    ) {
        // The 8dp padding comes before background, border and clickable, so the outer margin is
        // neither painted nor clickable. The rounded background and border are drawn only inside
        // it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .background(AppTheme.colors.surface.copy(0.6f), RoundedCornerShape(16.dp))
                .border(
                    border = BorderStroke(0.2.dp, AppTheme.colors.onSurface),
                    shape = RoundedCornerShape(16.dp)
                )
                .let {
                    // Small and null keep the row at content height. Any other size applies
                    // weight(1f) within the outer column, so the row fills that column's whole
                    // height.
                    if (size == AppSize.Small || size == null) {
                        it
                    } else {
                        it.weight(1f)
                    }
                }
                .combinedClickable(
                    onLongClick = {
                        onLongClick()
                    },
                    onClick = {
                        onClick()
                    }
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The inner column takes the full row width through weight(1f) and adds 16dp of inner
            // padding, so the content stays horizontally centred inside the frame.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                content()
            }
        }
    }
}
