package info.weldanix.alarmclock.settings.child.sync

import alarm.model.Alarm
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.russhwolf.settings.SharedPreferencesSettings
import com.sun.net.httpserver.HttpServer
import data.local.SettingsManager
import info.weldanix.alarmclock.AppDb
import info.weldanix.alarmclock.alarm.AlarmDao
import info.weldanix.alarmclock.alarm.AlarmScheduler
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.alarm.ext.toApi
import info.weldanix.alarmclock.color.AppColorDao
import info.weldanix.alarmclock.color.AppColorRepository
import info.weldanix.alarmclock.common.di.DbAdapters
import info.weldanix.alarmclock.network.AlarmApi
import info.weldanix.alarmclock.network.AppApi
import info.weldanix.alarmclock.network.AppPaging
import info.weldanix.alarmclock.network.PagingMeta
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.json.Json
import metrics.EVENT
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * syncData against a small local server (the client's host is rewritten to it): deletions go
 * first and are cleared locally, the server copy wins only over a local alarm not edited since the
 * last sync, the locally edited alarm is pushed, and the sync time is saved.
 */
@RunWith(RobolectricTestRunner::class)
class SyncControllerImplTest {
    private val json = Json { ignoreUnknownKeys = true }
    private val requests = mutableListOf<String>()
    private var alarmsPage = ""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val uri = exchange.requestURI
            val body = exchange.requestBody.readBytes().decodeToString()
            synchronized(requests) { requests += "${uri.path}?${uri.query} $body" }
            val answer = when {
                uri.path != "/api/sync/getData" -> "{}"
                uri.query.contains("dataType=alarm") -> alarmsPage
                else -> """{"results":[],"meta":{"totalCount":0,"pageNumber":1}}"""
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun syncKeepsTheNewerCopyPushesLocalEditsAndSendsDeletions() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val settings = SettingsManager(SharedPreferencesSettings(context.getSharedPreferences("sync", 0)))
        val db = AppDb(AndroidSqliteDriver(AppDb.Schema, context, "AppDb"), DbAdapters.alarmDbAdapters, DbAdapters.colorDbAdapters)
        val alarmDao = AlarmDao(db.alarmDbQueries, Dispatchers.Unconfined)
        val alarms = AlarmsRepository(alarmDao, settings)
        val colors = AppColorRepository(AppColorDao(db.appColorDbQueries, Dispatchers.Unconfined))
        val scheduler = object : AlarmScheduler {
            override fun scheduleNextAlarm(alarm: Alarm, showNotification: Boolean, updateNotification: Boolean, event: EVENT) {}
            override fun cancelAlarm(alarm: Alarm) {}
            override fun cancelPreAlarm(alarm: Alarm) {}
            override fun cancelExtendAlarm(alarm: Alarm) {}
            override fun updateWidgets(alarm: Alarm, isTurn: Boolean) {}
            override fun extendAlarm(alarm: Alarm, numberOfAttemptOfExtendAlarm: Int, seconds: Int?) {}
        }
        val port = server.address.port
        val client = HttpClient(OkHttp) {
            engine {
                addInterceptor { chain ->
                    val url = chain.request().url.newBuilder().scheme("http").host("127.0.0.1").port(port).build()
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
            }
            install(ContentNegotiation) { json(json) }
        }
        val controller = SyncControllerImpl(AlarmInteractor(alarms, scheduler), alarms, settings, colors, AppApi(client, settings))

        settings.token = "jwt"
        settings.lastSyncSimpleDataDateTime = LocalDateTime(2024, 1, 1, 0, 0)
        settings.setDeletedIds(listOf("gone"))
        val editedHere = Alarm.DEFAULT.copy(id = "a", name = "local a", isTemplate = false, updatedAt = LocalDateTime(2024, 2, 1, 0, 0))
        val untouchedHere = Alarm.DEFAULT.copy(id = "b", name = "local b", isTemplate = false, updatedAt = LocalDateTime(2023, 12, 1, 0, 0))
        alarmDao.insertAll(listOf(editedHere, untouchedHere))
        val serverCopies = listOf(
            editedHere.copy(name = "server a", updatedAt = LocalDateTime(2024, 1, 15, 0, 0)).toApi(),
            untouchedHere.copy(name = "server b", updatedAt = LocalDateTime(2024, 1, 10, 0, 0)).toApi(),
        )
        alarmsPage = json.encodeToString(AppPaging.serializer(AlarmApi.serializer()), AppPaging(serverCopies, PagingMeta(2, 1)))

        controller.syncData()

        assertTrue(controller.state.value is SyncState.AllSynced)
        assertEquals("local a", alarms.getAlarm("a")!!.name)
        assertEquals("server b", alarms.getAlarm("b")!!.name)
        assertEquals(listOf(""), settings.getDeletedIds())
        assertTrue(settings.lastSyncSimpleDataDateTime!! > LocalDateTime(2024, 1, 1, 0, 0))
        assertTrue(requests[0], requests[0].startsWith("/api/sync/delete?null {\"ids\":{\"alarms\":[\"gone\"]"))
        val pushed = requests.filter { it.startsWith("/api/sync/setData") }
        assertEquals(1, pushed.size)
        assertTrue(pushed[0].contains("\"name\":\"local a\"") && !pushed[0].contains("local b"))
    }
}
