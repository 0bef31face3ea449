/*
 * When collected, this flow collects the source through ExecuteActionFilterCollector. Downstream
 * receives lists reduced to entries whose type isAlarm(). Nothing runs until collect is called.
 */
package info.weldanix.alarmclock.root

import alarm.model.Alarm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExecuteActionMappedFlow(private val flow: Flow<List<Alarm>>) : Flow<List<Alarm>> {
    override suspend fun collect(collector: FlowCollector<List<Alarm>>) {
        flow.collect(ExecuteActionFilterCollector(collector))
    }
}
