/*
 * Holds five private composable lambdas with a LazyItemScope receiver, so they fit a lazy list's
 * item content; each one only draws an AppDivider.
 */
package info.weldanix.alarmclock.alarm.settings.child.turn_off_settings.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ui.design_system.AppDivider

/**
 * Being a top-level val, one lambda instance is shared across every composition.
 */
private val appDivider62: @Composable LazyItemScope.() -> Unit = {
    AppDivider()
}

private val appDivider72: @Composable LazyItemScope.() -> Unit = {
    AppDivider()
}

private val appDivider84: @Composable LazyItemScope.() -> Unit = {
    AppDivider()
}

private val appDivider93: @Composable LazyItemScope.() -> Unit = {
    AppDivider()
}

private val appDivider102: @Composable LazyItemScope.() -> Unit = {
    AppDivider()
}
