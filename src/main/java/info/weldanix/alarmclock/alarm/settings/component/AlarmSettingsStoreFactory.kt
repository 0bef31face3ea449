/*
 * Builds the MVIKotlin store behind the alarm settings screen. On start, the bootstrapper sends
 * one Unit action, and the executor then follows the last opened alarm id through settings into
 * the repository. Each loaded alarm becomes an AlarmLoaded message, which the reducer copies into
 * state. Click intents either publish navigation labels or toggle the pre-alarm flag through the
 * interactor.
 */
package info.weldanix.alarmclock.alarm.settings.component

import alarm.model.Alarm
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import data.local.SettingsManager
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsStore.Intent
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsStore.Label
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsStore.State
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AlarmSettingsStoreFactory(
    private val storeFactory: StoreFactory,
) {

    /**
     * Each call creates a separate store that starts from State.NONE, so no alarm is set until the
     * first load arrives.
     */
    fun create(): AlarmSettingsStore =
        object : AlarmSettingsStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "AlarmSettingsStore",
                initialState = State.NONE,
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl
            ) {}

    private class ExecutorImpl :
        CoroutineExecutor<Intent, Unit, State, Msg, Label>(), KoinComponent {

        /**
         * Koin resolves these lazily on first access, not when the executor is constructed.
         */
        private val alarmsRepository : AlarmsRepository by inject()
        private val alarmInteractor: AlarmInteractor by inject()
        private val settings: SettingsManager by inject()

        // Follows the last opened alarm and reloads it whenever the id changes
        @OptIn(ExperimentalCoroutinesApi::class)
        override fun executeAction(action: Unit) {
            // flatMapLatest cancels the previous alarm's subscription when a new id arrives, so
            // stale alarms never overwrite state.
            settings.lastOpenedAlarmIdFlow.flatMapLatest { id ->
                alarmsRepository.getAlarmFlow(id).filterNotNull().onEach {
                    dispatch(Msg.AlarmLoaded(it))
                }
            }.launchIn(scope = scope)
        }

        override fun executeIntent(intent: Intent) {
            when (intent) {
                Intent.ClickOnMelody -> publish(Label.ShowMelodySettings)
                Intent.ClickOnOther -> publish(Label.ShowOtherSettings)
                Intent.ClickOnPreAlarm -> publish(Label.ShowPreAlarmSettings)
                Intent.ClickOnTurnOff -> publish(Label.ShowTurnOffSettings)
                Intent.ClickOnSwitchPreAlarm -> switchAlarm()
            }
        }

        /**
         * Returns null and does nothing if no alarm is loaded yet. State is not changed here,
         * since only AlarmLoaded updates it, so the toggled flag appears once the alarm flow emits
         * the saved alarm.
         */
        private fun switchAlarm(): Job? =
            state().alarm?.let {
                val updatedAlarm = it.copy(preAlarmIsTurn = !it.preAlarmIsTurn)
                scope.launch { alarmInteractor.updateAlarmWithSideEffects(updatedAlarm) }
            }
    }

    private sealed interface Msg {
        data class AlarmLoaded(val alarm: Alarm) : Msg
    }

    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.AlarmLoaded -> copy(alarm = msg.alarm)
            }
    }
}
