/*
 * Helpers for starting coroutines in a Decompose component's lifecycle scope with a shared default
 * context. Unless the caller passes other values, each launch uses Dispatchers.Main.immediate and
 * a handler that logs uncaught errors through Napier. The two component variants differ only in
 * whether the Job is returned.
 */
package extensions

import com.arkivanov.decompose.ComponentContext
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Scope taken from the component's lifecycle; both component launch helpers below start their
 * coroutines in it.
 */
val ComponentContext.componentScope: CoroutineScope
    get() = lifecycle.coroutineScope

/**
 * Adds the dispatcher and handler on top of the receiver scope's context; the returned Job can
 * cancel or join the block.
 */
fun CoroutineScope.launchInScope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    exceptionHandler: CoroutineExceptionHandler = defaultExceptionHandler(),
    block: suspend CoroutineScope.() -> Unit
): Job {
    return launch(
        context = dispatcher + exceptionHandler,
        block = block
    )
}

/**
 * Same as launchJobInComponentScope, but drops the Job.
 */
fun ComponentContext.launchInComponentScope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    exceptionHandler: CoroutineExceptionHandler = defaultExceptionHandler(),
    block: suspend CoroutineScope.() -> Unit
) {
    launchJobInComponentScope(dispatcher, exceptionHandler, block)
}

fun ComponentContext.launchJobInComponentScope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    exceptionHandler: CoroutineExceptionHandler = defaultExceptionHandler(),
    block: suspend CoroutineScope.() -> Unit
): Job = componentScope.launchInScope(dispatcher, exceptionHandler, block)

/**
 * Makes a new handler on each call. It logs the coroutine's CoroutineName, printed as null when
 * the coroutine has none, and the error under a fixed tag.
 */
private fun defaultExceptionHandler(): CoroutineExceptionHandler =
    CoroutineExceptionHandler { context, error ->
        Napier.e(
            "defaultExceptionHandler: name = ${context[CoroutineName]}, error = $error",
            tag = "GLOBAL_S2_TAG"
        )
    }
