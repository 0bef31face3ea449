/*
 * Holds a lazy Koin reference to a CoroutineScope, resolved when value is first accessed and
 * selected by the optional qualifier.
 */
package info.weldanix.alarmclock.app

import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.Qualifier

class InjectedCoroutineScope(
    qualifier: Qualifier?
) : KoinComponent {
    val value by inject<CoroutineScope>(qualifier = qualifier)
}
