/*
 * Builds an MVIKotlin store that shows and edits one alarm's pre-alarm settings. The bootstrapper
 * passes the alarm id to the executor, which subscribes to the repository's alarm flow and turns
 * each non-null emission into an AlarmLoaded message that the reducer stores in state. Setting
 * intents never change state directly: they write a modified copy of the state's alarm to the
 * repository, so state changes only when that flow emits again. Melody and volume intents also
 * drive the injected media player for previews, and stopping the music stops and destroys it.
 */
package info.weldanix.alarmclock.alarm.settings.child.prealarm_settings

import alarm.model.Alarm
import alarm.model.PreAlarmMelody
import alarm.model.getHumanizedNameFromUri
import alarm.model.mapPreAlarmMelodyToPath

import app.Selectable
import app.TimeUnitsContainer

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import extensions.onIo

import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.alarm.settings.child.prealarm_settings.PreAlarmSettingsStore.Intent
import info.weldanix.alarmclock.alarm.settings.child.prealarm_settings.PreAlarmSettingsStore.Label
import info.weldanix.alarmclock.alarm.settings.child.prealarm_settings.PreAlarmSettingsStore.State

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import media.AppMediaPlayer

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import platform.AudioPicker
import platform.FolderPicker

class PreAlarmSettingsStoreFactory(
    private val storeFactory: StoreFactory,
    private val alarm: Alarm,
) {

    /**
     * The initial state already holds the constructor's alarm, so intents sent before the flow's
     * first emission still have an alarm to copy. The bootstrapper's single action is the alarm id
     * string, which matches the executor's String action type.
     */
    fun create(): PreAlarmSettingsStore =
        object : PreAlarmSettingsStore, Store<Intent, State, Label> by storeFactory.create(
            name = "PreAlarmSettingsStore",
            initialState = State.NONE.copy(alarm = alarm),
            bootstrapper = SimpleBootstrapper(alarm.id),
            executorFactory = { ExecutorImpl() },
            reducer = ReducerImpl,
        ) {}

    private sealed interface Msg {
        data class AlarmLoaded(val alarm: Alarm) : Msg

    }

    /**
     * Dependencies are resolved lazily through Koin on first use.
     */
    private class ExecutorImpl : CoroutineExecutor<Intent, String, State, Msg, Label>(), KoinComponent {
        private val alarmsRepository: AlarmsRepository by inject()
        private val mediaPlayer: AppMediaPlayer by inject()
        private val audioPicker: AudioPicker by inject()
        private val folderPicker: FolderPicker by inject()

        override fun executeIntent(intent: Intent) {
            when (intent) {
                Intent.SwitchPreAlarm -> switchPrealarm()
                is Intent.UpdateVolume -> updateVolume(intent.volume)
                is Intent.UpdateVolumeFinish -> stopChangeVolume(intent.volume)
                is Intent.UpdateInterval -> updateInterval(intent.tuc)
                is Intent.UpdateDuration -> updateDuration(intent.tuc)
                is Intent.ClickOnMelody -> clickOnMelody(intent.selectable)
                Intent.StopMusic -> stopMusic()
            }
        }

        /**
         * The container is stored as a total number of seconds, and the write runs through onIo.
         */
        private fun updateDuration(tuc: TimeUnitsContainer) {
            state().alarm?.let { alarm ->
                scope.onIo {
                    alarmsRepository.updateAlarm(
                        alarm.copy(
                            secondsDurationPreAlarm = tuc.asSeconds
                        )
                    )
                }
            }
        }

        /**
         * Same pattern as updateDuration, but for the interval field.
         */
        private fun updateInterval(tuc: TimeUnitsContainer) {
            state().alarm?.let { alarm ->
                scope.onIo {
                    alarmsRepository.updateAlarm(
                        alarm.copy(
                            secondsIntervalPreAlarm = tuc.asSeconds
                        )
                    )
                }
            }
        }

        private fun clickOnMelody(selectable: Selectable) {
            val alarm = state().alarm ?: return
            // valueOf throws if the selectable's id is not exactly a PreAlarmMelody constant name.
            // The three built-in rings play a preview at once and clear both custom path fields.
            // CUSTOM and FOLDER stop any preview and open a picker. Any other value is ignored.
            when (val melody = PreAlarmMelody.valueOf(selectable.id)) {
                PreAlarmMelody.RING_1, PreAlarmMelody.RING_2, PreAlarmMelody.RING_3 -> {
                    mediaPlayer.prepare()
                    mediaPlayer.play(
                        path = mapPreAlarmMelodyToPath(
                            preAlarmMelody = melody,
                            customPath = null,
                        )
                    )
                    scope.launch {
                        alarmsRepository.updateAlarm(
                            alarm.copy(
                                preAlarmMelody = melody,
                                preAlarmCustomPath = null,
                                preAlarmCustomHumanizedPath = null,
                            )
                        )
                    }
                }

                PreAlarmMelody.CUSTOM -> {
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

                else -> {}
            }
        }

        /**
         * The dismiss label is published even when the picker returns null, so the melody list
         * closes on cancel too, and nothing is saved in that case. The alarm is read from state
         * inside the coroutine rather than taken from clickOnMelody, so later changes to the alarm
         * are kept.
         */
        private fun saveCustomMelodyAndDismiss(path: String?, melody: PreAlarmMelody) {
            publish(Label.DismissMelodies)
            path?.let {
                scope.launch {
                    val alarm = state().alarm ?: return@launch
                    alarmsRepository.updateAlarm(
                        alarm.copy(
                            preAlarmMelody = melody,
                            preAlarmCustomPath = path,
                            preAlarmCustomHumanizedPath = it.getHumanizedNameFromUri(),
                        )
                    )
                }
            }
        }

        private fun updateVolume(volume: Float) {
            // The first volume change starts a preview of the saved melody at that volume. Later
            // changes only adjust the preview that is already playing.
            if (mediaPlayer.isPlaying()) {
                // When a preview is already playing, only its volume changes and the melody is not
                // restarted.
                mediaPlayer.changeVolume(volume)
            } else {
                // With no loaded alarm the slider move neither plays nor changes anything.
                val alarm = state().alarm ?: return
                mediaPlayer.prepare()
                mediaPlayer.play(
                    path = mapPreAlarmMelodyToPath(
                        preAlarmMelody = alarm.preAlarmMelody,
                        customPath = alarm.preAlarmCustomPath,
                    )
                )
                mediaPlayer.changeVolume(volume)
            }
        }

        /**
         * Only the volume from the finishing event is saved; the values from intermediate
         * UpdateVolume intents are never persisted.
         */
        private fun stopChangeVolume(volume: Float) {
            stopMusic()
            scope.launch {
                val alarm = state().alarm ?: return@launch
                alarmsRepository.updateAlarm(
                    alarm.copy(
                        preAlarmVolume = volume,
                    )
                )
            }
        }

        private fun stopMusic() {
            // Any exception from stop or destroy is discarded, so this step never fails intent
            // handling.
            runCatching {
                mediaPlayer.stop()
                mediaPlayer.destroy()
            }
        }

        /**
         * The new value is the negation of the flag in the state's alarm at the moment the
         * coroutine runs.
         */
        private fun switchPrealarm() {
            scope.launch {
                val alarm = state().alarm ?: return@launch
                alarmsRepository.updateAlarm(
                    alarm.copy(
                        preAlarmIsTurn = !alarm.preAlarmIsTurn,
                    )
                )
            }
        }

        override fun executeAction(action: String) {
            // The collection lives in the executor's scope, so it keeps updating state until that
            // scope is cancelled. Null emissions are skipped, and state then keeps the last alarm
            // it received.
            alarmsRepository.getAlarmFlow(alarmId = action).filterNotNull().onEach {
                dispatch(Msg.AlarmLoaded(it))
            }.launchIn(scope)
        }
    }

    /**
     * Each loaded alarm replaces the state's alarm as a whole.
     */
    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.AlarmLoaded -> this.copy(alarm = msg.alarm)
            }
    }
}
