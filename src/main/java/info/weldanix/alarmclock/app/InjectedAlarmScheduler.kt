/*
 * Looks up an AlarmScheduler from Koin the first time value is read, matching the passed
 * qualifier, or the unqualified definition when it is null.
 */
package info.weldanix.alarmclock.app

import info.weldanix.alarmclock.alarm.AlarmScheduler
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.Qualifier

class InjectedAlarmScheduler(
    qualifier: Qualifier?
) : KoinComponent {
    val value by inject<AlarmScheduler>(qualifier = qualifier)
}
