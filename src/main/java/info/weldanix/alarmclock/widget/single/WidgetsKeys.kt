/*
 * Collects the Preferences keys for a single-alarm widget's Glance state and the action-parameter
 * keys used to pass alarm and widget ids. The string given to each key is its persisted name, so
 * changing one loses values already stored under the old name.
 */
package info.weldanix.alarmclock.widget.single

import android.appwidget.AppWidgetManager
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.action.ActionParameters

object WidgetsKeys {

    object SingleAlarmWidget {

        object Prefs {
            val alarmIdPK = stringPreferencesKey("alarmIdPK")
            /**
             * The stored name is "alarmTimePK", not the property name, and existing widget state
             * is read by that string.
             */
            val alarmNextTimePK = stringPreferencesKey("alarmTimePK")
            val alarmNextDatePK = stringPreferencesKey("alarmNextDatePK")
            val alarmTypePK = stringPreferencesKey("alarmTypePK")
            val is24FormatPK = booleanPreferencesKey("is24FormatPK")
            /**
             * The stored name is "firstDayIsMonday", without the PK suffix.
             */
            val firstDayIsMondayPK = booleanPreferencesKey("firstDayIsMonday")
            val alarmIsTurnPK = booleanPreferencesKey("alarmIsTurnPK")
            val alarmTimeApPmPK = stringPreferencesKey("alarmTimeApPmPK")
            val descriptionTypeAlarmPK = stringPreferencesKey("descriptionTypeAlarmPK")
            val activeDaysPK = stringPreferencesKey("activeDaysPK")

        }

        object Params {
            val alarmIdParamsKey = ActionParameters.Key<String>("STRING_ALARM_ID")
            /**
             * The key name is AppWidgetManager.EXTRA_APPWIDGET_ID, so it matches the platform's
             * extra for an app-widget id.
             */
            val widgetIdParamsKey = ActionParameters.Key<Int>(AppWidgetManager.EXTRA_APPWIDGET_ID)

        }

    }

}
