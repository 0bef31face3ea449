/*
 * Renders the sync settings panel as a column with a status area above a single button that calls
 * the supplied performSync callback. The status area is an AnimatedContent keyed on the current
 * SyncState, and its when block sends each state to one of the helper composables below: pending
 * counts, an all-synced summary, a spinner while checking or syncing, or a shared error message.
 * The helpers only read the state they are handed plus localized strings from locCon and colors
 * from AppTheme. They hold no state of their own, so the caller must pass a new SyncState for the
 * panel to change.
 */
package info.weldanix.alarmclock.settings.child.sync.compose.child

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import info.weldanix.alarmclock.settings.child.sync.SyncState

import localization.allDataSaved
import localization.filesToSendToServer
import localization.lastSyncDate
import localization.locCon
import localization.processChechSyncStatus
import localization.remoteFiles
import localization.syncErrorTryYet
import localization.syncInProgress
import localization.performSync

import ui.AppButton
import ui.AppTheme

@Composable
fun SyncUi(
    syncState: SyncState,
    performSync: () -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A new syncState that compares unequal to the previous one starts a transition. The
        // lambda draws its own state argument rather than syncState, so the outgoing content keeps
        // showing its old state while it animates out.
        AnimatedContent(
            targetState = syncState,
            label = "sync state"
        ) { state ->
            when(state) {
                is SyncState.HasUnSyncData -> HasUnSyncedData(state)
                is SyncState.AllSynced -> AllDataSyncedMessage(state.email, state.lastUpdate)
                // CheckStatus is matched by equality rather than `is`, so it is a single instance.
                SyncState.CheckStatus -> CheckStatusUi()
                is SyncState.InProgress -> SyncProgress(state)
                // Both failure states show the same message, so the user cannot tell a failed
                // check from a failed sync.
                SyncState.CheckFailed, SyncState.SyncFailed -> LastSyncWasFailed()
            }
        }

        AppButton(onClick = performSync) {
            Text(performSync(locCon))
        }
    }
}

@Composable
fun CheckStatusUi() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The weight takes up all width the spinner leaves free, which keeps the fixed 22dp
        // spinner at the end of the row.
        Text(
            text = processChechSyncStatus(locCon),
            color = AppTheme.colors.onSurface,
            modifier = Modifier.weight(1f)
        )
        CircularProgressIndicator(
            modifier = Modifier.size(22.dp),
            color = AppTheme.colors.accent
        )
    }
}

@Composable
fun LastSyncWasFailed() {
    Text(
        text = syncErrorTryYet(locCon),
        color = AppTheme.colors.onSurface,
        modifier = Modifier
            .fillMaxWidth().padding(16.dp),
        fontWeight = FontWeight.Bold,
    )
}

@Composable
fun SyncProgress(state: SyncState.InProgress) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.padding(horizontal = 4.dp)
    ) {
        Text(
            text = "${syncInProgress(locCon)}${state.progress}%",
            color = AppTheme.colors.onSurface,
            modifier = Modifier.weight(1f)
        )
        CircularProgressIndicator(
            modifier = Modifier.size(22.dp),
            color = AppTheme.colors.accent
        )
    }
}

@Composable
fun HasUnSyncedData(syncState: SyncState.HasUnSyncData) {
    // The local and remote rows are checked separately. With both counts positive both rows show,
    // and with neither positive nothing is drawn for this state.
    if (syncState.localCount > 0) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(
                        color = AppTheme.colors.onSurface,
                        fontSize = 18.sp
                    )) {
                        append(filesToSendToServer(locCon))
                    }
                    // The count gets its own span, larger and bold in a different color, so it
                    // stands out from the 18sp label.
                    withStyle(SpanStyle(
                        color = AppTheme.colors.onBackground,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )) {
                        append("${syncState.localCount}")
                    }
                }
            )
        }
    }

    if (syncState.remoteCount > 0) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = remoteFiles(locCon),
                color = AppTheme.colors.onSurface
            )

            // The remote count is drawn in translucent red instead of a theme color, so it keeps
            // this color in every theme.
            Text(
                text = syncState.remoteCount.toString(),
                color = Color.Red.copy(alpha = 0.8f)
            )
        }
    }
}

@Composable
fun AllDataSyncedMessage(
    email: String,
    lastUpdate: String
) {
    // The four segments are appended with no separators, so allDataSaved and lastSyncDate must
    // supply any spaces or punctuation around the bold email and date.
    Text(
        text = buildAnnotatedString {
            append(allDataSaved(locCon))
            withStyle(SpanStyle(
                color = AppTheme.colors.onSurface,
                fontWeight = FontWeight.Bold
            )) {
                append(email)
            }
            append(lastSyncDate(locCon))
            withStyle(SpanStyle(
                color = AppTheme.colors.onSurface,
                fontWeight = FontWeight.Bold
            )) {
                append(lastUpdate)
            }
        },
        color = AppTheme.colors.onSurface,
        modifier = Modifier.fillMaxWidth(),
        fontSize = 18.sp
    )
}
