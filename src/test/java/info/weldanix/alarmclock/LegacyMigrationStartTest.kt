/*
 * Seeds two legacy alarms, one turned on and one off, launches the launcher activity and waits
 * until the repository holds both. It then checks that each on/off state survived, that
 * AlarmManager has a next alarm clock, and that the name of the enabled alarm is on screen.
 */
package info.weldanix.alarmclock

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.model.Alarm as LegacyAlarm
import info.weldanix.alarmclock.model.DaoMaster
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The first start after the update reads the older generation's alarms and plans the enabled ones. */
@RunWith(RobolectricTestRunner::class)
class LegacyMigrationStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun firstStartShowsTheOldAlarmsAndPlansTheEnabledOnes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val helper = DaoMaster.DevOpenHelper(app, "ALARMS")
        DaoMaster(helper.writableDb).newSession().alarmDao.apply {
            insert(LegacyAlarm().apply { hour = 6; minute = 30; setIsOn(true); setWeek(true); name = "work" })
            insert(LegacyAlarm().apply { hour = 9; minute = 0; setIsOn(false); sunday = true; name = "gym" })
        }
        // The rows are written and the helper closed before the activity starts, so they are
        // already in the file on the first start.
        helper.close()
        app.startComposeResources()

        ActivityScenario.launch<RootActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use {
            val repository = GlobalContext.get().get<AlarmsRepository>()
            // The test polls the repository for up to ten seconds until both migrated alarms
            // appear. runBlocking lets the test thread call the suspending read.
            compose.waitUntil(10_000) { runBlocking { repository.getAllWithoutDefault() }.size == 2 }
            compose.waitForIdle()
            val alarms = runBlocking { repository.getAllWithoutDefault() }.associateBy { it.name }

            assertEquals(true, alarms.getValue("work").isTurn)
            assertEquals(false, alarms.getValue("gym").isTurn)
            val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // A non-null nextAlarmClock shows that an alarm-clock entry was planned. Of the two
            // rows, only work is turned on.
            assertNotNull(alarmManager.nextAlarmClock)
            // The unmerged tree is searched, so the name is found even where its node is merged
            // into a parent.
            compose.onAllNodesWithText("work", useUnmergedTree = true).fetchSemanticsNodes().let { assert(it.isNotEmpty()) }
        }
    }
}
