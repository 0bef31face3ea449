/*
 * Maps each AlarmMelody to a playable URI string and to a display title. The 17 built-in rings
 * become android.resource URIs in the app's raw folder. CUSTOM stores a content URI and FOLDER a
 * document tree URI, and getMainMelodyData resolves those, falling back to RING_1's path when
 * nothing usable is found. getTitle builds localized labels and, only for the selected custom or
 * folder entry, adds the file or folder name read through the content resolver or DocumentFile.
 * Each function that needs a Context fetches it from Koin on every call, so Koin must already be
 * started with a Context registered.
 */
package alarm.model

import alarm.model.AlarmMelody.*
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.documentfile.provider.DocumentFile
import extensions.getRandomAudio
import localization.Vocabulary
import localization.folderWithMelodies
import localization.myMelody
import localization.ring1
import localization.ring10
import localization.ring11
import localization.ring12
import localization.ring13
import localization.ring14
import localization.ring15
import localization.ring16
import localization.ring17
import localization.ring2
import localization.ring3
import localization.ring4
import localization.ring5
import localization.ring6
import localization.ring7
import localization.ring8
import localization.ring9
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

fun mapAlarmMelodyToPath(
    alarmMelody: AlarmMelody
): String {
    // The Context comes from Koin through a throwaway KoinComponent; only its package name is
    // used, to build URIs in the app's own resources.
    val context: Context = object : KoinComponent {}.get()
    return when (alarmMelody) {
        RING_1 -> "android.resource://" + context.packageName + "/raw/ring_1"
        RING_2 -> "android.resource://" + context.packageName + "/raw/ring_2"
        RING_3 -> "android.resource://" + context.packageName + "/raw/ring_3"
        RING_4 -> "android.resource://" + context.packageName + "/raw/ring_4"
        RING_5 -> "android.resource://" + context.packageName + "/raw/ring_5"
        RING_6 -> "android.resource://" + context.packageName + "/raw/ring_6"
        RING_7 -> "android.resource://" + context.packageName + "/raw/ring_7"
        RING_8 -> "android.resource://" + context.packageName + "/raw/ring_8"
        RING_9 -> "android.resource://" + context.packageName + "/raw/ring_9"
        RING_10 -> "android.resource://" + context.packageName + "/raw/ring_10"
        RING_11 -> "android.resource://" + context.packageName + "/raw/ring_11"
        RING_12 -> "android.resource://" + context.packageName + "/raw/ring_12"
        RING_13 -> "android.resource://" + context.packageName + "/raw/ring_13"
        RING_14 -> "android.resource://" + context.packageName + "/raw/ring_14"
        RING_15 -> "android.resource://" + context.packageName + "/raw/ring_15"
        RING_16 -> "android.resource://" + context.packageName + "/raw/ring_16"
        RING_17 -> "android.resource://" + context.packageName + "/raw/ring_17"
        // These have no fixed resource. getMainMelodyData never passes them here, so only a direct
        // call with CUSTOM or FOLDER throws NotImplementedError.
        CUSTOM, FOLDER -> throw NotImplementedError()
    }
}

@Composable
fun AlarmMelody.getTitle(customPath: String?, selectedMelody: AlarmMelody): String {
    val localization = Vocabulary.localization
    return when (this) {
        RING_1 -> ring1(localization)
        RING_2 -> ring2(localization)
        RING_3 -> ring3(localization)
        RING_4 -> ring4(localization)
        RING_5 -> ring5(localization)
        RING_6 -> ring6(localization)
        RING_7 -> ring7(localization)
        RING_8 -> ring8(localization)
        RING_9 -> ring9(localization)
        RING_10 -> ring10(localization)
        RING_11 -> ring11(localization)
        RING_12 -> ring12(localization)
        RING_13 -> ring13(localization)
        RING_14 -> ring14(localization)
        RING_15 -> ring15(localization)
        RING_16 -> ring16(localization)
        RING_17 -> ring17(localization)
        // The suffix is added only when this entry is also the selected melody, so unselected rows
        // show just the label. If the path is null or the name lookup fails, the result is the
        // label followed by a single space.
        CUSTOM -> "${myMelody(localization)}${if (selectedMelody == CUSTOM) " " + (customPath?.getHumanizedNameFromUri() ?: "") else ""}"
        FOLDER -> "${folderWithMelodies(localization)}${if (selectedMelody == FOLDER) " " + (customPath?.getNameFromFolderUri() ?: "") else ""}"
    }
}

/**
 * Returns the URI string the player should open. Built-in rings map straight to resource paths,
 * while CUSTOM and FOLDER depend on the stored path.
 */
fun AlarmMelody.getMainMelodyData(alarmCustomPath: String?): String {
    val context: Context = object : KoinComponent {}.get()
    return when (this) {
        RING_1,
        RING_2,
        RING_3,
        RING_4,
        RING_5,
        RING_6,
        RING_7,
        RING_8,
        RING_9,
        RING_10,
        RING_11,
        RING_12,
        RING_13,
        RING_14,
        RING_15,
        RING_16,
        RING_17 -> mapAlarmMelodyToPath(this)
        // Only a null path falls back to RING_1 here; an empty string is still parsed and
        // returned. Parsing and then calling toString returns the URI in Uri's own string form.
        CUSTOM -> alarmCustomPath?.let { Uri.parse(it).toString() } ?: mapAlarmMelodyToPath(RING_1)
        // Picks a random audio file from the chosen folder, falling back to the first built-in ring
        FOLDER -> alarmCustomPath?.takeIf { it.isNotEmpty() }
            ?.let { DocumentFile.fromTreeUri(context, Uri.parse(it)) }?.getRandomAudio()?.toString()
            ?: mapAlarmMelodyToPath(RING_1)
    }
}

/**
 * Queries the content resolver for this URI and returns the DISPLAY_NAME of the first row. It
 * returns null when there is no cursor, no rows, or any exception.
 */
fun String.getHumanizedNameFromUri(): String? {
    try {
        val context: Context = object : KoinComponent {}.get()
        val cursor = context.contentResolver.query(Uri.parse(this), null, null, null, null) ?: return null
        // The use block closes the cursor even on the early return inside it.
        cursor.use {
            if (it.moveToFirst()) {
                return it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        }
        return null
    } catch (e: Exception) {
        // Failures are logged with the path in the tag and turned into null, so getTitle shows a
        // blank name instead of crashing.
        Log.wtf("Not reach file $this", e.localizedMessage)
        return null
    }
}

/**
 * Returns the tree's display name, or null if fromTreeUri gives none. Exceptions from parsing or
 * DocumentFile are not caught here.
 */
fun String.getNameFromFolderUri(): String? {
    val context: Context = object : KoinComponent {}.get()
    return DocumentFile.fromTreeUri(context, Uri.parse(this))?.name
}
