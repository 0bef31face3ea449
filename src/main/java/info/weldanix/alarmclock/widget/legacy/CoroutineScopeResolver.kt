/*
 * Looks up CoroutineScope in Koin as a Function0 returning Any, for CoroutineScopeInjection.
 */
package info.weldanix.alarmclock.widget.legacy

import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CoroutineScopeResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {
    /**
     * A KoinScopeComponent resolves from its own scope, and any other component resolves from the
     * root scope. The injection class is a plain KoinComponent, so it gets the root scope.
     */
    override fun invoke(): Any =
            when (val localComponent = component) {
            is KoinScopeComponent ->
            localComponent.scope.get(CoroutineScope::class, qualifier, parameters)
            else ->
            localComponent.getKoin().scopeRegistry.rootScope.get(
            CoroutineScope::class,
            qualifier,
            parameters
            )
            }
}
