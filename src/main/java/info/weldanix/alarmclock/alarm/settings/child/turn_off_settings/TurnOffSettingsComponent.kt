/*
 * Keeps one alarm's turn-off settings shown in sync with the repository and writes user edits back
 * to it. The state starts from the alarm passed in. An init collector then replaces that alarm
 * each time the repository flow for its id emits a non-null value. onEvent saves a copy of the
 * current alarm with one field changed. It never writes state itself, so an edit shows up only if
 * the repository flow emits it.
 */
package info.weldanix.alarmclock.alarm.settings.child.turn_off_settings

import alarm.model.Alarm
import com.arkivanov.decompose.ComponentContext
import extensions.componentScope
import extensions.updateState
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TurnOffSettingsComponent(
    componentContext: ComponentContext,
    val dismissListener: () -> Unit,
    private val alarm: Alarm
): ComponentContext by componentContext, KoinComponent {
    private val alarmsRepository: AlarmsRepository by inject()
    /**
     * Holds the alarm passed in until the repository flow first emits.
     */
    val state = MutableStateFlow(TurnOffSettingsContract.State(alarm))

    init {
        // Null emissions are dropped, so the state keeps the last non-null alarm.
        alarmsRepository.getAlarmFlow(alarm.id)
            .filterNotNull()
            .onEach { newAlarm ->
                state.updateState{ oldState ->
                    oldState.copy(alarm = newAlarm)
                }
            }.launchIn(componentScope)
    }

    fun onEvent(event: TurnOffSettingsContract.UiEvent) {
        // Read before launching, so the saved copy is based on the state at the moment the event
        // arrives.
        val alarm = state.value.alarm
        componentScope.launch{
            // Each branch changes exactly one field; duration and snooze values are stored as
            // seconds via asSeconds.
            when (event) {
                is TurnOffSettingsContract.UiEvent.DurationUpdate -> alarmsRepository.updateAlarm(
                    alarm.copy(
                        alarmDurationSeconds = event.tuc.asSeconds
                    )
                )

                is TurnOffSettingsContract.UiEvent.RepeatsUpdate -> alarmsRepository.updateAlarm(
                    alarm.copy(
                        extendAlarmCount = event.count
                    )
                )

                is TurnOffSettingsContract.UiEvent.SnoozeUpdate -> alarmsRepository.updateAlarm(
                    alarm.copy(
                        extendAlarmIntervalSeconds = event.tuc.asSeconds
                    )
                )

                is TurnOffSettingsContract.UiEvent.ButtonMinusUpdate -> alarmsRepository.updateAlarm(
                    alarm.copy(
                        buttonMinusAction = event.action
                    )
                )
                is TurnOffSettingsContract.UiEvent.ButtonPlusUpdate -> alarmsRepository.updateAlarm(
                    alarm.copy(
                        buttonPlusAction = event.action
                    )
                )
                is TurnOffSettingsContract.UiEvent.FlipUpActionUpdate -> alarmsRepository.updateAlarm(
                    alarm.copy(
                        flipUpAction = event.action
                    )
                )
            }
        }
    }
}
