/*
 * Wraps a Koin lookup of AndroidNotificationsController in a lazy property, so the controller is
 * resolved on the first read of value and reused afterwards.
 */
package info.weldanix.alarmclock.app

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

class AndroidNotificationsControllerHolder(qualifier: Qualifier?) : KoinComponent {
    val value: AndroidNotificationsController by lazy(KoinPlatformTools.defaultLazyMode()) {
        AndroidNotificationsControllerLookup(
            component = this,
            qualifier = qualifier,
            parameters = null,
        ).invoke()
    }
}
