/*
 * Tests the withdrawal screen against the local ApiServer. open stores the user id, sets the
 * server balance, and buys the given cards through the API before the screen starts. It then waits
 * until the offer list has 5 entries and the inventory holds exactly those cards. The tests cover
 * buying within and over the balance, sending a card with valid data, refusing bad data, and the
 * formatter of the data field.
 */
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

@RunWith(RobolectricTestRunner::class)
class WithdrawalActivityTest {
    private val server = ApiServer.start()
    private lateinit var activity: WithdrawalActivity

    private fun list(id: Int) = activity.findViewById<RecyclerView>(id)

    private fun inventory() = list(ResourceIds.rvInventoryCards).adapter!!.itemCount

    /** The screen as the balance screen opens it, for a user with this balance and these cards (method to nominal). */
    private fun open(user: String, vararg cards: Pair<Int, Float>) {
        PreferenceStore.preferences.edit().putString("user.id", user).apply()
        // The balance is always set to 5 before any card is bought.
        server.setBalance(user, 5f)
        cards.forEach { ApiClient.api.withdraw(it.first, it.second).execute() }
        activity = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        // The offer list must hold 5 entries for every user, and the inventory count must equal
        // the number of cards bought.
        waitUntil { list(ResourceIds.rvNewCards).adapter!!.itemCount == 5 && inventory() == cards.size }
        settle()
    }

    /**
     * Moves the main looper's clock on by one second so that delayed UI work has run before rows
     * are read.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun buy(nominal: Int) = list(ResourceIds.rvNewCards).getChildAt(0).findViewById<View>(nominal).performClick()

    /** Taps the first card; gives the dialog's data field. */
    private fun useFirstCard(): EditText {
        list(ResourceIds.rvInventoryCards).getChildAt(0).performClick()
        return activity.withdrawDialog!!.findViewById(ResourceIds.etDataUsing)!!
    }

    private fun send() = activity.withdrawDialog!!.findViewById<View>(ResourceIds.btnPositiveUsing)!!.performClick()

    @Test
    fun buyingACardLowersTheBalanceAndPutsTheCardInTheInventory() {
        open("buyer")
        buy(ResourceIds.tvNominalFirst)
        waitUntil { inventory() == 1 }
        settle()
        assertEquals("The card is in your cards now", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Webmoney", "1"), texts(list(ResourceIds.rvInventoryCards)))
        // The screen gets the old balance of 5 as an extra, so 3.90 can only come from the server:
        // buying the first nominal took 1.10 off 5.
        val balance = Robolectric.buildActivity(BalanceActivity::class.java, Intent().putExtra(BalanceActivity.EXTRA_BALANCE, 5f)).setup().get()
        waitUntil { texts(balance.window.decorView).contains("Your balance: 3.90") }
    }

    @Test
    fun aPurchaseOverTheBalanceShowsTheServersRefusal() {
        open("short-of-money")
        // The third nominal costs more than the balance of 5, so the server refuses and its
        // refusal text is shown as a toast.
        buy(ResourceIds.tvNominalThird)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Not enough balance" }
        assertEquals(0, inventory())
    }

    @Test
    fun usingACardWithDataOfTheMethodsLengthSendsItAndPlaysTheSound() {
        val players = mutableListOf<MediaPlayer>()
        // Every media source gets a duration of 60 000 ms and no preparation delay so the sound
        // can prepare and play, and each created player is collected.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        open("card-user", 1 to 1f)
        // This is 13 characters, the length this method accepts; 12 and 14 are refused in the next
        // test.
        useFirstCard().setText("Z123456789012")
        send()
        assertFalse(activity.withdrawDialog!!.isShowing)
        assertEquals("Z123456789012", PreferenceStore.preferences.getString("transaction.webmoney", null))
        // The sound and the removal of the card may still be pending after send, so the test waits
        // for both.
        waitUntil { players.isNotEmpty() && inventory() == 0 }
        assertTrue(players.single().isPlaying)
        assertEquals("Your card is on its way", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyOrWrongLengthDataShowsTheToastAndKeepsTheDialog() {
        open("careless", 1 to 1f)
        val data = useFirstCard()
        listOf("", "123456789012", "12345678901234").forEachIndexed { i, text ->
            data.setText(text)
            send()
            // The toast count rises by one per send, which shows that every refusal shows its own
            // toast.
            assertEquals(i + 1, ShadowToast.shownToastCount())
            assertEquals("Please fill in the field correctly", ShadowToast.getTextOfLatestToast())
            assertTrue(activity.withdrawDialog!!.isShowing)
        }
        assertNull(PreferenceStore.preferences.getString("transaction.webmoney", null))
    }

    @Test
    fun dataInputFormatterGivesThePhoneKeypadAndUppercasesAtTheSecondCharacter() {
        open("formatter", 1 to 1f)
        val data = useFirstCard()
        data.append("z")
        assertEquals(InputType.TYPE_CLASS_PHONE, data.inputType)
        data.append("1")
        // Typing a second character turned the first z into Z and left the cursor at the end, at
        // 2.
        assertEquals("Z1", data.text.toString())
        assertEquals(2, data.selectionEnd)
        data.append("2")
        assertEquals("Z12", data.text.toString())
        data.text.delete(2, 3)
        assertEquals(InputType.TYPE_CLASS_PHONE, data.inputType)
        // Only emptying the field returns it to the text keyboard with the person name variation;
        // deleting back to two characters kept the phone keypad.
        data.setText("")
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME, data.inputType)
    }
}
