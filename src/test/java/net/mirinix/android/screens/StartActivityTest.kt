/*
 * Covers the promo code dialog of the first screen against the local ApiServer. A known code
 * credits its bonus and opens the privacy policy, while an unknown one shows a toast and keeps the
 * dialog. An empty field skips straight to the policy, whose OK result leads on to MainActivity.
 * The server starts with each test instance and the activity is launched before each test, so
 * every test begins at an open dialog.
 */
package net.mirinix.android.screens

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import app.res.ids.ResourceIds
import k.a.a.util.PreferenceStore
import local.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import run.AppRobot.waitUntil

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private val server = ApiServer.start()
    private lateinit var activity: StartActivity

    @Before
    fun launch() {
        activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
    }

    private fun enter(code: String) {
        activity.promoDialog!!.findViewById<EditText>(ResourceIds.et_promo)!!.setText(code)
        activity.promoDialog!!.findViewById<Button>(ResourceIds.btn_promo_ok)!!.performClick()
    }

    /**
     * Gives the class name of the next activity the shadow recorded as started, or null when there
     * is none.
     */
    private fun nextScreen() = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun validCodeCreditsItsBonusAndGoesOn() {
        enter("WELCOME")
        waitUntil { !activity.promoDialog!!.isShowing }
        // The test stores no user id itself, so this reads the one the app saved; WELCOME is worth
        // 5.
        assertEquals(5f, server.balance(PreferenceStore.preferences.getString("user.id", null)))
        assertEquals(PrivacyPolicyActivity::class.java.name, nextScreen())
    }

    @Test
    fun refusedCodeSaysSoAndKeepsTheDialog() {
        enter("NO-SUCH-CODE")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong promo code", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.promoDialog!!.isShowing)
        assertNull(nextScreen())
    }

    @Test
    fun emptyFieldSkipsToThePolicyAndItsAcceptanceToTheMainScreen() {
        // An empty field needs no server call, so the closed dialog and the started policy are
        // checked at once, without waiting.
        enter("")
        assertFalse(activity.promoDialog!!.isShowing)
        val privacy = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PrivacyPolicyActivity::class.java.name, privacy.intent.component!!.className)
        // The policy screen never runs here, so its stored acceptance is set by hand before its OK
        // result is delivered to onActivityResult.
        PreferenceStore.preferences.edit().putBoolean("privacy.policy.accepting", true).apply()
        shadowOf(activity).receiveResult(privacy.intent, Activity.RESULT_OK, null)
        assertEquals(MainActivity::class.java.name, nextScreen())
        assertTrue(activity.isFinishing)
    }
}
