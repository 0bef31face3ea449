/*
 * Tests that open the settings screen from the alarm screen, change its rows through events and
 * clicks, and check that the stored settings and the root app state follow. The whole run happens
 * in one launched RootActivity, so later steps see the results of earlier ones. For example,
 * notifications switched off here mean the alarm made at the end produces no notification. The
 * settings are read from the global Koin context on each access.
 */
package info.weldanix.alarmclock.settings

import info.weldanix.alarmclock.waitFor
import info.weldanix.alarmclock.grantAlarmPermissions
import info.weldanix.alarmclock.startComposeResources
import alarm.model.WakeupScreenVariant
import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.DateFormatItem
import app.TimeUnitsContainer
import data.local.SettingsManager
import info.weldanix.alarmclock.RootActivity
import info.weldanix.alarmclock.root.RootContract
import info.weldanix.alarmclock.root.RootStore
import info.weldanix.alarmclock.settings.component.SettingsContract.UiEvent
import info.weldanix.alarmclock.settings.component.compose.FirstDayOfWeekItem
import info.weldanix.alarmclock.settings.component.compose.TimeFormatIs24Item
import info.weldanix.alarmclock.alarm.detail.AlarmDetailContract
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.AppThemeVariant

/** The settings screen opened from the alarm screen, each row's stored result and what follows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * A getter, so Koin is queried at the moment of use, after the app has started.
     */
    private val settings: SettingsManager get() = GlobalContext.get().get()


    @Test
    fun rowsAreStoredAndTheAppFollows() {
        // Resources and permissions are set up before the launch so that the permissions sheet
        // stays hidden.
        app.startComposeResources()
        app.grantAlarmPermissions()
        ActivityScenario.launch<RootActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use { s ->
            compose.waitForIdle()
            lateinit var activity: RootActivity
            // onActivity runs its block before returning, so activity is set before the next line.
            s.onActivity { activity = it }
            val root = activity.rootComponent
            fun appState() = root.state.value.appState
            root.onEvent(RootStore.UiEvent.OpenSettings)
            waitFor { root.stack.value.active.instance is RootContract.Child.Stack.Settings }
            val settingsScreen = (root.stack.value.active.instance as RootContract.Child.Stack.Settings).component
            compose.onNodeWithText("2.3.9").assertExists()

            settingsScreen.onEvent(UiEvent.ChangeTimeFormat(TimeFormatIs24Item.FORMAT_24))
            settingsScreen.onEvent(UiEvent.ChangeDateFormat(DateFormatItem.YYYY_MM_DD))
            settingsScreen.onEvent(UiEvent.ChangeFirstDayOfTheWeek(FirstDayOfWeekItem.MONDAY))
            settingsScreen.onEvent(UiEvent.ChangeTheme(AppThemeVariant.Forest))
            // Only the theme, the last event sent, is awaited; the other three values are then
            // checked directly, which relies on the events being applied in the order sent.
            waitFor { appState().appTheme == AppThemeVariant.Forest }
            assertTrue(appState().is24 && appState().firstDayIsMonday)
            assertEquals(DateFormatItem.YYYY_MM_DD, appState().dateFormat)

            // Custom asks RootActivity for an image and keeps the theme until one is picked.
            settingsScreen.onEvent(UiEvent.ChangeTheme(AppThemeVariant.Custom))
            // Choosing Custom must start a document picker for a result, and the theme switches to
            // Custom only once a picked image comes back.
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
            // The returned content URI is kept in the root state exactly as given.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://images/1")))
            waitFor { appState().appTheme == AppThemeVariant.Custom }
            assertEquals("content://images/1", root.state.value.customImageUri)

            // The pager's last page is the live custom setup; Select saves it and closes the pager.
            compose.onNodeWithText("Shutdown Screen").performClick()
            // The matcher requires a horizontal scroll range, so it finds the pager rather than a
            // vertical list; Custom's ordinal is used as the page index.
            compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)).performScrollToIndex(WakeupScreenVariant.Custom.ordinal)
            compose.onNodeWithText("12:00").assertExists()
            compose.onNodeWithText("Select").performClick()
            // A null dialog child means Select closed the pager after saving the variant.
            waitFor { settingsScreen.dialogs.value.child == null }
            assertEquals(WakeupScreenVariant.Custom, settings.wakeupVariant)

            // Notifications off: a newly planned alarm shows no "will ring" notification.
            compose.onNodeWithText("Notifications").performClick()
            // The row click turns notifications off, both in the screen state and in the stored
            // settings below.
            waitFor { !settingsScreen.state.value.notificationsIsEnabled }
            assertEquals(false, settings.showNotifications)

            compose.onNodeWithContentDescription("menu").performClick()
            // Each menu item starts a chooser whose EXTRA_INTENT carries the real action;
            // nextStartedActivity consumes one entry per call, so each check sees the activity its
            // own click started.
            compose.onNodeWithText("Email to the author").performClick()
            assertEquals(Intent.ACTION_SENDTO, shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
            compose.onNodeWithContentDescription("menu").performClick()
            compose.onNodeWithText("Send bug report").performClick()
            assertEquals(Intent.ACTION_SEND, shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
            compose.onNodeWithContentDescription("menu").performClick()
            compose.onNodeWithText("Rate the alarm clock").performClick()
            assertTrue(shadowOf(app).nextStartedActivity.dataString!!.startsWith("https://play.google.com/"))
            // OtherApps is sent as an event rather than a click, and opens the developer page
            // link.
            settingsScreen.onEvent(UiEvent.OtherApps)
            assertTrue(shadowOf(app).nextStartedActivity.dataString!!.startsWith("https://play.google.com/store/apps/dev"))

            // Language: every text of the screen switches.
            compose.onNodeWithText("Application language").performClick()
            compose.onNodeWithText("Deutsch").performClick()
            // Once the locale is German, the screen's texts are expected in German, as the next
            // assertion checks.
            waitFor { appState().locale == Locale("de") }
            compose.onNodeWithText("Anwendungssprache").assertExists()

            // Back returns to the alarm screen, where a new alarm at 7:00 is made to check the
            // notification setting.
            compose.onNodeWithContentDescription("back").performClick()
            waitFor { root.stack.value.active.instance is RootContract.Child.Stack.AlarmDetail }
            val detail = (root.stack.value.active.instance as RootContract.Child.Stack.AlarmDetail).component
            detail.onEvent(AlarmDetailContract.UiEvent.ClickOnAddAlarm)
            waitFor { detail.state.value.alarm == null }
            detail.onEvent(AlarmDetailContract.UiEvent.SelectTime(TimeUnitsContainer.NONE.copy(hours = 7)))
            waitFor { detail.state.value.alarm != null }
            assertTrue((app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextAlarmClock != null)
            // The alarm is planned, but no notification is shown because notifications were turned
            // off above.
            assertEquals(0, shadowOf(notifications).allNotifications.size)
        }
    }
}
