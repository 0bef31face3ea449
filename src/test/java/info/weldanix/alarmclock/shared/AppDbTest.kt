package info.weldanix.alarmclock.shared

import alarm.model.Alarm
import alarm.model.AlarmType
import alarm.model.ButtonsAlarmActions
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import info.weldanix.alarmclock.AppDb
import info.weldanix.alarmclock.alarm.AlarmDao
import info.weldanix.alarmclock.alarm.ext.toEntity
import info.weldanix.alarmclock.color.AppColor
import info.weldanix.alarmclock.color.AppColorDao
import info.weldanix.alarmclock.common.di.DbAdapters
import info.weldanix.alarmclock.common.di.DbModule
import info.weldanix.alarmclock.common.di.platformModule
import java.time.DayOfWeek
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The database file "AppDb" as the app opens it: AndroidSqliteDriver + AppDb.Schema (version 5). */
@RunWith(RobolectricTestRunner::class)
class AppDbTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each call opens a new driver on the same file name, and the caller must close it. The
     * migration test relies on this, because the file it prepared beforehand is the one opened
     * here.
     */
    private fun open(): Pair<SqlDriver, AppDb> {
        val driver = AndroidSqliteDriver(AppDb.Schema, context, "AppDb")
        return driver to AppDb(driver, DbAdapters.alarmDbAdapters, DbAdapters.colorDbAdapters)
    }

    private fun SqlDriver.userVersion(): Long? =
        executeQuery(null, "PRAGMA user_version", { c -> QueryResult.Value(if (c.next().value) c.getLong(0) else null) }, 0).value

    @Test
    fun newDatabaseIsVersion5AndAlarmsAndColorsRoundTrip() = runBlocking {
        val (driver, db) = open()
        // Dispatchers.Unconfined is passed as the DAO's coroutine context, so its suspending calls
        // run from the runBlocking body without another thread pool.
        val alarms = AlarmDao(db.alarmDbQueries, Dispatchers.Unconfined)
        // The fields changed from the default cover a day list, a float, a string group id, an
        // enum action and a color string. The equality check below therefore exercises the
        // adapters in both directions.
        val alarm = Alarm.DEFAULT.copy(
            id = "a1", name = "Work", isTurn = true, isTemplate = false, type = AlarmType.EVERY_WEEK,
            days = listOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY), brightOfScreen = 0.25f, groupId = "g",
            flipUpAction = ButtonsAlarmActions.SNOOZE, color = "#03A9F4",
        )
        alarms.insert(alarm)

        assertEquals(5L, driver.userVersion())
        assertEquals(alarm, alarms.get("a1"))
        // An unknown id gives null rather than an exception.
        assertNull(alarms.get("missing"))

        val colors = AppColorDao(db.appColorDbQueries, Dispatchers.Unconfined)
        val color = AppColor("#4CAF50", LocalDateTime(2024, 5, 1, 8, 30), isPermanentDeleted = false)
        colors.insertAll(listOf(color))
        // setPermanentDeleted flags the row by its color string. Afterwards getAll no longer lists
        // it, while getAllPermanentDeleted returns it with the flag true, so the row is kept, not
        // removed.
        colors.setPermanentDeleted("#4CAF50")
        assertEquals(emptyList<AppColor>(), colors.getAll())
        assertEquals(listOf(color.copy(isPermanentDeleted = true)), colors.getAllPermanentDeleted())
        driver.close()
    }

    @Test
    fun version1DatabaseMigratesTo5() {
        // Version 1 layout: no flipUpAction, groupId INTEGER, no color column, no AppColorDb table.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("AppDb").apply { parentFile!!.mkdirs() }, null).use { old ->
            old.execSQL(
                """CREATE TABLE AlarmDb (id TEXT NOT NULL PRIMARY KEY, compatId INTEGER, name TEXT NOT NULL,
                alarmMelody TEXT NOT NULL, alarmCustomPath TEXT, alarmCustomName TEXT, alarmVolume REAL NOT NULL,
                preAlarmMelody TEXT NOT NULL, preAlarmCustomPath TEXT, preAlarmCustomName TEXT,
                preAlarmIsTurn INTEGER NOT NULL, preAlarmVolume REAL NOT NULL,
                preAlarmDurationBeforeMainAlarmSeconds INTEGER NOT NULL, preAlarmValueSeconds INTEGER NOT NULL,
                preAlarmVibration INTEGER NOT NULL, days TEXT NOT NULL, isTurn INTEGER NOT NULL,
                alarmDurationSeconds INTEGER NOT NULL, extendAlarmCount INTEGER NOT NULL,
                extendAlarmIntervalSeconds INTEGER NOT NULL, type TEXT NOT NULL, date TEXT NOT NULL,
                skipNextAlarm INTEGER NOT NULL, smoothVolumeUp INTEGER NOT NULL, smoothVolumeValueSeconds INTEGER NOT NULL,
                vibration INTEGER NOT NULL, playDescriptionOfAlarmBeforeMelody INTEGER NOT NULL,
                playTimeOfAlarmBeforeMelody INTEGER NOT NULL, changeBrightOfScreen INTEGER NOT NULL,
                brightOfScreen REAL NOT NULL, groupId INTEGER, customIntervalValue INTEGER NOT NULL,
                customIntervalType TEXT NOT NULL, customIntervalInfiniteRepeat INTEGER NOT NULL,
                customIntervalFrom TEXT NOT NULL, customIntervalTo TEXT NOT NULL, createdAt TEXT NOT NULL,
                updatedAt TEXT NOT NULL, isTemplate INTEGER NOT NULL, buttonPlusAction TEXT NOT NULL,
                buttonMinusAction TEXT NOT NULL)"""
            )
            old.execSQL(
                """INSERT INTO AlarmDb VALUES ('old', 3, 'Old', 'RING_2', NULL, NULL, 0.5, 'RING_1', NULL, NULL,
                1, 0.5, 300, 15, 0, 'MONDAY::SUNDAY', 1, 600, 5, 300, 'EVERY_WEEK', '2024-01-02T07:00', 0, 1, 60,
                0, 0, 0, 0, 0.5, 7, 3, 'DAY', 1, '09:00', '19:00', '2024-01-01T10:00', '2024-01-01T10:00', 0,
                'SNOOZE', 'DISABLE')"""
            )
            // Setting version to 1 writes user_version 1, so the next open through the driver
            // migrates from 1 up to 5.
            old.version = 1
        }

        val (driver, db) = open()
        assertEquals(5L, driver.userVersion())
        // The row is read with the generated query and mapped with toEntity, so the checks cover
        // both the migrated columns and the mapping.
        val alarm = db.alarmDbQueries.get("old").executeAsOne().toEntity()
        assertEquals(ButtonsAlarmActions.NOTHING, alarm.flipUpAction)
        // The old INTEGER group id 7 comes back as the string "7". The columns added later take
        // defaults: NOTHING for flipUpAction and "#FFfce193" for color.
        assertEquals("7", alarm.groupId)
        assertEquals("#FFfce193", alarm.color)
        // The old days text 'MONDAY::SUNDAY' still parses into the two days, and buttonMinusAction
        // keeps its stored 'DISABLE'.
        assertEquals(listOf(DayOfWeek.MONDAY, DayOfWeek.SUNDAY), alarm.days)
        assertEquals(ButtonsAlarmActions.DISABLE, alarm.buttonMinusAction)
        // Writing and reading a color shows the AppColorDb table exists after migration, since
        // version 1 had none.
        val color = AppColor("#E91E63", LocalDateTime(2024, 1, 1, 0, 0), isPermanentDeleted = false)
        val colors = AppColorDao(db.appColorDbQueries, Dispatchers.Unconfined)
        runBlocking { colors.insert(color) }
        assertEquals(listOf(color), runBlocking { colors.getAll() })
        driver.close()
    }

    @Test
    fun koinModulesGiveWorkingDaos() = runBlocking {
        // host provides a Context and a CoroutineContext for the app modules to resolve.
        val host = module {
            single<Context> { context }
            single<CoroutineContext> { Dispatchers.Unconfined }
        }
        // A private koinApplication is built, so these singletons stay apart from the global Koin
        // that the app starts.
        val koin = koinApplication { modules(host, platformModule, DbModule.db) }.koin
        koin.get<AlarmDao>().insert(Alarm.DEFAULT)
        // The inserted default alarm is exactly what getTemplate returns.
        assertEquals(Alarm.DEFAULT, koin.get<AlarmDao>().getTemplate())
        // The SqlDriver singleton is closed explicitly so the file is released before another test
        // opens it.
        koin.get<SqlDriver>().close()
        koin.close() // the modules are shared objects: their singletons stay cached until Koin closes
    }
}
