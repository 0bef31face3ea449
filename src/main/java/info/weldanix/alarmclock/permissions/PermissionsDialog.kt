/*
 * Draws a bottom sheet over a dimmed backdrop that lists the app's system permissions as buttons,
 * plus a pop-up dialog explaining each permission. Each button builds a settings intent for this
 * package and opens it through its own activity-result launcher. When the user comes back, that
 * launcher's callback tells PermissionsViewModel which settings screen was closed, and the new
 * viewState recomposes the buttons. A button's label colour follows its flag in
 * PermissionsContract.State, and the exact-alarm, notification and do-not-disturb rows appear only
 * when their gating flags allow. The explanation dialog's visibility is local remembered state and
 * is not part of the view model.
 */
package info.weldanix.alarmclock.permissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import extensions.noRippleClickable
import localization.Vocabulary
import localization.backgroundPermission
import localization.canDrawOverlayPermissionDescription
import localization.changeNotificationPermissionDescription
import localization.changeScheduleExactAlarmPermissionDescription
import localization.deviceIdleWhiteListPermissionDescription
import localization.doNotDisturbPermission
import localization.doNotDisturbPermissionDescription
import localization.notificationsPermission
import localization.overlayPermission
import localization.permissionDescriptionTitle
import localization.permissionsDialogDescription
import localization.setExactPermission
import ui.AppButton
import ui.AppTheme

@Composable
fun PermissionsDialog(viewModel: PermissionsViewModel) {
    // Read through a property delegate, so this composable recomposes whenever the view model
    // publishes a new state.
    val viewState by viewModel.viewState
    val localization = Vocabulary.localization

    // One launcher per settings screen. The callback ignores the returned ActivityResult and only
    // tells the view model that this screen was closed, whatever the user did there.
    val changeOverlayILauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.handleChangeOverlayPermission()
    }

    val batteryOptimizationLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.handleBatteryOptimizationPermission()
    }

    val setExactIndentLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.handleSetExactPermission()
    }

    val notificationsPermLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.handleNotificationPermission()
    }

    val dndPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.handleDndPermission()
    }

    // Needed for the package name in every intent below.
    val context = LocalContext.current

    // Survives recomposition because of remember, but not a configuration change, since it is not
    // saveable.
    var isDescriptionDialogVisible by remember { mutableStateOf(false) }

    // Full-screen backdrop at 60% black. It has an empty click handler, so tapping outside the
    // sheet does nothing. BottomCenter anchors the sheet to the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            .noRippleClickable {},
        contentAlignment = Alignment.BottomCenter
    ) {
        // The 118 dp top padding comes before the background, so at least that much backdrop stays
        // visible above the sheet. The later 16 dp padding sits inside the rounded surface.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 118.dp)
                .background(
                    color = AppTheme.colors.surface,
                    shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = permissionsDialogDescription(localization),
                    color = AppTheme.colors.onSurface,
                    textAlign = TextAlign.Center
                )
            }
            item {
                PermsButton(
                    text = overlayPermission(localization),
                    isGranted = viewState.hasOverlayPermission
                ) {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                        // The package: URI opens this app's own overlay entry instead of the list
                        // of all apps.
                        data = Uri.parse("package:${context.packageName}")
                    }
                    changeOverlayILauncher.launch(intent)
                }
            }

            item {
                PermsButton(
                    text = backgroundPermission(localization),
                    isGranted = viewState.hasBatteryOptimizationPermission
                ) {
                    // This action shows the system prompt to exempt this package from battery
                    // optimisation, and it reads the package from the data URI.
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                        data = Uri.parse("package:${context.packageName}")
                    }
                    batteryOptimizationLauncher.launch(intent)
                }
            }

            item {
                // The item is always added, but it stays empty unless needCheckExactPermission is
                // set. The settings action it launches is defined only from API 31.
                if (viewState.needCheckExactPermission) {
                    PermsButton(
                        text = setExactPermission(localization),
                        isGranted = viewState.hasSetExactAlarmPermission
                    ) {
                        val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                            data = Uri.parse("package:${context.packageName}")
                        }
                        setExactIndentLauncher.launch(intent)
                    }
                }
            }
            item {
                if (viewState.needCheckNotificationPermission) {
                    PermsButton(
                        text = notificationsPermission(localization),
                        isGranted = viewState.hasNotificationsPermission
                    ) {
                        // The app-notification settings screen takes the package as
                        // EXTRA_APP_PACKAGE rather than as a data URI.
                        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        }
                        notificationsPermLauncher.launch(intent)
                    }
                }
            }

            item {
                // The row disappears once hasDndPermission is true. While it is shown, its colour
                // comes from the separate hasDndPermissions flag.
                if (!viewState.hasDndPermission) {
                    PermsButton(
                        text = doNotDisturbPermission(localization),
                        isGranted = viewState.hasDndPermissions
                    ) {
                        // Opens the system screen for do-not-disturb access, with the package
                        // passed in the same extra as the notification intent.
                        val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).apply {
                            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        }
                        dndPermissionLauncher.launch(intent)
                    }
                }
            }

            item {
                // The whole row, divider and title together, is the tap target that opens the
                // explanation dialog.
                Column(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable(

                        ) {
                            isDescriptionDialogVisible = true
                        },
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    HorizontalDivider()
                    Text(
                        text = permissionDescriptionTitle(localization),
                        color = AppTheme.colors.onSurface,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    // The dialog is composed only while the flag is set. The dialog itself composes in its own
    // window above the sheet.
    AnimatedVisibility(
        visible = isDescriptionDialogVisible,
    ) {
        // A back press or a tap outside clears the same flag as the button below. Setting
        // usePlatformDefaultWidth to false removes the platform width limit, so the 14 dp padding
        // alone sets the side margins.
        Dialog(
            onDismissRequest = {
                isDescriptionDialogVisible = false
            },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            LazyColumn(
                modifier = Modifier
                    .padding(14.dp)
                    .background(
                        color = AppTheme.colors.surface,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                item {
                    // Read once here and used by all five descriptions below.
                    val dialogLocalization = Vocabulary.localization

                    // All five descriptions share one lazy item, so they scroll as one block.
                    // Their order is do-not-disturb, overlay, notifications, exact alarm, then
                    // deviceIdleWhiteList.
                    Text(
                        text = doNotDisturbPermissionDescription(dialogLocalization),
                        color = AppTheme.colors.onSurface,
                        textAlign = TextAlign.Center
                    )

                    HorizontalDivider()

                    Text(
                        text = canDrawOverlayPermissionDescription(dialogLocalization),
                        color = AppTheme.colors.onSurface,
                        textAlign = TextAlign.Center
                    )

                    HorizontalDivider()

                    Text(
                        text = changeNotificationPermissionDescription(dialogLocalization),
                        color = AppTheme.colors.onSurface,
                        textAlign = TextAlign.Center
                    )

                    HorizontalDivider()

                    Text(
                        text = changeScheduleExactAlarmPermissionDescription(dialogLocalization),
                        color = AppTheme.colors.onSurface,
                        textAlign = TextAlign.Center
                    )

                    HorizontalDivider()

                    Text(
                        text = deviceIdleWhiteListPermissionDescription(dialogLocalization),
                        color = AppTheme.colors.onSurface,
                        textAlign = TextAlign.Center
                    )
                }

                item {
                    // Closes the dialog through the same flag as dismissal. Its label is a fixed
                    // string and is not taken from localization.
                    AppButton(
                        onClick = {
                            isDescriptionDialogVisible = false
                        }
                    ) {
                        Text("Understand")
                    }
                }
            }


        }

    }
}

/**
 * Full-width settings button whose label colour shows whether the permission is granted. A click
 * goes straight to onClick.
 */
@Composable
internal fun PermsButton(
    text: String,
    isGranted: Boolean,
    onClick: () -> Unit
) {
    // The button is filled with the theme's background colour, while the sheet behind it uses the
    // surface colour.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(2.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.background
        ),
    ) {
        val textColor = when {
            // Color.Green is (0, 1, 0). Copying it with red = 0.8 gives (0.8, 1, 0), a
            // yellow-green used for granted permissions.
            isGranted -> Color.Green.copy(red = 0.8f)
            else -> AppTheme.colors.onSurface
        }

        Text(
            text = text,
            color = textColor,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
