/*
 * Wraps showing a modal bottom sheet as a no-argument function. Each call launches a coroutine in
 * the given scope, because show is a suspending call.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
internal class BottomSheetShowLambda(
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            bottomSheetState.show()
        }
    }
}
