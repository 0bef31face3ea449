/*
 * Runs the melody settings screen for one alarm. Its state flow starts from the given alarm and
 * then follows the repository's stored copy. UI events either drive the shared media player for
 * previews or copy the latest alarm from state with one field changed and save it through
 * updateAlarm in componentScope. State is never written directly by those handlers; it only
 * changes when the repository flow emits the saved alarm. Choosing a custom file or folder emits a
 * dismiss effect first and saves only when the picker hands back a path.
 */
package info.weldanix.alarmclock.alarm.settings.child.melody_settings

import alarm.model.Alarm
import alarm.model.AlarmMelody
import alarm.model.getHumanizedNameFromUri
import alarm.model.getMainMelodyData
import app.Selectable
import app.TimeUnitsContainer
import com.arkivanov.decompose.ComponentContext
import extensions.componentScope
import extensions.globalEmit
import extensions.updateState
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import media.AppMediaPlayer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import platform.AudioPicker
import platform.FolderPicker

class MelodySettingsComponent(
    componentContext: ComponentContext,
    val dismissListener: () -> Unit,
    private val alarm: Alarm,
) : ComponentContext by componentContext, KoinComponent {
    private val alarmsRepository: AlarmsRepository by inject()
    private val mediaPlayer: AppMediaPlayer by inject()
    private val audioPicker: AudioPicker by inject()
    private val folderPicker: FolderPicker by inject()

    /**
     * Seeded with the constructor alarm so the screen has data before the repository flow emits
     * for the first time.
     */
    val state = MutableStateFlow(MelodySettingsContract.State(alarm))
    val effects =
        MutableSharedFlow<MelodySettingsContract.Effect>()

    init {
        // Null emissions are dropped, so state keeps the last non-null alarm; collection lasts as
        // long as componentScope.
        alarmsRepository.getAlarmFlow(alarm.id)
            .filterNotNull()
            .onEach { alarm ->
                state.updateState {
                    it.copy(alarm)
                }
            }.launchIn(componentScope)
    }



    fun onEvent(event: MelodySettingsContract.UiEvent) {
        when (event) {
            is MelodySettingsContract.UiEvent.SwitchSmooth -> switchSmooth()
            is MelodySettingsContract.UiEvent.UpdateSmoothValue -> updateSmooth(event.tuc)
            is MelodySettingsContract.UiEvent.ClickOnMelody -> clickOnMelody(event.selectable)
            is MelodySettingsContract.UiEvent.UpdateVolume -> updateVolume(event.volume)
            is MelodySettingsContract.UiEvent.UpdateVolumeFinish -> stopChangeVolume(event.volume)
            is MelodySettingsContract.UiEvent.StopMusic -> stopMusic()
        }

    }

    private fun clickOnMelody(selectable: Selectable) {
        // Enum valueOf throws IllegalArgumentException when the selectable id matches no
        // AlarmMelody constant name.
        val alarmMelody = AlarmMelody.valueOf(selectable.id)
        when (alarmMelody) {
            AlarmMelody.RING_1,
            AlarmMelody.RING_2,
            AlarmMelody.RING_3,
            AlarmMelody.RING_4,
            AlarmMelody.RING_5,
            AlarmMelody.RING_6,
            AlarmMelody.RING_7,
            AlarmMelody.RING_8,
            AlarmMelody.RING_9,
            AlarmMelody.RING_10,
            AlarmMelody.RING_11,
            AlarmMelody.RING_12,
            AlarmMelody.RING_13,
            AlarmMelody.RING_14,
            AlarmMelody.RING_15,
            AlarmMelody.RING_16,
            AlarmMelody.RING_17 -> {

                // The preview starts at once with no custom path, while the save below runs
                // asynchronously.
                mediaPlayer.prepare()
                mediaPlayer.play(
                    alarmMelody.getMainMelodyData(null)
                )

                componentScope.launch {
                    // Reads state when the coroutine runs, so the copy starts from the most recent
                    // alarm the repository delivered.
                    val alarm = state.value.alarm
                    // A built-in melody clears any previously chosen custom melody
                    alarm
                        .copy(
                            alarmMelody = alarmMelody,
                            alarmCustomPath = null,
                            alarmCustomName = null,
                        )
                        .also {
                            alarmsRepository.updateAlarm(it)
                        }
                }
            }

            AlarmMelody.CUSTOM -> {
                // Any preview is stopped before the picker opens; the picker callback may receive
                // a null path.
                mediaPlayer.stop()
                audioPicker.pickAudio { path -> saveCustomMelodyAndDismiss(path, alarmMelody) }
            }

            AlarmMelody.FOLDER -> {
                mediaPlayer.stop()

                folderPicker.pickFolder { path -> saveCustomMelodyAndDismiss(path, alarmMelody) }

            }
        }
    }


    private fun saveCustomMelodyAndDismiss(path: String?, alarmMelody: AlarmMelody) {
        // Emitted before the null check, so the melody list is dismissed even when no path comes
        // back and nothing is saved.
        effects.globalEmit(MelodySettingsContract.Effect.DismissMelodies)
        path?.let {
            componentScope.launch {
                val alarm = state.value.alarm
                alarm
                    .copy(
                        alarmMelody = alarmMelody,
                        alarmCustomPath = path,
                        alarmCustomName = path.getHumanizedNameFromUri()
                    )
                    .also {
                        alarmsRepository.updateAlarm(it)
                    }
            }
        }
    }

    private fun updateVolume(volume: Float) {
        // Each drag event adjusts volume while something plays. When nothing plays, it starts the
        // saved melody, custom path included, at the event's volume.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.changeVolume(volume)
        } else {
            val alarm = state.value.alarm
            mediaPlayer.prepare()
            mediaPlayer.play(
                alarm.alarmMelody.getMainMelodyData(alarm.alarmCustomPath)
            )
            // Volume is set after play, so the first drag event both starts playback and applies
            // its value.
            mediaPlayer.changeVolume(volume)
        }
    }

    /**
     * Ends the preview, releasing the player, then stores the final slider value; for example 0.5f
     * is saved as alarmVolume 0.5.
     */
    private fun stopChangeVolume(volume: Float) {
        stopMusic()
        componentScope.launch {

            val alarm = state.value.alarm.copy(alarmVolume = volume.toDouble())
            alarmsRepository.updateAlarm(alarm)
        }
    }

    private fun stopMusic() {
        // Any Throwable from stop or destroy is swallowed, so this call never propagates an error
        // to its caller.
        try {
            mediaPlayer.stop()
            mediaPlayer.destroy()
        } catch (_: Throwable) {
        }

    }

    /**
     * Writes the negation of the smoothVolumeUp value currently in state; onEvent ignores the
     * returned Job.
     */
    private fun switchSmooth(): Job = componentScope.launch {
        val alarm = state.value.alarm
        alarmsRepository.updateAlarm(alarm.copy(smoothVolumeUp = !alarm.smoothVolumeUp))
    }

    /**
     * The container is stored as a plain number of seconds in smoothVolumeValueSeconds.
     */
    private fun updateSmooth(tuc: TimeUnitsContainer): Job = componentScope.launch {
        val alarm = state.value.alarm
        alarmsRepository.updateAlarm(alarm.copy(smoothVolumeValueSeconds = tuc.asSeconds))
    }
}
