package platform

interface AudioPicker {
    /** Lets the user choose an audio file; the callback gets its uri, or null when nothing was chosen. */
    fun pickAudio(callback: (String?) -> Unit)
}
