/*
 * Resolves a PlayAlarmMusicManager from Koin on first read of value, filtered by the optional
 * qualifier.
 */
package info.weldanix.alarmclock.app

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.Qualifier

class InjectedPlayAlarmMusicManager(
    qualifier: Qualifier?
) : KoinComponent {
    val value by inject<PlayAlarmMusicManager>(qualifier = qualifier)
}
