package info.weldanix.alarmclock.alarm.detail

import alarm.model.Alarm
import app.AppToast
import app.ReviewHandler
import app.TimeUnitsContainer
import app.ToastHandler
import app.ToastMessage
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.doOnDestroy
import data.local.SettingsManager
import extensions.componentScope
import extensions.onIo
import extensions.onMain as runOnMain
import extensions.updateState
import extensions.withHour
import extensions.withMinute
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.WidgetProvider
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsComponent
import java.time.DayOfWeek
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AlarmDetailComponent(
    componentContext: ComponentContext,
    private val output: (AlarmDetailContract.Output) -> Unit
) : ComponentContext by componentContext, KoinComponent {

    /**
     * Effects and the alarm-flow collection run on this Main-based scope. The calendar flag uses
     * componentScope instead.
     */
    private val scope: CoroutineScope =
        CoroutineScope(context = Dispatchers.Main + Job()).also { created ->
            lifecycle.doOnDestroy { created.cancel() }
        }

    /**
     * Starts as NONE, so alarm stays null until lastOpenedAlarmIdFlow yields an alarm.
     */
    val state = MutableStateFlow(AlarmDetailContract.State.NONE)
    /**
     * The default Channel has no buffer, so send suspends until the UI receives. Every send is
     * therefore launched in its own coroutine, which keeps onEvent from waiting on it.
     */
    val effects = Channel<AlarmDetailContract.Effect>()

    private val settings: SettingsManager by inject()
    private val alarmInteractor: AlarmInteractor by inject()
    private val toastHandler: ToastHandler by inject()
    private val widgetProvider: WidgetProvider by inject()
    private val reviewHandler: ReviewHandler by inject()

    private val slotNavigation = SlotNavigation<AlarmDetailContract.Config>()

    /**
     * With handleBackButton set, back dismisses an open settings slot before anything else handles
     * it.
     */
    val slots: Value<ChildSlot<AlarmDetailContract.Config, AlarmDetailContract.Child>> = childSlot(
        source = slotNavigation,
        serializer = AlarmDetailContract.Config.serializer(),
        handleBackButton = true,
        childFactory = ::createSlots
    )

    init {
        bindToLastOpenedAlarm()

        bindCalendarClick()
    }

    private fun createSlots(
        screenConfigs: AlarmDetailContract.Config,
        componentContext: ComponentContext
    ): AlarmDetailContract.Child.AlarmSettings = when (screenConfigs) {
        is AlarmDetailContract.Config.AlarmSettings -> {
            AlarmDetailContract.Child.AlarmSettings(
                component = AlarmSettingsComponent(
                    componentContext = componentContext,
                    alarm = screenConfigs.alarm
                )
            )
        }
    }

    private fun bindCalendarClick() {
        settings.calendarWasShownFlow
            .onEach { wasShown ->
                state.updateState { copy(calendarWasClicked = wasShown) }
            }
            .launchIn(scope = componentScope)
    }

    fun onEvent(event: AlarmDetailContract.UiEvent) {
        when (event) {
            AlarmDetailContract.UiEvent.ConfirmDeleteAlarm -> delete()
            AlarmDetailContract.UiEvent.ClickOnDescription -> showDescription()
            is AlarmDetailContract.UiEvent.HandleMenuItem -> handleMenuItem(event.item)
            AlarmDetailContract.UiEvent.ClickOnAddAlarm -> handleStartAddAlarm()
            is AlarmDetailContract.UiEvent.ChangeDescription -> changeDescription(event.text)
            AlarmDetailContract.UiEvent.Review -> reviewHandler.review()
            AlarmDetailContract.UiEvent.SelectTimeDismiss -> dismissSelectTime()
            AlarmDetailContract.UiEvent.DismissAlarmSettings -> slotNavigation.dismiss()
            AlarmDetailContract.UiEvent.ShowAlarmSettings -> showSettings()
            AlarmDetailContract.UiEvent.OpenTimePicker -> scope.launch {
                effects.send(AlarmDetailContract.Effect.ShowTimePicker)
            }

            AlarmDetailContract.UiEvent.ClickOnCalendar -> openCalendar()
            AlarmDetailContract.UiEvent.ClickOnDrawer -> output(AlarmDetailContract.Output.OpenDrawer)
            is AlarmDetailContract.UiEvent.ClickOnDay -> clickOnDay(day = event.day)
            is AlarmDetailContract.UiEvent.SelectTime -> selectTime(timeUnit = event.timeUnit)
            is AlarmDetailContract.UiEvent.ClickOnSwitcher -> switchAlarm()
            AlarmDetailContract.UiEvent.ClickOnDescriptionIcon -> showDescription()
        }
    }

    private fun openCalendar() {
        settings.calendarWasShown = true
        output(AlarmDetailContract.Output.NavigateToReminders)
    }

    private fun showSettings() {
        state.value.alarm?.let {
            val slot = AlarmDetailContract.Config.AlarmSettings(alarm = it)
            slotNavigation.activate(configuration = slot)
        }
    }

    /**
     * Points lastOpenedAlarmId back to the alarm that was shown before adding started. This
     * happens only when no alarm is loaded and an earlier id was recorded.
     */
    private fun dismissSelectTime() {
        val value = state.value
        if (value.alarm == null && value.previousAlarmId != null) {
            settings.lastOpenedAlarmId = value.previousAlarmId
        }
    }

    private fun changeDescription(text: String) {
        checkedAlarm {
            val updatedAlarm = it.copy(name = text)
            alarmInteractor.updateAlarmWithSideEffects(updatedAlarm)
        }
    }

    /**
     * The current id is saved before lastOpenedAlarmId is overwritten, so dismissSelectTime still
     * has it to restore.
     */
    private fun handleStartAddAlarm() {
        state.updateState {
            copy(previousAlarmId = state.value.alarm?.id)
        }

        settings.lastOpenedAlarmId = ""

        showTimePicker()
    }

    private fun showTimePicker() {
        scope.launch {
            effects.send(element = AlarmDetailContract.Effect.ShowTimePicker)
        }
    }

    private fun handleMenuItem(item: AlarmDetailMenuItem) {
        when (item) {
            AlarmDetailMenuItem.Copy -> copy()
            AlarmDetailMenuItem.Skip -> switchSkip()
            AlarmDetailMenuItem.AddWidget -> pinToWidget()
            AlarmDetailMenuItem.OpenDescription -> showDescription()
            AlarmDetailMenuItem.Remove -> scope.launch {
                effects.send(AlarmDetailContract.Effect.ConfirmDeleteAlarm)
            }

            AlarmDetailMenuItem.UnSkip -> switchSkip()
        }
    }

    private fun showDescription() {
        scope.launch {
            effects.send(AlarmDetailContract.Effect.ShowDescriptionDialog)
        }
    }

    private fun pinToWidget() = state.value.alarm?.let { widgetProvider.pinToWidget(alarm = it) }

    private fun delete() {
        checkedAlarm {
            alarmInteractor.delete(it)
        }
    }

    /**
     * Moving lastOpenedAlarmId to the copy makes the screen follow the copy, and the picker then
     * edits it.
     */
    private fun copy() {
        checkedAlarm {
            val copyAlarm = alarmInteractor.copyAlarm(it)
            settings.lastOpenedAlarmId = copyAlarm.id

            scope.runOnMain {
                showTimePicker()
            }
        }
    }

    /**
     * Skip and UnSkip both come here, because the call just toggles the flag.
     */
    private fun switchSkip() {
        checkedAlarm {
            val updateAlarm = it.copy(skipNextAlarm = !it.skipNextAlarm)
            alarmInteractor.updateAlarmWithSideEffects(updateAlarm)
        }
    }

    /**
     * A null day selects all seven days; any other day is toggled. For example, [MON, WED] with
     * WED becomes [MON], and with FRI becomes [MON, WED, FRI]. Any change of days also clears
     * skipNextAlarm.
     */
    private fun clickOnDay(day: DayOfWeek?) {
        checkedAlarm {
            val days = mutableSetOf<DayOfWeek>()
            day?.let { selectedDay ->
                val currentDays = it.days.toMutableSet()
                days += currentDays.run {
                    if (contains(selectedDay)) {
                        remove(selectedDay)
                    } else {
                        add(selectedDay)
                    }
                    currentDays
                }
            } ?: days.addAll(DayOfWeek.entries)

            val updatedAlarm = it.copy(days = days.toList(), skipNextAlarm = false)
            alarmInteractor.updateAlarmWithSideEffects(updatedAlarm)
        }
    }

    /**
     * The review effect is sent only when the counter reads exactly 10 before the increment. The
     * shown code only increments it, so later calls see higher values and no repeat occurs.
     */
    private fun switchAlarm() {
        checkedAlarm {
            if (settings.switchCounter == 10) {
                withContext(Dispatchers.Main) {
                    scope.launch {
                        effects.send(AlarmDetailContract.Effect.ShowReview)
                    }
                }
            }
            settings.switchCounter++
            alarmInteractor.switchAlarm(it)
        }
    }

    /**
     * With no alarm loaded the picked time creates a new alarm; otherwise it retimes the current
     * one.
     */
    private fun selectTime(timeUnit: TimeUnitsContainer) {
        scope.launch {
            if (state.value.alarm == null) {
                alarmInteractor.createNewAlarmFromTimeUnit(timeUnit = timeUnit)
            } else {
                setTimeCurrentAlarm(timeUnit = timeUnit)
            }
        }
    }

    /**
     * State is read again here and an absent alarm ends the call quietly. Only hour and minute are
     * replaced, so a 07:30 alarm given 6 h 45 m becomes 06:45 on the same date, and it is always
     * set active.
     */
    private suspend fun setTimeCurrentAlarm(timeUnit: TimeUnitsContainer) {
        val alarm = state.value.alarm ?: return

        val updatedAlarm = alarm.copy(
            isTurn = true,
            date = alarm.date
                .withHour(timeUnit.hours)
                .withMinute(timeUnit.minutes)
        )

        alarmInteractor.updateAlarmWithSideEffects(updatedAlarm)
    }

    /**
     * flatMapLatest drops the previous alarm's flow whenever the id changes, so state follows the
     * latest id only.
     */
    private fun bindToLastOpenedAlarm() {
        settings.lastOpenedAlarmIdFlow
            .flatMapLatest(alarmInteractor::getAlarmFlow)
            .onEach(::mapAlarmToState)
            .launchIn(scope = scope)
    }

    private fun mapAlarmToState(alarm: Alarm?) {
        state.updateState {
            copy(alarm = alarm)
        }
    }

    /**
     * The block runs inside scope.onIo and gets the alarm as read when that coroutine starts. If
     * that is null, a toast with AlarmIsNull is sent and the block is skipped. With onMain set,
     * the block is wrapped in runOnMain.
     */
    private fun checkedAlarm(
        onMain: Boolean = false,
        block: suspend (Alarm) -> Unit
    ) {
        scope.onIo {
            state.value.alarm
                ?.let { alarm ->
                    when (onMain) {
                        true -> runOnMain { block(alarm) }
                        false -> block(alarm)
                    }
                }
                ?: toastHandler.sendToast(
                    toast = AppToast.SimpleToast(
                        message = ToastMessage.AlarmIsNull
                    )
                )
        }
    }
}
