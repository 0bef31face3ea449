/*
 * Renders the alarm's repeat-day selector. When any days are active it shows a row of square
 * weekday tiles; when none are, it shows a tappable single-alarm caption. DaysBar picks the branch
 * and orders the weekdays with getLocalizedValues using the app's firstDayIsMonday setting, then
 * passes each day's active state to the private AlarmDayView. Taps go back through clickOnDay,
 * with the tapped day from a tile or null from the caption, and a false isTurn dims both branches.
 */
package info.weldanix.alarmclock.alarm.detail.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import extensions.getAppName
import extensions.getLocalizedValues
import extensions.noRippleClickable

import java.time.DayOfWeek

import localization.Vocabulary
import localization.singleAlarm

import ui.AppTheme

/**
 * Holds no state of its own, so the caller must rebuild it with a new activeDays for a tap to
 * show; leadingSpace adds 62dp on both left and right, not only the start.
 */
@Composable
fun DaysBar(
    activeDays: List<DayOfWeek>,
    paddingHorizontal: Dp = 8.dp,
    paddingVertical: Dp = 16.dp,
    isTurn: Boolean,
    leadingSpace: Boolean,
    clickOnDay: (DayOfWeek?) -> Unit
) {


   // Read once per composition and used only by singleAlarm for the empty-state caption.
   val  localization = Vocabulary.localization

    Column(
        modifier = Modifier.padding(
            horizontal = if (leadingSpace) 62.dp else 0.dp
        ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start
    ){
        // This condition and the one on the caption are exact opposites, so at rest only one
        // branch shows; clearing the last day animates the row out while the caption animates in.
        AnimatedVisibility(activeDays.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = paddingHorizontal,
                        vertical = paddingVertical
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Iterates every DayOfWeek and tests membership, so each day gets exactly one tile
                // and duplicates in activeDays change nothing.
                for (day in DayOfWeek.values().getLocalizedValues(AppTheme.appState.firstDayIsMonday)) {
                    val dayName = day.getAppName()
                    val isActive = activeDays.contains(day)
                    // The RowScope is passed in so the tile can use weight; with weight 1 each,
                    // seven tiles split the row width equally.
                    AlarmDayView(this, dayName, isActive, isTurn) { clickOnDay.invoke(day) }
                }
            }
        }


        AnimatedVisibility(activeDays.isEmpty()) {
            // Uses a rippling clickable, unlike the tiles, and reports null to mean the
            // empty-state caption was tapped.
            Text(
                text = singleAlarm(localization),
                modifier = Modifier.fillMaxWidth().clickable { clickOnDay.invoke(null) }
                    .padding(vertical = 16.dp),
                style = TextStyle(AppTheme.colors.onSurface.copy(alpha = if (isTurn) 1.0f else 0.4f),
                                  fontSize = 20.sp, textAlign = TextAlign.Center)
            )

        }
    }

}

@Composable
private fun AlarmDayView(
    scope: RowScope,
    dayName: String,
    isActive: Boolean,
    isTurn: Boolean,
    onClick: () -> Unit
) {
    with(scope) {
        // Modifier order matters: weight fixes the width, then aspectRatio(1f) makes the height
        // equal to it, and background and border follow so they fill that square; the 2dp padding
        // comes before the click handler, so the gap between tiles does not register taps.
        Box(modifier = Modifier.weight(1f).padding(all = 2.dp).noRippleClickable(onClick)
                .aspectRatio(1f).background(
                    AppTheme.colors.background.copy(alpha = if (isTurn) AppTheme.colors.opacityMedium else AppTheme.colors.opacityLow),
                    RoundedCornerShape(8.dp)
                )
                .border(BorderStroke(if (isActive) 1.dp else 0.5.dp,
                        Brush.verticalGradient(
                            listOf(
                                Color.White.copy(alpha = if (isActive) 0.4f else 0.05f),
                                Color.White.copy(
                                    alpha = if (isActive) {
                                        // Bottom gradient alpha is 0.9 for active and on, 0.5 for
                                        // active and off, and 0.4 for inactive; the top stop is
                                        // 0.4 or 0.05 by activity alone.
                                        if (isTurn) 0.9f
                                        else 0.5f
                                    }
                                    else
                                        0.4f
                                )
                            )
                        )),
                        shape = RoundedCornerShape(8.dp)), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {

                Text(
                    text = dayName, modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = when {
                            // This branch must come first, since the next branch would also match
                            // active days and give them 0.5 alpha; inactive days stay at 0.2
                            // regardless of isTurn.
                            isActive && isTurn -> AppTheme.colors.onSurface.copy(alpha = 1.0f)
                            isActive -> AppTheme.colors.onSurface.copy(alpha = 0.5f)
                            else -> AppTheme.colors.onSurface.copy(alpha = 0.2f)
                        }, fontSize = 20.sp, textAlign = TextAlign.Center
                    )
                )
            }
        }
    }


}
