/*
 * Backs the settings screen. UI events arrive through onEvent and are either written to
 * SettingsManager, passed to the link, email and image-picker handlers, or turned into dialog and
 * modal navigation. Writes never touch the screen state directly. Instead, bindToSettings, started
 * from init, collects SettingsManager's flows in componentScope and copies each emitted value into
 * the state flow, so the state follows the stored settings. The state is registered with the state
 * keeper so it survives recreation, and two separate child slots each host at most one dialog or
 * modal.
 */
package info.weldanix.alarmclock.settings.component

import app.EmailHandler
import app.ReviewHandler
import base.ComponentState
import base.StateHolder
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import com.arkivanov.mvikotlin.core.store.StoreFactory
import data.local.SettingsManager
import extensions.componentScope
import extensions.updateState
import info.weldanix.alarmclock.App
import info.weldanix.alarmclock.settings.child.sync.SyncComponent
import info.weldanix.alarmclock.settings.child.wakeup_variant.custom.CustomWakeupSetupComponent
import info.weldanix.alarmclock.settings.component.compose.FirstDayOfWeekItem
import info.weldanix.alarmclock.settings.component.compose.SettingsMenuItem
import info.weldanix.alarmclock.settings.component.compose.TimeFormatIs24Item
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.serializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import platform.AppImagePicker
import ui.AppThemeVariant

class SettingsComponent(
    componentContext: ComponentContext,
    private val storeFactory: StoreFactory,
    private val output: (SettingsContract.Output) -> Unit,
) : ComponentContext by componentContext, StateHolder<SettingsContract.State>, KoinComponent {

    /* INJECT */
    private val settingsManager: SettingsManager by inject()
    /**
     * Resolved lazily from Koin on first access, so a missing binding fails only when that
     * dependency is first used, not at construction.
     */
    private val imagePicker: AppImagePicker by inject()
    private val emailHandler: EmailHandler by inject()
    private val linkHandler: ReviewHandler by inject()

    /* STATE */
    // Registers the state with the state keeper and restores a saved one if present
    private val _state: MutableStateFlow<SettingsContract.State> = run {
        val initial = SettingsContract.State.NONE
        // Throws IllegalArgumentException while the component is being constructed if the state
        // type is neither sealed nor a data class.
        require(SettingsContract.State::class.isSealed || SettingsContract.State::class.isData) {
            "S must be data class or sealed interface"
        }
        val serializer = serializer<SettingsContract.State>()
        val key = SettingsContract.State::class.java.typeName
        // The supplier reads state.value at save time, so the latest state is persisted rather
        // than the initial one. Registration comes before consume.
        stateKeeper.register(key, serializer) { state.value }
        val restored = stateKeeper.consume(key, serializer)
        // With nothing saved, the flow starts from NONE; otherwise it starts from the restored
        // snapshot. In both cases bindToSettings later overwrites the fields as the settings flows
        // emit.
        val componentState = if (restored == null) {
            ComponentState.Initial(initial)
        } else {
            ComponentState.Restored(restored)
        }
        MutableStateFlow(componentState.value)
    }
    override val state: MutableStateFlow<SettingsContract.State> = _state

    /* NAVIGATION */
    private val dialogNavigation = SlotNavigation<SettingsContract.Config.Dialog>()
    /**
     * A slot holds at most one child, and activate replaces the current dialog. handleBackButton
     * lets a back press dismiss it.
     */
    val dialogs: Value<ChildSlot<*, SettingsContract.Child.Dialog>> = childSlot(
        source = dialogNavigation,
        serializer = SettingsContract.Config.Dialog.serializer(),
        key = "dialogs",
        childFactory = ::createDialogs,
        handleBackButton = true
    )

    /**
     * Kept separate from the dialog slot under its own saved key, so a modal and a dialog can be
     * open at the same time.
     */
    private val modalsNavigation = SlotNavigation<SettingsContract.Config.Modal>()
    val modals: Value<ChildSlot<SettingsContract.Config.Modal, SettingsContract.Child.Modal>> = childSlot(
        source = modalsNavigation,
        serializer = SettingsContract.Config.Modal.serializer(),
        key = "modals",
        childFactory = ::createModals,
        handleBackButton = true
    )

    init {
        bindToSettings()
    }

    // ====================
    // Child components
    // ====================
    fun createModals(
        config: SettingsContract.Config.Modal,
        context: ComponentContext
    ): SettingsContract.Child.Modal.Sync {
        return when (config) {
            SettingsContract.Config.Modal.Sync -> SettingsContract.Child.Modal.Sync(
                component = SyncComponent(
                    componentContext = context
                )
            )
        }
    }

    fun createDialogs(
        config: SettingsContract.Config.Dialog,
        context: ComponentContext
    ): SettingsContract.Child.Dialog.CustomWakeupSetup {
        return when (config) {
            // The dialog child shares this component's storeFactory and is always created with
            // isPreview set to true.
            SettingsContract.Config.Dialog.WakeupSetup -> SettingsContract.Child.Dialog.CustomWakeupSetup(
                component = CustomWakeupSetupComponent(
                    componentContext = context,
                    storeFactory = storeFactory,
                    isPreview = true
                )
            )
        }
    }


    fun onOutput(output: SettingsContract.Output) {
        this.output(output)
    }

    // ====================
    // UI Events
    // ====================

    fun onEvent(event: SettingsContract.UiEvent) {
        // The notifications branch ignores the event's contents and toggles the stored flag, so
        // two events in a row restore the original value.
        when (event) {
            is SettingsContract.UiEvent.ShowSync -> modalsNavigation.activate(SettingsContract.Config.Modal.Sync)
            is SettingsContract.UiEvent.ShowWakeupVariant -> dialogNavigation.activate(SettingsContract.Config.Dialog.WakeupSetup)
            is SettingsContract.UiEvent.ChangeWakeupVariant -> {
                // Persists first, then closes the dialog. The state picks up the new variant
                // through wakeupVariantFlow, not from this branch.
                settingsManager.wakeupVariant = event.wakeupVariant
                dialogNavigation.dismiss()
            }

            is SettingsContract.UiEvent.DismissModals -> modalsNavigation.dismiss()
            is SettingsContract.UiEvent.ChangeFirstDayOfTheWeek -> saveFirstDayOfWeek(event.item)
            is SettingsContract.UiEvent.ChangeTimeFormat -> saveTimeFormat(event.item)
            is SettingsContract.UiEvent.ChangeNotifications -> settingsManager.showNotifications =
                !settingsManager.showNotifications

            is SettingsContract.UiEvent.ChangeDateFormat -> settingsManager.dateFormat = event.item
            is SettingsContract.UiEvent.ChangeTheme -> handleChangeTheme(event.theme)
            is SettingsContract.UiEvent.OtherApps -> linkHandler.otherApps()
            is SettingsContract.UiEvent.Tg -> linkHandler.tg()
            is SettingsContract.UiEvent.SelectMenuItem -> handleMenuItem(event.item)
        }
    }

    private fun handleChangeTheme(theme: AppThemeVariant) {
        when (theme) {
            // For Custom, the theme switches only once the picker returns a value. A null result
            // leaves both the theme and the image unchanged. The image is stored before the theme,
            // so it is already saved when theme observers see Custom.
            AppThemeVariant.Custom -> imagePicker.pickImage {
                it ?: return@pickImage
                settingsManager.customThemeImageUri = it
                settingsManager.theme = theme
            }

            else -> settingsManager.theme = theme
        }
    }

    private fun handleMenuItem(item: SettingsMenuItem) {
        when (item) {
            SettingsMenuItem.REVIEW -> linkHandler.review()
            // Opens an email draft with a fixed recipient and subject.
            SettingsMenuItem.SEND_EMAIL -> emailHandler.showEmailTo(
                address = "feedback@mail.example",
                theme = "Space Alarm"
            )

            SettingsMenuItem.SEND_BUGREPORT -> emailHandler.sendBugReport()
        }
    }

    /**
     * Maps the enum to the stored boolean, for example FORMAT_12 gives false, then calls
     * updateWidgets after the write.
     */
    private fun saveTimeFormat(item: TimeFormatIs24Item) {
        settingsManager.is24hourFormat = when (item) {
            TimeFormatIs24Item.FORMAT_24 -> true
            TimeFormatIs24Item.FORMAT_12 -> false
        }
        App.instance.updateWidgets()
    }

    /**
     * MONDAY is stored as true and SUNDAY as false, and widgets are updated after the write, as
     * with the time format.
     */
    private fun saveFirstDayOfWeek(item: FirstDayOfWeekItem) {
        settingsManager.firstDayIsMonday = when (item) {
            FirstDayOfWeekItem.MONDAY -> true
            FirstDayOfWeekItem.SUNDAY -> false
        }
        App.instance.updateWidgets()
    }

    // ====================
    // Reactive logic
    // ====================

    private fun bindToSettings() {
        // Sets tgIsVisible when the locale's string form contains "ru" in any case. For example,
        // "ru_RU" gives true and "en_US" gives false.
        settingsManager.localeFlow.onEach { locale ->
            _state.updateState {
                copy(
                    tgIsVisible = locale.toString().contains("ru", ignoreCase = true)
                )
            }
        }.launchIn(componentScope)

        settingsManager.wakeupVariantFlow.onEach { wakeupVariant ->
            _state.updateState {
                copy(
                    wakeupVariant = wakeupVariant
                )
            }
        }.launchIn(componentScope)

        settingsManager.dateFormatFlow.onEach { dateFormat ->
            _state.updateState {
                copy(
                    dateFormat = dateFormat
                )
            }
        }.launchIn(componentScope)

        // combine emits only after all four flows have emitted at least once. After that, any
        // change reapplies all four fields together. For example, isMonday false maps back to
        // SUNDAY, the inverse of saveFirstDayOfWeek.
        combine(
            settingsManager.firstDayIsMondayFlow,
            settingsManager.themeFlow,
            settingsManager.is24hourFormatFlow,
            settingsManager.showNotificationsFlow
        ) { isMonday, theme, isFormat24h, showNotifications ->
            _state.updateState {
                copy(
                    firstDayOfWeek = if (isMonday) FirstDayOfWeekItem.MONDAY else FirstDayOfWeekItem.SUNDAY,
                    timeFormatIs24 = isFormat24h,
                    appThemeVariant = theme,
                    notificationsIsEnabled = showNotifications
                )
            }
        }.launchIn(componentScope)
    }
}
