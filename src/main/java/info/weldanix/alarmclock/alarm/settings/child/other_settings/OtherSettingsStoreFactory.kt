/*
 * Builds an MVIKotlin store for one alarm's vibration and screen-brightness settings. On bootstrap
 * the executor records the current screen brightness and subscribes to the repository flow for the
 * alarm id, dispatching each non-null alarm into state through the reducer. Intents change
 * settings by saving a modified copy of the alarm held in state to the repository. The UI then
 * sees the change through that same flow, not through a direct state update. Brightness drags
 * preview on the screen live, and the final value restores the recorded brightness before it is
 * saved.
 */
package info.weldanix.alarmclock.alarm.settings.child.other_settings

import alarm.model.Alarm
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.alarm.settings.child.other_settings.OtherSettingsStore.Intent
import info.weldanix.alarmclock.alarm.settings.child.other_settings.OtherSettingsStore.Label
import info.weldanix.alarmclock.alarm.settings.child.other_settings.OtherSettingsStore.State
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import platform.BrightnessScreenListener

class OtherSettingsStoreFactory(
    private val storeFactory: StoreFactory,
    private val alarm: Alarm,
) {

    /**
     * The initial state already holds the passed alarm, so toggles work before the flow first
     * emits. The bootstrapper hands alarm.id to executeAction.
     */
    fun create(): OtherSettingsStore =
        object : OtherSettingsStore, Store<Intent, State, Label> by storeFactory.create(
            name = "OtherSettingsStore",
            initialState = State.NONE.copy(alarm = alarm),
            bootstrapper = SimpleBootstrapper(alarm.id),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl
        ) {}


    private class ExecutorImpl : CoroutineExecutor<Intent, String, State, Msg, Label>(), KoinComponent {

        private val alarmsRepository: AlarmsRepository by inject()
        private val brightnessScreenListener: BrightnessScreenListener by inject()

        /**
         * Overwritten by executeAction at bootstrap; until then a restore would use this value.
         */
        private var brightnessDefault = 0.5f

        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.SwitchVibration -> switchVibro()
                is Intent.SwitchBrightness -> { switchBrightness() }
                is Intent.UpdateBrightness -> { brightnessScreenListener.setBrightness(intent.value) }
                is Intent.UpdateBrightnessFinish -> { updateBrightness(intent.value) }
            }
        }

        /**
         * Flips vibration relative to the alarm currently in state; if state holds no alarm, the
         * intent does nothing.
         */
        private fun switchVibro() {
            state().alarm?.let {
                scope.launch {
                    alarmsRepository.updateAlarm(alarm = it.copy(vibration = !it.vibration))
                }
            }
        }
        private fun switchBrightness() {
            state().alarm?.let {
                scope.launch {
                    alarmsRepository.updateAlarm(alarm = it.copy(changeBrightOfScreen = !it.changeBrightOfScreen))
                }
            }
        }

        // Restores the screen brightness changed during preview and saves the chosen value.
        private fun updateBrightness(value: Float) {
            brightnessScreenListener.setBrightness(brightnessDefault)
            state().alarm?.let {
                scope.launch {
                    alarmsRepository.updateAlarm(alarm = it.copy(brightness = value))
                }
            }
        }

        override fun executeAction(alarmId: String) {

            // Remember the current screen brightness to restore it after preview.
            brightnessDefault = brightnessScreenListener.getBrightness()

            // filterNotNull drops null emissions, so state keeps the last loaded alarm. The
            // collection runs for as long as the executor scope.
            alarmsRepository.getAlarmFlow(alarmId = alarmId)
                .filterNotNull()
                .onEach { dispatch(Msg.AlarmLoaded(it)) }
                .launchIn(scope)
        }
    }

    private sealed interface Msg {
        data class AlarmLoaded(val alarm: Alarm) : Msg
    }

    private object ReducerImpl : Reducer<State, Msg> {

        /**
         * Replaces the whole alarm with the one just loaded, so state follows the latest
         * repository value rather than merging fields.
         */
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.AlarmLoaded -> copy(alarm = msg.alarm)
            }
    }
}
