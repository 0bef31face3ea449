/*
 * Runs the older main activity end to end on Robolectric, after startLegacy so the static managers
 * begin empty. The first test walks one alarm through the screen: the showcase tour, selecting it
 * in the drawer, switching it on, and editing its time, days and note. It then copies the alarm
 * and deletes the copy, comparing the row read back through stored after each step. Dialogs are
 * found by their fragment tag, and idle follows each click so queued UI work has run before the
 * next lookup. The second test checks the one-time greetings shown on a first start.
 */
package info.weldanix.alarmclock.ui

import android.app.AlarmManager
import android.content.DialogInterface
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.mxn.soul.flowingdrawer_core.ElasticDrawer
import com.mxn.soul.flowingdrawer_core.FlowingDrawer
import info.weldanix.alarmclock.R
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
import org.robolectric.shadows.ShadowDialog

/** The older main screen, started by its intent: a first run, then a user working its alarms. */
@RunWith(RobolectricTestRunner::class)
class AlarmActivityTest {

    @Test
    fun alarmsAreListedSelectedSwitchedEditedCopiedAndDeleted() {
        val app = startLegacy()
        val activity = Robolectric.buildActivity(AlarmActivity::class.java, Intent(app, AlarmActivity::class.java)).setup().get()
        idle()
        val alarms = SignalManager.getInstance(app)
        // A first start leaves two alarms in the manager.
        assertEquals(2, alarms.alarms.size)
        fun dialog(tag: String) = activity.dialog(tag)

        // first run: the showcase tour, five "next" taps
        repeat(5) { activity.findViewById<TextView>(com.github.amlcurran.showcaseview.R.id.showcase_button)!!.performClick(); idle() }
        // The tour records its end under "run?" in the showcaseTutorial preferences. The default
        // of true passed here would show up if the flag were never written.
        assertFalse(app.getSharedPreferences("showcaseTutorial", 0).getBoolean("run?", true))

        // the drawer: open it from the toolbar, pick the first alarm of the list
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton }.performClick()
        val drawer = activity.findViewById<FlowingDrawer>(R.id.drawerlayout)!!
        assertEquals(ElasticDrawer.STATE_OPEN, drawer.drawerState)
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.wrap_list_item)!!.performClick()
        idle()
        // Picking a row closes the drawer again.
        assertEquals(ElasticDrawer.STATE_CLOSED, drawer.drawerState)
        // The selected alarm is taken to be the one with the earliest time, hour * 60 + minute,
        // which the screen shows as 8:20.
        val id = alarms.alarms.minBy { it.hour * 60 + it.minute }.id
        assertEquals("8:20", activity.findViewById<TextView>(R.id.alarm_main)!!.text.toString())

        // switch it on: stored and scheduled
        activity.findViewById<android.view.View>(R.id.switch_view)!!.performClick()
        idle()
        assertTrue(stored(id).getIsOn())
        // Switching on both stores the flag and schedules with AlarmManager, so a pending alarm
        // must exist there.
        assertNotNull(shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm)

        // the time
        activity.findViewById<TextView>(R.id.alarm_main)!!.performClick()
        idle()
        // The time picker is a plain dialog, not a tagged fragment, so it is reached as the latest
        // dialog shown.
        val picker = ShadowDialog.getLatestDialog() as android.app.TimePickerDialog
        picker.updateTime(6, 45)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(6 to 45, stored(id).let { it.hour to it.minute })

        // the days: Sunday off
        activity.findViewById<android.view.View>(R.id.days_container_ll)!!.performClick()
        idle()
        dialog("Choose days").findViewById<CheckBox>(R.id.sunday_cb)!!.performClick()
        dialog("Choose days").findViewById<android.view.View>(R.id.ok_button)!!.performClick()
        idle()
        assertFalse(stored(id).sunday)
        // Unchecking Sunday leaves the other days set, as Saturday staying set shows.
        assertTrue(stored(id).saturday)
        // made single, then given Monday: Monday only
        activity.findViewById<android.view.View>(R.id.days_container_ll)!!.performClick()
        idle()
        // The order matters: single first, then Monday, then OK. The result is Monday set and
        // Tuesday cleared.
        listOf(R.id.single_cb, R.id.monday_cb, R.id.ok_button).forEach { dialog("Choose days").findViewById<android.view.View>(it)!!.performClick() }
        idle()
        assertEquals(listOf(true, false), stored(id).let { listOf(it.monday, it.tuesday) })

        // the note, from the menu
        shadowOf(activity).clickMenuItem(R.id.menu_notes)
        idle()
        dialog("SetNoteAlarm").findViewById<EditText>(R.id.value_edit_text)!!.setText("gym")
        dialog("SetNoteAlarm").findViewById<android.view.View>(R.id.ok_value_edit_dialog)!!.performClick()
        idle()
        assertEquals("gym", stored(id).name)
        assertEquals("gym", activity.findViewById<TextView>(R.id.alarm_note_text)!!.text.toString())

        // copy by a long press in the list, then delete the copy from the menu
        drawer.openMenu(false)
        idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.wrap_list_item)!!.performLongClick()
        idle()
        dialog("some").findViewById<android.view.View>(R.id.alarm_copy_text_view)!!.performClick()
        idle()
        assertEquals(3, alarms.alarms.size)
        // The copy is found as the alarm with the largest id, and it carries the edited time and
        // note.
        val copy = alarms.alarms.maxBy { it.id }
        assertEquals(listOf(6, 45, "gym"), listOf(copy.hour, copy.minute, copy.name))
        // The delete menu removes the copy: the count drops back to two and the copy's id is gone.
        shadowOf(activity).clickMenuItem(R.id.menu_delete)
        idle()
        dialog("DeleteDialog").findViewById<android.view.View>(R.id.confirm_delete_alarm_text_view)!!.performClick()
        idle()
        assertEquals(2, alarms.alarms.size)
        assertTrue(alarms.alarms.none { it.id == copy.id })
    }

    @Test
    fun usersOfTheOldProAppAndXiaomiOwnersAreGreetedOnce() {
        val app = startLegacy()
        // Installing a package under the pro app's name and setting the manufacturer make both
        // greetings due on this start.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "info.weldanix.alarmclockpro" })
        org.robolectric.shadows.ShadowBuild.setManufacturer("Xiaomi")
        val activity = Robolectric.buildActivity(AlarmActivity::class.java, Intent(app, AlarmActivity::class.java)).setup().get()
        idle()
        val prefs = info.weldanix.alarmclock.data.AlarmPreferenceManager.getInstance(app)
        // Each greeting is a tagged dialog that leaves a flag behind: pro becomes
        // "old_version_pro" and the brand flag is saved as true.
        assertNotNull(activity.dialog("Welcome deluxe"))
        assertEquals("old_version_pro", prefs.pro)
        assertNotNull(activity.dialog("Xiaomi dialog"))
        assertTrue(prefs.loadXiaomiBrand())
    }
}
