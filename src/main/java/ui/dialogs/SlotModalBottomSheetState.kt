package ui.dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Holds the sheet content, its visibility and the SheetState; the internal constructor keeps
 * creation inside this module.
 */
class SlotModalBottomSheetState internal constructor(
    val sheetContent: State<(@Composable ColumnScope.() -> Unit)?>,
    val isVisible: State<Boolean>,
    val sheetState: SheetState
)
