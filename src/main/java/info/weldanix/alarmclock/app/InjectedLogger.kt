/*
 * Fetches a Logger from Koin lazily through value, choosing the definition by qualifier, or the
 * default one if null.
 */
package info.weldanix.alarmclock.app

import info.weldanix.alarmclock.common.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.Qualifier

class InjectedLogger(
    qualifier: Qualifier?
) : KoinComponent {
    val value by inject<Logger>(qualifier = qualifier)
}
