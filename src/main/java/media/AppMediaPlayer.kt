package media

/**
 * Plays one sound file or content URI at a time on the alarm stream (AndroidAppMediaPlayer).
 * Call prepare() before each play(path).
 */
interface AppMediaPlayer {
    fun prepare()
    fun play(path: String)
    fun pause()
    fun stop()
    fun destroy()

    /** Volume on a 0.0–1.0 scale. */
    fun changeVolume(volume: Float)
    val isPlaying: Boolean
}
