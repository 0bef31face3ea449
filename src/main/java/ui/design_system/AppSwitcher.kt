/*
 * Wraps the Material switch in the app theme colours. It keeps no state, so a toggle takes effect
 * only once the caller feeds the new value back into checked.
 */
package ui.design_system

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable

import ui.AppTheme

/** A switch in the theme colours; it reports the requested state and shows whatever [checked] says. */
@Composable
fun AppSwitcher(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Checked parts use the accent colour, with the track at half alpha. Unchecked parts use a
    // faded onSurface.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = SwitchDefaults.colors(
            checkedThumbColor = AppTheme.colors.accent,
            checkedTrackColor = AppTheme.colors.accent.copy(alpha = 0.5f),
            checkedBorderColor = AppTheme.colors.accent,
            uncheckedThumbColor = AppTheme.colors.onSurface.copy(alpha = 0.7f),
            uncheckedTrackColor = AppTheme.colors.surface,
            uncheckedBorderColor = AppTheme.colors.onSurface.copy(alpha = 0.5f)
        )
    )
}
