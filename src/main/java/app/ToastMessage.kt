/*
 * Closed set of toast messages; getText maps each case to text, and its when has no else branch,
 * so every new case needs a branch there.
 */
package app

import alarm.model.WakeupButtonAction
import alarm.model.WakeupRegion

sealed interface ToastMessage {

    data class WakeupActionHint(
        val region: WakeupRegion,
        val action: WakeupButtonAction?,
    ) : ToastMessage

    data object AlarmIsNull : ToastMessage

    data object CantSetSingleInPast : ToastMessage

    data object LoginOrRegister : ToastMessage

    data object AuthError : ToastMessage

    data object UserAlreadyTaken : ToastMessage

    data object CommonNetworkError : ToastMessage

    data object PinToWidget : ToastMessage
}
