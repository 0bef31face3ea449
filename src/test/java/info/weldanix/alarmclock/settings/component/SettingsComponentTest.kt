package info.weldanix.alarmclock.settings.component

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import data.local.SettingsManager
import info.weldanix.alarmclock.common.di.platformModule
import info.weldanix.alarmclock.settings.component.compose.TimeFormatIs24Item
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings screen's component writes a choice to SettingsManager and its state follows the
 * setting's flow back. Kept in src/test/pending until SettingsComponent is in the build (it needs
 * CustomWakeupSetupComponent of settings/child/wakeup_variant/custom); passed with it compiled.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsComponentTest {
    private val context = RuntimeEnvironment.getApplication()
    // The app's own Koin, started by App
    private val koin = GlobalContext.get()

    @Test
    fun timeFormatAndLanguageReachTheState() {
        val lifecycle = LifecycleRegistry().apply { resume() }
        val component = SettingsComponent(DefaultComponentContext(lifecycle), DefaultStoreFactory(), output = {})

        component.onEvent(SettingsContract.UiEvent.ChangeTimeFormat(TimeFormatIs24Item.FORMAT_24))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(koin.get<SettingsManager>().is24hourFormat)
        assertTrue(component.state.value.timeFormatIs24)

        component.onEvent(SettingsContract.UiEvent.ChangeTimeFormat(TimeFormatIs24Item.FORMAT_12))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(component.state.value.timeFormatIs24)

        // The Telegram row is shown only while the app speaks Russian.
        koin.get<SettingsManager>().locale = Locale("ru")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(component.state.value.tgIsVisible)
    }
}
