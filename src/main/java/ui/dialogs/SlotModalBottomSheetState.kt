/*
 * Ties a Material3 modal bottom sheet to a nullable slot value. rememberSlotModalBottomSheetState
 * keeps the last non-null value and a visibility flag and updates both in an effect keyed on the
 * slot. It bundles the content lambda, the visibility flag and the SheetState into a holder for a
 * caller to render.
 */
package ui.dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * The fields are State objects, so composables that read them recompose when the content or
 * visibility changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SlotModalBottomSheetState internal constructor(
    val sheetContent: State<@Composable ColumnScope.() -> Unit>,
    val isVisible: State<Boolean>,
    val sheetState: SheetState
)

/**
 * A bottom sheet that follows a slot child: a non-null [sheet] shows it with [onSheetContent] for
 * that child. When the slot empties, the sheet animates out still showing the last child, and only
 * then [SlotModalBottomSheetState.isVisible] turns false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T : Any> rememberSlotModalBottomSheetState(
    sheet: T?,
    onSheetContent: @Composable ColumnScope.(T) -> Unit
): SlotModalBottomSheetState {
    /**
     * With skipPartiallyExpanded set, the sheet is only ever fully expanded or hidden.
     */
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    /**
     * shownSheet stays separate from sheet so the old content remains on screen during the hide
     * animation.
     */
    val shownSheet = remember { mutableStateOf(sheet) }
    val isVisible = remember { mutableStateOf(sheet != null) }
    /**
     * rememberUpdatedState lets the remembered lambda always call the latest onSheetContent.
     */
    val content = rememberUpdatedState(onSheetContent)
    LaunchedEffect(sheet) {
        if (sheet != null) {
            shownSheet.value = sheet
            isVisible.value = true
        } else if (isVisible.value) {
            // hide suspends until the animation ends, and only then are the flags cleared. A new
            // non-null slot value cancels this effect before the flags are reset.
            sheetState.hide()
            isVisible.value = false
            shownSheet.value = null
        }
    }
    return remember(sheetState) {
        val sheetContent = derivedStateOf {
            // The lambda reads shownSheet only when it is composed, so it draws nothing once
            // shownSheet is null.
            val body: @Composable ColumnScope.() -> Unit = { shownSheet.value?.let { content.value(this, it) } }
            body
        }
        SlotModalBottomSheetState(sheetContent, isVisible, sheetState)
    }
}
