/*
 * Renders the account section of the sync settings: a divider, then either the signed-in email
 * with logout and delete-account buttons, or sign-up and login buttons when signed out. Each
 * button only passes a SyncContract.UiEvent to onEvent, so whoever supplies that callback handles
 * every action.
 */
package info.weldanix.alarmclock.settings.child.sync.compose.child

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import dev.icerock.moko.resources.compose.stringResource

import info.weldanix.alarmclock.MR
import info.weldanix.alarmclock.settings.child.sync.SyncContract

import ui.AppButton
import ui.AppTheme
import ui.design_system.AppDivider

/**
 * loggedIn alone picks the branch, so email is not shown while signed out.
 */
@Composable
fun AccountUi(
    email: String,
    loggedIn: Boolean,
    onEvent: (SyncContract.UiEvent) -> Unit,
) {
    Column(
        modifier = Modifier.padding(vertical = 16.dp)
    ) {
        AppDivider()
        if (loggedIn) {
            // This calls the private two-argument overload below rather than recursing, because
            // the argument lists differ.
            AccountUi(email, onEvent)
        } else {
            LoginSignup(onEvent)
        }
    }

}

@Composable
private fun AccountUi(
    email: String,
    onEvent: (SyncContract.UiEvent) -> Unit,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // softWrap lets a long address break onto further lines.
        Text(
            text = email,
            color = AppTheme.colors.onSurface,
            fontSize = 20.sp,
            softWrap = true
        )
        AppButton(
            onClick = {
                onEvent(SyncContract.UiEvent.Logout)
            }
        ) {
            Text(
                text = stringResource(MR.strings.logout)
            )
        }

        // No confirmation is asked here, so any prompt before deletion must come from whatever
        // handles DeleteAccount.
        AppButton(
            onClick = {
                onEvent(SyncContract.UiEvent.DeleteAccount)
            }
        ) {
            Text(
                text = stringResource(MR.strings.delete_account)
            )
        }
    }
}

@Composable
private fun LoginSignup(
    onEvent: (SyncContract.UiEvent) -> Unit,
) {
    // Unlike the signed-in column, this one sets no horizontal alignment, so the buttons sit at
    // the start edge by default.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        AppButton(
            onClick = {
                onEvent(SyncContract.UiEvent.Register)
            }
        ) {
            Text(
                text = stringResource(MR.strings.sign_up)
            )
        }

        AppButton(
            onClick = {
                onEvent(SyncContract.UiEvent.Login)
            }
        ) {
            Text(
                text = stringResource(MR.strings.login)
            )
        }
    }
}
