/*
 * Drives the older settings screen through a Robolectric activity started with an alarm's id
 * extra, tapping its views and dialogs as a user would. Each result is checked either in
 * AlarmPreferenceManager or in the intent the activity starts next. All steps run in one test and
 * share one activity, one preference store and one queue of started intents, so each started()
 * check reads the intent the tap just before it queued; reordering the taps could pair an
 * assertion with the wrong intent.
 */
package info.weldanix.alarmclock.ui

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.Settings
import android.widget.Spinner
import info.weldanix.alarmclock.R
import info.weldanix.alarmclock.data.AlarmPreferenceManager
import info.weldanix.alarmclock.manager.SignalManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older settings screen, started by its intent, each section worked as a user would. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun settingsAreStoredAndTheirDialogsAndLinksOpen() {
        val app = startLegacy()
        // One alarm is added and the first of the list is taken, so its id is the one handed to
        // the screen through the ALARM_ID extra.
        val alarm = SignalManager.getInstance(app).also { it.addAlarm(info.weldanix.alarmclock.model.Alarm(7, 0)) }.alarms[0]
        // a battery-optimisation settings screen exists on this device
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android.settings"; name = "Battery" } })
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // views can be found and tapped straight away.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java,
            Intent(app, SettingsActivity::class.java).putExtra("info.weldanix.alarmclock.data.ALARM_ID", alarm.id)).setup().get()
        idle()
        val prefs = AlarmPreferenceManager.getInstance(app)
        // A lambda rather than a value: each call pops the next intent the activity started, so it
        // must be called once per tap that starts something.
        val started = { shadowOf(activity).nextStartedActivity }

        // the brightness bar moved by a key, with no drag
        activity.findViewById<android.widget.SeekBar>(R.id.automat_brightness_seek_bar)!!.progress = 20
        activity.tap(R.id.rb_12_hour_format)
        assertFalse(prefs.loadIs24())

        // themes: a free one is stored; a Deluxe one offers the purchase and changes nothing
        val themes = activity.findViewById<Spinner>(R.id.choose_theme_spinner)!!
        // Position 1 is a free theme, stored as FOREST. Position 9 is a Deluxe one, so the stored
        // name stays FOREST and the purchase dialog appears under the tag Buy deluxe.
        themes.setSelection(1); idle()
        assertEquals("FOREST", prefs.themeName)
        themes.setSelection(9); idle()
        assertEquals("FOREST", prefs.themeName)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("Buy deluxe"))

        // wake-up design: each choice is stored and shows its dialog
        activity.tap(R.id.new_design_buttons_rb)
        assertTrue(prefs.newDesign)
        activity.dialog("New design Dialog").tap(R.id.close_dialog_tv)
        activity.tap(R.id.single_button_design_buttons_rb)
        // Each design clears the other's flag: one-button sets oneButtonDesign and clears
        // newDesign, and the old design clears both.
        assertTrue(prefs.oneButtonDesign && !prefs.newDesign)
        assertNotNull(activity.dialog("Big button design Dialog"))
        activity.tap(R.id.old_design_buttons_rb)
        assertFalse(prefs.oneButtonDesign || prefs.newDesign)
        assertNotNull(activity.dialog("Buttons Dialog"))

        // auto-cancel: on, after 20 minutes
        val autoCancel = prefs.autoCancelIsOn()
        // The check box flips whatever was stored, so the test compares with the value read before
        // the tap rather than with a fixed one.
        activity.tap(R.id.auto_cancel_check_box)
        assertEquals(!autoCancel, prefs.autoCancelIsOn())
        activity.tap(R.id.auto_cancel_text_view_value)
        // The value is typed into the dialog's field and confirmed with OK; the store then holds
        // 20 as a Long.
        activity.dialog("SetAutoCancelAlarmDialog").findViewById<android.widget.EditText>(R.id.value_edit_text)!!.setText("20")
        activity.dialog("SetAutoCancelAlarmDialog").tap(R.id.ok_value_edit_dialog)
        assertEquals(20L, prefs.loadAutoCancelValue())

        // volume buttons and flip while ringing: flip is Deluxe and falls back to none
        activity.tap(R.id.setting_buttons_container)
        val buttons = activity.dialog("Settings buttons")
        // Volume-up at position 1 stores ACTION_CONTINUE_ALARM. Flip at position 0 is Deluxe, so
        // the spinner is moved back to position 2 and the stored action stays ACTION_NONE.
        buttons.findViewById<Spinner>(R.id.button_volume_up_ns)!!.setSelection(1); idle()
        val flip = buttons.findViewById<Spinner>(R.id.flip_phone_ns)!!
        flip.setSelection(0); idle()
        assertEquals("info.weldanix.alarmclock.data.ACTION_CONTINUE_ALARM", prefs.buttonVolumeUpAction)
        assertEquals(2 to "ACTION_NONE", flip.selectedItemPosition to prefs.flipPhoneAction)
        buttons.tap(R.id.ok_button)

        // notifications
        val send = prefs.sendNotifications
        activity.tap(R.id.send_notifications_check_box)
        assertEquals(!send, prefs.sendNotifications)

        // battery help opens the system screen
        activity.tap(R.id.open_battery_settings_tv)
        // The system screen is started only after the dialog's OK; the resolve info registered
        // earlier gives this intent a matching activity.
        activity.dialog("Battery dialog").tap(R.id.ok_battery_edit)
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, started().action)

        // about, contact, share, rate
        activity.tap(R.id.about_app_ll)
        assertNotNull(activity.dialog("About app"))
        activity.tap(R.id.send_mail_image_view)
        // Mail and share start an intent that carries the real one under EXTRA_INTENT, as a
        // chooser does; that inner intent's action is checked. Rating starts its ACTION_VIEW
        // intent directly.
        assertEquals(Intent.ACTION_SENDTO, started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        activity.tap(R.id.send_share_image_view)
        assertEquals(Intent.ACTION_SEND, started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        activity.tap(R.id.container_rating)
        assertEquals(Intent.ACTION_VIEW, started().action)

        // the error log goes out by e-mail
        activity.tap(R.id.send_error_ll)
        // The subject of the wrapped e-mail intent marks it as the error report.
        assertEquals("Alarm Error", shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
