package info.weldanix.alarmclock.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import ui.AppTheme

/**
 * One cell of the color picker: a saved color, the "add color" cell (holding the sliders' color),
 * or a transparent stub that fills up a row.
 */
internal data class ColorPickerItem(
    val color: String = "#00000000",
    val isAddColorElement: Boolean = false,
    val isStub: Boolean = false,
)

/**
 * The color mixed from [r], [g] and [b] in a circle beside the [content] (the sliders).
 */
@Composable
internal fun ColorBox(r: Float, g: Float, b: Float, content: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(56.dp).background(Color(r, g, b), CircleShape))
        Box(Modifier.weight(1f)) { content() }
    }
}

/**
 * A 0..1 slider for one channel, tinted with that channel's [color].
 */
@Composable
internal fun ColorSelector(color: Color, value: Float, onValueChange: (Float) -> Unit) {
    Slider(
        value = value,
        onValueChange = onValueChange,
        colors = SliderDefaults.colors(
            thumbColor = color,
            activeTrackColor = color,
            inactiveTrackColor = AppTheme.colors.onSurface.copy(alpha = 0.3f),
        ),
    )
}
