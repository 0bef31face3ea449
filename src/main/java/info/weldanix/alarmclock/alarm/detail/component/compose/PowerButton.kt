/*
 * Draws a 92dp circular toggle that swaps a power icon for a close icon by animating their sizes
 * in opposite directions from isTurn. Both icons sit centered in one Box and call the same
 * clickListener. The caller owns the on/off state and must pass the new isTurn back in to start
 * the animation. The ring's width and gradient also follow isTurn.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.PowerSettingsNew
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

import extensions.noRippleClickable

import ui.AppTheme

@Composable
fun PowerButton(modifier: Modifier = Modifier, isTurn: Boolean, clickListener: () -> Unit) {
    // The two targets mirror each other: on gives the power icon 92dp and the close icon 0dp, and
    // off does the reverse. At rest only one icon has any size, so only that one can be tapped.
    val powerState =
        animateDpAsState(targetValue = if (isTurn) 92.dp else 0.dp, label = "isTurn")
    val closeState =
        animateDpAsState(targetValue = if (isTurn) 0.dp else 92.dp, label = "isNotTurn")

    // The border gradient runs from 0.4 to 0.9 alpha of borderColor when on and from 0.05 to 0.4
    // when off, and the stroke is 0.7dp when on versus 0.5dp when off.
    Box(
        modifier = modifier
            .size(92.dp)
            .background(
                AppTheme.colors.surface.copy(alpha = AppTheme.colors.opacityMedium),
                CircleShape
            )
            .border(
                BorderStroke(
                    width = if (isTurn) 0.7.dp else 0.5.dp,
                    brush = Brush.verticalGradient(
                        listOf(
                            AppTheme.colors.borderColor.copy(alpha = if (isTurn) 0.4f else 0.05f),
                            AppTheme.colors.borderColor.copy(
                                alpha = if (isTurn) {
                                    if (isTurn) 0.9f else 0.5f
                                } else 0.4f
                            )
                        )
                    )
                ),
                CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = Icons.Rounded.PowerSettingsNew,
            modifier = Modifier
                .noRippleClickable(clickListener)
                .size(powerState.value),
            colorFilter = ColorFilter.tint(AppTheme.colors.onSurface),
            contentDescription = null
        )
        // This icon is drawn after the power icon, so it lies on top while both have nonzero size
        // during the transition. Its 1f tint applies only while on, when its size is 0dp, so
        // whenever it is visible it shows at 0.3 alpha.
        Image(
            imageVector = Icons.Rounded.Close,
            modifier = Modifier
                .noRippleClickable(clickListener)
                .size(closeState.value),
            colorFilter = ColorFilter.tint(
                AppTheme.colors.onSurface.copy(
                    alpha = if (isTurn) 1f else 0.3f
                )
            ),
            contentDescription = null
        )
    }
}
