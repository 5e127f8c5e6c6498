package net.mirinix.android.screens

import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.res.ids.ResourceIds
import java.time.Duration
import k.a.a.util.PreferenceStore
import local.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import run.AppRobot.texts
import run.AppRobot.waitUntil
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class WithdrawalActivityTest {
    private val server = ApiServer.start()

    @After
    fun uproot() = Timber.uprootAll()

    private fun list(activity: WithdrawalActivity, id: Int) = activity.findViewById<RecyclerView>(id)

    private fun inventory(activity: WithdrawalActivity) = list(activity, ResourceIds.rvInventoryCards).adapter!!.itemCount

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The withdrawal screen as the balance screen opens it, for a user with this balance and
     * these bought cards (method id to nominal), once it shows the five methods and the cards.
     */
    private fun open(user: String, balance: Float, vararg cards: Pair<Int, Float>): WithdrawalActivity {
        PreferenceStore.preferences.edit().putString("user.id", user).apply()
        server.setBalance(user, balance)
        cards.forEach { ApiClient.api.withdraw(it.first, it.second).execute() }
        val activity = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        waitUntil { list(activity, ResourceIds.rvNewCards).adapter!!.itemCount == 5 && inventory(activity) == cards.size }
        settle()
        return activity
    }

    private fun buy(activity: WithdrawalActivity, nominalId: Int) =
        list(activity, ResourceIds.rvNewCards).getChildAt(0).findViewById<View>(nominalId).performClick()

    /** Taps the first card of the inventory; gives the dialog's data field. */
    private fun useFirstCard(activity: WithdrawalActivity): EditText {
        list(activity, ResourceIds.rvInventoryCards).getChildAt(0).performClick()
        return activity.withdrawDialog!!.findViewById(ResourceIds.etDataUsing)!!
    }

    private fun send(activity: WithdrawalActivity) =
        activity.withdrawDialog!!.findViewById<View>(ResourceIds.btnPositiveUsing)!!.performClick()

    @Test
    fun buyingACardLowersTheBalanceAndPutsTheCardInTheInventory() {
        val activity = open("buyer", 5f)
        buy(activity, ResourceIds.tvNominalFirst)
        waitUntil { inventory(activity) == 1 }
        settle()
        assertEquals("The card is in your cards now", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Webmoney", "1"), texts(list(activity, ResourceIds.rvInventoryCards)))
        val balance = Robolectric.buildActivity(BalanceActivity::class.java,
            Intent().putExtra(BalanceActivity.EXTRA_BALANCE, 5f)).setup().get()
        waitUntil { texts(balance.window.decorView).contains("Your balance: 3.90") }
    }

    @Test
    fun aPurchaseOverTheBalanceIsRefusedAndChangesNothing() {
        val logged = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        })
        val activity = open("short-of-money", 5f)
        buy(activity, ResourceIds.tvNominalThird)
        waitUntil { "Not enough balance" in logged }
        settle()
        assertEquals(0, inventory(activity))
        assertEquals(5f, server.balance("short-of-money"))
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun usingACardWithDataOfTheMethodsLengthSendsItAndPlaysTheSound() {
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val activity = open("card-user", 5f, 1 to 1f)
        useFirstCard(activity).setText("Z123456789012")
        send(activity)
        assertFalse(activity.withdrawDialog!!.isShowing)
        waitUntil { players.isNotEmpty() }
        assertTrue(players.single().isPlaying)
        assertEquals("Your card is on its way", ShadowToast.getTextOfLatestToast())
        assertEquals("Z123456789012", PreferenceStore.preferences.getString("transaction.webmoney", null))
        waitUntil { inventory(activity) == 0 }
    }

    @Test
    fun emptyOrWrongLengthDataShowsTheToastAndKeepsTheDialog() {
        val activity = open("careless", 5f, 1 to 1f)
        val data = useFirstCard(activity)
        listOf("", "123456789012", "12345678901234").forEachIndexed { i, text ->
            data.setText(text)
            send(activity)
            assertEquals(i + 1, ShadowToast.shownToastCount())
            assertEquals("Please fill in the field correctly", ShadowToast.getTextOfLatestToast())
            assertTrue(activity.withdrawDialog!!.isShowing)
        }
        assertNull(PreferenceStore.preferences.getString("transaction.webmoney", null))
        assertEquals(1, ApiClient.api.getInventory().execute().body()!!.size)
    }

    @Test
    fun dataInputFormatterGivesThePhoneKeypadAndUppercasesAtTheSecondCharacter() {
        val data = useFirstCard(open("formatter", 5f, 1 to 1f))
        data.append("z")
        assertEquals(InputType.TYPE_CLASS_PHONE, data.inputType)
        data.append("1")
        assertEquals("Z1", data.text.toString())
        assertEquals(2, data.selectionEnd)
        data.append("z")
        data.append("2")
        assertEquals("Z12", data.text.toString())
        data.text.delete(2, 3)
        assertEquals(InputType.TYPE_CLASS_PHONE, data.inputType)
        data.setText("")
        assertEquals(InputType.TYPE_TEXT_VARIATION_PERSON_NAME, data.inputType)
        data.append("z")
        assertEquals("z", data.text.toString())
    }
}
