/*
 * Stacks three controls down the full available space: the extend button at the top, the state's
 * message in the middle and a larger stop button at the bottom. Collecting wakeupState as Compose
 * state redraws the message whenever the component emits new state. Tapping stop sends ClickOnStop
 * to the component, while extending is left to the caller's showExtendDialog callback.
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
fun NormalButtonsDisableBottomView(
    component: WakeupComponentInterface,
    showExtendDialog: () -> Unit
) {

    val state by component.wakeupState.collectAsState()
    // SpaceBetween puts the leftover height evenly between the children, so the first and last are
    // pushed to the column's edges.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ){
        ExtendButton(
            component = component,
            showExtendDialog = showExtendDialog
        )
        WakeupTime(
            message = state.message
        )
        StopButton(
            textSize = 22.sp,
            iconSize = 78.dp,
            onClick = {
                component.onEvent(WakeupStore.Intent.ClickOnStop)
            }
        )
    }
}
