/*
 * Contract for a component that publishes its state as a read-only StateFlow.
 */
package base

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

interface StateHolder<State: Any> : ComponentContext {
	val state: StateFlow<State>

	/**
	 * Exposes a mutable flow of a State subtype as a read-only StateFlow<State>.
	 */
	fun <T: State> MutableStateFlow<T>.toPublicFlow(): StateFlow<State> = asStateFlow()
}
