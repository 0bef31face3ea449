package extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Block gets this modifier as its receiver and returns the chain to use; false returns it unchanged.
 */
@Composable
fun Modifier.applyIf(
    condition: Boolean,
    block: @Composable Modifier.() -> Modifier
): Modifier =
    if(condition) block()
    else this
