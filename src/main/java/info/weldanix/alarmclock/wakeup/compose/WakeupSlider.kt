/*
 * Builds a drag-to-confirm slider with an optional minutes:seconds picker drawn by two embedded
 * RecyclerViews. Dragging the thumb changes a width state. A spring animates that width into both
 * the fill bar's length and the thumb's offset, and each drag step reports width divided by
 * endPoint together with the current time. Scrolling a digit column writes its first visible
 * position into timeContainer. Tapping a digit opens TimeSelectorRecyclerViewDialog, whose result
 * goes to timeContainer and to timeFlow; timeFlow scrolls the columns, so picker, dialog and
 * progress callback all share timeContainer.
 */
package info.weldanix.alarmclock.wakeup.compose

import android.view.ViewGroup
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.TimeUnitsContainer
import info.weldanix.alarmclock.common.ui.TimeSelectorRecyclerViewDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import ui.AppTheme

@Composable
fun WakeupSlider(
    modifier: Modifier = Modifier,
    container: TimeUnitsContainer? = null,
    vector: ImageVector? = null,
    iconPadding: Dp = 0.dp,
    iconTint: Color = AppTheme.colors.onSurface,
    progressListener: (Float, TimeUnitsContainer) -> Unit
) {
    // With no key on remember, this is seeded once from container, so a later container argument
    // is ignored; NONE stands in when none is given.
    val timeContainer = remember { mutableStateOf(container ?: TimeUnitsContainer.NONE) }
    // This is kept apart from timeContainer and is updated only by the dialog, so a column's own
    // scrolling never feeds back into scrollToPosition.
    val timeFlow = remember {
        MutableStateFlow(timeContainer.value)
    }
    // This holds the raw drag distance in dp: it is zero at rest and is set back to zero when a
    // drag ends or is cancelled.
    val width = remember { mutableStateOf(0.dp) }
    val sliderWidth = 70.dp
    val density = LocalDensity.current
    val displayMetrics = LocalConfiguration.current
    val screenWidth = displayMetrics.screenWidthDp.dp
    // The thumb's travel is the screen width minus the thumb. On a 360dp screen this is 290dp, so
    // a 145dp drag reports a progress of 0.5.
    val endPoint = screenWidth - sliderWidth
    // The bouncy spring makes the snap back to zero on release overshoot visibly; during a drag
    // the thumb trails the finger slightly.
    val animatedWidth = animateDpAsState(
        targetValue = width.value, animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMediumLow
        ), label = "animateOffset"
    )
    val roundedCornerShape = RoundedCornerShape(16.dp)
    val timeDialog = remember { mutableStateOf(false) }
    // This is about 63.6dp, a little less than the 70dp thumb, and it sets the height of the
    // track, the fill and the picker.
    val digitHeight = remember { sliderWidth / 1.1f }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(digitHeight)
                .background(
                    color = AppTheme.colors.onSurface.copy(alpha = 0.5f),
                    shape = roundedCornerShape
                )
                .border(
                    width = 2.dp,
                    color = AppTheme.colors.surface.copy(alpha = 0.5f),
                    shape = roundedCornerShape
                ), contentAlignment = Alignment.TopStart
        ) {
            // The fill starts digitHeight wide at rest and grows by the animated drag distance.
            Box(
                modifier = Modifier
                    .height(digitHeight)
                    .width(animatedWidth.value + digitHeight)
                    .background(
                        color = AppTheme.colors.surface, shape = roundedCornerShape
                    )
                    .border(
                        width = 2.dp,
                        color = AppTheme.colors.onSurface,
                        shape = roundedCornerShape
                    )
            )
        }
        // The picker shows only when a container was passed, but timeContainer, even when left at
        // NONE, is still sent to progressListener.
        if (container != null) {
            Box(
                modifier = Modifier
                    .height(digitHeight - 8.dp)
                    .background(color = AppTheme.colors.surface, shape = roundedCornerShape)
                    .align(Alignment.Center), contentAlignment = Alignment.TopStart
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The mapped flow is rebuilt on each recomposition. The AndroidView factory
                    // runs only once, though, so only the flow from the first composition is
                    // collected.
                    RecyclerViewCompose(
                        digits = 99,
                        selected = timeContainer.value.minutes,
                        clickListener = { timeDialog.value = true },
                        digitListener = {
                            timeContainer.value = timeContainer.value.copy(minutes = it)
                        },
                        flow = timeFlow.map { it.minutes }
                    )
                    Text(
                        text = ":",
                        color = AppTheme.colors.onSurface
                    )
                    // The seconds column works like the minutes one, over 59 digits, and writes
                    // into seconds.
                    RecyclerViewCompose(                      digits = 59,
                        selected = timeContainer.value.seconds,
                        clickListener = { timeDialog.value = true },
                        digitListener = {
                            timeContainer.value = timeContainer.value.copy(seconds = it)
                        },
                        flow = timeFlow.map { it.seconds }
                    )
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The offset moves the thumb with the same animated value that drives the fill, so
            // both stay in step.
            Box(
                modifier = Modifier
                    .offset(x = animatedWidth.value)
                    .size(sliderWidth)
                    .background(color = AppTheme.colors.surface, shape = roundedCornerShape)
                    .border(
                        width = 1.dp,
                        color = AppTheme.colors.onSurface,
                        shape = roundedCornerShape
                    )
                    .pointerInput(density, progressListener, endPoint) {
                            detectHorizontalDragGestures(
                                onDragEnd = { width.value = 0.dp },
                                onDragCancel = { width.value = 0.dp },
                                onHorizontalDrag = { _, dragAmount ->
                                    width.value =
                                        width.value + ((dragAmount / density.density).dp)
                                    val progress = width.value / endPoint
                                    progressListener(progress, timeContainer.value)
                                })
                    },
                contentAlignment = Alignment.TopStart
            ) {
                if (vector != null) {
                    Icon(
                        imageVector = vector, contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(iconPadding),
                        tint = iconTint
                    )
                }
            }
        }
    }
    // The dialog starts from the current minutes and seconds. Its result closes it and then
    // replaces the whole container.
    if (timeDialog.value) {
        TimeSelectorRecyclerViewDialog(
            minutes = timeContainer.value.minutes, seconds = timeContainer.value.seconds
        ) { tuc ->
            timeDialog.value = false
            timeContainer.value = tuc
            // Pushing the result into timeFlow makes each column scroll to the new value. The
            // scroll then fires onScrolled, which writes the same position back through
            // digitListener.
            timeFlow.update {
                tuc
            }

        }
    }
}

@Composable
fun RecyclerViewCompose(
    textSize: Float = 16f,
    modifier: Modifier = Modifier.fillMaxHeight(),
    digits: Int,
    selected: Int,
    clickListener: () -> Unit,
    digitListener: (Int) -> Unit,
    flow: Flow<Int> = emptyFlow()
) {
    // The snap helper is remembered so the same instance is attached to the view. It makes a fling
    // stop on a single digit.
    val pagerSnapHelper = remember {
        PagerSnapHelper()
    }
    val textColor = AppTheme.colors.onSurface.toArgb()
    val scope = rememberCoroutineScope()
    // The factory runs only once for this AndroidView, so digits, selected and the listeners are
    // captured from the first composition.
    AndroidView(factory = { context ->
        val layoutManager = LinearLayoutManager(context)
        RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            adapter = DigitAdapter(
                maxDigits = digits, textColor = textColor, onItemClick = { clickListener() }
            )
            this.layoutManager = layoutManager
            pagerSnapHelper.attachToRecyclerView(this)
            // This sets the initial position. Later positions arrive only through the flow.
            scrollToPosition(selected)
            // Collection runs in the composition's scope and stops when this composable leaves the
            // composition.
            flow.onEach {
                scrollToPosition(it)
            }.launchIn(scope)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The first visible item is taken as the selected value. LinearLayoutManager
                    // returns RecyclerView.NO_POSITION (-1) when nothing is laid out. This also
                    // fires after programmatic scrolls, not only after user drags.
                    digitListener(layoutManager.findFirstVisibleItemPosition())
                }
            })
        }
    }, modifier = modifier)
}
