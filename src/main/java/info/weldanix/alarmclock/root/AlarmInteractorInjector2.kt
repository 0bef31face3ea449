/*
 * Performs the same AlarmInteractor lookup as AlarmInteractorInjector. It uses the component's
 * scope when it is a KoinScopeComponent, otherwise the root scope.
 */
package info.weldanix.alarmclock.root

import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AlarmInteractorInjector2(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AlarmInteractor {
    override fun invoke(): AlarmInteractor {
        // Each invoke repeats the lookup. Whether the same instance comes back depends on how
        // AlarmInteractor is registered in Koin.
        val scope =
            if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

        return scope.get(AlarmInteractor::class, qualifier, parameters)
    }
}
