/*
 * Connects an alarm detail screen to an MVIKotlin store. The component exposes the store's state
 * as a flow and passes UI intents straight to the store. It also routes the store's labels: the
 * drawer request goes to the parent through the output callback, and the other labels are relayed
 * into a channel that the UI reads. It owns a child settings component and a coroutine scope, and
 * cancels that scope when the lifecycle is destroyed.
 */
package info.weldanix.alarmclock.alarm.detail.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import extensions.AnyStateFlow
import extensions.wrapToAny
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.launch

class AlarmDetailComponent(
    componentContext: ComponentContext,
    private val storeFactory: StoreFactory,
    private val output: (Output) -> Unit,
) : ComponentContext by componentContext {

    /**
     * The instance keeper keeps this store alive across configuration changes, so the factory
     * lambda runs only the first time.
     */
    private val store = instanceKeeper.getStore {
        AlarmDetailStoreFactory(storeFactory = storeFactory).create()
    }

    /**
     * Label sends run in this scope; any send still waiting for a receiver is dropped when the
     * scope is cancelled on destroy.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    val state: AnyStateFlow<AlarmDetailStore.State> = store.stateFlow.wrapToAny()

    /**
     * The default channel capacity is rendezvous, so each send suspends until a receiver takes
     * that label, and each label reaches only one receiver.
     */
    val labels = Channel<Label>()

    /**
     * The child key must be unique among this component's children.
     */
    val settingsComponent = AlarmSettingsComponent(
        componentContext = childContext("settingsComponent"),
        storeFactory = storeFactory,
    )

    init {
        // Labels are collected only between onCreate and onDestroy.
        bind(lifecycle = lifecycle, mode = BinderLifecycleMode.CREATE_DESTROY) {
            store.labels bindTo ::onLabel
        }
        lifecycle.doOnDestroy { scope.cancel() }
    }

    fun onEvent(event: AlarmDetailStore.Intent) {
        store.accept(event)
    }

    /**
     * OpenDrawer is handled at once; the other labels are sent from launched coroutines, so this
     * handler never suspends while it waits for the UI.
     */
    private fun onLabel(label: AlarmDetailStore.Label) {
        when (label) {
            AlarmDetailStore.Label.OpenDrawer -> {
                output(Output.OpenDrawer)
            }

            AlarmDetailStore.Label.ShowTimePicker -> {
                scope.launch {
                    labels.send(Label.ShowTimePicker)
                }
            }

            AlarmDetailStore.Label.ShowDescriptionDialog -> {
                scope.launch {
                    labels.send(Label.ShowDescriptionDialog)
                }
            }

            AlarmDetailStore.Label.ConfirmDeleteAlarm -> {
                scope.launch {
                    labels.send(Label.ConfirmDeleteAlarm)
                }
            }

            AlarmDetailStore.Label.ShowReview -> {
                scope.launch {
                    labels.send(Label.ShowReview)
                }
            }
        }
    }

    sealed interface Output {
        data object OpenDrawer : Output
    }

    sealed interface Label {
        data object ShowTimePicker : Label
        data object ShowDescriptionDialog : Label
        data object ConfirmDeleteAlarm : Label
        data object ShowReview : Label
    }
}
