/*
 * Wraps a lazy Koin lookup of AlarmsRepository; nothing resolves until value is first read, and
 * the qualifier picks which definition, with null meaning the default.
 */
package info.weldanix.alarmclock.app

import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.Qualifier

class InjectedAlarmsRepository(
    qualifier: Qualifier?
) : KoinComponent {
    val value by inject<AlarmsRepository>(qualifier = qualifier)
}
