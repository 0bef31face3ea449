/*
 * Shows a themed dropdown whose open state belongs to the caller. The expanded flag decides
 * whether it is visible. onDismissRequest is the only way the menu asks to close, both on an
 * outside tap and after any item click.
 */
package ui.atoms

import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Done
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ui.AppTheme

/**
 * A dropdown of [items] by title; the items in [selectedMenuItems] carry a check mark. A click
 * reports the item and then closes the menu through [onDismissRequest].
 */
@Composable
fun <T : MenuItem> PopupMenu(
    items: List<T>,
    onItemClick: (T) -> Unit,
    expanded: Boolean,
    selectedMenuItems: List<T> = emptyList(),
    onDismissRequest: () -> Unit
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.background(AppTheme.colors.surface)
    ) {
        // The check mark is decided with in, so equals picks the marked items, and with the
        // default empty list no item gets one. A click reports the item before it dismisses the
        // menu.
        items.forEach { item ->
            DropdownMenuItem(
                text = { Text(text = item.getTitle(), color = AppTheme.colors.onSurface) },
                onClick = {
                    onItemClick(item)
                    onDismissRequest()
                },
                trailingIcon = if (item in selectedMenuItems) {
                    { Icon(Icons.Rounded.Done, contentDescription = null, tint = AppTheme.colors.onSurface) }
                } else null
            )
        }
    }
}
