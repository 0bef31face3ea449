/*
 * Draws the reminders list screen: a search field, then either the filtered reminders or a
 * not-found message, plus a bottom sheet and a confirmation dialog driven by the component's child
 * slots. Data flows one way. The component's state is collected and read here, and every user
 * action goes back as a RemindersListContract.UiEvent through component.onEvent instead of
 * changing anything locally. Modals and Dialogs draw from the current child of their slot, so
 * closing either one is done by sending a dismiss event for the component to handle.
 */
package info.weldanix.alarmclock.reminders.list

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import info.weldanix.alarmclock.reminders.editor.edit.ui.ReminderEditUi
import localization.confirmDeleteAlarm
import localization.locCon
import localization.remindersNotFound
import ui.AppTheme
import ui.dialogs.ConfirmAction
import ui.dialogs.ConfirmActionDialog
import ui.dialogs.rememberSlotModalBottomSheetState

@Composable
fun RemindersListUi(component: RemindersListComponent) {
    // collectAsState recomposes the screen each time the component emits a new state, and every
    // read below (query, filteredReminders) comes from that snapshot.
    val state by component.state.collectAsState()

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        val query = state.query
        // The field shows state.query, not local text, so typed characters appear only after the
        // component sends the Search result back in a new state.
        OutlinedTextField(
            value = query,
            onValueChange = {
                component.onEvent(RemindersListContract.UiEvent.Search(it))
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            placeholder = {},
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = "Search"
                )
            },
            trailingIcon = {
                if (!state.query.isNullOrBlank()) {
                    // The clear icon shows only when the query has non-whitespace text; a query of
                    // only spaces gets no clear button.
                    Icon(
                        imageVector = Icons.Default.Cancel,
                        contentDescription = "Clear",
                        modifier = Modifier.clickable {
                            // Clearing takes the same path as typing, a Search event with an empty
                            // query, so the component filters again and the field empties.
                            component.onEvent(RemindersListContract.UiEvent.Search(""))
                        },
                        tint = AppTheme.colors.onSurface.copy(alpha = 0.9f)
                    )
                }
            },
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = TextFieldDefaults.colors(
                focusedTextColor = AppTheme.colors.onSurface,
                unfocusedTextColor = AppTheme.colors.onSurface,
                focusedContainerColor = AppTheme.colors.surface.copy(alpha = 0.8f),
                unfocusedContainerColor = AppTheme.colors.surface.copy(alpha = 0.6f),
                cursorColor = AppTheme.colors.accent,
                focusedIndicatorColor = AppTheme.colors.onSurface,
            )
        )

        // The target is the match count, not the list, so the swap between the empty message and
        // the list is animated. Any count change, such as 3 to 2, also runs the transition, while
        // a change of items at the same count does not. The list inside reads
        // state.filteredReminders rather than targetCount.
        AnimatedContent(
            targetState = state.filteredReminders.size,
            label = "emptyStateAnimation"
        ) { targetCount ->
            if (targetCount == 0) {
                Text(
                    text = remindersNotFound(locCon),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(22.dp),
                    color = AppTheme.colors.onSurface,
                    fontSize = 22.sp,
                )
            } else {
                LazyColumn(
                    modifier = Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Keying rows by id keeps each row's Compose state tied to its reminder when
                    // filtering removes or reorders entries. LazyColumn requires these keys to be
                    // unique within the list.
                    items(
                        items = state.filteredReminders,
                        key = { it.id },
                    ) { alarm ->
                        RemindersListItemUi(alarm, component::onEvent)
                    }
                }
            }
        }
    }

    // subscribeAsState turns the slot value into Compose state, so a modal opening or closing
    // recomposes this screen.
    val modals by component.modals.subscribeAsState()
    Modals(modals, component::onEvent)

    val dialogs by component.dialogs.subscribeAsState()
    Dialogs(dialogs, component::onEvent)
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Modals(
    slot: ChildSlot<RemindersListContract.Config.Modal, RemindersListContract.Child.Modal>,
    onEvent: (RemindersListContract.UiEvent) -> Unit
) {
    // This is given the slot's current child, which is null when no modal is open, and how to draw
    // each child kind. The sheet is then shown from the visibility and content this state holds.
    val slotModalState = rememberSlotModalBottomSheetState(
        sheet = slot.child?.instance,
        onSheetContent = { child ->
            when (child) {
                is RemindersListContract.Child.Modal.ReminderEditor -> ReminderEditUi(child.component)
            }
        }
    )

    if (slotModalState.isVisible.value) {
        // A dismiss by swipe or outside tap sends DismissModals so the component can clear the
        // modal slot.
        ModalBottomSheet(
            onDismissRequest = {
                onEvent(RemindersListContract.UiEvent.DismissModals)
            },
            sheetState = slotModalState.sheetState,
            containerColor = AppTheme.colors.background,
            content = slotModalState.sheetContent.value
        )
    }
}

@Composable
private fun Dialogs(
    slot: ChildSlot<RemindersListContract.Config.Dialog, RemindersListContract.Child.Dialog>,
    onEvent: (RemindersListContract.UiEvent) -> Unit
) {
    // Casting on the slot's child selects the dialog, and a null child means no dialog is drawn.
    when (val dialog = slot.child?.instance) {
        is RemindersListContract.Child.Dialog.ConfirmDelete -> {
            // Confirm deletes the reminder held by the dialog child, the one chosen when the
            // dialog was opened. Cancel and dismiss both send DismissDelete.
            ConfirmActionDialog(
                action = ConfirmAction.Danger(confirmDeleteAlarm(locCon)),
                onCancel = { onEvent(RemindersListContract.UiEvent.DismissDelete) },
                onDismiss = { onEvent(RemindersListContract.UiEvent.DismissDelete) },
                onConfirm = { onEvent(RemindersListContract.UiEvent.Delete(dialog.reminder)) },
            )
        }
        null -> Unit
    }
}
