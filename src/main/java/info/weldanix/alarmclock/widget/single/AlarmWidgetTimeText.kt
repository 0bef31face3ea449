/*
 * Renders the widget's large white time text and makes it a tap target that opens RootActivity.
 * The tap passes the platform app-widget id of the tapped widget as an action parameter under the
 * shared widget-id key.
 */
package info.weldanix.alarmclock.widget.single

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.LocalContext
import androidx.glance.LocalGlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.action.actionStartActivity
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.color.ColorProvider
import androidx.glance.layout.RowScope
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

import info.weldanix.alarmclock.RootActivity

@Composable
fun RowScope.AlarmWidgetTimeText() {
    val context = LocalContext.current

    // The manager maps the opaque GlanceId of the widget being composed to the integer appWidgetId
    // passed in the click action.
    val glanceManager = GlanceAppWidgetManager(context)

    val glanceId = LocalGlanceId.current

    val widgetIdParamsKey = WidgetsKeys.SingleAlarmWidget.Params.widgetIdParamsKey

    // Day and night colours are both white, so the text looks the same under either system theme.
    // It always shows the fixed dashes rather than a time.
    Text(
        modifier = GlanceModifier.clickable(
            actionStartActivity(
                RootActivity::class.java,
                actionParametersOf(
                    widgetIdParamsKey to glanceManager.getAppWidgetId(glanceId)
                )
            )
        ),
        style = TextStyle(
            color = ColorProvider(
                day = Color.White,
                night = Color.White
            ),
            fontSize = 50.sp
        ),
        text = " -- : -- "
    )
}
