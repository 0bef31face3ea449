/*
 * Component that takes all UI events of type UiEvent through onUiEvent.
 */
package base

import com.arkivanov.decompose.ComponentContext

interface UiEventHandler<UiEvent: Any> : ComponentContext {
	fun onUiEvent(event: UiEvent)
}
