/*
 * Handles a search edit by first storing the text in searchText state, then passing the same text
 * to the searchChange callback.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import androidx.compose.runtime.MutableState

internal class AlarmToolbarSearchTextChange(
    private val searchText: MutableState<String>,
    private val searchChange: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) {
        searchText.value = text
        searchChange(text)
    }
}
