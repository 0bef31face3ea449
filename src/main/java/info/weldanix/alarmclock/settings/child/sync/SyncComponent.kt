/*
 * Drives the account-and-sync settings screen by keeping one State flow and routing UI events to
 * sign-in, registration, logout, account deletion and dialogs shown through a single child slot.
 * The stored email and the sync controller's status are mirrored into that state for as long as
 * the component lifecycle lasts. Login and registration set a loading flag, wait a random delay
 * and call the API. On success they store the token and email and start a sync; on an error body
 * they map the error to a toast.
 */
package info.weldanix.alarmclock.settings.child.sync

import app.AppToast
import app.ToastHandler
import app.ToastMessage
import base.StateHolder
import base.UiEventHandler
import base.getComponentState
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import data.local.SettingsManager
import extensions.coroutineScope
import extensions.launchInComponentScope
import extensions.launchJobInComponentScope
import extensions.onMain
import extensions.updateState
import info.weldanix.alarmclock.network.ApiErrorWrapper
import info.weldanix.alarmclock.network.AppApi
import info.weldanix.alarmclock.network.AuthError
import info.weldanix.alarmclock.network.getAsAppError
import info.weldanix.alarmclock.settings.child.sync.SyncContract.Child
import info.weldanix.alarmclock.settings.child.sync.SyncContract.Config
import info.weldanix.alarmclock.settings.child.sync.SyncContract.State
import info.weldanix.alarmclock.settings.child.sync.SyncContract.SyncTab
import info.weldanix.alarmclock.settings.child.sync.SyncContract.UiEvent
import info.weldanix.alarmclock.settings.child.sync.network.AuthResponse
import info.weldanix.alarmclock.settings.child.sync.network.RegisterRequest
import info.weldanix.alarmclock.settings.child.sync.network.SignInRequest
import info.weldanix.alarmclock.settings.child.sync.reset_password.ResetPasswordComponent
import info.weldanix.old_notepad.domain.network.UserAlreadyTakenError
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SyncComponent(
    componentContext: ComponentContext
) : ComponentContext by componentContext, StateHolder<State>,
    UiEventHandler<UiEvent>,
    KoinComponent {

    /**
     * Seeded from a single read of the saved component state, with State.NONE as the default;
     * after that, every change goes through updateState on this flow only.
     */
    private val _state = MutableStateFlow(getComponentState(State.NONE).value)
    override val state: StateFlow<State>
        get() = _state.asStateFlow()

    private val slotNavigation = SlotNavigation<Config>()
    /**
     * A slot holds at most one child, so each activate replaces the open dialog. The Config
     * serializer lets the open child be saved and restored, and handleBackButton makes back close
     * the slot first.
     */
    internal val slots: Value<ChildSlot<*, Child>> = childSlot(
        source = slotNavigation,
        serializer = Config.serializer(),
        handleBackButton = true,
        childFactory = ::createSlots
    )

    private val api by inject<AppApi>()
    private val settings by inject<SettingsManager>()
    private val toastHandler by inject<ToastHandler>()
    private val syncController by inject<SyncController>()

    init {
        _state.updateState {
            // A blank stored email means nobody is signed in, so the screen opens on the Account
            // tab instead of Sync.
            copy(tab = if (settings.email.isBlank()) SyncTab.Account else SyncTab.Sync)
        }

        // The status check runs once each time the component is created, not on every tab change.
        launchInComponentScope {
            syncController.checkStatus()
        }

        // Both collectors run in the lifecycle scope, so they stop when this component is
        // destroyed.
        settings.emailFlow
            .onEach { email ->
                _state.updateState {
                    copy(email = email)
                }
            }
            .launchIn(lifecycle.coroutineScope)
        syncController.state
            .onEach { syncState ->
                _state.updateState {
                    copy(syncState = syncState)
                }
            }
            .launchIn(lifecycle.coroutineScope)
    }

    override fun onUiEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ClickOnTab -> clickOnTab(event.tab)
            // Delete and logout take two steps: the plain event only opens a confirmation dialog,
            // and the Confirm event performs the action.
            UiEvent.ConfirmDeleteAccount -> deleteUser()
            UiEvent.ConfirmLogout -> logout()
            is UiEvent.CreateAccount -> createAccount(event.email, event.password)
            UiEvent.DeleteAccount -> slotNavigation.activate(Config.ConfirmDeleteAccount)

            UiEvent.SlotDismiss -> slotNavigation.dismiss()
            UiEvent.Login -> slotNavigation.activate(Config.Login)
            UiEvent.Logout -> slotNavigation.activate(Config.ConfirmLogout)
            is UiEvent.LoginToAccount -> login(event.email, event.password)
            UiEvent.PerformSync -> launchInComponentScope {
                syncController.syncData()
            }

            UiEvent.Register -> slotNavigation.activate(Config.Register)
            UiEvent.ForgotPassword -> restorePassword()
        }
    }

    /**
     * Opens the reset-password form, which sends the reset request itself.
     */
    private fun restorePassword() {
        slotNavigation.activate(Config.ResetPassword)
    }

    private fun clickOnTab(tab: SyncTab) {
        // Tabs can only be switched while isAuth() is true; otherwise the user gets a prompt to
        // log in or register.
        if (state.value.isAuth()) {
            _state.updateState { copy(tab = tab) }
        } else {
            toastHandler.sendToast(AppToast.SimpleToast(ToastMessage.LoginOrRegister))
        }
    }

    private fun deleteUser() {
        // Local credentials are cleared on the main thread only after the deleteUser call has
        // returned.
        launchJobInComponentScope {
            api.deleteUser()

            onMain {
                logout()
            }
        }
    }

    private fun login(email: String, password: String) {
        launchJobInComponentScope {
            showLoadingWithRandomDelay()
            // An exception from signIn or from proceedSync lands in onFailure. That shows a
            // network-error toast and clears the loading flag that showLoadingWithRandomDelay set.
            runCatching {
                val request = SignInRequest(email = email, password = password)
                val result = api.signIn(request)

                onMain {
                    proceedSync(result, email)
                }
            }.onFailure {
                toastHandler.sendToast(AppToast.ErrorToast(ToastMessage.CommonNetworkError))
                _state.updateState { copy(isLoading = false) }
            }
        }
    }

    private fun createAccount(email: String, password: String) {
        launchJobInComponentScope {
            showLoadingWithRandomDelay()
            runCatching {
                // The email is also sent as firstName, because the form does not collect a
                // separate name.
                val request = RegisterRequest(firstName = email, email = email, password = password)

                val result = api.register(request)

                onMain {
                    proceedSync(result, email)
                }
            }.onFailure {
                _state.updateState { copy(isLoading = false) }
                toastHandler.sendToast(AppToast.ErrorToast(ToastMessage.CommonNetworkError))
            }
        }
    }

    private fun logout() {
        // Clears the token, the email and the last sync time, so a later login starts without a
        // previous sync time.
        settings.email = ""
        settings.token = ""
        settings.lastSyncSimpleDataDateTime = null
        _state.updateState { copy(tab = SyncTab.Account) }
        // Closes whichever confirmation dialog triggered this call.
        slotNavigation.dismiss()
    }

    private suspend fun showLoadingWithRandomDelay() {
        _state.updateState { copy(isLoading = true) }
        // The range is inclusive, so the wait falls between 500 and 1500 ms; for example, a pick
        // of 872 pauses for 872 ms before the request.
        val delayTime = (500..1500).random().toLong()
        delay(delayTime)
    }

    private suspend fun proceedSync(response: HttpResponse, email: String) {
        // On success a null jwt is stored as an empty token. The slot is dismissed before syncData
        // runs, so the dialog closes before the sync starts.
        if (response.status.isSuccess()) {
            val authResponse: AuthResponse = response.body()
            settings.token = authResponse.jwt.orEmpty()
            settings.email = email
            slotNavigation.dismiss()
            syncController.syncData()
        } else {
            val error: ApiErrorWrapper = response.body()

            // The error body is read as ApiErrorWrapper. A missing error, or one that is neither
            // UserAlreadyTakenError nor AuthError, falls back to CommonNetworkError.
            val exception = error.error?.getAsAppError()
            val message = when (exception) {
                is UserAlreadyTakenError -> ToastMessage.UserAlreadyTaken
                is AuthError -> ToastMessage.AuthError
                else -> ToastMessage.CommonNetworkError
            }

            toastHandler.sendToast(AppToast.ErrorToast(message))
        }
        // Runs after both branches, so loading ends whether the response succeeded or not.
        _state.updateState { copy(isLoading = false) }
    }

    /**
     * Only ResetPassword gets its own component. It receives the email held in state when the slot
     * is created, plus a callback that closes this slot.
     */
    private fun createSlots(config: Config, ctx: ComponentContext): Child = when (config) {
        Config.ConfirmDeleteAccount -> Child.ConfirmDeleteAccount
        Config.ConfirmLogout -> Child.ConfirmLogout
        Config.Login -> Child.Login
        Config.Register -> Child.Register
        is Config.ResetPassword -> Child.ResetPassword(
            ResetPasswordComponent(
                ctx,
                email = state.value.email,
                onDismiss = slotNavigation::dismiss
            )
        )
    }

}
