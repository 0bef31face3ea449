/*
 * Builds an MVIKotlin store for one alarm's melody, volume and smooth-volume settings. The
 * executor turns each intent into media player calls and repository writes. The bootstrapper hands
 * the alarm id to executeAction, which subscribes to that alarm's repository flow. Each non-null
 * emission becomes an AlarmLoaded message, and the reducer writes it into state. Edits never touch
 * state directly: they copy state().alarm, save the copy through AlarmsRepository, and the saved
 * value comes back through the flow.
 */
package info.weldanix.alarmclock.alarm.settings.child.melody_settings

import alarm.model.Alarm
import alarm.model.AlarmMelody
import alarm.model.getHumanizedNameFromUri
import alarm.model.getMainMelodyData

import app.Selectable
import app.TimeUnitsContainer

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.alarm.settings.child.melody_settings.MelodySettingsStore.Intent
import info.weldanix.alarmclock.alarm.settings.child.melody_settings.MelodySettingsStore.Label
import info.weldanix.alarmclock.alarm.settings.child.melody_settings.MelodySettingsStore.State

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import media.AppMediaPlayer

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import platform.AudioPicker
import platform.FolderPicker

internal class MelodySettingsStoreFactory(
    private val storeFactory: StoreFactory,
    private val alarm: Alarm
) {

    /**
     * The store starts from State.NONE copied with the constructor's alarm, and SimpleBootstrapper
     * passes alarm.id to executeAction as the single startup action.
     */
    fun create(): MelodySettingsStore =
        object : MelodySettingsStore, Store<Intent, State, Label> by storeFactory.create(
            name = "MelodySettingsStore",
            initialState = State.NONE.copy(alarm),
            bootstrapper = SimpleBootstrapper(alarm.id),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl
        ) {}

    /**
     * The only message; state changes solely when the repository flow emits an alarm.
     */
    private sealed interface Msg {
        data class AlarmLoaded(val alarm: Alarm) : Msg
    }

    private class ExecutorImpl :
        CoroutineExecutor<Intent, String, State, Msg, Label>(), KoinComponent {

        /**
         * These dependencies are resolved from Koin by inject(), lazily on first use.
         */
        private val alarmsRepository: AlarmsRepository by inject()
        private val mediaPlayer: AppMediaPlayer by inject()
        private val audioPicker: AudioPicker by inject()
        private val folderPicker: FolderPicker by inject()

        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.SwitchSmooth -> switchSmooth()
                is Intent.UpdateSmoothValue -> updateSmooth(intent.tuc)
                is Intent.UpdateVolume -> updateVolume(intent.volume)
                is Intent.UpdateVolumeFinish -> stopChangeVolume(intent.volume)
                is Intent.ClickOnMelody -> clickOnMelody(intent.selectable)
                Intent.StopMusic -> stopMusic()
            }
        }

        private fun clickOnMelody(selectable: Selectable) {
            // valueOf throws IllegalArgumentException unless the id matches a constant name
            // exactly: "RING_3" resolves, "ring_3" throws.
            val melody = AlarmMelody.valueOf(selectable.id)
            when (melody) {
                AlarmMelody.RING_1, AlarmMelody.RING_2, AlarmMelody.RING_3,
                AlarmMelody.RING_4, AlarmMelody.RING_5, AlarmMelody.RING_6,
                AlarmMelody.RING_7, AlarmMelody.RING_8, AlarmMelody.RING_9,
                AlarmMelody.RING_10, AlarmMelody.RING_11, AlarmMelody.RING_12,
                AlarmMelody.RING_13, AlarmMelody.RING_14, AlarmMelody.RING_15,
                AlarmMelody.RING_16, AlarmMelody.RING_17 -> {
                    // A preset ring is previewed immediately and then saved with the custom path
                    // and name cleared, so an earlier custom or folder choice does not stay
                    // attached to the alarm.
                    mediaPlayer.prepare()
                    mediaPlayer.play(getMainMelodyData(melody, null))

                    scope.launch {
                        // If state holds no alarm, nothing is saved, while the preview already
                        // started keeps playing.
                        state().alarm?.let { alarm ->
                            alarmsRepository.updateAlarm(
                                alarm.copy(
                                    alarmMelody = melody,
                                    alarmCustomPath = null,
                                    alarmCustomName = null
                                )
                            )
                        }
                    }
                }

                // Any preview is stopped before the picker opens; the picker callback routes its
                // result through saveCustomMelodyAndDismiss.
                AlarmMelody.CUSTOM -> {
                    mediaPlayer.stop()
                    audioPicker.pickAudio { saveCustomMelodyAndDismiss(it, melody) }
                }

                AlarmMelody.FOLDER -> {
                    mediaPlayer.stop()
                    folderPicker.pickFolder { saveCustomMelodyAndDismiss(it, melody) }
                }

                else -> {}
            }
        }

        private fun saveCustomMelodyAndDismiss(
            path: String?,
            melody: AlarmMelody
        ) {
            // The label is published before the null check, so the melody list is dismissed even
            // when the picker returns no path.
            publish(Label.DismissMelodies)
            if (path != null) {
                scope.launch {
                    // Saves the chosen path together with a display name derived from it by
                    // getHumanizedNameFromUri.
                    state().alarm?.let { alarm ->
                        alarmsRepository.updateAlarm(
                            alarm.copy(
                                alarmMelody = melody,
                                alarmCustomPath = path,
                                alarmCustomName = getHumanizedNameFromUri(path)
                            )
                        )
                    }
                }
            }
        }

        /**
         * While music is playing, the new volume is applied. Otherwise this call starts the saved
         * melody at that volume.
         */
        private fun updateVolume(volume: Float) {
            // Intermediate slider values only affect playback; they are persisted by
            // stopChangeVolume.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.changeVolume(volume)
            } else {
                // When idle, the alarm's currently saved melody or custom path is prepared and
                // played. The volume is applied after playback starts.
                state().alarm?.let { alarm ->
                    mediaPlayer.prepare()
                    mediaPlayer.play(getMainMelodyData(alarm.alarmMelody, alarm.alarmCustomPath))
                    mediaPlayer.changeVolume(volume)
                }
            }
        }

        /**
         * Playback is stopped first; only the volume passed here is written to the repository, so
         * earlier UpdateVolume values are never saved.
         */
        private fun stopChangeVolume(volume: Float) {
            stopMusic()
            scope.launch {
                state().alarm?.let { alarm ->
                    alarmsRepository.updateAlarm(alarm.copy(volume = volume))
                }
            }
        }

        private fun stopMusic() {
            // runCatching discards any exception from stop or destroy. If stop throws, destroy is
            // skipped.
            runCatching {
                mediaPlayer.stop()
                mediaPlayer.destroy()
            }
        }

        /**
         * The flag is flipped relative to the alarm held in state, which changes only after the
         * repository flow re-emits the saved alarm.
         */
        private fun switchSmooth(): Job = scope.launch {
            state().alarm?.let { alarm ->
                alarmsRepository.updateAlarm(
                    alarm.copy(
                        smoothVolumeUp = !alarm.smoothVolumeUp
                    )
                )
            }
        }

        /**
         * The chosen duration is stored as whole seconds from tuc.asSeconds.
         */
        private fun updateSmooth(tuc: TimeUnitsContainer): Job =
            scope.launch {
                state().alarm?.let { alarm ->
                    alarmsRepository.updateAlarm(
                        alarm.copy(
                            smoothVolumeTime = tuc.asSeconds
                        )
                    )
                }
            }

        override fun executeAction(alarmId: String) {
            // The subscription runs in the executor scope for the store's lifetime. Null emissions
            // are filtered out, so state keeps the last alarm received.
            alarmsRepository.getAlarmFlow(alarmId)
                .filterNotNull()
                .onEach { alarm -> dispatch(Msg.AlarmLoaded(alarm)) }
                .launchIn(scope)
        }
    }

    /**
     * Only the alarm field is replaced; the rest of State is copied unchanged.
     */
    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State = when (msg) {
            is Msg.AlarmLoaded -> copy(alarm = msg.alarm)
        }
    }
}
