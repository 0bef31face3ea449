/*
 * Settings-style rows that pair a title and optional description with a trailing control: a click
 * target, a popup menu, a switch, a checkbox or a slider. Every row puts its text in a weighted
 * Column and calls TextWithDescription, so the text takes the leftover width and the control sits
 * at the end. Switch and checkbox state comes from the caller and goes back through listeners. The
 * slider rows keep their own remembered value, reset whenever init changes, and report each drag
 * step and the released value through separate listeners.
 */
package ui.design_system

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import extensions.noRippleClickable

import ui.AppTheme
import ui.atoms.MenuItem
import ui.atoms.PopupMenu

@Composable
fun TextWithDescriptionSurface(
    text: String,
    description: String?,
    background: Color = AppTheme.colors.background,
    leading: @Composable () -> Unit = {},
    content: @Composable (Modifier) -> Unit = {},
    clickListener: () -> Unit
) {
    // The first padding sits outside both the click area and the rounded background, so the gap
    // between rows is neither tinted nor clickable. The second padding insets the content inside
    // the background.
    Row(
        modifier = Modifier
            .padding(8.dp)
            .noRippleClickable { clickListener() }
            .background(background, shape = RoundedCornerShape(16.dp))
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            TextWithDescription(text, description)
        }

        // leading and content are placed in the same Box, so they overlap rather than sit side by
        // side. content always receives a plain Modifier.
        Box {
            leading()
            content.invoke(Modifier)
        }
    }
}

@Composable
fun <PopupItem: MenuItem> TextDescriptionPopup(
    text: String,
    description: String?,
    menuItems: List<PopupItem>,
    background: Color = AppTheme.colors.background,
    clickListener: (PopupItem) -> Unit,
) {
    // The menu's open state is local to this row. A row tap sets it true, and this code clears it
    // only in onDismissRequest.
    val expanded = remember { mutableStateOf(false) }
    // The arrow animates between 0 and 180 degrees, so it points up while the menu is open.
    val rotation by animateFloatAsState(if (expanded.value) 180f else 0f, label = "rotation")

    Row(
        modifier = Modifier
            .padding(8.dp)
            .noRippleClickable { expanded.value = true }
            .background(background, shape = RoundedCornerShape(16.dp))
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            TextWithDescription(text, description)
        }

        Box {
            Image(
                imageVector = Icons.Rounded.ExpandMore,
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .rotate(rotation),
                colorFilter = ColorFilter.tint(AppTheme.colors.onSurface)
            )
            // Items are forwarded typed as PopupItem, so callers receive their own MenuItem
            // subtype without casting.
            PopupMenu(
                items = menuItems,
                onItemClick = {
                    clickListener.invoke(it)
                },
                expanded = expanded.value,
                onDismissRequest = {
                    expanded.value = false
                }
            )
        }
    }
}

@Composable
fun TextWithDescriptionWithSwitch(
    text: String,
    description: String? = null,
    checked: Boolean,
    clickListener: () -> Unit,
    switchListener: (Boolean) -> Unit
) {
    // A tap on the row calls clickListener only. Only the switch itself reports a new value, so
    // the row never flips checked on its own.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .clickable {
                clickListener()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Passing checked as active dims the text when the switch is off: the title drops from
            // alpha 1 to 0.7 and the description from 0.7 to 0.4.
            TextWithDescription(
                text = text,
                description = description,
                active = checked
            )
        }
        AppSwitcher(
            checked = checked,
            onCheckedChange = switchListener
        )
    }
}

@Composable
fun TextWithDescriptionWithCheckbox(
    text: String,
    description: String? = null,
    checked: Boolean,
    clickListener: (Boolean) -> Unit
) {
    // There is no clickable here. Only the Checkbox toggles, and it passes the new Boolean
    // straight to clickListener.
    Row(
        modifier = Modifier
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            TextWithDescription(text, description)
        }
        Checkbox(
            checked = checked,
            onCheckedChange = clickListener,
            colors = CheckboxDefaults.colors(
                checkedColor = AppTheme.colors.accent,
                uncheckedColor = AppTheme.colors.surface
            )
        )
    }
}

/**
 * This is a ColumnScope extension, so it can only be called inside a Column. Every row above wraps
 * it in one.
 */
@Composable
fun ColumnScope.TextWithDescription(
    text: String,
    description: String?,
    active: Boolean = true
) {
    if (description != null) {
        Text(
            text = text,
            color = AppTheme.colors.onSurface.copy(alpha = if (active) 1f else 0.7f),
            fontSize = 18.sp
        )
        Text(
            text = description,
            modifier = Modifier
                .padding(top = 16.dp),
            color = AppTheme.colors.onSurface.copy(alpha = if (active) 0.7f else 0.4f),
            fontSize = 16.sp
        )
    } else {
        // Without a description, two blank lines with the same font sizes and padding as a real
        // title and description are stacked under the title. This keeps the row as tall as rows
        // that have a description, and the Box centres the title over that space.
        Box(
            contentAlignment = Alignment.Center
        ) {
            Column {
                Text(
                    text = " ",
                    color = AppTheme.colors.onSurface,
                    fontSize = 18.sp
                )
                Text(
                    text = " ",
                    modifier = Modifier
                        .padding(top = 16.dp),
                    color = AppTheme.colors.onSurface.copy(alpha = 0.7f),
                    fontSize = 16.sp
                )
            }
            Text(
                text = text,
                color = AppTheme.colors.onSurface.copy(alpha = if (active) 1f else 0.7f),
                fontSize = 18.sp
            )
        }
    }
}

@Composable
fun TextWithDescriptionWithSeekbar(
    text: String,
    description: String?,
    init: Float,
    changeListener: (Float) -> Unit,
    finishListener: (Float) -> Unit
) {
    // remember uses init only on first composition. The LaunchedEffect copies a changed init in
    // afterwards. For example, if the user drags from 0.3 to 0.6 and the parent then passes 0.5,
    // the thumb jumps to 0.5; passing 0.3 again does nothing because the key is unchanged.
    val seekbarValue = remember { mutableFloatStateOf(init) }
    LaunchedEffect(init) { seekbarValue.floatValue = init }
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Column(
            modifier = Modifier.padding(bottom = 16.dp)
        ) {
            TextWithDescription(text, description)
        }
        val colors = SliderDefaults.colors(
            thumbColor = AppTheme.colors.accent,
            activeTrackColor = AppTheme.colors.onBackground,
            inactiveTrackColor = AppTheme.colors.onBackground.copy(alpha = 0.3f)
        )
        // onValueChange stores each step and reports it. onValueChangeFinished gets no argument,
        // so it reads the stored value. With no valueRange given, the Material Slider works in 0
        // to 1.
        Slider(
            value = seekbarValue.floatValue,
            onValueChange = {
                seekbarValue.floatValue = it
                changeListener(it)
            },
            onValueChangeFinished = {
                finishListener(seekbarValue.floatValue)
            },
            colors = colors
        )
    }
}

@Composable
fun TextWithDescriptionWithSeekbarWithCheckbox(
    text: String,
    description: String?,
    checked: Boolean,
    checkListener: (Boolean) -> Unit,
    init: Float,
    changeListener: (Float) -> Unit,
    finishListener: (Float) -> Unit
) {
    // This state is remembered outside the if below, so it survives while the slider is hidden.
    val seekbarValue = remember { mutableFloatStateOf(init) }
    LaunchedEffect(init) { seekbarValue.floatValue = init }
    Column {
        // The checkbox row supplies its own 16dp padding. The slider under it adds 8dp
        // horizontally.
        TextWithDescriptionWithCheckbox(
            text = text,
            description = description,
            checked = checked,
            clickListener = checkListener
        )
        // The slider is composed only while checked. Unchecking removes it, but the remembered
        // value stays, so checking again shows the last position rather than init.
        if (checked) {
            val colors = SliderDefaults.colors(
                thumbColor = AppTheme.colors.accent,
                activeTrackColor = AppTheme.colors.onBackground,
                inactiveTrackColor = AppTheme.colors.onBackground.copy(alpha = 0.3f)
            )
            Slider(
                value = seekbarValue.floatValue,
                onValueChange = {
                    seekbarValue.floatValue = it
                    changeListener(it)
                },
                modifier = Modifier.padding(horizontal = 8.dp),
                onValueChangeFinished = {
                    finishListener(seekbarValue.floatValue)
                },
                colors = colors
            )
        }
    }

}
