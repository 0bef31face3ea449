/*
 * Shows a dimmed, click-blocking overlay with a centered spinner that fades in and out with the
 * visible flag. It fills its parent and rounds its background by cornersDp, so it can follow the
 * corners of the container it covers.
 */
package ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import extensions.noRippleClickable

@Composable
fun LoadingBox(visible: Boolean, cornersDp: Dp = 0.dp) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = AppTheme.colors.onSurface.copy(alpha = 0.2f),
                    shape = RoundedCornerShape(cornersDp)
                )
                // Swallows clicks so the content underneath can't be touched while loading
                .noRippleClickable {},
            contentAlignment = Alignment.Center
        ) {
            // Spinner and track colors come from the current AppTheme palette.
            CircularProgressIndicator(
                color = AppTheme.colors.accent,
                trackColor = AppTheme.colors.surface
            )
        }
    }
}
