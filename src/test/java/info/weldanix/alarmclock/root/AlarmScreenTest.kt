/*
 * Tests that launch RootActivity through its launcher intent and drive the alarm screen, its
 * drawer and the root navigation, checking the stored alarms, the AlarmManager plan and the
 * notifications. The repository and settings are fetched from the global Koin context, and each
 * test acts both through component events and through clicks on Compose nodes. Before each test,
 * startProviders sets up the Compose resources. After that, launch grants the alarm permissions
 * and then starts the activity. newAlarm, detail and root read the live components from the
 * running scenario, so they only work inside a launch or start block.
 */
package info.weldanix.alarmclock.root

import info.weldanix.alarmclock.waitFor
import info.weldanix.alarmclock.grantAlarmPermissions
import info.weldanix.alarmclock.startComposeResources
import alarm.model.Alarm
import alarm.model.getNextAlarm
import app.DateFormatItem
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import data.local.SettingsManager
import app.TimeUnitsContainer
import info.weldanix.alarmclock.RootActivity
import info.weldanix.alarmclock.alarm.detail.AlarmDetailContract.UiEvent
import info.weldanix.alarmclock.alarm.detail.AlarmDetailMenuItem
import alarm.model.AlarmsActionItem
import alarm.model.AlarmsSortingItem
import java.time.DayOfWeek
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** The alarm screen and its drawer, driven through RootActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AlarmScreenTest {
    /**
     * An empty compose rule starts no activity of its own; each test starts RootActivity through
     * ActivityScenario, and the rule is used only to find nodes and to wait for idle.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Both getters look up Koin on every access rather than once, so they return whatever
     * instances the global context holds at the moment of use.
     */
    private val repo: AlarmsRepository get() = GlobalContext.get().get()
    private val settings: SettingsManager get() = GlobalContext.get().get()

    /**
     * Runs before every test, so the Compose resources are ready before any activity is launched.
     */
    @Before
    fun startProviders() =
        app.startComposeResources()

    /**
     * Grants the alarm permissions before starting, so the permissions sheet stays hidden; start
     * alone leaves the permissions as they are, which the permissions sheet test relies on.
     */
    private fun launch(block: (ActivityScenario<RootActivity>) -> Unit) =
        app.grantAlarmPermissions().let { start(block) }

    /**
     * The `!!` fails at once if the package has no launcher intent; use closes the scenario after
     * the block, and waitForIdle lets the first composition settle before the block runs.
     */
    private fun start(block: (ActivityScenario<RootActivity>) -> Unit) =
        ActivityScenario.launch<RootActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use {
            compose.waitForIdle()
            block(it)
        }

    /**
     * runBlocking bridges the suspend repository call; firstRun counts on this list holding the
     * old alarm and the new one but not the default one, which makes its expected size 2.
     */
    private fun alarms(): List<Alarm> = runBlocking { repo.getAllWithoutDefault() }


    /**
     * onActivity runs its block before it returns, so root is set by the time the `!!` is checked.
     */
    private fun ActivityScenario<RootActivity>.root(): RootComponent {
        var root: RootComponent? = null
        onActivity { root = it.rootComponent }
        return root!!
    }

    /**
     * The cast throws if the top of the stack is not the alarm screen, so call this only while
     * AlarmDetail is active.
     */
    private fun ActivityScenario<RootActivity>.detail() =
        (root().stack.value.active.instance as RootContract.Child.Stack.AlarmDetail).component

    /**
     * Only hours and minutes are set on a copy of NONE; for example, at(7, 30) keeps every other
     * unit as NONE has it.
     */
    private fun at(hours: Int, minutes: Int) = TimeUnitsContainer.NONE.copy(hours = hours, minutes = minutes)

    /** Makes an alarm as the picker does and waits until the screen shows it. */
    private fun ActivityScenario<RootActivity>.newAlarm(hours: Int, minutes: Int): Alarm {
        // The ids known beforehand are how the new alarm is told apart from one the screen already
        // showed.
        val before = alarms().map { it.id }
        detail().onEvent(UiEvent.ClickOnAddAlarm)
        // A null alarm in the state means the picker is open; selecting a time before that point
        // would act on the alarm already shown.
        waitFor { detail().state.value.alarm == null }
        detail().onEvent(UiEvent.SelectTime(at(hours, minutes)))
        // The wait ends only once the shown alarm has an id that was not known before, so it does
        // not stop early on the previously shown alarm.
        waitFor { detail().state.value.alarm?.id?.let { it !in before } == true }
        return detail().state.value.alarm!!
    }

    /**
     * Returns null for an id the repository does not hold; the delete checks depend on this.
     */
    private fun stored(id: String) = runBlocking { repo.getAlarm(id) }

    @Test
    fun firstRunMakesTheTemplateAndFormatsFromTheLocale_addAlarmPlansIt() {
        // An alarm from before the one-off fixes: marked as a template and not planned.
        val old = runBlocking { repo.insertNewAlarmToDb(Alarm.DEFAULT.copy(isTemplate = true), id = "old", needTurn = true) }
        // The old alarm is inserted before the launch, so the first-run work sees it already
        // stored.
        launch { s -> firstRun(s, old) }
    }

    private fun firstRun(s: ActivityScenario<RootActivity>, old: Alarm) {
        // Waits for both first-run results: the default alarm exists, and the old alarm has lost
        // its template mark.
        waitFor { stored(Alarm.DEFAULT.id) != null && !stored(old.id)!!.isTemplate }
        assertNotNull(alarmManager.nextAlarmClock)
        assertTrue(stored(Alarm.DEFAULT.id)!!.isTemplate)
        assertFalse(settings.needInit)
        // English: 12-hour clock, Sunday first.
        assertFalse(settings.is24hourFormat())
        assertFalse(settings.getFirstDayIsMonday())

        // onFirst is needed because more than one node carries the "add alarm" description.
        compose.onAllNodesWithContentDescription("add alarm").onFirst().performClick()
        compose.onNodeWithText("Save").performClick()
        // Two alarms are expected: the old one from before the launch plus the one just saved.
        waitFor { alarms().size == 2 }
        val alarm = alarms().single { it.id != old.id }
        assertTrue(alarm.isTurn)
        assertFalse(alarm.isTemplate)
        // 7 days means the saved alarm repeats on every day of the week.
        assertEquals(7, alarm.days.size)
        assertEquals(alarm.id, settings.lastOpenedAlarmId)
        assertNotNull(alarmManager.nextAlarmClock)
        // Exactly one notification is expected: the "will ring" one for the newly planned alarm.
        assertEquals("Will ring", 1, shadowOf(notifications).allNotifications.size)

        // Dismissing the picker returns to the alarm shown before.
        waitFor { s.detail().state.value.alarm?.id == alarm.id }
        s.detail().onEvent(UiEvent.ClickOnAddAlarm)
        waitFor { s.detail().state.value.alarm == null }
        s.detail().onEvent(UiEvent.SelectTimeDismiss)
        waitFor { s.detail().state.value.alarm?.id == alarm.id }
    }

    @Test
    fun detailChangesTimeDaysAndName_switchAsksForAReviewOnTheTenth() = launch { s ->
        val alarm = s.newAlarm(7, 30)
        fun shown() = s.detail().state.value.alarm!!
        s.detail().onEvent(UiEvent.SelectTime(at(6, 45)))
        waitFor { shown().date.hour == 6 && shown().date.minute == 45 }
        s.detail().onEvent(UiEvent.ClickOnDay(DayOfWeek.MONDAY))
        // Clicking Monday removes it, so 7 days drop to 6; ClickOnDay(null) then brings back all
        // 7.
        waitFor { shown().days.size == 6 }
        s.detail().onEvent(UiEvent.ClickOnDay(null))
        waitFor { shown().days.size == 7 }
        s.detail().onEvent(UiEvent.ChangeDescription("Work"))
        waitFor { shown().name == "Work" }
                // The stored hour is checked as well as the shown state, to prove the change
                // reached the repository.
                assertEquals(6, stored(alarm.id)!!.date.hour)

        // Starting at 10, each switcher click adds one: the first click makes 11 and shows the
        // Review prompt, and the second makes 12, which is asserted below.
        settings.switchCounter = 10
        s.detail().onEvent(UiEvent.ClickOnSwitcher)
        // Turning the only alarm off must also clear the AlarmManager plan, so the wait covers
        // both.
        waitFor { !shown().isTurn && alarmManager.nextAlarmClock == null }
        compose.onNodeWithText("Review").performClick()
        // The Review button is expected to start an activity for a Play Store link.
        s.onActivity { assertTrue(shadowOf(it).nextStartedActivity.dataString!!.startsWith("https://play.google.com/")) }
        s.detail().onEvent(UiEvent.ClickOnSwitcher)
        waitFor { shown().isTurn }
        assertEquals(12, settings.switchCounter)
        assertNotNull(alarmManager.nextAlarmClock)
    }

    @Test
    fun detailMenuSkipsCopiesAndDeletes() = launch { s ->
        val alarm = s.newAlarm(7, 30)
        // The "Is left" text appears while the alarm is on and not skipped.
        compose.onNodeWithText("Is left", substring = true).assertExists()
        // The date format chosen in the settings reaches the info card.
        settings.dateFormat = DateFormatItem.YYYY_MM_DD
        s.detail().onEvent(UiEvent.HandleMenuItem(AlarmDetailMenuItem.Skip))
        waitFor { s.detail().state.value.alarm!!.skipNextAlarm }
        // The text is matched as a substring and must contain the year of the first upcoming ring,
        // written in the date format set above.
        compose.onNodeWithText("Will be skipped ${alarm.getNextAlarm().first().year}.", substring = true).assertExists()

        s.detail().onEvent(UiEvent.HandleMenuItem(AlarmDetailMenuItem.Copy))
        // A copy becomes the shown alarm with a new id, so the wait requires an id that is not
        // null and differs from the original.
        waitFor { s.detail().state.value.alarm?.id.let { it != null && it != alarm.id } }
        assertEquals(2, alarms().size)
        // The picker opens for the copy.
        compose.onNodeWithText("Save").performClick()

        compose.onNodeWithContentDescription("menu").performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.onNodeWithText("Confirm").performClick()
        // After the copy is deleted, only the original alarm remains.
        waitFor { alarms().map { it.id } == listOf(alarm.id) }
        // The original alarm is still on, so something stays planned.
        assertNotNull(alarmManager.nextAlarmClock)
    }

    @Test
    fun drawerSortsSwitchesAllSelectsAndRunsTheAlarmMenu() = launch { s ->
        val late = s.newAlarm(9, 0)
        // late is created before early, so time order puts early first and creation order puts
        // late first, as the two waits below check.
        val early = s.newAlarm(6, 0)
        val root = s.root()
        fun shown() = root.state.value.alarms.map { it.id }
        waitFor { shown() == listOf(early.id, late.id) }
        root.onEvent(RootStore.UiEvent.AlarmsSortingChanged(AlarmsSortingItem.BY_CREATION))
        waitFor { shown() == listOf(late.id, early.id) }

        // This switches off every alarm in the list at once; TURN_ON below switches them all back
        // on.
        root.onEvent(RootStore.UiEvent.AlarmsActionsClicked(AlarmsActionItem.TURN_OFF))
        // Planning follows the stored switch, so both are awaited.
        waitFor { alarms().none { it.isTurn } && alarmManager.nextAlarmClock == null }
        root.onEvent(RootStore.UiEvent.AlarmsActionsClicked(AlarmsActionItem.TURN_ON))
        waitFor { alarms().all { it.isTurn } && alarmManager.nextAlarmClock != null }

        // A fresh copy is read from the repository each time, because the alarm objects captured
        // earlier no longer match the stored switch and name.
        root.onEvent(RootStore.UiEvent.ClickOnAlarm(stored(late.id)!!))
        waitFor { s.detail().state.value.alarm?.id == late.id }
        root.onEvent(RootStore.UiEvent.SwitchAlarm(stored(late.id)!!))
        waitFor { !stored(late.id)!!.isTurn }

        // Copying from the drawer menu adds a third alarm.
        root.onEvent(RootStore.UiEvent.ClickOnMenuItem(stored(early.id)!!, AlarmDetailMenuItem.Copy))
        waitFor { alarms().size == 3 }
        root.onEvent(RootStore.UiEvent.ClickOnMenuItem(stored(early.id)!!, AlarmDetailMenuItem.OpenDescription))
        // OpenDescription opens a slot dialog rather than pushing to the stack, so the slots are
        // watched.
        waitFor { root.slots.value.child != null }
        val dialog = root.slots.value.child!!.instance as RootContract.Child.Slot.Description
        root.onEvent(RootStore.UiEvent.ConfirmDescription(dialog.alarm, "Gym"))
        waitFor { stored(early.id)!!.name == "Gym" }
        // Confirming the description closes the dialog slot.
        assertNull(root.slots.value.child)
        // The drawer opens from the alarm screen and selects the alarm clicked in its list.
        s.detail().onEvent(UiEvent.ClickOnDrawer)
        compose.onNodeWithText("Gym").performClick()
        waitFor { s.detail().state.value.alarm?.id == early.id }
        // Remove asks for confirmation, and the Confirm click below completes the deletion.
        root.onEvent(RootStore.UiEvent.ClickOnMenuItem(stored(early.id)!!, AlarmDetailMenuItem.Remove))
        compose.onNodeWithText("Confirm").performClick()
        waitFor { stored(early.id) == null }
        // Two alarms remain: late and the copy of early.
        assertEquals(2, alarms().size)

        root.onEvent(RootStore.UiEvent.OpenSettings)
        waitFor { root.stack.value.active.instance is RootContract.Child.Stack.Settings }
        // A system back press from settings pops the stack back to the alarm screen.
        s.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { root.stack.value.active.instance is RootContract.Child.Stack.AlarmDetail }
        s.detail().onEvent(UiEvent.ClickOnCalendar)
        waitFor { root.stack.value.active.instance is RootContract.Child.Stack.Reminders }
        // Opening the calendar also marks it as shown in the settings.
        assertTrue(settings.calendarWasShown)
    }

    @Test
    fun permissionsSheetShowsUntilEveryPermissionIsGranted() = start { s ->
        val rows = listOf("Overlay", "Allow work in the background", "Allow setting alarms", "Sending notifications", "Access to do not disturb mode")
        compose.onNodeWithText("Overlay").assertExists()
        app.grantAlarmPermissions()
        // Each row starts an activity for a result; delivering RESULT_OK makes the screen check
        // the permissions again. Once every row has reported back, the sheet is gone.
        rows.forEach { row ->
            compose.onNodeWithText(row).performClick()
            compose.waitForIdle()
            s.onActivity {
                val started = shadowOf(it).nextStartedActivityForResult
                shadowOf(it).receiveResult(started.intent, android.app.Activity.RESULT_OK, null)
            }
            compose.waitForIdle()
        }
        compose.onNodeWithText("Overlay").assertDoesNotExist()
    }
}
