/*
 * Backs the pre-alarm settings screen for one alarm as a Decompose component. Its state flow
 * starts from the alarm it was given, and from then on changes only when the repository's flow for
 * that alarm's id emits. Each setting change writes a modified copy of the state's current alarm
 * back through the repository, or through the interactor for the interval. UI events arrive
 * through onEvent and are routed to handlers that preview melodies on the shared media player,
 * save settings or open the audio and folder pickers. A finished pick emits a dismiss effect
 * before it saves anything.
 */
package info.weldanix.alarmclock.alarm.settings.child.prealarm_settings

import alarm.model.Alarm
import alarm.model.PreAlarmMelody
import alarm.model.getHumanizedNameFromUri
import alarm.model.mapPreAlarmMelodyToPath
import app.Selectable
import app.TimeUnitsContainer
import com.arkivanov.decompose.ComponentContext
import extensions.componentScope
import extensions.globalEmit
import extensions.onIo
import extensions.updateState
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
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

class PreAlarmSettingsComponent(
    componentContext: ComponentContext,
    val dismissListener: () -> Unit,
    private val alarm: Alarm
) : ComponentContext by componentContext, KoinComponent {

    val state =
        MutableStateFlow(PreAlarmSettingsContract.State(alarm))
    val effect = MutableSharedFlow<PreAlarmSettingsContract.Effect>()

    private val alarmsRepository: AlarmsRepository by inject()
    private val alarmInteractor: AlarmInteractor by inject()
    private val mediaPlayer: AppMediaPlayer by inject()
    private val audioPicker: AudioPicker by inject()
    private val folderPicker: FolderPicker by inject()


    init {
        // Null emissions are dropped, so the state keeps the last non-null alarm rather than
        // clearing it.
        alarmsRepository.getAlarmFlow(alarm.id)
            .filterNotNull()
            .onEach { newAlarm ->
                state.updateState { copy(alarm = newAlarm) }
            }
            .launchIn(componentScope)
    }

    /**
     * The when branches on every UiEvent subtype shown here, and each one goes to exactly one
     * private handler.
     */
    fun onEvent(event: PreAlarmSettingsContract.UiEvent) {
        when (event) {
            is PreAlarmSettingsContract.UiEvent.SwitchPreAlarm -> switchPrealarm()
            is PreAlarmSettingsContract.UiEvent.UpdateVolume -> updateVolume(event.volume)
            is PreAlarmSettingsContract.UiEvent.UpdateVolumeFinish -> stopChangeVolume(event.volume)
            is PreAlarmSettingsContract.UiEvent.UpdateInterval -> updateInterval(event.tuc)
            is PreAlarmSettingsContract.UiEvent.UpdateDuration -> updateDuration(event.tuc)
            is PreAlarmSettingsContract.UiEvent.ClickOnMelody -> clickOnMelody(event.selectable)
            is PreAlarmSettingsContract.UiEvent.StopMusic -> stopMusic()
        }
    }

    /**
     * Stores the container's total seconds in preAlarmValueSeconds on the IO scope, writing
     * straight to the repository rather than through the interactor.
     */
    private fun updateDuration(tuc: TimeUnitsContainer) =
        state.value.alarm.run {
            componentScope.onIo {
                alarmsRepository.updateAlarm(
                    copy(preAlarmValueSeconds = tuc.asSeconds)
                )
            }
        }

    /** Saved through the interactor, so the pre-alarm is planned again at its new lead. */
    private fun updateInterval(tuc: TimeUnitsContainer) =
        state.value.alarm.run {
            componentScope.onIo {
                alarmInteractor.updateAlarmWithSideEffects(
                    copy(preAlarmDurationBeforeMainAlarmSeconds = tuc.asSeconds)
                )
            }
        }

    private fun clickOnMelody(selectable: Selectable) {
        // Enum valueOf throws IllegalArgumentException when the selectable's id is not the exact
        // name of a PreAlarmMelody constant.
        val melody = PreAlarmMelody.valueOf(selectable.id)
        when (melody) {
            PreAlarmMelody.RING_1,
            PreAlarmMelody.RING_2,
            PreAlarmMelody.RING_3 -> {
                // A built-in ring is previewed at once, and the saved alarm drops any earlier
                // custom path and name so they do not linger.
                mediaPlayer.prepare()
                mediaPlayer.play(mapPreAlarmMelodyToPath(melody, null))
                componentScope.launch {
                    alarmsRepository.updateAlarm(
                        state.value.alarm.copy(
                            preAlarmMelody = melody,
                            preAlarmCustomPath = null,
                            preAlarmCustomName = null
                        )
                    )
                }
            }

            PreAlarmMelody.CUSTOM -> {
                // Any preview that is playing is stopped before the system picker takes over.
                mediaPlayer.stop()
                audioPicker.pickAudio { path ->
                    saveCustomMelodyAndDismiss(path, melody)
                }
            }

            PreAlarmMelody.FOLDER -> {
                mediaPlayer.stop()
                folderPicker.pickFolder { path ->
                    saveCustomMelodyAndDismiss(path, melody)
                }
            }
        }

    }

    private fun saveCustomMelodyAndDismiss(
        path: String?,
        melody: PreAlarmMelody
    ) {
        // The melody list is dismissed even when the picker returns null, for example on cancel,
        // and in that case nothing is saved.
        effect.globalEmit(PreAlarmSettingsContract.Effect.DismissMelodies)
        path?.let {
            componentScope.launch {
                // The alarm is read when the coroutine runs, so it includes every change that has
                // already reached the state flow.
                with(state.value.alarm) {
                    alarmsRepository.updateAlarm(
                        this.copy(
                            preAlarmMelody = melody,
                            preAlarmCustomPath = it,
                            preAlarmCustomName = it.getHumanizedNameFromUri()
                        )
                    )
                }
            }
        }
    }

    /**
     * The volume argument is applied to the player that is playing. Otherwise this call starts
     * the current melody at that volume, and later events adjust it.
     */
    private fun updateVolume(volume: Float) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.changeVolume(volume)
        } else {
            with(state.value.alarm) {
                mediaPlayer.prepare()
                mediaPlayer.play(
                    mapPreAlarmMelodyToPath(preAlarmMelody, preAlarmCustomPath)
                )
                // The volume is applied only after playback has started, so it affects the player
                // that play just set up.
                mediaPlayer.changeVolume(volume)
            }
        }
    }

    private fun stopChangeVolume(volume: Float) {
        // Releasing the slider ends the preview and then saves the final value, widened from Float
        // to Double.
        stopMusic()
        componentScope.launch {
            alarmsRepository.updateAlarm(
                state.value.alarm.copy(preAlarmVolume = volume.toDouble())
            )
        }
    }

    private fun stopMusic() {
        // Any exception from stopping or destroying the player is swallowed, so calling this when
        // nothing is playing does no harm.
        kotlin.runCatching {
            mediaPlayer.stop()
            mediaPlayer.destroy()
        }
    }

    private fun switchPrealarm() =
        componentScope.launch {
            // The toggle inverts the flag in the current state snapshot, so the saved value is
            // always the opposite of what the screen last received.
            val currentAlarm = state.value.alarm
            alarmsRepository.updateAlarm(
                currentAlarm.copy(preAlarmIsTurn = !currentAlarm.preAlarmIsTurn)
            )
        }
}
