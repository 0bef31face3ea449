/*
 * Draws a rounded down-arrow icon at a fixed 52.dp, tinted with the theme's onSurface color.
 */
package ui.dialogs

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ui.AppTheme

@Composable
fun CountInputArrowDropDown() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(
        imageVector = Icons.Rounded.ArrowDropDown,
        contentDescription = null,
        modifier = Modifier.size(52.dp),
        tint = AppTheme.colors.onSurface
    )
}
