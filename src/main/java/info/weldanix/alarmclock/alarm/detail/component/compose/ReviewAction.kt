/*
 * A callback for accepting the review prompt: it hides the prompt, then forwards a Review intent
 * to the detail component.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import androidx.compose.runtime.MutableState
import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailComponent
import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailStore

class ReviewAction(
    private val component: AlarmDetailComponent,
    private val showReview: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Clearing the flag first means the prompt is already hidden even if onEvent throws.
        showReview.value = false
        component.onEvent(AlarmDetailStore.Intent.Review)
    }
}
