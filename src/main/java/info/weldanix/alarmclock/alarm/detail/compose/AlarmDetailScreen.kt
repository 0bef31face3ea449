/*
 * Renders the alarm detail screen from the component's state and slot child: a toolbar, a bordered
 * card with the alarm's name, time, description and day bar, a power button, a bottom bar and a
 * modal bottom sheet for the settings child. User actions are never handled locally; each becomes
 * a UiEvent passed to component.onEvent. One-shot effects from component.effects are turned into
 * local dialog flags by EffectHandler. Each dialog clears its own flag before reporting back to
 * the component. Two Canvas helpers draw a filled quarter-circle sector in the surface colour.
 */
package info.weldanix.alarmclock.alarm.detail.compose

import info.weldanix.alarmclock.alarm.settings.component.compose.AlarmSettingsScreen
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.TimeUnitsContainer
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import info.weldanix.alarmclock.alarm.detail.AlarmDetailComponent
import info.weldanix.alarmclock.alarm.detail.AlarmDetailContract
import info.weldanix.alarmclock.alarm.detail.AlarmDetailContract.Effect
import info.weldanix.alarmclock.alarm.detail.AlarmDetailContract.UiEvent
import info.weldanix.alarmclock.alarm.detail.compose.alarm_info.DescriptionAlarm
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import localization.confirmDeleteAlarm as confirmDeleteAlarmText
import localization.inputText
import localization.locCon
import localization.nameOfAlarm
import ui.AppTheme
import ui.dialogs.ConfirmAction
import ui.dialogs.ConfirmActionDialog
import ui.dialogs.TextEditDialog
import ui.dialogs.TimePickerDialogApp
import ui.dialogs.rememberSlotModalBottomSheetState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlarmDetailScreen(component: AlarmDetailComponent) {
    // Both reads subscribe this composable, so any new state or slot value recomposes the whole
    // screen.
    val state by component.state.collectAsState()
    val slots by component.slots.subscribeAsState()

    // The border fades from 15% to 30% of the border colour top to bottom and is drawn 0.5dp wide
    // around the card.
    val gradient = Brush.verticalGradient(
        colors = listOf(
            AppTheme.colors.borderColor.copy(alpha = 0.15f),
            AppTheme.colors.borderColor.copy(alpha = 0.3f)
        )
    )
    val border = BorderStroke(0.5.dp, gradient)

    //HANDLE EFFECTS
    EffectHandler(component)

    // The toolbar, card, power button and bottom bar are stacked in one full-size Box, so the card
    // sits centred while the others position themselves.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        //TOOLBAR
        AlarmDetailToolbar(component)

        BoxWithConstraints {

            // A width over 500dp adds 82dp to each side of the card's padding, giving 90dp instead
            // of 8dp, and also turns on the day bar's leading space.
            val isTablet = maxWidth > 500.dp

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 8.dp + if (isTablet) 82.dp else 0.dp,
                        vertical = 0.dp
                    ),
                shape = RoundedCornerShape(22.dp),
                colors = CardDefaults.cardColors(
                    containerColor = AppTheme.colors.surface.copy(alpha = AppTheme.colors.opacityLow)
                ),
                border = border
            ) {
                // The trailing lambda given here only sends ClickOnDescription; opening a dialog
                // depends on the component answering with an effect.
                DescriptionOfAlarm(state.alarm) {
                    component.onEvent(UiEvent.ClickOnDescription)
                }

                // AlarmTime gets two callbacks: clickListener sends OpenTimePicker, and the
                // trailing lambda sends ClickOnDescriptionIcon.
                AlarmTime(
                    alarm = state.alarm,
                    clickListener = { component.onEvent(UiEvent.OpenTimePicker) })
                {
                    component.onEvent(UiEvent.ClickOnDescriptionIcon)
                }

                // The state.alarm?.days?.let block below composes the day bar only when both the
                // alarm and its days are non-null, and treats a missing alarm as switched off.
                DescriptionAlarm(state.alarm)

                //DAYS
                state.alarm?.days?.let { days ->
                    DaysBar(
                        activeDays = days,
                        isTurn = state.alarm?.isTurn == true,
                        leadingSpace = isTablet,
                        clickOnDay = { day -> component.onEvent(UiEvent.ClickOnDay(day)) }
                    )
                }
            }
        }

        // The power button is left out entirely until an alarm is loaded and is lifted 66dp from
        // the bottom edge of the Box.
        if (state.alarm != null) {
            PowerButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 66.dp),
                isTurn = state.alarm?.isTurn == true,
                clickListener = {
                    component.onEvent(UiEvent.ClickOnSwitcher)
                }
            )
        }

        //BOTTOM BAR
        AlarmDetailBottomBar(component)
    }


    // The sheet state is rebuilt from the current slot child, and the lambda maps that child to
    // the content shown inside the sheet.
    val bottomSheetState = rememberSlotModalBottomSheetState(
        slots.child?.instance
    ) { child ->
        when (child) {
            is AlarmDetailContract.Child.AlarmSettings -> AlarmSettingsScreen(child.component)
        }
    }
    // Dismissing the sheet is reported as DismissAlarmSettings instead of changing visibility
    // here, so the sheet stays up until the slot state changes.
    if (bottomSheetState.isVisible.value) {
        ModalBottomSheet(
            onDismissRequest = {
                component.onEvent(UiEvent.DismissAlarmSettings)
            },
            sheetState = bottomSheetState.sheetState,
            containerColor = AppTheme.colors.background,
            content = bottomSheetState.sheetContent.value
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EffectHandler(component: AlarmDetailComponent) {
    // State is read again here so the dialogs open prefilled with the alarm's current time and
    // name.
    val state by component.state.collectAsState()

    // One remembered flag per effect; for the time picker a non-null value means visible, and the
    // effect sets it to TimeUnitsContainer.NONE.
    var timePickerShow: TimeUnitsContainer? by remember { mutableStateOf(null) }
    var descriptionDialogShow: Boolean by remember { mutableStateOf(false) }
    var confirmDeleteAlarm by remember { mutableStateOf(false) }
    var showReview by remember { mutableStateOf(false) }

    // Keyed on Unit, collection starts once per entry into composition and is cancelled with it
    // through launchIn(this); receiveAsFlow reads the effects channel, so each effect is taken
    // once by one collector.
    LaunchedEffect(Unit) {
        component.effects
            .receiveAsFlow()
            .onEach { effect ->
                when (effect) {
                    Effect.ShowTimePicker -> {
                        timePickerShow = TimeUnitsContainer.NONE
                    }

                    Effect.ShowDescriptionDialog -> {
                        descriptionDialogShow = true
                    }

                    Effect.ConfirmDeleteAlarm -> {
                        confirmDeleteAlarm = true
                    }

                    Effect.ShowReview -> {
                        showReview = true
                    }
                }
            }
            .launchIn(this)
    }
    // Without an alarm or date the picker opens at 8:00.
    if (timePickerShow != null) {
        val hour = state.alarm?.date?.hour ?: 8
        val minute = state.alarm?.date?.minute ?: 0
        // Both callbacks close the picker first; a dismissal is still reported as
        // SelectTimeDismiss, while a pick sends SelectTime with the chosen value.
        TimePickerDialogApp(
            hour = hour,
            minute = minute,
            onDismiss = {
                timePickerShow = null
                component.onEvent(UiEvent.SelectTimeDismiss)
            },
            completeListener = { selectedTime ->
                timePickerShow = null
                component.onEvent(UiEvent.SelectTime(selectedTime))
            },
        )
    }

    // The field starts with the alarm name, or empty when there is none; only saving sends
    // ChangeDescription, and dismissing just closes the dialog.
    if (descriptionDialogShow) {
        TextEditDialog(
            title = inputText(locCon),
            label = nameOfAlarm(locCon),
            value = state.alarm?.name ?: "",
            onSave = { description ->
                descriptionDialogShow = false
                component.onEvent(UiEvent.ChangeDescription(description))
            },
            onDismiss = {
                descriptionDialogShow = false
            }
        )
    }


    // Dismiss and cancel only close the dialog; the delete request reaches the component solely
    // through onConfirm.
    if (confirmDeleteAlarm) {
        ConfirmActionDialog(
            action = ConfirmAction.Danger(
                message = confirmDeleteAlarmText(locCon)
            ),
            onDismiss = {
                confirmDeleteAlarm = false
            },
            onCancel = {
                confirmDeleteAlarm = false
            },
            onConfirm = {
                confirmDeleteAlarm = false
                component.onEvent(UiEvent.ConfirmDeleteAlarm)
            }
        )
    }

    // Accepting the review closes the dialog and sends Review; cancelling only closes it.
    if (showReview) {
        ReviewDialog(
            showReviewDialog = {
                showReview = false
                component.onEvent(UiEvent.Review)
            },
            onCancelReview = {
                showReview = false
            }
        )
    }
}

/**
 * drawArc from 0° with a 90° sweep and useCenter fills a pie slice of the oval bounded by the
 * canvas size. The canvas is turned -90° and then shifted by half the diameter on both axes, so a
 * diameter of 200dp gives an offset of -100dp on x and y.
 */
@Composable
fun QuarterCircleBackgroundLeft(diameter: Dp) {
    val color = AppTheme.colors.surface.copy(alpha = AppTheme.colors.opacityMedium) // Цвет фона
    Canvas(
        modifier = Modifier
            .size(diameter)
            .rotate(-90f)
            .offset(x = -diameter / 2, y = -diameter / 2) // Центрируем четверть круга
    ) {
        drawArc(
            color = color,
            startAngle = 0f, // Начальный угол (правый край)
            sweepAngle = 90f, // Угол сектора (четверть круга)
            useCenter = true, // Соединяем края сектора с центром
            size = size
        )
    }
}

/**
 * Same sector as the left variant, but the rotation comes from angle, which defaults to 180° and
 * is applied before the half-diameter offset.
 */
@Composable
fun QuarterCircleBackgroundRight(diameter: Dp, angle: Float = 180f) {
    val color = AppTheme.colors.surface.copy(alpha = AppTheme.colors.opacityMedium) // Цвет фона
    Canvas(
        modifier = Modifier
            .size(diameter)
            .rotate(angle)
            .offset(x = -diameter / 2, y = -diameter / 2) // Центрируем четверть круга
    ) {
        drawArc(
            color = color,
            startAngle = 0f, // Начальный угол (правый край)
            sweepAngle = 90f, // Угол сектора (четверть круга)
            useCenter = true, // Соединяем края сектора с центром
            size = size
        )
    }
}
