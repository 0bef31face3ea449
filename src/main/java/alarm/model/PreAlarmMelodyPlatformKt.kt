/*
 * Turns a PreAlarmMelody choice into a playable URI string and gives each choice its localized
 * title. mapPreAlarmMelodyToPath sends the built-in rings to getPreAlarmMelodyData, which builds
 * android.resource URIs from the app's package name. It handles CUSTOM and FOLDER from customPath
 * and falls back to a default when that path is missing. Both path functions take the Context from
 * Koin, so Koin must be started with a Context definition before either one runs.
 */
@file:JvmName("PreAlarmMelodyPlatformKt")

package alarm.model

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.documentfile.provider.DocumentFile
import extensions.getRandomAudio
import localization.Vocabulary
import localization.folderWithMelodies
import localization.myMelody
import localization.ring1
import localization.ring2
import localization.ring3
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal fun mapPreAlarmMelodyToPath(
    preAlarmMelody: PreAlarmMelody,
    customPath: String?,
): String {
    // Resolves the application Context from Koin
    val context = object : KoinComponent {
        val value: Context by inject()
    }.value
    return when (preAlarmMelody) {
        PreAlarmMelody.RING_1,
        PreAlarmMelody.RING_2,
        PreAlarmMelody.RING_3,
            -> getPreAlarmMelodyData(
            preAlarmMelody
        )

        PreAlarmMelody.CUSTOM -> {
            // Only a null customPath falls back to pre_ring_1; any non-null string goes through
            // Uri.parse and is returned in string form.
            val uri = customPath?.let(Uri::parse)
            uri?.toString() ?: getPreAlarmMelodyData(
                PreAlarmMelody.RING_1
            )
        }

        // If fromTreeUri or getRandomAudio gives null, the result is the path of
        // AlarmMelody.RING_1, as it is for a null or empty customPath.
        PreAlarmMelody.FOLDER -> {
            customPath?.takeIf { it.isNotEmpty() }
                ?.let { DocumentFile.fromTreeUri(context, Uri.parse(it)) }
                ?.getRandomAudio()
                ?.toString()
                ?: mapAlarmMelodyToPath(
                    AlarmMelody.RING_1
                )
        }
    }
}

private fun getPreAlarmMelodyData(preAlarmMelody: PreAlarmMelody): String {
    // Resolves the application Context from Koin
    val context = object : KoinComponent {
        val value: Context by inject()
    }.value
    val packageName = context.packageName
    return when (preAlarmMelody) {
        PreAlarmMelody.RING_1 -> "android.resource://$packageName/raw/pre_ring_1"
        PreAlarmMelody.RING_2 -> "android.resource://$packageName/raw/pre_ring_2"
        PreAlarmMelody.RING_3 -> "android.resource://$packageName/raw/pre_ring_3"
        PreAlarmMelody.CUSTOM -> throw NotImplementedError()
        PreAlarmMelody.FOLDER -> throw NotImplementedError()
    }
}

@Composable
fun PreAlarmMelody.getTitlePrealarm(customValue: String?, selectedMelody: PreAlarmMelody): String {
    val localization = Vocabulary.getLocalization()
    return when (this) {
        PreAlarmMelody.RING_1 -> ring1(localization)
        PreAlarmMelody.RING_2 -> ring2(localization)
        PreAlarmMelody.RING_3 -> ring3(localization)
        // The suffix appears only on the entry that matches selectedMelody; for example, CUSTOM
        // while RING_1 is selected yields the plain myMelody title.
        PreAlarmMelody.CUSTOM -> myMelody(localization) + if (selectedMelody == PreAlarmMelody.CUSTOM) {
            " " + (customValue?.getHumanizedNameFromUri() ?: "")
        } else {
            ""
        }

        PreAlarmMelody.FOLDER -> folderWithMelodies(localization) + if (selectedMelody == PreAlarmMelody.FOLDER) {
            " " + (customValue?.getNameFromFolderUri() ?: "")
        } else {
            ""
        }
    }
}
