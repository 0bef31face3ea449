/*
 * Plays a looping alarm sound on the alarm stream through MediaPlayer and reports each step as a
 * metric. init first stops whatever is playing, then builds a player from the config; if that
 * throws, it retries with RING_1's main melody, keeping the same volume and smoothing. Every
 * started player goes into the shared companion list, and stopMusic stops, releases and empties
 * that list, so a stop from any instance silences players started by every instance. An optional
 * coroutine ramps the volume up from zero.
 */
package info.weldanix.alarmclock.app

import alarm.model.AlarmMelody
import alarm.model.getMainMelodyData
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import metrics.EVENT
import metrics.MetricsRepository

class PlayAlarmMusicManager(
    private val context: Context,
    private val metricsRepository: MetricsRepository
) {

    companion object {
        /**
         * Shared by every instance of the class, so a player outlives the manager that created it
         * until some stopMusic call clears the list.
         */
        val instances = mutableListOf<MediaPlayer>()
    }

    /**
     * Settings for one playback: volume goes to MediaPlayer.setVolume for both channels, and
     * smoothValue is the ramp length in seconds, used only when isSmooth is true.
     */
    data class MusicManagerConfig(
        val sourcePath: Uri,
        val volume: Float,
        val isSmooth: Boolean = false,
        val smoothValue: Int = 0
    )

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Holds the ramp coroutine so that stopMusic and a failed initPlayer can cancel it.
     */
    private var smoothJob: Job? = null

    fun init(config: MusicManagerConfig) {
        metricsRepository.sendMetric(
            EVENT.PAMM_INIT,
            params = mapOf("config" to config.toString(), "hashcode" to this.hashCode())
        )
        // Stopping first means a repeated init doesn't leave the previous melody playing alongside
        // the new one.
        cancelOldPlayerAndWorks()

        initPlayer(config)
    }

    private fun cancelOldPlayerAndWorks() {
        // Failures are only reported, so init still goes on to start the new player if the old one
        // could not be stopped.
        try {
            stopMusic()
        } catch (throwable: Exception) {
            metricsRepository.sendMetric(
                EVENT.PAMM_CANCEL_EXCEPTION,
                params = mapOf("error" to throwable.toString(), "hashCode" to hashCode())
            )
        }
    }

    private fun smoothVolumeUp(mediaPlayer: MediaPlayer, config: MusicManagerConfig) {
        try {
            // Volume gained per second of ramp; for example, volume 0.9 with smoothValue 3 gives
            // 0.3.
            val stablePart = config.volume / config.smoothValue
            // The ramp starts from silence because the caller starts playback right after this
            // returns, while the ramp steps run asynchronously.
            mediaPlayer.setVolume(0.0f, 0.0f)
            val coroutineScope = CoroutineScope(Dispatchers.IO)
            // Raise the volume in thirds of the step every 333 ms, i.e. one step per second
            smoothJob = coroutineScope.launch {
                // Runs smoothValue*3 ticks, and tick n sets n/3 * stablePart; with the example
                // above the ticks are 0.1, 0.2 … 0.9, reaching config.volume after about 3 s and
                // then holding it.
                repeat(config.smoothValue * 3) { repeatCount ->
                    val longPart = (repeatCount + 1) / 3.0f
                    val volume = longPart * stablePart
                    // Guarded because stopMusic may release the player while the ramp is still
                    // running.
                    runCatching { mediaPlayer.setVolume(volume, volume) }
                    delay(333)
                }
            }
        } catch (e: Exception) {
            metricsRepository.sendMetric(EVENT.PAMM_SMOOTH_UP)
        }
    }

    fun stopMusic() {
       metricsRepository.sendMetric(EVENT.PAMM_STOP, "hashCode ${this.hashCode()}")
        // Cancels only this manager's ramp; the players themselves are handled through the shared
        // list below.
        runCatching { smoothJob?.cancel() }
            .onFailure { throwable ->
                metricsRepository.sendMetric(
                    EVENT.PAMM_STOP_EXCEPTION_JOB,
                    throwable.toString()
                )
            }
        // Stop and release are guarded separately, so a failing player doesn't keep the rest from
        // being released, and release still runs after a failed stop.
        instances.forEach { player ->
            runCatching {
                player.stop()
            }.onFailure { throwable ->
                metricsRepository.sendMetric(
                    EVENT.PAMM_STOP_EXCEPTION_PLAYER,
                    throwable.toString()
                )
            }
            runCatching { player.release() }
        }
        instances.clear()
        // mediaPlayer is never cleared, so the logged hash is the last player this instance
        // started, or 0 if it started none.
        metricsRepository.sendMetric(
            EVENT.PAMM_STOP_SUCCESS,
            "music manager hashcode:${this.hashCode()}" +
                    "  mediaPlayer: ${mediaPlayer?.hashCode() ?: 0}"
        )
    }

    /**
     * Attributes and data source are set before prepare, and prepare runs before start; the player
     * is stored and listed only after start returns.
     */
    private fun initPlayer(config: MusicManagerConfig) {
        // Declared outside the let so the catch can release a player whose setup failed part way.
        var created: MediaPlayer? = null
        try {
            MediaPlayer().let { player ->
                created = player
                player.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_ALARM)
                        .build()
                )

                player.setVolume(config.volume, config.volume)
                player.setDataSource(context, config.sourcePath)
                player.isLooping = true
                player.prepare()
                if (config.isSmooth) smoothVolumeUp(player, config)
                player.start()
                mediaPlayer = player

                instances.add(player)
            }
        } catch (e: Exception) {
            // A ramp may already be running if start threw after smoothVolumeUp had launched it.
            smoothJob?.cancel()
            created?.release()
            metricsRepository.sendMetric(
                EVENT.PAMM_INIT_MEDIA_PLAYER_EXCEPTION,
                "${e.stackTraceToString()}\n$config"
            )
            // Retries with RING_1's main melody so a bad source path still produces sound.
            initBackupMediaPlayer(config)
        }
    }

    /**
     * Mirrors initPlayer but plays RING_1's main melody instead of config.sourcePath; any failure
     * here is only reported.
     */
    private fun initBackupMediaPlayer(config: MusicManagerConfig) {
        try {
            MediaPlayer().let { player ->
                player.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_ALARM)
                        .build()
                )

                player.setVolume(config.volume, config.volume)
                player.setDataSource(
                    context,
                    Uri.parse(AlarmMelody.RING_1.getMainMelodyData(null))
                )
                player.isLooping = true
                player.prepare()
                if (config.isSmooth) smoothVolumeUp(player, config)
                player.start()
                mediaPlayer = player

                instances.add(player)
            }
        } catch (e: Exception) {
            metricsRepository.sendMetric(
                EVENT.PAMM_INIT_BACKUP_MEDIA_PLAYER_EXCEPTION,
                e.stackTraceToString()
            )
        }
    }
}
