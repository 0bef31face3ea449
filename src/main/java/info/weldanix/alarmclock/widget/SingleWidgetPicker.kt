/*
 * Shows a full-screen scrolling list of stored alarms, excluding the default one, and passes the
 * tapped alarm to the widget provider for the single-alarm widget. The list starts empty and fills
 * once a one-time effect loads alarms from the repository. Dependencies come from Koin through
 * anonymous KoinComponent objects.
 */
package info.weldanix.alarmclock.widget

import alarm.model.Alarm
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.alarm.app.WidgetProvider
import info.weldanix.alarmclock.root.compose.AlarmItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.AppTheme
import kotlinx.coroutines.launch

@Composable
fun SingleWidgetPicker() {
    val alarms = remember { mutableStateOf<List<Alarm>>(emptyList()) }
    // inject() is lazy, so reading .value resolves the provider right away.
    val widgetProvider: WidgetProvider = object : KoinComponent {
        val value: WidgetProvider by inject()
    }.value
    // The Unit key runs this once on entering composition; leaving composition cancels it along
    // with the inner launch.
    LaunchedEffect(Unit) {
        val repository = object : KoinComponent {
            val value: AlarmsRepository by inject()
        }.value
        launch {
            // Writing the state triggers recomposition, replacing the empty list with the loaded
            // alarms.
            alarms.value = repository.getAllWithoutDefault()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            contentPadding = PaddingValues(
                horizontal = 8.dp,
                vertical = 8.dp
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items have no keys, so their identity follows list position.
            for (alarm in alarms.value) {
                item {
                    AlarmItem(
                        selectedId = null,
                        onAlarmSwitchChange = null,
                        alarm = alarm,
                        onAlarmClick = {
                            widgetProvider.selectAlarmForSingleWidget(alarm)
                        },
                    )
                }
            }
        }
    }
}
