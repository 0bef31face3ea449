package platform

interface FolderPicker {
    /** Lets the user choose a folder; the callback gets its tree uri, or null when nothing was chosen. */
    fun pickFolder(callback: (String?) -> Unit)
}
