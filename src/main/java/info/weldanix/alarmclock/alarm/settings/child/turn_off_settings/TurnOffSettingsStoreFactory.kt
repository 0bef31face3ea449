/*
 * Builds an MVIKotlin store that holds one alarm's turn-off settings and saves the user's edits
 * through the alarms repository. At bootstrap, the alarm id is passed on as an action. That action
 * subscribes to the repository's flow for the alarm, and each non-null alarm it emits is reduced
 * into state. Intents copy the alarm currently in state with one field changed and save it. State
 * changes only when the repository flow emits again.
 */
package info.weldanix.alarmclock.alarm.settings.child.turn_off_settings

import alarm.model.Alarm
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TurnOffSettingsStoreFactory(
    private val storeFactory: StoreFactory,
    private val alarm: Alarm,
) {
    fun create(): TurnOffSettingsStore =
        object : TurnOffSettingsStore,
            Store<TurnOffSettingsStore.Intent, TurnOffSettingsStore.State, TurnOffSettingsStore.Label> by storeFactory.create<TurnOffSettingsStore.Intent, String, Msg, TurnOffSettingsStore.State, TurnOffSettingsStore.Label>(
                name = "TurnOffSettingsStore",
                initialState = TurnOffSettingsStore.State.NONE.copy(alarm = alarm),
                bootstrapper = SimpleBootstrapper(alarm.id),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl,
            ) {}

    private sealed interface Msg {
        data class AlarmLoaded(val alarm: Alarm) : Msg
    }

    private class ExecutorImpl :
        CoroutineExecutor<TurnOffSettingsStore.Intent, String, TurnOffSettingsStore.State, Msg, TurnOffSettingsStore.Label>(),
        KoinComponent {

        private val alarmsRepository: AlarmsRepository by inject()

        override fun executeIntent(intent: TurnOffSettingsStore.Intent) {
            // With no alarm in state, the intent is dropped and nothing is saved.
            val currentAlarm = state().alarm ?: return
            scope.launch {
                val updatedAlarm = when (intent) {
                    is TurnOffSettingsStore.Intent.DurationUpdate ->
                        currentAlarm.copy(turnOffAfterDuration = intent.tuc.asSeconds)
                    is TurnOffSettingsStore.Intent.RepeatsUpdate ->
                        currentAlarm.copy(turnOffRepeats = intent.count)
                    is TurnOffSettingsStore.Intent.SnoozeUpdate ->
                        currentAlarm.copy(snooze = intent.tuc.asSeconds)
                    is TurnOffSettingsStore.Intent.ButtonMinusUpdate ->
                        currentAlarm.copy(buttonVolumeDown = intent.action)
                    is TurnOffSettingsStore.Intent.ButtonPlusUpdate ->
                        currentAlarm.copy(buttonVolumeUp = intent.action)
                    is TurnOffSettingsStore.Intent.FlipUpActionUpdate ->
                        currentAlarm.copy(flipUpAction = intent.action)
                }
                // State is not touched here; the saved alarm returns through the flow collected in
                // executeAction.
                alarmsRepository.updateAlarm(updatedAlarm)
            }
        }

        override fun executeAction(alarmId: String) {
            // Collection runs in the executor scope until the store is disposed; null emissions
            // are skipped, so state keeps the last loaded alarm.
            alarmsRepository.getAlarmFlow(alarmId)
                .filterNotNull()
                .onEach { dispatch(Msg.AlarmLoaded(it)) }
                .launchIn(scope)
        }
    }

    private object ReducerImpl : Reducer<TurnOffSettingsStore.State, Msg> {
        override fun TurnOffSettingsStore.State.reduce(msg: Msg): TurnOffSettingsStore.State =
            when (msg) {
                is Msg.AlarmLoaded -> copy(alarm = msg.alarm)
            }
    }
}
