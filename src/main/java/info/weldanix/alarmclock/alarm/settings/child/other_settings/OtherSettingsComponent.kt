/*
 * Backs one alarm's other-settings screen by mirroring the repository's alarm flow into state and
 * writing changes back. UI events enter through onEvent. Vibration and brightness-change toggles,
 * and the final brightness value, each store a copied alarm, and the flow then refreshes state.
 * Slider moves only preview brightness on the screen. The brightness read at creation is restored
 * once the slider is released.
 */
package info.weldanix.alarmclock.alarm.settings.child.other_settings

import alarm.model.Alarm
import com.arkivanov.decompose.ComponentContext
import extensions.componentScope
import extensions.updateState
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import platform.BrightnessScreenListener

class OtherSettingsComponent(
    componentContext: ComponentContext,
    val dismissListener: () -> Unit,
    val alarm: Alarm
) : ComponentContext by componentContext, KoinComponent {

    /**
     * Seeded with the passed alarm so the UI has a value before the flow emits.
     */
    val state = MutableStateFlow(OtherSettingsContract.State(alarm))

    private val alarmsRepository: AlarmsRepository by inject()

    private val brightnessScreenListener: BrightnessScreenListener by inject()

    private var brightnessDefault: Float = 0.5f

    init {
        brightnessDefault = brightnessScreenListener.brightness
        // Null emissions are dropped, so state keeps its last alarm if the stored one disappears.
        alarmsRepository.getAlarmFlow(alarm.id)
            .filterNotNull()
            .onEach { alarm ->
                state.updateState {
                    copy(alarm = alarm)
                }
            }
            .launchIn(componentScope)
    }

    fun onEvent(event: OtherSettingsContract.UiEvent) {
        when (event) {
            is OtherSettingsContract.UiEvent.SwitchVibration -> switchVibro()
            is OtherSettingsContract.UiEvent.SwitchBrightness -> switchBrightness()
            is OtherSettingsContract.UiEvent.UpdateBrightness -> {
                // Changes only the live screen brightness while dragging; nothing is stored here.
                brightnessScreenListener.brightness = event.value
            }

            is OtherSettingsContract.UiEvent.UpdateBrightnessFinish -> updateBrightness(event.value)
        }
    }

    private fun switchVibro() {
        with(state.value.alarm) {
            // Copies the current state snapshot; state itself updates only when the repository
            // flow emits.
            componentScope.launch { alarmsRepository.updateAlarm(copy(vibration = !vibration)) }
        }
    }

    private fun switchBrightness() = with(state.value.alarm) {
        componentScope.launch {
            alarmsRepository.updateAlarm(
                copy(changeBrightOfScreen = !changeBrightOfScreen)
            )
        }
    }

    /**
     * Example: if the screen was at 0.5 at creation and the slider is released at 0.8, the screen
     * returns to 0.5 and 0.8 is saved as brightOfScreen.
     */
    private fun updateBrightness(value: Float) {
        // Restore the screen brightness that was active before the preview
        brightnessScreenListener.brightness = brightnessDefault
        with(state.value.alarm) {
            componentScope.launch {
                alarmsRepository.updateAlarm(
                    copy(
                        brightOfScreen = value
                    )
                )
            }
        }
    }

}
