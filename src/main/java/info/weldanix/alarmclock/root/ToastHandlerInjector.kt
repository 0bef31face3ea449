/*
 * Looks up the ToastHandler in Koin each time this object is called as a function. The stored
 * qualifier and parameters are forwarded to that lookup.
 */
package info.weldanix.alarmclock.root

import app.ToastHandler
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ToastHandlerInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ToastHandler {
    override fun invoke(): ToastHandler {
        // A KoinScopeComponent supplies its own scope, while other components fall back to the
        // root scope.
        val scope =
            if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

        return scope.get(ToastHandler::class, qualifier, parameters)
    }
}
