/*
 * Hosts the app's root navigation: a Decompose child stack of screens and a child slot of dialogs,
 * both driven by an MVIKotlin root store kept across configuration changes in the instance keeper.
 * UI events go into the store through onEvent; the store's labels come back through onLabel and
 * become stack or slot changes. Child components report their outputs through the on…Output
 * callbacks, which also move the stack. Alarm commands from the event bus are collected on the
 * main dispatcher once the component is created, and initRoot starts one-time IO migrations at
 * construction time.
 */
package info.weldanix.alarmclock.root

import alarm.model.Alarm
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import data.local.SettingsManager
import extensions.AnyStateFlow
import extensions.componentScope
import extensions.onIo
import extensions.wrapToAny
import info.weldanix.alarmclock.alarm.AlarmCommand
import info.weldanix.alarmclock.alarm.AlarmEventBus
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.alarm.detail.AlarmDetailComponent
import info.weldanix.alarmclock.alarm.detail.AlarmDetailContract
import info.weldanix.alarmclock.color.AppColor
import info.weldanix.alarmclock.color.AppColorRepository
import info.weldanix.alarmclock.color.defaultColors
import info.weldanix.alarmclock.reminders.RemindersComponent
import info.weldanix.alarmclock.reminders.RemindersContract
import info.weldanix.alarmclock.settings.component.SettingsComponent
import info.weldanix.alarmclock.settings.component.SettingsContract
import info.weldanix.alarmclock.wakeup.WakeupComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Clock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RootComponent(
    componentContext: ComponentContext,
    private val storeFactory: StoreFactory,
    internal val initialStack: List<RootContract.Config.Stack>,
) : ComponentContext by componentContext {

    /**
     * The store is held in the instance keeper, so it outlives configuration changes while the
     * child components are rebuilt.
     */
    private val store =
        instanceKeeper.getStore { RootStoreFactory(storeFactory = storeFactory).create() }

    val state: AnyStateFlow<RootStore.State> = store.stateFlow.wrapToAny()

    internal val stackNavigation = StackNavigation<RootContract.Config.Stack>()

    /**
     * The stack is restored from saved state with the serializer, and initialStack is used only
     * when nothing was saved. Back presses pop the top entry.
     */
    val stack: Value<ChildStack<RootContract.Config.Stack, RootContract.Child.Stack>> = childStack(
        source = stackNavigation,
        serializer = RootContract.Config.Stack.serializer(),
        initialStack = { initialStack },
        handleBackButton = true,
        childFactory = ::createStack,
    )

    private val slotNavigation = SlotNavigation<RootContract.Config.Slot>()

    /**
     * No dialog is shown at first, and back presses do not dismiss it here; it closes only on a
     * DismissSlot label or a new slot config.
     */
    val slots: Value<ChildSlot<RootContract.Config.Slot, RootContract.Child.Slot>> = childSlot(
        source = slotNavigation,
        serializer = RootContract.Config.Slot.serializer(),
        initialConfiguration = {
            null
        },
        handleBackButton = false,
        childFactory = ::createSlot,
    )

    val labels: Flow<RootStore.Label> = store.labels

    /**
     * Koin's inject is lazy, but reading value straight away resolves each dependency while the
     * component is being constructed.
     */
    internal val alarmEventBus: AlarmEventBus = object : KoinComponent {
        val value: AlarmEventBus by inject()
    }.value
    private val settingsManager: SettingsManager = object : KoinComponent {
        val value: SettingsManager by inject()
    }.value
    private val colorRepository: AppColorRepository = object : KoinComponent {
        val value: AppColorRepository by inject()
    }.value
    private val alarmRepository: AlarmsRepository = object : KoinComponent {
        val value: AlarmsRepository by inject()
    }.value
    private val alarmInteractor: AlarmInteractor = object : KoinComponent {
        val value: AlarmInteractor by inject()
    }.value

    init {
        // Labels are handled from create to destroy, so label handling continues while the screen
        // is stopped or in the background.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.labels bindTo ::onLabel
        }
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onCreate() {
                // The callback removes itself, so the command collection is started only once even
                // if the lifecycle emits create events again.
                lifecycle.unsubscribe(this)
                // Requires a non-empty initialStack: first() throws on an empty list. When the
                // stack opens on SingleWidgetPicker, alarm commands are never collected.
                if (initialStack.first() != RootContract.Config.Stack.SingleWidgetPicker) {
                    alarmEventBus.commandsSharedFlow.onEach {
                        // Navigation calls from the flow are switched to the main dispatcher, so
                        // they do not run on the thread that emits the command.
                        withContext(Dispatchers.Main) {
                            when (it) {
                                is AlarmCommand.StopAlarm -> {
                                    // Replaces the whole stack with a single AlarmDetail,
                                    // discarding any Wakeup or Settings screens. Nothing and
                                    // ExtendAlarm below do the same.
                                    stackNavigation.navigate(
                                        transformer = {
                                            listOf(
                                                RootContract.Config.Stack.AlarmDetail,
                                            )
                                        },
                                        onComplete = { _, _ -> },
                                    )
                                }

                                is AlarmCommand.Nothing -> {
                                    stackNavigation.navigate(
                                        transformer = {
                                            listOf(
                                                RootContract.Config.Stack.AlarmDetail,
                                            )
                                        },
                                        onComplete = { _, _ -> },
                                    )
                                }

                                is AlarmCommand.ActiveAlarm -> {
                                    val newStack = RootContract.Config.Stack.Wakeup(it.alarm.id)
                                    // Pushes the wakeup screen unless the top entry already equals
                                    // it, so repeated commands for the same alarm do not stack
                                    // copies. When the top differs, the new entry goes on top of
                                    // whatever is shown.
                                    stackNavigation.navigate(
                                        transformer = { stack ->
                                            if (stack.last() == newStack) stack else stack + newStack
                                        },
                                        onComplete = { _, _ -> },
                                    )
                                }

                                is AlarmCommand.ExtendAlarm -> {
                                    stackNavigation.navigate(
                                        transformer = {
                                            listOf(
                                                RootContract.Config.Stack.AlarmDetail,
                                            )
                                        },
                                        onComplete = { _, _ -> },
                                    )
                                }
                            }
                        }
                    }.launchIn(componentScope)
                }
            }
        })
        initRoot()
    }

    // One-time data migrations, each guarded by a settings flag
    private fun initRoot() {
        // Each flag is set at the end of its IO job, so a step that was cancelled or threw runs
        // again on the next start.
        var rePlanning: Job? = null
        if (!settingsManager.bugNotRePlanningAlarmsIsFixed) {
            rePlanning = componentScope.onIo {
                val alarms = alarmRepository.getAll()
                // Only alarms with isTurn set are passed on for re-planning.
                val activeAlarms = alarms.filter { it.isTurn }
                alarmInteractor.updateAlarmsWithSideEffects(activeAlarms, false)
                settingsManager.bugNotRePlanningAlarmsIsFixed = true
            }
        }

        // When the re-planning flag is already set, rePlanning is null and this job reads at once.
        if (!settingsManager.bugWithTemplatesIsFixed) {
            componentScope.onIo {
                // Both jobs write whole rows: reading after the re-planning has written keeps it
                // from writing back alarms this job has already unmarked.
                rePlanning?.join()
                val alarms = alarmRepository.getAll()
                val updatedAlarms = alarms.map { alarm ->
                    if (alarm.id != Alarm.DEFAULT.id) {
                        alarm.copy(
                            isTemplate = false,
                        )
                    } else {
                        alarm
                    }
                }
                // Rows are written one at a time, so a failure partway leaves the flag unset and
                // the whole pass runs again.
                updatedAlarms.forEach {
                    alarmRepository.updateAlarm(it)
                }
                settingsManager.bugWithTemplatesIsFixed = true
            }
        }

        if (!settingsManager.colorsWasInit) {
            // This job does not wait on the other two and may run at the same time as them.
            componentScope.onIo {
                colorRepository.insertAll(AppColor.defaultColors)
                settingsManager.colorsWasInit = true
            }
        }
    }

    /**
     * Each config maps to exactly one child. SingleWidgetPicker has no component, and the output
     * callbacks send child events back into this root.
     */
    internal fun createStack(
        config: RootContract.Config.Stack,
        componentContext: ComponentContext,
    ): RootContract.Child.Stack =
        when (config) {
            RootContract.Config.Stack.AlarmDetail -> RootContract.Child.Stack.AlarmDetail(
                component = AlarmDetailComponent(
                    componentContext = componentContext,
                    output = ::onAlarmDetailOutput,
                ),
            )

            RootContract.Config.Stack.Settings -> RootContract.Child.Stack.Settings(
                component = SettingsComponent(
                    componentContext = componentContext,
                    storeFactory = storeFactory,
                    output = ::onSettingsOutput,
                ),
            )

            is RootContract.Config.Stack.Wakeup -> RootContract.Child.Stack.Wakeup(
                component = WakeupComponent(
                    componentContext = componentContext,
                    storeFactory = storeFactory,
                    alarmId = config.id,
                ),
            )

            is RootContract.Config.Stack.SingleWidgetPicker -> RootContract.Child.Stack.SingleWidgetPicker

            is RootContract.Config.Stack.Reminders -> {
                RootContract.Child.Stack.Reminders(
                    component = RemindersComponent(
                        context = componentContext,
                        onOutput = ::onRemindersOutput,
                    ),
                )
            }
        }

    /**
     * Both dialogs only carry the alarm taken from their config and have no component of their
     * own.
     */
    internal fun createSlot(
        configSlot: RootContract.Config.Slot,
        componentContext: ComponentContext,
    ): RootContract.Child.Slot =
        when (configSlot) {
            is RootContract.Config.Slot.ConfirmDelete -> RootContract.Child.Slot.ConfirmDelete(
                alarm = configSlot.alarm,
            )
            is RootContract.Config.Slot.DescriptionAlarm -> RootContract.Child.Slot.Description(
                alarm = configSlot.alarm,
            )
        }

    /**
     * Results of the event come back asynchronously as labels through onLabel, not as a return
     * value.
     */
    fun onEvent(event: RootStore.UiEvent) {
        store.accept(event)
    }

    fun onRemindersOutput(output: RemindersContract.Output) {
        when (output) {
            RemindersContract.Output.NavigateToAlarm -> {
                // Moves AlarmDetail to the top and keeps at most one of it: for example,
                // [AlarmDetail, Reminders] becomes [Reminders, AlarmDetail].
                stackNavigation.navigate(
                    transformer = { stack ->
                        val config = RootContract.Config.Stack.AlarmDetail
                        stack.filter { stack -> stack::class != config::class } + config
                    },
                    onComplete = { _, _ -> },
                )
            }
        }
    }

    internal fun onAlarmDetailOutput(output: AlarmDetailContract.Output) {
        when (output) {
            AlarmDetailContract.Output.OpenDrawer -> {
                // Each request is stamped with the current time in epoch milliseconds before it
                // goes to the store.
                store.accept(
                    RootStore.UiEvent.OpenDrawer(
                        Clock.System.now().toEpochMilliseconds(),
                    ),
                )
            }

            AlarmDetailContract.Output.NavigateToReminders -> {
                // Same pattern as above: any Reminders entry is removed and one is appended on
                // top.
                stackNavigation.navigate(
                    transformer = { stack ->
                        val config = RootContract.Config.Stack.Reminders
                        stack.filter { stack -> stack::class != config::class } + config
                    },
                    onComplete = { _, _ -> },
                )
            }
        }
    }

    internal fun onSettingsOutput(output: SettingsContract.Output) {
        when (output) {
            SettingsContract.Output.Back -> {
                // Pops the top screen, but a single-entry stack is left as is, so Back never
                // empties the stack.
                stackNavigation.navigate(
                    transformer = { stack ->
                        if (stack.size > 1) {
                            stack.dropLast(1)
                        } else {
                            stack
                        }
                    },
                    onComplete = { _, _ -> },
                )
            }
        }
    }

    private fun onLabel(label: RootStore.Label) {
        when (label) {
            is RootStore.Label.CloseDrawer -> Unit
            is RootStore.Label.OpenDrawer -> Unit
            is RootStore.Label.OpenSettings -> {
                // Pushes Settings unless it is already on top: [AlarmDetail] becomes [AlarmDetail,
                // Settings], and a second label leaves that unchanged.
                stackNavigation.navigate(
                    transformer = { stack ->
                        val config = RootContract.Config.Stack.Settings
                        if (stack.last() == config) {
                            stack
                        } else {
                            stack + config
                        }
                    },
                    onComplete = { _, _ -> },
                )
            }

            is RootStore.Label.NewAlarm -> {
                // The label reaches the screen only when AlarmDetail is the active child; on any
                // other screen it is dropped.
                when (val activeChild = stack.value.active.instance) {
                    is RootContract.Child.Stack.AlarmDetail -> {
                        activeChild.component.onEvent(
                            AlarmDetailContract.UiEvent.ClickOnAddAlarm,
                        )
                    }

                    else -> {}
                }
            }
            is RootStore.Label.ShowWakeupScreen -> {
                // Removes every Wakeup entry whatever its id, because the match is by class, then
                // appends the new one: [AlarmDetail, Wakeup(3), Settings] with alarmId 8 becomes
                // [AlarmDetail, Settings, Wakeup(8)].
                stackNavigation.navigate(
                    transformer = { stack ->
                        val config = RootContract.Config.Stack.Wakeup(label.alarmId)
                        stack.filter { stack -> stack::class != config::class } + config
                    },
                    onComplete = { _, _ -> },
                )
            }

            is RootStore.Label.ConfirmDeleteAlarm -> {
                // Replaces whatever dialog is showing with the delete confirmation for
                // label.alarm.
                slotNavigation.navigate(
                    transformer = {
                        RootContract.Config.Slot.ConfirmDelete(
                            alarm = label.alarm,
                        )
                    },
                    onComplete = { _, _ -> },
                )
            }

            is RootStore.Label.ShowAlarmDescription -> {
                // Replaces whatever dialog is showing with the description of label.alarm.
                slotNavigation.navigate(
                    transformer = {
                        RootContract.Config.Slot.DescriptionAlarm(
                            alarm = label.alarm,
                        )
                    },
                    onComplete = { _, _ -> },
                )
            }

            is RootStore.Label.DismissSlot -> {
                // A null configuration closes the current dialog. When none is open, the slot
                // stays empty.
                slotNavigation.navigate(
                    transformer = { null },
                    onComplete = { _, _ -> },
                )
            }
        }
    }
}
