/*
 * Android bindings for settings, the SQLite driver, media playback and logging, which expect
 * Context and SharedPreferences bindings from the app.
 */
package info.weldanix.alarmclock.common.di

import android.content.Context
import android.content.SharedPreferences
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import info.weldanix.alarmclock.AppDb
import info.weldanix.alarmclock.common.Logger
import media.AndroidAppMediaPlayer
import media.AppMediaPlayer
import org.koin.dsl.module

val platformModule = module {
    single<Settings> { SharedPreferencesSettings(get<SharedPreferences>()) }
    // The database file is named AppDb, and AppDb.Schema creates it when it is absent.
    single<SqlDriver> { AndroidSqliteDriver(AppDb.Schema, get<Context>(), "AppDb") }
    // A factory, not a single, so each injection gets its own player.
    factory<AppMediaPlayer> { AndroidAppMediaPlayer(get<Context>()) }
    single<Logger> { Logger(get<Context>()) }
}
