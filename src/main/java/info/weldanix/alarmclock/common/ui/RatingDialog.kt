/*
 * Declares a composable rating dialog that receives a callback for dismissing it.
 */
package info.weldanix.alarmclock.common.ui

import androidx.compose.runtime.Composable

@Composable
fun RatingDialog(onDismiss: () -> Unit) {
}
