/*
 * Compose modifier helpers that make an element clickable with a ripple clipped to its bounds, one
 * for taps and one that also handles long presses.
 */
package info.weldanix.alarmclock.alarm.ext

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The interaction source is remembered, so it lasts across recompositions at this call site.
 */
@Composable
fun Modifier.boundedClickable(onClick: () -> Unit) = this.clickable(
    interactionSource = remember { MutableInteractionSource() },
    indication = ripple(bounded = true),
    onClick = { onClick() }
)

/**
 * Uses the same bounded ripple, but taps and long presses go to separate callbacks.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Modifier.combineBoundedClickable(onClick: () -> Unit, onLongClick: () -> Unit) = this.combinedClickable(
    interactionSource = remember { MutableInteractionSource() },
    indication = ripple(bounded = true),
    onLongClick = { onLongClick() },
    onClick = { onClick() }
)
