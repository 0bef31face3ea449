/*
 * Opens the settings sheet of a new alarm, created by clicking the floating button, then changes
 * each control in it. Each change is checked against the stored alarm row, or against the
 * preferences for the pre-alarm melody. The sheet is the dialog of the AlarmSettingsFragment found
 * in the support fragment manager. The local value helper fills a tagged number dialog and
 * confirms it. Storage permissions are granted first, and melody paths are compared by their
 * endings.
 */
package info.weldanix.alarmclock.ui

import android.Manifest
import android.content.Intent
import android.view.MotionEvent
import android.widget.EditText
import info.weldanix.alarmclock.R
import info.weldanix.alarmclock.manager.SignalManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings sheet of one alarm, opened from the older main screen's button, and its dialogs. */
@RunWith(RobolectricTestRunner::class)
class AlarmSettingsFragmentTest {

    @Test
    fun melodyVolumeSnoozeVibrationSmoothRiseAndPreAlarmAreStored() {
        val app = startLegacy()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(AlarmActivity::class.java, Intent(app, AlarmActivity::class.java)).setup().get()
        idle()
        val alarms = SignalManager.getInstance(app)
        // The new alarm is taken to be the last one in the manager's list after the click.
        val id = activity.findViewById<android.view.View>(R.id.fab)!!.let { it.performClick(); idle(); alarms.alarms.last().id }
        val sheet = activity.supportFragmentManager.fragments.first { it is info.weldanix.alarmclock.ui.fragments.AlarmSettingsFragment }
            .let { (it as android.support.v4.app.DialogFragment).dialog!! }
        fun value(tag: String, text: String) {
            activity.dialog(tag).findViewById<EditText>(R.id.value_edit_text)!!.setText(text)
            activity.dialog(tag).tap(R.id.ok_value_edit_dialog)
        }

        // the melody: a free ringtone
        sheet.tap(R.id.container_melody_choise)
        activity.dialog("ChooseAlarmDialog").tap(R.id.ringtone3)
        activity.dialog("ChooseAlarmDialog").tap(R.id.choose_melody_button_ok)
        // The path itself is the assertion message, so a failure shows it.
        assertTrue(stored(id).musicPath, stored(id).musicPath.endsWith("ring_3"))

        // the volume: a tap on the bar, three quarters along
        val volume = sheet.findViewById<android.widget.SeekBar>(R.id.volume_alarm_seek_bar)!!
        // moved by a key, with no drag and so no preview playing
        listOf(volume, sheet.findViewById<android.widget.SeekBar>(R.id.volume_prealarm_seek_bar)!!).forEach { it.progress = 40 }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // A down and an up at three quarters of the width, at mid-height, make a tap. Progress
            // is then checked against the 60..90 window rather than one value.
            volume.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, volume.width * 0.75f, volume.height / 2f, 0))
        }
        idle()
        assertTrue(volume.progress in 60..90)
        assertEquals(volume.progress, stored(id).volume)

        // The flags are captured first, so each tap can be checked as a toggle whatever the new
        // alarm started with.
        val before = stored(id).let { listOf(it.vibration, it.smoothVolumeUp, it.predSignalIsOn) }
        sheet.tap(R.id.vibration_checkbox)
        sheet.tap(R.id.smooth_up_checkbox)
        assertEquals(!before[0], stored(id).vibration)
        assertEquals(!before[1], stored(id).smoothVolumeUp)

        // snooze minutes and the pre-alarm
        sheet.tap(R.id.aside_textview_value)
        // Snooze minutes and pre-alarm lead time share the SetBeforeSignalDigit dialog, opened
        // from different rows. The first writes extendSignalValue 7 and the second writes
        // predSignal 15.
        value("SetBeforeSignalDigit", "7")
        sheet.tap(R.id.pre_alarm_checkbox)
        sheet.tap(R.id.before_textview_value)
        value("SetBeforeSignalDigit", "15")
        // the pre-alarm melody
        sheet.tap(R.id.container_prealarm_music_choise)
        activity.dialog("Choose Prealarm").tap(R.id.ringtone3)
        activity.dialog("Choose Prealarm").tap(R.id.choose_melody_button_ok)
        val prefs = info.weldanix.alarmclock.data.AlarmPreferenceManager.getInstance(app)
        // The pre-alarm melody is read from AlarmPreferenceManager by alarm id, not from the alarm
        // row.
        assertTrue(prefs.getPreAlarmPath(id), prefs.getPreAlarmPath(id).endsWith("pre_ring_3"))
        val after = stored(id)
        assertEquals(7, after.extendSignalValue)
        assertEquals(!before[2], after.predSignalIsOn)
        assertEquals(15, after.predSignal)
    }
}
