package info.weldanix.alarmclock.app

import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/**
 * Vibrates while an alarm or pre-alarm rings.
 */
interface VibrationProvider {
    /** Starts a repeating alarm pattern that runs until [cancelVibrate]. */
    fun vibrate()

    fun cancelVibrate()
}

class AndroidVibrationProvider(private val context: Context) : VibrationProvider {

    private val vibrator: Vibrator
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

    override fun vibrate() {
        // One second on, one second off, repeated from index 0 until cancelled.
        val effect = VibrationEffect.createWaveform(longArrayOf(0L, 1000L, 1000L), 0)
        val attributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
        @Suppress("DEPRECATION")
        vibrator.vibrate(effect, attributes)
    }

    override fun cancelVibrate() {
        vibrator.cancel()
    }
}
