/*
 * Shows a color picker as a lazy column: stored hex colors come first, then an "add" cell, laid
 * out in rows of six. Three float channels (r, g, b) hold a color the user builds with sliders.
 * That color fills the add cell and is sent to pickColor when saved. Tapping a stored color picks
 * it, long-pressing it calls deleteColor, and tapping the add cell shows or hides the sliders. An
 * optional title row can show a question icon with an animated border that opens a dialog, and
 * confirming that dialog calls suggestionShowListener.
 */
package info.weldanix.alarmclock.common.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.QuestionMark
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.fromHexForOtherModule

import extensions.applyIf

import info.weldanix.alarmclock.alarm.ext.combineBoundedClickable

import localization.colorDeleteDescription
import localization.locCon

import ui.AppButton
import ui.AppTheme
import ui.design_system.AppDivider
import ui.dialogs.ConfirmAction
import ui.dialogs.ConfirmActionDialog

/**
 * One size for both the swatch circles and the question icon, so the title row lines up with the
 * grid cells.
 */
private val ColorSize = 42.dp

/**
 * The opt-in is needed because Int.toHexString is an experimental standard-library API.
 */
@OptIn(ExperimentalStdlibApi::class)
@Composable
fun AppColorPicker(
    title: String? = null,
    suggestionWasShown: Boolean,
    colors: List<String>,
    pickColor: (color: String) -> Unit,
    deleteColor: (color: String) -> Unit,
    suggestionShowListener: () -> Unit,
) {

    val initialColor = Color.fromHexForOtherModule("#FFfce193")
    // Each channel is a float from 0 to 1, read from the starting color. Because of remember, the
    // starting color only seeds the first composition; after that the sliders own these values.
    var r by remember { mutableFloatStateOf(initialColor.red) }
    var g by remember { mutableFloatStateOf(initialColor.green) }
    var b by remember { mutableFloatStateOf(initialColor.blue) }

    // Keyed on all three channels, so the add cell is rebuilt on every slider move and always
    // shows the current mix. toHexString gives eight lowercase ARGB digits with no '#', so one is
    // added: opaque white becomes "ffffffff" and then "#ffffffff".
    val addNewColorItem by remember(r, g, b) {
        mutableStateOf(
            ColorPickerItem(
                color = Color(r, g, b).toArgb().toHexString().let {
                    if (!it.contains("#")) "#$it" else it
                },
                isAddColorElement = true
            )
        )
    }

    // The add cell is always appended last, so it always ends up in the final row. For example, 8
    // stored colors plus the add cell make 9 items, which split into rows of 6 and 3; the second
    // row then gets 3 stubs.
    val colorsRow by remember(colors, addNewColorItem) {
        mutableStateOf(
            (colors.map {
                ColorPickerItem(
                    color = it
                )
            } + listOf(addNewColorItem)).chunked(6).map {
                val first = it

                // Pad each row with stubs so every row has the same number of cells
                val itemsInRowCount = 6
                // This is zero for full rows and never negative, because chunked(6) never makes a
                // row longer than six.
                val delta = itemsInRowCount - first.size

                first + List(delta) { _ ->
                    ColorPickerItem(
                        isStub = true,
                    )
                }
            }
        )
    }

    // Opens the dialog described below; it is set only by tapping the question icon.
    var showInfoDialog by remember { mutableStateOf(false) }
    // Toggled by the add cell; controls whether the slider block appears as the last list item.
    var showSliders by remember { mutableStateOf(false) }
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        // The whole title row, including the divider, is skipped when title is null.
        if (title != null) {
            item {
                Row(
                    modifier = Modifier.padding(bottom = 18.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {

                    Text(
                        modifier = Modifier.weight(1f),
                        text = title,
                        textAlign = TextAlign.Center,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        color = AppTheme.colors.onSurface
                    )

                    val multiColors = listOf(
                        Color.Red,
                        Color.Yellow,
                        Color.Green,
                        Color.Cyan,
                        Color.Blue,
                        AppTheme.colors.onSurface
                    )
                    // The value runs from 0 to 1 over 3 seconds and then back again, without end.
                    // The gradient's end point therefore slides between (0,0) and (100,300), which
                    // makes the border colors shift.
                    val infiniteTransition = rememberInfiniteTransition()
                    val multiColorsDuration by infiniteTransition.animateFloat(
                        initialValue = 0f,
                        targetValue = 1f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(3000, easing = LinearEasing),
                            repeatMode = RepeatMode.Reverse,
                        )
                    )
                    val brush = Brush.linearGradient(
                        colors = multiColors,
                        start = Offset.Zero,
                        end = Offset(multiColorsDuration * 100f, multiColorsDuration * 300f),
                    )

                    // The question icon is shown only until the caller reports that the suggestion
                    // was shown.
                    if (!suggestionWasShown) {
                        Icon(
                            imageVector = Icons.Rounded.QuestionMark,
                            contentDescription = null,
                            modifier = Modifier
                                .size(ColorSize)
                                .border(1.dp, brush, CircleShape)
                                .padding(4.dp)
                                .clickable {
                                    showInfoDialog = true
                                },
                            tint = AppTheme.colors.onSurface.copy(alpha = 0.8f)
                        )
                    }
                }

                AppDivider()
            }
        }


        // Each row becomes its own lazy item, so rows are placed one by one.
        colorsRow.forEach {
            item {
                ChunkColors(
                    list = it,
                    onClick = { colorItem ->
                        if (!colorItem.isStub) {
                            // Stubs were filtered out just above. The add cell never picks a color
                            // directly; it only opens or closes the sliders.
                            if (colorItem.isAddColorElement) {
                                showSliders = !showSliders
                            } else {

                                pickColor(
                                    colorItem.color
                                )
                            }
                        }
                    },
                    onLongClick = {
                        if (!it.isStub && !it.isAddColorElement) {
                            // Only real stored colors can be deleted. Long presses on stubs and on
                            // the add cell do nothing.
                            deleteColor(it.color)
                        }
                    }
                )
            }
        }

        if (showSliders) {
            item {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each selector writes its channel back to state. That changes the key of
                    // addNewColorItem, so the add cell in the grid updates too.
                    ColorBox(r, g, b) {
                        Column {
                            ColorSelector(Color.Red, r, { rNew -> r = rNew })
                            ColorSelector(Color.Green, g, { gNew -> g = gNew })
                            ColorSelector(Color.Blue, b, { bNew -> b = bNew })
                        }
                    }

                    // Sends the current slider mix as the hex string from toArgb().toHexString().
                    AppButton(
                        onClick = {
                            pickColor(
                                Color(r, g, b).toArgb().toHexString()
                            )
                        },
                        content = ComposableSingletons.AppColorPickerKt.saveButtonLabel
                    )
                }
            }
        }
    }

    // The dialog sits outside the LazyColumn so it is not tied to a list item. Both dismiss and
    // confirm close it, but only confirm calls suggestionShowListener.
    if (showInfoDialog) {
        val confirmType = ConfirmAction.Text(colorDeleteDescription(locCon))
        ConfirmActionDialog(
            action = confirmType,
            onDismiss = {
                showInfoDialog = false
            },
            onConfirm = {
                showInfoDialog = false
                suggestionShowListener.invoke()
            }
        )
    }
}

/**
 * Draws one row of the grid with its cells spread evenly. Every cell gets both click handlers, and
 * the callers decide what stubs and the add cell do. Each cell is a circle filled with its parsed
 * color, or transparent for a stub.
 */
@Composable
private fun ChunkColors(
    list: List<ColorPickerItem>,
    onClick: (colorItem: ColorPickerItem) -> Unit,
    onLongClick: (colorItem: ColorPickerItem) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        list.forEach {
            var color = Color.fromHexForOtherModule(it.color)
            // The stub's color string is still parsed on the line above; this line only replaces
            // the fill color.
            if (it.isStub) color = Color.Transparent
            Box(
                modifier = Modifier
                    .size(ColorSize)
                    .clip(CircleShape)
                    .background(color)
                    .aspectRatio(1f)
                    .combineBoundedClickable(
                        onClick = { onClick.invoke(it) },
                        onLongClick = { onLongClick.invoke(it) }
                    )
                    .applyIf(!it.isStub || it.isAddColorElement) {
                        border(
                            width = 2.dp,
                            color = Color.fromHexForOtherModule(it.color),
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                if (it.isAddColorElement) {

                    // The target state flips when the add cell's color crosses 0.5 luminance, so
                    // the icon content changes between dark and light fills.
                    AnimatedContent(
                        targetState = Color.fromHexForOtherModule(it.color).luminance() < 0.5,
                        label = "lum",
                        content = ComposableSingletons.AppColorPickerKt.addColorIcon
                    )
                }
            }
        }
    }
}
