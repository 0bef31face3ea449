/*
 * A Decompose component that wraps an MVIKotlin store: the UI reads the store's state and sends
 * intents through onEvent.
 */
package info.weldanix.alarmclock.settings.child.wakeup_variant.custom

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow

import extensions.AnyStateFlow
import extensions.wrapToAny

class CustomWakeupSetupComponent(
    componentContext: ComponentContext,
    storeFactory: StoreFactory,
    isPreview: Boolean
) : ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so the factory lambda runs only when no
     * store is retained yet. isPreview goes unchanged to the factory.
     */
    private val store = instanceKeeper.getStore {
        CustomWakeupSetupStoreFactory(
            storeFactory = storeFactory,
            isPreview = isPreview
        ).create()
    }

    val state: AnyStateFlow<CustomWakeupSetupStore.State> = store.stateFlow.wrapToAny()

    fun onEvent(event: CustomWakeupSetupStore.Intent) {
        // Every intent is handed to the store as is.
        store.accept(event)
    }
}
