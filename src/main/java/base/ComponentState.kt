package base

import com.arkivanov.decompose.ComponentContext
import kotlinx.serialization.serializer

/**
 * The state a component starts with: the given initial value, or the one its state keeper saved
 * before the component was recreated.
 */
sealed interface ComponentState<out T : Any> {
    val value: T

    data class Initial<out T : Any>(override val value: T) : ComponentState<T>
    data class Restored<out T : Any>(override val value: T) : ComponentState<T>
}

/**
 * Registers the state of a [StateHolder] with the state keeper under the state class name (saved
 * from [StateHolder.state] when the keeper saves) and returns the saved one if there is any,
 * otherwise [initial].
 */
inline fun <reified T : Any> StateHolder<T>.getComponentState(initial: T): ComponentState<T> {
    val serializer = serializer<T>()
    val key = T::class.java.typeName
    // The lambda runs when state is saved, not now, so it stores the latest value.
    stateKeeper.register(key, serializer) { state.value }
    val restored = stateKeeper.consume(key, serializer)
    return if (restored == null) ComponentState.Initial(initial) else ComponentState.Restored(restored)
}
