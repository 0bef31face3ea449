/*
 * Fetches a CountDownAlarmTimer from Koin each time it is invoked, using the qualifier and
 * optional parameter supplier it was built with.
 */
package info.weldanix.alarmclock.app

import info.weldanix.alarmclock.wakeup.CountDownAlarmTimer
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CountDownAlarmTimerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CountDownAlarmTimer {
    override operator fun invoke(): CountDownAlarmTimer {
        // A KoinScopeComponent supplies its own scope; otherwise the root scope of the component's
        // Koin instance is used.
        val koin = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return koin.get(
            clazz = CountDownAlarmTimer::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
