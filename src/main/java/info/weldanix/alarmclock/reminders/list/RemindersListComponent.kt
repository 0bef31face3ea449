/*
 * Backs the reminders list screen. It keeps a state flow holding the search query and the
 * reminders, which it takes from the repository's flow of all alarms, and it turns each UiEvent
 * into navigation or an AlarmInteractor call. Two Decompose slots each hold at most one child: the
 * reminder editor in modals and the delete confirmation in dialogs. The UI observes both slots
 * along with state. Deleting takes two steps: the Remove menu item opens the confirmation, and
 * only the Delete event removes the reminder.
 */
package info.weldanix.alarmclock.reminders.list

import alarm.model.Alarm
import alarm.model.AlarmType
import alarm.model.isReminder
import app.AppToast
import app.ToastHandler
import app.ToastMessage
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.child
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import extensions.componentScope
import extensions.now
import extensions.onIo
import extensions.updateState
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.reminders.ReminderMenuItem
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract
import info.weldanix.alarmclock.reminders.editor.edit.ReminderEditComponent
import info.weldanix.alarmclock.reminders.list.RemindersListContract.Child
import info.weldanix.alarmclock.reminders.list.RemindersListContract.Config
import info.weldanix.alarmclock.reminders.list.RemindersListContract.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.LocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * All reminders in one searchable list; a tap opens the reminder's editor, the switch and the menu
 * act as on the reminders screen.
 */
class RemindersListComponent(
    context: ComponentContext,
) : ComponentContext by context, KoinComponent {

    private val alarmInteractor: AlarmInteractor by inject()
    private val alarmsRepository: AlarmsRepository by inject()
    private val toastHandler: ToastHandler by inject()

    /**
     * Public and mutable; reminders is replaced on each repository emission, and query on each
     * Search event.
     */
    val state = MutableStateFlow(RemindersListContract.State())

    /**
     * Activating a config replaces any open editor; the serializer lets Decompose save and restore
     * the open config under the key modals.
     */
    private val modalNavigation = SlotNavigation<Config.Modal>()
    val modals: Value<ChildSlot<Config.Modal, Child.Modal>> = childSlot(
        source = modalNavigation,
        serializer = Config.Modal.serializer(),
        key = "modals",
        childFactory = ::createModals,
    )

    private val dialogNavigation = SlotNavigation<Config.Dialog>()
    val dialogs: Value<ChildSlot<Config.Dialog, Child.Dialog>> = childSlot(
        source = dialogNavigation,
        serializer = Config.Dialog.serializer(),
        key = "dialogs",
        childFactory = { config, _ ->
            when (config) {
                is Config.Dialog.ConfirmDelete -> Child.Dialog.ConfirmDelete(config.reminder)
            }
        },
    )

    init {
        // Each emission is cut down to the alarms that isReminder accepts and replaces the whole
        // list; collection runs in componentScope.
        alarmsRepository.getAllFlow()
            .onEach { alarms -> state.updateState { it.copy(reminders = alarms.filter { alarm -> alarm.isReminder() }) } }
            .launchIn(componentScope)
    }

    fun onEvent(event: UiEvent) {
        // Search only stores the query and leaves the reminders list as the repository flow set
        // it.
        when (event) {
            is UiEvent.Search -> state.updateState { it.copy(query = event.query) }
            is UiEvent.ClickOnReminder -> modalNavigation.activate(Config.Modal.ReminderEditor(event.reminder))
            is UiEvent.SwitchReminder -> switchReminder(event.reminder)
            is UiEvent.OnMenuItemClick -> handleMenu(event.reminder, event.menuItem)
            is UiEvent.Delete -> {
                // The confirmation closes first; the delete is then handed to onIo on
                // componentScope.
                dialogNavigation.dismiss()
                componentScope.onIo { alarmInteractor.delete(event.reminder) }
            }
            UiEvent.DismissDelete -> dialogNavigation.dismiss()
            UiEvent.DismissModals -> {
                // Read before dismiss, because dismissing empties the slot and modals.child would
                // then be null; the editor gets Dismiss after it has left the slot.
                val editor = modals.child?.instance as? Child.Modal.ReminderEditor
                modalNavigation.dismiss()
                editor?.component?.onCommonEvent(ReminderEditorCommonContract.UiEvent.Dismiss)
            }
        }
    }

    /**
     * Any output from the editor only closes the modal slot.
     */
    private fun createModals(config: Config.Modal, context: ComponentContext): Child.Modal =
        when (config) {
            is Config.Modal.ReminderEditor -> Child.Modal.ReminderEditor(
                ReminderEditComponent(
                    context = context,
                    reminder = config.reminder,
                    onOutput = { modalNavigation.dismiss() },
                )
            )
        }

    /**
     * Example: a SINGLE reminder dated 08:00 today and switched at 09:00 only raises the error
     * toast; other types switch whatever their date.
     */
    private fun switchReminder(reminder: Alarm) {
        // A single reminder dated in the past cannot be switched on again.
        if (reminder.type == AlarmType.SINGLE && reminder.date < LocalDateTime.now()) {
            toastHandler.sendToast(AppToast.ErrorToast(ToastMessage.CantSetSingleInPast))
            return
        }
        componentScope.onIo { alarmInteractor.switchAlarm(reminder, false) }
    }

    private fun handleMenu(reminder: Alarm, item: ReminderMenuItem) {
        when (item) {
            // Remove opens the confirmation keyed by the reminder; the delete waits for
            // UiEvent.Delete.
            ReminderMenuItem.Remove -> dialogNavigation.activate(Config.Dialog.ConfirmDelete(reminder))
            // Skip and UnSkip both flip skipNextAlarm from its current value, so false becomes
            // true whichever item came.
            ReminderMenuItem.Skip, ReminderMenuItem.UnSkip -> componentScope.onIo {
                alarmInteractor.updateAlarmWithSideEffects(reminder.copy(skipNextAlarm = !reminder.skipNextAlarm))
            }
        }
    }
}
