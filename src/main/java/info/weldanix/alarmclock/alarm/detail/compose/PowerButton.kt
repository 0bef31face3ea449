/*
 * Draws a round 92 dp toggle that forwards taps to clickListener and shows a power icon when
 * isTurn is true and a close icon when it is false. Both icons sit stacked in the center of one
 * Box, and each has its own animated size. When isTurn changes, one icon shrinks to 0 dp while the
 * other grows to 92 dp, so they swap by size rather than by fading. The border gradient and width
 * also follow isTurn and are brighter and thicker when on.
 */
package info.weldanix.alarmclock.alarm.detail.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.PowerSettingsNew
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import extensions.noRippleClickable
import ui.AppTheme

@Composable
internal fun PowerButton(
    modifier: Modifier = Modifier,
    isTurn: Boolean,
    clickListener: () -> Unit,
) {
    // This size goes from 0 to 92 dp when isTurn becomes true. sizeNonTurne below runs the
    // opposite way, so at rest exactly one icon has a non-zero size.
    val sizeTurne: Dp by animateDpAsState(
        targetValue = if (isTurn) 92.dp else 0.dp,
        label = "isTurn",
    )
    val sizeNonTurne: Dp by animateDpAsState(
        targetValue = if (isTurn) 0.dp else 92.dp,
        label = "isNotTurn",
    )
    // The Box keeps a fixed 92 dp so the surrounding layout stays still while the icons resize
    // inside it.
    Box(
        modifier = modifier
            .size(92.dp)
            .background(
                color = AppTheme.colors.surface.copy(alpha = AppTheme.colors.opacityMedium),
                shape = CircleShape,
            )
            .border(
                border = BorderStroke(
                    brush = Brush.verticalGradient(
                        listOf(
                            AppTheme.colors.borderColor.copy(alpha = if (isTurn) 0.4f else 0.05f),
                            AppTheme.colors.borderColor.copy(
                                alpha = if (isTurn) {
                                    if (isTurn) 0.9f else 0.5f
                                } else 0.4f,
                            ),
                        ),
                    ),
                    width = if (isTurn) 0.7.dp else 0.5.dp,
                ),
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Both icons pass taps to the same clickListener, so the toggle reacts the same way
        // whichever icon is showing.
        Image(
            contentDescription = null,
            modifier = Modifier
                .noRippleClickable(clickListener)
                .size(
                    sizeTurne,
                ),
            imageVector = Icons.Rounded.PowerSettingsNew,
            colorFilter = ColorFilter.tint(AppTheme.colors.onSurface),
        )
        // This icon only has size while isTurn is false. In that state its tint drops to 30%
        // alpha, which leaves a dim cross.
        Image(
            contentDescription = null,
            modifier = Modifier
                .noRippleClickable(clickListener)
                .size(
                    sizeNonTurne,
                ),
            imageVector = Icons.Rounded.Close,
            colorFilter = ColorFilter.tint(
                AppTheme.colors.onSurface.copy(alpha = if (isTurn) 1f else 0.3f),
            ),
        )
    }
}
