/*
 * Holds the process-wide App instance, which onCreate sets before Koin starts, and which App.get
 * and getContext hand out. updateWidgets refreshes three kinds of widgets: it sends broadcasts to
 * the two legacy widget receivers, then runs the Glance settings mapping as a coroutine. The
 * companion keeps a list of listeners that screens register and unregister, and
 * notifyUpdateInterfaceListeners calls each one.
 */
package info.weldanix.alarmclock

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidgetManager
import extensions.applicationCoroutineScope
import info.weldanix.alarmclock.common.di.initKoin
import info.weldanix.alarmclock.ui.UpdateInterfaceListener
import info.weldanix.alarmclock.widget.legacy.AlarmClockWidget
import info.weldanix.alarmclock.widget.legacy.OneAlarmWidget
import info.weldanix.alarmclock.widget.single.mapSettingsToWidgets
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.solovyev.android.checkout.Billing
import org.solovyev.android.checkout.PurchaseVerifier

/** The Application: starts Koin and keeps the widgets and the open screens up to date. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so that code run during Koin startup can already read instance; it is
        // lateinit, so any read before this line throws.
        instance = this
        initKoin(appDeclaration = { androidContext(this@App) })
    }

    override fun onTerminate() {
        // Koin is stopped before the framework's own teardown in super.
        stopKoin()
        super.onTerminate()
    }

    /** Redraws every home-screen widget from the stored alarms; the Glance ones also take the settings. */
    fun updateWidgets() {
        // These are the ids of every placed AlarmClockWidget; with none placed, the broadcast
        // carries an empty array.
        val manager = AppWidgetManager.getInstance(this)
        val ids = manager.getAppWidgetIds(ComponentName(this, AlarmClockWidget::class.java))
        sendBroadcast(
            Intent(this, AlarmClockWidget::class.java)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        )
        // OneAlarmWidget gets its own action rather than a list of ids.
        sendBroadcast(Intent(this, OneAlarmWidget::class.java).setAction(OneAlarmWidget.ACTION_UPDATE_ALL_WIDGETS))
        // The Glance mapping suspends, so it runs on the application scope and updateWidgets
        // returns without waiting; the second argument comes from Koin, which must already be
        // started.
        applicationCoroutineScope.launch {
            GlanceAppWidgetManager(this@App).mapSettingsToWidgets(this@App, GlobalContext.get().get())
        }
    }

    /**
     * Same as updateWidgets.
     */
    fun updateWidget() = updateWidgets()

    /**
     * Google Play billing for the older generation's BillingActivity. The app has no Play public
     * key (Billing wants a non-empty one), so no purchase verifies and everything stays unpaid.
     */
    private val appBilling: Billing by lazy {
        Billing(this, object : Billing.DefaultConfiguration() {
            override fun getPublicKey() = "none"
            override fun getPurchaseVerifier() = PurchaseVerifier { _, listener -> listener.onSuccess(emptyList()) }
        })
    }

    /**
     * The first call builds the Billing object; later calls return that same one.
     */
    fun getBilling(): Billing = appBilling

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set

        /**
         * A plain list: the same listener can be added twice, and remove drops only its first
         * entry.
         */
        private val updateInterfaceListeners = mutableListOf<UpdateInterfaceListener>()

        @JvmStatic
        fun get(): App = instance

        @JvmStatic
        fun getContext(): Context = instance

        @JvmStatic
        fun registerUpdateInterfaceListener(listener: UpdateInterfaceListener) {
            updateInterfaceListeners.add(listener)
        }

        @JvmStatic
        fun unregisterUpdateInterfaceListener(listener: UpdateInterfaceListener) {
            updateInterfaceListeners.remove(listener)
        }

        @JvmStatic
        fun notifyUpdateInterfaceListeners() {
            // Iterates over a copy, so a listener may unregister itself inside updateInterface.
            updateInterfaceListeners.toList().forEach { it.updateInterface() }
        }
    }
}
