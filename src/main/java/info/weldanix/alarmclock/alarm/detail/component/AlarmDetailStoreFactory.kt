/*
 * Builds the MVIKotlin store behind the alarm detail screen. On bootstrap the executor follows the
 * last opened alarm id from settings, switches to that alarm's flow and dispatches each emitted
 * alarm, or null, as the single message the reducer copies into state. User intents then either
 * publish a label for the UI or run an edit on the alarm currently held in state, which the
 * interactor persists. The edited alarm is not written into state here; it comes back through the
 * same bound flow. The five collaborators come from Koin when first used.
 */
package info.weldanix.alarmclock.alarm.detail.component

import alarm.model.Alarm
import app.ReviewHandler
import app.TimeUnitsContainer
import app.Toast
import app.ToastMessage
import app.ToastReceiver
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import data.local.SettingsManager
import extensions.onIo
import extensions.onMain
import extensions.withHour
import extensions.withMinute
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.WidgetProvider
import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailStore.Intent
import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailStore.Intent.*
import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailStore.Label
import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailStore.State
import java.time.DayOfWeek
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AlarmDetailStoreFactory(private val storeFactory: StoreFactory) {

    /**
     * The Unit bootstrapper makes executeAction run once at start, and state stays State.NONE
     * until the bound flow emits.
     */
    fun create(): AlarmDetailStore =
        object : AlarmDetailStore, Store<Intent, State, Label> by storeFactory.create(
            name = "AlarmDetailStore",
            initialState = State.NONE,
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl,
        ) {}

    private class ExecutorImpl :
        CoroutineExecutor<Intent, Unit, State, Msg, Label>(),
        KoinComponent {

        private val settings by inject<SettingsManager>()
        internal val alarmInteractor by inject<AlarmInteractor>()
        private val toastReceiver by inject<ToastReceiver>()
        private val widgetProvider by inject<WidgetProvider>()
        private val reviewHandler by inject<ReviewHandler>()

        /**
         * Intents that only open UI publish a label at once, while those that change the alarm go
         * through withCheckedAlarm or a launched coroutine.
         */
        override fun executeIntent(intent: Intent) {
            when (intent) {
                ConfirmDeleteAlarm -> delete()
                ClickOnSwitcher -> switchAlarm()
                is SelectTime -> selectTime(intent.timeUnit)
                ClickOnDrawer -> publish(Label.OpenDrawer)
                is ChangeDescription -> changeDescription(intent.text)
                ClickOnDescription -> publish(Label.ShowDescriptionDialog)
                is HandleMenuItem -> handleMenuItem(intent.item)
                ClickOnAddAlarm -> handleStartAddAlarm()
                is ClickOnDay -> clickOnDay(intent.day)
                Review -> reviewHandler.review()
            }
        }

        private fun changeDescription(text: String) {
            withCheckedAlarm {
                alarmInteractor.updateAlarmWithSideEffects(it.copy(description = text))
            }
        }

        private fun handleStartAddAlarm() {
            // Resetting the last opened id re-targets the bound alarm flow before the picker
            // opens; selectTime later creates a new alarm only when state holds no alarm.
            settings.lastOpenedAlarmId = ""
            publish(Label.ShowTimePicker)
        }

        private fun handleMenuItem(item: AlarmDetailMenuItem) {
            when (item) {
                AlarmDetailMenuItem.AddWidget -> pinToWidget()
                AlarmDetailMenuItem.Copy -> copy()
                AlarmDetailMenuItem.OpenDescription -> publish(Label.ShowDescriptionDialog)
                AlarmDetailMenuItem.Remove -> publish(Label.ConfirmDeleteAlarm)
                // Skip and UnSkip both toggle skipNextAlarm from the current value, so the item
                // only names the expected direction.
                AlarmDetailMenuItem.Skip -> switchSkip()
                AlarmDetailMenuItem.UnSkip -> switchSkip()
            }
        }

        private fun pinToWidget() {
            // Reads state directly rather than through withCheckedAlarm, so a missing alarm is
            // ignored without a toast.
            state().alarm?.let {
                widgetProvider.pinToWidget(it)
            }
        }

        private fun delete() {
            withCheckedAlarm { alarm ->
                alarmInteractor.delete(alarm)
            }
        }

        private fun copy() {
            withCheckedAlarm {
                val newAlarm = alarmInteractor.createNewAlarmFromAlarm(it)
                // Pointing lastOpenedAlarmId at the copy makes the bound flow switch the screen to
                // the new alarm; the label is published on main because the block runs on IO.
                settings.lastOpenedAlarmId = newAlarm.id
                onMain(scope) {
                    publish(Label.ShowTimePicker)
                }
            }
        }

        private fun switchSkip() {
            withCheckedAlarm {
                alarmInteractor.updateAlarmWithSideEffects(it.copy(skipNextAlarm = !it.skipNextAlarm))
            }
        }

        private fun clickOnDay(day: DayOfWeek?) {
            withCheckedAlarm { alarm ->
                val days: MutableSet<DayOfWeek> = LinkedHashSet()
                if (day == null) {
                    days.addAll(DayOfWeek.values())
                } else {
                    val set = alarm.days.toMutableSet()
                    if (set.contains(day)) {
                        set.remove(day)
                    } else {
                        set.add(day)
                    }
                    days.addAll(set)
                }
                alarmInteractor.updateAlarmWithSideEffects(alarm.copy(days = days.toList(), skipNextAlarm = false))
            }
        }

        private fun switchAlarm() {
            withCheckedAlarm { alarm ->
                // Asks for a review once the alarm has been switched ten times
                if (settings.switchCounter == 10) {
                    // The block runs on the IO scope, so the label is published on the main
                    // dispatcher.
                    withContext(Dispatchers.Main) {
                        publish(Label.ShowReview)
                    }
                }
                settings.switchCounter += 1
                alarmInteractor.switchAlarm(alarm)
            }
        }

        private fun selectTime(timeUnit: TimeUnitsContainer) {
            // No alarm in state means this time creates a new alarm; otherwise the current alarm
            // is retimed.
            scope.launch {
                if (state().alarm == null) {
                    alarmInteractor.createNewAlarmFromTimeUnit(timeUnit)
                } else {
                    setTimeCurrentAlarm(timeUnit)
                }
            }
        }

        private suspend fun setTimeCurrentAlarm(timeUnit: TimeUnitsContainer) {
            // State is read again inside the coroutine and the update is dropped silently if the
            // alarm is gone by then.
            val alarm = state().alarm ?: return
            // Retiming always enables the alarm and keeps its date, replacing only hour and
            // minute, e.g. 06:30 with 7 h 15 min becomes 07:15 on the same date.
            val newAlarm = alarm.copy(
                enabled = true,
                date = alarm.date
                    .withHour(timeUnit.hours)
                    .withMinute(timeUnit.minutes),
            )
            alarmInteractor.updateAlarmWithSideEffects(newAlarm)
        }

        override fun executeAction(action: Unit) {
            bindToLastOpenedAlarm()
        }

        private fun bindToLastOpenedAlarm() {
            settings
                .lastOpenedAlarmIdFlow
                .flatMapLatest(alarmInteractor::getAlarmFlow)
                .onEach(::mapAlarmToState)
                .launchIn(scope)
        }

        private fun mapAlarmToState(alarm: Alarm?) {
            dispatch(Msg.LoadedAlarm(alarm))
        }

        /**
         * The state check runs inside the IO coroutine; with no alarm a toast is emitted and the
         * block is skipped. With onMain set, the block runs on the main dispatcher.
         */
        private fun withCheckedAlarm(onMain: Boolean = false, block: suspend (Alarm) -> Unit) {
            onIo(scope) {
                val alarm = state().alarm ?: run {
                    toastReceiver.toastFlow.emit(Toast.SimpleToast(ToastMessage.AlarmIsNull))
                    return@onIo
                }
                if (onMain) {
                    onMain(this) { block(alarm) }
                } else {
                    block(alarm)
                }
            }
        }
    }

    /**
     * The only message carries a nullable alarm, so a null emission clears the alarm from state.
     */
    private sealed interface Msg {

        data class LoadedAlarm(val alarm: Alarm?) : Msg
    }

    private object ReducerImpl : Reducer<State, Msg> {

        /**
         * Only the alarm field is replaced; every other State field keeps its value.
         */
        override fun State.reduce(msg: Msg): State {
            return when (msg) {
                is Msg.LoadedAlarm -> copy(alarm = msg.alarm)
            }
        }
    }
}
