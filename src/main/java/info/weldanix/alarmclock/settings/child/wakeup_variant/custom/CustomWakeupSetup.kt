/*
 * Wraps a store from CustomWakeupSetupStoreFactory in a Decompose component. Callers observe its
 * state flow and send intents through onEvent, which hands them straight to the store.
 */
package info.weldanix.alarmclock.settings.child.wakeup_variant.custom

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import extensions.AnyStateFlow
import extensions.wrapToAny

class CustomWakeupSetup(
    componentContext: ComponentContext,
    storeFactory: StoreFactory,
    isPreview: Boolean
) : ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so the factory lambda runs only when no
     * store is already retained.
     */
    private val store = instanceKeeper.getStore {
        CustomWakeupSetupStoreFactory(
            storeFactory = storeFactory,
            isPreview = isPreview
        ).create()
    }

    val state: AnyStateFlow<CustomWakeupSetupStore.State> = store.stateFlow.wrapToAny()

    fun onEvent(event: CustomWakeupSetupStore.Intent) {
        store.accept(event)
    }
}
