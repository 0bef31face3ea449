/*
 * Koin module that builds one AppDb from the platform SqlDriver and the shared adapters, then
 * exposes its query objects and the DAOs built on them as singletons.
 */
package info.weldanix.alarmclock.common.di

import app.cash.sqldelight.db.SqlDriver
import info.weldanix.alarmclock.AppDb
import info.weldanix.alarmclock.alarm.AlarmDao
import info.weldanix.alarmclock.color.AppColorDao
import fendelor.db.AlarmDbQueries
import fendelor.db.AppColorDbQueries
import kotlin.coroutines.CoroutineContext
import org.koin.dsl.module

object DbModule {
    val db = module {
        single<AppDb> {
            AppDb(
                get<SqlDriver>(),
                DbAdapters.alarmDbAdapters,
                DbAdapters.colorDbAdapters
            )
        }
        single<AlarmDbQueries> { get<AppDb>().alarmDbQueries }
        single<AppColorDbQueries> { get<AppDb>().appColorDbQueries }
        // Both DAOs also take a CoroutineContext, which some loaded module must bind or resolution
        // fails.
        single<AlarmDao> { AlarmDao(get<AlarmDbQueries>(), get<CoroutineContext>()) }
        single<AppColorDao> { AppColorDao(get<AppColorDbQueries>(), get<CoroutineContext>()) }
    }
}
