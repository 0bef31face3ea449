/*
 * Picks a random audio file among a directory's direct children, chosen by extension.
 */
package extensions

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import kotlin.random.Random

fun DocumentFile.getRandomAudio(): Uri? {
    // Matching is case-sensitive; entries without a name or that aren't files are dropped.
    val audioFiles = this.listFiles().filter {
        (
            it.name?.endsWith(".aac") ?: false
            || it.name?.endsWith(".ogg") ?: false
            || it.name?.endsWith(".mp3") ?: false
            || it.name?.endsWith(".m4a") ?: false
            || it.name?.endsWith(".flac") ?: false
        ) && it.isFile == true
    }
    return if (audioFiles.isNotEmpty()) audioFiles.random(Random).uri else null
}
