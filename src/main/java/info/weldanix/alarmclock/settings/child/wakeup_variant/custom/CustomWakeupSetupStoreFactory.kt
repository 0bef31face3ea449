package info.weldanix.alarmclock.settings.child.wakeup_variant.custom

import alarm.model.AppValue
import alarm.model.WakeupButtonAction
import alarm.model.WakeupRegion

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import data.local.SettingsManager

import domain.AppPosition
import domain.AppSize
import domain.doNothing

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Builds the store behind the custom wakeup-screen setup. It keeps the stop and extend buttons'
 * action, size and on-screen region order in state, and mirrors them to SettingsManager. isPreview
 * is only copied into the initial state.
 */
internal class CustomWakeupSetupStoreFactory(
    private val storeFactory: StoreFactory,
    private val isPreview: Boolean,
) {

    /**
     * Messages are dispatched only by ExecutorImpl and applied only by ReducerImpl. They are the
     * sole way state changes.
     */
    private sealed interface Msg {

        data class UpdateStopAction(
            val action: WakeupButtonAction?,
            val stopButtonMenuItem: CustomStopButtonMenuItem,
        ) : Msg

        data class UpdateStopSize(
            val size: AppSize
        ) : Msg

        data class UpdateExtendAction(
            val action: WakeupButtonAction?,
            val extendButtonMenuItem: CustomExtendButtonMenuItem,
        ) : Msg

        data class UpdateExtendSize(
            val size: AppSize
        ) : Msg

        data class ExtendHasDurationSetup(
            val value: Boolean
        ) : Msg

        data class UpdateRegionsPositions(
            val regions: List<WakeupRegion>,
        ) : Msg
    }

    /**
     * SimpleBootstrapper(Unit) makes the store call executeAction(Unit) once at startup. That is
     * where the settings flows are subscribed, so state reflects stored settings only after
     * initialisation. The initial state is NONE with only isPreview overridden.
     */
    fun create(): CustomWakeupSetupStore = object : CustomWakeupSetupStore,
        Store<CustomWakeupSetupStore.Intent, CustomWakeupSetupStore.State, CustomWakeupSetupStore.Label> by storeFactory.create(
            name = "CustomThemeSetupStore",
            initialState = CustomWakeupSetupStore.State.NONE.copy(isPreview = isPreview),
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl,
        ) {}

    private class ExecutorImpl :
        CoroutineExecutor<CustomWakeupSetupStore.Intent, Unit, CustomWakeupSetupStore.State, Msg, CustomWakeupSetupStore.Label>(),
        KoinComponent {

        /**
         * Resolved lazily through Koin, so SettingsManager must be registered before the first
         * intent or bootstrap action runs.
         */
        private val settingsManager: SettingsManager by inject()

        /**
         * Menu-item intents write straight to settingsManager without dispatching. The state picks
         * the change up only when the matching settings flow subscribed in executeAction emits it.
         * Position, size and save intents update state first, then persist it through save.
         */
        override fun executeIntent(intent: CustomWakeupSetupStore.Intent) {
            when (intent) {
                is CustomWakeupSetupStore.Intent.HandleStopButtonMenuItem -> {
                    when (intent.item) {
                        // Choosing the slider also resets the stored stop size to Small. Other
                        // actions leave the size as it was.
                        CustomStopButtonMenuItem.IS_SLIDER -> {
                            settingsManager.stopButtonAction = WakeupButtonAction.Slider
                            settingsManager.stopButtonSize = AppSize.Small
                        }

                        CustomStopButtonMenuItem.SINGLE_CLICK -> settingsManager.stopButtonAction =
                            WakeupButtonAction.SingleClick

                        CustomStopButtonMenuItem.LONG_CLICK -> settingsManager.stopButtonAction =
                            WakeupButtonAction.LongClick
                    }
                }

                is CustomWakeupSetupStore.Intent.HandleExtendButtonMenuItem -> {
                    when (intent.item) {
                        CustomExtendButtonMenuItem.IS_SLIDER -> {
                            settingsManager.extendButtonAction = WakeupButtonAction.Slider
                            settingsManager.extendButtonSize = AppSize.Small
                        }

                        CustomExtendButtonMenuItem.SINGLE_CLICK -> settingsManager.extendButtonAction =
                            WakeupButtonAction.SingleClick

                        CustomExtendButtonMenuItem.LONG_CLICK -> settingsManager.extendButtonAction =
                            WakeupButtonAction.LongClick
                        // Toggles the stored flag rather than setting it, so each selection of
                        // this item flips it. State follows through
                        // extendButtonHasDurationSetupFlow.
                        CustomExtendButtonMenuItem.HAS_SNOOZE_DURATION_SETUP ->
                            settingsManager.extendButtonHasDurationSetup = !settingsManager.extendButtonHasDurationSetup
                    }
                }

                // Persists the current state as it is, with no message dispatched first.
                CustomWakeupSetupStore.Intent.Save -> save()

                is CustomWakeupSetupStore.Intent.ChangePosition -> changePosition(
                    region = intent.region,
                    appValue = intent.appValue,
                )

                is CustomWakeupSetupStore.Intent.ChangeSize -> changeSize(
                    region = intent.region,
                    appValue = intent.appValue,
                )
            }
        }

        /**
         * A region's index in state().regions is used as an AppPosition ordinal. For example, Stop
         * at index 1 stores AppPosition.entries[1]. The list must contain Stop and Extent at
         * indices valid for AppPosition.entries, or the lookup throws. A null action leaves the
         * stored action unchanged, while both sizes are always written.
         */
        private fun save() {
            val stopButtonRegionIndex = state().regions.indexOf(WakeupRegion.Stop)
            settingsManager.stopButtonPosition = AppPosition.entries[stopButtonRegionIndex]
            state().stopAction?.let { settingsManager.stopButtonAction = it }
            settingsManager.stopButtonSize = state().stopButtonSize

            val extendButtonRegionIndex = state().regions.indexOf(WakeupRegion.Extent)
            settingsManager.extendButtonPosition = AppPosition.entries[extendButtonRegionIndex]
            state().extendAction?.let { settingsManager.extendButtonAction = it }
            settingsManager.extendButtonSize = state().extendButtonSize
        }

        // Sizes cycle through AppSize in declaration order, wrapping around at both ends
        private fun changeSize(
            region: WakeupRegion,
            appValue: AppValue,
        ) {
            when (region) {
                WakeupRegion.Extent -> {
                    when (appValue) {
                        AppValue.Plus -> {
                            val sizes = AppSize.values()
                            // With AppSize's three entries, Plus from index 2 gives (2 + 1) % 3 =
                            // 0, wrapping to the first entry. save then reads the reduced state,
                            // which may also have shrunk the stop size.
                            val size = sizes[(sizes.indexOf(state().extendButtonSize) + 1) % sizes.size]
                            dispatch(Msg.UpdateExtendSize(size))
                            save()
                            return
                        }

                        AppValue.Minus -> {
                            val sizes = AppSize.values()
                            // Adding sizes.size keeps the dividend non-negative. From index 0, (0
                            // - 1 + 3) % 3 = 2 wraps to the last entry.
                            val size = sizes[(sizes.indexOf(state().extendButtonSize) - 1 + sizes.size) % sizes.size]
                            dispatch(Msg.UpdateExtendSize(size))
                            save()
                            return
                        }
                    }
                }

                WakeupRegion.Stop -> {
                    when (appValue) {
                        AppValue.Plus -> {
                            val sizes = AppSize.values()
                            val size = sizes[(sizes.indexOf(state().stopButtonSize) + 1) % sizes.size]
                            // The reducer may change extendButtonSize along with stopButtonSize.
                            // The save that follows therefore persists both sizes.
                            dispatch(Msg.UpdateStopSize(size))
                            save()
                            return
                        }

                        AppValue.Minus -> {
                            val sizes = AppSize.values()
                            val size = sizes[(sizes.indexOf(state().stopButtonSize) - 1 + sizes.size) % sizes.size]
                            dispatch(Msg.UpdateStopSize(size))
                            save()
                            return
                        }
                    }
                }

                // The time region has no size. Control falls through to the trailing save.
                WakeupRegion.Time -> doNothing
            }

            // Only reached for the Time region, because every button branch returns after its own
            // save.
            save()

        }

        /**
         * Plus swaps the region with its predecessor, moving it toward index 0; Minus swaps it
         * with its successor. For example, [Time, Stop, Extent] with Plus on Extent becomes [Time,
         * Extent, Stop]. Plus on the first region or Minus on the last indexes outside the list
         * and throws.
         */
        private fun changePosition(
            region: WakeupRegion,
            appValue: AppValue,
        ) {
            val regions = state().regions.toMutableList()

            when (appValue) {
                AppValue.Plus -> {
                    val regionIndex = regions.indexOf(region)
                    val prevIndex = regionIndex - 1
                    val prev = regions[prevIndex]
                    regions[prevIndex] = region
                    regions[regionIndex] = prev
                }

                AppValue.Minus -> {
                    val regionIndex = regions.indexOf(region)
                    val nextIndex = regionIndex + 1
                    val prev = regions[nextIndex]
                    regions[nextIndex] = region
                    regions[regionIndex] = prev
                }
            }

            // Dispatching before save matters because save reads the new order through state(),
            // not the local list.
            dispatch(Msg.UpdateRegionsPositions(regions))
            save()
        }

        /**
         * Each collection runs in the executor's scope for the store's lifetime. Every emission,
         * including the echo of values this executor just wrote, is dispatched again into state.
         */
        override fun executeAction(action: Unit) {
            settingsManager.stopButtonActionFlow
                .onEach { value ->
                    val item = when (value) {
                        // A null stored action shows the single-click menu item, but stopAction
                        // itself stays null. save will then not overwrite the stored action.
                        null, WakeupButtonAction.SingleClick -> CustomStopButtonMenuItem.SINGLE_CLICK
                        WakeupButtonAction.LongClick -> CustomStopButtonMenuItem.LONG_CLICK
                        WakeupButtonAction.Slider -> CustomStopButtonMenuItem.IS_SLIDER
                    }
                    dispatch(Msg.UpdateStopAction(value, item))
                }
                .launchIn(scope)

            settingsManager.extendButtonActionFlow
                .onEach { value ->
                    val item = when (value) {
                        null, WakeupButtonAction.SingleClick -> CustomExtendButtonMenuItem.SINGLE_CLICK
                        WakeupButtonAction.LongClick -> CustomExtendButtonMenuItem.LONG_CLICK
                        WakeupButtonAction.Slider -> CustomExtendButtonMenuItem.IS_SLIDER
                    }
                    dispatch(Msg.UpdateExtendAction(value, item))
                }
                .launchIn(scope)

            settingsManager.stopButtonSizeFlow
                .onEach { value ->
                    dispatch(Msg.UpdateStopSize(value))
                }
                .launchIn(scope)

            settingsManager.extendButtonSizeFlow
                .onEach { value ->
                    dispatch(Msg.UpdateExtendSize(value))
                }
                .launchIn(scope)
            // The emitted position's ordinal is the target index, and Stop is swapped with
            // whatever region occupies it. For example, [Stop, Time, Extent] with ordinal 2
            // becomes [Extent, Time, Stop]. The list is dispatched even when Stop is already in
            // place.
            settingsManager.stopButtonPositionFlow
                .onEach { value ->
                    val regions = state().regions.toMutableList()
                    val prevRegion = regions[value.ordinal]
                    if (prevRegion != WakeupRegion.Stop) {
                        val stopButtonIndex = regions.indexOf(WakeupRegion.Stop)
                        regions[value.ordinal] = WakeupRegion.Stop
                        regions[stopButtonIndex] = prevRegion
                    }
                    dispatch(Msg.UpdateRegionsPositions(regions))
                }
                .launchIn(scope)

            // Same swap as for the stop button, applied to Extent. Because it reads state() at
            // emission time, it works on whatever order the stop-position collector left.
            settingsManager.extendButtonPositionFlow
                .onEach { value ->
                    val regions = state().regions.toMutableList()
                    val prevRegion = regions[value.ordinal]
                    if (prevRegion != WakeupRegion.Extent) {
                        val extentButtonIndex = regions.indexOf(WakeupRegion.Extent)
                        regions[value.ordinal] = WakeupRegion.Extent
                        regions[extentButtonIndex] = prevRegion
                    }
                    dispatch(Msg.UpdateRegionsPositions(regions))
                }
                .launchIn(scope)

            // Only this flow feeds extendHasSetupSlider. The menu toggle never dispatches it
            // directly.
            settingsManager.extendButtonHasDurationSetupFlow
                .onEach { hasDurationSetup ->
                    dispatch(Msg.ExtendHasDurationSetup(hasDurationSetup),)
                }
                .launchIn(scope)
        }
    }

    /**
     * The reducer keeps the two button sizes compatible. Whenever one button is set to Big, the
     * other is forced to Small.
     */
    private object ReducerImpl : Reducer<CustomWakeupSetupStore.State, Msg> {
        /**
         * UpdateExtendAction replaces customExtendButtonMenuItems with a one-element list, whereas
         * the stop side holds a single item.
         */
        override fun CustomWakeupSetupStore.State.reduce(msg: Msg): CustomWakeupSetupStore.State = when (msg) {
            is Msg.UpdateStopAction -> copy(
                stopAction = msg.action,
                customStopButtonMenuItem = msg.stopButtonMenuItem,
            )

            is Msg.UpdateExtendAction -> copy(
                extendAction = msg.action,
                customExtendButtonMenuItems = listOf(msg.extendButtonMenuItem),
            )

            is Msg.UpdateStopSize -> {
                // Small leaves the extend size alone. Medium caps a Big extend button down to
                // Medium. Big forces extend to Small. For example, stop Big with extend Medium
                // gives extend Small, and stop Medium with extend Big gives extend Medium.
                val extendSize =
                    when (msg.size) {
                        AppSize.Small -> extendButtonSize
                        AppSize.Medium -> if (this.extendButtonSize == AppSize.Big) AppSize.Medium else this.extendButtonSize
                        AppSize.Big -> AppSize.Small
                    }
                copy(
                    stopButtonSize = msg.size,
                    extendButtonSize = extendSize,
                )
            }

            is Msg.UpdateExtendSize -> {
                // Mirror of the stop-size rule with the roles swapped. For example, extend set to
                // Big while stop is Big leaves stop Small.
                val stopSize =
                    when (msg.size) {
                        AppSize.Small -> stopButtonSize
                        AppSize.Medium -> if (this.stopButtonSize == AppSize.Big) AppSize.Medium else this.stopButtonSize
                        AppSize.Big -> AppSize.Small
                    }
                copy(
                    stopButtonSize = stopSize,
                    extendButtonSize = msg.size,
                )
            }

            is Msg.UpdateRegionsPositions -> copy(regions = msg.regions)

            is Msg.ExtendHasDurationSetup -> copy(extendHasSetupSlider = msg.value)
        }
    }

}
