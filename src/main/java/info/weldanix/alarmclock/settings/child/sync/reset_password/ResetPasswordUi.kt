/*
 * Renders ResetPasswordComponent as a dialog with a bold centered title, a divider, the email
 * field and, once an email is typed, the send button. State is collected from the component, and
 * every input goes back to the component's methods.
 */
package info.weldanix.alarmclock.settings.child.sync.reset_password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import info.weldanix.alarmclock.MR

import localization.enterEmail
import localization.locCon

import ui.AppButton
import ui.AppTextField
import ui.AppTheme
import ui.design_system.AppDivider
import ui.dialogs.base.AppDialog
import ui.dialogs.base.AppDialogLoading

@Composable
fun ResetPasswordUi(component: ResetPasswordComponent) {
    // Recomposes on each new State, so the field, the button and the loading indicator follow the
    // component.
    val state by component.state.collectAsState()

    // Closing the dialog calls dismiss, which runs the component's onDismiss; the indicator shows
    // while sendResetLink waits for the server.
    AppDialog(
        onDismissRequest = component::dismiss,
        loading = if (state.isLoading) AppDialogLoading.LOADING else AppDialogLoading.HIDE
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.onSurface,
                text = stringResource(MR.strings.reset_password)
            )

            AppDivider()

            // Controlled field: each edit goes to onEmailChange and is shown only after it comes
            // back through state.
            AppTextField(
                value = state.email,
                placeholder = enterEmail(locCon),
                maxLines = 2,
                onValueChange = component::onEmailChange
            )

            // The button shows only once something that can be an email is typed.
            if (state.email.isNotBlank()) {
                // A tap sets isLoading and calls the server; on success, onDismiss closes the
                // form.
                AppButton(onClick = component::sendResetLink) {
                    Text(
                        text = stringResource(MR.strings.send_reset_link),
                        color = AppTheme.colors.onSurface
                    )
                }
            }
        }
    }
}
