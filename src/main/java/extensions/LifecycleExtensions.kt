/*
 * Ties coroutine scopes to an Essenty lifecycle and runs a block with a flow's first value on each
 * resume or pause.
 */
package extensions

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnPause
import com.arkivanov.essenty.lifecycle.doOnResume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Создание суперволс скоупа под коллбэк
val Lifecycle.coroutineScope: CoroutineScope get() {
    // Each property read builds a new scope, cancelled on destroy, or at once if already
    // destroyed.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    if (state == Lifecycle.State.DESTROYED) scope.cancel()
    else {
        subscribe(object : Lifecycle.Callbacks {
            override fun onDestroy(){
                scope.cancel()
            }
        })
    }
    return scope
}

fun <T> Lifecycle.doOnResumeIfVisible(visibilityProvider: Flow<T>, isOneTime: Boolean = false, block: (T) -> Unit){
    val coroutineScope = coroutineScope
    var job: Job? = null

    // A new resume cancels any block still waiting on the flow, so only the latest event is
    // handled.
    doOnResume(isOneTime = isOneTime) {
        job?.cancel()
        job = coroutineScope.launch {
            // first() suspends until the flow emits and throws if the flow completes empty.
            block(visibilityProvider.first())
        }
    }
}

fun <T> Lifecycle.doOnPauseIfVisible(visibilityProvider: Flow<T>, isOneTime: Boolean = false, block: (T) -> Unit){
    val coroutineScope = coroutineScope
    var job: Job? = null

    // Mirrors the resume variant, but fires on pause.
    doOnPause(isOneTime = isOneTime) {
        job?.cancel()
        job = coroutineScope.launch {
            block(visibilityProvider.first())
        }
    }
}
