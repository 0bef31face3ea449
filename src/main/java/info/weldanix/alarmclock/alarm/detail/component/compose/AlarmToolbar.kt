/*
 * Compose UI for the alarm detail screen's top and bottom bars and for a searchable toolbar.
 * AlarmDetailToolbar and AlarmDetailBottomBar collect the component's state and turn clicks into
 * AlarmDetailStore intents through component.onEvent. AlarmToolbar keeps its search state locally
 * and reports changes only through its callbacks. ToolbarIcon and DescriptionOfAlarm are the
 * shared pieces the detail toolbar is built from. The BoxScope and RowScope receivers mean each
 * function must be called inside a Box or a Row.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import alarm.model.Alarm
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import extensions.noRippleClickable
import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailComponent
import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailMenuItem
import info.weldanix.alarmclock.alarm.detail.component.AlarmDetailStore
import ui.AppTheme
import ui.atoms.PopupMenu

@Composable
fun BoxScope.AlarmDetailToolbar(
	component: AlarmDetailComponent,
) {
	// collectAsState recomposes the toolbar on every new state; while alarm is null, only the add
	// button and a weighted spacer are shown.
	val state = component.state.collectAsState()
	Row(
		modifier = Modifier.align(Alignment.TopCenter),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top,
	) {
		ToolbarIcon(
			imageVector = Icons.Rounded.Add,
			description = "add alarm",
			clickListener = { component.onEvent(AlarmDetailStore.Intent.ClickOnAddAlarm) },
		)
		// When the alarm has no name, this call still fills the gap with a weighted Spacer, so the
		// menu button stays pushed to the end of the row.
		DescriptionOfAlarm(state.value.alarm) {
			component.onEvent(AlarmDetailStore.Intent.ClickOnDescription)
		}
		// The menu button exists only while an alarm is loaded, because its items come from
		// AlarmDetailMenuItem.getItems(alarm).
		state.value.alarm?.let { alarm ->
			val showMenu = remember { mutableStateOf(false) }
			// The chevron turns from 0 to 180 degrees while the menu is open and back once it is
			// dismissed.
			val rotation by animateFloatAsState(
				targetValue = if (showMenu.value) 180f else 0f,
				label = "rotation",
			)
			// A click only opens the menu; the trailing lambda passed to PopupMenu closes it.
			// Snooze forwards its snoozePercentage, and Ring is ignored.
			ToolbarIcon(
				imageVector = Icons.Rounded.ExpandMore,
				description = "menu",
				modifier = Modifier.rotate(rotation),
				clickListener = { showMenu.value = true },
				popupMenu = {
					PopupMenu(
						items = AlarmDetailMenuItem.getItems(alarm),
						onItemClick = { menuItem ->
							when (menuItem) {
								is AlarmDetailMenuItem.Delete -> component.onEvent(AlarmDetailStore.Intent.DeleteAlarm)
								is AlarmDetailMenuItem.Preview -> component.onEvent(AlarmDetailStore.Intent.RunPreviewAlarm)
								is AlarmDetailMenuItem.Snooze -> component.onEvent(AlarmDetailStore.Intent.RunSnoozeByPercentage(menuItem.snoozePercentage))
								is AlarmDetailMenuItem.Ring -> Unit
							}
						},
						expanded = showMenu.value,
					) { showMenu.value = false }
				}
			)
		}
	}
}

@Composable
fun BoxScope.AlarmDetailBottomBar(
	component: AlarmDetailComponent,
	modalClick: () -> Unit,
) {
	// Here the state only decides whether the Tune button on the right is shown.
	val state = component.state.collectAsState()
	Row(
		modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top,
	) {
		Box(
			contentAlignment = Alignment.BottomStart
		) {
			QuarterCircleBackgroundLeft(
				size = 150.dp
			)
			Image(
				imageVector = Icons.Rounded.Menu,
				contentDescription = null,
				modifier = Modifier
					.noRippleClickable { component.onEvent(AlarmDetailStore.Intent.ClickOnDrawer) }
					.padding(8.dp)
					.size(46.dp),
				colorFilter = ColorFilter.tint(
					AppTheme.colors.onBackground.copy(alpha = AppTheme.colors.opacityHigh)
				)
			)
		}

		// The weighted Spacer pushes the optional right-hand box to the end edge, even when the
		// left box is the only other child.
		Spacer(Modifier.weight(1f))
		state.value.alarm?.let {
			Box(
				contentAlignment = Alignment.BottomEnd
			) {
				QuarterCircleBackgroundRight(
					size = 150.dp
				)
				// Unlike the drawer button, this click goes to the modalClick callback instead of
				// an intent, so the caller decides what opens.
				Image(
					imageVector = Icons.Rounded.Tune,
					contentDescription = null,
					modifier = Modifier
						.noRippleClickable { modalClick() }
						.padding(8.dp)
						.size(44.dp)
						.rotate(90f),
					colorFilter = ColorFilter.tint(
						AppTheme.colors.onBackground.copy(alpha = AppTheme.colors.opacityHigh)
					)
				)
			}
		}
	}
}

@Composable
fun BoxScope.AlarmToolbar(
	onDrawerClick: () -> Unit,
	createNewEvent: () -> Unit,
	searchChange: (String) -> Unit,
) {
	// Both rows share this height, so the foreground row lines up exactly over the background row
	// inside the same Box.
	val height = 56.dp
	// Search state lives only in this composable, so leaving composition closes the search and
	// clears the text.
	val searchIsOpen = remember { mutableStateOf(false) }
	val searchText = remember { mutableStateOf("") }

	// The add icon turns 45 degrees while search is open, and it then acts as the close button.
	val rotation by animateFloatAsState(
		targetValue = if (searchIsOpen.value) 45f else 0f,
		label = "rotation",
	)
	// searchScale fades the search icon's tint alpha from 1 down to 0 as search opens.
	val searchScale by animateFloatAsState(
		targetValue = if (searchIsOpen.value) 0f else 1f,
		label = "searchScale",
	)
	val requester = remember { FocusRequester() }

	// The Box stacks the background row, which holds the add button, under the foreground row. The
	// foreground row is padded 50dp at its end so it does not cover that button.
	Box(
		modifier = Modifier.align(Alignment.TopCenter),
		contentAlignment = Alignment.TopStart
	) {

		// background
		Row(
			modifier = Modifier
				.height(height)
				.fillMaxWidth()
				.padding(8.dp)
				.background(
					AppTheme.colors.surface,
					shape = RoundedCornerShape(28.dp)
				),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			Spacer(Modifier.weight(1f))
			val filter = ColorFilter.tint(
				AppTheme.colors.onSurface
			)
			Image(
				imageVector = Icons.Rounded.Add,
				contentDescription = null,
				modifier = Modifier
					.padding(end = 8.dp)
					.size(36.dp)
					.noRippleClickable {
						// When search is open, this button closes it, clears the text and sends ""
						// to searchChange so any filtering is reset. Otherwise it calls
						// createNewEvent.
						if (searchIsOpen.value) {
							searchIsOpen.value = false
							searchText.value = ""
							searchChange.invoke("")
						} else {
							createNewEvent.invoke()
						}
					}
					.rotate(rotation),
				colorFilter = filter
			)
		}

		// foreground
		Row(
			modifier = Modifier
				.height(height)
				.fillMaxWidth()
				.padding(end = 50.dp),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			Image(
				painter = rememberVectorPainter(Icons.Filled.Menu),
				contentDescription = null,
				modifier = Modifier
					.padding(start = 18.dp)
					.size(28.dp)
					.noRippleClickable(onDrawerClick),
				colorFilter = ColorFilter.tint(
					AppTheme.colors.onSurface
				),
			)
			// This block and the one below use opposite visibility conditions, so the search icon
			// and the text field swap places.
			AnimatedVisibility(
				visible = searchIsOpen.value.not(),
			) {
				Row(
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.Top,
				) {
					Spacer(Modifier.weight(1f))
					Image(
						imageVector = Icons.Rounded.Search,
						contentDescription = null,
						modifier = Modifier
							.size(32.dp)
							.noRippleClickable {
								searchIsOpen.value = true
							},
						colorFilter = ColorFilter.tint(
							AppTheme.colors.onSurface.copy(alpha = searchScale)
						)
					)
					Spacer(modifier = Modifier.size(8.dp))
				}
			}
			AnimatedVisibility(
				visible = searchIsOpen.value,
			) {
				// The effect is keyed on searchIsOpen and runs after composition, when
				// focusRequester(requester) is already attached to the field, so requestFocus has
				// a target.
				LaunchedEffect(searchIsOpen.value) {
					if (searchIsOpen.value) requester.requestFocus()
				}
				// Each keystroke updates the local text and calls searchChange right away, with no
				// delay or batching.
				TextField(
					value = searchText.value,
					onValueChange = {
						searchText.value = it
						searchChange(it)
					},
					modifier = Modifier.focusRequester(requester),
					textStyle = TextStyle(
						color = AppTheme.colors.onSurface,
						fontSize = 20.sp
					),
					maxLines = 1,
					colors = TextFieldDefaults.textFieldColors(
						backgroundColor = Color.Transparent,
						cursorColor = AppTheme.colors.onSurface.copy(alpha = 0.5f),
						focusedIndicatorColor = Color.Transparent,
						unfocusedIndicatorColor = Color.Transparent
					)
				)
			}
		}
	}
}

/**
 * The caller's modifier is applied to the image, not the outer box, so the detail toolbar's
 * rotation turns only the icon and leaves its background still.
 */
@Composable
fun ToolbarIcon(
	imageVector: ImageVector,
	description: String?,
	modifier: Modifier = Modifier,
	size: Dp = 56.dp,
	clickListener: () -> Unit,
	popupMenu: (@Composable () -> Unit)? = null
) {
	Box(
		modifier = Modifier
			.padding(8.dp)
			.background(
				AppTheme.colors.surface.copy(alpha = AppTheme.colors.opacityMedium),
				shape = RoundedCornerShape(8.dp)
			),
		contentAlignment = Alignment.TopEnd
	) {
		Image(
			imageVector = imageVector,
			contentDescription = description,
			modifier = modifier
				.size(size)
				.noRippleClickable {
					clickListener()
				},
			colorFilter = ColorFilter.tint(
				AppTheme.colors.onSurface
			)
		)
		// The popup is composed inside the TopEnd-aligned box, which places it next to the icon it
		// belongs to.
		popupMenu?.invoke()
	}
}

@Composable
fun RowScope.DescriptionOfAlarm(
	alarm: Alarm?,
	clickListener: () -> Unit,
) {
	val name = alarm?.name
	// A null alarm, a null name or an empty name all take the Spacer branch. For example, a name
	// of "" gives a Spacer with weight 1, which fills the same space as a named box.
	if (name?.isNotEmpty() == true) {
		Box(
			modifier = Modifier
				.padding(vertical = 8.dp)
				.height(56.dp)
				.weight(1f)
				.background(
					AppTheme.colors.surface.copy(alpha = AppTheme.colors.opacityMedium),
					shape = RoundedCornerShape(8.dp)
				)
				.padding(horizontal = 2.dp)
				.clickable { clickListener() },
			contentAlignment = Alignment.Center
		) {
			// The text is capped at 4 lines and ends with an ellipsis, since the box has a fixed
			// 56dp height.
			Text(
				name,
				modifier = Modifier,
				color = AppTheme.colors.onSurface,
				overflow = TextOverflow.Ellipsis,
				maxLines = 4
			)
		}
	} else {
		Spacer(Modifier.weight(1f))
	}
}
