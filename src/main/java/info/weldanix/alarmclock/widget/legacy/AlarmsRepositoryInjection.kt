/*
 * Fetches the AlarmsRepository from Koin on the first read of value, through
 * AlarmsRepositoryResolver, as an untyped Any that callers cast.
 */
package info.weldanix.alarmclock.widget.legacy

import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

internal class AlarmsRepositoryInjection :
    KoinComponent {

    val value: Any by
    kotlin.lazy(
        KoinPlatformTools.defaultLazyMode()
    ) {
        AlarmsRepositoryResolver(
            component = this,
            qualifier = null,
            parameters = null
        )
        .invoke()
    }
}
