/*
 * Fetches SettingsManager from Koin on every invoke rather than caching it. The qualifier and
 * parameters given at construction are forwarded to the lookup.
 */
package info.weldanix.alarmclock.root

import data.local.SettingsManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SettingsManagerInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SettingsManager {
    override fun invoke(): SettingsManager {
        // A scope-aware component looks up within its scope, and any other component uses the
        // shared root scope.
        val scope =
            if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

        return scope.get(SettingsManager::class, qualifier, parameters)
    }
}
