package info.weldanix.alarmclock.reminders

import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves from the component's own scope when it has one, otherwise from the root scope.
class InjectAlarmInteractor(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> Any {
    /**
     * Looks up AlarmInteractor again on every call rather than caching it. Callers get Any and
     * must cast it themselves.
     */
    override fun invoke(): Any {
        val scope =
            if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get<AlarmInteractor>(qualifier, parameters)
    }
}
