/*
 * Declares the Glance app widget that keeps its state in a Preferences store. On each
 * provideGlance call it renders the AlarmWidgetContent composable.
 */
package info.weldanix.alarmclock.widget.single

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition

class AlarmWidget : GlanceAppWidget() {

    override var stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            AlarmWidgetContent()
        }
    }
}
