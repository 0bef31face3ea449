/*
 * Declares the contract of an MVIKotlin store for the wakeup screen: the intents the UI sends it
 * and the immutable state it renders. State keeps the snooze length as whole seconds and derives
 * the minute and second parts shown to the user.
 */
package info.weldanix.alarmclock.wakeup

import alarm.model.Alarm
import alarm.model.WakeupButtonAction
import alarm.model.WakeupRegion
import alarm.model.WakeupScreenVariant
import app.TimeUnitsContainer
import com.arkivanov.mvikotlin.core.store.Store

interface WakeupStore : Store<WakeupStore.Intent, WakeupStore.State, WakeupStore.Label> {

    data class State(
        val variant: WakeupScreenVariant?,
        val extendTimeSeconds: Int,

        val message: String,
        val showCustomExtendDescription: Boolean,

        val alarm: Alarm,
        val stillTime: String,

        val wasHandled: Boolean
    ) {
        /**
         * Integer division and remainder split the total, so 90 seconds gives 1 minute and 30
         * seconds, while 60 gives 1 and 0, hiding seconds.
         */
        val showMinutes get() = extendTimeSeconds / 60 != 0
        val snoozeInMinutes get() = extendTimeSeconds / 60

        val showSeconds get() = extendTimeSeconds % 60 != 0
        val snoozeInSeconds get() = extendTimeSeconds % 60

        companion object {
            /**
             * Starts with no variant, a 600-second snooze, an empty message and stillTime, and the
             * default alarm.
             */
            val NONE = State(null, 10 * 60, "", false, alarm = Alarm.DEFAULT, "", false)
        }
    }

    sealed interface Intent {
        data class ExtendAlarmCustomPeriod(val seconds: Int) : Intent
        data class HandleSliderAction(val region: WakeupRegion, val progress: Float, val tuc: TimeUnitsContainer) : Intent
        data class HandleAction(val region: WakeupRegion, val action: WakeupButtonAction) : Intent

        data object ClickOnStop : Intent
        data object ClickOnExtend : Intent
        data object ClickUp : Intent
        data object ClickDown : Intent
    }

    sealed interface Label {}
}
