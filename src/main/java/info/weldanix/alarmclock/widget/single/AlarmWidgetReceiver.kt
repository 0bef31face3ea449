/*
 * Connects system app-widget broadcasts to an AlarmWidget, which Glance then uses to build and
 * update the layout.
 */
package info.weldanix.alarmclock.widget.single

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class AlarmWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = AlarmWidget()
}
