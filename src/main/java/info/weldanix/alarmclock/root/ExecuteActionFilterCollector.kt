/*
 * Wraps a downstream collector and forwards each emitted alarm list, keeping only the entries
 * whose type isAlarm().
 */
package info.weldanix.alarmclock.root

import alarm.model.Alarm
import kotlinx.coroutines.flow.FlowCollector

class ExecuteActionFilterCollector(private val collector: FlowCollector<List<Alarm>>) :
    FlowCollector<List<Alarm>> {
    override suspend fun emit(value: List<Alarm>) {
        collector.emit(value.filter { it.type.isAlarm() })
    }
}
