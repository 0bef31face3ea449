/*
 * Edits an existing reminder in place. Each accepted change to the title, date, time, type, color
 * or custom day count is written into the alarm held in the state flow, then persisted through the
 * interactor by updateReminder. UI events arrive through onCommonEvent, which either changes the
 * state directly or opens a dialog or modal slot. The children built for those slots report back
 * through onTypeOutput and onDatePickerOutput. A change that would put a single reminder in the
 * past is refused: it sets a blinking error, sends a toast and leaves the alarm unchanged.
 */
package info.weldanix.alarmclock.reminders.editor.edit

import alarm.model.Alarm
import alarm.model.AlarmType
import alarm.model.CustomInterval
import app.AppToast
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
import data.local.SettingsManager
import domain.doNothing
import extensions.applicationCoroutineScope
import extensions.componentScope
import extensions.now
import extensions.updateState
import extensions.withHour
import extensions.withMinute
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsComponent
import info.weldanix.alarmclock.calendar.CalendarComponent
import info.weldanix.alarmclock.calendar.CalendarContract
import info.weldanix.alarmclock.color.AppColorRepository
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract.Child
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract.Config.Dialog
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract.Config.Modal
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract.UiEvent
import info.weldanix.alarmclock.reminders.type.ReminderTypeComponent
import info.weldanix.alarmclock.reminders.type.ReminderTypeContract
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.atTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.BlinkFlagWithSalt

/**
 * Takes the reminder to edit and a callback for outputs; the only output sent from here is Close.
 */
class ReminderEditComponent(
    context: ComponentContext,
    private val reminder: Alarm,
    private val onOutput: (ReminderEditorCommonContract.Output) -> Unit
) : ComponentContext by context {

    /**
     * Each dependency comes from Koin through a throwaway KoinComponent, read once when the
     * component is built.
     */
    private val settingsManager: SettingsManager =
        object : KoinComponent { val value: SettingsManager by inject() }.value
    private val colorRepository: AppColorRepository =
        object : KoinComponent { val value: AppColorRepository by inject() }.value
    private val alarmInteractor: AlarmInteractor =
        object : KoinComponent { val value: AlarmInteractor by inject() }.value
    private val toastHandler: ToastHandler =
        object : KoinComponent { val value: ToastHandler by inject() }.value

    /**
     * The alarm in this state is the working copy that updateReminder persists, so every edit must
     * go into it first. It starts from the passed reminder and the stored color suggestion flag.
     */
    val state = MutableStateFlow(
        ReminderEditContract.State(
            alarm = reminder,
            colorSuggestionWasShown = settingsManager.colorSuggestionWasShown
        )
    )

    private val dialogsNavigation = SlotNavigation<Dialog>()

    /**
     * A slot holds at most one dialog, so activating a new dialog replaces whatever dialog is
     * open.
     */
    val dialogs: Value<ChildSlot<*, Child.Dialog>> = childSlot(
        source = dialogsNavigation,
        serializer = Dialog.serializer(),
        key = "dialogs",
        childFactory = ::createDialogs
    )

    private val modalsNavigation = SlotNavigation<Modal>()

    /**
     * Modals use their own slot, so one modal and one dialog can be open at the same time.
     */
    val modals: Value<ChildSlot<Modal, Child.Modal>> = childSlot(
        source = modalsNavigation,
        serializer = Modal.serializer(),
        key = "modals",
        childFactory = ::createModals
    )

    init {
        // Collected in componentScope, so color updates stop when the component is destroyed.
        colorRepository.getAllFlow()
            .onEach { colors ->
                state.updateState { current ->
                    current.copy(colors = colors)
                }
            }
            .launchIn(componentScope)
    }

    fun onCommonEvent(event: ReminderEditorCommonContract.UiEvent) {
        when (event) {
            is ReminderEditorCommonContract.UiEvent.ConfirmDaysCount ->
                updateCountDaysCount(event.count)

            // Only closes the editor, because every change was already saved when it was made.
            UiEvent.Dismiss -> dismiss()
            is UiEvent.ColorsSuggestionWasShown -> {
                saveColorSuggestion()
            }

            is UiEvent.OnColorDelete -> colorRepository.setPermanentDeleted(event.colorString)
            is UiEvent.OnColorPick -> pickColor(event.colorString)
            // Opening the picker only activates the modal; the chosen color comes back as
            // OnColorPick.
            UiEvent.OnColorClick -> modalsNavigation.activate(Modal.ColorPicker)
            UiEvent.OnDateClick -> hideErrorAndShowDatePicker()
            is UiEvent.ConfirmTime -> updateTime(event.time)
            UiEvent.OnTimeClick -> hideErrorAndShowTimePicker()
            UiEvent.OnTypeClick -> dialogsNavigation.activate(Dialog.TypePicker)
            is UiEvent.UpdateTitle -> updateTitle(event.text)
            UiEvent.DismissDialog -> dialogsNavigation.dismiss()
            // The slot is cleared first, then the stored alarm is read back.
            UiEvent.DismissModal -> {
                modalsNavigation.dismiss()
                // The alarm settings sheet stores its changes itself; later edits start from them.
                componentScope.launch {
                    // first() takes only the current stored value. If the lookup by the reminder's
                    // id yields null, the state is left as it was.
                    alarmInteractor.getAlarmFlow(reminder.id).first()?.let { stored -> state.updateState { it.copy(alarm = stored) } }
                }
            }
            // Opens the input prefilled with the current interval value.
            ReminderEditorCommonContract.UiEvent.OnCustomDaysClick ->
                dialogsNavigation.activate(Dialog.DaysCountInput(state.value.alarm.customIntervalValue))

            UiEvent.OnAlarmClick -> modalsNavigation.activate(Modal.AlarmSettings)
        }
    }

    /**
     * Sets both the value and the interval unit. For example, a count of 3 gives
     * customIntervalValue 3 with CustomInterval.DAY, and the alarm type is left as it is.
     */
    private fun updateCountDaysCount(daysCount: Int) {
        dialogsNavigation.dismiss()
        state.updateState {
            it.copy(
                alarm = it.alarm.copy(
                    customIntervalValue = daysCount,
                    customIntervalType = CustomInterval.DAY
                )
            )
        }
        updateReminder()
    }

    /**
     * Clears any error blink from an earlier rejected change before the user picks again.
     */
    private fun hideErrorAndShowDatePicker() {
        state.updateState { current ->
            current.copy(blinkError = BlinkFlagWithSalt(false))
        }
        dialogsNavigation.activate(Dialog.DatePicker)
    }

    private fun hideErrorAndShowTimePicker() {
        state.updateState { current ->
            current.copy(blinkError = BlinkFlagWithSalt(false))
        }
        dialogsNavigation.activate(Dialog.TimePicker)
    }

    /**
     * Children are built from the alarm as it is at activation time, so the settings sheet gets a
     * snapshot of that moment.
     */
    internal fun createModals(config: Modal, context: ComponentContext): Child.Modal {
        return when (config) {
            is Modal.ColorPicker -> Child.Modal.ColorPicker
            is Modal.AlarmSettings -> Child.Modal.AlarmSettings(
                component = AlarmSettingsComponent(
                    componentContext = context,
                    alarm = state.value.alarm
                )
            )
        }
    }

    /**
     * The time picker is seeded with the current time of day; the days input uses the count
     * carried in its config.
     */
    internal fun createDialogs(config: Dialog, context: ComponentContext): Child.Dialog {
        return when (config) {
            is Dialog.DatePicker -> Child.Dialog.DatePicker(
                CalendarComponent(
                    componentContext = context,
                    onOutput = ::onDatePickerOutput
                )
            )

            is Dialog.TimePicker -> Child.Dialog.TimePicker(state.value.alarm.date.time)
            is Dialog.TypePicker -> Child.Dialog.TypePicker(
                ReminderTypeComponent(
                    context,
                    onOutput = ::onTypeOutput
                )
            )

            is Dialog.DaysCountInput -> Child.Dialog.DaysCountInput(config.count)
        }
    }

    /**
     * The type picker's Dismiss only closes the dialog; a selection is routed to changeType.
     */
    internal fun onTypeOutput(output: ReminderTypeContract.Output) {
        when (output) {
            ReminderTypeContract.Output.Dismiss -> dialogsNavigation.dismiss()
            is ReminderTypeContract.Output.Select -> changeType(output.type)
        }
    }

    private fun changeType(type: ReminderTypeContract.AlarmCreationType) {
        // Only a switch to Single can fail here. For example, an alarm dated yesterday at 09:00
        // gets an error, and its type stays unchanged.
        val isInPast = type == ReminderTypeContract.AlarmCreationType.Single && state.value.alarm.date < LocalDateTime.now()
        // The type dialog is closed before validation, so it closes even when the choice is
        // refused.
        dialogsNavigation.dismiss()
        if (isInPast) {
            state.updateState { current ->
                current.copy(blinkError = BlinkFlagWithSalt(true))
            }
            toastHandler.sendToast(AppToast.ErrorToast(ToastMessage.CantSetSingleInPast))
            return
        }
        // Switching to Custom from any other type also opens the days input, prefilled with the
        // stored value. The new type is still saved at once, before a count is confirmed.
        if (state.value.alarm.type != AlarmType.CUSTOM_INTERVAL
            && type == ReminderTypeContract.AlarmCreationType.Custom
        ) {
            dialogsNavigation.activate(Dialog.DaysCountInput(state.value.alarm.customIntervalValue))
        }
        state.updateState { current -> current.copy(alarm = current.alarm.copy(type = type.asAlarmType)) }
        updateReminder()
    }

    internal fun onDatePickerOutput(output: CalendarContract.Output) {
        when (output) {
            is CalendarContract.Output.SelectDay -> updateDate(output.day.date)
            is CalendarContract.Output.UpdateMonths -> doNothing
        }
    }

    private fun updateDate(date: LocalDate) {
        dialogsNavigation.dismiss()
        // Keeps the alarm's time of day and replaces only the date. For example, an alarm at 07:30
        // moved to a picked day lands on that day at 07:30.
        val time = date.atTime(state.value.alarm.date.time)
        // The check uses the current type, so reminders of any other type can be moved to a past
        // date.
        if (time < LocalDateTime.now() && state.value.alarm.type == AlarmType.SINGLE) {
            state.updateState { current ->
                current.copy(blinkError = BlinkFlagWithSalt(true))
            }
            toastHandler.sendToast(AppToast.ErrorToast(ToastMessage.CantSetSingleInPast))
            return
        }
        state.updateState { current -> current.copy(alarm = current.alarm.copy(date = time)) }
        updateReminder()
    }

    private fun updateTime(container: TimeUnitsContainer) {
        dialogsNavigation.dismiss()
        // Keeps the date and replaces hours and minutes. For a single reminder, a time earlier
        // than now on today's date is rejected.
        val time = state.value.alarm.date.withHour(container.hours).withMinute(container.minutes)
        if (time < LocalDateTime.now() && state.value.alarm.type == AlarmType.SINGLE) {
            state.updateState { current ->
                current.copy(blinkError = BlinkFlagWithSalt(true))
            }
            toastHandler.sendToast(
                AppToast.ErrorToast(ToastMessage.CantSetSingleInPast)
            )
            return
        }
        state.updateState { current ->
            current.copy(alarm = current.alarm.copy(date = time))
        }
        updateReminder()
    }

    private fun updateTitle(text: String) {
        state.updateState { current -> current.copy(alarm = current.alarm.copy(name = text)) }
        updateReminder()
    }

    private fun pickColor(colorString: String) {
        // Runs in the application scope, so adding the color and saving the reminder continue even
        // if the editor closes. The modal is dismissed right away without waiting for this.
        applicationCoroutineScope.launch {
            val validColor = colorRepository.tryAddColorAndGetValid(colorString)
            state.updateState { current -> current.copy(alarm = current.alarm.copy(color = validColor)) }
            updateReminder()
        }
        modalsNavigation.dismiss()
    }

    private fun updateReminder() {
        // The write uses the application scope so that it is not cancelled with the component. It
        // sends whatever alarm the state holds when the coroutine runs.
        applicationCoroutineScope.launch {
            alarmInteractor.updateAlarmWithSideEffects(state.value.alarm, false)
        }
    }

    private fun dismiss() {
        onOutput(ReminderEditorCommonContract.Output.Close)
    }

    private fun saveColorSuggestion() {
        // The flag is stored in settings and mirrored in state, so the suggestion is not shown
        // again now or in later sessions.
        settingsManager.colorSuggestionWasShown = true
        state.updateState { current ->
            current.copy(colorSuggestionWasShown = true)
        }
    }
}
