/*
 * Groups app-wide constants: app name, contact and store links, extra keys for alarm and widget
 * ids, notification channel and action identifiers, and numeric ids and offsets. Nested classes
 * keep notification and event-bus values under their own names.
 */
package info.weldanix.alarmclock.common

class Constants {
    companion object {
        const val APP_NAME = "Space Alarm"
        const val EMAIL = "support@alarm.example"
        const val LONG_ALARM_ID = "ALARM_ID"
        const val STRING_ALARM_ID = "STRING_ALARM_ID"
        const val WIDGET_ID = "WIDGET_ID"
        /**
         * The stored key string differs from the constant name, so readers must use this constant
         * rather than a literal.
         */
        const val ACTION_MIGRATION = "IS_TEST_MODE"
        const val APP_URL = "https://play.google.com/store/apps/details?id=info.weldanix.alarmclock"
        const val TG = "https://t.me/sample_channel"
        const val OTHER_APPS_URL = "https://play.google.com/store/apps/dev?id=0000000000000000000"
    }

    class Notifications {
        companion object {
            const val FULLSCREEN_NOTIFICATION = 1
            const val DEFAULT_ALARM_CHANNEL_ID = "DEFAULT_ALARM_CHANNEL"
            const val HIGH_ALARM_CHANNEL_ID = "HIGH_ALARM_CHANNEL"
            const val NOTIFICATION_EXTEND_ID = 20000
            const val EXTEND_ALARM_ACTION = "EXTEND_ALARM_EXTRA"
            const val STOP_ALARM_ACTION = "STOP_ALARM_EXTRA"
            const val STOP_PREALARM_ACTION = "STOP_PRE_ALARM_EXTRA"
            const val STOP_EXTEND_ALARM_ACTION = "STOP_EXTEND_ALARM_ACTION"

            /**
             * Numbered 200 to 203 in the same order as the four action strings above, one code per
             * action.
             */
            const val STOP_ALARM_REMOTE_CONTROL = 200
            const val STOP_PREALARM_REMOTE_CONTROL = 201
            const val EXTEND_ALARM_REMOTE_CONTROL = 202
            const val STOP_EXTEND_ALARM_REMOTE_CONTROL = 203

            /**
             * Despite its name this is a key string, not a number of minutes.
             */
            const val EXTEND_ALARM_DURATION_IN_MINUTES = "EXTEND_ALARM_DURATION"
        }
    }

    class EventBus {
        companion object {
            const val NUMBER_OF_ATTEMPT_OF_EXTEND_ALARM = "NUMBER_OF_ATTEMPT_OF_EXTEND_ALARM"
            /**
             * The three offsets are spaced 100000 apart: reserve alarm 115000, prealarm 215000,
             * reserve prealarm 315000.
             */
            const val shiftPrealarmId = 215000
            const val shiftReservePrealarmId = 315000
            const val shiftReserveAlarmId = 115000
        }

        /**
         * The declaration order fixes the ordinals: PlayAlarm 0, PlayPreAlarm 1, ExtendAlarm 2.
         */
        enum class AlarmAction {
            PlayAlarm, PlayPreAlarm, ExtendAlarm
        }
    }
}
