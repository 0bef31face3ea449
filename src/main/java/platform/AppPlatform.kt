/*
 * Reports whether the device runs an Android SDK below 30.
 */
package platform

import android.os.Build

class AppPlatform {
    val isWindowInsetsSafeDrawing: Boolean = Build.VERSION.SDK_INT < 30
}
