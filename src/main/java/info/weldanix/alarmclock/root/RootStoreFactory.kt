/*
 * Builds the root MVIKotlin store that holds the alarm list, display settings and last opened
 * alarm for the main screen. The bootstrapper sends a single Unit action. That action makes
 * ExecutorImpl run first-launch setup and subscribe to the settings and alarm flows. Each emission
 * from those flows becomes a Msg, which ReducerImpl folds into State. UI events arrive through
 * executeIntent, which either publishes a Label at once or hands the work to repositories and
 * interactors in the store scope. Intents never dispatch a Msg, so State changes only through the
 * flows subscribed at bootstrap.
 */
package info.weldanix.alarmclock.root

import alarm.model.Alarm
import alarm.model.AlarmType
import alarm.model.AlarmsActionItem
import alarm.model.AlarmsSortingItem
import app.AppToast
import app.DateFormatItem
import app.ToastHandler
import app.ToastMessage
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import data.local.SettingsManager
import extensions.onIo
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.alarm.app.WidgetProvider
import info.weldanix.alarmclock.alarm.detail.AlarmDetailMenuItem
import info.weldanix.alarmclock.root.RootStore.Label
import info.weldanix.alarmclock.root.RootStore.State
import info.weldanix.alarmclock.root.RootStore.UiEvent
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import metrics.EVENT
import metrics.MetricsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.AppThemeVariant

class RootStoreFactory(
    private val storeFactory: StoreFactory
) {
    /**
     * Each call builds a new store instance. The anonymous object only adds the RootStore type on
     * top of the delegated store.
     */
    fun create(): RootStore =
        object : RootStore, Store<UiEvent, State, Label> by storeFactory.create<UiEvent, Unit, Msg, State, Label>(
            name = "RootStore",
            initialState = RootStore.State.NONE,
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl,
        ) {}

    /**
     * Messages go only from the executor to the reducer and are never visible outside this
     * factory.
     */
    private sealed interface Msg {
        /**
         * Carries the latest value of each of the four combined settings flows. lastAlarmId may be
         * null, and the reducer copies it unchanged.
         */
        data class UpdateAppState(
            val firstDayIsMonday: Boolean,
            val appTheme: AppThemeVariant,
            val is24: Boolean,
            val lastAlarmId: String?
        ) : Msg
        /**
         * sortingItem is the setting this list was sorted with, so State records the order that
         * was actually applied.
         */
        data class AlarmsLoaded(
            val alarms: List<Alarm>,
            val sortingItem: AlarmsSortingItem,
        ) : Msg
        data class LocaleLoaded(val locale: Locale) : Msg
        data class CustomImageChanged(val uri: String) : Msg
        /**
         * The reducer writes this value to two places: appState.dateFormat and the top-level
         * dateFormat field.
         */
        data class DateFormatChanged(val dateFormat: DateFormatItem) : Msg
    }

    /**
     * The store creates this through ::ExecutorImpl. Every dependency is resolved from Koin lazily
     * on first access, so constructing the executor performs no lookups.
     */
    private class ExecutorImpl : CoroutineExecutor<UiEvent, Unit, State, Msg, Label>(), KoinComponent {

        private val settings: SettingsManager by inject()
        private val alarmsRepository: AlarmsRepository by inject()
        internal val alarmsInteractor: AlarmInteractor by inject()
        private val metricsRepository: MetricsRepository by inject()
        private val widgetProvider: WidgetProvider by inject()
        private val toastHandler: ToastHandler by inject()
        /**
         * This is the same type injected under a second name. copyAlarm uses this property, and
         * every other interactor call uses alarmsInteractor.
         */
        private val alarmInteractor: AlarmInteractor by inject()

        /**
         * Navigation events publish a Label immediately. All other events start coroutines or
         * write settings, and none of them touches State directly.
         */
        override fun executeIntent(intent: UiEvent) {
            when (intent) {
                is UiEvent.OpenDrawer -> publish(Label.OpenDrawer(intent.salt))

                is UiEvent.ClickOnAlarm -> selectAlarm(intent.alarm)

                is UiEvent.SwitchAlarm -> switchAlarm(intent.alarm)

                UiEvent.OpenSettings -> publish(Label.OpenSettings)

                UiEvent.NewAlarm -> publish(Label.NewAlarm)

                is UiEvent.ShowAlarm -> publish(
                    Label.ShowWakeupScreen(intent.action, intent.alarmId)
                )

                is UiEvent.AlarmsMigrated -> executeMigration(
                    alarms = intent.alarms,
                    isLegacy = intent.isLegacy
                )

                is UiEvent.AlarmsSortingChanged -> {
                    // The setting is only persisted here. The new order reaches State when
                    // alarmsSortingFlow emits and the combine in executeAction re-sorts the list.
                    settings.setAlarmsSorting(intent.item)
                }

                is UiEvent.AlarmsActionsClicked -> {
                    handleAllAlarmsAction(intent.item)
                }

                is UiEvent.ClickOnMenuItem -> handleMenuItem(intent.alarm, intent.item)

                is UiEvent.ConfirmDelete -> deleteAlarm(intent.alarm)

                is UiEvent.ConfirmDescription -> updateDescription(intent.alarm, intent.description)

                is UiEvent.DismissConfirmDelete -> publish(Label.DismissSlot)

                is UiEvent.DismissDescription -> publish(Label.DismissSlot)

                is UiEvent.SaveLastSelectedAlarm -> saveLastSelectedAlarm(intent.alarmId)
            }
        }
        /**
         * The id is stored only when the alarm exists and its type is EVERY_DAY. An unknown id or
         * any other type leaves the stored value unchanged.
         */
        private fun saveLastSelectedAlarm(id: String) {
            scope.onIo {
                alarmsRepository.getAlarm(id)?.let {
                    if (it.type == AlarmType.EVERY_DAY) settings.setLastOpenedAlarmId(id)
                }
            }
        }

        /**
         * DismissSlot is published without waiting for the update coroutine. The slot therefore
         * closes while the write may still be running.
         */
        private fun updateDescription(alarm: Alarm, description: String) {
            scope.launch { alarmsRepository.updateAlarm(alarm.copy(name = description)) }
            publish(Label.DismissSlot)
        }

        /**
         * Deletion goes through the interactor rather than the repository, and the slot is
         * dismissed right away, just as in updateDescription.
         */
        private fun deleteAlarm(alarm: Alarm) {
            scope.launch { alarmsInteractor.delete(alarm) }
            publish(Label.DismissSlot)
        }

        /**
         * Remove and OpenDescription only publish a Label, and the UI later answers with
         * ConfirmDelete or ConfirmDescription. AddWidget and Copy act at once.
         */
        private fun handleMenuItem(alarm: Alarm, item: AlarmDetailMenuItem) {
            when (item) {
                AlarmDetailMenuItem.AddWidget -> pinAlarmToWidget(alarm)

                AlarmDetailMenuItem.Copy -> copyAlarm(alarm)

                AlarmDetailMenuItem.OpenDescription -> publish(
                    Label.ShowAlarmDescription(alarm)
                )

                AlarmDetailMenuItem.Remove -> publish(
                    Label.ConfirmDeleteAlarm(alarm)
                )

                AlarmDetailMenuItem.Skip,
                AlarmDetailMenuItem.UnSkip -> {
                }
            }
        }

        private fun copyAlarm(alarm: Alarm) {
            scope.launch {
                alarmInteractor.copyAlarm(alarm)
            }
        }

        /**
         * Runs synchronously on the caller's thread. The toast is sent unconditionally after
         * pinToWidget returns.
         */
        private fun pinAlarmToWidget(alarm: Alarm) {
            widgetProvider.pinToWidget(alarm)
            toastHandler.sendToast(AppToast.SimpleToast(ToastMessage.PinToWidget))
        }

        /**
         * Works on state().alarms, which is read when the coroutine body runs. That list already
         * excludes the default alarm and is in the currently chosen sort order.
         */
        private fun handleAllAlarmsAction(item: AlarmsActionItem): Job = scope.onIo {
            alarmsInteractor.handleAllAlarmsAction(item, state().alarms)
        }

        private fun executeMigration(
            alarms: List<Alarm>,
            isLegacy: Boolean,
        ) {
            // The metric is sent before the migration coroutine starts, whatever the value of
            // isLegacy.
            metricsRepository.sendMetric(EVENT.RS_MIGRATE_ALARMS_LEGACY)
            scope.onIo {
                alarmsInteractor.migrateAlarms(alarms, isLegacy)
            }
        }

        private fun switchAlarm(alarm: Alarm) {
            scope.launch {
                alarmsInteractor.switchAlarm(alarm)
            }
        }

        /**
         * Unlike saveLastSelectedAlarm, this stores the id synchronously and for any alarm type,
         * after publishing CloseDrawer.
         */
        private fun selectAlarm(alarm: Alarm) {
            publish(Label.CloseDrawer)
            settings.setLastOpenedAlarmId(alarm.id)
        }

        /**
         * Called once with the Unit from SimpleBootstrapper when the store starts. Every launchIn
         * below stays active for the lifetime of the executor scope.
         */
        override fun executeAction(action: Unit) {
            // First-run setup. It inserts a template copy of the default alarm under
            // Alarm.DEFAULT.id, chooses clock and week defaults from the locale, and clears
            // needInit only as the final step. If the coroutine does not reach that step, the
            // setup runs again on the next start.
            if (settings.needInit) {
                scope.onIo {
                    val alarm = Alarm.DEFAULT.copy(isTemplate = true)
                    alarmsRepository.insertNewAlarmToDb(
                        alarm,
                        Alarm.DEFAULT.id,
                        false
                    )
                    // Only a value equal to Locale.ENGLISH gets 12-hour time with firstDayIsMonday
                    // false. Every other locale gets 24-hour time with a Monday week start.
                    if (settings.locale == Locale.ENGLISH) {
                        settings.set24hourFormat(false)
                        settings.setFirstDayIsMonday(false)
                    } else {
                        settings.set24hourFormat(true)
                        settings.setFirstDayIsMonday(true)
                    }
                    settings.needInit = false
                }
            }
            // combine emits nothing until all four flows have emitted at least once. After that, a
            // change in any of them dispatches one UpdateAppState carrying the latest value of
            // each.
            combine(
                settings.firstDayIsMondayFlow,
                settings.themeFlow,
                settings.is24hourFormatFlow,
                settings.lastOpenedAlarmIdFlow
            ) { firstDayIsMonday, appTheme, is24, lastAlarmId ->
                dispatch(
                    Msg.UpdateAppState(
                        firstDayIsMonday,
                        appTheme,
                        is24,
                        lastAlarmId
                    )
                )
            }
                .launchIn(scope)

            // Each emitted URI replaces customImageUri in State. Nothing is filtered, so repeated
            // values are dispatched again.
            settings.customThemeImageUriFlow
                .onEach { dispatch(Msg.CustomImageChanged(uri = it)) }
                .launchIn(scope)

            // Only appState.locale changes. The clock and week defaults chosen above are not
            // re-evaluated when the locale changes later.
            settings.localeFlow
                .onEach { dispatch(Msg.LocaleLoaded(it)) }
                .launchIn(scope)

            settings.dateFormatFlow
                .onEach {
                    dispatch(Msg.DateFormatChanged(dateFormat = it))
                }
                .launchIn(scope)

            // The default alarm is dropped from the shown list, and the list is re-sorted whenever
            // either the alarms or the sorting setting emits. For BY_NEAREST, sortedWith
            // is stable, so turned-on alarms come first and each group keeps its nextTime order.
            ExecuteActionMappedFlow(alarmsRepository.getAllFlow())
                .map { alarms -> alarms.filter { it.id != Alarm.DEFAULT.id } }
                .combine(settings.alarmsSortingFlow) { all, item ->
                    val sorted = when (item) {
                        // BY_TIME and BY_CREATION each apply a single comparator to the list with
                        // the default alarm already removed.
                        AlarmsSortingItem.BY_TIME -> all.sortedWith(AlarmDateComparator())

                        AlarmsSortingItem.BY_CREATION -> all.sortedWith(AlarmCreatedAtComparator())

                        // Nearest first, then turned-on alarms ahead of the rest
                        AlarmsSortingItem.BY_NEAREST -> all
                            .sortedWith(NextAlarmComparator())
                            .sortedWith(TurnDescendingComparator())
                    }
                    // The list and the item that produced its order are dispatched together. State
                    // therefore never pairs one ordering with a different sorting item.
                    dispatch(Msg.AlarmsLoaded(sorted, item))
                }
                .launchIn(scope)

            // When the flag is set, this cancels scheduling for every non-default alarm whose
            // isTurn is false. The flag is cleared synchronously right after the launch, not when
            // the coroutine finishes.
            if (settings.needCancelFuckupedAlarms) {
                scope.launch {
                    val alarms = alarmsRepository.getAllWithoutDefault()
                    val notTurnedAlarms = alarms.filter { !it.isTurn }
                    notTurnedAlarms.forEach {
                        alarmsInteractor.cancelScheduleAlarm(it)
                    }
                }
                settings.needCancelFuckupedAlarms = false
            }
        }
    }

    /**
     * Stateless singleton, so the same instance is shared by every store that create() builds.
     */
    private object ReducerImpl : Reducer<State, Msg> {
        /**
         * Each message replaces only its own fields, so messages from the independent flows can
         * arrive in any order without overwriting each other's data.
         */
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.UpdateAppState ->
                    copy(
                        appState = appState.copy(
                            firstDayIsMonday = msg.firstDayIsMonday,
                            appTheme = msg.appTheme,
                            is24 = msg.is24
                        ),
                        lastOpenedAlarmId = msg.lastAlarmId
                    )

                is Msg.AlarmsLoaded -> copy(
                    alarms = msg.alarms,
                    alarmsSortingItem = msg.sortingItem
                )

                is Msg.LocaleLoaded -> copy(
                    appState = appState.copy(
                        locale = msg.locale
                    )
                )

                is Msg.CustomImageChanged -> copy(
                    customImageUri = msg.uri
                )

                is Msg.DateFormatChanged -> copy(
                    appState = appState.copy(dateFormat = msg.dateFormat),
                    dateFormat = msg.dateFormat
                )
            }
    }

}
