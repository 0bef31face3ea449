/*
 * Renders a Glance home-screen widget for one alarm from the widget's stored Preferences state.
 * AlarmWidgetContent reads the alarm id and shows an empty placeholder when there is none;
 * otherwise AlarmExistContent reads the time, AM/PM text, 24-hour flag, on/off state and active
 * days from the same Preferences and lays them out. Tapping the texts starts RootActivity with the
 * alarm id as an action parameter, while the switch runs SwitchAlarmAction with that same
 * parameter. EveryDayAlarm and DayText draw a row of weekday labels and highlight those named in
 * the colon-separated active-days string.
 */
package info.weldanix.alarmclock.widget.single

import alarm.model.AlarmType
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.Switch
import androidx.glance.appwidget.SwitchDefaults
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.color.ColorProvider
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import extensions.getLocalizedValues
import info.weldanix.alarmclock.R
import info.weldanix.alarmclock.RootActivity
import info.weldanix.alarmclock.widget.single.WidgetsKeys.SingleAlarmWidget.Params.alarmIdParamsKey
import info.weldanix.alarmclock.widget.single.WidgetsKeys.SingleAlarmWidget.Prefs
import java.time.DayOfWeek

@Composable
fun AlarmWidgetContent() {
    // currentState reads this widget instance's Preferences-backed state, so this content is
    // rebuilt from whatever was last stored there.
    val prefs = currentState<Preferences>()

    val alarmId: String? = prefs[Prefs.alarmIdPK]

    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(ImageProvider(R.drawable.widget_background))
    ) {
        // isNullOrEmpty treats a missing key and an empty stored id alike as no alarm, so
        // AlarmExistContent only ever receives a non-empty id.
        if (alarmId.isNullOrEmpty()) NullAlarmContent()
        else AlarmExistContent(prefs, alarmId)
    }
}

@Composable
private fun AlarmExistContent(
    prefs: Preferences,
    alarmId: String
) {
    // Missing string prefs become empty strings through orEmpty, so the Text composables below get
    // "" rather than null.
    val alarmNextTime: String = prefs[Prefs.alarmNextTimePK].orEmpty()
    // Kept nullable: only a stored true turns the switch on below, while null and false both show
    // it off.
    val alarmIsTurn: Boolean? = prefs[Prefs.alarmIsTurnPK]
    val alarmTimeApPm = prefs[Prefs.alarmTimeApPmPK].orEmpty()
    // An absent key means 24-hour format, which hides the AM/PM label.
    val is24Format = prefs[Prefs.is24FormatPK] ?: true
    // An absent key falls back to SINGLE, but a stored name matching no AlarmType constant makes
    // valueOf throw IllegalArgumentException.
    val alarmType = prefs[Prefs.alarmTypePK]?.let { type -> AlarmType.valueOf(type) } ?: AlarmType.SINGLE
    val nextDate = prefs[Prefs.alarmNextDatePK].orEmpty()
    val descriptionTypeAlarm = prefs[Prefs.descriptionTypeAlarmPK].orEmpty()
    val activeDays = prefs[Prefs.activeDaysPK].orEmpty()
    // Monday-first ordering is assumed when nothing is stored; the flag is passed on to
    // EveryDayAlarm.
    val firstDayIsMonday = prefs[Prefs.firstDayIsMondayPK] ?: true

    // One shared click modifier: every text that uses it launches RootActivity carrying alarmId
    // under alarmIdParamsKey.
    val openActivityModifier = GlanceModifier.clickable(
        actionStartActivity<RootActivity>(
            actionParametersOf(alarmIdParamsKey to alarmId)
        )
    )
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both this row and the weekday row use defaultWeight, so they split the column's height
        // evenly.
        Row(
            modifier = GlanceModifier
                .fillMaxSize()
                .defaultWeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalAlignment = Alignment.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = alarmNextTime,
                    modifier = openActivityModifier,
                    style = TextStyle(
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        color = ColorProvider(day = Color.White, night = Color.White)
                    )
                )
                // The suffix is drawn only in 12-hour mode; the two leading spaces separate it
                // from the time, and the bottom padding lines it up with the larger 30sp digits.
                if (is24Format.not()) {
                    Text(
                        text = "  " + alarmTimeApPm,
                        modifier = GlanceModifier
                            .padding(bottom = 2.dp)
                            .then(openActivityModifier),
                        style = TextStyle(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            color = ColorProvider(day = Color.White, night = Color.White)

                        )
                    )
                }
            }

            // Taking the remaining width with defaultWeight and aligning to End pushes the switch
            // to the right edge.
            Row(
                modifier = GlanceModifier.defaultWeight(),
                horizontalAlignment = Alignment.End
            ) {
                // Toggling runs SwitchAlarmAction as a callback with the alarm id instead of
                // opening the activity.
                Switch(
                    checked = alarmIsTurn == true,
                    onCheckedChange = actionRunCallback<SwitchAlarmAction>(actionParametersOf(alarmIdParamsKey to alarmId)),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = ColorProvider(day = Color.White, night = Color.White),
                        uncheckedThumbColor = ColorProvider(day = Color.Gray, night = Color.Gray),
                        checkedTrackColor = ColorProvider(
                            day = Color.White.copy(alpha = 0.8f),
                            night = Color.White.copy(alpha = 0.8f)
                        ),
                        uncheckedTrackColor = ColorProvider(
                            day = Color.Gray.copy(alpha = 0.8f),
                            night = Color.Gray.copy(alpha = 0.8f)
                        )
                    )
                )
            }
        }

        EveryDayAlarm(activeDays, firstDayIsMonday, openActivityModifier)
    }
}

@Composable
fun ColumnScope.EveryDayAlarm(activeDays: String, firstDayIsMonday: Boolean, openActivityModifier: GlanceModifier) {
    val context = LocalContext.current
    // The order of the labels is whatever list getLocalizedValues returns for the given flag.
    val dayOfWeeks = DayOfWeek.values().getLocalizedValues(firstDayIsMonday)
    Row(
        modifier = GlanceModifier
            .defaultWeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Comparing each day with first() and last() marks the edge labels, which drop their outer
        // padding so the row starts and ends flush.
        dayOfWeeks.forEach { week ->
            DayText(activeDays, week.getAppNameLegacy(context), week, (week == dayOfWeeks.first()), (week == dayOfWeeks.last()), openActivityModifier)
        }
    }
}

@Composable
private fun DayText(activeDays: String, text: String, week: DayOfWeek, firstItem: Boolean, lastItem: Boolean, modifier: GlanceModifier) {
    // Active days are stored as DayOfWeek names separated by ':'
    val isActive = activeDays
        .split(":").filter { it.isNotEmpty() }
        .map { DayOfWeek.valueOf(it) }.contains(week)
    // Example: "MONDAY::FRIDAY" splits into MONDAY, "", FRIDAY; the empty piece is filtered out,
    // so only Monday and Friday are active. An empty string gives no active days, and any
    // unrecognized name makes valueOf throw.
    Text(
        text = text,
        modifier = GlanceModifier
            .padding(start = if (firstItem) 0.dp else 4.dp, end = if (lastItem) 0.dp else 4.dp)
            .then(modifier),
        style = TextStyle(
            fontSize = 14.sp,
            textDecoration = if (isActive) TextDecoration.Underline else TextDecoration.None,
            color = ColorProvider(
                day = Color.White.copy(alpha = if (isActive) 1f else 0.5f),
                night = Color.White.copy(alpha = if (isActive) 1f else 0.5f)
            )

        )
    )
}

/**
 * Shows the next date on the left and a dimmed description on the right, sharing the click
 * modifier that opens RootActivity.
 */
@Composable
private fun ColumnScope.DateNextRepeatableAlarm(
    nextDate: String,
    alarmDescription: String,
    openActivityModifier: GlanceModifier
) {
    Row(
        modifier = GlanceModifier.fillMaxWidth().defaultWeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The date keeps its natural width, while the description row takes the rest with
        // defaultWeight and maxLines = 1 keeps it to a single line.
        Row(modifier = GlanceModifier, horizontalAlignment = Alignment.Start) {
            Text(
                text = nextDate,
                modifier = openActivityModifier.padding(end = 4.dp),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    color = ColorProvider(day = Color.White, night = Color.White)
                )
            )
        }
        Row(
            modifier = GlanceModifier.defaultWeight(),
            horizontalAlignment = Alignment.End
        ) {
            // Half alpha renders the description dimmer than the date, in both day and night
            // themes.
            Text(
                text = alarmDescription,
                modifier = openActivityModifier,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    color = ColorProvider(
                        day = Color.White.copy(alpha = 0.5f),
                        night = Color.White.copy(alpha = 0.5f)
                    )
                ),
                maxLines = 1
            )
        }
    }
}

@Composable
private fun NullAlarmContent() {
    Row(
        modifier = GlanceModifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically
    ) {
    }
}

/**
 * Maps each weekday to its label from string resources; the when covers every DayOfWeek constant,
 * so no else branch is needed.
 */
fun DayOfWeek.getAppNameLegacy(context: Context): String = when (this) {
    DayOfWeek.MONDAY -> context.getString(R.string.monday_short)
    DayOfWeek.TUESDAY -> context.getString(R.string.tuesday_short)
    DayOfWeek.WEDNESDAY -> context.getString(R.string.wednesday_short)
    DayOfWeek.THURSDAY -> context.getString(R.string.thursday_short)
    DayOfWeek.FRIDAY -> context.getString(R.string.friday_short)
    DayOfWeek.SATURDAY -> context.getString(R.string.saturday_string)
    DayOfWeek.SUNDAY -> context.getString(R.string.sunday_short)
}
