/*
 * Lays out the wakeup screen with the extend button as the large central element. The wakeup time
 * is on top, the extend button stretches over the middle, and a 24sp stop button sits at the
 * bottom. The message comes from the component's state flow, and stop clicks go back to the
 * component as a ClickOnStop intent.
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
fun BigButtonsSnoozeCenterView(
    component: WakeupComponentInterface,
    showExtendDialog: () -> Unit,
) {
    val state by component.wakeupState.collectAsState()

    Column(
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        WakeupTime(message = state.message)

        ExtendButton(
            modifier = Modifier
                .weight(1f),
            component = component,
            showExtendDialog = showExtendDialog,
        )

        // Keyed on component, so recomposition keeps the same lambda until the component changes.
        val onStop = remember(component) { { component.onEvent(WakeupStore.Intent.ClickOnStop) } }

        StopButton(
            textSize = 24.sp,
            onClick = onStop,
        )
    }
}
