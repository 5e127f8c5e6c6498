/*
 * Tests the task screen at a fixed size of 360 by 640 dp against the local ApiServer. open stores
 * the user id, starts the screen for a task id and waits until the task the screen holds has that
 * id. The first test walks through the visible texts and a first Start tap that only opens the
 * store link through the info dialog. It then makes a second tap that claims the task, collapses
 * the toolbar and closes the screen. The second test checks where the info dialog's OK leads when
 * the task link is empty or cannot be opened.
 */
package net.mirinix.android.screens

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import app.res.ids.ResourceIds
import app.ui.util.getAppColor
import com.winning.rewards.R
import java.time.Duration
import k.a.a.util.PreferenceStore
import local.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import run.AppRobot.texts
import run.AppRobot.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class TaskActivityTest {
    private val server = ApiServer.start()

    private fun open(user: String, id: Int): TaskActivity {
        PreferenceStore.preferences.edit().putString("user.id", user).apply()
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskActivity::class.java).putExtra(TaskActivity.EXTRA_TASK_ID, id)
        val activity = Robolectric.buildActivity(TaskActivity::class.java, intent).setup().get()
        waitUntil { TaskActivity.task(activity).id == id }
        return activity
    }

    /** Taps the info dialog's OK and tells what the app started. */
    private fun infoOk(activity: TaskActivity): Intent? {
        activity.findViewById<View>(ResourceIds.ivTaskInfo).performClick()
        activity.infoDialog!!.findViewById<View>(ResourceIds.btn_info_simple_dialog_ok)!!.performClick()
        assertFalse(activity.infoDialog!!.isShowing)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun taskScreenShowsTheTaskClaimsItCollapsesAndCloses() {
        val activity = open("task-user", 1)
        val start = activity.findViewById<Button>(ResourceIds.btnTaskStart)
        // texts walks the window in view order, so the list is title, reward, description and
        // button label, with hidden and blank views left out.
        assertEquals(listOf("Install Bubble Pop", "+0.50", "Install the game from the store and open it once.", "Start"),
            texts(activity.window.decorView))

        start.performClick()
        waitUntil { activity.infoDialog?.isShowing == true }
        activity.infoDialog!!.findViewById<View>(ResourceIds.btn_info_simple_dialog_ok)!!.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.example.bubblepop", shadowOf(activity).nextStartedActivity.dataString)
        // No toast yet: the first tap opened the store instead of claiming the task.
        assertFalse(activity.toastShown)
        start.performClick()
        waitUntil { activity.toastShown }
        assertEquals("Task completed", ShadowToast.getTextOfLatestToast())
        assertEquals("Completed", start.text)
        assertFalse(start.isEnabled)
        // The claim credited the 0.50 shown above to task-user on the server.
        assertEquals(0.5f, server.balance("task-user"))

        activity.findViewById<View>(ResourceIds.toolbar_task).performClick()
        // Two seconds of looper time let the toolbar's colour change finish before its background
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(getAppColor(R.color.colorPrimaryDark), (activity.findViewById<View>(ResourceIds.toolbar_task).background as ColorDrawable).color)
        activity.findViewById<View>(ResourceIds.btnClose).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun infoDialogOpensThePackageWhenTheLinkIsEmptyOrCannotBeHandled() {
        assertEquals("market://details?id=com.example.weathernow", infoOk(open("fallback-user", 3))?.dataString)

        val activity = open("fallback-user", 1)
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no registered activity handles. Task 1's store link therefore fails, and the screen
        // falls back to the package's launcher activity, which is registered below under MAIN and
        // LAUNCHER.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val app = ComponentName("com.example.bubblepop", "com.example.bubblepop.Main")
        shadowOf(activity.packageManager).addActivityIfNotPresent(app)
        shadowOf(activity.packageManager).addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        assertEquals(app, infoOk(activity)?.component)
    }
}
