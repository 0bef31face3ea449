/*
 * Builds an MVIKotlin store for the settings screen. At start the executor subscribes to
 * SettingsManager flows and turns each emission into a Msg, which the reducer folds into State.
 * User intents write straight to SettingsManager instead of changing State, so the screen updates
 * only when the matching flow emits again. Other intents publish Labels for one-off UI events or
 * call email, review and image-picker services resolved through Koin.
 */
package info.weldanix.alarmclock.settings.component

import alarm.model.WakeupScreenVariant
import app.EmailHandler
import app.ReviewHandler
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import data.local.SettingsManager
import info.weldanix.alarmclock.settings.component.SettingsStore.Intent
import info.weldanix.alarmclock.settings.component.SettingsStore.Label
import info.weldanix.alarmclock.settings.component.SettingsStore.State
import info.weldanix.alarmclock.settings.component.compose.FirstDayOfWeekItem
import info.weldanix.alarmclock.settings.component.compose.SettingsMenuItem
import info.weldanix.alarmclock.settings.component.compose.TimeFormatIs24Item
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import platform.ImagePicker
import ui.AppThemeVariant

class SettingsStoreFactory(private val storeFactory: StoreFactory) {

    /**
     * The anonymous object forwards every Store member to the store built by storeFactory;
     * SimpleBootstrapper(Unit) makes that store call executeAction with Unit, which starts the
     * flow subscriptions.
     */
    fun create(): SettingsStore =
        object : SettingsStore, Store<Intent, State, Label> by storeFactory.create(
            name = "SettingsStore",
            initialState = State.NONE,
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl
        ) {
        }

    /**
     * The four dependencies are resolved lazily through Koin, so each lookup happens on first use
     * rather than when the executor is built.
     */
    private class ExecutorImpl : CoroutineExecutor<Intent, Unit, State, Msg, Label>(), KoinComponent {
        private val settingsManager: SettingsManager by inject()
        private val emailHandler: EmailHandler by inject()
        private val reviewHandler: ReviewHandler by inject()
        private val imagePicker: ImagePicker by inject()

        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.ChangeFirstDayOfTheWeek -> saveFirstDayOfWeek(intent.item)
                is Intent.ChangeTimeFormat -> saveTimeFormat(intent.item)
                is Intent.ChangeTheme -> handleChangeTheme(intent.theme)
                // Flips whatever value is stored at that moment, so two such intents in a row
                // restore the original setting.
                Intent.ChangeNotifications -> settingsManager.showNotifications = !settingsManager.showNotifications
                is Intent.SelectMenuItem -> handleMenuItem(intent.item)
                is Intent.ChangeWakeupVariant -> changeWakeupVariant(intent.wakeupVariant)
                // Only signals the UI; no setting is written.
                Intent.ShowWakeupVariant -> publish(Label.ShowWakeupSetup)
            }
        }

        private fun changeWakeupVariant(wakeupVariant: WakeupScreenVariant) {
            settingsManager.wakeupVariant = wakeupVariant
            // State gets the new variant through wakeupVariantFlow in executeAction, not from this
            // method.
            publish(Label.SlotsDismiss)
        }

        private fun handleChangeTheme(theme: AppThemeVariant) {
            when (theme) {
                // A custom theme needs a background image picked by the user first
                AppThemeVariant.Custom -> imagePicker.pickImage { uri ->
                    if (uri == null) return@pickImage
                    // A null result leaves both settings untouched; the URI is written before the
                    // theme, so anything reacting to the theme becoming Custom can already read
                    // the image.
                    settingsManager.customThemeImageUri = uri
                    settingsManager.theme = theme
                }

                else -> settingsManager.theme = theme
            }
        }

        private fun handleMenuItem(item: SettingsMenuItem) {
            when (item) {
                // Menu items only trigger outside actions; nothing is dispatched to the reducer.
                SettingsMenuItem.SEND_EMAIL -> emailHandler.showEmailTo("support@mail.example", "Space Alarm")
                SettingsMenuItem.REVIEW -> reviewHandler.review()
                SettingsMenuItem.SEND_BUGREPORT -> emailHandler.sendBugReport()
            }
        }

        private fun saveTimeFormat(item: TimeFormatIs24Item) {
            when (item) {
                // Stored as a Boolean; the reducer copies it into State as is.
                TimeFormatIs24Item.FORMAT_24 -> settingsManager.is24hourFormat = true
                TimeFormatIs24Item.FORMAT_12 -> settingsManager.is24hourFormat = false
            }
        }

        private fun saveFirstDayOfWeek(item: FirstDayOfWeekItem) {
            when (item) {
                // Stored as a Boolean, and the reducer maps it back, e.g. false becomes SUNDAY.
                FirstDayOfWeekItem.MONDAY -> settingsManager.firstDayIsMonday = true
                FirstDayOfWeekItem.SUNDAY -> settingsManager.firstDayIsMonday = false
            }
        }

        /**
         * Both collectors run in the executor's scope, so they stop when the store is disposed.
         */
        override fun executeAction(action: Unit) {
            settingsManager
                .wakeupVariantFlow
                .onEach { variant ->
                    dispatch(Msg.WakeupVariantLoaded(variant))
                }
                .launchIn(scope)
            // combine emits nothing until each of the four flows has emitted once, then emits on
            // any change with the latest of all four. For example, turning notifications off
            // dispatches one UpdateSettings that repeats the current day, theme and format. The
            // lambda's second value, named variant, is the theme.
            combine(
                settingsManager.firstDayIsMondayFlow,
                settingsManager.themeFlow,
                settingsManager.is24hourFormatFlow,
                settingsManager.showNotificationsFlow,
            ) { firstDayIsMonday, variant, timeFormatIs24, notificationsIsEnabled ->
                dispatch(Msg.UpdateSettings(firstDayIsMonday, variant, timeFormatIs24, notificationsIsEnabled))
            }.launchIn(scope)
        }
    }

    /**
     * Private to this factory; it is the only path from executor to reducer.
     */
    private sealed interface Msg {

        data class UpdateSettings(
            val firstDayIsMonday: Boolean,
            val themeVariant: AppThemeVariant,
            val timeFormatIs24: Boolean,
            val notificationsIsEnabled: Boolean,
        ) : Msg

        data class WakeupVariantLoaded(
            val wakeupVariant: WakeupScreenVariant,
        ) : Msg
    }

    private object ReducerImpl : Reducer<State, Msg> {
        /**
         * Each Msg replaces only its own fields. Until the first emission of each kind, those
         * fields keep their State.NONE values.
         */
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.UpdateSettings -> copy(
                    firstDayOfWeek = if (msg.firstDayIsMonday) FirstDayOfWeekItem.MONDAY else FirstDayOfWeekItem.SUNDAY,
                    is24HourFormat = msg.timeFormatIs24,
                    theme = msg.themeVariant,
                    showNotifications = msg.notificationsIsEnabled
                )

                is Msg.WakeupVariantLoaded -> copy(
                    wakeupVariant = msg.wakeupVariant
                )
            }
    }
}
