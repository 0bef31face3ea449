/*
 * Draws one segment of a horizontal segmented stepper inside a caller's Row, and several calls
 * placed side by side form the full control. The position decides which corners are rounded and
 * whether a divider ends the segment. The selected flag raises the opacity and underlines the
 * label, and onClick handles taps anywhere on the segment.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.StepperText(
    text: String? = null,
    icon: ImageVector? = null,
    position: StepperPosition,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Only the outer ends of the stepper get rounded corners
    val backgroundByPosition = RoundedCornerShape(
        topStart =
            if (position == StepperPosition.FIRST) 16.dp else 0.dp,
        topEnd =
            if (position == StepperPosition.LAST) 16.dp else 0.dp,
        bottomEnd =
            if (position == StepperPosition.LAST) 16.dp else 0.dp,
        bottomStart =
            if (position == StepperPosition.FIRST) 16.dp else 0.dp
    )

    // Clipping comes before background and clickable, so the fill and the touch ripple stay inside
    // the shape; weight(1f) gives every segment in the row an equal share of the width.
    Row(
        modifier = Modifier
            .clip(backgroundByPosition)
            .weight(1f)
            .fillMaxHeight()
            .background(
                color = AppTheme.colors.onSurface.copy(
                    alpha = if (selected) 1f else .3f
                ),
                shape = backgroundByPosition
            )
            .height(IntrinsicSize.Min)
            .clickable(
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text and icon are each optional: if both are given they split the segment equally, and
        // if neither is given the segment is an empty coloured block.
        if (text != null) {
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(8.dp),
                color = AppTheme.colors.surface
                    .copy(alpha = if (selected) 1f else .7f),
                fontSize = 18.sp,
                textDecoration = if (selected) TextDecoration.Underline else TextDecoration.None,
                textAlign = TextAlign.Center
            )
        }


        if (icon != null) {
            Icon(
                modifier = Modifier
                    .weight(1f)
                    .padding(8.dp)
                    .size(24.dp),
                imageVector = icon,
                contentDescription = null,
                tint = AppTheme.colors.surface
                    .copy(alpha = if (selected) 1f else .7f)
            )
        }


        // The divider sits at the end of each segment except the last, so it separates
        // neighbouring segments without leaving a trailing line.
        if (position != StepperPosition.LAST) {
            VerticalDivider(
                color = AppTheme.colors.onSurface
            )
        }
    }
}
