/*
 * Yields the WidgetProvider registered in Koin whenever this object is invoked. It applies the
 * qualifier and parameters it was built with.
 */
package info.weldanix.alarmclock.root

import info.weldanix.alarmclock.alarm.app.WidgetProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WidgetProviderInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> WidgetProvider {
    override fun invoke(): WidgetProvider {
        // A KoinScopeComponent resolves through its own scope so scoped bindings are visible.
        // Others use the root scope, and the lookup repeats on each call.
        val scope =
            if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

        return scope.get(WidgetProvider::class, qualifier, parameters)
    }
}
