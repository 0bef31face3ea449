/*
 * Sends toasts by emitting them to a shared flow from the application coroutine scope.
 */
package app

import extensions.applicationCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ToastHandler() {
    /**
     * The flow has no replay, so toasts sent while nothing collects are lost.
     */
    val toastFlow = MutableSharedFlow<AppToast>()
    private val scope: CoroutineScope = applicationCoroutineScope

    fun sendToast(toast: AppToast): Job = scope.launch {
        toastFlow.emit(toast)
    }
}
