/*
 * Keeps composable lambdas as properties of a single object, so the settings screen reuses one
 * instance of each instead of building new lambdas on every recomposition. The lazy list draws its
 * dividers with the item lambdas, and the modal slot hands its active child to modalContent.
 */
package info.weldanix.alarmclock.settings.component.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import info.weldanix.alarmclock.settings.child.sync.compose.SyncBottomModalUi
import info.weldanix.alarmclock.settings.component.SettingsContract
import ui.design_system.AppDivider

// Shared composable lambdas of the settings screen: list dividers and the modal slot content.
object ComposableSingletonsSettingsScreen {
    /**
     * This and the nine lambdas below are identical. Each draws one AppDivider as a list item, so
     * using any one of them gives the same output.
     */
    internal val `lambda$_1312601136`: @Composable LazyItemScope.() -> Unit = {
        AppDivider()
    }
    internal val `lambda$_1280964014`: @Composable LazyItemScope.() -> Unit = {
        AppDivider()
    }
    internal val `lambda$_1249326892`: @Composable LazyItemScope.() -> Unit = {
        AppDivider()
    }
    internal val `lambda$_1217689770`: @Composable LazyItemScope.() -> Unit = {
        AppDivider()
    }
    internal val `lambda$_1186052648`: @Composable LazyItemScope.() -> Unit = {
        AppDivider()
    }
    internal val `lambda$_853627181`: @Composable LazyItemScope.() -> Unit = {
        AppDivider()
    }
    internal val `lambda$_821990059`: @Composable LazyItemScope.() -> Unit = {
        AppDivider()
    }
    internal val `lambda$_790352937`: @Composable LazyItemScope.() -> Unit = {
        AppDivider()
    }
    internal val `lambda$_758715815`: @Composable LazyItemScope.() -> Unit = {
        AppDivider()
    }
    internal val `lambda$952984619`: @Composable LazyItemScope.() -> Unit = {
        AppDivider()
    }
    /**
     * Only the Sync modal has a branch, and it renders SyncBottomModalUi with that child's
     * component. A modal child of any other type would match no branch and draw nothing.
     */
    internal val modalContent: @Composable (SettingsContract.Child.Modal) -> Unit = { child ->
        when (child) {
            is SettingsContract.Child.Modal.Sync -> SyncBottomModalUi(child.component)
        }
    }
}
