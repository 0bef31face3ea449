/*
 * Maps labels emitted by the alarm detail component onto Compose UI state: each handled label sets
 * one of four shared MutableState holders. The composable that owns those states reads them to
 * open the time picker, description dialog, delete confirmation or review prompt.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import androidx.compose.runtime.MutableState
import app.TimeUnitsContainer
import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailComponent.Label

@Suppress("CyclomaticComplexMethod")
class AlarmDetailLabelHandler(
    private val timePickerShow: MutableState<TimeUnitsContainer>,
    private val descriptionDialogShow: MutableState<Boolean>,
    private val confirmDeleteAlarm: MutableState<Boolean>,
    private val showReview: MutableState<Boolean>
) {
    suspend operator fun invoke(label: Label) {
        // Any label without a branch here reaches the else branch and leaves all four states
        // unchanged.
        when (label) {
            Label.ShowTimePicker -> {
                timePickerShow.value = TimeUnitsContainer.NONE
            }

            Label.ShowDescriptionDialog -> {
                descriptionDialogShow.value = true
            }

            Label.ConfirmDeleteAlarm -> {
                confirmDeleteAlarm.value = true
            }

            Label.ShowReview -> {
                showReview.value = true
            }

            else -> Unit
        }
    }
}
