/*
 * An empty composable on ColumnScope; calling it inside a Column draws nothing.
 */
package ui.dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.AppModalBottomSheetContent() {
}
