/*
 * Resolves an AlarmsRepository from Koin on each invoke, so it can serve as a lazy provider. The
 * stored qualifier and parameters are applied to every lookup.
 */
package info.weldanix.alarmclock.root

import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AlarmsRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AlarmsRepository {
    override fun invoke(): AlarmsRepository {
        // Scoped components resolve through their own scope, and all others go through the root
        // scope of their Koin instance.
        val scope =
            if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

        return scope.get(AlarmsRepository::class, qualifier, parameters)
    }
}
