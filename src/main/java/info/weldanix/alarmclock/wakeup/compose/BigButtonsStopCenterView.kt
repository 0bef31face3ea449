/*
 * Lays out the wakeup screen with stop as the large central element. The wakeup time is on top, a
 * 44sp stop button fills the middle, and the extend button sits below at its natural height. The
 * message is read from the component's state flow, and stop clicks are sent back as a ClickOnStop
 * intent.
 */
package info.weldanix.alarmclock.wakeup.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import info.weldanix.alarmclock.wakeup.WakeupComponentInterface
import info.weldanix.alarmclock.wakeup.WakeupStore

@Composable
fun BigButtonsStopCenterView(
    component: WakeupComponentInterface,
    showExtendDialog: () -> Unit,
) {
    val state by component.wakeupState.collectAsState()

    Column(
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        WakeupTime(message = state.message)

        // Remembered per component, so each recomposition passes StopButton the same lambda.
        val onStop = remember(component) { { component.onEvent(WakeupStore.Intent.ClickOnStop) } }

        // This stop button takes the leftover height, with larger text than in the snooze layout.
        StopButton(
            modifier = Modifier.weight(1f),
            textSize = 44.sp,
            onClick = onStop,
        )

        ExtendButton(
            component = component,
            showExtendDialog = showExtendDialog,
        )
    }
}
