/*
 * Backs the wake-up screen with two MVIKotlin stores held in the instanceKeeper, so they outlive
 * configuration changes. UI intents go only to the wakeup store. The states of both stores are
 * exposed as AnyStateFlow, and back presses are consumed without effect.
 */
package info.weldanix.alarmclock.wakeup

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import extensions.wrapToAny
import info.weldanix.alarmclock.settings.child.wakeup_variant.custom.CustomWakeupSetupStoreFactory

class WakeupComponent(
    componentContext: ComponentContext,
    private val storeFactory: StoreFactory,
    private val alarmId: String,
) : ComponentContext by componentContext, WakeupComponentInterface {

    /**
     * getStore builds the store only when the keeper has none, so alarmId matters only on that
     * first creation.
     */
    private val wakeupStore = instanceKeeper.getStore {
        WakeupStoreFactory(
            storeFactory = storeFactory,
            alarmId = alarmId,
        ).create()
    }

    private val wupSetupStore = instanceKeeper.getStore {
        CustomWakeupSetupStoreFactory(
            storeFactory = storeFactory,
            isPreview = false,
        ).create()
    }

    /**
     * Only wakeupStore receives intents, so this screen sends nothing to the custom setup store
     * and only reads its state.
     */
    override fun onEvent(event: WakeupStore.Intent) {
        wakeupStore.accept(event)
    }

    override val customVariantState = wupSetupStore.stateFlow.wrapToAny()
    override val wakeupState = wakeupStore.stateFlow.wrapToAny()

    init {
        // Registering in init keeps the callback active for the component's whole lifetime.
        backHandler.register(object : BackCallback() {
            override fun onBack() {
                // back press is ignored on this screen
            }
        })
    }
}
