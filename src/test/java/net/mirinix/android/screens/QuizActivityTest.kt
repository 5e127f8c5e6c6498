/*
 * Plays quiz 1 end to end against the local ApiServer. It waits for the first question, taps three
 * answers and checks each button's tint, then reads the result dialog and the server-side balance
 * and checks that the dialog's OK finishes the screen. The user id goes into preferences before
 * the activity starts, so the credit lands on quiz-user.
 */
package net.mirinix.android.screens

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.res.ids.ResourceIds
import java.time.Duration
import k.a.a.util.PreferenceStore
import local.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import run.AppRobot.waitUntil

@RunWith(RobolectricTestRunner::class)
class QuizActivityTest {
    @Test
    fun quizIsPlayedThroughWithRightAndWrongMarkedAndTheResultCredited() {
        PreferenceStore.preferences.edit().putString("user.id", "quiz-user").apply()
        val server = ApiServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), QuizActivity::class.java).putExtra("extra_quiz_id", 1)
        val activity = Robolectric.buildActivity(QuizActivity::class.java, intent).setup().get()
        val condition = activity.findViewById<TextView>(ResourceIds.tvQuizCondition)
        // The question comes from the server, so waitUntil idles the main looper until its text is
        // shown.
        waitUntil { condition.text.isNotEmpty() }

        // Space: Mercury (B) right, Saturn (A) wrong, Moon (A) right
        val questions = listOf(ResourceIds.answer_B to android.R.color.holo_green_light,
            ResourceIds.answer_A to android.R.color.holo_red_light, ResourceIds.answer_A to android.R.color.holo_green_light).map { (id, mark) ->
            val question = condition.text.toString()
            val button = activity.findViewById<Button>(id)
            button.performClick()
            assertEquals(activity.getColor(mark), ViewCompat.getBackgroundTintList(button)!!.defaultColor)
            // Moves the main looper's clock on by 500 ms so that delayed work posted after the
            // answer runs and the next question is on screen for the next round. The text is read
            // before the click, so each list entry is the question that answer belonged to.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            question
        }
        assertEquals("What is Earth's natural satellite called?", questions[2])

        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // Two right answers out of three give this score, a reward of 1 in the dialog, and a
        // server balance of 1 for quiz-user.
        assertEquals("2 of 3 answers right", dialog.findViewById<TextView>(ResourceIds.tv_quiz_dialog_info_score).text.toString())
        assertEquals("You earned 1", dialog.findViewById<TextView>(ResourceIds.tv_quiz_dialog_info_profit).text.toString())
        assertEquals(1f, server.balance("quiz-user"))
        dialog.findViewById<Button>(ResourceIds.btn_quiz_dialog_ok).performClick()
        assertTrue(activity.isFinishing)
    }
}
