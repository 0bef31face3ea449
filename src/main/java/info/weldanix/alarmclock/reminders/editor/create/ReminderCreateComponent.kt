/*
 * Drives the reminder-creation screen as a Decompose component that keeps the reminder being
 * edited in a MutableStateFlow. UI events come in through onCommonEvent, which opens a dialog or
 * modal sheet in one of two child slots or changes the state. Results flow back into the state
 * through ConfirmTime, ConfirmDaysCount and OnColorPick events, or through callbacks handed to the
 * calendar and type-picker children. The saved-color list is copied into the state for as long as
 * the component runs. finish saves a copy of the reminder and resets the stored row to
 * Alarm.DEFAULT, dismiss only resets it, and both then emit Close.
 */
package info.weldanix.alarmclock.reminders.editor.create

import alarm.model.Alarm
import alarm.model.AlarmType
import alarm.model.CustomInterval

import app.TimeUnitsContainer

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss

import data.local.SettingsManager

import domain.doNothing

import extensions.applicationCoroutineScope
import extensions.componentScope
import extensions.updateState
import extensions.withHour
import extensions.withMinute

import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsComponent
import info.weldanix.alarmclock.calendar.CalendarComponent
import info.weldanix.alarmclock.calendar.CalendarContract
import info.weldanix.alarmclock.color.AppColorRepository
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract
import info.weldanix.alarmclock.reminders.type.ReminderTypeComponent
import info.weldanix.alarmclock.reminders.type.ReminderTypeContract

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.atTime

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReminderCreateComponent(
    context: ComponentContext,
    private val type: AlarmType,
    private val date: LocalDateTime,
    private val onOutput: (ReminderEditorCommonContract.Output) -> Unit,
) : ComponentContext by context {

    // Dependencies are resolved eagerly through a throwaway Koin component
    private val settingsManager: SettingsManager = object : KoinComponent {
        val value: SettingsManager by inject()
    }.value
    private val colorRepository: AppColorRepository = object : KoinComponent {
        val value: AppColorRepository by inject()
    }.value
    private val alarmInteractor: AlarmInteractor = object : KoinComponent {
        val value: AlarmInteractor by inject()
    }.value
    private val alarmsRepository: AlarmsRepository = object : KoinComponent {
        val value: AlarmsRepository by inject()
    }.value

    /**
     * Only the hour of the given date is replaced with 9, so a date at 14:30 starts the reminder
     * at 9:30. Every other field comes from Alarm.DEFAULT, except that the new reminder is no
     * template.
     */
    val state = MutableStateFlow(
        ReminderCreateContract.State(
            alarm = Alarm.DEFAULT.copy(type = type, date = date.withHour(9), isTemplate = false),
            colorSuggestionWasShown = settingsManager.colorSuggestionWasShown,
        )
    )

    private val dialogsNavigation = SlotNavigation<ReminderEditorCommonContract.Config.Dialog>()
    /**
     * A slot holds at most one child, so activating a new dialog replaces the open one. With
     * handleBackButton false, back presses are not consumed here, and the UI has to send
     * DismissDialog instead.
     */
    val dialogs = childSlot(
        source = dialogsNavigation,
        serializer = ReminderEditorCommonContract.Config.Dialog.serializer(),
        key = "dialogs",
        handleBackButton = false,
        initialConfiguration = {
            if (type == AlarmType.CUSTOM_INTERVAL) {
                // A custom-interval reminder opens straight into the days-count dialog, prefilled
                // with 3. The key and serializer let Decompose restore whichever dialog was open
                // instead of reapplying this initial choice.
                ReminderEditorCommonContract.Config.Dialog.DaysCountInput(3)
            } else null
        },
        childFactory = ::createDialogs
    )
    private val modalsNavigation = SlotNavigation<ReminderEditorCommonContract.Config.Modal>()
    /**
     * Has no initial configuration, so no sheet is shown until AlarmSettings or ColorPicker is
     * activated.
     */
    val modals = childSlot(
        source = modalsNavigation,
        serializer = ReminderEditorCommonContract.Config.Modal.serializer(),
        key = "modals",
        handleBackButton = false,
        childFactory = ::createModals
    )

    init {
        // Each emission from the repository replaces state.colors. This collection runs in
        // componentScope, while the saves below use applicationCoroutineScope.
        colorRepository.getAllFlow()
            .onEach {
                state.updateState { current ->
                    current.copy(colors = it)
                }
            }
            .launchIn(componentScope)
    }

    fun onCommonEvent(event: ReminderEditorCommonContract.UiEvent) {
        when (event) {
            is ReminderEditorCommonContract.UiEvent.OnAlarmClick -> {
                modalsNavigation.activate(ReminderEditorCommonContract.Config.Modal.AlarmSettings)
            }

            is ReminderEditorCommonContract.UiEvent.OnColorClick -> {
                modalsNavigation.activate(ReminderEditorCommonContract.Config.Modal.ColorPicker)
            }

            is ReminderEditorCommonContract.UiEvent.OnDateClick -> {
                dialogsNavigation.activate(ReminderEditorCommonContract.Config.Dialog.DatePicker)
            }

            is ReminderEditorCommonContract.UiEvent.OnTimeClick -> {
                dialogsNavigation.activate(ReminderEditorCommonContract.Config.Dialog.TimePicker)
            }

            is ReminderEditorCommonContract.UiEvent.OnTypeClick -> {
                dialogsNavigation.activate(ReminderEditorCommonContract.Config.Dialog.TypePicker)
            }

            is ReminderEditorCommonContract.UiEvent.DismissModal -> {
                modalsNavigation.dismiss()
            }

            is ReminderEditorCommonContract.UiEvent.DismissDialog -> {
                dialogsNavigation.dismiss()
            }

            is ReminderEditorCommonContract.UiEvent.ColorsSuggestionWasShown -> {
                saveColorSuggestion()
            }

            is ReminderEditorCommonContract.UiEvent.OnColorDelete -> {
                // The state is not changed here; state.colors only changes through the flow
                // collected in init.
                colorRepository.setPermanentDeleted(event.colorString)
            }

            is ReminderEditorCommonContract.UiEvent.OnColorPick -> {
                pickColor(event.colorString)
            }

            is ReminderEditorCommonContract.UiEvent.ConfirmTime -> {
                updateTime(event.time)
            }

            is ReminderEditorCommonContract.UiEvent.UpdateTitle -> {
                updateTitle(event.text)
            }

            is ReminderEditorCommonContract.UiEvent.Dismiss -> {
                dismiss()
            }

            is ReminderEditorCommonContract.UiEvent.ConfirmDaysCount -> {
                updateCountDays(event.count)
            }

            is ReminderEditorCommonContract.UiEvent.OnCustomDaysClick -> {
                // Reopening the dialog prefills it with the current customIntervalValue, unlike
                // the fixed 3 used for a newly chosen custom type.
                dialogsNavigation.activate(
                    ReminderEditorCommonContract.Config.Dialog.DaysCountInput(
                        count = state.value.alarm.customIntervalValue
                    )
                )
            }
        }
    }

    /**
     * Always sets the unit to CustomInterval.DAY, so confirming 5 stores an interval of 5 days
     * whatever unit was set before.
     */
    private fun updateCountDays(daysCount: Int) {
        dialogsNavigation.dismiss()
        state.updateState { current ->
            current.copy(
                alarm = current.alarm.copy(
                    customIntervalValue = daysCount,
                    customIntervalType = CustomInterval.DAY
                )
            )
        }
    }

    private fun createModals(
        configuration: ReminderEditorCommonContract.Config.Modal,
        componentContext: ComponentContext,
    ): ReminderEditorCommonContract.Child.Modal {
        return when (configuration) {
            ReminderEditorCommonContract.Config.Modal.ColorPicker -> {
                ReminderEditorCommonContract.Child.Modal.ColorPicker
            }

            ReminderEditorCommonContract.Config.Modal.AlarmSettings -> {
                // The sheet receives the alarm as it is when the sheet opens. Edits made in this
                // editor afterwards are not passed to it.
                val component = AlarmSettingsComponent(
                    componentContext = componentContext,
                    alarm = state.value.alarm
                )
                ReminderEditorCommonContract.Child.Modal.AlarmSettings(component)
            }
        }
    }

    private fun createDialogs(
        configuration: ReminderEditorCommonContract.Config.Dialog,
        componentContext: ComponentContext,
    ): ReminderEditorCommonContract.Child.Dialog {
        return when (configuration) {
            ReminderEditorCommonContract.Config.Dialog.DatePicker -> {
                // Days picked in the calendar come back through onDatePickerOutput, which writes
                // them into the state.
                val component = CalendarComponent(componentContext, onOutput = ::onDatePickerOutput)
                ReminderEditorCommonContract.Child.Dialog.DatePicker(component)
            }

            ReminderEditorCommonContract.Config.Dialog.TimePicker -> {
                // Only the current time of day is passed in. The picked time comes back as a
                // ConfirmTime event, not through a child callback.
                ReminderEditorCommonContract.Child.Dialog.TimePicker(state.value.alarm.date.time)
            }

            ReminderEditorCommonContract.Config.Dialog.TypePicker -> {
                val component = ReminderTypeComponent(componentContext, ::onTypeOutput)
                ReminderEditorCommonContract.Child.Dialog.TypePicker(component)
            }

            is ReminderEditorCommonContract.Config.Dialog.DaysCountInput -> {
                // The count is read from the configuration, so a restored dialog shows the same
                // prefill it was opened with.
                ReminderEditorCommonContract.Child.Dialog.DaysCountInput(configuration.count)
            }
        }
    }

    private fun onTypeOutput(output: ReminderTypeContract.Output) {
        when (output) {
            is ReminderTypeContract.Output.Dismiss -> {
                dialogsNavigation.dismiss()
            }

            is ReminderTypeContract.Output.Select -> {
                dialogsNavigation.dismiss()
                // The type is stored before the days dialog opens, so the reminder is already
                // custom while the count is entered.
                state.updateState { current ->
                    current.copy(alarm = current.alarm.copy(type = output.type.asAlarmType))
                }

                // A newly chosen custom type always starts at 3 days, not at the current
                // customIntervalValue.
                if (output.type == ReminderTypeContract.AlarmCreationType.Custom) {
                    dialogsNavigation.activate(
                        ReminderEditorCommonContract.Config.Dialog.DaysCountInput(3)
                    )
                }
            }
        }
    }

    private fun onDatePickerOutput(output: CalendarContract.Output) {
        when (output) {
            is CalendarContract.Output.SelectDay -> {
                updateDate(output.day.date)
            }

            is CalendarContract.Output.UpdateMonths -> {
                // Month changes in the calendar have no effect on the reminder.
                doNothing
            }
        }
    }

    private fun updateDate(date: LocalDate) {
        dialogsNavigation.dismiss()
        // Keeps the time of day: a reminder at 9:30 moved to another day is still at 9:30.
        val fullDate = date.atTime(state.value.alarm.date.time)
        state.updateState { current ->
            current.copy(
                alarm = current.alarm.copy(date = fullDate)
            )
        }
    }

    private fun updateTime(container: TimeUnitsContainer) {
        dialogsNavigation.dismiss()
        // Only the hour and minute change on the same day. For example, 9:30 with a container of 7
        // hours and 15 minutes becomes 7:15.
        val fullDate = state.value.alarm.date
            .withHour(container.hours)
            .withMinute(container.minutes)

        state.updateState { current ->
            current.copy(
                alarm = current.alarm.copy(date = fullDate)
            )
        }
    }

    private fun updateTitle(string: String) {
        state.updateState { current ->
            current.copy(
                alarm = current.alarm.copy(name = string)
            )
        }
    }

    private fun pickColor(colorString: String) {
        // The repository returns the color that gets stored, which need not be colorString itself.
        // The sheet is dismissed at once, before this coroutine finishes, so the state's color can
        // change after the sheet has closed.
        applicationCoroutineScope.launch {
            val newColor = colorRepository.tryAddColorAndGetValid(colorString)
            state.updateState { current ->
                current.copy(
                    alarm = current.alarm.copy(color = newColor)
                )
            }
        }
        modalsNavigation.dismiss()
    }

    fun finish() {
        // Saving is launched in the application scope because the screen closes right after this
        // call. The alarm settings sheet stores its changes in the row of this alarm's id (the
        // template's), so that row is read back under the editor's own fields before it is reset.
        val alarm = state.value.alarm
        applicationCoroutineScope.launch {
            // When the repository has no row for this id, the editor's own alarm is used as the
            // base.
            val settings = alarmsRepository.getAlarm(alarm.id) ?: alarm
            // The editor's type, date, name, color and interval fields override the stored row.
            // needSendNotification is passed as true.
            alarmInteractor.copyAlarm(
                settings.copy(
                    type = alarm.type, date = alarm.date, name = alarm.name, color = alarm.color, isTemplate = false,
                    customIntervalValue = alarm.customIntervalValue, customIntervalType = alarm.customIntervalType,
                ),
                needSendNotification = true,
            )
            // The reset runs only after copyAlarm returns, because both calls are in the same
            // coroutine.
            alarmsRepository.updateAlarm(Alarm.DEFAULT)
        }
        // Close is emitted without waiting for the save to finish.
        onOutput(ReminderEditorCommonContract.Output.Close)
    }

    private fun dismiss() {
        // Nothing from the editor is saved; only the stored row is reset.
        restoreDefault()
        onOutput(ReminderEditorCommonContract.Output.Close)
    }

    /**
     * Writes Alarm.DEFAULT back to the repository (finish does the same after its save).
     */
    private fun restoreDefault() {
        applicationCoroutineScope.launch {
            alarmsRepository.updateAlarm(Alarm.DEFAULT)
        }
    }

    private fun saveColorSuggestion() {
        // The flag is written both to the settings and to the state. A new instance reads it from
        // settingsManager when it builds its first state.
        settingsManager.colorSuggestionWasShown = true
        state.updateState { current ->
            current.copy(colorSuggestionWasShown = true)
        }
    }
}
