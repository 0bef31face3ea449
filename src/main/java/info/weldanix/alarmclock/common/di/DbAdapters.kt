/*
 * Column adapters that map alarm and app-color columns to Kotlin types; DbModule hands both to
 * AppDb.
 */
package info.weldanix.alarmclock.common.di

import alarm.model.AlarmMelody
import alarm.model.AlarmType
import alarm.model.ButtonsAlarmActions
import alarm.model.CustomInterval
import alarm.model.PreAlarmMelody
import app.cash.sqldelight.EnumColumnAdapter
import data.local.adapters.ListOfStringsAdapter
import data.local.adapters.LocalDateTimeAdapter
import fendelor.db.AlarmDb
import fendelor.db.AppColorDb

class DbAdapters {
    companion object {
        /**
         * Arguments are positional and must follow the column order of the generated
         * AlarmDb.Adapter; EnumColumnAdapter stores each enum by constant name, so renaming a
         * constant breaks reading existing rows.
         */
        val alarmDbAdapters = AlarmDb.Adapter(
            EnumColumnAdapter<AlarmMelody>(),
            EnumColumnAdapter<PreAlarmMelody>(),
            ListOfStringsAdapter,
            EnumColumnAdapter<AlarmType>(),
            LocalDateTimeAdapter,
            EnumColumnAdapter<CustomInterval>(),
            EnumColumnAdapter<ButtonsAlarmActions>(),
            EnumColumnAdapter<ButtonsAlarmActions>(),
            EnumColumnAdapter<ButtonsAlarmActions>()
        )
        val colorDbAdapters = AppColorDb.Adapter(LocalDateTimeAdapter)
    }
}
