/*
 * waitUntil checks its condition after each idle of the main looper and sleeps 20 ms between
 * rounds so that server threads can answer. texts reads visible, non-blank TextView texts depth
 * first and skips whole hidden subtrees.
 */
package run

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/**
 * Test helpers: let the main looper run until the API's answer has arrived, and read a window's
 * texts.
 */
object AppRobot {
    fun waitUntil(condition: () -> Boolean) {
        // 250 rounds of 20 ms give the 5 s of the message.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met in 5 s")
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
