/*
 * Draws a full-width clickable button with a faint vertical gradient and a thin rounded border,
 * and on request plays an alert in which the border fades to a blink color and back while the
 * button shakes sideways. A change of the blinkWithSalt key, with its blink flag set, raises a
 * local flag. A second effect keyed on that flag runs both animations, waits out their total time,
 * then lowers the flag again.
 */
package ui

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    contentColor: Color = AppTheme.colors.onSurface,
    borderColor: Color = AppTheme.colors.onSurface.copy(alpha = 0.5f),
    blinkWithSalt: BlinkFlagWithSalt = BlinkFlagWithSalt(false),
    blinkCount: Int = 1,             // 点滅回数も外部から指定可能に
    blinkColor: Color = Color.Red,   // 点滅色を指定可能に
    content: @Composable BoxScope.() -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    // Seeded once with borderColor, so a later change of borderColor only shows after a blink
    // animates back to it.
    val animatedBorderColor = remember { Animatable(borderColor) }

    val offsetX = remember { Animatable(0f) }
    // While this flag is already true, a new blink request sets it true again without changing it,
    // so the running alert is not restarted.
    val shouldBlink = remember { mutableStateOf(false) }

    LaunchedEffect(blinkWithSalt) {
        if (blinkWithSalt.blink) {
            shouldBlink.value = true
        }
    }

    LaunchedEffect(shouldBlink.value) {
        if (shouldBlink.value) {
            val blinkDuration = 800L // 点滅1回あたりの時間
            // Each blink is two 800 ms fades, so a blinkCount of 2 gives 3200 ms.
            val totalBlinkDuration = blinkDuration * 2 * blinkCount // 点滅時間全体

            // ボーダーの点滅アニメーション
            launch {
                repeat(blinkCount) {
                    animatedBorderColor.animateTo(
                        blinkColor,
                        animationSpec = tween(durationMillis = (blinkDuration).toInt())
                    )
                    animatedBorderColor.animateTo(
                        borderColor,
                        animationSpec = tween(durationMillis = (blinkDuration).toInt())
                    )
                }
            }

            // 横揺れアニメーション
            val shakeJob = launch {
                // One pass is seven 40 ms steps, or 280 ms. The loop starts a new pass whenever
                // time remains, so with 1600 ms the sixth pass starts at 1400 ms and is cut short.
                val shakePattern = listOf(-10f, 10f, -6f, 6f, -2f, 2f, 0f)
                val startTime = System.currentTimeMillis()
                while (System.currentTimeMillis() - startTime < totalBlinkDuration) {
                    shakePattern.forEach { targetOffset ->
                        offsetX.animateTo(targetOffset, animationSpec = tween(durationMillis = 40))
                    }
                }
            }

            // アニメーション後にフラグをリセット
            delay(totalBlinkDuration)
            // A pass still running is stopped and the button put back at rest.
            shakeJob.cancelAndJoin()
            offsetX.snapTo(0f)
            // Turning the flag off restarts this effect with false, which does nothing until the
            // next request.
            shouldBlink.value = false
        }
    }

    // The offset comes before clip and clickable, so the shake moves the whole shape and its touch
    // area together.
    Box(
        modifier = modifier
            .offset { IntOffset(offsetX.value.roundToInt(), 0) }
            .clip(shape)
            .clickable { onClick() }
            .background(Brush.verticalGradient(listOf(contentColor.copy(alpha=0.03f),contentColor.copy(alpha=0.11f))), shape)
            .border(0.5.dp,animatedBorderColor.value , shape)
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) { content() }
}
