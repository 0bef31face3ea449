/*
 * Shows a dialog listing Selectable items and keeps the current selection in remembered state.
 * Each row is drawn by SelectableItemView and reports taps back to the picker. The picker works
 * out the new selection from the multiselect and canContainEmptySelect flags, stores it, and
 * passes the tapped item and the stored selection to clickOnItemListener. Dismissal goes straight
 * to dismissListener through AppDialog.
 */
package ui.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.Selectable

import ui.AppTheme
import ui.atoms.BorderedCircle
import ui.dialogs.base.AppDialog

@Composable
fun SelectablePickerDialog(
    items: List<Selectable>,
    initialSelection: List<Selectable>? = null,
    multiselect: Boolean = false,
    canContainEmptySelect: Boolean = false,
    clickOnItemListener: (item: Selectable, currentSelection: List<Selectable>) -> Unit,
    dismissListener: () -> Unit,
    onDone: ((items: List<Selectable>) -> Unit)? = null
) {
    // remember has no keys, so initialSelection is read only on first composition and later
    // changes to it are ignored. A null initialSelection starts as an empty list.
    val selectedItems = remember {
        mutableStateOf(initialSelection ?: listOf())
    }

    AppDialog(onDismissRequest = dismissListener) {
        LazyColumn {
            items.forEach { selectable ->
                item {
                    // The selected flag is recomputed from state on every recomposition, using
                    // contains and therefore the items' equals.
                    SelectableItemView(selectable, selectedItems.value.contains(selectable)) {
                        // Example in multiselect with canContainEmptySelect false and selection
                        // [A]: tapping A leaves an empty list, so [A] is kept; tapping B gives [A,
                        // B].
                        val updatedSelection = if (multiselect) {
                            if (selectedItems.value.contains(selectable)) {
                                selectedItems.value.toMutableList().apply {
                                    remove(selectable)
                                }.let { remaining ->
                                    // Keep the current selection when an empty one isn't allowed
                                    if (remaining.isEmpty().and(canContainEmptySelect.not())) selectedItems.value else remaining
                                }
                            } else {
                                // New items are appended, so the selection lists items in the
                                // order they were tapped.
                                selectedItems.value.toMutableList().apply {
                                    add(selectable)
                                }
                            }
                        } else {
                            // In single-select, tapping the selected item clears the selection
                            // only if an empty selection is allowed and otherwise leaves it
                            // unchanged. Tapping any other item replaces the selection.
                            if (selectedItems.value.contains(selectable)) {
                                if (canContainEmptySelect) listOf() else selectedItems.value
                            } else
                                listOf(selectable)
                        }

                        // Every branch builds a new list or reuses the old one and never mutates
                        // the stored list, so assigning here is what triggers recomposition.
                        selectedItems.value = updatedSelection

                        // This runs after the assignment, so the listener gets the stored
                        // selection even when the tap left it unchanged.
                        clickOnItemListener(selectable, selectedItems.value)
                    }
                }
            }
        }
    }
}

@Composable
fun SelectableItemView(
    selectable: Selectable, selected: Boolean, clickListener: () -> Unit
) {
    // Padding is applied after clickable, so the padded area also responds to taps.
    Row(
        modifier = Modifier
            .clickable { clickListener() }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The colour circle and its gap appear only when colorHex is non-null.
        selectable.colorHex?.let { label ->
            BorderedCircle(color = label)
            Spacer(modifier = Modifier.size(16.dp))
        }

        // weight(1f) makes the title fill the free width, pushing the check icon to the end.
        // Unselected titles are drawn at 75% alpha.
        Text(
            text = selectable.title,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                fontSize = 18.sp,
                color = AppTheme.colors.onBackground.copy(
                    alpha = if (selected) 1f else .75f
                )
            ),
            textAlign = TextAlign.Start
        )

        // This zero-width spacer gives every row a height of at least 56dp.
        Spacer(modifier = Modifier.height(56.dp).width(0.dp))

        if (selected)
            Icon(
                Icons.Rounded.Done,
                modifier = Modifier
                    .size(28.dp)
                    .padding(horizontal = 4.dp),
                contentDescription = null,
                tint = AppTheme.colors.onBackground
            )
    }
}
