/*
 * Renders the alarm detail screen: a modal bottom sheet hosting the settings screen wraps a
 * centered box holding the toolbar, the circular layout, two quarter-circle backgrounds, the power
 * button and the bottom bar. The screen state is collected from the component's state flow.
 * One-shot labels from component.labels are received in a LaunchedEffect and set local
 * MutableState flags, and those flags decide which dialog is shown. Each dialog clears its flag
 * and, on a positive action, sends an intent through component.onEvent, so user actions go out as
 * intents and results come back through state.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import app.TimeUnitsContainer
import extensions.fromHex
import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailComponent
import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailStore
import info.weldanix.alarmclock.alarm.settings.component.compose.AlarmSettingsScreen
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import localization.Vocabulary
import localization.confirmDeleteAlarm
import localization.inputText
import localization.nameOfAlarm
import ui.AppTheme
import ui.dialogs.ConfirmAction
import ui.dialogs.ConfirmActionDialog
import ui.dialogs.TextEditDialog
import ui.dialogs.TimePickerDialogApp
import ui.dialogs.base.AppDialog

@Composable
fun AlarmDetailScreen(component: AlarmDetailComponent) {

    val localization = Vocabulary.localization
    // collectAsState recomposes the screen on every new store state, so each read of state.value
    // below always sees the latest alarm, which may be null before it loads.
    val state = component.state.collectAsState()

    // A non-null value means the time picker is open. The dialog takes its initial hour and minute
    // from the alarm state, not from this stored container.
    val timePickerShow: MutableState<TimeUnitsContainer?> = remember {
        mutableStateOf(value = null)
    }

    val descriptionDialogShow: MutableState<Boolean> = remember {
        mutableStateOf(value = false)
    }

    val showConfirmDelete: MutableState<Boolean> = remember {
        mutableStateOf(value = false)
    }

    // Only the label handler sets this to true. The review dialog has no dismiss handler of its
    // own, so alarmDetailLazyContent receives this flag to be able to close it.
    val showReview: MutableState<Boolean> = remember {
        mutableStateOf(value = false)
    }

    // A half-dp border whose gradient runs from 15% to 30% alpha of the theme border colour, top
    // to bottom.
    val stroke = BorderStroke(
        width = (0.5f).dp,
        brush = Brush.verticalGradient(
            colors = listOf(
                AppTheme.colors.borderColor.copy(alpha = 0.15f),
                AppTheme.colors.borderColor.copy(alpha = 0.3f)
            )
        )
    )

    val scope = rememberCoroutineScope()
    // skipHalfExpanded makes show() open the settings sheet straight to full height, with no
    // half-expanded stop.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // with the effect's scope when it leaves. receiveAsFlow consumes each label once, so a label
    // is not replayed on recomposition.
    LaunchedEffect(key1 = Unit, block = {
        component.labels
            .receiveAsFlow()
            .onEach { label ->
                when (label) {
                    is AlarmDetailStore.Label.ShowTimePicker -> timePickerShow.value = label.time
                    AlarmDetailStore.Label.ShowDescriptionDialog -> descriptionDialogShow.value = true
                    AlarmDetailStore.Label.ConfirmDeleteAlarm -> showConfirmDelete.value = true
                    AlarmDetailStore.Label.ShowReview -> showReview.value = true
                }
            }
            .launchIn(this)

    })

    ModalBottomSheetLayout(
        sheetState = bottomSheetState,
        sheetContent = { AlarmSettingsScreen(component = component.settingsComponent) },
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = AppTheme.colors.background,
        content = {
            Box(modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                AlarmDetailToolbar(component)

                BoxWithConstraints {
                    // The decorations are sized from the smaller side of the available space. For
                    // example, 360dp by 800dp gives min 360dp / 3 = 120dp.
                    val minSize = min(maxWidth, maxHeight) / 3


                    // While the alarm is null the layout is drawn as turned off.
                    AlarmDetailCircularLayout(
                        isTurn = state.value.alarm?.isTurn ?: false,
                        borderStroke = stroke,
                        modifier = Modifier.align(alignment = Alignment.Center),
                        state = state,
                        minSize = minSize,
                        timePickerShow = timePickerShow,
                        component = component
                    )
                    // These are declared after the circular layout, so they draw on top of it
                    // within this box.
                    QuarterCircleBackgroundLeft(allSize = minSize)
                    QuarterCircleBackgroundRight(allSize = minSize)
                }


                // The power button appears only once an alarm is present, so a toggle intent is
                // never sent without one.
                if (state.value.alarm != null) {
                    PowerButton(
                        modifier = Modifier
                            .align(alignment = Alignment.BottomCenter)
                            .padding(bottom = 56.dp),
                        turnedOn = state.value.alarm?.isTurn ?: false,
                        onClick = { component.onEvent(AlarmDetailStore.Intent.ToggleTurnAlarm) }
                    )
                }

                // bottomSheetState.show() is a suspend function, so the click callback launches it
                // in the remembered composition scope.
                AlarmDetailBottomBar(component) {
                    scope.launch {
                        bottomSheetState.show()
                    }
                }
            }
        })


    // With no alarm or no date, the picker starts at 8:00. Cancel only hides it, and a chosen time
    // is sent as SelectTime after hiding.
    if (timePickerShow.value != null) {
        TimePickerDialogApp(
            state.value.alarm?.date?.hour ?: 8,
            state.value.alarm?.date?.minute ?: 0,
            onCancel = { timePickerShow.value = null },
            onSapped = {
                timePickerShow.value = null
                component.onEvent(AlarmDetailStore.Intent.SelectTime(it))
            }
        )
    }

    // The field starts empty when the alarm has no name. Saving and dismissing both clear the
    // flag, and only saving sends ChangeDescription.
    if (descriptionDialogShow.value) {
        TextEditDialog(
            title = inputText(localization),
            label = nameOfAlarm(localization),
            value = state.value.alarm?.name ?: "",
            onSave = {
                descriptionDialogShow.value = false
                component.onEvent(AlarmDetailStore.Intent.ChangeDescription(it))
            }
        ) { descriptionDialogShow.value = false }
    }

    // Deletion is sent only on confirm. Dismiss just closes the dialog.
    if (showConfirmDelete.value) {
        ConfirmActionDialog(
            ConfirmAction.Danger(confirmDeleteAlarm(localization)),
            onDismiss = { showConfirmDelete.value = false },
            onConfirm = {
                showConfirmDelete.value = false
                component.onEvent(AlarmDetailStore.Intent.ConfirmDeleteAlarm)
            }
        )
    }

    if (showReview.value) {
        // onDismissRequest does nothing, so outside taps and back presses do not close this
        // dialog.
        AppDialog(
            onDismissRequest = {},
            content = {
                val likeColor = remember {
                    // Remembered so the hex string is parsed once per dialog composition rather
                    // than on every recomposition.
                    Color.fromHex("#FFFFD33E")
                }
                LazyColumn(
                    modifier = Modifier.scrollable(
                        orientation = Orientation.Vertical,
                        state = rememberScrollState()
                    )
                ) {
                    alarmDetailLazyContent(
                        localization = localization,
                        showReview = showReview,
                        likeColor = likeColor,
                        component = component
                    )
                }

            }

        )
    }

}

/**
 * Draws a translucent filled quarter pie, a 90-degree arc with useCenter, in a square of allSize.
 * The canvas is rotated by -90 degrees and then offset by half its size on both axes; for example,
 * 120dp is shifted by -60dp, -60dp.
 */
@Composable
fun QuarterCircleBackgroundLeft(allSize: Dp) {
    val color = AppTheme.colors.surface
    val opacity = AppTheme.colors.opacityMedium
    Canvas(modifier = Modifier
        .size(allSize)
        .rotate(-90f)
        .offset(-allSize / 2, -allSize / 2),
        onDraw = {
            drawArc(
                color = color.copy(alpha = opacity),
                startAngle = 0f,
                sweepAngle = 90f,
                useCenter = true,
                size = Size(size.width, size.height)
            )
        })
}

/**
 * Same quarter pie as the left variant, but the rotation is a parameter that defaults to 180
 * degrees, which places the arc on the opposite side.
 */
@Composable
fun QuarterCircleBackgroundRight(allSize: Dp, rotation: Float = 180f) {
    val color = AppTheme.colors.surface
    val opacity = AppTheme.colors.opacityMedium
    Canvas(modifier = Modifier
        .size(allSize)
        .rotate(rotation)
        .offset(-allSize / 2, -allSize / 2),
        onDraw = {
            drawArc(
                color = color.copy(alpha = opacity),
                startAngle = 0f,
                sweepAngle = 90f,
                useCenter = true,
                size = Size(size.width, size.height)
            )
        })
}
