/*
 * Renders a dialog for creating an account, with an email field, a password field, a confirmation
 * step and a submit step. The typed text is held in Compose state inside the dialog content, and
 * it drives which parts are visible. The confirmation content appears once the password is longer
 * than six characters. The submit content appears only when both passwords are equal and not
 * blank. Dismissing the dialog sends SlotDismiss through onEvent, and isLoading switches the
 * dialog's loading indicator.
 */
package info.weldanix.alarmclock.settings.child.sync.compose.child

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import info.weldanix.alarmclock.settings.child.sync.SyncContract

import kotlinx.coroutines.delay

import localization.enterEmail
import localization.locCon
import localization.newAccount
import localization.password

import ui.AppTextField
import ui.AppTheme
import ui.design_system.AppDivider
import ui.dialogs.base.AppDialog
import ui.dialogs.base.AppDialogLoading

/**
 * onEvent is used here for dismissal and is also handed to SubmitButtonContent; isLoading maps to
 * LOADING or HIDE.
 */
@Composable
fun CreateAccountUi(
    isLoading: Boolean,
    onEvent: (SyncContract.UiEvent) -> Unit,
) {
    val focusRequester by remember {
        mutableStateOf(FocusRequester())
    }

    val manager = LocalFocusManager.current

    // The Unit key runs this once per entry into composition, so recompositions do not re-request
    // focus; the email field gets focus after 500 ms.
    LaunchedEffect(Unit) {
        delay(500)
        focusRequester.requestFocus()
    }

    // Clears whatever focus is held when this composable leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            manager.clearFocus()
        }
    }

    // Keying remember on onEvent keeps one dismiss lambda until the callback itself changes.
    AppDialog(onDismissRequest = remember(onEvent) { { onEvent(SyncContract.UiEvent.SlotDismiss) } },
        loading = if (isLoading) AppDialogLoading.LOADING else AppDialogLoading.HIDE) {
        // All three texts start empty and live only as long as the dialog content stays composed.
        var emailText by remember {
            mutableStateOf(value = "")
        }

        var passwordText by remember {
            mutableStateOf("")
        }

        var repeatPasswordText by remember {
            mutableStateOf("")
        }

        // This is recomputed only when either text changes. For example, "secret12" twice gives
        // true, while two empty or all-space strings give false.
        val passwordsMatch by remember {
            derivedStateOf {
                passwordText == repeatPasswordText && !repeatPasswordText.isBlank()
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = newAccount(locCon),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.onSurface,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            AppDivider()

            AppTextField(
                modifier = Modifier.focusRequester(focusRequester),
                value = emailText,
                placeholder = enterEmail(locCon),
                maxLines = 2,
                onValueChange = remember {
                    { text -> emailText = text }
                }
            )

            AppTextField(
                value = passwordText,
                placeholder = password(locCon),
                maxLines = 1,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password),
                onValueChange = remember {
                    { text -> passwordText = text }
                }
            )

            // The condition is strictly greater than 6, so a 7-character password reveals the
            // content and a 6-character one does not.
            AnimatedVisibility(visible = passwordText.length > 6) {
                PasswordCheckContent(
                    repeatPasswordText = repeatPasswordText,
                    passwordText = passwordText,
                    onRepeatPasswordChange = { text -> repeatPasswordText = text }
                )
            }

            // The submit content receives the email and password exactly as typed, with no
            // trimming or format check here.
            AnimatedVisibility(visible = passwordsMatch) {
                SubmitButtonContent(
                    onEvent,
                    emailText,
                    passwordText
                )
            }
        }
    }
}
