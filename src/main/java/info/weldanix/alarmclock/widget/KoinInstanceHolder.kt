package info.weldanix.alarmclock.widget

import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

// Lazily resolves the SettingsManager instance through Koin
class KoinInstanceHolder: KoinComponent {
    /**
     * Resolved on first read and cached afterwards, using Koin's default lazy thread-safety mode.
     */
    val value: Any? by lazy(KoinPlatformTools.defaultLazyMode(), KoinInstanceLookup(this))
}
