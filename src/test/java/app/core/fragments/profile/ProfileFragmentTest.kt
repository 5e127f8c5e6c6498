/*
 * Tests the profile tab of MainActivity against a local ApiServer. Each test stores a user id in
 * PreferenceStore, opens the main screen, taps the bottom bar's profile entry and waits for the
 * tab's profileItem to arrive. Taps are checked through the next intent the activity started. The
 * profile editor runs as its own activity built from that intent, and its result reaches the tab
 * through the shadow activity. openTab with a user must come first, since it sets activity, which
 * tap and shown then use.
 */
package app.core.fragments.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import app.api.ApiClient
import app.res.ids.ResourceIds
import java.time.Duration
import k.a.a.util.PreferenceStore
import local.ApiServer
import net.mirinix.android.data.models.profile.ProfileItem
import net.mirinix.android.screens.BalanceActivity
import net.mirinix.android.screens.MainActivity
import net.mirinix.android.screens.PrivacyPolicyActivity
import net.mirinix.android.screens.ProfileAdditionalActivity
import net.mirinix.android.screens.ReferralActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import run.AppRobot.texts
import run.AppRobot.waitUntil

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private lateinit var activity: MainActivity
    /**
     * Labels the tab shows after its levels, in screen order; the first test expects them at the
     * end of the tab's texts.
     */
    private val actions = listOf("Balance", "Invite friends", "Privacy policy", "Share the app", "Rate us",
        "Like us on Facebook", "Follow us on Twitter")
    /**
     * Editor fields in the order edit fills them and ProfileItem takes them: name, email, gender,
     * phone.
     */
    private val fields = intArrayOf(ResourceIds.tvProfileAdditionalName, ResourceIds.tvProfileAdditionalEmail,
        ResourceIds.tvProfileAdditionalGender, ResourceIds.tvProfileAdditionalPhone)

    @Before
    fun server() {
        // Runs before each test; the offline test stops this server and starts it again.
        ApiServer.start()
    }

    /** Starts the main screen as the user and taps the bottom bar's profile tab. */
    private fun openTab(user: String? = null): ProfileFragment {
        // Without a user the existing activity is reused, so calling with no argument needs an
        // earlier call that passed one.
        if (user != null) {
            PreferenceStore.preferences.edit().putString("user.id", user).apply()
            activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        }
        activity.findViewById<View>(ResourceIds.navigation_more).performClick()
        // Runs the pending fragment switch at once so the container holds the profile tab; the
        // cast fails the test if it holds anything else.
        activity.supportFragmentManager.executePendingTransactions()
        return activity.supportFragmentManager.findFragmentById(ResourceIds.container_main) as ProfileFragment
    }

    private fun shown(tab: ProfileFragment): List<String> {
        // 100 ms of main looper time lets posted view updates land before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return texts(tab.requireView())
    }

    private fun tap(tab: ProfileFragment, id: Int): Intent? {
        tab.requireView().findViewById<View>(id).performClick()
        // The intent the tap started, or null when it started none, as the offline test expects
        // before the profile loads.
        return shadowOf(activity).nextStartedActivity
    }

    private fun edit(request: Intent, vararg values: String) = Robolectric.buildActivity(ProfileAdditionalActivity::class.java, request).setup().get().apply {
        // Values fill the fields from the first; fields with no value keep what the editor showed.
        values.forEachIndexed { i, value -> findViewById<EditText>(fields[i]).setText(value) }
    }

    @Test
    fun tabShowsTheUserAndLevelsAndEachActionDoesItsCase() {
        PreferenceStore.preferences.edit().putString("user.id", "tab-user").apply()
        // Ten quiz results move quizzes to level 2 and start its count again at 0 of 10; the one
        // marathon claim gives 1 of 7.
        repeat(10) { ApiClient.api.sendQuizResult(1, 3).execute() }
        ApiClient.api.claimMarathon().execute()
        ApiServer.start().setBalance("tab-user", 3.25f)
        val tab = openTab("tab-user")
        // The tab is read only after both the profile and the 3.25 balance have reached the
        // screen.
        waitUntil { tab.profileItem != null && activity.profileBalance == 3.25f }
        assertEquals(listOf("Player", "Level 2: Regular", "Quizzes", "Level 2", "0 of 10", "Games", "Level 1", "0 of 10",
            "Marathon", "Level 1", "1 of 7") + actions, shown(tab))
        assertEquals(1, tab.requireView().findViewById<ProgressBar>(ResourceIds.pbOverallLevel).progress)

        val editor = tap(tab, ResourceIds.ivProfileCard)!!
        assertEquals(ProfileAdditionalActivity::class.java.name, editor.component!!.className)
        // The editor gets the loaded profile as a serializable extra under extra_profile_data_set.
        assertEquals(ProfileItem("Player", "player@example.com", "0", ""), editor.getSerializableExtra("extra_profile_data_set"))
        val balance = tap(tab, ResourceIds.tvProfileBalance)!!
        assertEquals(BalanceActivity::class.java.name, balance.component!!.className)
        // The balance screen gets the shown balance as a float extra.
        assertEquals(3.25f, balance.getFloatExtra("extra_profile_balance", 0f))
        assertEquals(ReferralActivity::class.java.name, tap(tab, ResourceIds.tvProfileReferral)!!.component!!.className)
        assertEquals(PrivacyPolicyActivity::class.java.name, tap(tab, ResourceIds.tvProfilePrivacy)!!.component!!.className)
        val share = tap(tab, ResourceIds.tvProfileShare)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("Sample Earn App - Make Money & Free Gift Cards",
            share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_SUBJECT))
        // Rate, like and follow start view intents whose data is the page address.
        assertEquals("market://details?id=com.example.app", tap(tab, ResourceIds.tvProfileRate)!!.dataString)
        assertEquals("https://www.facebook.com/sampleapp", tap(tab, ResourceIds.tvProfileLike)!!.dataString)
        assertEquals("https://twitter.com/sampleapp", tap(tab, ResourceIds.tvProfileFollow)!!.dataString)
    }

    @Test
    fun editingSavesTheProfileOnAnOkResultAndLeavingChangesNothing() {
        var tab = openTab("edit-user")
        waitUntil { tab.profileItem != null }
        // With no values passed, the editor shows the loaded profile unchanged.
        val left = edit(tap(tab, ResourceIds.ivProfileCard)!!)
        assertEquals(listOf("Player", "player@example.com", "0", ""), fields.map { left.findViewById<EditText>(it).text.toString() })
        left.findViewById<EditText>(ResourceIds.tvProfileAdditionalName).setText("Nobody")
        // Backing out after a change gives RESULT_CANCELED, so reopening the tab still shows
        // Player.
        left.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).resultCode)
        // Switching to the tasks tab and back reopens the profile tab, which loads the profile
        // again.
        activity.findViewById<View>(ResourceIds.navigation_tasks).performClick()
        tab = openTab()
        waitUntil { tab.profileItem != null }
        assertEquals("Player", shown(tab)[0])

        val request = tap(tab, ResourceIds.ivProfileCard)!!
        // The spaces around Ann are gone by the time the profile is stored, as the final assertion
        // shows.
        val saved = edit(request, " Ann ", "ann@example.com", "female", "555-0100")
        saved.findViewById<View>(ResourceIds.btnEnter).performClick()
        waitUntil { saved.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(saved).resultCode)
        // Results handed straight to the tab for codes 4216 and 4217 do not bring in the saved
        // profile; the sleep gives any reload time to show before the name is checked.
        tab.onActivityResult(4216, Activity.RESULT_CANCELED, null)
        tab.onActivityResult(4217, Activity.RESULT_OK, null)
        Thread.sleep(300)
        assertEquals("Player", shown(tab)[0])
        // Only the result for the request the tab itself started reloads the profile and shows
        // Ann.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        waitUntil { tab.profileItem?.name == "Ann" }
        assertEquals(ProfileItem("Ann", "ann@example.com", "female", "555-0100"), tab.profileItem)
        assertEquals("Ann", shown(tab)[0])
    }

    @Test
    fun typeZeroBeforeTheProfileLoadsLoadsItAndAfterOpensTheEditorFor4216() {
        ApiServer.start().stop()
        val tab = openTab("offline-user")
        // The first load fails at once with the server down: nothing has loaded.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(tab.profileItem)
        ApiServer.start()
        // Tapping the card before any profile has loaded starts no activity; it loads the profile
        // instead, as the wait below shows.
        assertNull(tap(tab, ResourceIds.ivProfileCard))
        waitUntil { tab.profileItem != null }
        assertEquals("Player", shown(tab)[0])
        tap(tab, ResourceIds.ivProfileCard)
        // Once loaded, the same tap starts the editor for a result. The mask keeps the low 16
        // bits, because a fragment's request code reaches the activity with its fragment index in
        // the upper bits.
        assertEquals(4216, shadowOf(activity).nextStartedActivityForResult.requestCode and 0xffff)
    }
}
