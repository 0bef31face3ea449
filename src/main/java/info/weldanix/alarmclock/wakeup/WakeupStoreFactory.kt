/*
 * Drives the wakeup screen through an MVIKotlin store created for a single alarm id. The
 * bootstrapper hands that id to the executor, which starts the countdown subscription, loads the
 * alarm in the background and reads the screen variant and custom-extend flag from settings. User
 * intents become metrics plus stop or extend commands on the alarm event bus; the store never
 * stops the alarm itself. The reducer folds the executor's private messages into State, and
 * several handlers read the alarm and extend interval that the reducer stored earlier.
 */
package info.weldanix.alarmclock.wakeup

import alarm.model.Alarm
import alarm.model.ButtonsAlarmActions
import alarm.model.WakeupButtonAction
import alarm.model.WakeupRegion
import alarm.model.WakeupScreenVariant
import app.AppToast
import app.TimeUnitsContainer
import app.ToastHandler
import app.ToastMessage
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import data.local.SettingsManager
import info.weldanix.alarmclock.alarm.AlarmCommand
import info.weldanix.alarmclock.alarm.AlarmEventBus
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import metrics.EVENT
import metrics.MetricsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class WakeupStoreFactory(
    private val storeFactory: StoreFactory,
    private val alarmId: String
) {

    /**
     * The store interface is delegated to the created store, and the bootstrapper's only action is
     * alarmId, which reaches executeAction as its String argument.
     */
    fun create(): WakeupStore =
        object : WakeupStore, Store<WakeupStore.Intent, WakeupStore.State,WakeupStore.Label> by storeFactory.create(
            name = "WakeupStore",
            initialState = WakeupStore.State.NONE,
            bootstrapper = SimpleBootstrapper(alarmId),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl,
        ) {}


    /**
     * Only the executor produces these messages and only ReducerImpl consumes them, so every
     * change to State goes through one of these cases.
     */
    private sealed interface Msg {
        data class LoadedVariant(val variant: WakeupScreenVariant) : Msg

        data class LoadedAlarm(val alarm: Alarm) : Msg

        data class ShowCustomExtend(val boolean: Boolean) : Msg

        data class UpdateStillTime(val stillTime: String) : Msg
        data object WasHandled : Msg
    }

    private class ExecutorImpl :
        CoroutineExecutor<WakeupStore.Intent, String, WakeupStore.State, Msg, WakeupStore.Label>(), KoinComponent {
        private val alarmEventBus: AlarmEventBus by inject()
        private val alarmsRepository: AlarmsRepository by inject()
        private val settingsManager: SettingsManager by inject()
        private val metricsRepository: MetricsRepository by inject()
        private val countDownAlarmTimer: CountDownAlarmTimer by inject()
        private val toastHandler: ToastHandler by inject()

        /**
         * A custom-period intent is tagged LongClick so that handleCustomExtend persists the
         * custom-extend flag, unlike the slider path.
         */
        override fun executeIntent(intent: WakeupStore.Intent) {
            when (intent) {
                is WakeupStore.Intent.ClickOnExtend -> extendAlarm()
                is WakeupStore.Intent.ExtendAlarmCustomPeriod -> handleCustomExtend(intent.seconds, WakeupButtonAction.LongClick)
                is WakeupStore.Intent.ClickOnStop -> stopAlarm()
                is WakeupStore.Intent.ClickDown -> handleClickDownButton()
                is WakeupStore.Intent.ClickUp -> handleClickUpButton()
                is WakeupStore.Intent.HandleAction -> handleAction(intent.region, intent.action)
                is WakeupStore.Intent.HandleSliderAction -> handleSliderAction(intent.region, intent.progress, intent.tuc)
            }
        }

        /**
         * The slider acts only at full progress, so 0.99f is ignored and 1f fires. WasHandled is
         * dispatched before acting, which sets wasHandled so later completions return early;
         * nothing resets it, so a slider fires at most once per store, even on the Time region,
         * which does nothing.
         */
        private fun handleSliderAction(region: WakeupRegion, progress: Float, tuc: TimeUnitsContainer) {
            if (progress < 1f || state().wasHandled) return
            dispatch(Msg.WasHandled)
            when (region) {
                WakeupRegion.Stop -> stopAlarm()
                WakeupRegion.Time -> {}
                WakeupRegion.Extent -> handleCustomExtend(tuc.asSeconds, WakeupButtonAction.Slider)
            }
        }

        /**
         * A gesture runs the region's command only when it equals the action configured in
         * settings, for example a long click on Stop when stopButtonAction is LongClick; any other
         * gesture shows a hint instead.
         */
        private fun handleAction(region: WakeupRegion, action: WakeupButtonAction) {
            when (region) {
                WakeupRegion.Stop -> {
                    if (settingsManager.stopButtonAction == action) stopAlarm()
                    else showHint(region)
                }

                WakeupRegion.Extent -> {
                    if (settingsManager.extendButtonAction == action) extendAlarm()
                    else showHint(region)
                }

                WakeupRegion.Time -> {}
            }
        }

        /**
         * The hint carries the configured action, so the user is told which gesture the region
         * expects.
         */
        private fun showHint(region: WakeupRegion) {
            when (region) {
                WakeupRegion.Stop -> toastHandler.sendToast(
                    AppToast.SimpleToast(
                        ToastMessage.WakeupActionHint(region,
                        settingsManager.stopButtonAction)
                    )
                )

                WakeupRegion.Extent -> toastHandler.sendToast(
                    AppToast.SimpleToast(
                        ToastMessage.WakeupActionHint(region,
                        settingsManager.extendButtonAction)
                    )
                )

                WakeupRegion.Time -> {}
            }
        }

        private fun stopAlarm() {
            metricsRepository.sendMetric(EVENT.WS_CLICK_ON_STOP)
            alarmEventBus.sendCommand(AlarmCommand.StopAlarm)
        }

        private fun extendAlarm() {
            metricsRepository.sendMetric(EVENT.WS_CLICK_ON_EXTEND)
            // extendTimeSeconds comes from the loaded alarm through the reducer; if the alarm has
            // not loaded yet, the initial state's value is sent.
            alarmEventBus.sendCommand(AlarmCommand.ExtendAlarm(state().extendTimeSeconds))
        }

        private fun handleClickUpButton() {
            metricsRepository.sendMetric(EVENT.WS_CLICK_PLUS_BUTTON)
            // The plus and minus buttons follow the per-alarm settings, so SNOOZE reuses the
            // default-interval extension and DISABLE reuses stop, each also logging its own
            // metric.
            when (state().alarm.buttonPlusAction) {
                ButtonsAlarmActions.NOTHING -> Unit
                ButtonsAlarmActions.SNOOZE -> extendAlarm()
                ButtonsAlarmActions.DISABLE -> stopAlarm()
            }
        }

        private fun handleClickDownButton() {
            metricsRepository.sendMetric(EVENT.WS_CLICK_MINUS_BUTTON)
            when (state().alarm.buttonMinusAction) {
                ButtonsAlarmActions.NOTHING -> Unit
                ButtonsAlarmActions.SNOOZE -> extendAlarm()
                ButtonsAlarmActions.DISABLE -> stopAlarm()
            }
        }

        private fun handleCustomExtend(seconds: Int, action: WakeupButtonAction) {
            metricsRepository.sendMetric(EVENT.WS_CLICK_ON_EXTEND_CUSTOM, "seconds $seconds")
            // Only non-slider custom extensions mark the flag, which executeAction later reads
            // into showCustomExtendDescription.
            if (action != WakeupButtonAction.Slider) settingsManager.wasShowCustomAlarmExtendPeriod = true
            alarmEventBus.sendCommand(AlarmCommand.ExtendAlarm(seconds))
        }

        /**
         * The countdown flow is collected in the executor scope, so updates keep arriving for the
         * life of the store. The alarm loads in a coroutine and a null result dispatches nothing,
         * which leaves the alarm fields at their initial values. The variant and flag are
         * dispatched straight away and can reach State before the alarm does.
         */
        override fun executeAction(action: String) {
            countDownAlarmTimer.stillTime.onEach {
                dispatch(Msg.UpdateStillTime(it))
            }.launchIn(scope)

            scope.launch {
                val alarm = alarmsRepository.getAlarm(action)
                if (alarm != null) {
                    dispatch(Msg.LoadedAlarm(alarm))
                }
            }
            val wakeupVariant = settingsManager.getWakeupVariant()
            dispatch(Msg.LoadedVariant(wakeupVariant))
            dispatch(Msg.ShowCustomExtend(settingsManager.wasShowCustomAlarmExtendPeriod))
        }
    }


    private object ReducerImpl : Reducer<WakeupStore.State, Msg> {
        /**
         * LoadedAlarm fills three fields from one alarm; an interval of 300 and the name "Work"
         * give extendTimeSeconds 300 and message "Work". WasHandled only ever sets the flag to
         * true.
         */
        override fun WakeupStore.State.reduce(msg: Msg): WakeupStore.State =
            when (msg) {
                is Msg.LoadedAlarm -> copy(
                    extendTimeSeconds = msg.alarm.extendAlarmIntervalSeconds,
                    message = msg.alarm.name,
                    alarm = msg.alarm
                )
                is Msg.UpdateStillTime -> copy(stillTime = msg.stillTime)
                is Msg.LoadedVariant -> copy(variant = msg.variant)
                is Msg.ShowCustomExtend -> copy(showCustomExtendDescription = msg.boolean)
                Msg.WasHandled -> copy(wasHandled = true)
            }
    }
}
