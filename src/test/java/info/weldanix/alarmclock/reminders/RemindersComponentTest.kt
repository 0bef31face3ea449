/*
 * Walks the reminders screen through the running app. Each test seeds alarms through
 * AlarmInteractor, launches RootActivity with alarm permissions granted, taps the calendar button
 * and hands the RemindersComponent and RootComponent to its block. Checks go through both Compose
 * node lookups and the components' state flows. They poll with waitFor because saving, planning
 * and label loading finish asynchronously. Stored alarms are read back from AlarmsRepository by
 * name, and planning is confirmed against the shadow AlarmManager's scheduled entries.
 */
package info.weldanix.alarmclock.reminders

import info.weldanix.alarmclock.waitFor
import info.weldanix.alarmclock.grantAlarmPermissions
import info.weldanix.alarmclock.startComposeResources
import alarm.model.Alarm
import alarm.model.AlarmType
import alarm.model.getNextAlarm
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.TimeUnitsContainer
import extensions.millis
import extensions.now
import info.weldanix.alarmclock.RootActivity
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsContract
import info.weldanix.alarmclock.calendar.CalendarComponent
import info.weldanix.alarmclock.calendar.month_page.MonthPageContract
import info.weldanix.alarmclock.color.AppColorDao
import info.weldanix.alarmclock.reminders.RemindersContract.Child
import info.weldanix.alarmclock.reminders.RemindersContract.UiEvent
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract
import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract.UiEvent as Edit
import info.weldanix.alarmclock.reminders.list.RemindersListContract
import info.weldanix.alarmclock.root.RootComponent
import info.weldanix.alarmclock.root.RootContract
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The reminders screen as the alarm screen's calendar button opens it, with the app's own Koin. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RemindersComponentTest {
    /**
     * An empty rule attaches to whatever activity ActivityScenario launches instead of starting
     * one.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * A getter, so each read resolves against the current Koin container.
     */
    private val repo: AlarmsRepository get() = GlobalContext.get().get()
    private val today = LocalDate.now()

    @Before
    fun startProviders() =
        app.startComposeResources()


    /** Starts the app with every permission granted and opens the calendar from the alarm screen. */
    private fun reminders(vararg stored: Alarm, block: (RemindersComponent, RootComponent) -> Unit) {
        // Seeds through copyAlarm rather than writing to the repository directly.
        runBlocking { stored.forEach { GlobalContext.get().get<AlarmInteractor>().copyAlarm(it) } }
        app.grantAlarmPermissions()
        // The launcher intent starts RootActivity as a normal app start; use closes the scenario
        // once the block returns.
        ActivityScenario.launch<RootActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use { s ->
            compose.waitForIdle()
            compose.onNodeWithContentDescription("calendar").performClick()
            var root: RootComponent? = null
            // The root component is read on the activity's thread through onActivity.
            s.onActivity { root = it.rootComponent }
            waitFor { root!!.stack.value.active.instance is RootContract.Child.Stack.Reminders }
            block((root!!.stack.value.active.instance as RootContract.Child.Stack.Reminders).component, root!!)
        }
    }

    /**
     * Fixed at 9:00 on the given date; isTemplate false keeps it a real reminder.
     */
    private fun reminder(name: String, type: AlarmType, date: LocalDate) =
        Alarm.DEFAULT.copy(name = name, type = type, date = date.atTime(LocalTime(9, 0)), isTemplate = false)

    /**
     * Null when no reminder, or more than one, carries the name.
     */
    private fun stored(name: String) = runBlocking { repo.getAll() }.singleOrNull { it.name == name }

    private fun CalendarComponent.shownPage() = pages.value.let { it.items[it.selectedIndex].instance!! }

    /**
     * Fails unless exactly one non-stub cell of the shown page has the date.
     */
    private fun CalendarComponent.select(date: LocalDate) =
        shownPage().let { page -> page.onUiEvent(MonthPageContract.UiEvent.SelectDay(page.state.value.weeks.flatMap { it.days }.single { !it.isStub && it.date == date })) }

    /**
     * Counts as planned when some scheduled entry triggers exactly at the reminder's first
     * upcoming ring time.
     */
    private fun plannedAt(alarm: Alarm) =
        shadowOf(alarmManager).scheduledAlarms.any { it.triggerAtMs == alarm.getNextAlarm().first().millis }

    /**
     * Start dates are chosen so four reminders ring today: 14 days back is two weeks for the
     * weekly one, and one year back keeps the day of month for the monthly one. Two years back
     * keeps the date for the yearly one, and the 30-day-old custom one is expected today too. The
     * single one rings tomorrow, and later starts only next month.
     */
    @Test
    fun monthShowsRingsOfEachTypeAndTheSelectedDaysReminders_pagesMonthsAndYears() = reminders(
        reminder("week", AlarmType.EVERY_WEEK, today.minus(DatePeriod(days = 14))),
        reminder("month", AlarmType.EVERY_MONTH, today.minus(DatePeriod(years = 1))),
        reminder("year", AlarmType.EVERY_YEAR, today.minus(DatePeriod(years = 2))),
        reminder("custom", AlarmType.CUSTOM_INTERVAL, today.minus(DatePeriod(days = 30))),
        reminder("single", AlarmType.SINGLE, today.plus(DatePeriod(days = 1))),
        reminder("later", AlarmType.EVERY_MONTH, today.plus(DatePeriod(months = 1))),
    ) { reminders, _ ->
        compose.onNodeWithText("No day selected").assertExists()
        // Label ids of the day with that date, taken from the reminders state rather than from the
        // page.
        fun labels(date: LocalDate) = reminders.state.value.months.flatMap { it.days }.single { it.date == date }.labels.map { it.id }
        fun named(vararg names: String) = names.map { stored(it)!!.id }.toSet()
        waitFor { labels(today).size == 4 }
        assertEquals(named("week", "month", "year", "custom"), labels(today).toSet())
        assertEquals(named("single"), labels(today.plus(DatePeriod(days = 1))).toSet())

        val calendar = reminders.calendarComponent
        // The shown page receives its labels separately, so selecting waits until today's cell
        // there holds all four.
        waitFor { calendar.shownPage().state.value.weeks.flatMap { it.days }.any { it.date == today && it.labels.size == 4 } }
        calendar.select(today)
        waitFor { reminders.state.value.remindersOfDay.size == 4 }
        compose.onNodeWithText("week").assertExists()

        // The arrow must update both the calendar header and the months sent to the reminders
        // state.
        compose.onNodeWithContentDescription("next month").performClick()
        val next = today.plus(DatePeriod(months = 1))
        waitFor { calendar.state.value.selectedMonth.month == next.month && reminders.state.value.months[1].month == next.month }
        compose.onNodeWithText(next.year.toString()).performClick()
        // Tapping the shown year and then the following one moves the calendar to next.year + 1.
        compose.onNodeWithText((next.year + 1).toString()).performClick()
        waitFor { calendar.state.value.selectedMonth.year == next.year + 1 }
        // One page back from next's month lands on today's month, now in year next.year + 1.
        calendar.selectPage(calendar.pages.value.selectedIndex - 1)
        waitFor { calendar.state.value.selectedMonth.month == today.month }
    }

    @Test
    fun newReminderIsEditedSavedAndPlanned_coloursKeptInTheirTable() = reminders { reminders, _ ->
        compose.onAllNodesWithContentDescription("add alarm")[1].performClick()
        // This choice opens the create editor with the days-count dialog already shown.
        compose.onNodeWithText("My interval").performClick()
        waitFor { reminders.modals.value.child?.instance is Child.Modal.CreateReminder }
        val editor = (reminders.modals.value.child!!.instance as Child.Modal.CreateReminder).component
        waitFor { editor.dialogs.value.child?.instance is ReminderEditorCommonContract.Child.Dialog.DaysCountInput }
        // The 5 days become the reminder's customIntervalValue.
        editor.onCommonEvent(Edit.ConfirmDaysCount(5))
        editor.onCommonEvent(Edit.UpdateTitle("Water"))
        editor.onCommonEvent(Edit.ConfirmTime(TimeUnitsContainer.NONE.copy(hours = 7, minutes = 15)))
        editor.onCommonEvent(Edit.OnDateClick)
        val date = (editor.dialogs.value.child!!.instance as ReminderEditorCommonContract.Child.Dialog.DatePicker).component
        date.select(today)
        // Picking a date closes the picker, leaving no dialog.
        waitFor { editor.dialogs.value.child == null }

        editor.onCommonEvent(Edit.OnAlarmClick)
        val settings = (editor.modals.value.child!!.instance as ReminderEditorCommonContract.Child.Modal.AlarmSettings).component
        // Switches the pre-alarm on in the new reminder's alarm settings modal.
        settings.onEvent(AlarmSettingsContract.UiEvent.ClickOnSwitchPreAlarm)
        waitFor { settings.state.value.alarm.preAlarmIsTurn }
        editor.onCommonEvent(Edit.DismissModal)

        editor.onCommonEvent(Edit.OnColorClick)
        // The picked hex gains a leading # in the reminder and is added to the colour table.
        editor.onCommonEvent(Edit.OnColorPick("123456"))
        val colors = GlobalContext.get().get<AppColorDao>()
        waitFor { editor.state.value.alarm.color == "#123456" && runBlocking { colors.getAll() }.any { it.color == "#123456" } }
        // A long press in the picker deletes the colour.
        editor.onCommonEvent(Edit.OnColorDelete("#123456"))
        // Deleting keeps the colour in the table, listed as permanently deleted.
        waitFor { runBlocking { colors.getAllPermanentDeleted() }.any { it.color == "#123456" } }

        compose.onNodeWithText("Save").performClick()
        // Saving stores the reminder and closes the modal.
        waitFor { stored("Water") != null && reminders.modals.value.child == null }
        val water = stored("Water")!!
        assertEquals(AlarmType.CUSTOM_INTERVAL, water.type)
        assertEquals(5, water.customIntervalValue)
        // Only date, hour and minute are compared, so seconds in the stored value do not matter.
        assertEquals(today.atTime(LocalTime(7, 15)), water.date.let { it.date.atTime(it.hour, it.minute) })
        assertEquals("#123456", water.color)
        assertTrue(water.isTurn && water.preAlarmIsTurn && !water.isTemplate)
        assertTrue(plannedAt(water))
        // The switch in the new reminder's settings must leave the stored default alarm with
        // pre-alarm off.
        waitFor { !runBlocking { repo.getAlarm(Alarm.DEFAULT.id) }!!.preAlarmIsTurn }
    }

    @Test
    fun editReplansSwitchSkipsAndDeletes_singleInThePastIsRefused() = reminders(
        reminder("gym", AlarmType.EVERY_WEEK, today.minus(DatePeriod(days = 7))),
    ) { reminders, _ ->
        reminders.onEvent(UiEvent.ClickOnReminder(stored("gym")!!))
        val editor = (reminders.modals.value.child!!.instance as Child.Modal.EditReminder).component
        editor.onCommonEvent(Edit.OnAlarmClick)
        (editor.modals.value.child!!.instance as ReminderEditorCommonContract.Child.Modal.AlarmSettings).component
            .onEvent(AlarmSettingsContract.UiEvent.ClickOnSwitchPreAlarm)
        // For an existing reminder the settings switch is saved at once, before the modal closes;
        // the editor's own state catches up only after DismissModal.
        waitFor { stored("gym")!!.preAlarmIsTurn }
        editor.onCommonEvent(Edit.DismissModal)
        waitFor { editor.state.value.alarm.preAlarmIsTurn }
        editor.onCommonEvent(Edit.ConfirmTime(TimeUnitsContainer.NONE.copy(hours = 6, minutes = 40)))
        // A new time is stored and replanned without a Save tap.
        waitFor { stored("gym")!!.date.hour == 6 && plannedAt(stored("gym")!!) }
        assertTrue(stored("gym")!!.preAlarmIsTurn)
        editor.onCommonEvent(Edit.OnTypeClick)
        (editor.dialogs.value.child!!.instance as ReminderEditorCommonContract.Child.Dialog.TypePicker).component
        compose.onNodeWithText("Single alarm").performClick()
        // A single alarm dated seven days back is refused with a message, and the stored type
        // stays weekly.
        compose.onNodeWithText("You can't set a one-time alarm in the past").assertExists()
        assertEquals(AlarmType.EVERY_WEEK, stored("gym")!!.type)
        reminders.onEvent(UiEvent.DismissModals)

        reminders.onEvent(UiEvent.SwitchReminder(stored("gym")!!))
        // Switching off leaves no next alarm clock; switching back on plans the reminder again.
        waitFor { !stored("gym")!!.isTurn && alarmManager.nextAlarmClock == null }
        reminders.onEvent(UiEvent.SwitchReminder(stored("gym")!!))
        waitFor { stored("gym")!!.isTurn && plannedAt(stored("gym")!!) }
        // Skip sets skipNextAlarm in storage and UnSkip clears it.
        reminders.onEvent(UiEvent.OnMenuItemClick(stored("gym")!!, ReminderMenuItem.Skip))
        waitFor { stored("gym")!!.skipNextAlarm }
        reminders.onEvent(UiEvent.OnMenuItemClick(stored("gym")!!, ReminderMenuItem.UnSkip))
        waitFor { !stored("gym")!!.skipNextAlarm }

        reminders.onEvent(UiEvent.OnMenuItemClick(stored("gym")!!, ReminderMenuItem.Remove))
        // Remove asks for confirmation before deleting the reminder and clearing the alarm clock.
        compose.onNodeWithText("Confirm").performClick()
        waitFor { stored("gym") == null }
        assertNull(alarmManager.nextAlarmClock)
    }

    @Test
    fun listSearchesAllReminders_alarmIconGoesBack() = reminders(
        reminder("Dentist", AlarmType.EVERY_YEAR, today),
        reminder("Gym", AlarmType.EVERY_WEEK, today),
    ) { reminders, root ->
        compose.onNodeWithContentDescription("List").performClick()
        waitFor { reminders.modals.value.child?.instance is Child.Modal.RemindersList }
        val list = (reminders.modals.value.child!!.instance as Child.Modal.RemindersList).component
        waitFor { list.state.value.reminders.size == 2 }
        // The lowercase query matches Gym, so the search ignores case, and the list then shows
        // only that match.
        list.onEvent(RemindersListContract.UiEvent.Search("gym"))
        assertEquals(listOf("Gym"), list.state.value.filteredReminders.map { it.name })
        compose.onNodeWithText("Dentist").assertDoesNotExist()
        reminders.onEvent(UiEvent.DismissModals)

        compose.onAllNodesWithContentDescription("add alarm")[0].performClick()
        waitFor { root.stack.value.active.instance is RootContract.Child.Stack.AlarmDetail }
    }
}
