/*
 * Lays out the same three controls as the bottom variant in reverse: stop at the top, the state's
 * message in the middle and extend at the bottom, filling the available space. The message follows
 * the component's wakeupState, and stop sends ClickOnStop through onEvent.
 */
package info.weldanix.alarmclock.wakeup.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import info.weldanix.alarmclock.wakeup.WakeupComponentInterface
import info.weldanix.alarmclock.wakeup.WakeupStore

@Composable
fun NormalButtonsDisableUpView(
    component: WakeupComponentInterface,
    showExtendDialog: () -> Unit
) {
    val state by component.wakeupState.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ){
        // Placed first, so SpaceBetween pins the stop button to the top edge, keeping the same
        // sizes as the bottom variant.
        StopButton(
            textSize = 22.sp,
            iconSize = 78.dp,
            onClick = {
                component.onEvent(WakeupStore.Intent.ClickOnStop)
            }
        )
        WakeupTime(
            message = state.message
        )
        ExtendButton(
            component = component,
            showExtendDialog = showExtendDialog
        )
    }
}
