/*
 * Tests two devices syncing through one account on a local server. Phone 1 uses the instances from
 * Koin; phone 2 is assembled by hand with its own preferences, database, API and a scheduler that
 * does nothing. Both devices sign in to the same account, then sync alarms and colours back and
 * forth. The checks cover the status counts, the newer edit winning and a deletion reaching the
 * server. The steps build on one another, so their order matters.
 */
package info.weldanix.alarmclock.settings.child.sync

import alarm.model.Alarm
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.russhwolf.settings.SharedPreferencesSettings
import data.local.SettingsManager
import info.weldanix.alarmclock.AppDb
import info.weldanix.alarmclock.alarm.AlarmDao
import info.weldanix.alarmclock.alarm.AlarmScheduler
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.color.AppColor
import info.weldanix.alarmclock.color.AppColorDao
import info.weldanix.alarmclock.color.AppColorRepository
import info.weldanix.alarmclock.common.di.DbAdapters
import info.weldanix.alarmclock.network.AlarmApi
import info.weldanix.alarmclock.network.AppApi
import info.weldanix.alarmclock.network.AppPaging
import info.weldanix.alarmclock.settings.child.sync.network.AuthResponse
import info.weldanix.alarmclock.settings.child.sync.network.RegisterRequest
import info.weldanix.alarmclock.settings.child.sync.network.SignInRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import metrics.EVENT
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SyncServer

/**
 * Two phones share one account on the stand-in server: phone 1 is the app as Koin wires it, phone
 * 2 has its own database and settings. Alarms and colours travel both ways, the status counts what
 * is left to sync, the copy changed later wins, and a deletion is applied on the server.
 */
@RunWith(RobolectricTestRunner::class)
class SyncControllerImplTest {
    /**
     * Started during construction and stopped after the test.
     */
    private val server = SyncServer().start()

    @After
    fun stop() = server.stop()

    /**
     * Timestamps are taken in UTC so that updatedAt values from both devices compare on one clock.
     */
    private fun nowUtc() = Clock.System.now().toLocalDateTime(TimeZone.UTC)

    @Test
    fun twoPhonesSyncBothWaysNewerWinsAndDeletionsReachTheServer() = runBlocking {
        val koin = GlobalContext.get()
        val context = RuntimeEnvironment.getApplication()
        val url = "http://127.0.0.1:${server.port}"
        val settings1 = koin.get<SettingsManager>().apply { serverUrl = url }
        val alarms1 = koin.get<AlarmsRepository>()
        val sync1 = koin.get<SyncController>()
        val api1 = koin.get<AppApi>()

        // Separate preference and database names keep phone 2's data apart from phone 1's.
        val settings2 = SettingsManager(SharedPreferencesSettings(context.getSharedPreferences("phone2", 0)))
        settings2.serverUrl = url
        val db = AppDb(AndroidSqliteDriver(AppDb.Schema, context, "phone2.db"), DbAdapters.alarmDbAdapters, DbAdapters.colorDbAdapters)
        val alarms2 = AlarmsRepository(AlarmDao(db.alarmDbQueries, Dispatchers.Unconfined), settings2)
        // Every method is a no-op, so syncing on phone 2 plans nothing on the AlarmManager.
        val noScheduler = object : AlarmScheduler {
            override fun scheduleNextAlarm(alarm: Alarm, showNotification: Boolean, updateNotification: Boolean, event: EVENT) {}
            override fun cancelAlarm(alarm: Alarm) {}
            override fun cancelPreAlarm(alarm: Alarm) {}
            override fun cancelExtendAlarm(alarm: Alarm) {}
            override fun updateWidgets(alarm: Alarm, isTurn: Boolean) {}
            override fun extendAlarm(alarm: Alarm, numberOfAttemptOfExtendAlarm: Int, seconds: Int?) {}
        }
        // Phone 2 shares the HTTP client but uses its own settings, and so its own token and
        // server URL.
        val api2 = AppApi(koin.get<HttpClient>(), settings2)
        val colors2 = AppColorRepository(AppColorDao(db.appColorDbQueries, Dispatchers.Unconfined))
        val sync2 = SyncControllerImpl(AlarmInteractor(alarms2, noScheduler), alarms2, settings2, colors2, api2)

        val email = "ann@mail.example"
        // Phone 1 registers and phone 2 signs in with the same credentials, so both act on one
        // account.
        settings1.token = api1.register(RegisterRequest(email, email, "secret")).body<AuthResponse>().jwt!!
        settings1.email = email
        settings2.token = api2.signIn(SignInRequest(email, "secret")).body<AuthResponse>().jwt!!
        settings2.email = email
        // never synced: no time is shown
        sync2.checkStatus()
        // A device that has never synced reports AllSynced with an empty time.
        assertEquals(SyncState.AllSynced(email, ""), sync2.state.value)

        // Phone 1 → server → phone 2, then phone 2 → server → phone 1.
        val morning = Alarm.DEFAULT.copy(id = "morning", name = "morning", isTemplate = false, updatedAt = nowUtc())
        alarms1.insertWithUpdate(listOf(morning))
        sync1.checkStatus()
        // At least one, since the count includes the new alarm and may include other rows phone 1
        // holds.
        assertTrue((sync1.state.value as SyncState.HasUnSyncData).localCount >= 1)
        sync1.syncData()
        assertTrue(sync1.state.value is SyncState.AllSynced)
        sync2.syncData()
        assertEquals("morning", alarms2.getAlarm("morning")?.name)

        val evening = morning.copy(id = "evening", name = "evening", updatedAt = nowUtc())
        alarms2.insertWithUpdate(listOf(evening))
        colors2.insertAll(listOf(AppColor("#FF112233", nowUtc(), isPermanentDeleted = false)))
        sync2.syncData()
        sync1.checkStatus()
        // Phone 1 has nothing of its own left to send; the server holds two new items for it: the
        // evening alarm and the colour.
        assertEquals(SyncState.HasUnSyncData(localCount = 0, remoteCount = 2), sync1.state.value)
        sync1.syncData()
        assertEquals("evening", alarms1.getAlarm("evening")?.name)
        assertTrue(koin.get<AppColorRepository>().getAllFlow().first().any { it.color == "#FF112233" })
        sync1.checkStatus()
        assertTrue(sync1.state.value is SyncState.AllSynced)

        // Both phones change the same alarm; phone 2's change is the later one and wins on phone
        // 1 and on the server, though phone 1 syncs last.
        // insertWithUpdate stamps the time of the change itself, so phone 2 edits a moment later.
        alarms1.insertWithUpdate(listOf(morning.copy(name = "phone 1")))
        // The 20 ms pause gives phone 2's edit a later timestamp than phone 1's.
        delay(20)
        alarms2.insertWithUpdate(listOf(morning.copy(name = "phone 2")))
        sync2.syncData()
        // Phone 1 syncs last, yet it takes phone 2's newer name rather than overwriting it.
        sync1.syncData()
        assertEquals("phone 2", alarms1.getAlarm("morning")?.name)

        // Phone 1 deletes an alarm; the next sync deletes it on the server.
        alarms1.delete(alarms1.getAlarm("evening")!!)
        sync1.syncData()
        assertEquals(listOf(""), settings1.getDeletedIds())
        // The server's alarm data, read through phone 2's API from time 0, shows the winning name
        // and no deleted alarm.
        val onServer = api2.getDataUpdatedAfter(0, "alarm", 1, emptyList()).body<AppPaging<AlarmApi>>().results
        assertEquals("phone 2", onServer.single { it.localId == "morning" }.name)
        assertFalse(onServer.any { it.localId == "evening" })
    }
}
