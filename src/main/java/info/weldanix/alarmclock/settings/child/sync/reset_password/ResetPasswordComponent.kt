package info.weldanix.alarmclock.settings.child.sync.reset_password

import app.AppToast
import app.ToastHandler
import app.ToastMessage
import com.arkivanov.decompose.ComponentContext
import extensions.launchJobInComponentScope
import extensions.updateState
import info.weldanix.alarmclock.network.AppApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The reset-password form: the email (prefilled with the known one, if any) and a button that asks
 * the server to mail a reset link. The form closes through [onDismiss] once the server accepted.
 */
class ResetPasswordComponent(
    componentContext: ComponentContext,
    email: String?,
    private val onDismiss: () -> Unit,
) : ComponentContext by componentContext, KoinComponent {

    data class State(
        val email: String,
        val isLoading: Boolean,
    )

    private val api by inject<AppApi>()
    private val toastHandler by inject<ToastHandler>()

    private val _state = MutableStateFlow(State(email = email.orEmpty(), isLoading = false))
    val state: StateFlow<State> = _state.asStateFlow()

    fun onEmailChange(email: String) {
        _state.updateState { copy(email = email) }
    }

    fun dismiss() = onDismiss()

    fun sendResetLink() {
        _state.updateState { copy(isLoading = true) }
        launchJobInComponentScope {
            runCatching { api.restorePassword(state.value.email) }
                .onSuccess { onDismiss() }
                .onFailure {
                    toastHandler.sendToast(AppToast.ErrorToast(ToastMessage.CommonNetworkError))
                }
            _state.updateState { copy(isLoading = false) }
        }
    }
}
