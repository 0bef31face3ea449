/*
 * Launches RootActivity for a result with the launcher's APPWIDGET_CONFIGURE action for widget id
 * 5 and checks what it returns. Each test must go through configure(), which loads Compose
 * resources, grants alarm permissions and places Glance widget 5 before the launch. The pick test
 * then follows the chosen alarm into the one-alarm-widget settings and into widget 5's Glance
 * state. It also checks that another widget's own choice is left as it was.
 */
package info.weldanix.alarmclock.widget

import info.weldanix.alarmclock.waitFor
import info.weldanix.alarmclock.grantAlarmPermissions
import info.weldanix.alarmclock.startComposeResources
import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import data.local.SettingsManager
import info.weldanix.alarmclock.RootActivity
import info.weldanix.alarmclock.widget.legacy.OneAlarmWidget
import info.weldanix.alarmclock.widget.single.WidgetsKeys.SingleAlarmWidget.Prefs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The launcher's configure step: RootActivity shows SingleWidgetPicker; a pick binds the widget, back cancels. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ConfigureWidgetTest {
    /**
     * An empty rule: ActivityScenario launches the activity, and the rule only lets the test find
     * and click Compose nodes in it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun configure(): ActivityScenario<RootActivity> {
        app.startComposeResources()
        app.grantAlarmPermissions()
        // Widget 5 must already exist as a Glance widget, since the launch intent names it.
        placeGlanceWidget(5)
        return ActivityScenario.launchActivityForResult(
            Intent(app, RootActivity::class.java).setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5)
        )
    }

    @Test
    fun pickStoresTheAlarmAndReturnsOk() {
        storeAlarm("a1", "Gym")
        // A one-alarm widget already placed keeps its own alarm.
        val oneAlarm = AppWidgetProviderInfo().apply { provider = ComponentName(app, OneAlarmWidget::class.java) }
        // Widget 3 is a placed one-alarm widget holding alarm a0; after the pick for widget 5 it
        // must still hold a0.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(3, oneAlarm)
        koin.get<SettingsManager>().setOneWidgetAlarmId("a0", 3)
        val scenario = configure()

        compose.onNodeWithText("Gym").performClick()

        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        assertEquals(5, scenario.result.resultData.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertEquals("a1", koin.get<SettingsManager>().getOneWidgetAlarmId(5))
        // Glance writes its state asynchronously, so the test polls; activeDaysPK is MONDAY
        // because storeAlarm gives each alarm only Monday.
        waitFor { glanceState(5)[Prefs.alarmIdPK] == "a1" && glanceState(5)[Prefs.activeDaysPK] == "MONDAY" }
        assertEquals("a0", koin.get<SettingsManager>().getOneWidgetAlarmId(3))
    }

    @Test
    fun backReturnsCanceled() {
        val scenario = configure()
        // Back through the dispatcher, with nothing picked, finishes with RESULT_CANCELED.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertEquals(Activity.RESULT_CANCELED, scenario.result.resultCode)
    }
}
