/*
 * Resolves a MetricsRepository from Koin on each invoke, forwarding the stored qualifier and
 * parameter supplier.
 */
package info.weldanix.alarmclock.app

import metrics.MetricsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MetricsRepositoryLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> MetricsRepository {
    override operator fun invoke(): MetricsRepository {
        // Uses the component's own scope when it is a KoinScopeComponent; otherwise it uses the
        // root scope of its Koin instance.
        val koin = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return koin.get(clazz = MetricsRepository::class, qualifier = qualifier, parameters = parameters)
    }
}
