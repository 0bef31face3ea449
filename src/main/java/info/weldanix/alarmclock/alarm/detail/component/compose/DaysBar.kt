/*
 * Renders a weekday bar: a row of square day tiles when activeDays has entries, otherwise a
 * centered single-alarm label. DaysBar orders the tiles with getLocalizedValues and the app's
 * firstDayIsMonday setting, and reports taps through clickOnDay. A tile tap passes its day, and a
 * label tap passes null. AlarmDayView draws one tile, choosing its background, border gradient and
 * text alpha from whether the day is active and from the turn flag. No selection state is kept
 * here, so tiles change only when the caller recomposes with a new activeDays list.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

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
 * activeDays decides both which view shows and which tiles are highlighted. When isTurn is false,
 * the label and tiles are drawn with lower alpha.
 */
@Composable
fun DaysBar(
    activeDays: List<DayOfWeek>,
    paddingHorizontal: Dp = 8.dp,
    paddingVertical: Dp = 16.dp,
    isTurn: Boolean,
    isTablet: Boolean,
    clickOnDay: (DayOfWeek?) -> Unit,
) {
    val localization = Vocabulary.localization
    // On tablets the whole bar is inset 62.dp on each side. Otherwise it spans the full width.
    Column(
        modifier = if (isTablet) Modifier.padding(horizontal = 62.dp) else Modifier.padding(horizontal = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // This block and the label block below use opposite conditions on activeDays, so exactly
        // one is visible, and switching between them animates.
        AnimatedVisibility(
            visible = activeDays.isNotEmpty()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A tile is active only if its DayOfWeek value is contained in activeDays. Each
                // tile's callback captures its own day.
                DayOfWeek.values().getLocalizedValues(AppTheme.appState.firstDayIsMonday).forEach { week ->
                    AlarmDayView(week.getAppName(), activeDays.contains(week), isTurn) {
                        clickOnDay(week)
                    }
                }
            }
        }
        AnimatedVisibility(
            visible = activeDays.isEmpty()
        ) {
            // For example, with isTurn false the label is drawn at alpha 0.4.
            Text(
                text = singleAlarm(localization),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { clickOnDay(null) }
                    .padding(vertical = 16.dp),
                style = TextStyle(
                    color = AppTheme.colors.onSurface.copy(alpha = if (isTurn) 1f else 0.4f),
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }

}

/**
 * As a RowScope extension with weight(1f) and aspectRatio(1f), every tile takes an equal share of
 * the row width and stays square.
 */
@Composable
private fun RowScope.AlarmDayView(day: String, active: Boolean, turn: Boolean, function: () -> Unit) {
    Box(
        modifier = Modifier
            .weight(1f)
            .padding(2.dp)
            .noRippleClickable(function)
            .aspectRatio(1f)
            .background(
                AppTheme.colors.background.copy(
                    alpha = if (turn) AppTheme.colors.opacityMedium else AppTheme.colors.opacityLow
                ),
                RoundedCornerShape(8.dp),
            )
            .border(
                BorderStroke(
                    if (active) 1.dp else 0.5.dp,
                    Brush.verticalGradient(
                        listOf(
                            Color.White.copy(alpha = if (active) 0.4f else 0.05f),
                            Color.White.copy(
                                alpha = if (active) {
                                    // An active tile's border fades from alpha 0.4 at the top to
                                    // 0.9 at the bottom when turn is true, or to 0.5 otherwise.
                                    if (turn) 0.9f else 0.5f
                                } else {
                                    // Inactive tiles use a thinner 0.5.dp border running from
                                    // alpha 0.05 to 0.4, whatever the turn flag is.
                                    0.4f
                                }
                            )
                        )
                    )
                ),
                RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = day,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = if (active) {
                        // Active day text is drawn at alpha 1 when turn is true and 0.5 when it is
                        // false. Inactive text always uses alpha 0.2.
                        AppTheme.colors.onSurface.copy(alpha = if (turn) 1f else 0.5f)
                    } else {
                        AppTheme.colors.onSurface.copy(alpha = 0.2f)
                    },
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )
            )
        }

    }
}
