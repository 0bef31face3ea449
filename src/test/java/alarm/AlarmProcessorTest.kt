/*
 * Checks AlarmProcessor.getNextTimesOf for each AlarmType, on alarms copied from Alarm.DEFAULT
 * with a new type, date and days. Expected times are built in java.time from a minute-truncated
 * now. Results are converted back to java.time before they are compared.
 */
package alarm

import alarm.model.Alarm
import alarm.model.AlarmType
import alarm.model.CustomInterval
import alarm.model.getNextAlarmWithSkipCondition
import java.time.temporal.ChronoUnit
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The next-time rules of each alarm type, on alarms built as the app builds them. */
class AlarmProcessorTest {
    /**
     * Truncated to the minute, so expected times built from it carry no seconds or nanoseconds.
     */
    private val now = java.time.LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)

    /**
     * Repeating types are expected to return count plus one times, so count 2 gives three. SINGLE,
     * ONLY_TIME and EVERY_DAY without days give a single time.
     */
    private fun next(alarm: Alarm, count: Int = 1) =
        AlarmProcessor().getNextTimesOf(alarm, count).map { it.toJavaLocalDateTime() }

    private fun alarm(type: AlarmType, date: java.time.LocalDateTime, days: List<java.time.DayOfWeek> = emptyList()) =
        Alarm.DEFAULT.copy(type = type, date = date.toKotlinLocalDateTime(), days = days)

    @Test
    fun onlyTimeRingsTodayWhenAheadAndTomorrowWhenPassed() {
        // ONLY_TIME ignores the date part: an alarm set five days back still rings today when its
        // time is two hours ahead.
        assertEquals(listOf(now.plusHours(2)), next(alarm(AlarmType.ONLY_TIME, now.plusHours(2).minusDays(5))))
        assertEquals(listOf(now.minusHours(2).plusDays(1)), next(alarm(AlarmType.ONLY_TIME, now.minusHours(2))))
    }

    @Test
    fun singleRingsAtItsStoredDate() {
        val date = now.plusDays(40).withHour(7)
        assertEquals(listOf(date), next(alarm(AlarmType.SINGLE, date), 5))
    }

    @Test
    fun everyDayWithoutDaysRingsOnceAtTheNextTime() {
        assertEquals(listOf(now.minusHours(3).plusDays(1)), next(alarm(AlarmType.EVERY_DAY, now.minusHours(3)), 4))
    }

    @Test
    fun everyDayRingsOnTheChosenWeekdaysOnly() {
        val tomorrow = now.plusDays(1)
        val times = next(alarm(AlarmType.EVERY_DAY, now, listOf(tomorrow.dayOfWeek)), 2)
        assertEquals(listOf(tomorrow, tomorrow.plusWeeks(1), tomorrow.plusWeeks(2)), times)
    }

    @Test
    fun everyWeekKeepsTheWeekdayOfItsDate() {
        val base = now.minusDays(10).plusHours(1)
        // From ten days back plus an hour, base+7d is still three days past, so base+14d, four
        // days ahead, is the first expected time.
        val first = generateSequence(base) { it.plusWeeks(1) }.first { it > now }
        assertEquals(listOf(first, first.plusWeeks(1)), next(alarm(AlarmType.EVERY_WEEK, base)))
    }

    @Test
    fun everyMonthKeepsTheDayOfMonth() {
        // A day clamped in a shorter month comes back in the longer ones.
        val base = now.minusYears(1).withMonth(1).withDayOfMonth(31)
        // passed is the smallest count of months that takes the base beyond now. Months are always
        // added to the base itself, so Jan 31 plus one month gives Feb 28 or 29, but plus two
        // gives Mar 31.
        val passed = generateSequence(1L) { it + 1 }.first { base.plusMonths(it) > now }
        assertEquals((passed..passed + 2).map { base.plusMonths(it) }, next(alarm(AlarmType.EVERY_MONTH, base), 2))
    }

    @Test
    fun everyYearKeepsTheDate() {
        val base = now.minusYears(2).plusDays(3)
        assertEquals(listOf(base.plusYears(2), base.plusYears(3)), next(alarm(AlarmType.EVERY_YEAR, base)))
    }

    @Test
    fun customIntervalStepsByItsValueAndUnit() {
        val base = now.minusDays(10).plusHours(1)
        val alarm = alarm(AlarmType.CUSTOM_INTERVAL, base).copy(customIntervalValue = 3, customIntervalType = CustomInterval.DAY)
        // Steps of 3, 6 and 9 days are still in the past. base+12d, two days ahead, is the first
        // time to come.
        assertEquals(listOf(base.plusDays(12), base.plusDays(15)), next(alarm))
    }

    @Test
    fun skipNextTakesTheSecondTimeOfARepeatingAlarm() {
        val base = now.minusDays(10).plusHours(1)
        val alarm = alarm(AlarmType.EVERY_WEEK, base)
        val times = next(alarm)
        // Setting skipNextAlarm moves the next alarm from the first processor time to the second.
        assertEquals(times[0], alarm.getNextAlarmWithSkipCondition().toJavaLocalDateTime())
        assertEquals(times[1], alarm.copy(skipNextAlarm = true).getNextAlarmWithSkipCondition().toJavaLocalDateTime())
    }
}
