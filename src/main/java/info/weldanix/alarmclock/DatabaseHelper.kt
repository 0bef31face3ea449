package info.weldanix.alarmclock

import alarm.model.Alarm
import alarm.model.AlarmMelody
import alarm.model.ButtonsAlarmActions
import data.local.SettingsManager
import extensions.now
import extensions.withHour
import extensions.withMinute
import info.weldanix.alarmclock.common.di.getKoinInstance
import info.weldanix.alarmclock.data.AlarmPreferenceManager
import info.weldanix.alarmclock.data.ConstantStorage
import info.weldanix.alarmclock.model.DaoMaster
import java.time.DayOfWeek
import kotlinx.datetime.LocalDateTime
import ui.AppThemeVariant
import info.weldanix.alarmclock.model.Alarm as LegacyAlarm

/**
 * Reads the alarms of the older app generation from its greenDAO database "ALARMS" and maps them
 * to the current model. Called once, off the main thread, by RootActivity.handleMigration.
 */
class DatabaseHelper {

    private val preferences = AlarmPreferenceManager.getInstance(App.getContext())

    /**
     * Appends every legacy alarm, mapped, to [list]; the legacy row id goes to compatId. The
     * legacy theme carries over to the settings.
     */
    fun startMigration(list: ArrayList<Alarm>) {
        val settingsManager = getKoinInstance<SettingsManager>()
        // The legacy themes stand in AppThemeVariant's order; an unknown name is Space, as in
        // AlarmPreferenceManager.getTheme.
        settingsManager.setTheme(AppThemeVariant.entries.getOrNull(LEGACY_THEMES.indexOf(preferences.themeName)) ?: AppThemeVariant.Space)
        preferences.myThemePicture?.let { settingsManager.setCustomThemeImageUri(it) }
        val helper = object : DaoMaster.OpenHelper(App.getContext(), LEGACY_DB_NAME) {}
        try {
            val session = DaoMaster(helper.writableDb).newSession()
            session.alarmDao.queryBuilder().build().list().forEach { list.add(it.toAlarm()) }
        } finally {
            helper.close()
        }
    }

    private fun LegacyAlarm.toAlarm(): Alarm {
        val melody = legacyMelody(musicPath)
        return Alarm(
            compatId = id,
            name = name.orEmpty(),
            isTurn = isOn(),
            // No weekday set means a single alarm, which EVERY_DAY with no days rings once.
            days = listOfNotNull(
                DayOfWeek.MONDAY.takeIf { monday },
                DayOfWeek.TUESDAY.takeIf { tuesday },
                DayOfWeek.WEDNESDAY.takeIf { wednesday },
                DayOfWeek.THURSDAY.takeIf { thursday },
                DayOfWeek.FRIDAY.takeIf { friday },
                DayOfWeek.SATURDAY.takeIf { saturday },
                DayOfWeek.SUNDAY.takeIf { sunday },
            ),
            date = LocalDateTime.now(resetSeconds = true).withHour(hour).withMinute(minute),
            alarmMelody = melody ?: if (musicPath.isNullOrEmpty()) AlarmMelody.RING_1 else AlarmMelody.CUSTOM,
            alarmCustomPath = if (melody == null) musicPath?.takeIf { it.isNotEmpty() } else null,
            alarmCustomName = if (melody == null && !musicPath.isNullOrEmpty()) musicName else null,
            // Legacy volume is 0..100; the new one is a fraction.
            alarmVolume = volume.coerceIn(0, 100) / 100.0,
            smoothVolumeUp = smoothVolumeUp,
            vibration = vibration,
            // Legacy snooze and pre-alarm offsets are in minutes.
            extendAlarmIntervalSeconds = extendSignalValue * 60,
            preAlarmIsTurn = predSignalIsOn,
            preAlarmDurationBeforeMainAlarmSeconds = predSignal * 60,
            // The legacy button actions are global; each alarm now holds its own.
            buttonPlusAction = legacyAction(preferences.buttonVolumeUpAction),
            buttonMinusAction = legacyAction(preferences.buttonVolumeDownAction),
            flipUpAction = legacyAction(preferences.flipPhoneAction),
        )
    }

    private fun legacyAction(action: String) = when (action) {
        ConstantStorage.ACTION_OFF_ALARM -> ButtonsAlarmActions.DISABLE
        ConstantStorage.ACTION_CONTINUE_ALARM -> ButtonsAlarmActions.SNOOZE
        else -> ButtonsAlarmActions.NOTHING
    }

    /**
     * A bundled legacy ring is stored as "android.resource://<package>/raw/<name>"; its name maps,
     * by its place in the legacy ring list, onto RING_1..RING_17. Null for anything else.
     */
    private fun legacyMelody(musicPath: String?): AlarmMelody? {
        if (musicPath == null || !musicPath.startsWith("android.resource://")) return null
        val parts = musicPath.split('/')
        if (parts.size < 2 || parts[parts.size - 2] != "raw") return null
        return LEGACY_RINGS[parts.last()]
    }

    private companion object {
        const val LEGACY_DB_NAME = "ALARMS"

        val LEGACY_THEMES = listOf(
            ConstantStorage.THEME_SPACE, ConstantStorage.THEME_FOREST, ConstantStorage.THEME_WINTER,
            ConstantStorage.THEME_MORNING, ConstantStorage.THEME_WAY, ConstantStorage.THEME_CHRISTMAS,
            ConstantStorage.THEME_WATER, ConstantStorage.STRAWBERRY, ConstantStorage.SUNFLOWER,
            ConstantStorage.THEME_IDEA, ConstantStorage.THEME_DAWN, ConstantStorage.THEME_SAND,
            ConstantStorage.THEME_WOOD, ConstantStorage.MY_THEME_PICTURE,
        )

        val LEGACY_RINGS = mapOf(
            "space_signal" to AlarmMelody.RING_1,
            "ring2" to AlarmMelody.RING_2,
            "ring3" to AlarmMelody.RING_3,
            "ring4" to AlarmMelody.RING_4,
            "jingle_bells" to AlarmMelody.RING_5,
            "ring6_loop_piano" to AlarmMelody.RING_6,
            "ring7_petuh" to AlarmMelody.RING_7,
            "ring8" to AlarmMelody.RING_8,
            "ring9" to AlarmMelody.RING_9,
            "ring10" to AlarmMelody.RING_10,
            "ring11" to AlarmMelody.RING_11,
            "ring12" to AlarmMelody.RING_12,
            "ring13" to AlarmMelody.RING_13,
            "ring14" to AlarmMelody.RING_14,
            "ring15" to AlarmMelody.RING_15,
            "ring16" to AlarmMelody.RING_16,
            "ring17" to AlarmMelody.RING_17,
        )
    }
}
