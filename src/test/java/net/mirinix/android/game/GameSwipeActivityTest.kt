/*
 * Checks the swipe game's scoring and its daily limit. start seeds the stored swipe date and count
 * in PreferenceStore, then opens GameSwipeActivity. swipe sends a touch down at (150, 400) and a
 * touch up at the offset 50 ms later. Each swipe upward adds 0.01 to the money shown, raises the
 * stored count and sets an OK result with the score. The texts use a comma as the decimal sign.
 * The day's 1000th swipe ends the game, and a stored date that is not today resets the count.
 */
package net.mirinix.android.game

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import app.res.ids.ResourceIds
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import k.a.a.util.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GameSwipeActivityTest {
    /**
     * Formatted like the stored date key; Locale.US keeps the digits ASCII.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    private fun start(date: String, swipes: Int): GameSwipeActivity {
        PreferenceStore.preferences.edit().putString("game_swipe_date", date).putInt("game_swipe_times", swipes).apply()
        return Robolectric.buildActivity(GameSwipeActivity::class.java).setup().get()
    }

    private fun GameSwipeActivity.swipe(dx: Float, dy: Float) {
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150f, 400f, 0))
        dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 150f + dx, 400f + dy, 0))
        // Idling the looper lets the texts update before they are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun GameSwipeActivity.shown() =
        listOf(ResourceIds.money, ResourceIds.record1, ResourceIds.record2).map { findViewById<TextView>(it).text.toString() }

    @Test
    fun upSwipesScoreAndShowTheSpeedSidewaysSwipesAndTapsDoNot() {
        val game = start(today, 0)
        game.swipe(0f, -200f)
        // One swipe upward gives 0.01. Before a whole second has passed both speeds show 0.
        assertEquals(listOf("0,01 $", "0,00", "0,00"), game.shown()) // below one second the speed is 0
        game.swipe(120f, -100f)
        game.swipe(-120f, 100f)
        game.swipe(0f, 0f) // a tap counts as down
        // Right-up, where |dx| 120 > |dy| 100, counts as sideways. Left-down, the tap and (10,
        // 150) all count as down, so none of them scores.
        game.swipe(10f, 150f)
        assertEquals(listOf("0,01 $", "0,00", "0,00"), game.shown())
        // Moving the start back 3 s makes the speed non-zero.
        game.startTime = System.currentTimeMillis() - 3000
        // |dx| equals |dy| here, so the swipe counts as vertical, and a negative dy means up: 0.01
        // + 0.01 = 0.02.
        game.swipe(-80f, -80f) // a tie goes vertical: up
        assertEquals("0,02 $", game.shown()[0])
        repeat(4) { game.swipe(0f, -200f) }
        // Four more up swipes reach 0.06. Spread over 3 whole seconds, 0.06 / 3 = 0.02, which both
        // speed fields show.
        assertEquals(listOf("0,06 $", "0,02", "0,02"), game.shown()) // 0.06 in 3 whole seconds
        // Only the six swipes upward are counted: 1 + 1 + 4.
        assertEquals(6, PreferenceStore.getSwipeTimes())
        assertEquals(Activity.RESULT_OK, shadowOf(game).resultCode)
        assertEquals(0.06f, shadowOf(game).resultIntent.getFloatExtra("game_score", 0f), 0.0001f)
    }

    @Test
    fun theDaysThousandthSwipeEndsTheGameAndANewDayStartsAgain() {
        val limited = start(today, 999)
        // 999 were stored, so this swipe is the 1000th: the limit dialog opens, nothing is scored
        // and the result is canceled.
        limited.swipe(0f, -200f)
        assertEquals("You have reached the daily limit. Come back tomorrow",
            ShadowDialog.getLatestDialog().findViewById<TextView>(ResourceIds.tv_info_simple_dialog_text).text.toString())
        assertEquals("0,00 $", limited.shown()[0])
        assertEquals(Activity.RESULT_CANCELED, shadowOf(limited).resultCode)
        // A count already above the limit ends the game as soon as it opens.
        assertTrue(start(today, 1001).gameOver)

        // An old date resets the count to 0 and stores today as soon as the activity opens, before
        // any swipe.
        val nextDay = start("2020-01-01", 1000)
        assertEquals(0, PreferenceStore.getSwipeTimes())
        assertEquals(today, PreferenceStore.preferences.getString("game_swipe_date", null))
        nextDay.swipe(0f, -200f)
        assertEquals("0,01 $", nextDay.shown()[0])
    }
}
