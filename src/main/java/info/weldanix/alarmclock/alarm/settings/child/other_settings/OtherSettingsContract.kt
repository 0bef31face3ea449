/*
 * Declares the events the other-settings screen sends and the serializable state wrapping the
 * alarm it edits.
 */
package info.weldanix.alarmclock.alarm.settings.child.other_settings

import alarm.model.Alarm
import kotlinx.serialization.Serializable

interface OtherSettingsContract {
    sealed interface UiEvent {
        data object SwitchVibration : UiEvent
        data object SwitchBrightness : UiEvent
        data class UpdateBrightness(val value: Float) : UiEvent
        /**
         * Raised through the seekbar's finishListener, while UpdateBrightness comes from its
         * changeListener.
         */
        data class UpdateBrightnessFinish(val value: Float) : UiEvent
    }
    @Serializable
    data class State(
        val alarm: Alarm,
    )
}
