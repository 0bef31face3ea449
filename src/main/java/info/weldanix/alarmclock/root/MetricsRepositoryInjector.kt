/*
 * Returns the MetricsRepository bound in Koin whenever this object is invoked. The lookup uses the
 * stored qualifier and parameters.
 */
package info.weldanix.alarmclock.root

import metrics.MetricsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MetricsRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MetricsRepository {
    override fun invoke(): MetricsRepository {
        // The component's own scope is used only when it is a KoinScopeComponent, and otherwise
        // the root scope.
        val scope =
            if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

        return scope.get(MetricsRepository::class, qualifier, parameters)
    }
}
