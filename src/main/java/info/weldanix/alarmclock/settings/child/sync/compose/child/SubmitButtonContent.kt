/*
 * Draws the create-account button, which sends the given email and password as a CreateAccount
 * event.
 */
package info.weldanix.alarmclock.settings.child.sync.compose.child

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import info.weldanix.alarmclock.settings.child.sync.SyncContract

import localization.createAccount
import localization.locCon

import ui.AppButton
import ui.AppTheme

/**
 * Creates the account with the typed email and password.
 */
@Composable
fun SubmitButtonContent(
    onEvent: (SyncContract.UiEvent) -> Unit,
    email: String,
    password: String,
) {
    // No validation runs here; the values go out exactly as passed, even when empty.
    AppButton(onClick = { onEvent(SyncContract.UiEvent.CreateAccount(email, password)) }) {
        Text(text = createAccount(locCon), color = AppTheme.colors.onSurface)
    }
}
