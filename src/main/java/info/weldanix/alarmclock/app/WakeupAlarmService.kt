/*
 * Runs an alarm as an Android foreground service: each start intent's action is resolved to a
 * stored alarm, which then plays a pre-alarm, rings the main alarm, resumes it after a snooze
 * ("extend"), or stops. Stop and snooze requests come from a broadcast receiver, from commands on
 * the shared alarm event bus, and from accelerometer flips, which are turned into bus commands.
 * Every path ends in stopMusicAndShutdownService, then onDestroy tears down listeners and exits
 * the process. The current alarm and the snooze attempt counter are state shared by these paths
 * and by the auto-cancel timers.
 */
package info.weldanix.alarmclock.app

import alarm.model.Alarm
import alarm.model.AlarmType
import alarm.model.ButtonsAlarmActions
import alarm.model.getNextAlarm
import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import info.weldanix.alarmclock.R
import info.weldanix.alarmclock.RootActivity
import info.weldanix.alarmclock.service.WakeLocker
import info.weldanix.alarmclock.alarm.AlarmCommand
import info.weldanix.alarmclock.alarm.AlarmEventBus
import info.weldanix.alarmclock.alarm.AlarmScheduler
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.common.Constants.EventBus.AlarmAction
import info.weldanix.alarmclock.common.Constants.EventBus.AlarmAction.ExtendAlarm
import info.weldanix.alarmclock.common.Constants.EventBus.AlarmAction.PlayAlarm
import info.weldanix.alarmclock.common.Constants.EventBus.AlarmAction.PlayPreAlarm
import info.weldanix.alarmclock.common.Logger
import info.weldanix.alarmclock.common.di.getKoinInstance
import info.weldanix.alarmclock.wakeup.CountDownAlarmTimer
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import metrics.EVENT
import metrics.EVENT.*
import metrics.MetricsRepository
import kotlin.system.exitProcess

class WakeupAlarmService : Service(), SensorEventListener {

    internal val metricsRepository: MetricsRepository = getKoinInstance()
    /**
     * Set by dispatchAction once an alarm is resolved. While it is null, onSensorChanged ignores
     * events, and a failed lookup in dispatchAction shuts the service down.
     */
    private var alarm: Alarm? = null
    private var alarmAction: AlarmAction? = null
    private var notificationsController: AndroidNotificationsController = getKoinInstance()
    private var scope: CoroutineScope = getKoinInstance()
    private var alarmRepository: AlarmsRepository = getKoinInstance()
    private var alarmsScheduler: AlarmScheduler = getKoinInstance()
    private var musicManager: PlayAlarmMusicManager = getKoinInstance()
    private var vibratorService: VibrationProvider = getKoinInstance()
    private var logger: Logger = getKoinInstance()
    private var alarmEventBus: AlarmEventBus = getKoinInstance()
    private val countDownAlarmTimer = getKoinInstance<CountDownAlarmTimer>()
    /**
     * Seeded from an intent extra in handleExtendAlarm and incremented in scheduleExtendAlarm. The
     * main auto-cancel timer compares it with alarm.extendAlarmCount. For example, with
     * extendAlarmCount 3 and an intent carrying 2, one more automatic snooze is scheduled and the
     * counter becomes 3.
     */
    private var numberOfAttemptOfExtendAlarm = 0
    /**
     * Each worker is interrupted before being replaced, so at most one timer per kind is pending.
     * Both are interrupted on shutdown.
     */
    private var autoCancelMainAlarmWorker: AutoCancelWorker? = null
    private var autoCancelPrealarmWorker: AutoCancelWorker? = null
    private var broadcastReceiver: WakeupBroadcastReceiver

    /**
     * The extend listener launches a coroutine because scheduleExtendAlarm suspends. The snooze is
     * scheduled before shutdown starts, so the repository lookup finishes first.
     */
    init {
        broadcastReceiver = WakeupBroadcastReceiver(
            stopSignalListener = {
                metricsRepository.sendMetric(CLICK_ON_STOP_FROM_NOTIFICATION)
                stopMusicAndShutdownService()
            },
            extendAlarmListener = { alarmId ->
                scope.launch {
                    // With no inputSeconds, the alarm's extendAlarmIntervalSeconds is shown in the
                    // notification and null is passed to the scheduler.
                    scheduleExtendAlarm(alarmId = alarmId, event = WAS_EXTEND_FROM_BROADCAST)
                    stopMusicAndShutdownService()
                }
            }
        )
    }

    override fun onBind(intent: Intent?): IBinder? = TODO("Not yet implemented")

    /**
     * Any open RootActivity is closed before the new action is dispatched. START_STICKY lets the
     * system restart the service with a null intent, which dispatchAction ignores.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        metricsRepository.sendMetric(EVENT.WAS_ON_START_COMMAND, params = mapOf("hashcode" to this.hashCode(), "action" to intent?.action))
        RootActivity.finishInstances()
        dispatchAction(intent = intent)

        // Runs on every start command. A registration failure is caught and reported as a metric
        // rather than thrown.
        registerBroadcastReceiver()
        return START_STICKY
    }

    @SuppressLint("WakelockTimeout")
    override fun onCreate() {
        // The lock wakes the screen and times out after 10 s unless onDestroy releases it first.
        WakeLocker.acquire(applicationContext)
        super.onCreate()
        metricsRepository.sendMetric(WAS_ON_CREATE, this.hashCode().toString())
        // On Android Q and later, the service goes foreground at once with a placeholder built
        // from Alarm.DEFAULT. Later notifications reuse id 1 and replace it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                1,
                notificationsController.buildControlPrealarmNotification(alarm = Alarm.DEFAULT),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED
            )
        }
        setSensorListener()

        // Collects bus commands in the injected scope for the service's lifetime, until onDestroy
        // cancels that scope.
        alarmEventBus.commandsSharedFlow.onEach {
            metricsRepository.sendMetric(EVENT.WAS_GOT_COMMAND, params = mapOf("description" to it.description(), "hashCode" to this.hashCode()))
            when (it) {
                is AlarmCommand.ActiveAlarm -> {}
                is AlarmCommand.ExtendAlarm -> {
                    // Snoozes the current alarm for the seconds carried by the command, then shuts
                    // down once scheduling is done. ActiveAlarm and Nothing are ignored here.
                    // Nothing is what shutdown itself sends, so it triggers no further work.
                    scope.launch {
                        scheduleExtendAlarm(
                            alarmId = alarm!!.id,
                            inputSeconds = it.seconds,
                            event = WAS_EXTEND_FROM_COMMAND
                        )
                        stopMusicAndShutdownService()
                    }
                }

                AlarmCommand.Nothing -> {}
                AlarmCommand.StopAlarm -> {
                    stopMusicAndShutdownService()
                }
            }
        }.launchIn(scope)
    }


    private fun dispatchAction(intent: Intent?) {
        metricsRepository.sendMetric(WAS_DISPATCH_ACTION, intent?.action ?: "action is null")
        if (intent == null) return
        scope.launch {
            // If the alarm cannot be resolved, no branch runs, and the service shuts down unless
            // another alarm is already ringing in it.
            val alarm = getAlarm(intent = intent, alarmRepository = alarmRepository) ?: run {
                if (this@WakeupAlarmService.alarm == null) stopMusicAndShutdownService(needStartExitActivity = false)
                return@launch
            }
            this@WakeupAlarmService.alarm = alarm
            // The ring countdown on the wakeup screen reads this timer.
            countDownAlarmTimer.startTimer(alarm.alarmDurationSeconds)
            // An open RootComponent pushes the wakeup screen on this; a skipped alarm sends none.
            if (!alarm.skipNextAlarm) AlarmAction.entries.firstOrNull { it.name == intent.action }
                ?.let { alarmEventBus.sendCommand(AlarmCommand.ActiveAlarm(alarm, it)) }
            // An action matching none of these branches still leaves the countdown started and the
            // alarm stored.
            when (intent.action) {
                ALARM_ACTION_PREALARM -> {
                    metricsRepository.sendMetric(WAS_DISPATCH_ACTION_PRE_ALARM, alarm.toString())
                    handlePrealarm(alarm = alarm)
                }

                ALARM_ACTION_START -> {
                    metricsRepository.sendMetric(WAS_DISPATCH_ACTION_ALARM, alarm.toString())
                    handleAlarm(alarm = alarm, intent = intent)
                }

                STOP_ALARM_BROADCAST -> {
                    metricsRepository.sendMetric(WAS_DISPATCH_ACTION_STOP_ALARM, alarm.toString())
                    stopMusicAndShutdownService(needStartExitActivity = false)
                }

                // Passes the alarm's own interval explicitly, whereas the broadcast receiver path
                // passes null and lets scheduleExtendAlarm fall back to the same value.
                EXTEND_ALARM_BROADCAST -> {
                    metricsRepository.sendMetric(WAS_DISPATCH_ACTION_HANDLE_EXTEND_ALARM, alarm.toString())
                    scheduleExtendAlarm(
                        alarmId = alarm.id,
                        inputSeconds = alarm.extendAlarmIntervalSeconds,
                        event = WAS_DISPATCH_ACTION_HANDLE_EXTEND_ALARM
                    )
                    delay(200)
                    stopMusicAndShutdownService()
                }

                // Resumes ringing an alarm whose snooze has ended, restoring the attempt counter
                // from the intent.
                EXTEND_FROM_HOME_SCREEN_BUTTON -> {
                    metricsRepository.sendMetric(WAS_DISPATCH_ACTION_HANDLE_EXTEND_ALARM_FROM_HOME_SCREEN_BUTTON, alarm.toString())
                    handleExtendAlarm(alarm = alarm, intent = intent)
                }
            }
        }
    }

    /**
     * After alarmDurationSeconds × 1000 ms (60 s gives 60000 ms), the ringing stops. If fewer
     * automatic snoozes than extendAlarmCount have happened, another snooze is scheduled first.
     * The alarm checked is the parameter captured here, not the field.
     */
    private fun initAutoCancel(alarm: Alarm) {
        autoCancelMainAlarmWorker?.interrupt()
        autoCancelMainAlarmWorker = AutoCancelWorker(
            timeDelayMilliseconds = alarm.alarmDurationSeconds.times(1000L),
            work = {
                if (numberOfAttemptOfExtendAlarm < alarm.extendAlarmCount) {
                    scheduleExtendAlarm(
                        alarmId = alarm.id,
                        event = WAS_EXTEND_FROM_AUTO_CANCEL,
                    )
                }
                stopMusicAndShutdownService()
            }
        )
    }

    /**
     * For a ringing alarm, the next occurrence is scheduled before playback starts. For a skipped
     * alarm, nothing plays: the skip flag is cleared, the next date is stored, and the service
     * stops without the exit activity.
     */
    private suspend fun handleAlarm(alarm: Alarm, intent: Intent) {
        if (alarm.skipNextAlarm.not()) {
            Log.wtf("WakeupAlarmService", "handleAlarm: " + alarm + " 🦄 ")
            scheduleNextAlarm(alarm = alarm)
            executeAlarmActions(alarm = alarm, intent = intent)
        } else {
            sendSkipAlarmInfoNotification()
            scheduleNextAlarm(alarm = alarm.copy(skipNextAlarm = false))
            val nextAlarmDate = alarm.getNextAlarm().first()
            // Re-reads the stored alarm so this update keeps changes written meanwhile, such as
            // isTurn = false from dispatchSingleAlarm. It falls back to the given alarm if none is
            // stored.
            val alarmWithNextAlarmUpdate = (alarmRepository.getAlarm(alarm.id) ?: alarm).copy(
                date = nextAlarmDate,
                skipNextAlarm = false
            )
            alarmRepository.updateAlarm(alarmWithNextAlarmUpdate)
            stopMusicAndShutdownService(needStartExitActivity = false)
        }
    }

    private fun handleExtendAlarm(alarm: Alarm, intent: Intent) {
        // The extra's key ends with the alarm id. For id "a1" it is
        // NUMBER_OF_ATTEMPT_OF_EXTEND_ALARMa1, and a missing extra gives 0.
        this.numberOfAttemptOfExtendAlarm = intent.getIntExtra("NUMBER_OF_ATTEMPT_OF_EXTEND_ALARM${alarm.id}", 0)
        notificationsController.cancelStopExtendAlarmControlNotification(alarm)
        playMusicAndVibrate(alarm, ExtendAlarm)
        showUiControlsMainAlarm(alarm, intent.action ?: "")
        initAutoCancel(alarm = alarm)
    }

    /**
     * The scheduled pre-alarm is cancelled first in both branches. A pre-alarm cannot be snoozed:
     * its timer only stops playback after preAlarmValueSeconds.
     */
    private fun handlePrealarm(alarm: Alarm) {
        metricsRepository.sendMetric(WAS_HANDLE_PREALARM)
        alarmsScheduler.cancelPreAlarm(alarm = alarm)
        if (alarm.skipNextAlarm) {
            sendSkipAlarmInfoNotification()
            stopMusicAndShutdownService()
        } else {
            playMusicAndVibrate(alarm, PlayPreAlarm)
            sendControlPrealarmNotification(alarm)
            autoCancelPrealarmWorker?.interrupt()
            autoCancelPrealarmWorker = AutoCancelWorker(
                timeDelayMilliseconds = alarm.preAlarmValueSeconds.times(1000L),
                work = {
                    stopMusicAndShutdownService()
                }
            )
        }
    }

    private fun executeAlarmActions(alarm: Alarm, intent: Intent) {
        playMusicAndVibrate(alarm, PlayAlarm)
        showUiControlsMainAlarm(alarm, intent.action ?: "")
        initAutoCancel(alarm)
    }

    /**
     * The control notification is always sent. The activity is skipped only on API 28 and later
     * when overlay permission is missing; API 27 or a granted permission both show it.
     */
    private fun showUiControlsMainAlarm(alarm: Alarm, action: String) {
        logger.log("WakeupAlarmService showUiControlsMainAlarm $action")
        sendControlMainNotification(alarm = alarm, action = action)
        val overlayPerms = checkOverlayPerms()
        val canShowActivity = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !overlayPerms).not()
        Napier.e("WakeupAlarmService:showUiControlsMainAlarm: $action $canShowActivity", tag = "GLOBAL_S2_TAG")
        if (canShowActivity) {
            showActivity(alarm, action)
        }
    }

    /**
     * The activity reads the action and the STRING_ALARM_ID extra. FLAG_ACTIVITY_NEW_TASK is
     * required to start an activity from a service context.
     */
    private fun showActivity(alarm: Alarm, action: String) {
        metricsRepository.sendMetric(WAS_SHOW_ACTIVITY, action)
        val fullscreenIntent = Intent(applicationContext, RootActivity::class.java)
        fullscreenIntent.action = action
        fullscreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fullscreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fullscreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        fullscreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        fullscreenIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        fullscreenIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        fullscreenIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        fullscreenIntent.putExtra("STRING_ALARM_ID", alarm.id)
        startActivity(fullscreenIntent)
    }

    /**
     * Below Android Q this method posts nothing. From Q onward it replaces the foreground
     * notification with id 1.
     */
    private fun sendSkipAlarmInfoNotification() {
        val foregroundNotification = notificationsController.getNotification(
            title = applicationContext.getString(R.string.app_name),
            autoCancel = true
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                1,
                foregroundNotification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED
            )
        }
    }

    private fun sendControlMainNotification(alarm: Alarm, action: String) {
        // Integer division, so 330 s shows as 5 minutes.
        val snoozeMinutes = alarm.extendAlarmIntervalSeconds.div(60)
        logger.log("WakeupAlarmService sendControlMainNotification snooze $snoozeMinutes")
        val notification = notificationsController.buildControlNotification(
            alarm = alarm,
            extendMinutes = snoozeMinutes,
            action = action
        )
        // On Q and later the notification becomes the foreground one with id 1. Older versions
        // post it under the alarm id's hash, which hideNotification cancels later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                1,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED
            )
        } else {
            notificationsController.sendNotification(
                id = alarm.id.hashCode(),
                notification = notification
            )
        }
    }

    private fun sendControlPrealarmNotification(alarm: Alarm) {
        val preAlarmNotification = notificationsController.buildControlPrealarmNotification(alarm = alarm)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                1,
                preAlarmNotification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED
            )
        } else {
            notificationsController.sendNotification(
                id = alarm.id.hashCode(),
                notification = preAlarmNotification
            )
        }
    }

    /**
     * Before API 28 no overlay check is made and true is returned.
     */
    private fun checkOverlayPerms(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Settings.canDrawOverlays(this)
        } else {
            true
        }
    }

    /**
     * One-shot types, and EVERY_DAY with no days selected, are turned off and their scheduled
     * alarm cancelled. Repeating types get their next occurrence from the scheduler.
     */
    private suspend fun scheduleNextAlarm(alarm: Alarm) {
        when (alarm.type) {
            AlarmType.ONLY_TIME,
            AlarmType.SINGLE -> {
                dispatchSingleAlarm(alarm = alarm)
            }

            AlarmType.EVERY_DAY -> {
                if (alarm.days.isEmpty()) {
                    dispatchSingleAlarm(alarm = alarm)
                } else {
                    alarmsScheduler.scheduleNextAlarm(
                        alarm = alarm,
                        showNotification = false,
                        updateNotification = true,
                        event = WAS_SCHEDULE_NEXT_ALARM
                    )
                }
            }

            AlarmType.EVERY_WEEK,
            AlarmType.EVERY_MONTH,
            AlarmType.EVERY_YEAR,
            AlarmType.CUSTOM_INTERVAL -> {
                alarmsScheduler.scheduleNextAlarm(
                    alarm = alarm,
                    showNotification = false,
                    updateNotification = true,
                    event = WAS_SCHEDULE_NEXT_ALARM
                )
            }
        }
    }

    private suspend fun dispatchSingleAlarm(alarm: Alarm) {
        alarmsScheduler.cancelAlarm(alarm = alarm)
        alarmRepository.updateAlarm(alarm.copy(isTurn = false))
    }

    /**
     * Main and extended ringing follow alarm.vibration, while the pre-alarm follows
     * preAlarmVibration.
     */
    private fun playMusicAndVibrate(alarm: Alarm, alarmAction: AlarmAction) {
        val config = alarm.toMusicManagerConfig(alarmAction = alarmAction)
        musicManager.init(config)
        when (alarmAction) {
            PlayAlarm,
            ExtendAlarm -> {
                if (alarm.vibration) {
                    vibratorService.vibrate()
                }
            }

            PlayPreAlarm -> {
                if (alarm.preAlarmVibration) {
                    vibratorService.vibrate()
                }
            }
        }
    }

    private fun stopMusic() {
        musicManager.stopMusic()
        vibratorService.cancelVibrate()
    }

    /**
     * RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
     */
    private fun registerBroadcastReceiver(): Result<Intent?> {
        val filter = IntentFilter().apply {
            addAction("STOP_ALARM_EXTRA")
            addAction("STOP_PRE_ALARM_EXTRA")
            addAction("EXTEND_ALARM_EXTRA")
        }
        return runCatching {
            registerReceiver(broadcastReceiver, filter, RECEIVER_NOT_EXPORTED)
        }.onFailure {
            metricsRepository.sendMetric(WAS_EXCEPTION_REGISTER_BROADCAST, it.toString())
        }
    }

    /**
     * Workers are interrupted before playback stops, so a pending timer cannot restart work after
     * shutdown. stopSelf then leads to onDestroy.
     */
    internal fun stopMusicAndShutdownService(needStartExitActivity: Boolean = true) {
        metricsRepository.sendMetric(
            WAS_STOP_MUSIC_SHUTDOWN_SERVICE,
            params = mapOf("hashcode" to this.hashCode(), "needStartExitActivity" to needStartExitActivity)
        )
        alarmEventBus.sendCommand(AlarmCommand.Nothing)
        hideNotification()
        interruptAutoCancelWorkers()
        stopMusic()
        stopSelf()
    }

    private fun hideNotification() {
        // From Q onward the notification belongs to the foreground service and is removed with it.
        // Only older versions posted one under the alarm id's hash.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return
        this.alarm?.id?.let { id ->
            notificationsController.cancelNotification(id.hashCode())
        }
    }

    private fun interruptAutoCancelWorkers() {
        autoCancelPrealarmWorker?.interrupt()
        autoCancelMainAlarmWorker?.interrupt()
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, for
     * example after a failed registration. That case is only reported.
     */
    private fun safeUnregisterReceiver() {
        try {
            unregisterReceiver(broadcastReceiver)
        } catch (e: IllegalArgumentException) {
            metricsRepository.sendMetric(WAS_EXCEPTION_UNREGISTER_BROADCAST)
        }
    }

    /**
     * The alarm is re-read by id, and a missing alarm makes this a no-op with the counter
     * unchanged. The counter is incremented before the scheduler call, so the first snooze passes
     * 1.
     */
    internal suspend fun scheduleExtendAlarm(alarmId: String, inputSeconds: Int? = null, event: EVENT) {
        metricsRepository.sendMetric(event, inputSeconds.toString())
        val alarm = alarmRepository.getAlarm(alarmId) ?: return
        notificationsController.cancelStopExtendAlarmControlNotification(alarm = alarm)
        notificationsController.buildCancelExtendedAlarmNotification(alarm = alarm, durationInSeconds = inputSeconds ?: alarm.extendAlarmIntervalSeconds)
        this.numberOfAttemptOfExtendAlarm++
        alarmsScheduler.extendAlarm(
            alarm = alarm,
            numberOfAttemptOfExtendAlarm = this.numberOfAttemptOfExtendAlarm,
            seconds = inputSeconds
        )
    }

    /**
     * Releases the wake lock, the sensor, playback, the timer, the coroutine scope (ending bus
     * collection) and the receiver, then closes the activities. exitProcess(0) then ends the whole
     * app process. The auto-cancel workers run in their own scope and are not cancelled by
     * scope.cancel.
     */
    override fun onDestroy() {
        WakeLocker.release()
        metricsRepository.sendMetric(WAS_ON_DESTROY_START)
        val mSensorManager: SensorManager = this.getSystemService(SENSOR_SERVICE) as SensorManager
        mSensorManager.unregisterListener(this)
        super.onDestroy()
        runCatching { musicManager.stopMusic() }.onFailure {
            metricsRepository.sendMetric(WAS_EXCEPTION_ON_DESTROY_STOP_MUSIC, it.message ?: "")
        }
        countDownAlarmTimer.release()

        scope.cancel()
        safeUnregisterReceiver()
        RootActivity.finishInstances()
        metricsRepository.sendMetric(WAS_ON_DESTROY_END)
        exitProcess(0)
    }

    /**
     * Exceptions from registration are reported as a metric instead of crashing the service.
     */
    private fun setSensorListener() {
        val mSensorManager = this.getSystemService(SENSOR_SERVICE) as SensorManager

        try {
            mSensorManager.registerListener(
                this,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        } catch (exception: Exception) {
            metricsRepository.sendMetric(RA_SET_SENSOR_LISTENER_EXCEPTION, exception.stackTraceToString())
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Armed when z exceeds 9 m/s², with gravity along +z, meaning the screen faces up. For
     * example, 9.5 arms it, a later −9.5 fires once and disarms it, and another reading above 9 is
     * needed before the next fire.
     */
    private var flipUp = false

    // Fires the flip action once the phone turns from face up (z > 9) to face down (z < -9)
    override fun onSensorChanged(event: SensorEvent?) {
        // Events are ignored when no alarm is active or its flip action is NOTHING.
        if (alarm == null || alarm?.flipUpAction == ButtonsAlarmActions.NOTHING || event == null) return
        // Index 2 of accelerometer values is the z axis.
        val z = event.values?.get(2) ?: return
        if (flipUp && z < -9f) {
            flipUp = false
            alarm?.let { currentAlarm ->
                when (currentAlarm.flipUpAction) {
                    // Flip actions go through the event bus, so they share the stop and snooze
                    // handling in onCreate's collector.
                    ButtonsAlarmActions.DISABLE -> {
                        alarmEventBus.sendCommand(AlarmCommand.StopAlarm)
                    }

                    ButtonsAlarmActions.NOTHING -> {}
                    ButtonsAlarmActions.SNOOZE -> {
                        alarmEventBus.sendCommand(AlarmCommand.ExtendAlarm(currentAlarm.extendAlarmIntervalSeconds))
                    }
                }
            }
        }
        if (z > 9f) {
            flipUp = true
        }
    }

    /**
     * Delays work on its own Dispatchers.Default scope. The no-argument constructor makes a worker
     * with no job.
     */
    inner class AutoCancelWorker {
        var needDoWork = true
        var job: Job? = null

        constructor(timeDelayMilliseconds: Long, work: suspend () -> Unit) : this() {
            job = CoroutineScope(Dispatchers.Default).launch {
                delay(timeDelayMilliseconds)
                // The flag also blocks work if interrupt runs after the delay has ended but before
                // the work starts.
                if (needDoWork) {
                    work()
                }
            }
        }

        constructor()

        fun interrupt() {
            needDoWork = false
            job?.cancel()
            job = null
        }
    }
}
