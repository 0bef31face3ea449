/*
 * Draws a 24dp colour swatch. The hex string becomes a Color through the fromHex extension. The
 * box is clipped to a circle before it is filled, so the fill stays round, and then it gets a 1dp
 * outline in the theme's onSurface colour.
 */
package ui.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import extensions.fromHex

import ui.AppTheme

/** A small circle filled with the hex [color] ("#RRGGBB" or "#AARRGGBB") inside a thin outline. */
@Composable
fun BorderedCircle(color: String) {
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(Color.fromHex(color))
            .border(1.dp, AppTheme.colors.onSurface, CircleShape)
    )
}
