/*
 * Declares the app's Koin bindings: singletons for the alarm, notification, permission and
 * platform services, a new PermissionsViewModel per request, the settings store and the sync
 * controller. Each get() is resolved by the parameter's type across all loaded modules, so these
 * modules work only when loaded together with those that provide the remaining types.
 */
package info.weldanix.alarmclock.common.di

import android.content.Context
import android.content.SharedPreferences
import app.ToastHandler
import data.local.SettingsManager
import extensions.applicationCoroutineScope
import info.weldanix.alarmclock.alarm.AlarmEventBus
import info.weldanix.alarmclock.alarm.AlarmScheduler
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.alarm.app.WidgetProvider
import info.weldanix.alarmclock.app.AndroidAlarmScheduler
import info.weldanix.alarmclock.app.AndroidMetricsRepository
import info.weldanix.alarmclock.app.AndroidNotificationsController
import info.weldanix.alarmclock.app.AndroidVibrationProvider
import info.weldanix.alarmclock.app.PlayAlarmMusicManager
import info.weldanix.alarmclock.app.VibrationProvider
import info.weldanix.alarmclock.color.AppColorRepository
import info.weldanix.alarmclock.permissions.PermissionsManager
import info.weldanix.alarmclock.permissions.PermissionsViewModel
import info.weldanix.alarmclock.settings.child.sync.SyncController
import info.weldanix.alarmclock.settings.child.sync.SyncControllerImpl
import info.weldanix.alarmclock.settings.component.AndroidPlatformVersion
import info.weldanix.alarmclock.settings.component.PlatformVersion
import info.weldanix.alarmclock.wakeup.CountDownAlarmTimer
import info.weldanix.alarmclock.widget.AndroidWidgetProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import metrics.MetricsRepository
import org.koin.dsl.module

object Modules {
    val core = module {
        // Every class asking for a CoroutineContext gets the IO dispatcher.
        single<CoroutineContext> { Dispatchers.IO }
        single<CoroutineScope> { applicationCoroutineScope }
        single { AlarmEventBus(get()) }
        single<MetricsRepository> { AndroidMetricsRepository() }
        single { AndroidNotificationsController(get(), get()) }
        // Bound under AlarmScheduler only, so a request for AndroidAlarmScheduler itself does not
        // resolve; the same holds for each single<Type> here.
        single<AlarmScheduler> { AndroidAlarmScheduler(get(), get(), get(), get()) }
        single { PlayAlarmMusicManager(get(), get()) }
        single { CountDownAlarmTimer() }
        single { ToastHandler() }
        single<WidgetProvider> { AndroidWidgetProvider(get(), get()) }
        single<VibrationProvider> { AndroidVibrationProvider(get()) }
        single<PlatformVersion> { AndroidPlatformVersion(get()) }
        single { PermissionsManager(get(), get()) }
        // factory rather than single: each request builds a fresh view model, while its
        // dependencies stay shared.
        factory { PermissionsViewModel(get(), get(), get()) }
    }

    val settingsManager = module {
        // Fails at first use unless the container holds a Context; the preferences live in a
        // private file named "settings".
        single<SharedPreferences> { get<Context>().getSharedPreferences("settings", Context.MODE_PRIVATE) }
        single { SettingsManager(get()) }
    }

    val sync = module {
        single<SyncController> { SyncControllerImpl(get(), get(), get(), get(), get()) }
    }
}

object RepositoriesModule {
    val repositories = module {
        single { AlarmsRepository(get(), get()) }
        single { AlarmInteractor(get(), get()) }
        single { AppColorRepository(get()) }
    }
}
