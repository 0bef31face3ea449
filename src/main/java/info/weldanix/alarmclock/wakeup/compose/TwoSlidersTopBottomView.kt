/*
 * Lays out a full-screen wake-up view with an extend slider at the top, the state's message in the
 * middle and a stop slider at the bottom, pushed apart by SpaceBetween. Both sliders send the same
 * HandleSliderAction intent and differ only by the WakeupRegion they carry, so the store decides
 * what each slider does.
 */
package info.weldanix.alarmclock.wakeup.compose

import alarm.model.WakeupRegion
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AlarmOff
import androidx.compose.material.icons.rounded.Update
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.TimeUnitsContainer
import info.weldanix.alarmclock.wakeup.WakeupComponentInterface
import info.weldanix.alarmclock.wakeup.WakeupStore

@Composable
fun TwoSlidersTopBottomView(component: WakeupComponentInterface) {

    // collectAsState redraws this view whenever the component's wakeupState flow emits, so the top
    // slider and the message follow the store.
    val state = component.wakeupState.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {

        // The extend slider starts from extendTimeSeconds converted to a TimeUnitsContainer, and
        // hands the store both the raw slider value and its container.
        WakeupSlider(modifier = Modifier.padding(8.dp),
            container = TimeUnitsContainer.fromSeconds(state.value.extendTimeSeconds),
            vector = Icons.Rounded.Update,
            progressListener = { value, tuc ->
                component.onEvent(WakeupStore.Intent.HandleSliderAction(WakeupRegion.Extent, value, tuc))
            }
        )

        WakeupTime(state.value.message)

        // No container is passed, so the stop slider starts from WakeupSlider's own default
        // rather than from state.
        WakeupSlider(modifier = Modifier.padding(8.dp),
            vector = Icons.Rounded.AlarmOff,
            iconTint = Color.Red,
            progressListener = { value, tuc ->
                component.onEvent(WakeupStore.Intent.HandleSliderAction(WakeupRegion.Stop, value, tuc))
            }
        )
    }

}
