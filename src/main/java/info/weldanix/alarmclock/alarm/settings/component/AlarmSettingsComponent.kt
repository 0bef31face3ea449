/*
 * Drives the settings screen for one alarm: it holds the alarm in a state flow, opens at most one
 * settings sub-screen at a time and turns the pre-alarm on or off. The state starts from the alarm
 * passed in and is then replaced by each non-null value the repository emits for that alarm's id.
 * UI events go through onEvent, which either activates a slot configuration or starts a pre-alarm
 * toggle. createSlots turns each configuration into a child component, and each child closes
 * itself through dismissSlots.
 */
package info.weldanix.alarmclock.alarm.settings.component

import alarm.model.Alarm
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import extensions.componentScope
import extensions.updateState
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.alarm.settings.child.melody_settings.MelodySettingsComponent
import info.weldanix.alarmclock.alarm.settings.child.other_settings.OtherSettingsComponent
import info.weldanix.alarmclock.alarm.settings.child.prealarm_settings.PreAlarmSettingsComponent
import info.weldanix.alarmclock.alarm.settings.child.turn_off_settings.TurnOffSettingsComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AlarmSettingsComponent(
    componentContext: ComponentContext,
    alarm: Alarm
) : ComponentContext by componentContext, KoinComponent {
    private val alarmsRepository: AlarmsRepository by inject()

    private val alarmInteractor: AlarmInteractor by inject()

    /**
     * Within this class only the repository collector in init writes this flow, so alarm changes
     * reach the UI through the repository rather than by setting the flow directly.
     */
    val state =
        MutableStateFlow(AlarmSettingsContract.State(alarm))

    /**
     * activate swaps in the child for a config and dismiss clears the slot, so no more than one
     * settings child exists at once.
     */
    private val slotNavigation = SlotNavigation<AlarmSettingsContract.Config>()

    /**
     * Every child gets this as its dismiss listener, so a child can close its own slot.
     */
    fun dismissSlots() {
        slotNavigation.dismiss()
    }

    /**
     * Config is serializable so the open slot can be saved and restored with the component's
     * state; with handleBackButton set, a back press closes an open child before it leaves this
     * screen.
     */
    val slots: Value<ChildSlot<*, AlarmSettingsContract.Child>> =
        childSlot(
            source = slotNavigation,
            handleBackButton = true,
            serializer = AlarmSettingsContract.Config.serializer(),
        ) { config, componentContext ->
            createSlots(config, componentContext)
        }

    init {
        // filterNotNull skips emissions where the repository has no alarm for the id, so the state
        // keeps its last alarm instead of becoming null.
        alarmsRepository.getAlarmFlow(alarm.id).filterNotNull().onEach { updatedAlarm ->
            state.updateState { copy(alarm = updatedAlarm) }
        }.launchIn(componentScope)
    }

    private fun createSlots(
        config: AlarmSettingsContract.Config,
        componentContext: ComponentContext
    ): AlarmSettingsContract.Child =
        when (config) {
            // Each child gets the alarm as it stands in state when the slot is created; later
            // state updates are not passed in here.
            AlarmSettingsContract.Config.MelodySettings -> AlarmSettingsContract.Child.MelodySettings(
                MelodySettingsComponent(
                    componentContext = componentContext,
                    alarm = state.value.alarm,
                    dismissListener = ::dismissSlots
                )
            )

            AlarmSettingsContract.Config.PreAlarmSettings -> AlarmSettingsContract.Child.PreAlarmSettings(
                PreAlarmSettingsComponent(
                    componentContext = componentContext,
                    alarm = state.value.alarm,
                    dismissListener = ::dismissSlots
                )
            )

            AlarmSettingsContract.Config.OtherSettings -> AlarmSettingsContract.Child.OtherSettings(
                OtherSettingsComponent(
                    componentContext = componentContext,
                    alarm = state.value.alarm,
                    dismissListener = ::dismissSlots
                )
            )

            // ClickOnTurnOff leads to this TurnOnSettings config, whose child wraps a
            // TurnOffSettingsComponent.
            AlarmSettingsContract.Config.TurnOnSettings -> AlarmSettingsContract.Child.TurnOnSettings(
                TurnOffSettingsComponent(
                    componentContext = componentContext,
                    alarm = state.value.alarm,
                    dismissListener = ::dismissSlots
                )
            )
        }

    fun onEvent(event: AlarmSettingsContract.UiEvent) {
        when (event) {
            AlarmSettingsContract.UiEvent.ClickOnMelody -> slotNavigation.activate(
                AlarmSettingsContract.Config.MelodySettings
            )

            AlarmSettingsContract.UiEvent.ClickOnOther -> slotNavigation.activate(
                AlarmSettingsContract.Config.OtherSettings
            )

            AlarmSettingsContract.UiEvent.ClickOnPreAlarm -> slotNavigation.activate(
                AlarmSettingsContract.Config.PreAlarmSettings
            )

            AlarmSettingsContract.UiEvent.ClickOnTurnOff -> slotNavigation.activate(
                AlarmSettingsContract.Config.TurnOnSettings
            )

            AlarmSettingsContract.UiEvent.ClickOnSwitchPreAlarm -> switchPreAlarm()
        }
    }

    /**
     * Builds the new alarm from the current state with preAlarmIsTurn inverted (false becomes
     * true) and saves it through the interactor on componentScope. State changes only when the
     * repository flow emits the saved alarm, and onEvent ignores the returned Job.
     */
    private fun switchPreAlarm(): Job {
        val alarm = state.value.alarm
        val newAlarm = alarm.copy(preAlarmIsTurn = !alarm.preAlarmIsTurn)
        return componentScope.launch {
            alarmInteractor.updateAlarmWithSideEffects(newAlarm)
        }
    }
}
