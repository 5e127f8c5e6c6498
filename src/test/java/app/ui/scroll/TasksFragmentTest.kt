/*
 * Opens MainActivity on its tasks tab for a user on a local ApiServer and checks the marathon
 * cards, the top info cards and the paged task lists. Answers arrive on other threads and post
 * back to the main looper. For that reason until sleeps real time and then idles the looper,
 * failing after 250 tries. open must run first: it sets activity and fragment, which every view
 * lookup uses, and waits for more than two marathon cards and five tasks.
 */
package app.ui.scroll

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.res.ids.ResourceIds
import app.rewards.marathon.TasksTopCardAdapter
import com.winning.rewards.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Clock
import java.time.Duration
import k.a.a.util.PreferenceStore
import local.ApiServer
import net.mirinix.android.screens.MainActivity
import net.mirinix.android.screens.TaskActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    /** Lets the main looper run, the clock move on and the server answer until the condition holds. */
    private fun until(condition: () -> Boolean) {
        // At least 20 ms of sleep per try over 250 tries gives the condition no less than five
        // seconds of real time.
        repeat(250) {
            idle(20)
            if (condition()) return
        }
        throw AssertionError("condition not met")
    }

    private fun idle(ms: Long) {
        Thread.sleep(ms)
        // The sleep lets server threads answer; 100 ms of looper time then runs what they posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun open(user: String) {
        PreferenceStore.preferences.edit().putString("user.id", user).apply()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fragment = activity.supportFragmentManager.findFragmentById(ResourceIds.container_main) as TasksFragment
        until { marathon().childCount > 2 && list(0)?.adapter?.itemCount == 5 }
    }

    private fun view(id: Int) = fragment.requireView().findViewById<View>(id)
    private fun marathon() = view(ResourceIds.rvMarathon) as RecyclerView
    /**
     * rvTasks holds one child RecyclerView per page; list returns null while that page is not a
     * child.
     */
    private fun list(page: Int) = (view(ResourceIds.rvTasks) as RecyclerView).getChildAt(page) as RecyclerView?
    private fun row(position: Int) = list(0)!!.findViewHolderForAdapterPosition(position)?.itemView
    /**
     * Days count from 1 while children count from 0.
     */
    private fun day(n: Int) = texts(marathon().getChildAt(n - 1))

    /** A finger's tap, which a disabled view ignores. */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        // The touch goes through dispatchTouchEvent, which a disabled view drops, unlike
        // performClick. The 300 ms idle lets any request the tap made come back.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle(300)
    }

    @Test
    fun tabShowsMarathonCardsAndTasksAndOpensThem() {
        open("tab-user")
        assertEquals(listOf("Day 1", "Ready"), day(1))
        assertEquals(listOf("Day 2", "Soon"), day(2))
        // Day 2 is Soon, so tapping it credits nothing and the balance stays 0.
        tap(marathon().getChildAt(1))
        assertEquals(0f, server.balance("tab-user"))

        // The first top card's primary button opens a dialog with the marathon info text.
        view(ResourceIds.rvTopTasksCards).findViewById<View>(ResourceIds.tvTasksPrimaryButton).performClick()
        assertEquals(activity.getString(R.string.tasks_card_marathon_info),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())

        assertEquals(listOf("Install Bubble Pop", "Install the game from the store and open it once.", "+0.50"), texts(row(0)!!))
        // Row 0 opens TaskActivity with task id 1.
        row(0)!!.performClick()
        val task = shadowOf(activity).nextStartedActivity
        assertEquals(TaskActivity::class.java.name, task.component!!.className)
        assertEquals(1, task.getIntExtra(TaskActivity.EXTRA_TASK_ID, 0))
        // Scrolling to the end grows the list from 5 to 7 items; the partner offer at 6 opens its
        // address as a view intent.
        list(0)!!.smoothScrollToPosition(4)
        until { list(0)!!.adapter!!.itemCount == 7 && row(4) != null }
        assertEquals("Budget Book", texts(row(4)!!)[0])
        list(0)!!.smoothScrollToPosition(6)
        until { row(6) != null }
        assertEquals("Partner offer", texts(row(6)!!)[0])
        row(6)!!.performClick()
        assertEquals("https://partner.example.com/newsletter", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aMarathonDayIsTakenOnceADateAndTheNextIsReadyOnALaterDate() {
        open("marathon-user")
        // Taking day 1 credits 0.1, marks it Done and leaves day 2 Soon; a second claim on the
        // same date gets 400.
        tap(marathon().getChildAt(0))
        until { day(1) == listOf("Day 1", "Done") && activity.profileBalance == 0.1f }
        assertEquals(listOf("Day 2", "Soon"), day(2))
        assertEquals(400, ApiClient.api.claimMarathon().execute().code())
        // With the server's clock a day ahead, reopening shows day 2 Ready; finally resets the
        // clock even if open fails.
        server.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1)))
        try { open("marathon-user") } finally { server.setClock(Clock.systemDefaultZone()) }
        assertEquals(listOf("Day 2", "Ready"), day(2))
    }

    @Test
    fun swipingBetweenTabsShowsOrHidesTheMarathonAndReloadsByTabType() {
        open("swipe-user")
        val newTasks = list(0)!!.adapter!!
        // Both the marathon and the new or active tasks show only on page 0.
        fun shown() = view(ResourceIds.containerMarathon).isShown && view(ResourceIds.containerNewOrActiveTasks).isShown
        fun swipeTo(page: Int, clear: Boolean = false) {
            if (clear) {
                idle(300)  // the answers still on their way land before the lists are cleared
                // Clearing both lists means the next item count can only come from the reload the
                // swipe starts.
                fragment.showOwnTasks(null)
                fragment.showPartnerTasks(null)
            }
            (view(ResourceIds.rvTasks) as RecyclerView).smoothScrollToPosition(page)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        server.setBalance("swipe-user", 3f)
        // On page 1 the marathon and new tasks are hidden and currentTab is 1; the wait also
        // confirms the balance of 3 reached the activity.
        swipeTo(1)
        assertFalse(shown())
        assertEquals(1, fragment.currentTab)
        until { activity.profileBalance == 3f && newTasks.itemCount == 5 }

        // With tabType 1, back on page 0 the reload gives three tasks, and the count is still 3
        // after a further idle.
        fragment.tabType = 1
        swipeTo(0, clear = true)
        assertTrue(shown())
        until { newTasks.itemCount == 3 }
        idle(300)
        assertEquals(3, newTasks.itemCount)

        // With tabType 0, going to page 1 and back gives five tasks each time.
        fragment.tabType = 0
        swipeTo(1)
        until { newTasks.itemCount == 5 }
        swipeTo(0, clear = true)
        until { newTasks.itemCount == 5 }

        // After currentTab is set to -1, the cleared swipe to page 1 leaves the marathon showing
        // and the task list empty.
        fragment.currentTab = -1
        swipeTo(1, clear = true)
        idle(700)
        assertTrue(shown())
        assertEquals(0, newTasks.itemCount)

        // Leaving the tab while the delayed start waits does not fail on its thread.
        val errors = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Every uncaught exception on any thread is collected until the old handler is restored,
        // so a crash on the delayed start's thread lands in errors.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        fragment.currentTab = 1
        swipeTo(0)
        // The tab is left right after the swipe, while its delayed start still waits; 700 ms of
        // real time lets that start run.
        activity.findViewById<BottomNavigationView>(ResourceIds.bottomNavigation).selectedItemId = ResourceIds.navigation_games
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(700)
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun topCardsHaveTheirOwnImagesAndFitTheScreen() {
        open("cards-user")
        val cards = view(ResourceIds.rvTopTasksCards) as RecyclerView
        // The top cards use two different images besides ic_star, and at 360dp wide the first card
        // ends inside the list.
        assertEquals(2, (cards.adapter as TasksTopCardAdapter).items.map { it.image }.filter { it != R.drawable.ic_star }.toSet().size)
        assertTrue(cards.getChildAt(0).right <= cards.width)
    }
}
