package app.ui.scroll

import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.ResourceIds
import app.ui.core.extensions.hide
import app.ui.core.extensions.show
import net.mirinix.android.screens.MainActivity

/**
 * Acts when scrolling settles on a first fully visible item other than fragment.currentTab. A
 * currentTab of -1 disables switching.
 */
class ScrollStateListener(private val fragment: TasksFragment, private val layoutManager:LinearLayoutManager) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Only idle states are handled, so the switch runs once per settled scroll rather than per
        // frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && fragment.currentTab != layoutManager.findFirstCompletelyVisibleItemPosition()
                && fragment.currentTab != -1) {
            try {
                when(layoutManager.findFirstCompletelyVisibleItemPosition()) {
                    0 -> {
                        q.r.k_2.b(fragment.findCachedViewById(ResourceIds.transitionContainer) as CoordinatorLayout)
                        (fragment.findCachedViewById(ResourceIds.containerMarathon) as LinearLayout).show()
                        (fragment.findCachedViewById(ResourceIds.containerNewOrActiveTasks) as LinearLayout).show()

                        // Set before the delayed work, so later idle events on the same item are
                        // ignored.
                        fragment.currentTab = 0

                        q.m.d.n.a.b.a(true, false, null, null, 0, {
                            // Waits 500 ms, then starts the list by tabType: 0 new tasks, 1
                            // active. Other values start nothing.
                            Thread.sleep(500L)

                            when(fragment.tabType) {
                                0 -> {
                                    (fragment.activity as MainActivity).runOnUiThread {
                                        (fragment.activity as MainActivity).startNewTasks()
                                    }
                                }

                                1 -> {
                                    (fragment.activity as MainActivity).runOnUiThread {
                                        (fragment.activity as MainActivity).startActiveTasks()
                                    }
                                }
                            }
                        }, 30)
                    }
                    1 -> {
                        q.r.k_2.b(fragment.findCachedViewById(ResourceIds.transitionContainer) as CoordinatorLayout)
                        (fragment.findCachedViewById(ResourceIds.containerMarathon) as LinearLayout).hide()
                        (fragment.findCachedViewById(ResourceIds.containerNewOrActiveTasks) as LinearLayout).hide()

                        fragment.currentTab = 1

                        q.m.d.n.a.b.a(true, false, null, null, 0, {
                            Thread.sleep(500L)
                            TasksFragment.refresh(fragment)
                        }, 30)
                    }
                }
            } catch (e:NullPointerException) {
                y.a.a.d.a(e.message)
            }
        }
    }
}
