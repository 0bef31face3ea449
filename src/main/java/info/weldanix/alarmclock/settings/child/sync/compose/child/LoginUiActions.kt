/*
 * Renders the login buttons and turns taps into SyncContract events that carry the values the
 * caller passes in.
 */
package info.weldanix.alarmclock.settings.child.sync.compose.child

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import info.weldanix.alarmclock.MR
import info.weldanix.alarmclock.settings.child.sync.SyncContract

import localization.locCon
import localization.signIn

import ui.AppButton
import ui.AppTheme

/**
 * The login form's buttons: log in with the typed email and password, or go to the password reset.
 */
@Composable
fun LoginUiActions(
    onEvent: (SyncContract.UiEvent) -> Unit,
    email: String,
    password: String,
) {
    // Buttons are stacked 8 dp apart and centered horizontally.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Sends email and password exactly as passed to this call; no check runs here, so empty
        // fields go out as they are.
        AppButton(onClick = { onEvent(SyncContract.UiEvent.LoginToAccount(email, password)) }) {
            Text(text = signIn(locCon), color = AppTheme.colors.onSurface)
        }
        // The event carries no data. Its label uses the onSurface color at 70% alpha.
        TextButton(onClick = { onEvent(SyncContract.UiEvent.ForgotPassword) }) {
            Text(
                text = stringResource(MR.strings.forgot_password),
                color = AppTheme.colors.onSurface.copy(alpha = 0.7f)
            )
        }
    }
}
