/*
 * Exercises two settings components against the SettingsManager held by the app's global Koin
 * under Robolectric. Each component gets a resumed LifecycleRegistry and a DefaultStoreFactory,
 * and events go in through onEvent. After the main looper is idled, the test checks both the
 * stored setting and the component's state, which follows the setting rather than being set by the
 * event. Because the SettingsManager singleton is shared, each test reads back only what its own
 * events wrote.
 */
package info.weldanix.alarmclock.settings.component

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import alarm.model.AppValue
import alarm.model.WakeupButtonAction
import alarm.model.WakeupRegion
import data.local.SettingsManager
import domain.AppPosition
import domain.AppSize
import info.weldanix.alarmclock.settings.child.wakeup_variant.custom.CustomExtendButtonMenuItem
import info.weldanix.alarmclock.settings.child.wakeup_variant.custom.CustomStopButtonMenuItem
import info.weldanix.alarmclock.settings.child.wakeup_variant.custom.CustomWakeupSetupComponent
import info.weldanix.alarmclock.settings.child.wakeup_variant.custom.CustomWakeupSetupStore.Intent
import info.weldanix.alarmclock.common.di.platformModule
import info.weldanix.alarmclock.settings.component.compose.TimeFormatIs24Item
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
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
 * setting's flow back; the custom wakeup setup stores the layout the custom wakeup screen reads.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsComponentTest {
    private val context = RuntimeEnvironment.getApplication()
    // The app's own Koin, started by App
    private val koin = GlobalContext.get()

    @Test
    fun timeFormatAndLanguageReachTheState() {
        val lifecycle = LifecycleRegistry().apply { resume() }
        // The output lambda is empty, so anything the component emits outward is ignored here.
        val component = SettingsComponent(DefaultComponentContext(lifecycle), DefaultStoreFactory(), output = {})

        component.onEvent(SettingsContract.UiEvent.ChangeTimeFormat(TimeFormatIs24Item.FORMAT_24))
        // Idling runs the queued work on the main looper before the setting and the state are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(koin.get<SettingsManager>().is24hourFormat)
        assertTrue(component.state.value.timeFormatIs24)

        component.onEvent(SettingsContract.UiEvent.ChangeTimeFormat(TimeFormatIs24Item.FORMAT_12))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(component.state.value.timeFormatIs24)

        // The Telegram row is shown only while the app speaks Russian.
        koin.get<SettingsManager>().locale = Locale("ru")
        // Only the locale is changed, directly on SettingsManager and with no event, so
        // tgIsVisible can become true only by following the setting.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(component.state.value.tgIsVisible)
    }

    @Test
    fun customWakeupSetupStoresOrderSizesAndActions() {
        val settings = koin.get<SettingsManager>()
        // A second component built the same way, with isPreview set, still shows the stored
        // layout, as the first assertion below checks.
        val setup = CustomWakeupSetupComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), DefaultStoreFactory(), isPreview = true)
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
        // This first idle lets the component load the stored layout before regions are compared.
        idle()
        // Stored defaults: stop on top, extend at the bottom.
        assertEquals(listOf(WakeupRegion.Stop, WakeupRegion.Time, WakeupRegion.Extent), setup.state.value.regions)
        // Plus on the bottom region moves it one step, from the bottom to Middle, while the stop
        // button stays at Top.
        setup.onEvent(Intent.ChangePosition(WakeupRegion.Extent, AppValue.Plus))
        idle()
        assertEquals(AppPosition.Middle, settings.extendButtonPosition)
        assertEquals(AppPosition.Top, settings.stopButtonPosition)

        // Sizes wrap around; a Big button makes the other one Small.
        setup.onEvent(Intent.ChangeSize(WakeupRegion.Stop, AppValue.Plus))
        // Two Plus steps from the stored stop size reach Big. Next, Minus on the extend button
        // yields Big, so its size wraps from the low end to the top, and stop is then forced down
        // to Small.
        setup.onEvent(Intent.ChangeSize(WakeupRegion.Stop, AppValue.Plus))
        idle()
        assertEquals(AppSize.Big, settings.stopButtonSize)
        setup.onEvent(Intent.ChangeSize(WakeupRegion.Extent, AppValue.Minus))
        idle()
        assertEquals(AppSize.Big, settings.extendButtonSize)
        assertEquals(AppSize.Small, settings.stopButtonSize)

        setup.onEvent(Intent.HandleStopButtonMenuItem(CustomStopButtonMenuItem.LONG_CLICK))
        setup.onEvent(Intent.HandleExtendButtonMenuItem(CustomExtendButtonMenuItem.IS_SLIDER))
        setup.onEvent(Intent.HandleExtendButtonMenuItem(CustomExtendButtonMenuItem.HAS_SNOOZE_DURATION_SETUP))
        // After the slider item, extendButtonSize reads Small although it was Big just before, so
        // choosing this action also changes the size.
        idle()
        assertEquals(WakeupButtonAction.LongClick, settings.stopButtonAction)
        assertEquals(WakeupButtonAction.Slider, settings.extendButtonAction)
        assertEquals(AppSize.Small, settings.extendButtonSize)
        assertTrue(settings.extendButtonHasDurationSetup)
        // The state mirrors what was stored: the menu item chosen for stop and the setup-slider
        // flag for extend.
        assertEquals(CustomStopButtonMenuItem.LONG_CLICK, setup.state.value.customStopButtonMenuItem)
        assertTrue(setup.state.value.extendHasSetupSlider)
    }
}
