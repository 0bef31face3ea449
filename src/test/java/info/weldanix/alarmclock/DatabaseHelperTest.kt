/*
 * Writes legacy preferences and two legacy greenDAO rows into the "ALARMS" database and closes
 * that helper. It then runs DatabaseHelper.startMigration into an empty list and checks the
 * mapping field by field. The theme is checked through SettingsManager from Koin's global context.
 */
package info.weldanix.alarmclock

import alarm.model.AlarmMelody
import alarm.model.ButtonsAlarmActions
import data.local.SettingsManager
import info.weldanix.alarmclock.data.AlarmPreferenceManager
import info.weldanix.alarmclock.data.ConstantStorage
import info.weldanix.alarmclock.model.Alarm as LegacyAlarm
import info.weldanix.alarmclock.model.DaoMaster
import info.weldanix.alarmclock.ui.startLegacy
import java.time.DayOfWeek
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import ui.AppThemeVariant

/**
 * Two alarms written by the legacy greenDAO model come back mapped to the new model, with the
 * legacy button actions; the legacy theme carries over to the settings.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseHelperTest {

    @Test
    fun migratesLegacyAlarms() {
        // The legacy preferences are written first, because the migration is expected to carry the
        // volume-up and flip actions into the alarms and the theme into the settings.
        AlarmPreferenceManager.getInstance(startLegacy()).apply {
            saveAppTheme(ConstantStorage.THEME_WATER)
            setButtonVolumeUpAction(ConstantStorage.ACTION_OFF_ALARM)
            setFlipPhoneAction(ConstantStorage.ACTION_CONTINUE_ALARM)
        }
        val helper = DaoMaster.DevOpenHelper(App.getContext(), "ALARMS")
        val dao = DaoMaster(helper.writableDb).newSession().alarmDao
        dao.insert(LegacyAlarm().apply {
            hour = 7; minute = 45; setIsOn(true); setWeek(true); name = "work"; volume = 80
            extendSignalValue = 10; predSignal = 5; predSignalIsOn = true
            musicPath = "android.resource://info.weldanix.alarmclock/raw/jingle_bells"
        })
        dao.insert(LegacyAlarm().apply {
            hour = 22; minute = 5; setIsOn(false); sunday = true
            musicPath = "/sdcard/Music/song.mp3"; musicName = "song.mp3"
        })
        // The ids are read back because the migrated alarms are expected to keep them as compatId.
        // The helper is closed before startMigration runs.
        val ids = dao.loadAll().map { it.id }
        helper.close()

        val list = arrayListOf<alarm.model.Alarm>()
        DatabaseHelper().startMigration(list)

        assertEquals(2, list.size)
        val (first, second) = list.sortedBy { it.compatId }
        assertEquals(ids.sorted(), listOf(first.compatId, second.compatId))
        assertEquals(7 to 45, first.date.hour to first.date.minute)
        assertEquals(true, first.isTurn)
        // setWeek(true) is expected to mean the five days Monday to Friday, since
        // DayOfWeek.entries starts at Monday.
        assertEquals(DayOfWeek.entries.take(5), first.days)
        assertEquals("work", first.name)
        assertEquals(AlarmMelody.RING_5, first.alarmMelody)
        // Legacy volume 80 becomes 0.8. extendSignalValue 10 and predSignal 5 become 600 and 300
        // seconds.
        assertEquals(0.8, first.alarmVolume, 1e-9)
        assertEquals(600, first.extendAlarmIntervalSeconds)
        assertEquals(300, first.preAlarmDurationBeforeMainAlarmSeconds)
        assertEquals(true, first.preAlarmIsTurn)
        // Volume up was set to ACTION_OFF_ALARM and flip to ACTION_CONTINUE_ALARM, expected here
        // as DISABLE and SNOOZE. Volume down was left unset and is expected as NOTHING.
        assertEquals(
            listOf(ButtonsAlarmActions.DISABLE, ButtonsAlarmActions.NOTHING, ButtonsAlarmActions.SNOOZE),
            listOf(first.buttonPlusAction, first.buttonMinusAction, first.flipUpAction)
        )
        assertEquals(AppThemeVariant.Mirror, GlobalContext.get().get<SettingsManager>().getTheme())
        assertEquals(22 to 5, second.date.hour to second.date.minute)
        assertEquals(false, second.isTurn)
        assertEquals(listOf(DayOfWeek.SUNDAY), second.days)
        assertEquals(AlarmMelody.CUSTOM, second.alarmMelody)
        assertEquals("/sdcard/Music/song.mp3", second.alarmCustomPath)
    }
}
