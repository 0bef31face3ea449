/*
 * A callback that closes the review prompt by clearing the shared showReview flag.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import androidx.compose.runtime.MutableState

class HideReviewAction(
    private val showReview: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showReview.value = false
    }
}
