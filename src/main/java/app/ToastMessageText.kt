/*
 * Turns a ToastMessage into display text by calling, for each case, a localization function that
 * is given the result of getLocCon().
 */
package app

import androidx.compose.runtime.Composable
import localization.alarmWasPinnedToWidget
import localization.authErrorMessage
import localization.cantSetSingleInPast
import localization.commonNetworkError
import localization.firstSetAlarmTime
import localization.getLocCon
import localization.needAction
import localization.needCreateAccount
import localization.userIsExist

@Composable
fun getText(message: ToastMessage): String {
    // The when is used as a value over a sealed interface, so a case left without a branch fails
    // to compile.
    return when (message) {
        is ToastMessage.AlarmIsNull -> firstSetAlarmTime(getLocCon())
        is ToastMessage.WakeupActionHint -> "${needAction(getLocCon())}${message.action?.title() ?: ""}"
        is ToastMessage.LoginOrRegister -> needCreateAccount(getLocCon())
        is ToastMessage.AuthError -> authErrorMessage(getLocCon())
        is ToastMessage.CommonNetworkError -> commonNetworkError(getLocCon())
        is ToastMessage.UserAlreadyTaken -> userIsExist(getLocCon())
        is ToastMessage.PinToWidget -> alarmWasPinnedToWidget(getLocCon())
        is ToastMessage.CantSetSingleInPast -> cantSetSingleInPast(getLocCon())
    }
}
