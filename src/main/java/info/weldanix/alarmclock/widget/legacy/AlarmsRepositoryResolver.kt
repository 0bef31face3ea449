/*
 * Looks up AlarmsRepository in Koin as a Function0 returning Any, for AlarmsRepositoryInjection.
 */
package info.weldanix.alarmclock.widget.legacy

import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class AlarmsRepositoryResolver(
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
            localComponent.scope.get(AlarmsRepository::class, qualifier, parameters)
            else ->
            localComponent.getKoin().scopeRegistry.rootScope.get(
            AlarmsRepository::class,
            qualifier,
            parameters
            )
            }
}
