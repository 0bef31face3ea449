/*
 * Drives the reminders screen. It keeps one state flow holding the stored alarms, the calendar
 * months on show, the selected day and that day's reminders, and it turns UI events into alarm
 * operations or navigation. Two separate slots hold at most one dialog (type picker or delete
 * confirmation) and at most one modal (list, create editor or edit editor), so a dialog and a
 * modal can be open together. Each alarm-list emission and each month update from the embedded
 * calendar recomputes the day labels on Dispatchers.Default. The labels are written into every
 * month's days on the main thread, sent to the calendar, and then used to refresh the selected
 * day's reminders.
 */
package info.weldanix.alarmclock.reminders

import alarm.model.Alarm
import alarm.model.AlarmType
import app.AppToast
import app.ToastHandler
import app.ToastMessage
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.child
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import domain.doNothing
import extensions.applicationCoroutineScope
import extensions.componentScope
import extensions.now
import extensions.onIo
import extensions.onMain
import extensions.plusYears
import extensions.updateState
import extensions.utc
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.calendar.CalendarComponent
import info.weldanix.alarmclock.calendar.CalendarContract
import info.weldanix.alarmclock.calendar.model.CalendarDay
import info.weldanix.alarmclock.calendar.model.CalendarLabel
import info.weldanix.alarmclock.calendar.model.CalendarMonth
import info.weldanix.alarmclock.reminders.RemindersContract.Child
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract
import info.weldanix.alarmclock.reminders.editor.create.ReminderCreateComponent
import info.weldanix.alarmclock.reminders.editor.edit.ReminderEditComponent
import info.weldanix.alarmclock.reminders.list.RemindersListComponent
import info.weldanix.alarmclock.reminders.type.ReminderTypeComponent
import info.weldanix.alarmclock.reminders.type.ReminderTypeContract
import java.time.DayOfWeek
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Collaborators are injected through Koin, and NavigateToAlarm is the only output sent through
 * onOutput.
 */
class RemindersComponent(
    context: ComponentContext,
    private val onOutput: (RemindersContract.Output) -> Unit
) : ComponentContext by context, KoinComponent {

    private val alarmInteractor: AlarmInteractor by inject()
    private val alarmsRepository: AlarmsRepository by inject()
    private val toastHandler: ToastHandler by inject()

    /**
     * Written from IO coroutines, from the label job through onMain, and from event handlers.
     * Every change copies the state rather than mutating it.
     */
    val state: MutableStateFlow<RemindersContract.State> =
        MutableStateFlow(RemindersContract.State())

    init {
        componentScope.onIo {
            // Collection lasts as long as componentScope. Each emitted list replaces state.alarms
            // before labels are rebuilt, because updateLabels reads the alarms from state.
            alarmsRepository.getAllFlow().onEach { list ->
                state.update { it.copy(alarms = list) }
                updateLabels()
            }.launchIn(this)
        }
    }


    fun onEvent(event: RemindersContract.UiEvent) {
        when (event) {
            is RemindersContract.UiEvent.AddNewAlarm -> addNewAlarm()
            is RemindersContract.UiEvent.ClickOnReminder -> editAlarm(event.reminder)
            is RemindersContract.UiEvent.OnMenuItemClick -> handleMenu(event.reminder, event.item)
            is RemindersContract.UiEvent.SwitchReminder -> switchReminder(event.reminder)
            is RemindersContract.UiEvent.Delete -> deleteReminder(event.reminder)
            is RemindersContract.UiEvent.DismissDelete -> slotNavigation.dismiss()
            is RemindersContract.UiEvent.DismissModals -> onModalsDismiss()
            is RemindersContract.UiEvent.NavigateToAlarm -> onOutput(RemindersContract.Output.NavigateToAlarm)
            is RemindersContract.UiEvent.ShowList -> modalNavigation.activate(RemindersContract.Config.Modal.List)
        }
    }

    private fun switchReminder(reminder: Alarm) {
        // A single alarm whose date has already passed can't be switched: the toast is shown and
        // nothing is written. Other types skip this check whatever their date.
        if (reminder.type == AlarmType.SINGLE && reminder.date < LocalDateTime.now()) {
            toastHandler.sendToast(AppToast.ErrorToast(ToastMessage.CantSetSingleInPast))
            return
        }

        componentScope.onIo {
            alarmInteractor.switchAlarm(reminder, false)
        }
    }

    private fun handleMenu(reminder: Alarm, item: ReminderMenuItem) {
        when (item) {
            ReminderMenuItem.Remove -> {
                slotNavigation.activate(RemindersContract.Config.Dialog.ConfirmDelete(reminder))
            }

            // Skip and UnSkip share one handler because switchSkip flips the stored flag instead
            // of setting a fixed value.
            ReminderMenuItem.Skip, ReminderMenuItem.UnSkip -> switchSkip(reminder)
        }
    }

    private fun switchSkip(reminder: Alarm) {
        componentScope.launch {
            // Saves a copy with skipNextAlarm inverted, so two calls restore the original value.
            // It is launched directly on componentScope, not through onIo.
            alarmInteractor.updateAlarmWithSideEffects(
                reminder.copy(skipNextAlarm = reminder.skipNextAlarm.not())
            )
        }
    }

    /**
     * Child factory for the modal slot. Both editors report to onCreateOutput, so a Close from
     * either one dismisses the modal slot.
     */
    internal fun createModals(config: RemindersContract.Config.Modal, context: ComponentContext): Child.Modal {
        return when (config) {
            is RemindersContract.Config.Modal.List -> Child.Modal.RemindersList(
                RemindersListComponent(context)
            )

            is RemindersContract.Config.Modal.CreateReminder -> Child.Modal.CreateReminder(
                ReminderCreateComponent(
                    context = context,
                    type = config.alarmType,
                    date = config.date,
                    onOutput = ::onCreateOutput
                )
            )

            is RemindersContract.Config.Modal.EditReminder -> Child.Modal.EditReminder(
                ReminderEditComponent(
                    context = context,
                    reminder = config.reminder,
                    onOutput = ::onCreateOutput,
                )
            )
        }
    }

    /**
     * Child factory for the dialog slot. ConfirmDelete has no component: the child carries only
     * the reminder, and the Delete or DismissDelete event closes it.
     */
    internal fun createDialogs(config: RemindersContract.Config.Dialog, context: ComponentContext): Child.Dialog {
        return when (config) {
            is RemindersContract.Config.Dialog.ChooseNewReminderType -> Child.Dialog.ChooseNewReminderType(
                    ReminderTypeComponent(
                        context = context,
                        onOutput = ::onTypePickerOutput
                    )
                )

            is RemindersContract.Config.Dialog.ConfirmDelete -> Child.Dialog.ConfirmDelete(config.reminder)
        }
    }

    internal fun onCreateOutput(output: ReminderEditorCommonContract.Output) {
        when (output) {
            is ReminderEditorCommonContract.Output.Close -> modalNavigation.dismiss()
        }
    }

    internal fun onTypePickerOutput(output: ReminderTypeContract.Output) {
        when (output) {
            is ReminderTypeContract.Output.Select -> {
                // The picker is closed before the create modal opens, so the dialog slot is empty
                // when the editor appears.
                slotNavigation.dismiss()
                showCreateDialog(output.type)
            }

            is ReminderTypeContract.Output.Dismiss -> slotNavigation.dismiss()
        }
    }

    private fun showCreateDialog(type: ReminderTypeContract.AlarmCreationType) {
        // The selected day is taken at local midnight and then shown in local time, so it stays
        // on the selected day in every zone.
        val date = state.value.selectedDay?.date?.atStartOfDayIn(TimeZone.currentSystemDefault())?.toLocalDateTime(
            TimeZone.currentSystemDefault()
        ) ?: LocalDateTime.utc
        // With no day selected, the editor starts from LocalDateTime.utc. The picker's choice is
        // converted with asAlarmType.
        modalNavigation.activate(
            RemindersContract.Config.Modal.CreateReminder(
                type.asAlarmType,
                date
            )
        )
    }

    private fun onModalsDismiss() {
        // Reads the active modal child. The edit editor is dismissed from the slot first and is
        // then still sent Dismiss through the instance captured here. A null value means no modal
        // is open, so nothing happens.
        when (val instance = modals.child?.instance) {
            is Child.Modal.CreateReminder -> modalNavigation.dismiss()
            is Child.Modal.RemindersList -> modalNavigation.dismiss()
            is Child.Modal.EditReminder -> {
                modalNavigation.dismiss()
                instance.component.onCommonEvent(
                    ReminderEditorCommonContract.UiEvent.Dismiss
                )
            }

            null ->  doNothing
        }
    }

    private fun deleteReminder(reminder: Alarm) {
        // Closes the confirmation dialog at once, and the delete runs afterwards on IO.
        // State.alarms changes only through the repository flow collected in init.
        slotNavigation.dismiss()
        componentScope.onIo {
            alarmInteractor.delete(reminder)
        }
    }

    private fun editAlarm(alarm: Alarm) {
        modalNavigation.activate(RemindersContract.Config.Modal.EditReminder(alarm))
    }

    private fun addNewAlarm() {
        slotNavigation.activate(RemindersContract.Config.Dialog.ChooseNewReminderType)
    }


    /**
     * Created during construction with its own child context key. Its SelectDay and UpdateMonths
     * outputs set the selected day and the month range used for labels.
     */
    val calendarComponent = CalendarComponent(
        componentContext = childContext(key = "calendarComponent"),
        onOutput = ::onCalendarOutput
    )
    private val slotNavigation = SlotNavigation<RemindersContract.Config.Dialog>()
    /**
     * Child slot keys must differ within this component, hence "dialogs" and "slots". The
     * serializer lets Decompose save and restore the active config.
     */
    val dialogs: Value<ChildSlot<RemindersContract.Config.Dialog, Child.Dialog>> =
        childSlot(
            source = slotNavigation,
            serializer = RemindersContract.Config.Dialog.serializer(),
            key = "dialogs",
            childFactory = ::createDialogs,
        )

    private val modalNavigation = SlotNavigation<RemindersContract.Config.Modal>()
    val modals: Value<ChildSlot<RemindersContract.Config.Modal, Child.Modal>> =
        childSlot(
            source = modalNavigation,
            serializer = RemindersContract.Config.Modal.serializer(),
            key = "slots",
            childFactory = ::createModals,
        )


    internal fun onCalendarOutput(output: CalendarContract.Output) {
        when (output) {
            is CalendarContract.Output.SelectDay -> {
                selectDay(output.day)
            }

            is CalendarContract.Output.UpdateMonths -> updateMonths(output.months)
        }
    }

    /**
     * Stores the day, then filters its reminders from the labels attached to it by the last label
     * pass.
     */
    private fun selectDay(day: CalendarDay) {
        state.updateState { it.copy(selectedDay = day) }
        updateDaysForSelectedDay(day.labels)
    }

    /**
     * Every month change triggers a full label recomputation over the new range.
     */
    private fun updateMonths(months: List<CalendarMonth>) {
        state.updateState { it.copy(months = months) }
        updateLabels()
    }

    private fun updateLabels() {
        // Alarms and months are read once here, so the background job works on this snapshot even
        // if state changes while it runs.
        val alarms = state.value.alarms
        val months = state.value.months

        // generate collection of days with related alarms
        componentScope.launch(Dispatchers.Default) {
            val labels = generateLabels(alarms = alarms, months = months)
            onMain {
                // Each day gets only the labels whose date equals its own, replacing labels from
                // earlier passes. Labels dated outside every shown day are dropped.
                state.updateState { state ->
                    state.copy(
                        months = state.months.map { month ->
                            month.copy(
                                days = month.days.map { day -> day.copy(labels = labels.filter { label -> label.localDate == day.date }) }
                            )
                        },
                    )
                }
                // The month pages take their day rings from the calendar component.
                sendUpdateLabelsEvent(this@RemindersComponent, labels)
            }
            // Runs after onMain returns, so the selected day's list is filtered from the same
            // labels that were just attached.
            updateDaysForSelectedDay(labels)
        }
    }

    /**
     * Keeps only the alarms whose id appears in a label on the selected date. An alarm with
     * several labels that day is still listed once, because the filter runs over alarms. With no
     * day selected, state is left unchanged.
     */
    private fun updateDaysForSelectedDay(newLabels: List<CalendarLabel>) {
        componentScope.onIo {
            state.value.selectedDay?.let { selectedDay ->
                val daysIds = newLabels.filter { it.localDate == selectedDay.date }.map { it.id }
                val daysAlarms = state.value.alarms.filter { daysIds.contains(it.id) }
                state.updateState { it.copy(remindersOfDay = daysAlarms) }
            }
        }
    }

    /**
     * Treats the months as ordered: the range runs from the first month's day 1 at 00:00:00 to the
     * last month's final day at 23:59:59. An empty month list gives no labels and skips all alarm
     * processing.
     */
    private suspend fun generateLabels(alarms: List<Alarm>, months: List<CalendarMonth>): List<CalendarLabel> {
        if (months.isEmpty()) return emptyList()
        val startOfRange = months.first().let {
            LocalDateTime(
                it.year,
                it.month,
                1,
                0,
                0,
                0
            )
        }
        // The month length uses year % 4 == 0 as the leap flag, so February ends on the 29th in
        // those years and on the 28th otherwise.
        val endOfRange = months.last().let {
            LocalDateTime(
                it.year,
                it.month,
                it.month.length(it.year % 4 == 0),
                23,
                59,
                59
            )
        }
        val rangeOfTime = startOfRange..endOfRange

        // alarms are processed in parallel
        return processAlarms(alarms, startOfRange, endOfRange, rangeOfTime, months)
    }


    private suspend fun processAlarms(
        alarms: List<Alarm>,
        startOfRange: LocalDateTime,
        endOfRange: LocalDateTime,
        rangeOfTime: ClosedRange<LocalDateTime>,
        months: List<CalendarMonth>,
    ): List<CalendarLabel> {
        // Range bounds become instants in the system zone, so they compare directly with alarm
        // instants built the same way.
        val startRangeInstant = startOfRange.toInstant(TimeZone.currentSystemDefault())
        val startRangeTimestamp = startRangeInstant.toEpochMilliseconds()
        val endOfRangeInstant = endOfRange.toInstant(TimeZone.currentSystemDefault())


        // Starts one async per alarm on Dispatchers.Default in applicationCoroutineScope. awaitAll
        // returns the results in alarm order and throws if any of them fails, and flatten joins
        // them into one label list.
        return (applicationCoroutineScope + Dispatchers.Default).let { scope ->
            alarms.map { alarm ->
                scope.async {
                    processAlarm(
                        alarm,
                        startRangeInstant,
                        startRangeTimestamp,
                        rangeOfTime,
                        endOfRangeInstant,
                        months
                    )
                }
            }
        }.awaitAll().flatten()
    }

    /**
     * Produces the dates on which one alarm falls, from the range start up to its end. Periodic
     * types can also add a date just before the start, which then matches no shown day.
     */
    private fun processAlarm(
        alarm: Alarm,
        startRangeInstant: Instant,
        startRangeTimestamp: Long,
        rangeOfTime: ClosedRange<LocalDateTime>,
        endOfRangeInstant: Instant,
        months: List<CalendarMonth>,
    ): List<CalendarLabel> {
        val labels = mutableListOf<CalendarLabel>()
        val alarmInstant = alarm.date.toInstant(TimeZone.currentSystemDefault())
        val alarmTimestamp = alarmInstant.toEpochMilliseconds()
        // Whole days from the alarm to the range start, truncated. The value is positive only when
        // the alarm is earlier, and periodic types use it to jump forward instead of stepping from
        // the alarm's first date.
        val diffDays = startRangeInstant.minus(alarmInstant).inWholeDays
        val alarmIsBeforeStartRange = alarmTimestamp < startRangeTimestamp

        when (alarm.type) {
            AlarmType.SINGLE -> {
                // Both ends are inclusive, so an alarm at 23:59:59 on the last shown day still
                // gets a label.
                if (rangeOfTime.contains(alarm.date)) {
                    labels.add(CalendarLabel(alarm.id, alarm.color, alarm.date.date))
                }
            }

            // These types get no calendar labels at all.
            AlarmType.ONLY_TIME,
            AlarmType.EVERY_DAY,
                -> { }

            AlarmType.EVERY_WEEK -> {
                // Weekly repeats use a 7-day step, the number of DayOfWeek entries.
                calculateLabelsForPeriodicDays(
                    countIntervalBetweenDays = DayOfWeek.entries.size,
                    diffDays = diffDays,
                    alarm = alarm,
                    alarmInstant = alarmInstant,
                    alarmIsBeforeStartRange = alarmIsBeforeStartRange,
                    endOfRangeInstant = endOfRangeInstant,
                    labels = labels
                )
            }

            AlarmType.EVERY_MONTH -> {
                val date = alarm.date
                val originalDay = date.dayOfMonth

                months.forEach {
                    // One label per shown month from the alarm's own month on, with the day
                    // clamped to that month's length. For
                    // example, an alarm on the 31st shows on 30 April.
                    val dayOfMonth = originalDay.coerceAtMost(it.month.length(it.year % 4 == 0))
                    val labelDate = LocalDateTime(
                        year = it.year,
                        month = it.month,
                        dayOfMonth,
                        hour = date.hour,
                        minute = date.minute,
                        second = date.second,
                    )
                    // Skips shown months that come before the alarm's own month. In its own month,
                    // labelDate equals the alarm date, so that month is kept.
                    if (labelDate >= date) {
                        labels.add(
                            CalendarLabel(alarm.id, alarm.color, labelDate.date)
                        )
                    }
                }
            }

            AlarmType.EVERY_YEAR -> {
                val date = alarm.date
                val originalDay = date.dayOfMonth
                val month = date.month

                // For an alarm before the range, jumps ahead by diffDays / 365 whole years; for
                // example, 800 days gives 2 years. Otherwise the walk starts at the alarm itself.
                var currentInstant = if (alarmIsBeforeStartRange) {
                    val yearsCount = (diffDays / 365).toInt()
                    alarm.date.plusYears(yearsCount).toInstant(TimeZone.currentSystemDefault())
                } else {
                    alarmInstant
                }

                while (currentInstant < endOfRangeInstant) {
                    val labelDate = currentInstant.toLocalDateTime(TimeZone.currentSystemDefault())
                    // The day is recomputed from originalDay every year. An alarm on 29 February
                    // therefore shows on the 28th in years not divisible by 4 and returns to the
                    // 29th in the next year that is.
                    val dayOfMonth = originalDay.coerceAtMost(month.length(labelDate.year % 4 == 0))
                    // Hour, minute and second come from the stored alarm, so the next year's
                    // instant keeps the alarm's time of day.
                    val newDate = LocalDateTime(
                        year = labelDate.year,
                        month = month,
                        dayOfMonth,
                        hour = date.hour,
                        minute = date.minute,
                        second = date.second,
                    )

                    labels.add(
                        CalendarLabel(alarm.id, alarm.color, newDate.date)
                    )

                    // move to the same date of the next year
                    currentInstant = newDate.plusYears(1).toInstant(TimeZone.currentSystemDefault())
                }
            }

            AlarmType.CUSTOM_INTERVAL -> {
                // Uses the same stepping as weekly alarms but with the alarm's own interval.
                // customIntervalValue must be positive, since zero makes the modulo in
                // calculateLabelsForPeriodicDays throw.
                calculateLabelsForPeriodicDays(
                    countIntervalBetweenDays = alarm.customIntervalValue,
                    diffDays = diffDays,
                    alarm = alarm,
                    alarmInstant = alarmInstant,
                    alarmIsBeforeStartRange = alarmIsBeforeStartRange,
                    endOfRangeInstant = endOfRangeInstant,
                    labels = labels
                )
            }
        }

        return labels
    }

    /**
     * Walks from the last occurrence at or before the range start, or from the alarm itself when
     * it is not earlier. It steps countIntervalBetweenDays days at a time and adds one label per
     * step until endOfRangeInstant.
     */
    private fun calculateLabelsForPeriodicDays(
        countIntervalBetweenDays: Int,
        diffDays: Long,
        alarm: Alarm,
        alarmInstant: Instant,
        alarmIsBeforeStartRange: Boolean,
        endOfRangeInstant: Instant,
        labels: MutableList<CalendarLabel>
    ) {
        // Rounds diffDays down to a multiple of the interval. For example, a weekly alarm 10 days
        // before the range start gives 10 - 10 % 7 = 7, so the walk starts 3 days before the range
        // and the next label lands 4 days into it.
        val diff = (diffDays - diffDays % countIntervalBetweenDays).toInt()
        val diffPeriod = DateTimePeriod(days = diff)
        // Days are added in the system zone, so the wall-clock time of each occurrence stays the
        // same across offset changes.
        var currentInstant =
            if (alarmIsBeforeStartRange) alarmInstant.plus(
                diffPeriod,
                TimeZone.currentSystemDefault()
            ) else alarmInstant

        // The end is exclusive here, unlike the inclusive range used for single alarms.
        while (currentInstant < endOfRangeInstant) {
            labels.add(
                CalendarLabel(
                    alarm.id,
                    alarm.color,
                    currentInstant.toLocalDateTime(TimeZone.currentSystemDefault()).date
                )
            )

            currentInstant =
                currentInstant.plus(DateTimePeriod(days = countIntervalBetweenDays), TimeZone.currentSystemDefault())
        }
    }
}
