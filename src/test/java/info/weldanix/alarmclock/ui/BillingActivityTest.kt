/*
 * Steps through the prompts the main activity shows on a switch-on once a saved count is high,
 * then on into BillingActivity, checking that no pro flag is written. saveBuyRating sets the count
 * directly. The tutorial flag is cleared first so the showcase does not cover the main screen.
 */
package info.weldanix.alarmclock.ui

import android.content.Intent
import android.view.View
import info.weldanix.alarmclock.R
import info.weldanix.alarmclock.data.AlarmPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rating and Deluxe offers after many switch-ons; the purchase screen; nothing gets paid. */
@RunWith(RobolectricTestRunner::class)
class BillingActivityTest {

    @Test
    fun offerOpensThePurchaseScreenAndEverythingStaysUnpaid() {
        val app = startLegacy()
        val prefs = AlarmPreferenceManager.getInstance(app)
        app.getSharedPreferences("showcaseTutorial", 0).edit().putBoolean("run?", false).commit()
        val main = Robolectric.buildActivity(AlarmActivity::class.java, Intent(app, AlarmActivity::class.java)).setup().get()
        // the sixth switch-on asks for a rating
        prefs.saveBuyRating(6)
        main.tap(R.id.switch_view)
        // Earlier started activities are dropped, so the next one read is the one opened by the
        // positive button.
        shadowOf(main).clearNextStartedActivities()
        (main.dialog("Rating dialog") as android.support.v7.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        main.tap(R.id.switch_view)
        // past a hundred, Deluxe is offered
        prefs.saveBuyRating(101)
        main.tap(R.id.switch_view)
        main.dialog("BuyDeluxeDialog dialog").tap(R.id.buy_coffe)
        // Other intents may be queued, so the queue is drained until the one aimed at
        // BillingActivity, which then starts the purchase screen.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == BillingActivity::class.java.name }

        val billing = Robolectric.buildActivity(BillingActivity::class.java, intent).setup().get()
        idle()
        billing.tap(R.id.five_dollar_rg)
        assertEquals(View.VISIBLE, billing.findViewById<View>(R.id.buy_tv)!!.visibility)
        billing.tap(R.id.buy_tv)
        billing.tap(R.id.activate_with_code)
        billing.dialog("give deluxe dialog").tap(R.id.send_mail_button)
        // The started intent wraps the mail intent in EXTRA_INTENT, and that inner intent carries
        // SENDTO.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(billing).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // pro stays null after the buy and the code activation, so nothing was granted.
        assertNull(prefs.pro)
    }
}
