/*
 * Toasts come in error and simple kinds, each carrying a ToastMessage.
 */
package app

sealed interface AppToast {
    val message: ToastMessage

    data class ErrorToast(override val message: ToastMessage) : AppToast
    data class SimpleToast(override val message: ToastMessage) : AppToast
}
