/*
 * Wraps a StateFlow so that value, replayCache and suspending collect pass straight through to the
 * source, and adds a callback-based collect. Each callback call starts its own scope, and that
 * collection keeps running until the returned handle is cancelled, because a StateFlow never
 * completes.
 */
package extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AnyStateFlow<T>(
    private val source: StateFlow<T>,
) : StateFlow<T> {
    override val value: T get() = source.value

    /**
     * The scope runs on Dispatchers.Main.immediate with a SupervisorJob. Collecting a StateFlow
     * first delivers its current value, then later changes, so onEach runs once straight away.
     */
    fun collect(onEach: (T) -> Unit): CancellableKt {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).apply {
            source.onEach { onEach(it) }.launchIn(this)
        }
        return object : CancellableKt {
            override fun cancel() {
                scope.cancel()
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        source.collect(collector)
    }

    override val replayCache: List<T> get() = source.replayCache
}
