/*
 * Draws one radio row of a single-choice list: a clickable row with a radio button and its title,
 * and an optional divider below it. The caller owns the selection. The row only compares the two
 * values with == and hands every click back through onClick.
 */
package ui.atoms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ui.AppTheme
import ui.design_system.AppDivider

/**
 * One row of a single-choice list, marked when [value] equals [currentValue]. [top] means another
 * row follows below, so a divider closes this one.
 */
@Composable
fun <T> ListElement(
    currentValue: T,
    value: T,
    title: String,
    top: Boolean,
    onClick: () -> Unit
) {
    Column {
        // clickable comes before padding in the chain, so the padded edges of the full-width row
        // respond to taps as well.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selection uses ==, so for data classes equal contents count as selected. The
            // button's own click goes to the same callback as the row's click.
            RadioButton(
                selected = currentValue == value,
                onClick = onClick,
                colors = RadioButtonDefaults.colors(
                    selectedColor = AppTheme.colors.accent,
                    unselectedColor = AppTheme.colors.onSurface.copy(alpha = 0.5f)
                )
            )
            Text(
                text = title,
                modifier = Modifier.padding(start = 8.dp),
                color = AppTheme.colors.onSurface,
                fontSize = 18.sp
            )
        }
        if (top) {
            AppDivider()
        }
    }
}
