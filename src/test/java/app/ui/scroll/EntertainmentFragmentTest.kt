/*
 * Opens the games tab of MainActivity for a user whose balance on the local ApiServer is 3.25.
 * openTab waits until the list holds six entries and the subtitle shows the balance, then lays the
 * list out at 720 by 4000 px so every row is a child. The first test reads the rows' texts and
 * taps them, checking each started intent. The second plays the swipe game as its own activity
 * from the requested intent, passes its result back and waits for the credited balance.
 */
package app.ui.scroll

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.ResourceIds
import com.google.android.material.bottomnavigation.BottomNavigationView
import k.a.a.util.PreferenceStore
import local.ApiServer
import net.mirinix.android.data.models.entertainment.GameTaskItem
import net.mirinix.android.game.GameSwipeActivity
import net.mirinix.android.screens.GameActivity
import net.mirinix.android.screens.MainActivity
import net.mirinix.android.screens.QuizActivity
import net.mirinix.android.screens.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import run.AppRobot.texts
import run.AppRobot.waitUntil

@RunWith(RobolectricTestRunner::class)
class EntertainmentFragmentTest {
    private lateinit var activity: MainActivity

    /** Opens the games tab as the user, with a balance of 3.25, and lays out its list. */
    private fun openTab(user: String): RecyclerView {
        PreferenceStore.preferences.edit().putString("user.id", user).apply()
        // The balance is set before the activity starts so the tab's first load already returns
        // 3.25.
        ApiServer.start().setBalance(user, 3.25f)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(ResourceIds.bottomNavigation).selectedItemId = ResourceIds.navigation_games
        // Looks the list up on every call, since it is null until the games fragment's view
        // exists.
        fun list() = activity.findViewById<RecyclerView>(ResourceIds.rvEntertainment)
        waitUntil { list()?.adapter?.itemCount == 6 && activity.supportActionBar!!.subtitle == "Balance: 3.25" }
        // Without a measure and layout no rows would be attached; 4000 px is tall enough that all
        // six rows are children.
        list().measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list().layout(0, 0, 720, 4000)
        return list()
    }

    @Test
    fun gamesTabListsTheQuizzesAndGamesWithTheBalanceAndOpensEach() {
        val list = openTab("games-tab-user")
        assertEquals(EntertainmentFragment::class.java, activity.supportFragmentManager.findFragmentById(ResourceIds.container_main)!!.javaClass)
        // Rows read top to bottom; only rows with a reward show one, so Swipe game and More games
        // have none.
        assertEquals(listOf("Space", "Quiz, 3 questions", "+1.50", "Animals", "Quiz, 3 questions", "+2",
            "Swipe game", "Swipe up to earn", "Bubble Pop", "Play it in the app", "+0.50",
            "Stack Tower", "Play it in the app", "+0.75", "More games", "Games from the store"), texts(list))

        // A child index equals the adapter position here, because the tall layout keeps every row
        // on screen from the top.
        fun open(row: Int) = list.getChildAt(row).performClick().let { shadowOf(activity).nextStartedActivity }
        val quiz = open(1)
        assertEquals(QuizActivity::class.java.name, quiz.component!!.className)
        // Row 1, the second quiz, passes quiz id 2.
        assertEquals(2, quiz.getIntExtra("extra_quiz_id", 0))
        assertEquals(GameSwipeActivity::class.java.name, open(2).component!!.className)
        val game = open(3)
        assertEquals(GameActivity::class.java.name, game.component!!.className)
        assertEquals("Bubble Pop", game.getParcelableExtra<GameTaskItem>("extra.game.item")!!.title)
        // Row 4 is not opened; row 5 opens the store page in WebViewActivity.
        val page = open(5)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("http://127.0.0.1:8089/games/store.html", page.getStringExtra("website_address"))
    }

    @Test
    fun theSwipeGamesScoreIsCreditedAndTheTabShowsTheNewBalance() {
        // Row 2 starts the swipe game for a result.
        openTab("swipe-score-user").getChildAt(2).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val game = Robolectric.buildActivity(GameSwipeActivity::class.java, request).setup().get()
        val t = SystemClock.uptimeMillis()
        // An upward swipe of 200 px: down at y 400, then up at y 200 fifty ms later.
        game.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150f, 400f, 0))
        game.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 150f, 200f, 0))
        // The game's result code and intent go back to the main activity as the answer to its
        // request.
        shadowOf(activity).receiveResult(request, shadowOf(game).resultCode, shadowOf(game).resultIntent)
        // The swipe earns 0.01, taking the subtitle from 3.25 to 3.26.
        waitUntil { activity.supportActionBar!!.subtitle == "Balance: 3.26" }
    }
}
