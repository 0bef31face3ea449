package extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun CoroutineScope.onIo(block: suspend CoroutineScope.() -> Unit): Job = launch(Dispatchers.IO, block = block)

fun CoroutineScope.onMain(block: suspend CoroutineScope.() -> Unit): Job = launch(Dispatchers.Main, block = block)

@JvmName("onMainIn")
fun onMain(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.onMain(block)

/** Replaces the value with [block]'s result; the current value is both receiver and argument. */
fun <T> MutableStateFlow<T>.updateState(block: T.(T) -> T) = update { it.block(it) }

/** Emits [value] from the app's scope, so the caller does not wait for collectors. */
fun <T> MutableSharedFlow<T>.globalEmit(value: T): Job = applicationCoroutineScope.launch { emit(value) }
