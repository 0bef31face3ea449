/*
 * Renders the settings screen as a scrolling list of rows that read their values from the
 * component's state and send the user's choices back through component.onEvent, so the rows keep
 * no setting values of their own. A version label taken from a Koin-provided PlatformVersion sits
 * under the list. The theme and locale pop-ups are switched by local remembered flags. The
 * wakeup-variant dialog and the bottom sheet follow Decompose child slots exposed by the
 * component, so they appear and vanish only as the component changes those slots. SettingsToolbar
 * draws the back and menu icons above the list.
 */
package info.weldanix.alarmclock.settings.component.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.arkivanov.decompose.extensions.compose.subscribeAsState

import domain.doNothing

import info.weldanix.alarmclock.alarm.detail.compose.ToolbarIcon
import info.weldanix.alarmclock.settings.child.theme.ThemeSelectorView
import info.weldanix.alarmclock.settings.child.wakeup_variant.WakeupVariantView
import info.weldanix.alarmclock.settings.component.PlatformVersion
import info.weldanix.alarmclock.settings.component.SettingsComponent
import info.weldanix.alarmclock.settings.component.SettingsContract

import app.DateFormatItem

import extensions.asFormatString
import extensions.now

import kotlinx.datetime.LocalDateTime

import localization.localeOfApp
import localization.getLocaleTitle
import localization.locCon
import localization.dateFormat
import localization.firstDayOfWeek
import localization.notifications
import localization.notificationsDescription
import localization.otherAppsOfTheAuthor
import localization.synchronization
import localization.themeOfApp
import localization.timeFormatIs24
import localization.wakeUpVariantScreen

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ui.AppTheme
import ui.atoms.PopupMenu
import ui.design_system.AppDivider
import ui.design_system.TextDescriptionPopup
import ui.design_system.TextWithDescriptionSurface
import ui.design_system.TextWithDescriptionWithSwitch
import ui.dialogs.LocalesDialog
import ui.dialogs.rememberSlotModalBottomSheetState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    component: SettingsComponent,
) {
    // state is kept as a State object rather than delegated, so the rows below read state.value
    // and recompose whenever the component publishes a new value.
    val state = component.state.collectAsState()
    // These two flags live only in this composition, not in the component, and remember does not
    // save them, so an open theme or locale dialog is not restored after the activity is
    // recreated.
    val showThemeDialog = remember { mutableStateOf(false) }
    val showLocaleDialog = remember { mutableStateOf(false) }
    // Both slots come from Decompose, and child is null when nothing is active; below, that null
    // means no dialog and no sheet content.
    val dialogs by component.dialogs.subscribeAsState()
    val modals by component.modals.subscribeAsState()

    Column(
        modifier = Modifier.fillMaxSize()
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        SettingsToolbar(component)
        Spacer(Modifier.padding(4.dp))

        // weight(1f) gives the list whatever height the toolbar and the version label leave over,
        // so the label stays at the bottom however long the list grows.
        LazyColumn(Modifier.weight(1f,)) {

            item {
                TextDescriptionPopup(
                    text = timeFormatIs24.invoke(locCon),
                    description = state.value.timeFormatDescription,
                    menuItems = TimeFormatIs24Item.entries.toList(),
                    clickListener = { component.onEvent(SettingsContract.UiEvent.ChangeTimeFormat(it)) }
                )
            }
            item {
                AppDivider()
            }
            item {
                // The description is the current local date-time formatted with the chosen
                // pattern, so the row shows a live sample rather than the pattern itself; it is
                // computed again on each recomposition of this item.
                TextDescriptionPopup(
                    text = dateFormat.invoke(locCon),
                    description = LocalDateTime.now().asFormatString(
                        format = state.value.dateFormat
                    ),
                    menuItems = DateFormatItem.entries.toList(),
                    clickListener = { component.onEvent(SettingsContract.UiEvent.ChangeDateFormat(it)) }
                )
            }
            item {
                AppDivider()
            }
            item {
                TextDescriptionPopup(
                    text = firstDayOfWeek.invoke(locCon),
                    description = state.value.firstDayOfWeek.getTitle(),
                    menuItems = FirstDayOfWeekItem.entries,
                    clickListener = { component.onEvent(SettingsContract.UiEvent.ChangeFirstDayOfTheWeek(it)) }
                )
            }
            item {
                AppDivider()
            }
            item {
                // This click only opens the local theme dialog; the component hears of the change
                // later, from ThemeSelectorView's selectTheme.
                TextWithDescriptionSurface(
                    text = themeOfApp.invoke(locCon),
                    description = state.value.appThemeVariant.title,
                    clickListener = {
                        showThemeDialog.value = true
                    }
                )
            }
            item {
                AppDivider()
            }

            item {
                TextWithDescriptionSurface(
                    text = wakeUpVariantScreen.invoke(locCon),
                    description = state.value.wakeupVariant.title,
                    clickListener = {
                        component.onEvent(SettingsContract.UiEvent.ShowWakeupVariant)
                    }
                )
            }
            item {
                AppDivider()
            }
            item {
                // The switch and the row click send the same ChangeNotifications event, which
                // carries no value, so the component must flip the flag itself; checked only
                // mirrors the state.
                TextWithDescriptionWithSwitch(
                    text = notifications.invoke(locCon),
                    description = notificationsDescription.invoke(locCon),
                    checked = state.value.notificationsIsEnabled,
                    switchListener = { component.onEvent(SettingsContract.UiEvent.ChangeNotifications) },
                    clickListener = {
                        component.onEvent(SettingsContract.UiEvent.ChangeNotifications)
                    }
                )
            }
            item {
                AppDivider()
            }

            item {
                // Unlike the other rows, the locale title is read from AppTheme.appState rather
                // than from the component's state.
                TextWithDescriptionSurface(
                    text = localeOfApp.invoke(locCon),
                    description = AppTheme.appState.locale.getLocaleTitle(),
                    clickListener = { showLocaleDialog.value = true }
                )
            }
            item {
                AppDivider()
            }

            item {
                TextWithDescriptionSurface(
                    text = synchronization.invoke(locCon),
                    description = null,
                    clickListener = { component.onEvent(SettingsContract.UiEvent.ShowSync) }
                )
            }
            item {
                AppDivider()
            }

            item {
                TextWithDescriptionSurface(
                    text = otherAppsOfTheAuthor.invoke(locCon),
                    description = null,
                    clickListener = { component.onEvent(SettingsContract.UiEvent.OtherApps) }
                )
            }
            item {
                AppDivider()
            }

            // The Tg row and its divider are added only while tgIsVisible is true, so hiding the
            // row also removes its divider.
            if (state.value.tgIsVisible) {
                item {
                    TextWithDescriptionSurface(
                        text = "Телеграмм с новостями об обновлениях будильника ⏰",
                        description = null,
                        clickListener = { component.onEvent(SettingsContract.UiEvent.Tg) }
                    )
                }
                item {
                    AppDivider()
                }
            }
        }


        // The platform version is resolved lazily from Koin
        val version = object : KoinComponent {
            val value: PlatformVersion by inject()
        }.value.getVersion()
        Text(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            text = version,
            fontSize = 14.sp,
            color = AppTheme.colors.onSurface.copy(alpha = 0.4f),
            textAlign = TextAlign.Center
        )

    }

    // Only CustomWakeupSetup is handled; selected comes from state, so the dialog shows the
    // variant the component last stored.
    when (val dialog = dialogs.child?.instance) {
        is SettingsContract.Child.Dialog.CustomWakeupSetup -> {
            WakeupVariantView(
                component = dialog.component,
                selectListener = { component.onEvent(SettingsContract.UiEvent.ChangeWakeupVariant(it)) },
                selected = state.value.wakeupVariant
            )
        }
        null -> doNothing
    }

    // The flag is cleared before the event is sent, so the dialog closes on a selection as well as
    // on a dismiss.
    if (showThemeDialog.value) ThemeSelectorView(
        selectTheme = {
            showThemeDialog.value = false
            component.onEvent(SettingsContract.UiEvent.ChangeTheme(it))
        },
        selectedTheme = state.value.appThemeVariant,
        onDismiss = { showThemeDialog.value = false },
    )
    // Only a dismiss listener is passed; the chosen locale is not sent through component.onEvent
    // here.
    if (showLocaleDialog.value) LocalesDialog(
        dismissListener = { showLocaleDialog.value = false }
    )

    // The sheet state is keyed on the current modal child instance, and the lambda turns that
    // instance into the content the sheet shows.
    val modalSheetState = rememberSlotModalBottomSheetState(
        modals.child?.instance,
    ) { ComposableSingletonsSettingsScreen.modalContent(it) }
    if (modalSheetState.isVisible.value) {
        // Dismissing sends DismissModals so the component clears the modal slot, which keeps the
        // slot in charge of visibility; when there is no content, an empty lambda is shown
        // instead.
        ModalBottomSheet(
            onDismissRequest = { component.onEvent(SettingsContract.UiEvent.DismissModals) },
            sheetState = modalSheetState.sheetState,
            containerColor = AppTheme.colors.background,
            content = modalSheetState.sheetContent.value ?: {}
        )
    }
}

/**
 * Emits the toolbar Row and a divider as siblings with no container of its own, so how they stack
 * depends on the caller; SettingsScreen places them in its Column.
 */
@Composable
fun SettingsToolbar(
    component: SettingsComponent
) {
    var showMenu by remember { mutableStateOf(false) }
    // The menu icon turns to 180 degrees while the menu is open and animates back to 0 when
    // showMenu is cleared.
    val rotation by animateFloatAsState(
        targetValue = if (showMenu) 180f else 0f, label = "rotation"
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The back arrow reuses the ExpandMore icon turned 90 degrees, and it calls onOutput
        // rather than onEvent, so Back is sent out of the component.
        ToolbarIcon(
            imageVector = Icons.Rounded.ExpandMore,
            contentDescription = "back",
            modifier = Modifier.rotate(90f),
            clickListener = { component.onOutput(SettingsContract.Output.Back) }
        )

        ToolbarIcon(
            imageVector = Icons.Rounded.ExpandMore,
            contentDescription = "menu",
            modifier = Modifier.rotate(rotation),
            clickListener = { showMenu = true }
        ) {
            // expanded follows showMenu, and onDismissRequest is the only place in this function
            // that sets it back to false.
            PopupMenu(
                items = SettingsMenuItem.entries,
                onItemClick = { item -> component.onEvent(SettingsContract.UiEvent.SelectMenuItem(item)) },
                expanded = showMenu,
                onDismissRequest = { showMenu = false }
            )
        }
    }
    AppDivider()

}
