/*
 * Checks the two ways out of the privacy policy screen under Robolectric. Accepting stores true
 * under the privacy.policy.accepting preference and finishes with RESULT_OK. Declining stores
 * false and finishes with RESULT_CANCELED.
 */
package net.mirinix.android.screens

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.res.ids.ResourceIds
import k.a.a.util.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity, already taken
     * through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()

    @Test
    fun toolbarShowsTheTitle() {
        assertEquals("Privacy policy", activity.findViewById<Toolbar>(ResourceIds.toolbar_policy).title)
    }

    @Test
    fun acceptRecordsItAndReturnsOk() {
        activity.findViewById<View>(ResourceIds.privacy_policy_button_accept).performClick()
        assertTrue(PreferenceStore.preferences.getBoolean("privacy.policy.accepting", false))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun declineWithdrawsAcceptanceAndLeaves() {
        // Starting from true means the later false read proves the decline wrote false; the
        // default of true passed to getBoolean also fails the test if the key were left unset.
        PreferenceStore.preferences.edit().putBoolean("privacy.policy.accepting", true).apply()
        activity.findViewById<View>(ResourceIds.privacy_policy_button_reject).performClick()
        assertFalse(PreferenceStore.preferences.getBoolean("privacy.policy.accepting", true))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
