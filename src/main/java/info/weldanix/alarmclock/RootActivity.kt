/*
 * Hosts the app's Compose UI around a RootComponent and decides from the launching intent whether
 * it is configuring a home-screen widget, showing a firing alarm over the lock screen, or opening
 * normally. Intents arrive through onCreate or onNewIntent and reach handleIntent, which either
 * sets up widget selection or sends wakeup events to the root component; getInitialStack picks the
 * starting screen by the same intent action. While alive, the activity is registered in Koin as
 * the audio, image and folder picker, email and review handler and brightness listener, and the
 * three pickers share one callback field that their result launchers call. A companion map of live
 * instances lets other code close every open activity at once, and volume keys are routed to the
 * wakeup screen's button actions.
 */
package info.weldanix.alarmclock

import alarm.model.Alarm
import alarm.model.ButtonsAlarmActions
import android.app.KeyguardManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import app.EmailHandler
import app.ReviewHandler
import com.arkivanov.decompose.defaultComponentContext
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import data.local.SettingsManager
import extensions.onMain
import info.weldanix.alarmclock.alarm.app.WidgetProvider
import info.weldanix.alarmclock.permissions.PermissionsDialog
import info.weldanix.alarmclock.permissions.PermissionsManager
import info.weldanix.alarmclock.permissions.PermissionsViewModel
import info.weldanix.alarmclock.root.RootComponent
import info.weldanix.alarmclock.root.RootContract
import info.weldanix.alarmclock.root.RootStore
import info.weldanix.alarmclock.root.compose.RootScreen
import info.weldanix.alarmclock.wakeup.WakeupStore
import info.weldanix.alarmclock.widget.legacy.OneAlarmWidget
import info.weldanix.alarmclock.widget.single.AlarmWidget
import info.weldanix.alarmclock.widget.single.handleAlarm
import java.io.File
import java.io.FileReader
import java.util.Date
import kotlin.io.readText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import metrics.EVENT
import metrics.MetricsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import platform.AppImagePicker
import platform.AudioPicker
import platform.BrightnessScreenListener
import platform.FolderPicker

class RootActivity : AppCompatActivity(),
    AudioPicker,
    FolderPicker,
    AppImagePicker,
    BrightnessScreenListener,
    EmailHandler,
    ReviewHandler {

    // A result that reaches a recreated activity finds no pick waiting and is dropped.
    private var callback: ((String?) -> Unit) = {}

    /**
     * Built only for widget-configure launches; it carries the appwidget id so the host receives
     * it with both the canceled result set in onCreate and the OK result set on selection.
     */
    private var resultValue: Intent? = null
    /**
     * Assigned in initRootComponent during onCreate; handleIntent, onKeyDown and the migration job
     * all read it, so they must run after that call.
     */
    internal lateinit var rootComponent: RootComponent

    // Dependencies are resolved from Koin right away, when the activity is constructed
    private val permissionsManager: PermissionsManager =
        object : KoinComponent { val value: PermissionsManager by inject() }.value
    internal val settingsManager: SettingsManager =
        object : KoinComponent { val value: SettingsManager by inject() }.value
    private val widgetProvider: WidgetProvider =
        object : KoinComponent { val value: WidgetProvider by inject() }.value
    private val metricsRepository: MetricsRepository =
        object : KoinComponent { val value: MetricsRepository by inject() }.value

    private val result = Intent()
    /**
     * The creation time in milliseconds is this instance's key in instances.
     */
    private var thisId: Long = Date().time
    /**
     * Stays invalid unless setupWidget reads an id from the extras.
     */
    private var widgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID

    /**
     * Binds this activity to six platform interfaces; loaded in onCreate after super.onCreate and
     * unloaded in onDestroy, so these bindings exist only while an activity is alive.
     */
    private val dynamicModule = module {
        single<AudioPicker> { this@RootActivity }
        single<AppImagePicker> { this@RootActivity }
        single<FolderPicker> { this@RootActivity }
        single<EmailHandler> { this@RootActivity }
        single<ReviewHandler> { this@RootActivity }
        single<BrightnessScreenListener> { this@RootActivity }
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        // openForAlarm and handleIntent read the activity's intent property, not the parameter, so
        // the new intent must be stored before either runs.
        setIntent(intent)
        metricsRepository.sendMetric(EVENT.RA_ON_NEW_INTENT, intent.action ?: "action is null")
        // The new intent becomes the current one, which recreate() keeps, so the lock-screen setup
        // in onCreate runs again for alarm intents.
        if (openForAlarm()) recreate()
        // Runs on the current instance whether or not a recreation was requested above.
        handleIntent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        metricsRepository.sendMetric(EVENT.RA_ON_CREATE, "2.3.9 : ${intent.action}")
        // The lock-screen window setup happens before super.onCreate and before any content is
        // set, so the window is already configured when it is first shown.
        if (openForAlarm()) {
            setupLockedScreen()
            turnScreenOnAndKeyguardOff(this)
        }
        super.onCreate(savedInstanceState)
        loadKoinModules(dynamicModule)
        // Setting a canceled result first means that if the user leaves widget configuration
        // without choosing, the host gets RESULT_CANCELED and does not keep the widget.
        obtainResultForWidget()
        initRootComponent()
        handleIntent()
        setContent {
            // collectAsState recomposes when the permissions flow changes, so the dialog appears
            // and disappears as permissions are granted or revoked.
            val permissionsState = permissionsManager.perms.collectAsState()
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                RootScreen(rootComponent) {
                    if (!permissionsState.value.allPermsIsGranted) {
                        PermissionsDialog(
                            object : KoinComponent { val value: PermissionsViewModel by inject() }.value
                        )
                    }
                }
            }
        }

        // Runs after the UI is set up, because the migration job later sends its result to
        // rootComponent.
        handleMigration()
    }

    private fun initRootComponent() {
        // defaultComponentContext ties the component to this activity's lifecycle and saved state;
        // the first screen depends on the intent action.
        rootComponent = RootComponent(
            componentContext = defaultComponentContext(),
            storeFactory = DefaultStoreFactory(),
            initialStack = getInitialStack(intent)
        )
    }

    private fun obtainResultForWidget() {
        if (!openForWidget()) return
        resultValue = android.content.Intent()
        // The extra holds the id from the extras, INVALID_APPWIDGET_ID if the key is missing, and
        // Int.MIN_VALUE only if the intent has no extras bundle at all.
        resultValue?.putExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            intent.extras?.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            ) ?: Int.MIN_VALUE
        )
        setResult(RESULT_CANCELED, resultValue)
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start but cleared only in onDestroy, not onStop, so a stopped
        // activity stays reachable by finishInstances.
        instances[thisId] = this
    }

    override fun onResume() {
        super.onResume()
        metricsRepository.sendMetric(EVENT.RA_ON_RESUME)
    }

    override fun onStop() {
        super.onStop()
        metricsRepository.sendMetric(EVENT.RA_ON_STOP)
    }

    private fun setupLockedScreen() {
        metricsRepository.sendMetric(EVENT.RA_SETUP_LOCK_SCREEN)
        // The activity methods exist from API 27; the window flags below are added on every
        // version, which covers older releases where only the flags work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager = getSystemService(android.content.Context.KEYGUARD_SERVICE) as KeyguardManager
            // With a null callback nothing reports whether dismissal succeeded; on a secure
            // keyguard the user still has to unlock.
            keyguardManager.requestDismissKeyguard(this, null)
        }
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }

    private fun handleMigration() {
        if (settingsManager.needMigration) {
            // The flag is cleared before the job starts, so a second start does not run the
            // migration again while it runs; a migration that throws sets it back and runs again
            // on the next start.
            settingsManager.needMigration = false
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The list is handed to startMigration and then sent to the root store as the
                    // migrated alarms.
                    val list = arrayListOf<Alarm>()
                    DatabaseHelper().startMigration(list)
                    // The test-mode check reads the intent current when the job runs, which may
                    // differ from the one that started it if a new intent arrived.
                    val isTestModeAction = intent.action == "IS_TEST_MODE"
                    // The store event is delivered through onMain rather than directly from the IO
                    // thread.
                    onMain { rootComponent.onEvent(RootStore.UiEvent.AlarmsMigrated(list, isTestModeAction)) }
                } catch (e: Exception) {
                    metricsRepository.sendMetric(
                        EVENT.RS_EXCEPTION_MIGRATION,
                        e.stackTraceToString()
                    )
                    settingsManager.needMigration = true
                }
            }
        }
    }

    /**
     * Only the widget-configure action starts on the picker; every other launch, alarm launches
     * included, starts on AlarmDetail, and the wakeup screen is reached later through a ShowAlarm
     * event.
     */
    private fun getInitialStack(intent: android.content.Intent?): List<RootContract.Config.Stack> {
        return if (intent?.action == AppWidgetManager.ACTION_APPWIDGET_CONFIGURE) {
            listOf(RootContract.Config.Stack.SingleWidgetPicker)
        } else {
            listOf(RootContract.Config.Stack.AlarmDetail)
        }
    }

    private fun handleIntent() {
        // The widget check comes first, so an intent with the configure action and an alarm id
        // takes the widget path.
        if (openForWidget()) {
            setupWidget()
        } else if (openForAlarm()) {
            setupWakeup()
        }
    }

    private fun setupWakeup() {
        val extras = intent?.extras ?: return
        // SaveLastSelectedAlarm needs only the id; ShowAlarm additionally needs a non-null action,
        // which is passed through unchanged.
        val alarmId = extras.getString("STRING_ALARM_ID") ?: return
        rootComponent.onEvent(RootStore.UiEvent.SaveLastSelectedAlarm(alarmId))
        val action = intent.action ?: return
        rootComponent.onEvent(RootStore.UiEvent.ShowAlarm(action, alarmId))
    }

    private fun setupWidget() {
        val extras = intent?.extras ?: return
        widgetId = extras.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )

        // A configure launch without a usable id cannot return a result for any widget, so the
        // activity closes.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
        }

        // Hands widgetProvider a bound reference to this instance's handleSelectAlarm; a later
        // configure launch replaces it with its own.
        widgetProvider.selectAlarmForSingleWidgetDelegate = ::handleSelectAlarm
    }

    private fun openForWidget() = intent?.action == AppWidgetManager.ACTION_APPWIDGET_CONFIGURE

    /**
     * An alarm launch is recognised only by the presence of the string extra; the action is not
     * considered.
     */
    private fun openForAlarm() = intent?.extras?.getString("STRING_ALARM_ID") != null

    override fun pickAudio(callback: (String?) -> Unit) {
        // All three pickers share this field, so starting another pick before the first returns
        // overwrites it and the first result goes to the newer callback.
        this.callback = callback
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            type = "audio/*"
        }
        audioPickerLauncher.launch(intent)
    }

    /**
     * Launchers are registered as property initializers, during construction, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    private val audioPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val uri: Uri? = result.data?.data
            // Persisting the grant keeps read access after restarts, so the stored URI string
            // stays usable later; a successful result without data still calls back with null.
            uri?.let { contentResolver?.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
            callback(uri?.toString())
        } else {
            callback(null)
        }
    }

    internal fun handleSelectAlarm(alarm: Alarm) {
        // Int.MIN_VALUE is the fallback when the intent carries no widget id.
        val appWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            Int.MIN_VALUE
        )
        // Records which alarm this widget shows before its Glance state is rebuilt.
        settingsManager.setOneWidgetAlarmId(alarm.id, appWidgetId)

        val glanceManager = GlanceAppWidgetManager(applicationContext)
        val glanceId = glanceManager.getGlanceIdBy(appWidgetId)

        setResult(RESULT_OK, result)
        // A scope of its own: the activity finishes at once, and its lifecycleScope would cancel
        // the update.
        CoroutineScope(Dispatchers.IO).launch {
            // The same state the pinned widget gets, weekdays included.
            updateAppWidgetState(applicationContext, glanceId) { it.handleAlarm(alarm, settingsManager, applicationContext) }
            AlarmWidget().update(applicationContext, glanceId)
        }
        setResult(RESULT_OK, resultValue)
        // finish does not return from the method, so the broadcast below is still sent.
        finish()

        // The legacy widget provider is told of the choice by an explicit broadcast carrying the
        // alarm id, the widget id and a custom action.
        val intent = android.content.Intent(applicationContext, OneAlarmWidget::class.java)
        intent.putExtra("STRING_ALARM_ID", alarm.id)
        intent.putExtra("WIDGET_ID", appWidgetId)
        intent.action = "ACTION_SELECT_ALARM"
        sendBroadcast(intent)
    }

    override fun pickFolder(callback: (String?) -> Unit) {
        this.callback = callback
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        folderPickerLauncher.launch(intent)
    }

    /**
     * Same flow as the audio launcher: persist read access, then report the URI or null.
     */
    private val folderPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val uri: Uri? = result.data?.data
            uri?.let { contentResolver?.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
            callback(uri?.toString())
        } else {
            callback(null)
        }
    }

    override fun pickImage(callback: (String?) -> Unit) {
        this.callback = callback
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            type = "image/*"
        }
        imagePickerLauncher.launch(intent)
    }

    /**
     * Same flow as the audio launcher, for images.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val uri: Uri? = result.data?.data
            uri?.let { contentResolver?.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
            callback(uri?.toString())
        } else {
            callback(null)
        }
    }

    /**
     * A value of -1 makes the window follow the system brightness, and 0 to 1 overrides it for
     * this window only; attributes must be assigned back for a change to apply.
     */
    override var brightness: Float
        get() = window.attributes.screenBrightness
        set(brightness) {
        val lp: WindowManager.LayoutParams = window.attributes
        lp.screenBrightness = brightness
        window.attributes = lp
    }

    override fun showEmailTo(address: String, theme: String) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email addresses;
        // the body is sent empty.
        val emailIntent = android.content.Intent(android.content.Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null))
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, theme)
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "")

        startActivity(android.content.Intent.createChooser(emailIntent, "Email"))
    }

    override fun sendBugReport() {
        // The log directory and file are created when absent, so the reader below never fails on a
        // missing file and an empty log gives an empty body.
        val logDir = File(App.instance.applicationInfo.dataDir, "logs")
        logDir.let { if (!it.exists()) it.mkdir() }

        val file = File(logDir, "events.txt")
        if (!file.exists()) file.createNewFile()
        val fileReader = FileReader(file)


        val emailIntent = Intent(
            android.content.Intent.ACTION_SEND
        )
        emailIntent.type = "plain/text"

        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf("bugreport@mail.example"))

        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Alarm clock bug report 2.3.9")
        // The whole log file is read into memory and sent as the message text.
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, fileReader.readText())

        startActivity(android.content.Intent.createChooser(emailIntent, "Send Bug report"))
    }

    override fun review() {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
        intent.data = android.net.Uri.parse("https://play.google.com/store/apps/details?id=info.weldanix.alarmclock")
        // ACTION_VIEW on a web link; startActivity throws ActivityNotFoundException if no app can
        // open it, and the same holds for the two methods below.
        startActivity(intent)
    }

    override fun otherApps() {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
        intent.data = android.net.Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")
        startActivity(intent)
    }

    override fun tg() {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
        intent.data = android.net.Uri.parse("https://t.me/example_channel")
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        unloadKoinModules(dynamicModule)
        // The entry is set to null rather than removed, so the key stays; finishInstances skips
        // null entries.
        instances[thisId] = null
        metricsRepository.sendMetric(EVENT.RA_ON_DESTROY)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is passed to the default handling and always reported as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            super.onKeyDown(keyCode, event)
            return true
        }
        // The when is exhaustive over the stack children, so a new child type needs a branch here.
        val config = rootComponent.stack.value.active.instance
        return when (config) {
            is RootContract.Child.Stack.Wakeup -> {
                // Only the wakeup screen intercepts keys; returning false everywhere else lets the
                // system change the volume.
                handlePressButton(keyCode, config)
            }

            is RootContract.Child.Stack.AlarmDetail,
            is RootContract.Child.Stack.Reminders,
            is RootContract.Child.Stack.Settings,
            is RootContract.Child.Stack.SingleWidgetPicker -> false
        }
    }

    private fun handlePressButton(
        keyCode: Int,
        config: RootContract.Child.Stack.Wakeup
    ) : Boolean {
        // The alarm is read from the wakeup state at the moment of the key press.
        val alarm = config.component.wakeupState.value.alarm
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                // NOTHING lets the key change the volume as usual; any other setting consumes the
                // key and sends the click to the wakeup store, which decides the action.
                if (alarm.buttonMinusAction == ButtonsAlarmActions.NOTHING) return false
                else {
                    config.component.onEvent(
                        WakeupStore.Intent.ClickDown
                    )
                    return true
                }
            }

            KeyEvent.KEYCODE_VOLUME_UP -> {
                if (alarm.buttonPlusAction == ButtonsAlarmActions.NOTHING) return false
                else {
                    config.component.onEvent(
                        WakeupStore.Intent.ClickUp
                    )
                    return true
                }
            }
        }

        // Keys other than the two volume keys are not consumed.
        return false
    }

    companion object {
        /**
         * Keys are creation times in milliseconds, so two activities created in the same
         * millisecond would share one entry.
         */
        var instances = hashMapOf<Long?, RootActivity?>()

        fun finishInstances() {
            // filterNotNull copies the values first, so onDestroy clearing entries cannot change
            // the collection being iterated.
            instances.values.filterNotNull().forEach {
                // A failure while closing one activity is dropped and does not stop the others
                // from being closed.
                runCatching {
                    turnScreenOffAndKeyguardOn(it)
                    it.finishAndRemoveTask()
                }
            }
        }
    }
}
