package app.ui.scroll

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.ResourceIds
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import k.a.a.util.PreferenceStore
import local.ApiServer
import net.mirinix.android.screens.MainActivity
import net.mirinix.android.screens.TaskActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import run.AppRobot.texts

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class TasksFragmentTest {
    private val server = ApiServer.start()
    private lateinit var activity: MainActivity
    private lateinit var fragment: TasksFragment

    private fun until(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    private fun open(user: String) {
        PreferenceStore.preferences.edit().putString("user.id", user).apply()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fragment = activity.supportFragmentManager.findFragmentById(ResourceIds.container_main) as TasksFragment
        until { marathon().adapter?.itemCount == 7 && marathon().childCount > 2 && rows(0) == 5 }
    }

    private fun view(id: Int) = fragment.requireView().findViewById<View>(id)
    private fun marathon() = view(ResourceIds.rvMarathon) as RecyclerView
    private fun list(page: Int) = (view(ResourceIds.rvTasks) as RecyclerView).getChildAt(page) as RecyclerView
    private fun rows(page: Int) = (view(ResourceIds.rvTasks) as RecyclerView).getChildAt(page)?.let { (it as RecyclerView).adapter?.itemCount } ?: -1
    private fun day(n: Int) = texts(marathon().getChildAt(n - 1))

    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun tabShowsMarathonCardsAndTasksAndOpensThem() {
        open("tab-user")
        assertEquals(listOf("Day 1", "Ready"), day(1))
        assertEquals(listOf("Day 2", "Soon"), day(2))
        tap(marathon().getChildAt(1))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(0f, server.balance("tab-user"))
        tap(marathon().getChildAt(0))
        until { day(2) == listOf("Day 2", "Ready") }
        assertEquals(listOf("Day 1", "Done"), day(1))
        until { activity.profileBalance == 0.1f }

        view(ResourceIds.rvTopTasksCards).findViewById<View>(ResourceIds.tvTasksPrimaryButton).performClick()
        val info = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(activity.getString(com.winning.rewards.R.string.tasks_card_marathon_info), info)

        assertEquals(listOf("Install Bubble Pop", "Install the game from the store and open it once.", "+0.50"), texts(list(0).getChildAt(0)))
        list(0).getChildAt(0).performClick()
        val task = shadowOf(activity).nextStartedActivity
        assertEquals(TaskActivity::class.java.name, task.component!!.className)
        assertEquals(1, task.getIntExtra(TaskActivity.EXTRA_TASK_ID, 0))
        list(0).smoothScrollToPosition(4)
        until { rows(0) == 7 && list(0).findViewHolderForAdapterPosition(4) != null }
        assertEquals("Budget Book", texts(list(0).findViewHolderForAdapterPosition(4)!!.itemView)[0])
        list(0).smoothScrollToPosition(6)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val partner = list(0).findViewHolderForAdapterPosition(6)!!.itemView
        assertEquals("Partner offer", texts(partner)[0])
        partner.performClick()
        assertEquals("https://partner.example.com/newsletter", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun swipingBetweenTabsShowsOrHidesTheMarathonAndReloadsByTabType() {
        open("swipe-user")
        val pages = view(ResourceIds.rvTasks) as RecyclerView
        val newList = list(0).adapter!!
        fun shown() = view(ResourceIds.containerMarathon).visibility == View.VISIBLE &&
            view(ResourceIds.containerNewOrActiveTasks).visibility == View.VISIBLE
        fun swipeTo(page: Int) {
            pages.smoothScrollToPosition(page)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        fun clear() {
            fragment.showOwnTasks(null)
            fragment.showPartnerTasks(null)
        }

        server.setBalance("swipe-user", 3f)
        swipeTo(1)
        assertFalse(shown())
        assertEquals(1, fragment.currentTab)
        until { activity.profileBalance == 3f && newList.itemCount == 5 }

        clear()
        fragment.tabType = 1
        swipeTo(0)
        assertEquals(true, shown())
        until { newList.itemCount == 3 }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(3, newList.itemCount)

        fragment.tabType = 0
        swipeTo(1)
        until { newList.itemCount == 5 }
        clear()
        swipeTo(0)
        until { newList.itemCount == 5 }

        fragment.currentTab = -1
        clear()
        swipeTo(1)
        Thread.sleep(700)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(true, shown())
        assertEquals(0, newList.itemCount)

        // Leaving the tab while the delayed start waits does not fail on its thread.
        val errors = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        fragment.currentTab = 1
        swipeTo(0)
        activity.findViewById<BottomNavigationView>(ResourceIds.bottomNavigation).selectedItemId = ResourceIds.navigation_games
        Thread.sleep(700)
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
