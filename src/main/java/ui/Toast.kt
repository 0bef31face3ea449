/*
 * Renders a transient message as an outlined button pinned to the top center of the enclosing Box.
 * Each composable starts a five-second timer keyed on its toast and calls the dismiss callback
 * when it expires or when tapped. The error variant differs only in its red border and extra 4 dp
 * padding.
 */
package ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.AppToast
import app.getText

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun BoxScope.ToastApp(toast: AppToast.SimpleToast, dismissListener: () -> Unit) {
    // Keying on the toast restarts the timer when a different toast arrives. Leaving composition
    // cancels the coroutine, so a toast already gone never fires a late dismiss.
    LaunchedEffect(toast) {
        launch {
            delay(5000)
            dismissListener()
        }
    }
    OutlinedButton(
        modifier = Modifier.align(Alignment.TopCenter),
        onClick = { dismissListener() },
        border = BorderStroke(1.dp, AppTheme.colors.onSurface),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = AppTheme.colors.onSurface.copy(alpha = 0.9f)),
        shape = RoundedCornerShape(12.dp)
    ) {
        // The text uses the surface color over an onSurface container, inverting the theme's usual
        // contrast.
        Text(
            getText(toast.message),
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp),
            fontSize = 18.sp,
            color = AppTheme.colors.surface
        )
    }
}

@Composable
fun BoxScope.ErrorToastApp(toast: AppToast.ErrorToast, dismissListener: () -> Unit) {
    // Keyed on the toast object, with the same restart and cancellation behavior as the plain
    // toast timer.
    LaunchedEffect(toast) {
        launch {
            delay(5000)
            dismissListener()
        }
    }
    OutlinedButton(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(4.dp),
        onClick = dismissListener,
        border = BorderStroke(1.dp, Color.Red),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = AppTheme.colors.onSurface.copy(alpha = 0.9f)),
        shape = RoundedCornerShape(12.dp)
    ) {
        Text(
            getText(toast.message),
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp),
            fontSize = 18.sp,
            color = AppTheme.colors.surface
        )
    }
}
