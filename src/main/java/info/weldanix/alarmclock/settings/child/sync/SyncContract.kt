/*
 * Declares the types a sync settings screen exchanges: UI events come in, a serializable State
 * describes what to show, and Config values pair with Child entries for an optional slot. Config
 * is serializable so it can be saved and restored, while Child can carry a live component. Each
 * Config object has a Child counterpart of the same name.
 */
package info.weldanix.alarmclock.settings.child.sync

import info.weldanix.alarmclock.settings.child.sync.reset_password.ResetPasswordComponent
import kotlinx.serialization.Serializable

interface SyncContract {

    sealed interface Child {
        /**
         * This is the only child that holds a component; the others are plain markers.
         */
        class ResetPassword(val component: ResetPasswordComponent) : Child
        data object ConfirmDeleteAccount : Child
        data object ConfirmLogout : Child
        data object Register : Child
        data object Login : Child
    }

    @Serializable
    sealed interface Config {
        @Serializable
        data object ResetPassword : Config
        @Serializable
        data object ConfirmDeleteAccount : Config
        @Serializable
        data object ConfirmLogout : Config
        @Serializable
        data object Register : Config
        @Serializable
        data object Login : Config
    }

    @Serializable
    data class State(
        val tab: SyncTab,
        val isLoading: Boolean,
        val email: String?,
        val syncState: SyncState
    ) {
        fun isAuth(): Boolean {
            // A null, empty or whitespace-only email counts as signed out, so "  " returns false.
            return email.isNullOrBlank().not()
        }

        companion object {
            /**
             * This is the starting state: the Account tab, not loading, no email, and a status
             * check still pending.
             */
            val NONE = State(
                tab = SyncTab.Account,
                isLoading = false,
                email = null,
                syncState = SyncState.CheckStatus
            )
        }
    }

    enum class SyncTab {
        Sync,
        Account
    }

    sealed interface UiEvent {
        class ClickOnTab(val tab: SyncTab) : UiEvent
        class CreateAccount(val email: String, val password: String) : UiEvent
        class LoginToAccount(val email: String, val password: String) : UiEvent
        data object Register : UiEvent
        data object Login : UiEvent
        data object DeleteAccount : UiEvent
        data object ConfirmDeleteAccount : UiEvent
        data object ConfirmLogout : UiEvent
        data object PerformSync : UiEvent
        data object ForgotPassword : UiEvent
        data object Logout : UiEvent
        data object SlotDismiss : UiEvent
    }
}
