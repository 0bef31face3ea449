/*
 * Small Decompose and coroutine helpers: one wraps a StateFlow in AnyStateFlow, and the other
 * swaps a slot's child in two timed steps.
 */
package extensions

import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.navigate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal fun <T> StateFlow<T>.wrapToAny(): AnyStateFlow<T> = AnyStateFlow(this)

/**
 * First clears the slot, since the transformer returns null. On completion, a new main-dispatcher
 * coroutine waits 1000 ms and then sets config.
 */
internal fun <Config : Any> SlotNavigation<Config>.replaceWithAnimation(config: Config) {
    navigate(
        onComplete = { _, _ ->
            CoroutineScope(Dispatchers.Main).launch {
                delay(1000)

                navigate { config }
            }
        },
        transformer = { null }
    )
}
