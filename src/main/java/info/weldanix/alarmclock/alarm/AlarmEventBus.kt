/*
 * Broadcasts alarm commands through a state flow, each one set asynchronously in the given scope.
 */
package info.weldanix.alarmclock.alarm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AlarmEventBus(private val scope: CoroutineScope) {

    /**
     * Starts as Nothing; collectors receive the latest command, and a repeat equal to the current
     * one is dropped.
     */
    private val commandMSF = MutableStateFlow<AlarmCommand>(AlarmCommand.Nothing)
    val commandsSharedFlow = commandMSF.asSharedFlow()

    fun sendCommand(command: AlarmCommand) {
        scope.launch {
            commandMSF.update { command }
        }
    }
}
