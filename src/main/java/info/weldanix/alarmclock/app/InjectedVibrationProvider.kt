/*
 * Provides a VibrationProvider lazily from Koin through value, using the qualifier when given and
 * the default otherwise.
 */
package info.weldanix.alarmclock.app

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.Qualifier

class InjectedVibrationProvider(
    qualifier: Qualifier?
) : KoinComponent {
    val value by inject<VibrationProvider>(qualifier = qualifier)
}
