/*
 * Renders the sync settings sheet: a two-tab stepper, animated content for the chosen tab, a gated
 * sync trigger, and a dialog or screen for the component's current slot child. State flows in from
 * component.state and component.slots, and every user action flows back out through
 * component.onUiEvent. Sync taps are counted locally and reach the component as PerformSync only
 * through the permission wrapper's callback.
 */
package info.weldanix.alarmclock.settings.child.sync.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import domain.doNothing
import info.weldanix.alarmclock.settings.child.sync.SyncComponent
import info.weldanix.alarmclock.settings.child.sync.SyncContract
import info.weldanix.alarmclock.settings.child.sync.SyncPermissionsWrapperUi
import info.weldanix.alarmclock.settings.child.sync.compose.child.AccountUi
import info.weldanix.alarmclock.settings.child.sync.compose.child.CreateAccountUi
import info.weldanix.alarmclock.settings.child.sync.compose.child.LoginUi
import info.weldanix.alarmclock.settings.child.sync.compose.child.SyncUi
import info.weldanix.alarmclock.settings.child.sync.reset_password.ResetPasswordUi
import localization.deleteAccountConfirm
import localization.deleteAccountConfirmDescription
import localization.account
import localization.locCon
import localization.logoutConfirm
import localization.synchronization
import ui.StepperPosition
import ui.StepperText
import ui.dialogs.ConfirmAction
import ui.dialogs.ConfirmActionDialog

@Composable
fun SyncBottomModalUi(component: SyncComponent) {

    // Collecting the state flow recomposes the sheet on each new state, so tabs, loading flags and
    // email always reflect the component.
    val state by component.state.collectAsState()
    // A function reference, so the tab buttons and the account, login and register screens send
    // events to the same component entry point.
    val event = component::onUiEvent
    // A counter rather than a boolean, so every tap yields a new value (1, 2, 3…) even while an
    // earlier request is still pending. Zero means nothing has been requested yet.
    var syncRequest by remember { mutableLongStateOf(0L) }

    // With IntrinsicSize.Min height, both stepper items share one height instead of each sizing
    // independently.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Clicking only sends ClickOnTab. The highlight moves once the component updates
        // state.tab.
        StepperText(
            text = synchronization(locCon),
            position = StepperPosition.FIRST,
            selected = state.tab == SyncContract.SyncTab.Sync,
            onClick = {
                event(SyncContract.UiEvent.ClickOnTab(SyncContract.SyncTab.Sync))
            }
        )
        StepperText(
            text = account(locCon),
            position = StepperPosition.LAST,
            selected = state.tab == SyncContract.SyncTab.Account,
            onClick = {
                event(SyncContract.UiEvent.ClickOnTab(SyncContract.SyncTab.Account))
            }
        )
    }

    // The content uses the lambda's syncTab, not state.tab, so outgoing content keeps rendering
    // its own tab during the transition.
    AnimatedContent(
        targetState = state.tab,
        label = ""
    ) { syncTab ->
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            when (syncTab) {
                SyncContract.SyncTab.Sync -> SyncUi(
                    syncState = state.syncState,
                ) {
                    // Each sync tap bumps the counter, which changes the key passed to the
                    // permission wrapper below.
                    syncRequest++
                }

                // A null email is shown as an empty string.
                SyncContract.SyncTab.Account -> AccountUi(
                    state.email.orEmpty(),
                    state.isAuth(),
                    event
                )
            }
        }
    }

    // Each tap on sync asks for the notification permission first; the sync runs once it is granted.
    if (syncRequest > 0) {
        // The wrapper is composed only after the first tap. PerformSync is sent solely from its
        // callback.
        SyncPermissionsWrapperUi(syncRequest) {
            component.onUiEvent(SyncContract.UiEvent.PerformSync)
        }
    }

    // Slot children come from a separate Decompose value, not from state, so dialogs open and
    // close independently of tab state.
    val slots by component.slots.subscribeAsState()

    // At most one slot child exists at a time, so at most one dialog or screen is shown.
    when (val instance = slots.child?.instance) {
        is SyncContract.Child.ConfirmDeleteAccount -> ConfirmActionDialog(
            ConfirmAction.Danger(
                deleteAccountConfirm(locCon),
                deleteAccountConfirmDescription(locCon)
            ),
            {
                // Both non-confirm callbacks send SlotDismiss. Only the trailing lambda sends the
                // confirm event.
                component.onUiEvent(SyncContract.UiEvent.SlotDismiss)
            },
            {
                component.onUiEvent(SyncContract.UiEvent.SlotDismiss)
            }
        ) {
            component.onUiEvent(SyncContract.UiEvent.ConfirmDeleteAccount)
        }

        is SyncContract.Child.ConfirmLogout -> ConfirmActionDialog(
            ConfirmAction.Danger(
                logoutConfirm(locCon)
            ),
            {
                component.onUiEvent(SyncContract.UiEvent.SlotDismiss)
            },
            {
                component.onUiEvent(SyncContract.UiEvent.SlotDismiss)
            }
        ) {
            component.onUiEvent(SyncContract.UiEvent.ConfirmLogout)
        }

        is SyncContract.Child.Login -> LoginUi(state.isLoading, event)
        is SyncContract.Child.Register -> CreateAccountUi(state.isLoading, event)
        is SyncContract.Child.ResetPassword -> ResetPasswordUi(instance.component)
        // With no slot child, nothing extra is drawn.
        null -> doNothing
    }

}
