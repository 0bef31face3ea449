/*
 * Defines the contract of an MVIKotlin store for a custom wakeup screen layout. Intents carry user
 * edits to region position and size, the chosen stop and extend button gestures, and a save
 * request. State holds the region order, button sizes, slider flags, actions, selected menu items
 * and a preview flag. State.NONE supplies defaults for use before real settings are known.
 */
package info.weldanix.alarmclock.settings.child.wakeup_variant.custom

import alarm.model.AppValue
import alarm.model.WakeupButtonAction
import alarm.model.WakeupRegion
import com.arkivanov.mvikotlin.core.store.Store
import domain.AppSize

interface CustomWakeupSetupStore :
    Store<CustomWakeupSetupStore.Intent, CustomWakeupSetupStore.State, CustomWakeupSetupStore.Label> {

    data class State(
        val regions: List<WakeupRegion>,
        val stopButtonSize: AppSize,
        val extendButtonSize: AppSize,
        val stopIsSlider: Boolean,
        val extendHasOption: Boolean,
        val extendButtonIsSlider: Boolean,
        val stopAction: WakeupButtonAction?,
        val extendAction: WakeupButtonAction?,
        val extendHasSetupSlider: Boolean,
        val customStopButtonMenuItem: CustomStopButtonMenuItem,
        val customExtendButtonMenuItems: List<CustomExtendButtonMenuItem>,
        val isPreview: Boolean,
    ) {
        companion object {
            /**
             * Defaults list the regions in the order Extent, Time, Stop, use small buttons and
             * single-click gestures, and leave both actions null.
             */
            val NONE = State(
                regions = listOf(WakeupRegion.Extent, WakeupRegion.Time, WakeupRegion.Stop),
                stopButtonSize = AppSize.Small,
                extendButtonSize = AppSize.Small,
                stopIsSlider = false,
                extendHasOption = false,
                extendButtonIsSlider = false,
                stopAction = null,
                extendAction = null,
                extendHasSetupSlider = false,
                customStopButtonMenuItem = CustomStopButtonMenuItem.SINGLE_CLICK,
                customExtendButtonMenuItems = listOf(CustomExtendButtonMenuItem.SINGLE_CLICK),
                isPreview = false,
            )
        }
    }

    sealed interface Intent {
        /**
         * Both region intents name their target by WakeupRegion and carry the new AppValue.
         */
        data class ChangePosition(val region: WakeupRegion, val appValue: AppValue) : Intent

        data class ChangeSize(val region: WakeupRegion, val appValue: AppValue) : Intent

        data class HandleStopButtonMenuItem(val item: CustomStopButtonMenuItem) : Intent

        data class HandleExtendButtonMenuItem(val item: CustomExtendButtonMenuItem) : Intent

        /**
         * Save carries no data, so it works from the store's current State.
         */
        data object Save : Intent
    }

    sealed interface Label
}
