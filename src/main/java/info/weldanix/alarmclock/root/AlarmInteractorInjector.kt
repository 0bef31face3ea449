/*
 * Resolves an AlarmInteractor from Koin each time this object is invoked as a function. The given
 * qualifier and parameters are passed to the lookup.
 */
package info.weldanix.alarmclock.root

import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AlarmInteractorInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AlarmInteractor {
    override fun invoke(): AlarmInteractor {
        // A KoinScopeComponent resolves within its own scope so scoped definitions are found. Any
        // other component falls back to the global root scope.
        val scope =
            if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

        return scope.get(AlarmInteractor::class, qualifier, parameters)
    }
}
