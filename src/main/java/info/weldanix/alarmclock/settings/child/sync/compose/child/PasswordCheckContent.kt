/*
 * Shows a single-line, password-type field for the repeated password and reports each edit through
 * onRepeatPasswordChange.
 */
package info.weldanix.alarmclock.settings.child.sync.compose.child

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType

import localization.locCon
import localization.passwordConfirm

import ui.AppTextField

/**
 * The repeat-password field; its border turns red while a typed repeat differs from the password.
 */
@Composable
fun PasswordCheckContent(
    repeatPasswordText: String,
    passwordText: String,
    onRepeatPasswordChange: (String) -> Unit,
) {
    // Errors only once typing starts: an empty repeat gives no error, "abc" against "abd" gives an
    // error, and "abc" against "abc" gives none.
    AppTextField(
        value = repeatPasswordText,
        placeholder = passwordConfirm(locCon),
        maxLines = 1,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password),
        isError = repeatPasswordText.isNotEmpty() && repeatPasswordText != passwordText,
        onValueChange = onRepeatPasswordChange
    )
}
