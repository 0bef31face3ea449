package info.weldanix.alarmclock.widget

import alarm.model.Alarm
import alarm.model.AlarmType
import android.content.Context
import android.content.SharedPreferences
import data.local.SettingsManager
import info.weldanix.alarmclock.alarm.AlarmDao
import info.weldanix.alarmclock.alarm.AlarmScheduler
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.common.di.DbModule
import info.weldanix.alarmclock.common.di.platformModule
import java.time.DayOfWeek
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import metrics.EVENT
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** Starts Koin with the bindings the widgets resolve, the database on the app's own modules. */
fun startWidgetKoin(context: Context): Koin = stopKoin().let { startKoin {
    modules(
        module {
            single<Context> { context }
            single<SharedPreferences> { context.getSharedPreferences("test", Context.MODE_PRIVATE) }
            single<CoroutineContext> { Dispatchers.Unconfined }
            single<CoroutineScope> { CoroutineScope(Dispatchers.Unconfined) }
            single<AlarmScheduler> { NoScheduler }
            single { SettingsManager(get()) }
            single { AlarmsRepository(get(), get()) }
            single { AlarmInteractor(get(), get()) }
        },
        platformModule,
        DbModule.db,
    )
}.koin }

/** A weekly alarm, off, stored through the DAO. */
fun Koin.storeAlarm(id: String): Alarm = Alarm.DEFAULT.copy(
    id = id, isTurn = false, isTemplate = false, type = AlarmType.EVERY_WEEK, days = listOf(DayOfWeek.MONDAY),
).also { runBlocking { get<AlarmDao>().insert(it) } }

fun Koin.isTurn(id: String): Boolean = runBlocking { get<AlarmsRepository>().getAlarm(id)!!.isTurn }

private object NoScheduler : AlarmScheduler {
    override fun scheduleNextAlarm(alarm: Alarm, showNotification: Boolean, updateNotification: Boolean, event: EVENT) = Unit
    override fun cancelAlarm(alarm: Alarm) = Unit
    override fun cancelPreAlarm(alarm: Alarm) = Unit
    override fun cancelExtendAlarm(alarm: Alarm) = Unit
    override fun updateWidgets(alarm: Alarm, isTurn: Boolean) = Unit
    override fun extendAlarm(alarm: Alarm, numberOfAttemptOfExtendAlarm: Int, seconds: Int?) = Unit
}
