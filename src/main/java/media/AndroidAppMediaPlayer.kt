/*
 * Plays a looping sound on the alarm audio stream through one MediaPlayer kept in a nullable
 * field. prepare builds that player and must come before play; destroy releases it and clears the
 * field. Most player calls are wrapped in runCatching, so their failures are dropped silently.
 */
package media

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri

import io.github.aakira.napier.Napier

class AndroidAppMediaPlayer(private val context: Context) : AppMediaPlayer {

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Stop and release each run in their own runCatching, so a failed stop still lets release run.
     */
    override fun prepare() {
        runCatching {
            mediaPlayer?.stop()
        }
        runCatching {
            mediaPlayer?.release()
        }
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_ALARM)
                    .build()
            )
        }
    }

    override fun play(path: String) {
        Napier.e("AndroidAppMediaPlayer:play: $path", tag = "GLOBAL_S2_TAG")
        runCatching {
            val uri = Uri.parse(path)
            Napier.e("AndroidAppMediaPlayer:play: $uri", tag = "GLOBAL_S2_TAG")
            // Without an earlier prepare the player is null, and these calls do nothing.
            mediaPlayer?.setDataSource(context, uri)
            mediaPlayer?.isLooping = true
            mediaPlayer?.prepare()
            mediaPlayer?.start()
        }
    }

    override fun pause() {
        runCatching {
            mediaPlayer?.pause()
        }
    }

    override fun stop() {
        runCatching {
            mediaPlayer?.stop()
        }
    }

    override fun destroy() {
        runCatching {
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * Unlike the other calls, this one is not guarded by runCatching.
     */
    override fun changeVolume(volume: Float) {
        Napier.e("AndroidAppMediaPlayer:changeVolume: $volume", tag = "GLOBAL_S2_TAG")
        mediaPlayer?.setVolume(volume, volume)
    }

    /**
     * False when no player exists.
     */
    override val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying == true
}
