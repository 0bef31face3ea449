/*
 * Keeps focus in step with the search flag. While search is open it calls requestFocus on the
 * given FocusRequester, and otherwise it calls freeFocus.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

internal fun syncAlarmToolbarSearchFocus(
    focusRequester: FocusRequester,
    searchIsOpen: MutableState<Boolean>,
) {
    if (searchIsOpen.value) {
        focusRequester.requestFocus()
    } else {
        focusRequester.freeFocus()
    }
}
