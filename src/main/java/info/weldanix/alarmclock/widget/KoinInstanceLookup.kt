/*
 * Resolves a SettingsManager from Koin each time it is invoked, and serves as the lazy initializer
 * for KoinInstanceHolder's value.
 */
package info.weldanix.alarmclock.widget

import data.local.SettingsManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinInstanceLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
): () -> Any? {
    override fun invoke(): Any? {
        // A scoped component looks in its own scope; any other component falls back to the root
        // scope.
        return if (component is KoinScopeComponent) {
            component.scope.get(SettingsManager::class, qualifier, parameters)
        } else {
            component.getKoin().scopeRegistry.rootScope.get(SettingsManager::class, qualifier, parameters)
        }
    }
}
