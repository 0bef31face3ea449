/*
 * Tests that drive SyncComponent against a local sync server, checking the tab switches, the
 * account dialogs, the stored email and token, and the error toasts. Each test starts the server
 * during construction, points the server URL at it and begins collecting toasts on the main
 * dispatcher, then undoes both in stop. Auth calls run with a delay on the main looper, so every
 * wait goes through awaitMain, which advances the looper in small steps.
 */
package info.weldanix.alarmclock.settings.child.sync

import android.os.Looper
import app.AppToast
import app.ToastHandler
import app.ToastMessage
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import data.local.SettingsManager
import java.time.Duration
import info.weldanix.alarmclock.settings.child.sync.SyncContract.Child
import info.weldanix.alarmclock.settings.child.sync.SyncContract.SyncTab
import info.weldanix.alarmclock.settings.child.sync.SyncContract.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.SyncServer

/**
 * The sync sheet's account jobs against the stand-in server: tabs, create account, log out, log
 * in, forgot password and delete account, with the error toasts of a taken email and a wrong
 * password.
 */
@RunWith(RobolectricTestRunner::class)
class SyncComponentTest {
    /**
     * Started during construction and stopped in stop, so every test gets its own server and port.
     */
    private val server = SyncServer().start()
    private val koin = GlobalContext.get()
    private val settings = koin.get<SettingsManager>()
    private val toasts = mutableListOf<AppToast>()
    /**
     * Main.immediate runs on the Robolectric main looper, so toasts are collected only while that
     * looper is advanced.
     */
    private val collector = CoroutineScope(Dispatchers.Main.immediate)
    private val email = "ann@mail.example"

    @Before
    fun start() {
        // Set before each test so that every network call goes to this test's server.
        settings.serverUrl = "http://127.0.0.1:${server.port}"
        collector.launch { koin.get<ToastHandler>().toastFlow.collect { toasts += it } }
    }

    @After
    fun stop() {
        collector.cancel()
        server.stop()
    }

    /**
     * Each of the 1500 rounds advances the looper by 10 ms and sleeps 10 ms for the server
     * threads, which gives up to 15 s of looper time before it fails.
     */
    private fun awaitMain(done: () -> Boolean) {
        repeat(1500) {
            // The sheet waits a random 0.5–1.5 s on the main looper before each auth call.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    /**
     * Toasts are consumed oldest first, so each call checks exactly one toast.
     */
    private fun awaitToast(): AppToast {
        awaitMain { toasts.isNotEmpty() }
        return toasts.removeAt(0)
    }

    @Test
    fun createAccountLogOutAndLogInAgain() {
        // The lifecycle is resumed so that the component runs its work as it would on screen.
        val sheet = SyncComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        sheet.onUiEvent(UiEvent.ClickOnTab(SyncTab.Sync))
        // Asking for the Sync tab while logged out shows a login toast and keeps the Account tab.
        assertEquals(AppToast.SimpleToast(ToastMessage.LoginOrRegister), awaitToast())
        assertEquals(SyncTab.Account, sheet.state.value.tab)

        sheet.onUiEvent(UiEvent.Register)
        sheet.onUiEvent(UiEvent.CreateAccount(email, "secret"))
        awaitMain { sheet.state.value.syncState is SyncState.AllSynced }
        // Registration stores a non-blank token, and success leaves no dialog open.
        assertTrue(settings.token.isNotBlank())
        assertEquals(email, sheet.state.value.email)
        assertEquals(null, sheet.slots.value.child)
        sheet.onUiEvent(UiEvent.ClickOnTab(SyncTab.Sync))
        assertEquals(SyncTab.Sync, sheet.state.value.tab)

        sheet.onUiEvent(UiEvent.Logout)
        assertEquals(Child.ConfirmLogout, sheet.slots.value.child?.instance)
        sheet.onUiEvent(UiEvent.ConfirmLogout)
        // Logout clears both email and token straight away, without a wait.
        assertEquals("" to "", settings.email to settings.token)
        assertEquals(SyncTab.Account, sheet.state.value.tab)

        // The email is already registered, so creating the account again fails; a wrong password
        // fails too, with a different toast.
        sheet.onUiEvent(UiEvent.CreateAccount(email, "other"))
        assertEquals(AppToast.ErrorToast(ToastMessage.UserAlreadyTaken), awaitToast())
        sheet.onUiEvent(UiEvent.LoginToAccount(email, "wrong"))
        assertEquals(AppToast.ErrorToast(ToastMessage.AuthError), awaitToast())
        sheet.onUiEvent(UiEvent.LoginToAccount(email, "secret"))
        awaitMain { settings.email == email && !sheet.state.value.isLoading }
        assertTrue(settings.token.isNotBlank())
    }

    @Test
    fun forgotPasswordSendsTheLinkAndDeleteAccountRemovesIt() {
        val sheet = SyncComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        sheet.onUiEvent(UiEvent.CreateAccount(email, "secret"))
        awaitMain { sheet.state.value.syncState is SyncState.AllSynced }

        sheet.onUiEvent(UiEvent.ForgotPassword)
        // ForgotPassword opens a child dialog prefilled with the email of the logged-in account.
        val reset = (sheet.slots.value.child?.instance as Child.ResetPassword).component
        assertEquals(email, reset.state.value.email)
        reset.onEmailChange("nobody@mail.example")
        reset.sendResetLink()
        // An unknown email is reported as a network error rather than as an auth error.
        assertEquals(AppToast.ErrorToast(ToastMessage.CommonNetworkError), awaitToast())
        reset.onEmailChange(email)
        reset.sendResetLink()
        // A successful send closes the dialog.
        awaitMain { sheet.slots.value.child == null }

        sheet.onUiEvent(UiEvent.DeleteAccount)
        assertEquals(Child.ConfirmDeleteAccount, sheet.slots.value.child?.instance)
        sheet.onUiEvent(UiEvent.ConfirmDeleteAccount)
        awaitMain { settings.email.isBlank() }
        // After deletion the old credentials no longer log in.
        sheet.onUiEvent(UiEvent.LoginToAccount(email, "secret"))
        assertEquals(AppToast.ErrorToast(ToastMessage.AuthError), awaitToast())
    }
}
