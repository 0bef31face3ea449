/*
 * Lazily resolves a CountDownAlarmTimer through CountDownAlarmTimerLookup on the first read of
 * value, then returns that same instance on every later read.
 */
package info.weldanix.alarmclock.app

import info.weldanix.alarmclock.wakeup.CountDownAlarmTimer
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

class CountDownAlarmTimerHolder(qualifier: Qualifier?) : KoinComponent {
    val value: CountDownAlarmTimer by lazy(KoinPlatformTools.defaultLazyMode()) {
        CountDownAlarmTimerLookup(
            component = this,
            qualifier = qualifier,
            parameters = null,
        ).invoke()
    }
}
