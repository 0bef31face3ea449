/*
 * Builds the wakeup screen as a full-height column with a stop button at the top, the wakeup
 * message in the middle and an extend panel at the bottom. Both composables collect the same
 * `wakeupState` flow from the component, so each recomposes when the store emits a new state. User
 * actions go back to the store as intents through `component.onEvent`. The one exception is a long
 * press on the extend panel, which calls the caller-supplied `showExtendDialog` instead of sending
 * an intent.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package info.weldanix.alarmclock.wakeup.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.weldanix.alarmclock.wakeup.WakeupComponentInterface
import info.weldanix.alarmclock.wakeup.WakeupStore
import localization.Vocabulary
import localization.extendAlarmDialogWasShowedMessage
import localization.extendAlarmWakeupButton
import localization.afterMinutesPlural
import ui.AppTheme

@Composable
fun DefaultWakeupVariantScreen(
    component: WakeupComponentInterface,
    showExtendDialog: () -> Unit
) {

    // `collectAsState` subscribes to the flow, and reading `state.value` below makes this screen
    // recompose whenever the message changes.
    val state = component.wakeupState.collectAsState()

    // With `SpaceBetween` and full height, the first child sits at the top, the last at the
    // bottom, and `WakeupTime` sits in the gap between them.
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {

        StopButton(onClick = {
            component.onEvent(WakeupStore.Intent.ClickOnStop)
        })

        WakeupTime(state.value.message)

        ExtendAlarmButtonBottom(component = component, showExtendDialog)
    }

}

@Composable
fun ExtendAlarmButtonBottom(component: WakeupComponentInterface, showExtendDialog: () -> Unit) {

    // This composable collects the flow itself instead of taking the state as a parameter, so it
    // stays current even when used on its own.
    val state = component.wakeupState.collectAsState()
    val localization = Vocabulary.localization

    // The same top-rounded shape is passed to both `background` and `border` so their outlines
    // match. Because `combinedClickable` comes after `padding`, its touch area is the inner region
    // inside the 16 dp by 24 dp padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.colors.background.copy(alpha = AppTheme.colors.opacityHigh),
                shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
            )
            .border(
                border = BorderStroke(
                    0.5.dp, Brush.verticalGradient(
                        listOf(
                            AppTheme.colors.borderColor,
                            AppTheme.colors.background.copy(alpha = 0.4f)
                        )
                    )
                ),
                shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
            )
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .combinedClickable(
                onClick = {
                    component.onEvent(WakeupStore.Intent.ClickOnExtend)
                },
                onLongClick = showExtendDialog
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The localized template receives the minute count as text plus its plural word. For
        // example, a `snoozeInMinutes` of 5 passes "5" and the plural form chosen for 5.0. When
        // `showCustomExtendDescription` is false, the dialog-shown message is appended on a new
        // line.
        val description = String.format(
            localization.extendAlarmWakeupButton(),
            state.value.snoozeInMinutes.toString(),
            afterMinutesPlural(localization, state.value.snoozeInMinutes.toDouble())
        ) + if (!(state.value.showCustomExtendDescription)) "\n ${
            localization.extendAlarmDialogWasShowedMessage()
        }" else ""

        Text(
            text = description,
            modifier = Modifier.padding(bottom = 8.dp),
            color = AppTheme.colors.onSurface,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // The remaining time from the same state is shown below the description.
        StillTimeInfo(state.value.stillTime)

    }
}
