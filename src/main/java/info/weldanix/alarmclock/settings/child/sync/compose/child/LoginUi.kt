/*
 * Shows a login dialog with email and password fields and passes user actions to the caller as
 * SyncContract.UiEvent values. After the first composition, a 500 ms delayed effect moves focus to
 * the email field, and a dispose effect clears focus when the composable leaves composition. Both
 * field texts live in remembered state inside the dialog content. Once the password is non-blank,
 * the action row animates in and receives the current email and password.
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import info.weldanix.alarmclock.settings.child.sync.SyncContract

import kotlinx.coroutines.delay

import localization.enterEmail
import localization.locCon
import localization.loginAccount
import localization.password

import ui.AppTextField
import ui.AppTheme
import ui.design_system.AppDivider
import ui.dialogs.base.AppDialog
import ui.dialogs.base.AppDialogLoading

@Composable
fun LoginUi(
    isLoading: Boolean,
    onEvent: (SyncContract.UiEvent) -> Unit
) {
    // remember keeps the same FocusRequester across recompositions, so the effect below and the
    // email field's modifier share one instance.
    val focusRequester by remember { mutableStateOf(FocusRequester()) }
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, this runs once each time LoginUi enters composition and is not restarted by
    // recomposition; the focus request waits 500 ms before it is sent.
    LaunchedEffect(Unit) {
        delay(500)
        focusRequester.requestFocus()
    }

    // Cleanup focus when disposed
    DisposableEffect(Unit) {
        onDispose {
            focusManager.clearFocus()
        }
    }

    // While isLoading is true the dialog gets AppDialogLoading.LOADING, otherwise HIDE; a dismiss
    // request is reported as SyncContract.UiEvent.SlotDismiss.
    AppDialog(
        loading = if(isLoading) AppDialogLoading.LOADING else AppDialogLoading.HIDE,
        onDismissRequest = { onEvent(SyncContract.UiEvent.SlotDismiss) }
    ) {

        // The typed text reaches the caller only through the arguments given to LoginUiActions
        // below.
        var email by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }

        // Readers recompose only when the blank/non-blank result flips: typing "a" then "ab"
        // changes it once, while "   " stays false.
        val isPasswordFilled by remember { derivedStateOf { password.isNotBlank() } }

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            var selectedLetter by remember { mutableIntStateOf(0) }
            val letters = remember { 65..90 }

            Text(
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.onSurface,
                text = loginAccount(locCon)
            )

            AppDivider()

            AppTextField(
                modifier = Modifier.focusRequester(focusRequester),
                value = email,
                placeholder = enterEmail(locCon),
                maxLines = 2,
                onValueChange = { email = it }
            )

            AppTextField(
                value = password,
                placeholder = password(locCon),
                maxLines = 1,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Password
                ),
                onValueChange = { password = it }
            )

            AnimatedVisibility(
                visible = isPasswordFilled,
            ) {
                // Each recomposition passes the latest field values, so the actions always see
                // what is currently typed.
                LoginUiActions(onEvent, email, password)
            }
        }
    }

}
