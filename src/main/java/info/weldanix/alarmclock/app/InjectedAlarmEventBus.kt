/*
 * Gives lazy access to an AlarmEventBus from Koin; value resolves on first read, using the given
 * qualifier, or the default definition when null.
 */
package info.weldanix.alarmclock.app

import info.weldanix.alarmclock.alarm.AlarmEventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.Qualifier

class InjectedAlarmEventBus(
    qualifier: Qualifier?
) : KoinComponent {
    val value by inject<AlarmEventBus>(qualifier = qualifier)
}
