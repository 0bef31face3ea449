package info.weldanix.alarmclock

import alarm.model.Alarm
import alarm.model.AlarmMelody
import extensions.now
import extensions.withHour
import extensions.withMinute
import info.weldanix.alarmclock.model.DaoMaster
import java.time.DayOfWeek
import kotlinx.datetime.LocalDateTime
import info.weldanix.alarmclock.model.Alarm as LegacyAlarm

/**
 * Reads the alarms of the older app generation from its greenDAO database "ALARMS" and maps them
 * to the current model. Called once, off the main thread, by RootActivity.handleMigration.
 */
class DatabaseHelper {

    /** Appends every legacy alarm, mapped, to [list]; the legacy row id goes to compatId. */
    fun startMigration(list: ArrayList<Alarm>) {
        val helper = DaoMaster.DevOpenHelper(App.getContext(), LEGACY_DB_NAME)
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
        )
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
