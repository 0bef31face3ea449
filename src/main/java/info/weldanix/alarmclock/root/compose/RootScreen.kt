/*
 * Renders the root screen: a themed background, a modal navigation drawer around the animated
 * child stack, a dialog picked by the current slot, a toast, and an overlay passed in by the
 * caller. Screen data comes from the component's state flow. One-shot labels from the store open
 * and close the drawer, and user actions go back through component.onEvent. Toasts come from a
 * ToastHandler taken from Koin and stay in local Compose state until the toast's dismiss listener
 * clears them.
 */
package info.weldanix.alarmclock.root.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.AppToast
import app.ToastHandler
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import info.weldanix.alarmclock.root.RootComponent
import info.weldanix.alarmclock.root.RootContract
import info.weldanix.alarmclock.root.RootStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import localization.confirmDeleteAlarm
import localization.inputText
import localization.locCon
import localization.nameOfAlarm
import org.jetbrains.compose.resources.painterResource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import platform.AppImage
import ui.AppTheme
import ui.AppThemeVariant
import ui.AppThemeWrapper
import ui.ErrorToastApp
import ui.LocalThemeImages
import ui.ToastApp
import ui.dialogs.ConfirmAction
import ui.dialogs.ConfirmActionDialog
import ui.dialogs.TextEditDialog

@Composable
fun RootScreen(component: RootComponent, rootOverlay: @Composable () -> Unit) {
    val state by component.state.collectAsState()
    // Keyed on component so the bound reference stays the same object across recompositions, which
    // keeps the remember(onEvent) callbacks below cached.
    val onEvent = remember(component) { component::onEvent }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val stack by component.stack.subscribeAsState()
    // Null means no toast is on screen. The toast flow sets this value and each toast's dismiss
    // listener sets it back to null.
    var showToast: AppToast? by remember { mutableStateOf(null) }

    // Keyed on Unit, so this runs once while RootScreen stays in composition. Both collectors are
    // launched in its scope and stop when the screen leaves composition.
    LaunchedEffect(Unit) {
        // Resolves the toast handler lazily from Koin
        val toastHandler = object : KoinComponent {
            val value: ToastHandler by inject()
        }.value
        // A newly emitted toast replaces any toast still showing, because each emission overwrites
        // showToast.
        toastHandler.toastFlow
            .onEach { showToast = it }
            .launchIn(this)

        component.labels.onEach { label ->
            try {
            // drawerState.open and close suspend until their animation ends. Because onEach
            // handles labels one at a time, a label waits for the previous drawer animation to
            // finish. Labels listed as Unit need no drawer change here.
            when (label) {
                is RootStore.Label.OpenDrawer -> drawerState.open()
                RootStore.Label.CloseDrawer -> drawerState.close()
                is RootStore.Label.OpenSettings -> drawerState.close()
                is RootStore.Label.NewAlarm -> drawerState.close()
                is RootStore.Label.ShowWakeupScreen -> drawerState.close()
                is RootStore.Label.ConfirmDeleteAlarm,
                is RootStore.Label.ShowAlarmDescription,
                is RootStore.Label.DismissSlot -> Unit
            }
            } catch (e: CancellationException) {
                // A drag can interrupt the animation; collection goes on unless this effect is cancelled.
                currentCoroutineContext().ensureActive()
            }
        }.launchIn(this)
    }
    // AppThemeWrapper supplies the AppTheme colors and LocalThemeImages read below. The nested
    // MaterialTheme copies four of those colors so Material components such as the drawer follow
    // the app theme.
    AppThemeWrapper(
        colors = state.appState.appTheme.colors,
        images = state.appState.appTheme.images,
        appState = state.appState
    ) {
        MaterialTheme(
            colorScheme = MaterialTheme.colorScheme.copy(
                background = AppTheme.colors.background,
                onBackground = AppTheme.colors.onBackground,
                surface = AppTheme.colors.surface,
                onSurface = AppTheme.colors.onSurface
            )
        ) {
            // The system bar insets padding keeps the background and all content clear of the
            // status and navigation bars.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = AppTheme.colors.background)
                    .windowInsetsPadding(WindowInsets.systemBars),
                contentAlignment = Alignment.TopStart
            ) {
                // Only the Custom theme shows the image from customImageUri. Every other theme
                // uses its own background resource. Both images crop to fill the whole box.
                if (state.appState.appTheme == AppThemeVariant.Custom) {
                    AppImage(state.customImageUri, Modifier.fillMaxSize(), ContentScale.Crop)
                } else {
                    Image(
                        painter = painterResource(LocalThemeImages.current.background),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                // Swipe gestures work only while the active stack child is AlarmDetail. On other
                // screens the drawer moves only through the OpenDrawer and CloseDrawer labels.
                ModalNavigationDrawer(
                    drawerContent = { AppDrawer(state, onEvent) },
                    drawerState = drawerState,
                    gesturesEnabled = stack.active.instance is RootContract.Child.Stack.AlarmDetail
                ) {
                    Children(
                        stack = stack,
                        animation = stackAnimation(),
                    ) {
                        RootScreenContent(it)
                    }
                }

                // The slot holds at most one dialog child. When it is null, nothing is drawn.
                val slot by component.slots.subscribeAsState()
                when (val instance = slot.child?.instance) {
                    is RootContract.Child.Slot.ConfirmDelete -> {
                        val action = ConfirmAction.Danger(confirmDeleteAlarm(locCon))
                        // Cancel and dismiss both send DismissConfirmDelete. Only confirm carries
                        // the alarm, and its callback is keyed on instance so a new slot child
                        // rebuilds it with that child's alarm.
                        ConfirmActionDialog(
                            action = action,
                            onCancel = remember(onEvent) {
                                { onEvent(RootStore.UiEvent.DismissConfirmDelete) }
                            },
                            onDismiss = remember(onEvent) {
                                { onEvent(RootStore.UiEvent.DismissConfirmDelete) }
                            },
                            onConfirm = remember(onEvent, instance) {
                                { onEvent(RootStore.UiEvent.ConfirmDelete(instance.alarm)) }
                            },
                        )
                    }
                    is RootContract.Child.Slot.Description -> {
                        // The dialog opens filled with the alarm's current name. On save, the
                        // edited text is sent with the same alarm as ConfirmDescription.
                        TextEditDialog(
                            title = inputText(locCon),
                            label = nameOfAlarm(locCon),
                            value = instance.alarm.name,
                            onSave = remember(component, instance) {
                                { description -> component.onEvent(RootStore.UiEvent.ConfirmDescription(instance.alarm, description)) }
                            },
                            onDismiss = remember(component) {
                                { component.onEvent(RootStore.UiEvent.DismissDescription) }
                            }
                        )
                    }
                    null ->{}
                }

                // Reading showToast into a local val allows the smart casts below, which a
                // delegated var does not permit.
                when (val toast = showToast) {
                    is AppToast.SimpleToast -> ToastApp(
                        toast = toast,
                        dismissListener = remember{{showToast = null }}
                    )
                    is AppToast.ErrorToast -> ErrorToastApp(
                        toast = toast,
                        dismissListener = remember{{showToast = null }}
                    )
                    null -> {
                        // Draws an empty zero-size placeholder when no toast is pending.
                        Spacer(Modifier.size(0.dp))
                    }
                }
                // Called last inside the Box, so the overlay is drawn above the background, stack,
                // dialogs and toast.
                rootOverlay.invoke()
            }
        }
    }
}
