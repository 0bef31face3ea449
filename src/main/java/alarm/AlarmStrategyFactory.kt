package alarm

import alarm.model.AlarmType

/**
 * Factory for creating alarm time calculation strategies.
 *
 * Maps alarm types to their corresponding strategy implementations.
 */
internal object AlarmStrategyFactory {
    /**
     * There is no else branch, so a new AlarmType won't compile until it is mapped here. Strategy
     * classes are created on every call; incrementors are shared objects.
     */
    fun create(type: AlarmType): AlarmNextTimeStrategy =
        when (type) {
            AlarmType.ONLY_TIME -> SingleTimeStrategy()
            AlarmType.SINGLE -> SingleDateTimeStrategy()
            AlarmType.EVERY_DAY -> EveryDayStrategy()
            AlarmType.EVERY_WEEK -> RepeatableUnitStrategy(WeeklyIncrementor)
            AlarmType.EVERY_MONTH -> RepeatableUnitStrategy(MonthlyIncrementor)
            AlarmType.EVERY_YEAR -> RepeatableUnitStrategy(YearlyIncrementor)
            AlarmType.CUSTOM_INTERVAL -> RepeatableUnitStrategy(CustomIntervalIncrementor)
        }
}
