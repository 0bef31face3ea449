/*
 * Holds three identical composable lazy-list item lambdas, each drawing one AppDivider; as fields
 * of an object, each lambda is one instance reused on every access.
 */
package info.weldanix.alarmclock.alarm.settings.component.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ui.design_system.AppDivider

internal object ComposableSingletons {
  val `lambda$1607131474`: @Composable LazyItemScope.() -> Unit = {
      AppDivider()
  }

  val `lambda$1820748560`: @Composable LazyItemScope.() -> Unit = {
      AppDivider()
  }

  val `lambda$2034365646`: @Composable LazyItemScope.() -> Unit = {
      AppDivider()
  }
}
