/*
 * Holds a MetricsRepository that is resolved through MetricsRepositoryLookup the first time value
 * is read; later reads return the cached instance.
 */
package info.weldanix.alarmclock.app

import metrics.MetricsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

class MetricsRepositoryHolder(qualifier: Qualifier?) : KoinComponent {
    val value: MetricsRepository by lazy(KoinPlatformTools.defaultLazyMode()) {
        MetricsRepositoryLookup(
            component = this,
            qualifier = qualifier,
            parameters = null,
        ).invoke()
    }
}
