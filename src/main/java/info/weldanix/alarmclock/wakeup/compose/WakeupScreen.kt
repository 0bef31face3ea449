/*
 * Picks which wake-up layout to draw from the state's variant and keeps one flag that opens a
 * custom extend-interval dialog. Five layouts get a callback that sets the flag, but Custom and
 * TwoSlidersTopBottom get none, so they cannot open the dialog from here. On confirm the dialog
 * clears the flag and sends ExtendAlarmCustomPeriod in seconds.
 */
package info.weldanix.alarmclock.wakeup.compose

import alarm.model.WakeupScreenVariant
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import domain.doNothing
import extensions.toTUC
import info.weldanix.alarmclock.wakeup.WakeupComponent
import info.weldanix.alarmclock.wakeup.WakeupComponentInterface
import info.weldanix.alarmclock.wakeup.WakeupStore
import ui.AppTheme
import ui.dialogs.TimeIntervalInput

@Composable
fun WakeupScreen(component: WakeupComponent) {
    val state = component.wakeupState.collectAsState()
    // remember keeps the flag across recompositions, so the dialog stays open while state updates
    // redraw the layout.
    val showIntervalInput = remember { mutableStateOf(false) }

    when (state.value.variant) {
        // A null variant draws no layout, yet the dialog below still shows if the flag was already
        // set.
        null -> doNothing
        WakeupScreenVariant.BigButtonDisableCenter -> BigButtonsStopCenterView(component) {
            showIntervalInput.value = true
        }
        WakeupScreenVariant.BigButtonSnoozeCenter -> BigButtonsSnoozeCenterView(component) {
            showIntervalInput.value = true
        }
        WakeupScreenVariant.NormalButtonsDisableUp -> NormalButtonsDisableUpView(component) {
            showIntervalInput.value = true
        }
        WakeupScreenVariant.NormalButtonsDisableBottom -> NormalButtonsDisableBottomView(component) {
            showIntervalInput.value = true
        }
        WakeupScreenVariant.Default -> DefaultWakeupVariantScreen(component) {
            showIntervalInput.value = true
        }
        WakeupScreenVariant.Custom -> CustomWakeupScreen(component)
        WakeupScreenVariant.TwoSlidersTopBottom -> TwoSlidersTopBottomView(component)
    }

    // Dialog for choosing a custom extend interval.
    if (showIntervalInput.value) {
        // The dialog's starting value is the alarm's stored extend interval, not the extend time
        // shown on the sliders.
        val initial = state.value.alarm.extendAlarmIntervalSeconds.toTUC()
        TimeIntervalInput(
            container = initial,
            dismissListener = { showIntervalInput.value = false }
        ) {
            showIntervalInput.value = false
            component.onEvent(WakeupStore.Intent.ExtendAlarmCustomPeriod(it.asSeconds))
        }
    }

}

/**
 * Draws the given text on a single line at 18sp, in onSurface with its alpha set to 0.7, so it
 * looks dimmer than full-strength text.
 */
@Composable
fun StillTimeInfo(stillTime: String) {
    Text(
        text = stillTime,
        color = AppTheme.colors.onSurface.copy(0.7f),
        fontSize = 18.sp,
        maxLines = 1
    )
}
