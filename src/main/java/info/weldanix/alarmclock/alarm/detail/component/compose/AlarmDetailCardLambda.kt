/*
 * Draws the alarm detail card inside a BoxWithConstraints scope. The card's side padding is chosen
 * from the available width, and the card body is left to AlarmDetailCardContent. The constructor
 * holds the border, the store state, the time-picker state and the component. invoke takes the
 * scope as an argument and passes these values through to the content.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.TimeUnitsContainer

import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailComponent
import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailStore

import ui.AppTheme

internal class AlarmDetailCardLambda(
    private val border: BorderStroke,
    private val state: State<AlarmDetailStore.State>,
    private val timePickerShow: MutableState<TimeUnitsContainer>,
    private val component: AlarmDetailComponent,
) {
    @Composable
    operator fun invoke(
        receiver: BoxWithConstraintsScope,
    ) {
        // Wide layouts get an extra horizontal inset on the card.
        val isTablet = receiver.maxWidth > 500.dp
        // Example: at a max width of 600.dp the inset is 82.dp, giving 90.dp of padding on each
        // side. At 360.dp the padding stays 8.dp.
        val offsetX = if (isTablet) 82.dp else 0.dp
        val cardModifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 8.dp + offsetX
            )

        val cardShape = RoundedCornerShape(22.dp)

        // The theme's surface colour is drawn at the theme's low opacity, so the card's container
        // is partly see-through.
        val cardColors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.surface.copy(alpha = AppTheme.colors.opacityLow),
        )
        Card(
            modifier = cardModifier,
            shape = cardShape,
            colors = cardColors,
            border = border
        ) {
            // The same isTablet flag is passed down, so the content follows the card's width mode.
            // The state and timePickerShow values are handed on unchanged.
            AlarmDetailCardContent(
                state = state,
                timePickerShow = timePickerShow,
                isTablet = isTablet,
                component = component
            )
        }
    }
}
