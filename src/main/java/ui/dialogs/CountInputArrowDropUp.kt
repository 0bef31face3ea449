/*
 * Draws a rounded up-arrow icon with the same fixed 52.dp size and onSurface tint as the
 * down-arrow icon.
 */
package ui.dialogs

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ui.AppTheme

@Composable
fun CountInputArrowDropUp() {
    // Without a contentDescription, accessibility services treat this icon as decorative.
    Icon(
        imageVector = Icons.Rounded.ArrowDropUp,
        contentDescription = null,
        modifier = Modifier.size(52.dp),
        tint = AppTheme.colors.onSurface
    )
}
